/*
 * Caches the image, title and description views of a native-ad article row for ArticleAdapter to
 * fill on bind. It matches ArticleHolder view for view, while the ad itself goes into a
 * placeholder that the adapter looks up directly.
 */
package app.articles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrebex.BusinessStrategy.R;

import fonts.FontProvider;
import androidx.recyclerview.widget.RecyclerView;

public final class NativeArticleHolder extends RecyclerView.ViewHolder {

	public NativeArticleHolder(ArticleAdapter adapter, View v) {
		super(v);
		image = v.findViewById(R.id.imageView1);
		title = v.findViewById(R.id.textView1);
		title.setTypeface(FontProvider.titleTypeface(adapter.activity));
		description = v.findViewById(R.id.description);
		TextView bottomTextView = v.findViewById(R.id.textView2);
		bottomTextView.setTypeface(FontProvider.detailTypeface(adapter.activity));
	}

	public final ImageView image;
	public final TextView title;
	public final TextView description;
}
