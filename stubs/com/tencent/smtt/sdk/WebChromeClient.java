// Stand-in for com.tencent.smtt.sdk.WebChromeClient: title and progress callbacks of the X5 WebView, fed by the system WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
