/*
 * Routes taps on the six home cards. Every card but 4 opens the screen from SCREENS with the
 * matching TITLES entry as its title extra; card 4 launches the in-app review or the store page.
 * The interstitial counter is updated after navigation has started.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valrebex.BusinessStrategy.AboutCoursesBook;
import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;
import com.valrebex.BusinessStrategy.KebijakanPrivasiCourses;
import com.valrebex.BusinessStrategy.ListArtikel;
import com.valrebex.BusinessStrategy.ListKategori;
import com.valrebex.BusinessStrategy.ListSimpan;
import com.valrebex.BusinessStrategy.MainActivity;

/**
 * Home card: 0 categories, 1 favorites, 2 all articles, 3 privacy policy, 4 rate, 5 about.
 * Every tap counts towards the every-second interstitial.
 */
public final class MenuCardClickListener implements View.OnClickListener {
    /**
     * Indexed by card number; entry 4 is null in both arrays because card 4 never reaches the
     * lookup.
     */
    public static final Class<?>[] SCREENS = {ListKategori.class, ListSimpan.class, ListArtikel.class, KebijakanPrivasiCourses.class, null, AboutCoursesBook.class};
    public static final String[] TITLES = {"Categories", "Favorites", "All Articles", "Privacy Policy", null, "About"};
    public final MainActivity main;
    public final int card;

    public MenuCardClickListener(MainActivity main, int card) {
        this.main = main;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        if (card != 4) {
            main.startActivity(new Intent(main, SCREENS[card]).putExtra("title", TITLES[card]));
        } else if (main.reviewInfo != null) {
            main.reviewManager.launchReviewFlow(main, main.reviewInfo);
        } else {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())));
        }
        InterstitialAdManager.maybeShowInterstitialEvery2(main);
    }
}
