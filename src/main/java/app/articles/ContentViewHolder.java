/*
 * Holds the views of one plain article row with no ad slot, and passes taps on the row to the
 * adapter's listener. The constructor finds the icon, title and subtitle, applies FontProvider
 * typefaces through the adapter's activity and registers the holder as the row's click listener.
 */
package app.articles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.BusinessStrategy.R;
import com.valrebex.BusinessStrategy.SearchTheoryActivity;

import androidx.recyclerview.widget.RecyclerView;

import fonts.FontProvider;

public final class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ContentListAdapter adapter;

    public ContentViewHolder(ContentListAdapter adapter1, View view) {
        super(view);
        adapter = adapter1;
        icon = (ImageView) view.findViewById(R.id.imageView1);
        title = (TextView) view.findViewById(R.id.textView1);
        title.setTypeface(FontProvider.titleTypeface(adapter1.activity));
        subtitle = (TextView) view.findViewById(R.id.description);
        subtitle.setTypeface(FontProvider.detailTypeface(adapter1.activity));
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(FontProvider.detailTypeface(adapter1.activity));
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at each tap, so a null listener makes taps do
        // nothing.
        ItemClickListener itemclicklistener = (ItemClickListener) adapter.listener;
        if(itemclicklistener != null)
        {
            // This is the holder's current adapter position, not the position it had when it was
            // bound. A non-null listener must be a SearchTheoryActivity, or the cast below throws.
            int i = getAdapterPosition();
            ((SearchTheoryActivity)itemclicklistener).onItemClick(i);
        }
    }
}
