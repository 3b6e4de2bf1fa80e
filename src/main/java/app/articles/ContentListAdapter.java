/*
 * Feeds a RecyclerView with category cards when mode is 0 and with article rows for any other
 * mode, and gives some positions a layout that also holds a native ad. getItemViewType picks the
 * positions, onCreateViewHolder inflates the holder for the mode and type, and onBindViewHolder
 * fills it from items. In mode 0 the list must hold Category objects, and otherwise ArticleItem
 * objects. The holders read the listener field on each tap. Binding casts the row's layout params
 * to the StaggeredGridLayoutManager type, so the RecyclerView must use that layout manager.
 */
package app.articles;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdHelper;

import adloader.AdLoader;
import adloader.AdLoaderBuilder;

import com.valrebex.BusinessStrategy.AdsBro.AdapterStatusLogger;
import com.valrebex.BusinessStrategy.AdsBro.NativeAdLoadedListener;
import com.valrebex.BusinessStrategy.AdsBro.NoOpAdListener;
import com.valrebex.BusinessStrategy.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import database.DatabaseHelper;

import f4.e0_2;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import mediaoptions.MediaOptionsWrapper;

import model.ArticleItem;
import model.Category;

import nativeoptions.NativeAdOptionsBuilder;

import org.jsoup.Jsoup;

public final class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list the caller passed in, not a copy, so any change the caller makes to it reaches this
     * adapter.
     */
    public final List items;
    /**
     * 0 selects categories, and every other value selects articles.
     */
    public final int mode;
    public final Activity activity;
    /**
     * Holders cast this to ItemClickListener and then to SearchTheoryActivity when a row is
     * tapped, so it must be null or a SearchTheoryActivity.
     */
    public Object listener;

    public ContentListAdapter(Activity activity1, ArrayList arraylist, int i) {
        super();
        this.mode = i;
        activity = activity1;
        items = arraylist;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same count. Ad rows still show their own item, so ads add no
        // extra positions.
        switch (this.mode) {
            default:
                return items.size();
            case 0:
                return items.size();
        }
    }

    // Every fourth position among the first 40 uses the native ad layout
    @Override
    public final int getItemViewType(int i) {
        switch (mode) {
            default:
                // Example: positions 0, 4, 8 and so on up to 36 give type 1, which is ten ad rows.
                // Position 40 or 41 gives 0, and a null item gives 0 at any position.
                return items.get(i) != null && i % 4 == 0 && i < 40 ? 1 : 0;
            case 0:
                return items.get(i) != null && i % 4 == 0 && i < 40 ? 1 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            switch (mode) {
                default:
                    if (holder instanceof AdContentViewHolder)
                    {
                        AdContentViewHolder adcontentviewholder = (AdContentViewHolder) holder;
                        // Builds "drawable/<image>" so getIdentifier can resolve it with no type
                        // argument. An unknown name gives 0.
                        String s = (new StringBuilder("drawable/")).append(((ArticleItem)items.get(i)).image).toString();
                        int l = activity.getResources().getIdentifier(s, null, activity.getPackageName());
                        Drawable drawable = ContextCompat.getDrawable(activity, l);
                        adcontentviewholder.icon.setImageDrawable(drawable);
                        // The title is trimmed of leading and trailing whitespace before it is
                        // shown.
                        CharSequence charsequence = ((ArticleItem)items.get(i)).title.trim();
                        adcontentviewholder.title.setText(charsequence);
                        // The content string is parsed as HTML and only its body text is shown as the
                        // subtitle text.
                        CharSequence charsequence1 = Jsoup.parse(((ArticleItem)items.get(i)).content).body().text();
                        adcontentviewholder.subtitle.setText(charsequence1);
                        String charsequence2 = activity.getString(R.string.admob_native_id);
                        // This runs on every bind of this holder, including when a recycled holder
                        // is bound again after scrolling, so each bind asks for another ad into
                        // the container.
                        AdHelper.showNativeAd(activity, adcontentviewholder.adContainer, charsequence2);
                    } else
                    {
                        // Any holder that is not an AdContentViewHolder is taken to be a
                        // ContentViewHolder, which matches the two types created in
                        // onCreateViewHolder for this mode.
                        ContentViewHolder contentviewholder = (ContentViewHolder) holder;
                        String charsequence3 = (new StringBuilder("drawable/")).append(((ArticleItem)items.get(i)).image).toString();
                        int i1 = activity.getResources().getIdentifier(charsequence3, null, activity.getPackageName());
                        Drawable drawable1 = ContextCompat.getDrawable(activity, i1);
                        contentviewholder.icon.setImageDrawable(drawable1);
                        CharSequence charsequence4 = ((ArticleItem)items.get(i)).title.trim();
                        contentviewholder.title.setText(charsequence4);
                        CharSequence charsequence5 = Jsoup.parse(((ArticleItem)items.get(i)).content).body().text();
                        contentviewholder.subtitle.setText(charsequence5);
                    }
                    // This cast needs a StaggeredGridLayoutManager as the layout manager.
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    boolean flag;
                    if (getItemViewType(i) != 0)
                    {
                        flag = false;
                    } else
                    {
                        flag = true;
                    }
                    // Normal rows span the full width and ad rows do not. The category branch
                    // applies the same rule.
                    layoutParams.setFullSpan(flag);
                    break;
                case 0:
                    // Glide is given the application context, so its image loads follow the
                    // application's lifecycle and not the activity's.
                    Application application1 = (Application) activity.getApplicationContext();
                    DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
                    if (holder instanceof CategoryAdHolder)
                    {
                        CategoryAdHolder adHolder = (CategoryAdHolder) holder;
                        // The ad card crops its image to fill the view, while the plain card below
                        // sets no crop.
                        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(strategy)).dontAnimate();
                        String image = ((Category)items.get(i)).image;
                        ImageView imageView = adHolder.image;
                        if (!image.startsWith("http://") && !image.startsWith("https://"))
                        {
                            String s1 = "file:///android_asset/".concat(image);
                            Glide.with(application1).load(s1).apply(options).into(imageView);
                        } else
                        {
                            Glide.with(application1).load(image).apply(options).into(imageView);
                        }
                        String name = ((Category)items.get(i)).name.trim();
                        adHolder.title.setText(name);

                        // A new DatabaseHelper is opened for each bind and closed by
                        // try-with-resources once the count is read.
                        try (DatabaseHelper articleDatabase = new DatabaseHelper(activity)) {
                            // The count comes from loading the category's whole article list and
                            // taking its size.
                            int j = articleDatabase.getArticlesByCategory(((Category)items.get(i)).id).size();
                            String count = activity.getResources().getString(R.string.nb_articles, Integer.valueOf(j));
                            adHolder.articleCount.setText(count);
                        }

                        String adUnitId = activity.getString(R.string.admob_native_id);
                        // This replaces the static AdHelper.adRequests on every ad-card bind, and
                        // the request made at the end of this branch reads it back.
                        AdHelper.adRequests = new GDPRHelper(activity);
                        // MobileAds is initialized again on each bind of an ad card.
                        MobileAds.initialize(activity, new AdapterStatusLogger(1));
                        AdLoaderBuilder builder = new AdLoaderBuilder(activity, adUnitId);
                        FrameLayout adContainer = adHolder.adPlaceholder;
                        // The loaded native ad is placed into this holder's adPlaceholder.
                        builder.forNativeAd(new NativeAdLoadedListener(activity, adContainer, 1));
                        NativeAdOptionsBuilder videoOptionsBuilder = new NativeAdOptionsBuilder(1);
                        NativeAdOptionsBuilder videoOptions = new NativeAdOptionsBuilder(videoOptionsBuilder);
                        try {
                            // keeps the RemoteException catch valid
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // Options are set directly on the builder's delegate because that call
                            // can throw RemoteException, which is caught below.
                            e0_2 loaderBuilder = builder.delegate;
                            MediaOptionsWrapper videoOptionsParcel = new MediaOptionsWrapper(videoOptions);
                            // The native ad options are set on the loader builder before
                            // builder.build() creates the loader.
                            loaderBuilder.z2(new ig(4, false, -1, false, 1, videoOptionsParcel, false, 0, 0, false));
                        } catch (RemoteException e1) {
                            // If setting options fails, the error is logged and the loader is
                            // still built and loaded without those options.
                            ErrorLogger.logError("Failed to specify native ad options", e1);
                        }
                        builder.withAdListener(new NoOpAdListener(0));
                        // The loader is built only after the listener and options are attached, so
                        // both apply to the request below.
                        AdLoader adLoader = builder.build();
                        // The request is built from the shared adRequests that was just assigned
                        // above.
                        String s2 = AdHelper.adRequests.getConsentStatus();
                        adLoader.loadAd(AdHelper.adRequests.getAdRequest(s2));
                    } else
                    if (holder instanceof CategoryHolder)
                    {
                        CategoryHolder categoryHolder = (CategoryHolder) holder;
                        // The plain category card uses the same caching and no animation, but
                        // without center crop.
                        RequestOptions options = (RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(strategy)).dontAnimate();
                        String image = ((Category)items.get(i)).image;
                        ImageView imageView = categoryHolder.image;
                        if (!image.startsWith("http://") && !image.startsWith("https://"))
                        {
                            String s1 = "file:///android_asset/".concat(image);
                            Glide.with(application1).load(s1).apply(options).into(imageView);
                        } else
                        {
                            Glide.with(application1).load(image).apply(options).into(imageView);
                        }

                        String name = ((Category)items.get(i)).name.trim();
                        categoryHolder.title.setText(name);
                        int j;

                        // j is assigned inside the try block and used after the helper is closed.
                        // Only the count is kept, so nothing depends on the open database.
                        try (DatabaseHelper articleDatabase = new DatabaseHelper(activity)) {
                            j = articleDatabase.getArticlesByCategory(((Category) items.get(i)).id).size();
                        }
                        String count = activity.getResources().getString(R.string.nb_articles, Integer.valueOf(j));
                        categoryHolder.articleCount.setText(count);
                    }
                    // The same StaggeredGridLayoutManager requirement and span rule apply as in
                    // the article branch.
                    StaggeredGridLayoutManager.LayoutParams layoutParams1 = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    boolean flag1;
                    if (getItemViewType(i) != 0)
                    {
                        flag1 = false;
                    } else
                    {
                        flag1 = true;
                    }
                    layoutParams1.setFullSpan(flag1);
                    break;
            }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerview, int i) {
        switch (mode) {
            default:
                RecyclerView.ViewHolder holder;
                // View type 1 comes from getItemViewType(). Any other value gets a plain row layout.
                if (i == 1) {
                    holder = new AdContentViewHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_view_native_list_artikel, recyclerview, false));
                } else {
                    holder = new ContentViewHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_list_artikel, recyclerview, false));
                }
                return holder;
            case 0:
                RecyclerView.ViewHolder holder1;
                // In category mode, type 1 gives a CategoryAdHolder with the native ad layout, and
                // any other type gives a plain CategoryHolder.
                if (i == 1) {
                    holder1 = new CategoryAdHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_view_native_list_kategori, recyclerview, false));
                } else {
                    holder1 = new CategoryHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_view_teori_list_kategori, recyclerview, false));
                }
                return holder1;
        }
    }
}
