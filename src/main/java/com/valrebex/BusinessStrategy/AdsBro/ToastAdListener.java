/*
 * Shows a short Toast in the given activity when an ad fails, with the text picked from the
 * error's code field b.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import android.app.Activity;
import android.widget.Toast;

import y3.l_2;

public final class ToastAdListener extends y3.c_2 {
    public final Activity activity;

    @Override
    public final void b(l_2 adError) {
        String message;

        // Code 0 gives an internal-error text, 2 a no-network text and 3 a not-available text.
        // Code 1, or any other code such as 7, gives the try-again-later text.
        switch(adError.b) {
            case 0:
                message = "Terjadi kesalahan internal saat memuat iklan.";
                break;
            case 1:
            default:
                message = "Iklan tidak tersedia saat ini. Mohon coba lagi nanti.";
                break;
            case 2:
                message = "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.";
                break;
            case 3:
                message = "Iklan tidak tersedia untuk ditampilkan.";
        }

        android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public ToastAdListener(Activity activity) {
        super();
        this.activity = activity;
    }
}
