package listeners;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.valrebex.BusinessStrategy.MainActivity;

/**
 * OK on the location notice: remembers it in "my_app_preferences" and asks the location
 * permission with request code 1.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity main;

    public DialogButtonListener(int kind, MainActivity main) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored before the request, so it holds whatever the user answers in the permission
        // dialog. Neither kind nor which is read.
        main.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).edit().putBoolean("location_consent", true).apply();
        // The result comes back with request code 1.
        ActivityCompat.requestPermissions(main, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }
}
