/*
 * Backs a ListView-style widget with ArticleItem rows. getView reuses convert views and keeps an
 * ItemViewHolder in each view's tag so child views are looked up only once.
 */
package app.articles;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrebex.BusinessStrategy.R;

import java.util.List;

import model.ArticleItem;

import androidx.core.content.ContextCompat;

import org.jsoup.Jsoup;

public final class ItemListAdapter extends BaseAdapter {

    public final List items;
    final public Typeface regularFont;
    final public Typeface boldFont;
    public final Context context;

    public ItemListAdapter(Context context1, List list) {
        context = context1;
        items = list;
        // Both typefaces are loaded from assets once per adapter and shared by every row.
        regularFont = Typeface.createFromAsset(context1.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        boldFont = Typeface.createFromAsset(context1.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    @Override
    public final long getItemId(int i) {
        // The row id is the article's own id, not its position.
        return ((ArticleItem)items.get(i)).id;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        ItemViewHolder itemviewholder;
        ArticleItem item;
        Context context1 = context;
        // A view is inflated only when there is none to reuse. A reused view must have been made
        // here, so its tag is an ItemViewHolder.
        if (view == null) {
            view = LayoutInflater.from(context1).inflate(R.layout.item_view, viewgroup, false);
            itemviewholder = new ItemViewHolder(view);
            view.setTag(itemviewholder);
        } else {
            itemviewholder = (ItemViewHolder) view.getTag();
        }
        item = (ArticleItem)items.get(i);

        // Icon from drawable resource
        int iconId = context1.getResources().getIdentifier(
                ((ArticleItem)items.get(i)).image,
                "drawable",
                context1.getPackageName());

        Drawable drawable = ContextCompat.getDrawable(context1, iconId);
        itemviewholder.icon.setImageDrawable(drawable);

        // Title and description both use the bold typeface.
        itemviewholder.title.setTypeface(boldFont);
        itemviewholder.title.setText(item.title.trim());
        itemviewholder.description.setTypeface(boldFont);
        itemviewholder.description.setText(Jsoup.parse(item.content).body().text());
        // The date only gets a typeface, and its text is never set here, so it shows whatever the
        // layout or an earlier use of the view left in it.
        itemviewholder.date.setTypeface(regularFont);
        return view;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }
}
