/*
 * Checks the app's screens other than article data: splash timing, home cards and search, the
 * location notice, the review fallback, the article page's WebView, font size and read-aloud, the
 * privacy page, About and contact, and the radio-button tint. Each test builds its activities with
 * Robolectric and reads what they started through the activity shadow. Ad statics are cleared
 * before each test. detail opens the same short HTML article every time, so font levels stored by
 * one detail page are seen by the next.
 */
package com.valrebex.BusinessStrategy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;

import app.widget.material.MaterialRadioButton;
import fonts.FontSizePref;
import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The store page the rate actions open for this package.
     */
    private static final String MARKET = "market://details?id=com.valrebex.BusinessStrategy";

    /**
     * Robolectric does not reset an app's own static fields between tests, so the ad counter and
     * cached ad are cleared here.
     */
    @Before
    public void setUp() {
        InterstitialAdManager.showCounter = 0;
        InterstitialAdManager.interstitialAd = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Returns the first AlertDialog still showing with the title "Location data", or null;
     * contentEquals is used because the shadow gives the title as a CharSequence.
     */
    private static AlertDialog locationDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && "Location data".contentEquals(shadowOf((AlertDialog) d).getTitle())) return (AlertDialog) d;
        }
        return null;
    }

    /**
     * The MainActivity is built but never set up; it only serves as the Context for the intent.
     * The bold tag lets tests check that HTML reaches the page and that read-aloud strips it.
     */
    private static DetailArtikel detail() {
        Intent i = new Intent(Robolectric.buildActivity(MainActivity.class).get(), DetailArtikel.class)
                .putExtra("id", 1).putExtra("title", "Strategy").putExtra("detail", "<p>Plan <b>ahead</b></p>");
        return Robolectric.buildActivity(DetailArtikel.class, i).setup().get();
    }

    /**
     * The WebView's default font size reflects the level stored through fontSizePref.
     */
    private static int fontSize(DetailArtikel d) {
        return d.webView.getSettings().getDefaultFontSize();
    }

    /** Splash shows its text in the bundled font and opens home when its timer runs out. */
    @Test
    public void splashOpensHome() {
        Activity splash = Robolectric.buildActivity(LayarPembukaBro.class).setup().get();
        TextView text = splash.findViewById(R.id.callToActionTextView);
        // A typeface loaded from assets carries its asset path as the family name in Robolectric's
        // shadow.
        assertEquals("fonts/Roboto-Bold.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(new ComponentName(splash, MainActivity.class), next(splash).getComponent());
        assertTrue(splash.isFinishing());
    }

    /** A paused splash does not open home when the timer runs out. */
    @Test
    public void pausedSplashStays() {
        // Pausing before the 3 seconds pass means the timer's run starts nothing and does not
        // finish the splash.
        Activity splash = Robolectric.buildActivity(LayarPembukaBro.class).setup().pause().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
    }

    /** Home cards open their screens with a title; the search field opens search, whose arrow closes it. */
    @Test
    public void homeCardsAndSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Parallel arrays: clicking cards[k] must start screens[k], for example cTheory starts
        // ListArtikel.
        int[] cards = {R.id.cKategori, R.id.cBookmark, R.id.cTheory, R.id.cPripolicy, R.id.cAboutUs};
        Class<?>[] screens = {ListKategori.class, ListSimpan.class, ListArtikel.class, KebijakanPrivasiCourses.class, AboutCoursesBook.class};
        for (int k = 0; k < cards.length; k++) {
            main.findViewById(cards[k]).performClick();
            Intent i = next(main);
            assertEquals(screens[k].getName(), i.getComponent().getClassName());
            assertNotNull(i.getStringExtra("title"));
        }
        main.findViewById(R.id.form_cari_artikel).performClick();
        Intent i = next(main);
        assertEquals(SearchTheoryActivity.class.getName(), i.getComponent().getClassName());
        // create alone builds the toolbar; the activity is not started or resumed.
        SearchTheoryActivity search = Robolectric.buildActivity(SearchTheoryActivity.class, i).create().get();
        Toolbar bar = search.findViewById(R.id.toolbar);
        // The toolbar's navigation (up) button is its ImageButton child, so clicking each
        // ImageButton clicks the arrow.
        for (int k = 0; k < bar.getChildCount(); k++) {
            if (bar.getChildAt(k) instanceof ImageButton) bar.getChildAt(k).performClick();
        }
        assertTrue(search.isFinishing());
    }

    /** First start shows the location notice; Ok stores consent and asks the permission; no notice next time. */
    @Test
    public void locationNotice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = locationDialog();
        assertNotNull(dialog);
        // The neutral button is the notice's Ok.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(main.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).getBoolean("location_consent", false));
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        // A second home start finds location_consent stored and shows no notice; the first dialog
        // was dismissed by the click, so locationDialog ignores it.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(locationDialog());
    }

    /** The review request fails without a Play Store, so the rate card opens the store page. */
    @Test
    public void rateWithoutReviewInfo() {
        // Without the Play Store the review request fails, leaves reviewInfo null and logs the
        // failure, so the rate card falls back to the store page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(main.reviewInfo);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> "In-app review request failed".equals(l.msg)));
        main.findViewById(R.id.cRateBro).performClick();
        Intent i = next(main);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(MARKET, i.getDataString());
    }

    /** Article page shows title and HTML, marks itself loaded and opens links outside; the font dialog stores and applies the level, kept for the next page. */
    @Test
    public void articleFontSize() {
        DetailArtikel d = detail();
        assertEquals("Strategy", ((Toolbar) d.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(shadowOf(d.webView).getLastLoadDataWithBaseURL().data.contains("<p>Plan <b>ahead</b></p>"));
        // With no stored level the page uses 16.
        assertEquals(16, fontSize(d));
        WebViewClient client = shadowOf(d.webView).getWebViewClient();
        // Calling the client directly stands in for a real page load, which Robolectric's WebView
        // does not perform.
        client.onPageFinished(d.webView, null);
        assertTrue(d.isLoaded);
        // true means the WebView does not load the link itself; an ACTION_VIEW intent for it is
        // started instead.
        assertTrue(client.shouldOverrideUrlLoading(d.webView, "https://example.com/"));
        assertEquals("https://example.com/", next(d).getDataString());
        d.findViewById(R.id.tb_fontsize1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.font_size_group);
        assertEquals(5, group.getChildCount());
        for (int k = 0; k < 5; k++) assertTrue(group.getChildAt(k) instanceof MaterialRadioButton);
        // The fifth button is level 4, which gives 20; choosing it also closes the dialog.
        group.getChildAt(4).performClick();
        assertEquals(4, d.fontSizePref.g());
        assertEquals(20, fontSize(d));
        assertFalse(dialog.isShowing());
        // A new detail page reads the stored level 4 and starts at 20.
        assertEquals(20, fontSize(detail()));
    }

    /** A stored level outside 0..4 falls back to 16. */
    @Test
    public void badFontLevelFallsBack() {
        // Level 7 is written through the preference class, and the detail page then falls back to
        // 16.
        new FontSizePref(Robolectric.buildActivity(MainActivity.class).get(), 3).setLevel(7);
        assertEquals(16, fontSize(detail()));
    }

    /** Read aloud speaks the article's plain text; selecting it again stops. */
    @Test
    public void readAloud() {
        DetailArtikel d = detail();
        d.onOptionsItemSelected(new RoboMenuItem(R.id.menus_read_article));
        // Robolectric's TextToSpeech does not finish initializing by itself, so onInit is called
        // with SUCCESS; idle then runs the speaking it triggers.
        shadowOf(d.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        // The spoken text is the HTML with its tags removed; trim drops whitespace around it.
        assertEquals("Plan ahead", shadowOf(d.tts).getLastSpokenText().trim());
        assertEquals("Stop reading", d.readMenuItem.getTitle().toString());
        d.onOptionsItemSelected(new RoboMenuItem(R.id.menus_read_article));
        // Selecting again shuts the engine down and sets tts to null, restoring the menu title.
        assertNull(d.tts);
        assertEquals("Read aloud", d.readMenuItem.getTitle().toString());
    }

    /** Privacy page loads the bundled asset. */
    @Test
    public void privacyPage() {
        Activity a = Robolectric.buildActivity(KebijakanPrivasiCourses.class).setup().get();
        assertEquals("file:///android_asset/privasi.html", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** About shows the version; rate, contact, privacy, more apps open their targets; up finishes with 223. */
    @Test
    public void about() {
        Activity a = Robolectric.buildActivity(AboutCoursesBook.class).setup().get();
        // The version text is built from the app's version name, 1.0.
        assertEquals("Version 1.0", ((TextView) a.findViewById(R.id.version_name)).getText().toString());
        a.findViewById(R.id.RateSaya).performClick();
        assertEquals(MARKET, next(a).getDataString());
        a.findViewById(R.id.HubungKami).performClick();
        assertEquals(Intent.ACTION_SEND, next(a).getAction());
        a.findViewById(R.id.PrivacyPolicy).performClick();
        assertEquals(KebijakanPrivasiCourses.class.getName(), next(a).getComponent().getClassName());
        ((ViewGroup) a.findViewById(R.id.container_frag_more_app)).getChildAt(0).performClick();
        assertTrue(next(a).getDataString().startsWith("market://search"));
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Up sets result code 223 before finishing.
        assertEquals(223, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** The contact mail goes to Gmail when it is installed. */
    @Test
    public void contactPrefersGmail() {
        Activity a = Robolectric.buildActivity(AboutCoursesBook.class).setup().get();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Two activities answer the plain-text send; the Gmail component is chosen explicitly, not
        // left to a chooser.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(send, resolve("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(send, resolve("com.example.mail", "com.example.mail.Compose"));
        a.findViewById(R.id.HubungKami).performClick();
        assertEquals(new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"), next(a).getComponent());
    }

    /**
     * Builds the minimal ResolveInfo the package manager shadow needs: a package and an activity
     * class name.
     */
    private static ResolveInfo resolve(String pkg, String name) {
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = pkg;
        r.activityInfo.name = name;
        return r;
    }

    /** Theme-colored rows get the theme tint when attached; an explicit tint is kept. */
    @Test
    public void radioButtonTint() {
        Activity a = Robolectric.buildActivity(KebijakanPrivasiCourses.class).setup().get();
        // Inflated with a null parent, so the group is not attached and no tint has been applied
        // yet.
        RadioGroup group = (RadioGroup) a.getLayoutInflater().inflate(R.layout.dialog_font_size, null);
        MaterialRadioButton themed = (MaterialRadioButton) group.getChildAt(0);
        MaterialRadioButton own = (MaterialRadioButton) group.getChildAt(1);
        // The red tint is set before attaching so the test can show that attaching keeps it.
        CompoundButtonCompat.setButtonTintList(own, ColorStateList.valueOf(Color.RED));
        assertNull(CompoundButtonCompat.getButtonTintList(themed));
        // Attaching to the window is what makes the themed button take the theme's tint.
        a.addContentView(group, new ViewGroup.LayoutParams(-1, -2));
        idle();
        TypedValue v = new TypedValue();
        themed.getContext().getTheme().resolveAttribute(R.attr.colorControlActivated, v, true);
        // Reads the tint's color for the enabled and checked state.
        int checked = CompoundButtonCompat.getButtonTintList(themed).getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        // The OR forces full alpha on the theme color, so a resolved 0x3F51B5 is compared as
        // 0xFF3F51B5.
        assertEquals(v.data | 0xFF000000, checked);
        assertEquals(Color.RED, CompoundButtonCompat.getButtonTintList(own).getDefaultColor());
    }
}
