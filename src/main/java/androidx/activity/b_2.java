package androidx.activity;

import dev.pankaj.ylan.ui.home.HomeFragment;

/**
 * The home screen's delayed start: asks for the permission to show notifications.
 */
public final class b_2 implements Runnable {
    public final int selector;
    public final HomeFragment fragment;

    public b_2(int selector, HomeFragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
