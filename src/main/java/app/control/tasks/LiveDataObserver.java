/*
 * Adapts DeviceHueSatUpdater to a LiveData observer: each value received in a is passed to the
 * updater's r. Two observers are equal when rc.i_2.a accepts their wrapped functions, and hashCode
 * is the function's hash.
 */
package app.control.tasks;

public final class LiveDataObserver implements androidx.lifecycle.k0_2, rc.e_2 {
    public final qc.l_2 function;

    public LiveDataObserver(DeviceHueSatUpdater function) {
         this.function = function;
    }

    @Override
    public final void a(Object value) {
         this.function.r(value);
    }

    @Override
    public final gc.a_2<?> b() {
         return this.function;
    }

    @Override
    public final boolean equals(Object other) {
         return other instanceof androidx.lifecycle.k0_2 && other instanceof rc.e_2 ? rc.i_2.a(this.function, ((rc.e_2) other).b()) : false;
    }

    @Override
    public final int hashCode() {
         return this.function.hashCode();
    }
}
