package handlers;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valrebex.BusinessStrategy.LayarPembukaBro;
import com.valrebex.BusinessStrategy.MainActivity;

/**
 * Counts the splash down; when it runs out while the splash is shown, opens the home screen and
 * closes the splash.
 */
public final class SplashTimer extends CountDownTimer {
    public final LayarPembukaBro splash;

    public SplashTimer(LayarPembukaBro splash) {
        // 3000 ms in all, ticking every 1000 ms; the ticks do nothing.
        super(3000, 1000);
        this.splash = splash;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // If the splash is paused when time runs out, home is not opened and the splash stays.
        if (!splash.isPaused) {
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
        }
    }
}
