/*
 * Starts the Play in-app update flow on launch and offers an install prompt once a download has
 * finished. On create it shows the splash screen, sets the layout and asks the update manager for
 * update info. If an update is available, it starts a flexible or immediate flow with request code
 * 3255. On each resume it asks again and shows an install snackbar when the status is DOWNLOADED,
 * and onActivityResult reports a flow that did not succeed with a toast. Both checks need
 * appUpdateManager to be assigned first, and their callbacks run on the main thread.
 */
package dev.pankaj.ylan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import actions.SnackbarClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.BaseActivity;
import ui.UpdateViewModel;

import updates.UpdateListener;

public final class MainActivity extends BaseActivity {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Must be assigned before onCreate runs, because getAppUpdateManager throws rather than
   * returning null.
   */
  public AppUpdateManager appUpdateManager;

  /**
   * Built only on the first getValue call, which happens only when a flexible flow is about to
   * start, so no view model exists for immediate updates or when no update is available.
   */
  public final Lazy<UpdateViewModel> lazyUpdateState;

  public MainActivity() {
    lazyUpdateState = LazyKt.lazy(
            new Function0<UpdateViewModel>() {
              @Override
              public final UpdateViewModel invoke() {
                return new UpdateViewModel(MainActivity.this);
              }
            }
    );
  }

  /**
   * The indefinite snackbar on the container view stays until the user acts on it or dismisses it,
   * and its install action is handed to SnackbarClickHandler with this activity.
   */
  public static final void showUpdateSnackbar(MainActivity activity) {
    Snackbar.make(
            activity.findViewById(R.id.container),
            activity.getResources().getText(dev.pankaj.ylan.R.string.update_downloaded),
            BaseTransientBottomBar.LENGTH_INDEFINITE
    ).setActionTextColor(
            ContextCompat.getColor(activity, dev.pankaj.ylan.R.color.primary)
    ).setAction(dev.pankaj.ylan.R.string.install, new SnackbarClickHandler(4, activity)
    ).show();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    SplashScreen.installSplashScreen(this);
    this.setContentView(dev.pankaj.ylan.R.layout.activity_main);
    // The info request is asynchronous, so its result is handled later in updateResultStarter.
    Task<AppUpdateInfo> task = this.getAppUpdateManager().getAppUpdateInfo();
    Function1<AppUpdateInfo, Unit> updateResultStarter = new Function1<AppUpdateInfo, Unit>() {
      @Override
      public final Unit invoke(AppUpdateInfo state) {
        boolean immediate = false;
        if (state.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
          try {
            // The flexible type (0) is preferred, and immediate becomes true only when flexible is
            // not allowed; for example, UPDATE_AVAILABLE with flexible disallowed gives a flow
            // started with type 1.
            if (!state.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
              immediate = AppUpdateOptions.defaultOptions(1) != null;
            }
            MainActivity activity = MainActivity.this;

            // Only a flexible update downloads while the app keeps running, so the view model is
            // registered for install state updates just in that case.
            if (!immediate) {
              activity.getAppUpdateManager().registerListener((InstallStateUpdatedListener)
                      activity.lazyUpdateState.getValue());
            }

            // Request code 3255 is the one onActivityResult checks for.
            activity.getAppUpdateManager().startUpdateFlowForResult(state,
                    !immediate ? 0 : 1, activity, 3255);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        return Unit.INSTANCE;
      }
    };
    // The success listener is posted to the main thread, so the update flow starts there.
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateListener(2, updateResultStarter));
  }

  @Override
  public final void onResume() {
    super.onResume();
    Task<AppUpdateInfo> task = this.getAppUpdateManager().getAppUpdateInfo();
    Function1<AppUpdateInfo, Unit> showUpdatedSnackBar = new Function1<AppUpdateInfo, Unit>() {
      @Override
      public final Unit invoke(AppUpdateInfo state) {
        // A finished download is checked for on every resume so that one finished while the app
        // was in the background still prompts the user.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
          MainActivity.showUpdateSnackbar(MainActivity.this);
        }
        return Unit.INSTANCE;
      }
    };
    // As in onCreate, the check runs on the main thread, which the snackbar needs because it
    // touches views.
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateListener(1, showUpdatedSnackBar));
  }

  /**
   * Accessor in the style of a Kotlin lateinit property: it throws
   * UninitializedPropertyAccessException naming appUpdateManager while the field is still null.
   */
  public final AppUpdateManager getAppUpdateManager() {
    AppUpdateManager tempAppUpdateManager = this.appUpdateManager;
    if (tempAppUpdateManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
    }

    return tempAppUpdateManager;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK, so any other result for the update request, such as the user
    // cancelling, shows the failure toast; other request codes are ignored.
    if (requestCode == 3255 && resultCode != -1) {
      Toast.makeText((Context)this, dev.pankaj.ylan.R.string.update_failed, Toast.LENGTH_SHORT).show();
    }
  }
}
