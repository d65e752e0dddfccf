/*
 * Lets data binding find the binding class for a layout. The static block registers each layout
 * twice: its tag, which is "layout/" plus the name plus "_0", is mapped to the layout id, and the
 * layout id is mapped to a constructor. getLayoutId turns a root view's tag into a layout id, and
 * getDataBinder then builds that layout's binding from the view. A layout that is not registered
 * here gets 0 or null back, with no binding made.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import app.ui.binding.AddBinding;
import app.ui.binding.RefreshListBinding;

import dev.pankaj.ylan.R;

/**
 * The app's layout-to-binding map that DataBindingUtil looks up: each binding layout's root tag
 * names the layout, and the layout's binding class is made from its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tag-to-id lookup used by getLayoutId; keys have the form "layout/<name>_0".
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Layout-id-to-constructor lookup used by getDataBinder; SparseArray avoids boxing the int
     * keys.
     */
    private static final SparseArray<BiFunction<View, DataBindingComponent, ViewDataBinding>> BINDERS = new SparseArray<>();

    static {
        // Every binding layout must be added here, or inflating it through DataBindingUtil finds
        // no binding.
        add("fragment_home", dev.pankaj.ylan.R.layout.fragment_home, app.ui.binding.MainBinding::new);
        add("fragment_drawer", dev.pankaj.ylan.R.layout.fragment_drawer, app.ui.binding.NavigationBinding::new);
        add("fragment_faq", dev.pankaj.ylan.R.layout.fragment_faq, app.ui.binding.WebViewBinding::new);
        add("fragment_control", dev.pankaj.ylan.R.layout.fragment_control, app.ui.binding.ColorControlBinding::new);
        add("fragment_device_name", dev.pankaj.ylan.R.layout.fragment_device_name, app.ui.binding.NameInputBinding::new);
        add("fragment_device_info", dev.pankaj.ylan.R.layout.fragment_device_info, app.ui.binding.DeviceDetailBinding::new);
        add("fragment_search", R.layout.fragment_search, RefreshListBinding::new);
        add("fragment_add_device", R.layout.fragment_add_device, AddBinding::new);
        add("fragment_recommend", dev.pankaj.ylan.R.layout.fragment_recommend, app.ui.binding.ListBinding::new);
        add("list_recommend", dev.pankaj.ylan.R.layout.list_recommend, app.ui.binding.ListRecommendBinding::new);
        add("fragment_white", dev.pankaj.ylan.R.layout.fragment_white, app.ui.binding.SeekBarBinding::new);
        add("list_color", dev.pankaj.ylan.R.layout.list_color, app.ui.binding.ListColorBinding::new);
        add("list_color_flow", dev.pankaj.ylan.R.layout.list_color_flow, app.ui.binding.ListColorFlowBinding::new);
        add("fragment_flow", dev.pankaj.ylan.R.layout.fragment_flow, app.ui.binding.ColorSpeedBinding::new);
        add("fragment_color", dev.pankaj.ylan.R.layout.fragment_color, app.ui.binding.ColorPickerBinding::new);
    }

    /**
     * Fills both maps in one step so they never disagree. For example, "fragment_search" puts
     * "layout/fragment_search_0" → R.layout.fragment_search and R.layout.fragment_search →
     * RefreshListBinding::new.
     */
    private static void add(String name, int layoutId, BiFunction<View, DataBindingComponent, ViewDataBinding> binder) {
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
        BINDERS.put(layoutId, binder);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<View, DataBindingComponent, ViewDataBinding> binder = BINDERS.get(layoutId);
        // An unknown layout id gives null and not an exception.
        return binder == null ? null : binder.apply(view, component);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this form always answers null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unregistered tag both fall through to 0, the "no layout" answer.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variables exist, so there are no BR names to report.
        return null;
    }
}
