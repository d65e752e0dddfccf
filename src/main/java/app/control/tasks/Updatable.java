/*
 * Single-method contract for objects that can be told to update.
 */
package app.control.tasks;

public interface Updatable {
    void update();
}
