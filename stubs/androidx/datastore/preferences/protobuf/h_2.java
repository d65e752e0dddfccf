// Stands for the shrinker's string-concatenation outline (d = three parts joined).
package androidx.datastore.preferences.protobuf;

public final class h_2 {
    public static String d(String first, Object second, String third) { return first + second + third; }
}
