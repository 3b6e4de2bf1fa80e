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
 * Home card n: 0 categories, 1 favorites, 2 all articles, 3 privacy policy, 4 rate, 5 about.
 * Every tap counts towards the every-second interstitial.
 */
public final class MenuCardClickListener implements View.OnClickListener {
    public final MainActivity main;
    public final int n;

    public MenuCardClickListener(MainActivity main, int n) {
        this.main = main;
        this.n = n;
    }

    @Override
    public void onClick(View view) {
        Class<?> target;
        String title;
        switch (n) {
            case 0: target = ListKategori.class; title = "Categories"; break;
            case 1: target = ListSimpan.class; title = "Favorites"; break;
            case 2: target = ListArtikel.class; title = "All Articles"; break;
            case 3: target = KebijakanPrivasiCourses.class; title = "Privacy Policy"; break;
            case 4:
                if (main.reviewInfo != null) {
                    main.reviewManager.launchReviewFlow(main, main.reviewInfo);
                } else {
                    main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())));
                }
                InterstitialAdManager.maybeShowInterstitialEvery2(main);
                return;
            default: target = AboutCoursesBook.class; title = "About"; break;
        }
        main.startActivity(new Intent(main, target).putExtra("title", title));
        InterstitialAdManager.maybeShowInterstitialEvery2(main);
    }
}
