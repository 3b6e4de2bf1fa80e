/*
 * Fragment whose whole inflated view is a click target; a tap opens a store search for apps by the
 * publisher segment of the package name.
 */
package moreapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valrebex.BusinessStrategy.R;

/**
 * About's more-apps row: a tap opens the store's listing of the publisher's apps.
 */
public class MoreAppsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_apps, container, false);
        view.setOnClickListener(v -> {
            // Takes the second dot-separated part of the package name, e.g. com.example.app gives
            // example; a name without a dot makes index 1 throw.
            String publisher = requireContext().getPackageName().split("\\.")[1];
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher)));
        });
        return view;
    }
}
