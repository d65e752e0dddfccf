/*
 * Coroutine body for the add screen's submit action. It reads the typed name from the text input,
 * builds a YLDevice from that name, the type in the shared holder and an id made from the current
 * time in seconds, and passes it to the ControlViewModel's deviceLiveData. invoke creates a fresh
 * copy bound to the given continuation and runs it at once. invokeSuspend has no suspension
 * points, so it finishes in a single step.
 */
package searchui;

import android.widget.EditText;

import app.ui.binding.AddBinding;

import continuations.ContinuationHandle;

import coroutines.CoroutineDebugInfo;
import coroutines.SuspendBlock;

import coroutinescope.Scope;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.ui.add.AddFragment;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import functions.BinaryFunction;

import kotlincore.UnitValue;

import runtime.NullChecks;
import runtime.ObjectHolder;

import util.KotlinUtils;

@CoroutineDebugInfo(c = "dev.pankaj.ylan.ui.add.AddFragment$onViewCreated$4$1", f = "AddFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitDeviceJob extends SuspendBlock implements BinaryFunction {
    public final AddFragment fragment;
    // Read when the job runs, not when it is created, so the latest value in the holder is the one
    // used.
    public final ObjectHolder<String> type;
    public SubmitDeviceJob(final AddFragment fragment, final ObjectHolder<String> type, ContinuationHandle<? super SubmitDeviceJob> completion){
       super(2, (ContinuationHandle) completion);
       this.fragment = fragment;
       this.type = type;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubmitDeviceJob) (Object) create((Scope) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> completion){
        // Each copy shares the same fragment and type holder; only the continuation changes.
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new SubmitDeviceJob(fragment, type, (ContinuationHandle) completion);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUtils.throwOnFailure(obj);
        final int initialValue = AddFragment.initialValue;
        final AddFragment addFragment = fragment;
        EditText editText = ((AddBinding) addFragment.getBinding()).textInput.getEditText();
        // A missing EditText stops the job here, and nothing is passed on.
        NullChecks.checkNotNull(editText);
        String name = editText.getText().toString();
        // The id is whole seconds as a string, e.g. 5999 ms gives "5", so two submits within the
        // same second get equal ids.
        final YLDevice yLDevice = new YLDevice(String.valueOf(System.currentTimeMillis() / 1000), name, 55443, type.value, 0, java.util.Collections.emptyList(), true, 0, 0,
                0, 0, 0, 0, "", 0, 0);
        ((ControlViewModel) addFragment.controlViewModel.getValue()).deviceLiveData.j(yLDevice);
        return UnitValue.INSTANCE;
    }
}
