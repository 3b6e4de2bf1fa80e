/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, under a toolbar set
 * up as the action bar with a back arrow.
 */
package com.valrebex.BusinessStrategy;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

import handlers.PrivacyWebViewClient;

import java.util.Objects;

public class KebijakanPrivasiCourses extends AppCompatActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_privasi_kebijakan1);
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
      this.setSupportActionBar(toolbar);
      this.getActionBar();
      ActionBar actionBar = this.getSupportActionBar();
      // requireNonNull fails fast if setSupportActionBar left no action bar, before the setters
      // below run.
      Objects.requireNonNull(actionBar);
      actionBar.setDisplayShowHomeEnabled(true);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      this.getSupportActionBar().setHomeButtonEnabled(true);
      this.getSupportActionBar().setHomeAsUpIndicator(0);
      // From API level 23 up, the extra visibility flag is OR-ed into the content view's current
      // flags, keeping those already set; older devices skip this step.
      if (Build.VERSION.SDK_INT >= 23) {
         View content = this.findViewById(16908290);
         content.setSystemUiVisibility(content.getSystemUiVisibility() | 8192);
      }

      WebView webView = (WebView)this.findViewById(R.id.webview);
      webView.setWebViewClient(new PrivacyWebViewClient());
      webView.getSettings().setUseWideViewPort(true);
      webView.loadUrl("file:///android_asset/privasi.html");
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
   }
}
