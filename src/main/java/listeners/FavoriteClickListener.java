/*
 * Opens DetailArtikel for the tapped favorite, passing its id, its content under the key detail,
 * its title, and a favorite flag set to true as intent extras.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrebex.BusinessStrategy.DetailArtikel;
import com.valrebex.BusinessStrategy.ListSimpan;

import model.ArticleItem;

/**
 * kind 1: a tap on a favorite opens it in DetailArtikel, marked as favorite.
 */
public final class FavoriteClickListener implements AdapterView.OnItemClickListener {
    public final ListSimpan list;
    public final int kind;

    public FavoriteClickListener(ListSimpan list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes list.favorites directly, so the list view's adapter must show that
        // same list in the same order, as FavoriteQueryListener keeps it.
        ArticleItem item = (ArticleItem) list.favorites.get(position);
        Intent intent = new Intent(list, DetailArtikel.class);
        intent.putExtra("id", item.id);
        intent.putExtra("detail", item.content);
        intent.putExtra("title", item.title);
        intent.putExtra("favorite", true);
        list.startActivity(intent);
    }
}
