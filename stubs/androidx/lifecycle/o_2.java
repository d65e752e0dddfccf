// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory under its shrunk name
// (h = getDefaultViewModelProviderFactory, i = getDefaultViewModelCreationExtras).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface o_2 extends HasDefaultViewModelProviderFactory {
    default f1_2.b_2 h() { return f1_2.b_2.of(getDefaultViewModelProviderFactory()); }

    default CreationExtras i() { return getDefaultViewModelCreationExtras(); }
}
