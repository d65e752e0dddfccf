/*
 * Shows the navigation drawer as a dialog that closes on a touch outside it. Its header subtitle
 * shows a fixed version string through the format_version resource. Item selections go to an
 * IndexedItemListener bound to this fragment.
 */
package dev.pankaj.ylan.ui.home;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.BaseNavigationBinding;

import callbacks.IndexedItemListener;

import dev.pankaj.ylan.R;

import extensions.FragmentExtensions;

import functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;

import ui.nav.InjectableDrawerFragment;

import stdlib.LazyImpl;

public final class DrawerFragment extends InjectableDrawerFragment<BaseNavigationBinding> {
    public static final int INITIAL_VALUE = 0;

    public final LazyImpl viewModel;

    public DrawerFragment() {
        super(R.layout.fragment_drawer);
        final class NavControllerOwner extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return FragmentExtensions.findNavController(DrawerFragment.this);
            }

            public NavControllerOwner() {
                super(0);
            }
        }
        final NavControllerOwner ownerGetter = new NavControllerOwner();
        // The field named viewModel holds the NavControllerOwner lookup of this fragment's nav
        // controller, wrapped in a LazyImpl; it holds no view model.
        this.viewModel = new LazyImpl<>(ownerGetter);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        requireDialog().setCanceledOnTouchOutside(true);
        // The subtitle is read from header view 0. The layout must declare a navigation header
        // containing a view with id subtitle, or findViewById returns null and setText fails.
        TextView subtitleView = requireBinding().navigationView.getHeaderView(0).findViewById(R.id.subtitle);
        Object[] formatArgs = new Object[]{"3.0"};
        subtitleView.setText(requireContext().getResources().getString(R.string.format_version, formatArgs));
        BaseNavigationBinding binding = (BaseNavigationBinding) requireBinding();
        final IndexedItemListener itemListener = new IndexedItemListener(24, this);
        binding.navigationView.setNavigationItemSelectedListener(itemListener);

    }
}
