/*
 * Lists every row of the categories table in a single-column RecyclerView and opens ListArtikel
 * for the category that is picked. When its file is missing, onCreate installs the bundled
 * database from the assets and closes the screen if that copy fails. It then calls loadCategories,
 * which reads the table through a raw cursor into the shared categories list and attaches a new
 * ContentListAdapter with this activity as listener. openCategory passes the chosen category's id
 * and name as the "id_cat" and "title" extras that ListArtikel reads. The options menu matches
 * ListArtikel's, except that refresh reloads the categories.
 */
package com.valrebex.BusinessStrategy;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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

import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;
import androidx.appcompat.app.ActionBar;

import app.articles.CategoryListener;
import app.articles.ContentListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import search.CategoryQueryListener;

import database.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import model.Category;

public class ListKategori extends AppCompatActivity implements CategoryListener {
    /**
     * A raw list shared with the adapter and openCategory. loadCategories clears and refills it in
     * place.
     */
    public ArrayList categories;
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;

    /**
     * The drawable used as the Up indicator. It must be assigned before the action bar setup below
     * reads it.
     */
    public int navIconRes;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navIconRes = R.drawable.ic_arrow_back;

        setContentView(R.layout.activity_categories_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar();
        // getting intent data
        Intent in = getIntent();

        String title = in.getStringExtra("title");

        // getting actionbar
        ActionBar actionBar = getSupportActionBar();

        // Enabling Up / Back navigation
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // showing the back button in action bar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(navIconRes);

        // setting the title category
        setTitle(title);

        // iklan banneer
        FrameLayout adBanner = findViewById(R.id.layBanner);
        new InterstitialAdManager().loadBanner(this, adBanner);

        dbHelper = new DatabaseHelper(this);

        recyclerView = (RecyclerView) findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        boolean check = false;
        Context context = getApplicationContext();
        String DATABASE_PATH = context.getDatabasePath("HelveticaNeueLTStd-Lt.db").getPath();
        File dbFile = new File(DATABASE_PATH);
        check = dbFile.exists();

        // This is the same first-run test as the other list screens: if the file is absent from
        // the database directory, the copy runs inline.
        if (!check) { // checking database
            // Opening through the helper creates the database file and directory first, so the
            // FileOutputStream below can write over it.
            dbHelper.getReadableDatabase();
            dbHelper.close();

            try {
                InputStream inputStream = getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");

                // The target path is taken from the helper's database, so the copied file is the
                // one DatabaseHelper opens later.
                SQLiteDatabase db = new DatabaseHelper(this).getReadableDatabase();
                String outFileName = db.getPath();
                db.close();

                OutputStream outputStream = new FileOutputStream(outFileName);

                byte[] buf = new byte[1024];
                int len;
                // The file is copied in 1024-byte chunks until read returns -1. A shorter last
                // chunk is written with its real length.
                while ((len = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, len);
                }

                outputStream.flush();
                outputStream.close();
                inputStream.close();

                Log.d("MainActivity", "DB copied");
                // check becomes true only after every step above succeeds. Any exception leaves it
                // false and leads to the exit below.
                check = true;

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!check) {
                int databaseVersion = DatabaseHelper.DB_VERSION;
                // Finishing and returning here skips loadCategories, which would otherwise query a
                // database that failed to copy.
                Toast.makeText(this, "Copy data errornull", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        emptyView = (LinearLayout) findViewById(R.id.noArticles);

        categories = new ArrayList<Object>();

        loadCategories();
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
        searchView.setQueryHint(getResources().getString(R.string.searchCategorie));

        searchView.setOnQueryTextListener(new CategoryQueryListener(14, this));

        return true;
    }

    //menambahkan efek klik item menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem menu) {
        int itemId = menu.getItemId();

        if (itemId == R.id.favorite_list) {
            Intent in = new Intent(ListKategori.this, ListSimpan.class);
            startActivity(in);
            return true;
        }

        if (itemId == R.id.about1) {
            Intent setting = new Intent(ListKategori.this, AboutCoursesBook.class);
            startActivity(setting);
            return true;
        }

        if (itemId == R.id.action_refresh) {
            loadCategories();
            return true;
        }

        if (itemId == R.id.action_search) {
            return true;
        }

        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        // Fallback for unhandled menu ids: a toast is shown, then the superclass handling runs.
        Toast.makeText(this, "Sorry some Error block app```java", Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(menu);
    }

    // menjalankan proses pemasukkan data kategori
    public final void loadCategories() {
        // Every load hides emptyView, and this method never shows it again, even when the table
        // has no rows.
        emptyView.setVisibility(View.GONE);
        categories.clear();

        ArrayList<Category> categoryItems = new ArrayList<>();
        // The helper's database field is used only between openDatabase and closeDatabase.
        dbHelper.openDatabase();
        Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM categories", null);
        // On an empty result moveToFirst leaves the cursor past the last row, so the loop body
        // never runs and an empty list is attached.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Columns are read by position, so this code depends on the table's column order:
            // index 0 is read as an int, and indexes 1 and 2 as strings.
            categoryItems.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        dbHelper.closeDatabase();
        categories.addAll(categoryItems);

        ContentListAdapter adapter = new ContentListAdapter(ListKategori.this, categories, 0);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        // The default back handling finishes this activity.
        super.onBackPressed();
    }


    @Override
    public final void openCategory(int i) {
        // Entries that are not Category objects are ignored.
        if (categories.get(i) instanceof Category) {
            Category categoryItem = (Category) categories.get(i);
            Intent intent = new Intent(ListKategori.this, ListArtikel.class);
            // ListArtikel's onCreate reads these two extras. A category id of 0 would make it list
            // all articles.
            intent.putExtra("id_cat", categoryItem.id);
            intent.putExtra("title", categoryItem.name + "");
            startActivity(intent);

            // The ad helper is consulted each time a category is opened.
            InterstitialAdManager.maybeShowInterstitialEvery6(ListKategori.this);

        }

    }

}
