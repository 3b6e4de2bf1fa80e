package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrebex.BusinessStrategy.DetailArtikel;
import com.valrebex.BusinessStrategy.ListSimpan;

import model.ArticleItem;

/**
 * n 1: a tap on a favorite opens it in DetailArtikel, marked as favorite.
 */
public final class FavoriteClickListener implements AdapterView.OnItemClickListener {
    public final ListSimpan list;
    public final int n;

    public FavoriteClickListener(ListSimpan list, int n) {
        this.list = list;
        this.n = n;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArticleItem item = (ArticleItem) list.favorites.get(position);
        Intent intent = new Intent(list, DetailArtikel.class);
        intent.putExtra("id", item.id);
        intent.putExtra("detail", item.content);
        intent.putExtra("title", item.title);
        intent.putExtra("favorite", true);
        list.startActivity(intent);
    }
}
