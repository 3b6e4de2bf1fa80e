/*
 * Refills the ListKategori screen's categories list in place with the name matches and tells the
 * existing adapter to redraw.
 */
package search;

import androidx.appcompat.widget.SearchView;

import com.valrebex.BusinessStrategy.ListKategori;

/**
 * Filters the category list by name as the user types.
 */
public final class CategoryQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final ListKategori list;

    public CategoryQueryListener(int kind, ListKategori list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // The list is changed in place rather than replaced, so an adapter holding this list sees
        // the new rows after notifyDataSetChanged.
        list.categories.clear();
        list.categories.addAll(list.dbHelper.searchCategories(query));
        list.recyclerView.getAdapter().notifyDataSetChanged();
        return true;
    }
}
