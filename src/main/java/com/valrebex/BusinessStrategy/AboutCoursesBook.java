/*
 * Screen that hosts the more-apps fragment, shows the app's version label and routes taps on five
 * option views through one shared OptionClickListener. onCreate sets the content view and embeds
 * the fragment, then looks up and wires the views, passing the GDPRHelper built there to the
 * listener. Any toolbar item selection first returns a result intent carrying a title extra and
 * then finishes the screen, so the caller always receives that result.
 */
package com.valrebex.BusinessStrategy;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import app.articles.OptionClickListener;

import androidx.appcompat.app.ActionBar;

import java.util.Objects;

import moreapps.MoreAppsFragment;

public class AboutCoursesBook extends AppCompatActivity {
   public static final int DEFAULT_FLAG = 0;
   public Button contactButton;
   public RelativeLayout moreAppsLayout;
   public RelativeLayout privacyLayout;
   public RelativeLayout rateLayout;
   public RelativeLayout settingsLayout;
   public TextView versionText;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_about_cokolatos);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // Puts the fragment into its container before the views below are looked up; committed
      // without allowing state loss.
      transaction.replace(R.id.container_frag_more_app, new MoreAppsFragment());
      transaction.commit();
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
      this.getSupportActionBar();
      ActionBar actionBar = this.getSupportActionBar();
      // requireNonNull makes onCreate throw at once if the layout's toolbar produced no action
      // bar, rather than failing later in the setters.
      Objects.requireNonNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      this.getSupportActionBar().setDisplayShowHomeEnabled(true);
      this.getSupportActionBar().setHomeAsUpIndicator(0);
      // The screen title comes from the launching intent's "title" extra.
      this.setTitle(this.getIntent().getStringExtra("title"));
      this.privacyLayout = (RelativeLayout)this.findViewById(R.id.PrivacyPolicy);
      this.contactButton = (Button)this.findViewById(R.id.HubungKami);
      this.rateLayout = (RelativeLayout)this.findViewById(R.id.RateSaya);
      this.moreAppsLayout = (RelativeLayout)this.findViewById(R.id.AppLain);
      this.versionText = (TextView)this.findViewById(R.id.version_name);
      this.settingsLayout = (RelativeLayout)this.findViewById(R.id.SettingsApp);
      GDPRHelper helper = new GDPRHelper(this);

      try {
         TextView versionView = this.versionText;
         StringBuilder versionLabel = new StringBuilder();
         versionLabel.append("Version ");
         PackageManager packageManager = this.getPackageManager();
         // Builds the label from the installed package's versionName, for example "1.2" gives
         // "Version 1.2". If the package lookup throws NameNotFoundException, the trace is printed
         // and the view keeps whatever text the layout gave it.
         versionLabel.append(packageManager.getPackageInfo(this.getPackageName(), 0).versionName);
         versionView.setText(versionLabel.toString());
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

      // One listener instance, built with this activity and the GDPR helper, is shared by all five
      // option views.
      OptionClickListener listener = new OptionClickListener(this, 2, helper);
      this.settingsLayout.setOnClickListener(listener);
      this.rateLayout.setOnClickListener(listener);
      this.moreAppsLayout.setOnClickListener(listener);
      this.contactButton.setOnClickListener(listener);
      this.privacyLayout.setOnClickListener(listener);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The result code 223 and the "title" extra "List Favorites" are set before finishing, so
      // the caller gets them whichever item was chosen.
      Intent result = new Intent();
      result.putExtra("title", "List Favorites");
      this.setResult(223, result);
      this.finish();
      // For the item id matched here, finish is called again. Any other item shows its title as a
      // short toast, because DEFAULT_FLAG is 0 and is passed as the toast duration.
      if (item.getItemId() == 16908332) {
         this.finish();
      } else {
         Context appContext = this.getApplicationContext();
         Toast.makeText(appContext, item.getTitle(), DEFAULT_FLAG).show();
      }

      return super.onOptionsItemSelected(item);
   }
}
