/*
 * Shows a web page under a toolbar, chosen by the type in its navigation arguments: 1 for the
 * privacy policy, 2 for the terms, and any other value for the FAQ. The type picks both the
 * toolbar title and a page file name. That name is appended to a fixed base address and loaded
 * into the WebView, which has a FaqWebViewClient attached.
 */
package dev.pankaj.ylan.ui.home;

import android.view.View;
import android.webkit.WebView;

import app.ui.binding.BaseWebBinding;

import dev.pankaj.ylan.R;

import extensions.FragmentExtensions;

import functions.Function0;

import listeners.IndexedClickListener;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.nav.FaqFragmentArgs;
import ui.nav.FaqWebViewClient;
import ui.nav.InjectableFaqFragment;

import stdlib.LazyImpl;

public final class FaqFragment extends InjectableFaqFragment<BaseWebBinding> {
    public static final int INITIAL_VALUE = 0;

    public final LazyImpl viewModel;

    public final NavArgsLazy navArgs;

    public FaqFragment() {
        super(R.layout.fragment_faq);
        final class NavControllerOwner extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return FragmentExtensions.findNavController(FaqFragment.this);
            }

            public NavControllerOwner() {
                super(0);
            }
        }
        final NavControllerOwner ownerGetter = new NavControllerOwner();
        this.viewModel = new LazyImpl<>(ownerGetter);
        // navArgs reads FaqFragmentArgs from the arguments Bundle through FaqArgumentsGetter,
        // which throws if the fragment was opened without arguments.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FaqFragmentArgs.class), new FaqArgumentsGetter(this));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseWebBinding binding = getBinding();
        IndexedClickListener navClickListener = new IndexedClickListener(9, this);
        binding.toolbar.setNavigationOnClickListener(navClickListener);
        WebView webView = ((BaseWebBinding) getBinding()).webView;
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so each page load goes to the network instead of to
        // a cached copy.
        webView.getSettings().setCacheMode(2);
        webView.setWebViewClient(new FaqWebViewClient(this));
        String path;
        int type = ((FaqFragmentArgs) navArgs.getValue()).type;
        if (type == 1) {
            ((BaseWebBinding) getBinding()).toolbar.setTitle(R.string.privacy_policy);
            path = "policy";
        } else if (type == 2) {
            ((BaseWebBinding) getBinding()).toolbar.setTitle(R.string.terms_and_conditions);
            path = "terms";
        } else {
            ((BaseWebBinding) getBinding()).toolbar.setTitle(R.string.faq);
            path = "faq";
        }

        BaseWebBinding binding2 = getBinding();
        // For example, type 2 gives path terms, so the page loaded is terms.html under the base
        // address; type 0 or 7 falls back to faq.html.
        String url = "https://developer.example/ylan/" + path + ".html";
        binding2.webView.loadUrl(url);



    }
}
