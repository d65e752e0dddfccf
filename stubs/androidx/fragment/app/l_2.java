// Stands for androidx.fragment.app.Fragment as the shrunk code names it: the app's fragment bases
// implement it, so their subclasses can be handed on under this name.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.i1_2;
import androidx.lifecycle.o_2;

public interface l_2 extends i1_2, o_2 {
    Bundle getArguments();
}
