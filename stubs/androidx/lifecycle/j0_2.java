// Stands for androidx.lifecycle.MutableLiveData under its shrunk name: j = setValue.
package androidx.lifecycle;

public class j0_2<T> extends MutableLiveData<T> {
    public final void j(T value) { setValue(value); }
}
