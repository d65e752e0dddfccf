package dev.pankaj.ylan.ui.home;

/**
 * The home screen's delayed start: asks for the permission to show notifications.
 */
public final class NotificationPermissionRequest implements Runnable {
    public final HomeFragment fragment;

    public NotificationPermissionRequest(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The string is the platform's permission name. The fragment's launcher callback receives
        // the answer.
        fragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
