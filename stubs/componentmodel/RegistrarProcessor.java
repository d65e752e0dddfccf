// Stands for firebase-components' ComponentRegistrarProcessor under its renamed name.
package componentmodel;

import com.google.firebase.components.ComponentRegistrarProcessor;

public interface RegistrarProcessor extends ComponentRegistrarProcessor {
}
