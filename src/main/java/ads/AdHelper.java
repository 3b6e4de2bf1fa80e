package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;

import adloader.AdLoaderBuilder;

import com.valrebex.BusinessStrategy.AdsBro.NativeAdLoadedListener;
import com.valrebex.BusinessStrategy.AdsBro.ToastAdListener;

/**
 * Loads a small native ad into a list row's frame; adRequests is the consent helper shared by the
 * native ad requests.
 */
public final class AdHelper {
    public static GDPRHelper adRequests;

    /**
     * Each call replaces the shared adRequests with a helper for this activity, so the request
     * below follows the consent choice stored at that moment.
     */
    public static void showNativeAd(Activity activity, FrameLayout frame, String unitId) {
        adRequests = new GDPRHelper(activity);
        AdLoaderBuilder builder = new AdLoaderBuilder(activity, unitId);
        builder.forNativeAd(new NativeAdLoadedListener(activity, frame, 0));
        // Load failures go to ToastAdListener, which shows one toast text per error code.
        builder.withAdListener(new ToastAdListener(activity));
        builder.build().loadAd(adRequests.getAdRequest(adRequests.getConsentStatus()));
    }
}
