/*
 * Stand-in for AgentWeb (com.just.agentweb, io.github.justson:agentweb-core), which Maven Central
 * does not serve. A plain android.webkit.WebView is put into the given parent; only the members
 * that VipFragment, BalanceActivity and WebActivity call are here.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    // The page's script bridge, settings, view and life cycle are all reached through this object.
    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb getAgentWebSettings() {
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public WebSettings getWebSettings() {
        return webView.getSettings();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * In this stub only this page's WebView is paused; AgentWeb's own life cycle also calls
     * pauseTimers, which halts JavaScript timers for every WebView in the process.
     */
    public void onPause() {
        webView.onPause();
    }

    /**
     * In this stub only this page's WebView is resumed; AgentWeb's own life cycle also calls
     * resumeTimers.
     */
    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private SecurityType securityType;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private WebViewClient webViewClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        // A thin bar at the top that shows the loading progress.
        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        // STRICT_CHECK keeps the page from the device's files and content providers.
        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            if (securityType == SecurityType.STRICT_CHECK) {
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
            }
            WebViewClient client = webViewClient != null ? webViewClient : new WebViewClient();
            client.activity = activity;
            client.openOtherPageWays = openOtherPageWays;
            webView.setWebViewClient(client);
            View content = webView;
            if (indicator) {
                FrameLayout frame = new FrameLayout(activity);
                frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        bar.setProgress(progress);
                        bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                    }
                });
                content = frame;
            }
            parent.addView(content, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        // Each call loads the url into the same page.
        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
