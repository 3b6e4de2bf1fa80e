/*
 * Caches the four child views of an item_view row so that ItemListAdapter.getView can reuse them
 * through the view's tag instead of finding them again.
 */
package app.articles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.BusinessStrategy.R;

public final class ItemViewHolder {

    public final TextView title;
    public final TextView description;
    public final TextView date;
    public final ImageView icon;

    public ItemViewHolder(View view) {
        this.icon = (ImageView) view.findViewById(R.id.imageView1);
        this.title = (TextView) view.findViewById(R.id.textView1);
        this.description = (TextView) view.findViewById(R.id.description);
        this.date = (TextView) view.findViewById(R.id.textView2);
    }
}
