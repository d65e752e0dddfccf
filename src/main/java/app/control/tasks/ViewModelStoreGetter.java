/*
 * Supplier whose e() returns the view model store of the controlGraph entry, resolved through
 * l1.g0_2.a on each call. ColorPickerFragment passes it when it creates its view model.
 */
package app.control.tasks;

public final class ViewModelStoreGetter extends rc.j_2 implements qc.a_2 {
        public final gc.c_2 controlGraph;

        public ViewModelStoreGetter(gc.h_2 controlGraph) {
            super(0);
            this.controlGraph = controlGraph;
        }

        @Override
        public final Object e() {
            return l1.g0_2.a(this.controlGraph).getViewModelStore();
        }
    }
