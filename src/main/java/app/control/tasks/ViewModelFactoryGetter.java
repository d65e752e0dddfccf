package app.control.tasks;

public final class ViewModelFactoryGetter extends rc.j_2 implements qc.a_2 {
        public final gc.c_2 controlGraph;

        public ViewModelFactoryGetter(gc.h_2 controlGraph) {
            super(0);
            this.controlGraph = controlGraph;
        }

        @Override
        public final Object e() {
            // Returns the default view model creation extras of the control graph entry.
            return l1.g0_2.a(this.controlGraph).getDefaultViewModelCreationExtras();
        }
    }
