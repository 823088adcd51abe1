/*
 * Stand-in for AgentWeb's com.just.agentweb.WebViewClient (AgentWeb is not served by Maven
 * Central): Android's WebViewClient that keeps web links in the page and hands links of other
 * schemes (market:, weixin:, ...) to the app that opens them.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

public class WebViewClient extends android.webkit.WebViewClient {

    private static final List<String> PAGE_SCHEMES = Arrays.asList("http", "https", "about", "data", "javascript");

    // Set by AgentWeb.Builder when the page is made.
    Activity activity;
    DefaultWebClient.OpenOtherPageWays openOtherPageWays;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (activity == null || scheme == null || PAGE_SCHEMES.contains(scheme.toLowerCase())) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否打开其他应用？")
                    .setPositiveButton("打开", (dialog, which) -> open(intent))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            open(intent);
        }
        return true;
    }

    private void open(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app on the device opens this link, so it stays where it is.
        }
    }
}
