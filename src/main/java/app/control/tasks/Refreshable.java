/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.control.tasks;

public interface Refreshable {
    void refresh();
}
