/*
 * Shows the web registration form in a WebView with JavaScript and DOM storage enabled, and hides
 * the progress bar once a page finishes loading. The toolbar back button returns to
 * ActiveDeviceInfoActivity and closes this screen. The custom client logs page, resource, request
 * and error events and otherwise keeps WebView's default handling.
 */
package cz.gardatro.vigo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.gardatro.vigo.R;

import timber.log.Timber;

public class RegistrationActivity extends CustomActionBarActivity {
    @BindView(R.id.web_view) WebView webView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    private WEB_VIEW_STATE state = WEB_VIEW_STATE.STARTED;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_activity);
        ButterKnife.bind(this);

        // Resizing the window for the keyboard keeps the focused form field visible while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        initToolbar();
        back.setVisibility(View.VISIBLE);
        initWebViewClient();
        webView.loadUrl("https://portal.registration.example/login/register?hideHeader=1&hideFooter=1");
    }

    private void initWebViewClient() {
        final WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        // Setting any WebViewClient makes links open inside this WebView instead of an external
        // browser.
        webView.setWebViewClient(new WebViewClientOwn());
    }

    /**
     * Starts ActiveDeviceInfoActivity explicitly and then finishes, so leaving this screen always
     * leads there.
     */
    @OnClick(R.id.back)
    public void goBack() {
        startActivity(new Intent(this, ActiveDeviceInfoActivity.class));
        finish();
    }

    private enum WEB_VIEW_STATE {
        STARTED,
        FIRST_STEP_COMPLETE,
        SECOND_STEP_COMPLETE
    }

    private class WebViewClientOwn extends WebViewClient {
        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            Timber.d("WebView onPageFinished %s", url);
            // Later page loads call this too; the check leaves an already hidden bar alone.
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            Timber.d("WebView shouldInterceptRequest %s", url);
            // Returning the default lets WebView load every request normally; this override only
            // logs.
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            Timber.d("Error(%d): %s \n %s", errorCode, description, failingUrl);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onLoadResource(final WebView view, final String url) {
            Timber.d("WebView onLoadResource %s", url);
            url.split("\\?");
            Timber.d("Flavor %s", "vigo");
            super.onLoadResource(view, url);
        }
    }
}
