package com.valrebex.BusinessStrategy.config;

import android.app.Application;
import android.media.MediaPlayer;

import com.valrebex.BusinessStrategy.AdsBro.OpenAds;

/**
 * The application: starts the app-open ad manager, which follows the activities from here on.
 */
public class AppController extends Application {
    public static MediaPlayer x;
    public OpenAds openAds;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per process; the tests reach this same manager through app.openAds.
        openAds = new OpenAds(this);
    }
}
