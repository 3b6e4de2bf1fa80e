/*
 * Lists articles from a bundled SQLite database and filters them by search text. On first run it
 * copies the database asset over the file `DatabaseHelper` opens. It then loads either all
 * articles or one category's, depending on the `id_cat` extra. The options menu expands a
 * `SearchView` whose query listener is built with this activity. The four load and search methods
 * each refill the shared `articles` list and either install a new adapter or show the empty-state
 * layout. Tapping an item opens `DetailArtikel` with that item's id, content and title.
 */
package com.valrebex.BusinessStrategy;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import app.articles.ContentListAdapter;
import app.articles.ItemClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;

import f.v_2;

import database.DatabaseHelper;

import model.ArticleItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class SearchTheoryActivity extends AppCompatActivity implements ItemClickListener {
    public DatabaseHelper database;
    public RecyclerView recyclerView;
    public LinearLayout noArticlesLayout;
    /**
     * Raw list holding whatever `DatabaseHelper` returns; `onItemClick` acts only on `ArticleItem`
     * entries.
     */
    public ArrayList articles;

    /**
     * A value of 0 means no category filter.
     */
    public int categoryId; // Variable to store the category ID

    @Override
    public final void onBackPressed() {
        // Closes the screen directly rather than using the default back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_theory);

        Toolbar mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar();
        ActionBar actionBar = getSupportActionBar();
        // Throws if the theme gives the toolbar no action bar, rather than failing later.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back);
        mToolBar.setNavigationIcon(upArrow);
        Intent mIntent = getIntent();
        String mString = mIntent.getStringExtra("title");
        int int_id = mIntent.getIntExtra("id", 0);

        setTitle(mString);

        // The navigation click listener is built with this activity.
        mToolBar.setNavigationOnClickListener(new f.b_2(3, this));

        // initialize database
        database = new DatabaseHelper(this);
        recyclerView = findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // load file DB
        if (!getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
            database.getReadableDatabase();
            // close db
            database.close();
            try {
                // Returns false after any exception inside the copy.
                boolean cs = copyDatabase(this);
                // On a failed copy the screen closes, as ListKategori does, so no search can reach
                // the unset list views and articles field.
                if(!cs) {
                    Toast.makeText(this, "Copy data error"+null, Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }
        noArticlesLayout = findViewById(R.id.noArticles);
        // Created here because `loadArticlesByCategory` only clears and refills the list and would
        // fail on null.
        articles = new ArrayList<>();
        categoryId = getIntent().getIntExtra("id_cat", 0); // Assuming default value is 0 if no value is passed
        // For example, `id_cat=3` loads category 3; a missing extra yields 0 and loads every
        // article.
        if(categoryId != 0) {
            try {
                loadArticlesByCategory(categoryId);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                loadAllArticles();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);


        final MenuItem menuItem = menu.findItem(R.id.action_search);
        final SearchView mSearchView = (SearchView) menuItem.getActionView();

        // A banner load is started each time the options menu is created.
        FrameLayout layout = findViewById(R.id.layBanner);
        InterstitialAdManager interAdManager = new InterstitialAdManager();
        interAdManager.loadBanner(this, layout);

        // Expanded at once so the search box is open when the screen appears.
        menuItem.expandActionView();
        ((EditText) mSearchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
        ((EditText) mSearchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
        ImageView icon = (ImageView) mSearchView.findViewById(R.id.search_close_btn);

        icon.setImageResource(R.drawable.ic_clear);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Ties the view to the searchable configuration of this activity's component.
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        mSearchView.setOnQueryTextListener(new v_2(11, this));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item is consumed here because queries go through the query listener
            // instead.
            return true;
        }
        if(id== android.R.id.home) {
            SearchTheoryActivity.this.finish();
            return true;
        }
        // Every item other than search and home shows this toast before default handling.
        Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(item);
    }
    public final void loadAllArticles() throws IOException {
        // Replaces the list set in `onCreate`; the new adapter receives this list object.
        articles = new ArrayList<>();
        articles.clear();
        articles.addAll(database.getAllArticles());

        // When the result is empty, only the empty layout is shown and any existing adapter stays
        // attached; the search methods also detach it.
        if(articles.size() !=0){
            noArticlesLayout.setVisibility(View.GONE);
            ContentListAdapter articlesListAdapter = new ContentListAdapter(SearchTheoryActivity.this, articles, 1);
            articlesListAdapter.listener = SearchTheoryActivity.this;
            recyclerView.setAdapter(articlesListAdapter);
        }else{
            noArticlesLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadArticlesByCategory(int i) throws IOException {
        // The list is cleared in place, so the old adapter's backing list changes too; the new
        // adapter set below keeps the view in step.
        articles.clear();
        articles.addAll(database.getArticlesByCategory(i));

        if(articles.size() !=0){
            noArticlesLayout.setVisibility(View.GONE);
            ContentListAdapter articlesListAdapter = new ContentListAdapter(SearchTheoryActivity.this, articles, 1);
            articlesListAdapter.listener = SearchTheoryActivity.this;
            recyclerView.setAdapter(articlesListAdapter);
        }else{
            noArticlesLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void searchArticles(String query) {
        articles.clear();
        articles.addAll(database.searchArticles(query));

        if(articles.size() != 0){
            noArticlesLayout.setVisibility(View.GONE);
            ContentListAdapter articlesListAdapter = new ContentListAdapter(SearchTheoryActivity.this, articles, 1);
            articlesListAdapter.listener = SearchTheoryActivity.this;
            recyclerView.setAdapter(articlesListAdapter);
        }else{
            noArticlesLayout.setVisibility(View.VISIBLE);
            // A null adapter removes the rows of the previous search, so only the empty layout
            // shows.
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Same refill-and-swap steps as `searchArticles`, with the query limited to `id_category`.
     */
    public final void searchArticlesByCategory(String query, int id_category) {
        articles.clear();
        articles.addAll(database.searchArticlesByCategory(query, id_category));

        if(articles.size() !=0){
            noArticlesLayout.setVisibility(View.GONE);
            ContentListAdapter articlesListAdapter = new ContentListAdapter(SearchTheoryActivity.this, articles, 1);
            articlesListAdapter.listener = SearchTheoryActivity.this;
            recyclerView.setAdapter(articlesListAdapter);
        }else{
            noArticlesLayout.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(null);
        }
    }

    public final boolean copyDatabase(Context context) {
        try {
            // open the bundled database asset
            InputStream inputSt = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");

            // copy data to sqlite database path
            DatabaseHelper database = new DatabaseHelper(context);
            // Opening through the helper makes sure the target file exists and gives its path; it
            // is closed before being overwritten.
            SQLiteDatabase sdb = database.getReadableDatabase();
            String pathToOldDb = sdb.getPath();
            sdb.close();

            OutputStream outStream = new FileOutputStream(pathToOldDb); ///write to local database
            // Copies in 1024-byte chunks until `read` returns -1 at the end of the stream. For
            // example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputSt.read(buffer)) > 0)
            {
                outStream.write(buffer, 0, length);
            }
            outStream.flush();
            outStream.close();
            inputSt.close();

            Log.w("MainActivity","DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onItemClick(int position){
        // `position` indexes `articles`, which is the list the current adapter was given; entries
        // that are not `ArticleItem` are ignored.
        if(articles.get(position) instanceof ArticleItem){
            ArticleItem model = (ArticleItem) articles.get(position);
            try {
                Intent intent = new Intent(this, DetailArtikel.class);
                intent.putExtra("id", model.id);
                // Concatenating with "" turns a null content or title into the text "null", so the
                // extras are never null.
                intent.putExtra("detail",""+model.content);
                intent.putExtra("title",""+model.title);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
