// Stands for androidx.core's ViewPropertyAnimatorCompat under its shrunk name; only named as a type.
package n0;

public final class m0_2 {
}
