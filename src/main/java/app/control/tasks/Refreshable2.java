/*
 * Single-method contract for objects that can be asked to refresh.
 */
package app.control.tasks;

public interface Refreshable2 {
    void refresh();
}
