/*
 * Replaces the ListSimpan screen's favorites with the title matches on each keystroke or submit,
 * shows the empty view when nothing matches, and sets a new ItemListAdapter over the new list.
 */
package filter;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.articles.ItemListAdapter;

import com.valrebex.BusinessStrategy.ListSimpan;

/**
 * Filters the favorites by title as the user types.
 */
public final class FavoriteQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final ListSimpan list;

    public FavoriteQueryListener(int kind, ListSimpan list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The field is reassigned, and FavoriteClickListener reads list.favorites by position, so
        // taps resolve against the filtered rows.
        list.favorites = list.dbHelper.searchFavorites(query);
        list.emptyView.setVisibility(list.favorites.isEmpty() ? View.VISIBLE : View.GONE);
        list.listView.setAdapter(new ItemListAdapter(list, list.favorites));
        return true;
    }
}
