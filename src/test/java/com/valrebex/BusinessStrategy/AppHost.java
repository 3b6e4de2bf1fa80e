/*
 * Runs one app start under Robolectric and prints what it shows, asserting nothing. It starts the
 * androidx-startup provider, builds the launcher activity, advances the main looper past the
 * splash delay, and builds the home activity from the intent the splash started. It then prints
 * the home view tree and every dialog still showing.
 */
package com.valrebex.BusinessStrategy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The host's part of a start: launches the launcher activity, lets the splash run out, prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() {
        // Registers the androidx-startup InitializationProvider under the app's authority so its
        // manifest-listed initializers run before any activity is built, as they would in a real
        // process.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valrebex.BusinessStrategy.androidx-startup");
        Activity splash = Robolectric.buildActivity(LayarPembukaBro.class).setup().get();
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.callToActionTextView)).getText());
        // Moves the main looper's clock 3 seconds ahead so the splash's delayed work runs; without
        // this, getNextStartedActivity below has nothing recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs whatever home posted to the main looper during setup, so dialogs it shows later
        // appear in ShadowDialog.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Home screen (" + home.getClass().getSimpleName() + "):");
        print(home.getWindow().getDecorView());
        // getShownDialogs also lists dialogs already dismissed, so isShowing filters them out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " - " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
    }

    private static void print(View view) {
        // GONE and INVISIBLE views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView prints its hint in brackets instead, so an empty search field
            // prints as "[its hint]".
            System.out.println("  " + view.getClass().getSimpleName() + ": " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            // Depth-first, in child order; views that are neither TextView nor ViewGroup, such as
            // images, print nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
