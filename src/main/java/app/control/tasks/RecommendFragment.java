/*
 * Lists lighting presets in a two-column grid. Nine built-in Recommend entries come first, and
 * entries read once from the Firestore "YTRecommend" collection are appended to the same list.
 * Tapping an entry launches ApplyRecommendTask, with this fragment and the chosen Recommend, on
 * the scope from g5.b_2.Z(this). The device field is set by observing the selected device through
 * ControlViewModel. That view model's store comes from what navLazy resolves for
 * R.id.controlGraph, the same source ColorTempFragment uses.
 */
package app.control.tasks;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import updates.UpdateListener;
import app.common.LightCommand;
import app.ui.list.RecommendAdapter;
import app.ui.binding.BaseListBinding;

import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.data.model.Recommend;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecommendFragment extends RecommendFragmentBase<BaseListBinding> {

    public final d1_2 viewModel;
    public final RecommendAdapter adapter;
    /**
     * Set from each emission of the observer registered in onViewCreated; it stays null while no
     * device has been observed.
     */
    public YLDevice device;
    public static final int DEFAULT_ID;

    public RecommendFragment() {
        gc.h_2 navLazy = new gc.h_2<>(() -> g5.b_2.T(this).e(R.id.controlGraph));
        this.viewModel = androidx.fragment.app.o0_2.b(this, rc.x_2.a(ControlViewModel.class), () -> l1.g0_2.a(navLazy).getViewModelStore(), () -> l1.g0_2.a(navLazy).getDefaultViewModelCreationExtras(),
                () -> getDefaultViewModelProviderFactory());
        this.adapter = new RecommendAdapter(it -> {
                Recommend recommend = (Recommend) it;
                rc.i_2.e(recommend, "it");
                x1_2.s(g5.b_2.Z(this), null, 0, new ApplyRecommendTask(this, recommend, null), 3);
            return gc.k_2.a;
        });
    }

    @Override
    public final void onViewCreated(View view) {
        RecyclerView recyclerView = ((BaseListBinding) getBinding()).recyclerView;
        // Two fixed columns, unlike the auto-fit grid in ColorTempFragment.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // A value that was never set reads as null: no device
        YLDevice device = ((ControlViewModel) viewModel.getValue()).deviceLiveData.getValue();
        // Without a device in the view model, no observer is registered and the device field keeps
        // its earlier value.
        if (device != null) {
            LiveData resultLiveData =
                    ((ControlViewModel) viewModel.getValue()).observeDevice(device.getId());
            // Each emission, null included, overwrites the field; the view lifecycle owner ends
            // the observation along with the view.
            resultLiveData.observe(getViewLifecycleOwner(), value -> this.device = (YLDevice) value);
        }
        // The built-in presets use three command names. "cf" entries pass g5.b_2.h0 two integers
        // and a comma-separated string, while "color" and "ct" entries pass two integers. Each
        // Recommend also gets a localized title, a drawable and an empty string.
        ArrayList<Recommend> list = new ArrayList<Recommend>();
        String str1 = getString(R.string.sunrise);
        rc.i_2.d(str1, "getString(R.string.sunrise)");
        int rcId1 = R.drawable.ic_rcmd_sunrise;
        List args = g5.b_2.h0(3, 1,
                "50,1,16731392,1,360000,2,1700,10,540000,2,2700,100");
        LightCommand data = new LightCommand("cf", args);
        list.add(new Recommend(str1, rcId1, "", data));
        String str2 = getString(R.string.sunset);
        rc.i_2.d(str2, "getString(R.string.sunset)");
        int rcId2 = R.drawable.ic_rcmd_sunset;
        args = g5.b_2.h0(3, 2,
                "50,2,2700,10,180000,2,1700,5,420000,1,16731136,1");
        data = new LightCommand("cf", args);
        list.add(new Recommend(str2, rcId2, "", data));
        String str3 = getString(R.string.night_mode);
        rc.i_2.d(str3, "getString(R.string.night_mode)");
        int rcId3 = R.drawable.ic_rcmd_night;
        args = g5.b_2.h0(new Integer[] { 16750848, 1 });
        data = new LightCommand("color", args);
        list.add(new Recommend(str3, rcId3, "", data));
        String str4 = getString(R.string.tea_time);
        rc.i_2.d(str4, "getString(R.string.tea_time)");
        int rcId4 = R.drawable.ic_rcmd_tea;
        args = g5.b_2.h0(new Integer[] { 3000, 50 });
        data = new LightCommand("ct", args);
        list.add(new Recommend(str4, rcId4, "", data));
        String str6 = getString(R.string.reading);
        rc.i_2.d(str6, "getString(R.string.reading)");
        int rcId6 = R.drawable.ic_rcmd_book;
        args = g5.b_2.h0(new Integer[] { 3500, 100 });
        data = new LightCommand("ct", args);
        list.add(new Recommend(str6, rcId6, "", data));
        String str7 = getString(R.string.movie);
        rc.i_2.d(str7, "getString(R.string.movie)");
        int rcId7 = R.drawable.ic_rcmd_theater;
        args = g5.b_2.h0(new Integer[] { 1315890, 50 });
        data = new LightCommand("color", args);
        list.add(new Recommend(str7, rcId7, "", data));
        String str8 = getString(R.string.deating_night);
        rc.i_2.d(str8, "getString(R.string.deating_night)");
        int rcId8 = R.drawable.ic_rcmd_liquor;
        args = g5.b_2.h0(new Integer[] { 16737792, 50 });
        data = new LightCommand("color", args);
        list.add(new Recommend(str8, rcId8, "", data));
        String str9 = getString(R.string.home);
        rc.i_2.d(str9, "getString(R.string.home)");
        int rcId9 = R.drawable.ic_rcmd_fireplace;
        args = g5.b_2.h0(new Integer[] { 3200, 80 });
        data = new LightCommand("ct", args);
        list.add(new Recommend(str9, rcId9, "", data));
        String str10 = getString(R.string.romance);
        rc.i_2.d(str10, "getString(R.string.romance)");
        int rcId10 = R.drawable.ic_rcmd_kiss;
        args = g5.b_2.h0(0, 1, "4000,1,5838189,1,4000,1,6689834,1");
        data = new LightCommand("cf", args);
        list.add(new Recommend(str10, rcId10, "", data));
        // The adapter holds this same list object, so the Firestore callback can append to list
        // and then only needs to notify the adapter.
        adapter.recommends = list;
        adapter.notifyDataSetChanged();

        // One-shot read of the remote "YTRecommend" entries, appended to the local list
        Task<QuerySnapshot> task = FirebaseFirestore.getInstance().collection("YTRecommend").get();
        // Each document is mapped to Recommend with toObject, and the batch is appended after the
        // built-in entries. An empty collection leaves the list unchanged, apart from a redraw.
        qc.l_2 onLoaded = attachment2 -> {
            QuerySnapshot snapshot = (QuerySnapshot) attachment2;
            ArrayList memberEventList = new ArrayList<>();
            Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                memberEventList.add(iterator.next().toObject(Recommend.class));
            }
            list.addAll(memberEventList);
            adapter.notifyDataSetChanged();
            return gc.k_2.a;
        };
        // The success listener is posted to the main thread, so appending to the list and
        // notifying the adapter happen on the UI thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateListener(3, onLoaded));
        // A failed query is ignored, and the grid keeps only the built-in presets.
        task.addOnFailureListener(e -> { });
    }
    static {
        DEFAULT_ID = 0;
    }

}
