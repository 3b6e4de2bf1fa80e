/*
 * Hands every link the article page tries to follow to the system as an ACTION_VIEW intent, and
 * sets isLoaded on DetailArtikel when a page finishes.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrebex.BusinessStrategy.DetailArtikel;

/**
 * The article page's client: marks the page loaded and opens links outside the app.
 */
public final class ArticleWebViewClient extends WebViewClient {
    public final int kind;
    public final DetailArtikel detail;

    public ArticleWebViewClient(int kind, DetailArtikel detail) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        detail.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Returning true stops the web view from loading the URL itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        detail.isLoaded = true;
    }
}
