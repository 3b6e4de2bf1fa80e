/*
 * Holds the views of a category row that also carries an ad placeholder, styles the title and
 * detail text once, and handles taps itself. A tap passes the holder's current adapter position to
 * the adapter's listener, cast to ListKategori, and is ignored while that listener is null.
 */
package app.articles;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.BusinessStrategy.ListKategori;
import com.valrebex.BusinessStrategy.R;

import fonts.FontProvider;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryAdHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
	public final ContentListAdapter adapter;
	public final ImageView image;
	public final TextView title;
	public final TextView articleCount;
	public final FrameLayout adPlaceholder;
	
	public CategoryAdHolder(ContentListAdapter contentListAdapter, View v)
	{
		super(v);
		adapter = contentListAdapter;
		image = v.findViewById(R.id.imageView2);
		title = v.findViewById(R.id.textView1);
		title.setTypeface(FontProvider.titleTypeface(adapter.activity));
		articleCount = v.findViewById(R.id.nbArticles);
		// The detail TextView is only styled here and not kept, so binding code cannot reach it
		// through this holder.
		TextView bottomInfoTxtView = v.findViewById(R.id.textView2);
		bottomInfoTxtView.setTypeface(FontProvider.detailTypeface(adapter.activity));
		v.setOnClickListener(this);

		// setup for ad view
		adPlaceholder = v.findViewById(R.id.fl_adplaceholder);
	}

	@Override
	public void onClick(View v)
	{
		if (adapter.listener != null)
		{
			int position = getAdapterPosition();
			((ListKategori) adapter.listener).openCategory(position);
		}
	}
}
