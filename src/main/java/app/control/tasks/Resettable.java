/*
 * Single-method contract; each implementer decides what reset does.
 */
package app.control.tasks;

public interface Resettable {

    void reset();

}
