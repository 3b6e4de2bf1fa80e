/*
 * Robolectric tests that drive the app's activities and check how ads load and are paced and how
 * consent is stored. Each test starts real activities, then drains the main looper so queued ad
 * and consent callbacks run before the assertions. Static ad state is cleared before each test,
 * the process lifecycle is reset once per class, and an activity left in the foreground is
 * backgrounded afterwards.
 */
package com.valrebex.BusinessStrategy;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.va;
import com.valrebex.BusinessStrategy.AdsBro.BannerAdListener;
import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;
import com.valrebex.BusinessStrategy.AdsBro.OpenAds;
import com.valrebex.BusinessStrategy.AdsBro.ToastAdListener;
import com.valrebex.BusinessStrategy.config.AppController;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import h5.x_2;
import y3.g_2;
import y3.i_2;
import y3.l_2;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    /**
     * One hour in milliseconds, used for the four-hour freshness window of app-open ads.
     */
    private static final long HOUR = 3_600_000L;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * The test application is the app's AppController, so openAds already exists when a test
     * begins.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> foreground;

    /** The process lifecycle is a JVM-wide singleton: start it afresh, as in a new process, whatever ran before. */
    @BeforeClass
    public static void freshProcess() throws Exception {
        // A new registry, zeroed counters and both flags set put the singleton in a new process's
        // state; clearing sInstance lets AppInitializer be rebuilt when the startup provider runs.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, process, "mRegistry", new LifecycleRegistry(process));
        set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, process, "mStopSent", true);
        set(AppInitializer.class, null, "sInstance", null);
    }

    @Before
    public void reset() {
        // These statics outlive a test, so leftover counts, ads or the showing flag would change
        // when the next interstitial or app-open ad appears.
        InterstitialAdManager.showCounter = 0;
        InterstitialAdManager.interstitialAd = null;
        GDPRHelper.consentForm = null;
        x_2.b = null;
        OpenAds.adShowing = false;
    }

    @After
    public void leaveProcessStopped() {
        if (foreground != null) background(foreground);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible; idling then lets
        // posted ad loads and consent callbacks finish.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        looper.idle();
        return activity;
    }

    private Intent tapRow(Activity list, RecyclerView rows, int position) {
        // The row must already be laid out, or the view holder is null; the result is null if the
        // tap started nothing.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        looper.idle();
        return shadowOf(list).getNextStartedActivity();
    }

    private static void assertNativeAd(View screen) {
        NativeAdView ad = (NativeAdView) ((FrameLayout) screen.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private void background(ActivityController<?> controller) {
        // The extra second of looper time lets delayed lifecycle work posted on stop run.
        controller.pause().stop();
        looper.idleFor(Duration.ofSeconds(1));
    }

    /** Consent on first install: the form is asked for, the choice stored, not asked again, and reopened from About. */
    @Test
    public void consentFormOnFirstInstallStoredAndReopenedFromAbout() {
        start(MainActivity.class, null);
        assertEquals("Privacy choices", shadowOf(getLatestAlertDialog()).getTitle());
        // Accepting must store PERSONALIZED and set is_first_install.
        getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        looper.idle();
        SharedPreferences prefs = app.getSharedPreferences("gdpr_prefs", 0);
        assertEquals("PERSONALIZED", prefs.getString("consent_status", null));
        assertTrue(prefs.getBoolean("is_first_install", false));

        // A second start must skip consent and show the location notice; the stored choice yields
        // a request without npa.
        MainActivity again = start(MainActivity.class, null);
        assertEquals("Location data", shadowOf(getLatestAlertDialog()).getTitle());
        GDPRHelper helper = new GDPRHelper(again);
        assertNull(helper.getAdRequest(helper.getConsentStatus()).extras.getString("npa"));

        start(AboutCoursesBook.class, null).findViewById(R.id.SettingsApp).performClick();
        assertEquals("Privacy choices", shadowOf(getLatestAlertDialog()).getTitle());
    }

    /** Banners: the layout gets an adaptive banner 50..90 dp high and is shown once it loads. */
    @Test
    public void bannerLoadsAdaptiveAndShowsLayout() {
        FrameLayout layout = start(MainActivity.class, null).findViewById(R.id.layBanner);
        // The banner frame's first child is the ad view; its size must have d set and a height
        // between 50 and 90 inclusive.
        g_2 size = ((i_2) layout.getChildAt(0)).getAdSize();
        assertTrue(size.d);
        assertTrue(size.height >= 50 && size.height <= 90);
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    /** Native ads fill the category row, the article row and the detail screen; the previous ad is destroyed. */
    @Test
    public void nativeAdsFillListRowsAndDetail() {
        ListKategori categories = start(ListKategori.class, null);
        assertNativeAd(categories.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Kept so the test can check that opening the article list destroys the category screen's
        // ad.
        cn previous = (cn) x_2.b;

        // Row 0 holds the native ad, so row 1 is the first tappable entry.
        ListArtikel articles = start(ListArtikel.class, tapRow(categories, categories.recyclerView, 1));
        assertTrue(previous.a.destroyed);
        assertNativeAd(articles.recyclerView.findViewHolderForAdapterPosition(0).itemView);

        DetailArtikel detail = start(DetailArtikel.class, tapRow(articles, articles.recyclerView, 1));
        assertNativeAd(detail.getWindow().getDecorView());
    }

    /** Interstitials: loaded at start, shown on every sixth list tap and every second home tap, reloaded on dismissal. */
    @Test
    public void interstitialShownEverySixthListTapAndSecondHomeTap() {
        MainActivity main = start(MainActivity.class, null);
        assertNotNull(InterstitialAdManager.interstitialAd);
        ListKategori categories = start(ListKategori.class, null);
        // The loaded ad must stay the same for taps one to five and be replaced on the sixth.
        for (int tap = 1; tap <= 6; tap++) {
            Object before = InterstitialAdManager.interstitialAd;
            tapRow(categories, categories.recyclerView, 1);
            assertNotNull(InterstitialAdManager.interstitialAd);
            assertEquals(tap == 6, before != InterstitialAdManager.interstitialAd);
        }
        Object loaded = InterstitialAdManager.interstitialAd;
        // The first home tap must leave the same ad loaded; the second must replace it.
        main.findViewById(R.id.cKategori).performClick();
        looper.idle();
        assertSame(loaded, InterstitialAdManager.interstitialAd);
        main.findViewById(R.id.cTheory).performClick();
        looper.idle();
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotSame(loaded, InterstitialAdManager.interstitialAd);
    }

    /** App-open ad: loaded while an activity runs, shown once on return to the foreground, reloaded; a stale one is not shown. */
    @Test
    public void appOpenAdShownOnceOnReturnToForeground() throws Exception {
        OpenAds ads = app.openAds;
        freshProcess();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ads);
        // Runs the startup initializers so the reset process lifecycle tracks activity starts and
        // stops again.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valrebex.BusinessStrategy.androidx-startup");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        foreground = main;
        looper.idle();
        va first = ads.appOpenAd;
        assertTrue(ads.isAdAvailable());

        background(main);
        main.restart().resume();
        int dismissals = 0;
        // Runs tasks one at a time and counts each fall of adShowing from true to false; two shows
        // on one return would fail the count of one.
        while (!looper.isIdle()) {
            boolean showing = OpenAds.adShowing;
            looper.runOneTask();
            if (showing && !OpenAds.adShowing) dismissals++;
        }
        assertEquals(1, dismissals);
        assertNotNull(ads.appOpenAd);
        assertNotSame(first, ads.appOpenAd);

        va stale = ads.appOpenAd;
        // Ages the ad past four hours by a minute, so the next return must not show it: stale.b.x
        // must be null and a new ad loaded.
        ads.loadTime -= 4 * HOUR + 60_000;
        background(main);
        main.restart().resume();
        looper.idle();
        assertNull(stale.b.x);
        assertNotSame(stale, ads.appOpenAd);
    }

    /** Refused consent makes ad requests non-personalised. */
    @Test
    public void refusedConsentGivesNonPersonalisedRequests() {
        MainActivity main = start(MainActivity.class, null);
        getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        looper.idle();
        GDPRHelper helper = new GDPRHelper(main);
        assertEquals("1", helper.getAdRequest(helper.getConsentStatus()).extras.getString("npa"));
    }

    /** Failed loads: the banner layout is hidden and the native ad toast names the error. */
    @Test
    public void adLoadFailuresHideBannerAndToastByCode() {
        MainActivity main = start(MainActivity.class, null);
        FrameLayout layout = main.findViewById(R.id.layBanner);
        // Calls the banner failure callback directly with code 3; the layout must become
        // INVISIBLE.
        new BannerAdListener(new InterstitialAdManager(), layout, "", (i_2) layout.getChildAt(0)).b(new l_2(3, "no fill"));
        assertEquals(View.INVISIBLE, layout.getVisibility());

        String[] texts = {"Terjadi kesalahan internal saat memuat iklan.",
                "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.",
                "Iklan tidak tersedia untuk ditampilkan.",
                "Iklan tidak tersedia saat ini. Mohon coba lagi nanti."};
        // Codes and texts pair up by index.
        int[] codes = {0, 2, 3, 7};
        for (int i = 0; i < codes.length; i++) {
            new ToastAdListener(main).b(new l_2(codes[i], ""));
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    /** An app-open ad stays usable for four hours after loading. */
    @Test
    public void appOpenAdFreshForFourHours() {
        OpenAds ads = app.openAds;
        ads.appOpenAd = new va();
        // A minute inside four hours counts as available and a minute past does not, pinning the
        // cutoff within two minutes.
        ads.loadTime = System.currentTimeMillis() - 4 * HOUR + 60_000;
        assertTrue(ads.isAdAvailable());
        ads.loadTime = System.currentTimeMillis() - 4 * HOUR - 60_000;
        assertFalse(ads.isAdAvailable());
    }
}
