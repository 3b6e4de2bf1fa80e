/*
 * Splash screen that sets its call-to-action text in the title typeface and starts a SplashTimer
 * countdown. onDestroy cancels the timer so it cannot fire after the screen is gone. isPaused is
 * true between onPause and the next onResume.
 */
package com.valrebex.BusinessStrategy;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import handlers.SplashTimer;

import fonts.FontProvider;

public class LayarPembukaBro extends AppCompatActivity {
   public boolean isPaused = false;
   public CountDownTimer splashTimer;

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      int orientation = configuration.orientation;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash_screen);
      TextView callToAction = (TextView)this.findViewById(R.id.callToActionTextView);
      callToAction.setTypeface(FontProvider.titleTypeface(this));
      // CountDownTimer.start() returns the timer itself, so the started instance is what gets
      // stored and later cancelled.
      this.splashTimer = new SplashTimer(this).start();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      CountDownTimer timer = this.splashTimer;
      // The timer can still be null if onCreate failed before starting it.
      if (timer != null) {
         timer.cancel();
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      this.isPaused = true;
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.isPaused = false;
   }
}
