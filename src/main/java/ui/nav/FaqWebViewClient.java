/*
 * Drives the FAQ WebView. Page start and finish show and hide the fragment's progress bar through
 * its data binding. A load error blanks the page and shows a short toast. Every link tap is sent
 * out as a VIEW intent instead of being loaded in place.
 */
package ui.nav;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.ui.binding.BaseWebBinding;

import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.home.FaqFragment;

public final class FaqWebViewClient extends WebViewClient {
    public final FaqFragment fragment;

    public FaqWebViewClient(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        FaqFragment faqFragment = this.fragment;
        int initialValue = FaqFragment.INITIAL_VALUE;
        BaseWebBinding baseWebBinding = (BaseWebBinding) faqFragment.getBinding();
        // 8 is View.GONE, so the bar disappears without keeping layout space once loading ends.
        baseWebBinding.progressBar.setVisibility(8);
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        FaqFragment faqFragment = this.fragment;
        int initialValue = FaqFragment.INITIAL_VALUE;
        BaseWebBinding baseWebBinding = (BaseWebBinding) faqFragment.getBinding();
        // 0 is View.VISIBLE, so the bar reappears for every new page load.
        baseWebBinding.progressBar.setVisibility(0);
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webView != null) {
            // Swapping the failed page for a blank one keeps the WebView's own error page off
            // screen; a null view skips this but still gets the toast.
            webView.loadUrl("about:blank");
        }
        FaqFragment faqFragment = this.fragment;
        String message = faqFragment.getString(R.string.an_error);
        Toast.makeText(faqFragment.requireContext(), message, 0).show();
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Every link is handed to an external viewer instead of loading inside the WebView.
        try {
            // A null request builds a VIEW intent with no data; if no activity can handle the
            // intent, the exception is dropped and the tap does nothing.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest != null ? webResourceRequest.getUrl() : null));
        } catch (ActivityNotFoundException ignored) {
        }
        // True stops the WebView from loading the URL itself, even when the external launch
        // failed.
        return true;
    }
}
