/*
 * Binds a list of ArticleItem objects to RecyclerView rows in two layouts. Positions picked by
 * getItemViewType get the native-ad layout and a NativeArticleHolder; all other positions get the
 * plain layout and an ArticleHolder. onBindViewHolder tells the two apart by holder class and
 * fills the image, trimmed title and tag-stripped description the same way in both cases. It then
 * attaches an OptionClickListener, which later reads the public listener field to open the tapped
 * article. The listener field is assigned from outside and may stay null, in which case taps do
 * nothing.
 */
package app.articles;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrebex.BusinessStrategy.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import ads.AdHelper;
import model.ArticleItem;
import org.jsoup.Jsoup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Activity activity;
	/**
	 * The caller's list is stored as given, not copied. Entries are cast to ArticleItem on bind,
	 * and a null entry always gets view type 0.
	 */
	public final List items;
	public ArticleListener listener;

	public ArticleAdapter(Activity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		if (holder instanceof NativeArticleHolder) {
			NativeArticleHolder h = (NativeArticleHolder) holder;
			// populate data on view
			ArticleItem categoryItem = (ArticleItem) items.get(i);
			loadImage(categoryItem.image, h.image);
			h.title.setText(categoryItem.title.trim());
			// Jsoup parses the HTML content, and text() returns only the body's visible text, so
			// markup tags never appear in the description.
			h.description.setText(Jsoup.parse(categoryItem.content).body().text());
			
			// setup click event
			h.itemView.setOnClickListener(new OptionClickListener(this, 0, holder));
			
			// show native ad
			AdHelper.showNativeAd(activity, (FrameLayout) h.itemView.findViewById(R.id.fl_adplaceholder), activity.getString(R.string.admob_native_id));
		}
		else {
			ArticleHolder h = (ArticleHolder) holder;
			// populate data on view
			ArticleItem categoryItem = (ArticleItem) items.get(i);
			loadImage(categoryItem.image, h.image);
			h.title.setText(categoryItem.title.trim());
			h.description.setText(Jsoup.parse(categoryItem.content).body().text());
			
			// setup click event
			h.itemView.setOnClickListener(new OptionClickListener(this, 1, holder));
		}
	}

	@Override
	public int getItemViewType(int i) {
		// every fourth of the first forty positions uses the native ad layout
		if (items.get(i) != null) {
			// The loop returns 1 for i = 0, 4, 8 and so on up to 36; i = 40 or beyond, or any
			// index not a multiple of four, falls through to 0.
			for (int adPosition = 0; adPosition < 40; adPosition += 4) {
				if (i == adPosition) {
					return 1;
				}
			}
		}
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		RecyclerView.ViewHolder h;
		View v;
		if (layoutType == 1) {
			v = inflater.inflate(R.layout.item_view_native_list_artikel, parent, false);
			h = new NativeArticleHolder(this, v);
		}
		// inflate article view layout
		else {
			v = inflater.inflate(R.layout.item_list_artikel, parent, false);
			h = new ArticleHolder(this, v);
		}
		return h;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * The path must not be null, since the File constructor rejects null. Glide loads the file
	 * asynchronously and ties the request to the activity's lifecycle.
	 */
	public final void loadImage(String path, ImageView imageView) {
		File file = new File(path);
		if (file.exists()) {
			// use glide to display full image
			RequestManager requestManager = Glide.with(activity);
			requestManager.load(file).into(imageView);
		}
		// if no image found, use default icon
		else {
			imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon1));
		}
	}
}
