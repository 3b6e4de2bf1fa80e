/*
 * Holds the image, title and article-count views of a plain category row and styles its title and
 * detail text once at creation. The holder is its own click listener: a tap sends
 * getAdapterPosition() to the adapter's listener as a ListKategori, and nothing happens if no
 * listener is set.
 */
package app.articles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.BusinessStrategy.ListKategori;
import com.valrebex.BusinessStrategy.R;

import fonts.FontProvider;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
	public final ContentListAdapter adapter;

	public final ImageView image;
	public final TextView title;
	public final TextView articleCount;

	public CategoryHolder(ContentListAdapter contentListAdapter, View v)
	{
		super(v);
		adapter = contentListAdapter;
		image = v.findViewById(R.id.imageView2);
		title = v.findViewById(R.id.textView1);
		title.setTypeface(FontProvider.titleTypeface(adapter.activity));
		articleCount = v.findViewById(R.id.nbArticles);
		TextView bottomInfoTxtView = v.findViewById(R.id.textView2);
		bottomInfoTxtView.setTypeface(FontProvider.detailTypeface(adapter.activity));
		v.setOnClickListener(this);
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
