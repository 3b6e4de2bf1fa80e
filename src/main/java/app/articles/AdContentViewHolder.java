/*
 * Holds the views of one article row that also carries a native ad slot, and passes taps on the
 * row to the adapter's listener. The constructor finds the icon, title, subtitle and ad container,
 * applies FontProvider typefaces through the adapter's activity and registers the holder as the
 * row's click listener. The ad container stays empty here and is filled later by
 * ContentListAdapter.onBindViewHolder.
 */
package app.articles;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.BusinessStrategy.R;
import com.valrebex.BusinessStrategy.SearchTheoryActivity;

import androidx.recyclerview.widget.RecyclerView;

import fonts.FontProvider;

public final class AdContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final FrameLayout adContainer;
    public final ContentListAdapter adapter;

    public AdContentViewHolder(ContentListAdapter contentListAdapter, View view) {
        super(view);
        adapter = contentListAdapter;
        icon = (ImageView) view.findViewById(R.id.imageView1);
        title = (TextView) view.findViewById(R.id.textView1);
        title.setTypeface(FontProvider.titleTypeface(contentListAdapter.activity));
        subtitle = (TextView) view.findViewById(R.id.description);
        subtitle.setTypeface(FontProvider.detailTypeface(contentListAdapter.activity));
        ((TextView) view.findViewById(R.id.textView2)).setTypeface(FontProvider.detailTypeface(contentListAdapter.activity));
        view.setOnClickListener(this);
        adContainer = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at each tap, so a listener set after the holder is
        // created still works, and a null listener makes taps do nothing.
        ItemClickListener itemclicklistener = (ItemClickListener) adapter.listener;
        if(itemclicklistener != null)
        {
            // A non-null listener must be a SearchTheoryActivity, or the cast below throws
            // ClassCastException.
            int i = getAdapterPosition();
            ((SearchTheoryActivity)itemclicklistener).onItemClick(i);
        }
    }
}
