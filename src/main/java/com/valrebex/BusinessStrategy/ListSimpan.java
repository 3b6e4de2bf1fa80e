/*
 * Shows the saved articles returned by DatabaseHelper.getFavorites in a ListView. When its file is
 * missing, onCreate installs the bundled database from the assets and closes the screen if the
 * copy fails. It then loads the list and attaches a FavoriteClickListener for item taps. onResume
 * calls loadFavorites again, so the list is rebuilt on first start, whenever the screen comes back
 * to the front, and when the refresh menu item is chosen. The menu offers search, about, refresh
 * and Up navigation.
 */
package com.valrebex.BusinessStrategy;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import listeners.FavoriteClickListener;

import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;
import androidx.appcompat.app.ActionBar;

import app.articles.ItemListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import database.DatabaseHelper;

import filter.FavoriteQueryListener;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class ListSimpan extends AppCompatActivity {
    public ListView listView;
    /**
     * Replaced by the new list from getFavorites on each load, instead of being refilled in place
     * like the other screens' lists.
     */
    public ArrayList favorites;
    public DatabaseHelper dbHelper;
    public LinearLayout emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_articles_list);

        // iklan banner
        FrameLayout adBanner = findViewById(R.id.layBanner);
        new InterstitialAdManager().loadBanner(this, adBanner);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar();

        /**
         * getting intent data
         */
        Intent intent = getIntent();
        /**
         * Receiving title data passed by intent
         */
        String title = intent.getStringExtra("title");
        // getting actionbar
        ActionBar actionBar = getSupportActionBar();

        // aktifnya button backpress
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // icon back pada action bar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A resource id of 0 restores the theme's default Up indicator.
        getSupportActionBar().setHomeAsUpIndicator(0);

        // setting judul artiikel
        setTitle(title);
        // get nama package aplikasi
        getPackageName();

        dbHelper = new DatabaseHelper(this);

        listView = (ListView) findViewById(R.id.listViewtest);

        // This is the same first-run check on the same database file name as the other list
        // screens.
        boolean check = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists();


        if (!check) { // untuk pengecekkan database

            // Opening through the helper creates the file and its directory, so copyDatabase has a
            // target to overwrite.
            dbHelper.getReadableDatabase();
            dbHelper.close();

            boolean copied;
            try {
                copied = copyDatabase(this);
            } catch (Exception e) {
                // A thrown exception is rethrown unchecked, which ends onCreate with a crash
                // rather than a false result.
                throw new RuntimeException(e);
            }
            if (!copied) {
                // The screen closes, as ListKategori does, so onResume never loads into the unset
                // emptyView.
                finish();
                return;
            }
        }

        emptyView = (LinearLayout) findViewById(R.id.noArticles);

        // onResume runs right after onCreate, so on first start the list is loaded twice.
        loadFavorites();

        listView.setOnItemClickListener(new FavoriteClickListener(this, 1));

    }

    // menambahkan menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_setting, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem item = menu.findItem(R.id.action_search);
        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) item.getActionView();

        // untuk pencarian
        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.WHITE);
        searchText.setHintTextColor(Color.WHITE);

        // untuk cursor
        ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_clear);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.searchArticles));

        searchView.setOnQueryTextListener(new FavoriteQueryListener(13, this));

        return true;
    }

    // untuk menghandle event click dari menu search
    @Override
    public final boolean onOptionsItemSelected(MenuItem menu) {
        int itemId = menu.getItemId();

        // No favorite_list branch exists here, unlike the other list screens, so that id would
        // reach the fallback toast.
        if (itemId == R.id.about1) {

            Intent setting = new Intent(getApplicationContext(),
                    AboutCoursesBook.class);
            startActivity(setting);
            return true;
        }

        if (itemId == R.id.action_refresh) {

            loadFavorites();
            return true;
        }

        if (itemId == R.id.action_search) {

            return true;
        }

        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume picks up favorites changed while another screen was in front.
        loadFavorites();
    }

    // menjalankan proses pemasukkan data artikel yang disukai
    public final void loadFavorites() {
        favorites = dbHelper.getFavorites();

        // When empty the old adapter is removed too, so no stale rows stay visible behind
        // emptyView.
        if (favorites.size() != 0) {
            emptyView.setVisibility(View.GONE);
            ItemListAdapter adapter = new ItemListAdapter(ListSimpan.this, favorites);
            listView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            listView.setAdapter(null);
        }
    }

    // menjalankan proses copy database
    public final boolean copyDatabase(Context context) {
        try {

            // The same asset as in the other screens is copied over the helper's database file.
            InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");

            // The output path comes from the helper, so the copy lands where DatabaseHelper opens
            // it.
            SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
            String outFileName = db.getPath();
            db.close();

            OutputStream outputStream = new FileOutputStream(outFileName);

            byte[] buf = new byte[1024];
            int len;
            // The loop writes 1024-byte chunks until read returns -1; the last chunk keeps its
            // real length.
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();

            Log.w("ListFavoriteArticles", "DB copied");

            return true;

        } catch (Exception e) {
            // Failures are logged, and the method returns false, which makes onCreate finish the
            // screen.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public final void onBackPressed() {
        // Back closes this screen without any other handling.
        finish();
    }


}
