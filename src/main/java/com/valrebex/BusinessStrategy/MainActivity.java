/*
 * Builds the home screen: it loads six menu icons with Glide, gives the search field and six menu
 * cards their click listeners, and starts an in-app review request whose outcome goes to listeners
 * built with this activity. When the stored `is_first_install` flag is false or absent, it
 * requests consent information. It then shows an interstitial, loads a banner, and shows a
 * location-data notice until the `location_consent` preference is true. Back presses pop the
 * fragment back stack before default handling, and results for permission request code 1 are only
 * logged.
 */
package com.valrebex.BusinessStrategy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.valrebex.BusinessStrategy.AdsBro.AdapterStatusLogger;
import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import f.b_2;
import f.u0_2;
import f.v_2;

import listeners.DialogButtonListener;
import listeners.MenuCardClickListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Executor;

import l0.n1_2;

import com.bumptech.glide.Glide;

import u4.k_2;

public class MainActivity extends AppCompatActivity  {

    /**
     * Passed as the category card's integer and as the first argument of the location dialog's
     * button listener; the other cards get 1 to 5, so each card's listener has its own integer.
     */
    public static final int zeroValue = 0;


    /**
     * Set in `onCreate` from the application context, or from this activity if that context is
     * null.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        //Initializing the Mobile Ads SDK
        MobileAds.initialize(this, new AdapterStatusLogger(3));

        // One variable is reused for all six image views; `Glide.with(this)` ties each load to
        // this activity's lifecycle.
        ImageView db08 = findViewById(R.id.image_kategori);;
        Glide.with(this).load(R.drawable.icon_kategori_depan).into(db08);
        db08 = findViewById(R.id.image_artikel);
        Glide.with(this).load(R.drawable.icon_artikel_depan).into(db08);
        db08 = findViewById(R.id.image_favorite);
        Glide.with(this).load(R.drawable.icon_favorite_depan).into(db08);
        db08 = findViewById(R.id.image_quiz);
        Glide.with(this).load(R.drawable.icon_quiz_depan).into(db08);
        db08 = findViewById(R.id.rate_us);
        Glide.with(this).load(R.drawable.icon_rate_depan).into(db08);
        db08 = findViewById(R.id.image_about);
        Glide.with(this).load(R.drawable.icon_about_depan).into(db08);

        EditText cari_input = (EditText) findViewById(R.id.form_cari_artikel);
        cari_input.setOnClickListener(new b_2(2, this));

        CardView cKategori = (CardView) findViewById(R.id.cKategori);
        // Six cards share `MenuCardClickListener` and differ only by the integer passed with this
        // activity.
        cKategori.setOnClickListener(new MenuCardClickListener(this, zeroValue));

        CardView cBookmark = (CardView) findViewById(R.id.cBookmark);
        cBookmark.setOnClickListener(new MenuCardClickListener(this, 1));

        CardView cTheory = (CardView) findViewById(R.id.cTheory);
        cTheory.setOnClickListener(new MenuCardClickListener(this, 2));

        CardView cPrivacy = (CardView) findViewById(R.id.cPripolicy);
        cPrivacy.setOnClickListener(new MenuCardClickListener(this, 3));

        CardView cRateBro = (CardView) findViewById(R.id.cRateBro);
        cRateBro.setOnClickListener(new MenuCardClickListener(this, 4));

        CardView cAboutUs = (CardView) findViewById(R.id.cAboutUs);
        cAboutUs.setOnClickListener(new MenuCardClickListener(this, 5));

        // The application context lets the review manager avoid keeping a reference to this
        // activity; the activity is only a fallback.
        Context cs = getApplicationContext(); // Get the application context or activity context

        if (cs == null) {
            cs = MainActivity.this; // Use the activity context if application context is not available
        }
        reviewManager = ReviewManagerFactory.create(cs);

        // Request the in-app review flow; without a Play Store the task fails at once with an
        // error, so the listeners below still run instead of never firing.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        // The failure and completion listeners both receive this activity; a completion listener
        // runs on success or failure.
        request.addOnFailureListener(new e8.c_2(14, this));
        v_2 reviewListener = new v_2(10, this);
        request.addOnCompleteListener(reviewListener);

        Context context = null;
        z6.g_2.e(context);

        GDPRHelper consentHelper = new GDPRHelper(this);

        // A missing key reads as false, so on a fresh install the consent request below runs.
        boolean isFirstInstall = consentHelper.prefs.getBoolean("is_first_install", false);

        if(!isFirstInstall) {
            k_2 builder = new k_2(this);
            builder.d = 1;
            // Hash the test device id as SHA-256 hex
            String hashedDeviceId = null;
            try {
                // Each of the 32 digest bytes is masked with 0xff to get 0–255 and written as hex,
                // padded to two digits. For example, byte 0x0A gives "a", which becomes "0a", so
                // the result has 64 characters.
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest("CC3EBF623628DAA1E3AD2124AE690FBD".getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    String part = Integer.toHexString(b & 0xff);
                    if (part.length() == 1) {
                        hex.append('0');
                    }
                    hex.append(part);
                }
                hashedDeviceId = hex.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            ((List) builder.e).add(hashedDeviceId);
            x6.b_2 options = new x6.b_2();
            options.c = builder.a();
            options.a = false;
            // Set tag for under age of consent. false means users are not under age of consent.
            x6.b_2 params = new x6.b_2(options);

            // Stored on the helper so the update and error listeners built from it can reach the
            // same consent information.
            h5.f0_2 consentInformation = (h5.f0_2) h5.c_2.a(this).h.b_3();
            consentHelper.consentInformation = consentInformation;
            u0_2 consentUpdateListener = new u0_2(7, consentHelper);
            g7.d_2 consentErrorListener = new g7.d_2(13, consentHelper);
            // The request runs on the executor held in the requester's `A` field and carries this
            // activity, the params and both listeners.
            t3.k_2 consentRequester = consentInformation.b;
            ((Executor) consentRequester.A).execute(
                    new n1_2(consentRequester, this, params, consentUpdateListener, consentErrorListener));
            Log.d("GDPRHelper", "Checking for consent...");
        }
        // Runs on every `onCreate`, so it also runs when the activity is recreated.
        InterstitialAdManager.showInterstitial(this);

        FrameLayout layout1 = (FrameLayout) findViewById(R.id.layBanner);
        InterstitialAdManager interAdManager = new InterstitialAdManager();
        interAdManager.loadBanner(this, layout1);

        // The location notice appears on each launch until `location_consent` in
        // `my_app_preferences` is true; this file only reads the flag.
        SharedPreferences sharedPreferences = getSharedPreferences("my_app_preferences", MODE_PRIVATE);
        boolean locationConsentGiven = sharedPreferences.getBoolean("location_consent", false);

        if (!locationConsentGiven) {
            // Create a new dialog builder
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

            // Set the custom dialog properties
            builder.setTitle("Location data");
            builder.setMessage(getString(R.string.en_location));
            // "Ok" is the dialog's only button; its listener gets this activity.
            builder.setNeutralButton("Ok", new DialogButtonListener(zeroValue, this));

            // Create and show the dialog
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            // Consent has already been given, continue with your app's functionality
            Log.d("MyApp", "Location consent has already been given.");
        }
    }

    @Override
    public final void onBackPressed()
    {
        // `popBackStack` is asynchronous, so the pop is queued before `super` runs the default
        // back handling.
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack();
        super.onBackPressed();
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; an empty `grantResults` array, as from a cancelled
        // request, is logged as denied.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                Log.d("MyApp", "Location permission granted.");
            } else {
                // Permission denied
                Log.d("MyApp", "Location permission denied.");
            }
        }
    }
    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
    }
}
