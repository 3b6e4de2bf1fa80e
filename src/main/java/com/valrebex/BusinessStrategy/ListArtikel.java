/*
 * Shows the articles of one category, or every article when no category id arrives, in a
 * single-column RecyclerView backed by DatabaseHelper. onCreate first makes sure the database file
 * exists, copying it from the app assets on first run, and only then fills the shared articles
 * list. Both the category branch of onCreate and loadArticles rebuild that list and attach a new
 * ArticleAdapter whose listener is this activity, so the adapter can call openArticle with a
 * position. openArticle then starts DetailArtikel with that article's fields. The options menu
 * links to the favorites and about screens, refreshes the list and connects a query listener to
 * the SearchView.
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
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.articles.ArticleAdapter;
import app.articles.ArticleListener;

import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;
import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;
import base.ArticleQueryListener;

import database.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import model.ArticleItem;

/**
 * Implementing ArticleListener lets each adapter created here hand positions back to openArticle.
 */
public class ListArtikel extends AppCompatActivity implements ArticleListener {

    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public DatabaseHelper dbHelper;
    /**
     * A raw list shared by the adapter and openArticle. It is cleared and refilled in place, and
     * openArticle checks each element with instanceof before casting it.
     */
    public ArrayList articles;
    /**
     * Read from the "id_cat" extra. The value 0, which is also the default when the extra is
     * missing, means no category and selects all articles.
     */
    public int categoryId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_articles_list2);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getting intent data
        Intent in = getIntent();

        String title = in.getStringExtra("title");

        // getting actionbar
        ActionBar actionBar = getSupportActionBar();

        // Enabling Up / Back navigation
        Objects.requireNonNull(actionBar);
        // The requireNonNull call above throws at once if no support action bar exists, so this
        // line never runs on null.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // showing the back button in action bar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A resource id of 0 restores the theme's default Up indicator, whereas ListKategori sets
        // its own arrow drawable.
        getSupportActionBar().setHomeAsUpIndicator(0);

        // setting the title article
        setTitle(title);

        FrameLayout adBanner = findViewById(R.id.layBanner);
        new InterstitialAdManager().loadBanner(this, adBanner);

        dbHelper = new DatabaseHelper(this);

        recyclerView = (RecyclerView) findViewById(R.id.listViewtest);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip re-measuring.
        recyclerView.setHasFixedSize(true);
        // A staggered grid with one span lays items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        boolean check = false;
        Context context = getApplicationContext();
        // The only test for whether the bundled database is already installed is whether this file
        // exists in the app's database directory.
        String DATABASE_PATH = context.getDatabasePath("HelveticaNeueLTStd-Lt.db").getPath();
        File dbFile = new File(DATABASE_PATH);
        check = dbFile.exists();

        // checking database
        if (!check) {

            // Opening and closing through the helper creates the database file and its directory
            // first, so copyDatabase has a path to write over.
            dbHelper.getReadableDatabase();
            dbHelper.close();

            try {
                if (copyDatabase(this)) {
                    Toast.makeText(this, "Copy database success", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Copy database error", Toast.LENGTH_LONG).show();
                    // On a failed copy the screen closes, as ListKategori does, so no menu can
                    // reach the unset list.
                    finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        emptyView = (LinearLayout) findViewById(R.id.noArticles);

        articles = new ArrayList<Object>();
        categoryId = getIntent().getIntExtra("id_cat", 0);

        // This branch repeats loadArticles for the category case: it clears the list, queries by
        // category, and shows either a new adapter or emptyView.
        if (categoryId != 0) {
            articles.clear();
            ArrayList<ArticleItem> categoryArticles = dbHelper.getArticlesByCategory(categoryId);
            articles.addAll(categoryArticles);
            if (articles.size() > 0) {
                emptyView.setVisibility(View.GONE);
                ArticleAdapter adapter = new ArticleAdapter(this, articles);
                adapter.listener = this;
                recyclerView.setAdapter(adapter);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Same path as the refresh menu item, which reloads the screen's category, or all
            // articles when it has none.
            loadArticles();
        }
    }

    // menambahkan menu
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.articles, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();

        // pencarian
        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.WHITE);
        searchText.setHintTextColor(Color.WHITE);

        ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.ic_clear);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.searchArticles));

        // searchview
        searchView.setOnQueryTextListener(new ArticleQueryListener(8, this));

        return true;
    }

    // menambahkan efek klik item menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem menu) {
        int itemId = menu.getItemId();

        if (itemId == R.id.favorite_list) {
            //membuka activity artikel yang disukai
            Intent in = new Intent(ListArtikel.this, ListSimpan.class);
            startActivity(in);
            return true;
        }

        if (itemId == R.id.about1) {
            //membuka activity tentang aplikasi
            Intent setting = new Intent(ListArtikel.this, AboutCoursesBook.class);
            startActivity(setting);
            return true;
        }

        if (itemId == R.id.action_refresh) {
            //menjalankan proses refresh
            loadArticles();
            return true;
        }

        // The search item is consumed here because its SearchView action view handles the input
        // itself.
        if (itemId == R.id.action_search) {
            return true;
        }

        // fungsi menu back
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        // Reached only for menu ids not handled above. A toast is shown and the item is still
        // passed to the superclass.
        Toast.makeText(this, "Sorry, some error occurred", Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(menu);
    }

    // menjalankan proses pemasukkan data artikel
    public final void loadArticles() {

        // Clearing and refilling the same list keeps openArticle indexing the same object that the
        // new adapter displays.
        articles.clear();
        // The query is chosen from categoryId, so a refresh keeps the category the screen was
        // opened with.
        ArrayList<ArticleItem> serviceItems = categoryId != 0 ? dbHelper.getArticlesByCategory(categoryId) : dbHelper.getAllArticles();
        articles.addAll(serviceItems);

        if (articles.size() > 0) {
            emptyView.setVisibility(View.GONE);
            // Each load creates a new adapter instead of notifying the old one.
            ArticleAdapter adapter = new ArticleAdapter(ListArtikel.this, articles);
            adapter.listener = this;
            recyclerView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // fungsi untuk mencopy databases
    public final boolean copyDatabase(Context context) {

        try {

            // The bundled database is read from this asset path and written over the helper's
            // database file.
            InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");

            // The output path comes from the helper's own database, so the copy lands exactly
            // where DatabaseHelper will open it later.
            SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
            String outFileName = db.getPath();
            db.close();

            OutputStream outputStream = new FileOutputStream(outFileName);

            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop. For example, a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while ((len = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, len);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();

            Log.d("List Article", "DB copied");

            return true;

        } catch (Exception e) {
            // Any failure while opening, reading or writing is logged and becomes a false result,
            // which the caller turns into an error toast.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void openArticle(int i) {
        // Positions holding anything other than an ArticleItem are ignored.
        if (articles.get(i) instanceof ArticleItem) {
            ArticleItem articleItem = (ArticleItem) articles.get(i);
            Intent intent;
            try {
                intent = new Intent(ListArtikel.this, DetailArtikel.class);
                intent.putExtra("id", articleItem.id);
                // Concatenating with "" turns a null content or title into the text "null", so
                // these extras are always non-null strings.
                intent.putExtra("detail", articleItem.content + "");
                intent.putExtra("title", articleItem.title + "");

                startActivity(intent);

                // The ad helper is consulted after every article open, once DetailArtikel has been
                // started.
                InterstitialAdManager.maybeShowInterstitialEvery6(ListArtikel.this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
