/*
 * Checks the article-data screens against the bundled database: categories, one category's
 * articles, favorites, the search screen and the detail page's favorite toggle. Each test starts
 * activities through start, which builds an intent from key/value pairs, runs setup and drains the
 * main looper. Helpers then drive the toolbar search, lay out the RecyclerView so its rows exist,
 * and read the favorite table directly. The counts asserted (5 categories, 12 articles, 3 per
 * category 2 and 3, none in category 5) depend on the data the app ships.
 */
package com.valrebex.BusinessStrategy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;

import database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ArticleDataTest {
    /**
     * Robolectric does not reset an app's own static fields between tests, so the interstitial
     * counter and cached ad are cleared here to keep one test's launches from carrying into the
     * next.
     */
    @Before
    public void reset() {
        InterstitialAdManager.showCounter = 0;
        InterstitialAdManager.interstitialAd = null;
    }

    /**
     * extras alternate key and value: ("id_cat", 2, "title", "Marketing") gives an int extra
     * id_cat of 2 and a String extra title. An Integer value is stored as int and any other value
     * is cast to String, so another type throws ClassCastException and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> cls, Object... extras) {
        Intent in = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) in.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else in.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, in).setup();
        // Drains work posted during setup, such as list loading, so asserts see the filled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Needs the activity to have inflated its menu into the toolbar with id R.id.toolbar;
     * otherwise this throws or returns null.
     */
    private static MenuItem menu(Activity a, int id) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * setQuery with submit false triggers only the text-change listener, as typing would, and the
     * idle lets any posted filtering finish.
     */
    private static void type(Activity a, String q) {
        ((SearchView) menu(a, R.id.action_search).getActionView()).setQuery(q, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView has no size until measured, so it binds no rows; the exact 1080x1920 layout
     * binds the rows that fit in that height. Each call lays out again, so it also picks up
     * adapter changes.
     */
    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.listViewtest);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * A screen that never set an adapter counts as 0 rows.
     */
    private static int count(Activity a) {
        RecyclerView.Adapter<?> ad = list(a).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, so a position
     * below the 1920-pixel height throws NullPointerException here.
     */
    private static View row(Activity a, int i) {
        return list(a).findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean noArticles(Activity a) {
        return a.findViewById(R.id.noArticles).getVisibility() == View.VISIBLE;
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The detail intent must name DetailArtikel and carry the id, the title and HTML whose text
     * starts with "<p>".
     */
    private static void assertDetail(Intent in, int id, String title) {
        assertEquals(DetailArtikel.class.getName(), in.getComponent().getClassName());
        assertEquals(id, in.getIntExtra("id", 0));
        assertEquals(title, in.getStringExtra("title"));
        assertTrue(in.getStringExtra("detail").startsWith("<p>"));
    }

    /**
     * Counts rows in the favorite table with this id: 1 when marked, 0 when not. The id is an int,
     * so concatenating it into the SQL cannot change the query's shape.
     */
    private static int favoriteRows(Activity a, int id) {
        SQLiteDatabase db = new DatabaseHelper(a).getReadableDatabase();
        Cursor c = db.rawQuery("SELECT id FROM favorite WHERE id = " + id, null);
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    /**
     * The shadow records which drawable resource built the icon, so the icon can be compared with
     * R.drawable.ic_mark or ic_unmark.
     */
    private static int icon(Activity a) {
        return shadowOf(menu(a, R.id.action_Favorite).getIcon()).getCreatedFromResId();
    }

    /** Categories: first run copies the data, lists 5 with counts, search, refresh, tap opens the category. */
    @Test
    public void categoriesListSearchRefreshAndOpen() {
        // The first screen to open the database copies the bundled data in, so 5 categories appear
        // with no other setup.
        Activity a = start(ListKategori.class, "title", "Categories").get();
        assertEquals("Categories", a.getTitle().toString());
        assertEquals(5, count(a));
        // Row 1 is the second category; its count text comes from the number of articles in it.
        assertEquals("3 articles", ((TextView) row(a, 1).findViewById(R.id.nbArticles)).getText().toString());
        type(a, "Mark");
        assertEquals(1, count(a));
        // Refresh brings back all 5 rows even though the search field still holds "Mark".
        assertTrue(a.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh)));
        assertEquals(5, count(a));
        // Row 3 opens category id 4, so the list runs in id order starting at 1.
        row(a, 3).performClick();
        Intent in = next(a);
        assertEquals(ListArtikel.class.getName(), in.getComponent().getClassName());
        assertEquals(4, in.getIntExtra("id_cat", 0));
        assertEquals("Leadership", in.getStringExtra("title"));
    }

    /** Articles: one category's rows, search within it, refresh keeps the category, tap opens the detail. */
    @Test
    public void articlesOfCategorySearchRefreshAndOpen() {
        // Category 2 has 3 articles; filtering "Mix" keeps one of them.
        Activity a = start(ListArtikel.class, "id_cat", 2, "title", "Marketing").get();
        assertEquals(3, count(a));
        assertFalse(noArticles(a));
        type(a, "Mix");
        assertEquals(1, count(a));
        // After the search, refresh shows the category's 3 articles, not all 12.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        assertEquals(3, count(a));
        assertFalse(noArticles(a));
        row(a, 2).performClick();
        // Row 2, the third row, is article 6.
        assertDetail(next(a), 6, "Positioning and Branding");
    }

    /** Favorites: empty first, rows from table favorite on resume, search filters, tap opens the detail. */
    @Test
    public void favoritesListSearchAndOpen() {
        // The controller is kept so the test can pause and resume this same activity after writing
        // to the database.
        ActivityController<ListSimpan> c = start(ListSimpan.class);
        ListSimpan a = c.get();
        assertTrue(noArticles(a));
        SQLiteDatabase db = new DatabaseHelper(a).getWritableDatabase();
        // Favorites are written straight to the table. The list only shows them after pause and
        // resume, so it reloads in onResume.
        db.execSQL("INSERT INTO favorite (id) VALUES (4), (9)");
        db.close();
        c.pause().resume();
        ListView lv = a.findViewById(R.id.listViewtest);
        assertEquals(2, lv.getAdapter().getCount());
        assertFalse(noArticles(a));
        type(a, "Budget");
        assertEquals(1, lv.getAdapter().getCount());
        // With the filter "Budget", position 0 is article 9; the null view and id 0 are only
        // placeholders for performItemClick.
        lv.performItemClick(null, 0, 0);
        assertDetail(next(a), 9, "Budgeting for Growth");
    }

    /** Search screen: one category's articles filtered as typed, and all articles; a tap opens the detail. */
    @Test
    public void searchScreenFiltersAndOpens() {
        Activity cat = start(SearchTheoryActivity.class, "id_cat", 3).get();
        assertEquals(3, count(cat));
        type(cat, "Break");
        assertEquals(1, count(cat));
        // Without id_cat the search screen lists all 12 articles.
        Activity all = start(SearchTheoryActivity.class).get();
        assertEquals(12, count(all));
        type(all, "Team");
        assertEquals(1, count(all));
        row(all, 0).performClick();
        assertDetail(next(all), 12, "Setting Team Goals");
    }

    /** List menus: Favorites and About open their screens, the up arrow finishes. */
    @Test
    public void listMenusOpenFavoritesAboutAndGoUp() {
        Activity k = start(ListKategori.class, "title", "Categories").get();
        shadowOf(k).clickMenuItem(R.id.favorite_list);
        assertEquals(ListSimpan.class.getName(), next(k).getComponent().getClassName());
        // ListArtikel started without extras still inflates the toolbar menu.
        Activity l = start(ListArtikel.class).get();
        shadowOf(l).clickMenuItem(R.id.about1);
        assertEquals(AboutCoursesBook.class.getName(), next(l).getComponent().getClassName());
        Activity s = start(ListSimpan.class).get();
        shadowOf(s).clickMenuItem(R.id.about1);
        assertEquals(AboutCoursesBook.class.getName(), next(s).getComponent().getClassName());
        // For each of the four list screens, the up arrow (android.R.id.home) is handled, so true
        // is returned, and it finishes the activity.
        for (Activity a : new Activity[]{k, l, s, start(SearchTheoryActivity.class).get()}) {
            assertTrue(a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(a.isFinishing());
        }
    }

    /** Detail favorite: adds and removes the row, swaps the icon; the detail and ListSimpan reflect it. */
    @Test
    public void detailFavoriteToggle() {
        // One extras array is reused, so the second detail opened below has the same id 2.
        Object[] extras = {"id", 2, "title", "Porter's Five Forces", "detail", "<p>Five forces</p>"};
        Activity d = start(DetailArtikel.class, extras).get();
        assertEquals(R.drawable.ic_unmark, icon(d));
        shadowOf(d).clickMenuItem(R.id.action_Favorite);
        assertEquals(1, favoriteRows(d, 2));
        assertEquals(R.drawable.ic_mark, icon(d));
        // A new detail for id 2 shows the marked icon, so the icon's state is read from the
        // favorite table rather than held in memory.
        assertEquals(R.drawable.ic_mark, icon(start(DetailArtikel.class, extras).get()));
        ActivityController<ListSimpan> c = start(ListSimpan.class);
        ListView lv = c.get().findViewById(R.id.listViewtest);
        assertEquals(1, lv.getAdapter().getCount());
        // ListSimpan is paused before the unmark so that resume below reloads the now empty table.
        c.pause();
        shadowOf(d).clickMenuItem(R.id.action_Favorite);
        assertEquals(0, favoriteRows(d, 2));
        assertEquals(R.drawable.ic_unmark, icon(d));
        c.resume();
        assertTrue(noArticles(c.get()));
        // With no favorites left, the reload leaves the ListView with no adapter at all, not an
        // empty one.
        assertNull(lv.getAdapter());
    }

    /** A search with no match leaves every screen empty and shows noArticles where the screen has one. */
    @Test
    public void searchWithoutMatch() {
        // ListKategori is only checked for 0 rows, since noArticles is checked only on the article
        // and search screens.
        Activity k = start(ListKategori.class, "title", "Categories").get();
        type(k, "zzz");
        assertEquals(0, count(k));
        Activity l = start(ListArtikel.class).get();
        type(l, "zzz");
        assertEquals(0, count(l));
        assertTrue(noArticles(l));
        Activity s = start(SearchTheoryActivity.class).get();
        type(s, "zzz");
        assertTrue(noArticles(s));
    }

    /** A query with a quote is bound as a value: "Porter's" finds its article on every search. */
    @Test
    public void queryWithQuote() {
        Activity k = start(ListKategori.class, "title", "Categories").get();
        // The quote neither breaks the query nor matches any category name.
        type(k, "Porter's");
        assertEquals(0, count(k));
        Activity l = start(ListArtikel.class).get();
        assertEquals(12, count(l));
        type(l, "Porter's");
        assertEquals(1, count(l));
        Activity s = start(SearchTheoryActivity.class, "id_cat", 1).get();
        type(s, "Porter's");
        assertEquals(1, count(s));
        ListSimpan f = start(ListSimpan.class).get();
        SQLiteDatabase db = new DatabaseHelper(f).getWritableDatabase();
        // No pause or resume here: the list loaded at start was empty, so the 1 row after typing
        // comes from the search reading the favorite table.
        db.execSQL("INSERT INTO favorite (id) VALUES (2)");
        db.close();
        type(f, "Porter's");
        assertEquals(1, ((ListView) f.findViewById(R.id.listViewtest)).getAdapter().getCount());
    }

    /** The empty category: "0 articles" in its row, noArticles on the article and search screens. */
    @Test
    public void emptyCategory() {
        Activity k = start(ListKategori.class, "title", "Categories").get();
        // Row 4, the fifth category, is id 5, which has no articles.
        assertEquals("0 articles", ((TextView) row(k, 4).findViewById(R.id.nbArticles)).getText().toString());
        Activity l = start(ListArtikel.class, "id_cat", 5, "title", "Innovation").get();
        assertTrue(noArticles(l));
        assertEquals(0, count(l));
        Activity s = start(SearchTheoryActivity.class, "id_cat", 5).get();
        assertTrue(noArticles(s));
        assertEquals(0, count(s));
    }
}
