package handlers;

import android.webkit.WebViewClient;

/**
 * Keeps the privacy page and its links inside the screen's web view.
 */
public final class PrivacyWebViewClient extends WebViewClient {
}
