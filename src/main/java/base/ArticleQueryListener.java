/*
 * Rebuilds the article list of a ListArtikel screen on every keystroke and on submit. It refills
 * the screen's shared articles list from its database helper, shows or hides the empty view, and
 * swaps in a fresh adapter whose click listener is the screen itself.
 */
package base;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.articles.ArticleAdapter;

import com.valrebex.BusinessStrategy.ListArtikel;

/**
 * Filters the article list, within the screen's category if it has one, as the user types.
 */
public final class ArticleQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final ListArtikel list;

    public ArticleQueryListener(int kind, ListArtikel list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting runs the same search as typing.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        list.articles.clear();
        // A categoryId of 0 means no category, so the search covers every article; any other value
        // limits matches to rows with that id_cat.
        list.articles.addAll(list.categoryId != 0
                ? list.dbHelper.searchArticlesByCategory(query, list.categoryId)
                : list.dbHelper.searchArticles(query));
        list.emptyView.setVisibility(list.articles.isEmpty() ? View.VISIBLE : View.GONE);
        ArticleAdapter adapter = new ArticleAdapter(list, list.articles);
        adapter.listener = list;
        list.recyclerView.setAdapter(adapter);
        return true;
    }
}
