/*
 * Exposes a WebView, a ProgressBar and a toolbar from one inflated layout, registering no observed
 * fields and leaving variable handling and rebinds to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public BaseWebBinding(Object bindingComponent, View view, ProgressBar progressBar, MaterialToolbar toolbar, WebView webView) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
