/*
 * Supplier that, on each e() call, passes R.id.controlGraph to the object that g5.b_2.T returns
 * for the held fragment. ColorPickerFragment uses the result to scope its view model.
 */
package app.control.tasks;

import dev.pankaj.ylan.R;

public final class ControlGraphFinder extends rc.j_2 implements qc.a_2 {
        public final androidx.fragment.app.Fragment fragment;

        public ControlGraphFinder(androidx.fragment.app.Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object e() {
            return g5.b_2.T(this.fragment).e(R.id.controlGraph);
        }
    }
