package app.articles;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.b0_2;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;

import com.valrebex.BusinessStrategy.AdsBro.AdLoadListener;
import com.valrebex.BusinessStrategy.AdsBro.AdsInitListener;
import com.valrebex.BusinessStrategy.AdsBro.NativeAdLoadedListener;
import com.valrebex.BusinessStrategy.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ig;

import database.ArticleDatabase;

import f4.e0_2;
import f4.y2_2;

import g1.f1_2;
import g1.g0_2;
import g1.k1_2;

import h4.d0_2;

import java.util.ArrayList;
import java.util.List;

import model.ArticleItem;
import model.CategoryItem;

import o6.o0_2;

import t2.o_2;
import t2.p_2;

/**
 * Adapter for two lists, picked by mode: mode 0 shows categories, any other mode shows articles.
 * Both keep native ad rows in the same slots.
 */
public final class ContentListAdapter extends g0_2 {

    public final List items;
    public final int mode;
    public final Activity activity;
    public Object listener;

    /**
     * The list is stored as passed, not copied, so later changes to it show up in the adapter.
     */
    public ContentListAdapter(Activity activity1, ArrayList arraylist, int i) {
        super();
        this.mode = i;
        activity = activity1;
        items = arraylist;
    }

    @Override
    public final int a() {
        // Both branches give the same count. Ad rows are existing items shown with an ad layout,
        // so no extra rows are added.
        switch (this.mode) {
            default:
                return items.size();
            case 0:
                return items.size();
        }
    }

    // Every fourth position among the first 40 uses the native ad layout
    @Override
    public final int c(int i) {
        switch (mode) {
            default:
                // For example, positions 0, 4, 8 up to 36 give type 1, so at most ten ad rows. A
                // null item always gives type 0.
                return items.get(i) != null && i % 4 == 0 && i < 40 ? 1 : 0;
            case 0:
                return items.get(i) != null && i % 4 == 0 && i < 40 ? 1 : 0;
        }
    }

    @Override
    public final void d(f1_2 holder, int i) {
            switch (mode) {
                default:
                    if (holder instanceof AdContentViewHolder)
                    {
                        AdContentViewHolder adcontentviewholder = (AdContentViewHolder) holder;
                        // Builds "@drawable/<image>" so getIdentifier can resolve it with no type
                        // argument. An unknown name gives 0.
                        String s = (new StringBuilder("@drawable/")).append(((ArticleItem)items.get(i)).image).toString();
                        int l = activity.getResources().getIdentifier(s, null, activity.getPackageName());
                        Object ignored = a0.f_2.a;
                        Drawable drawable = b0.b_2.b(activity, l);
                        adcontentviewholder.icon.setImageDrawable(drawable);
                        CharSequence charsequence = ((ArticleItem)items.get(i)).title.trim();
                        adcontentviewholder.title.setText(charsequence);
                        // The content string goes through the o0_2 chain before it is shown as the
                        // subtitle text.
                        CharSequence charsequence1 = o0_2.u(((ArticleItem)items.get(i)).content).D().C();
                        adcontentviewholder.subtitle.setText(charsequence1);
                        String charsequence2 = activity.getString(R.string.admob_native_id);
                        // A native ad is requested each time this row is bound, including when a
                        // recycled holder is bound again.
                        AdHelper.showNativeAd(activity, adcontentviewholder.adContainer, charsequence2);
                    } else
                    {
                        ContentViewHolder contentviewholder = (ContentViewHolder) holder;
                        String charsequence3 = (new StringBuilder("@drawable/")).append(((ArticleItem)items.get(i)).image).toString();
                        int i1 = activity.getResources().getIdentifier(charsequence3, null, activity.getPackageName());
                        Object ignored = a0.f_2.a;
                        Drawable drawable1 = b0.b_2.b(activity, i1);
                        contentviewholder.icon.setImageDrawable(drawable1);
                        CharSequence charsequence4 = ((ArticleItem)items.get(i)).title.trim();
                        contentviewholder.title.setText(charsequence4);
                        CharSequence charsequence5 = o0_2.u(((ArticleItem)items.get(i)).content).D().C();
                        contentviewholder.subtitle.setText(charsequence5);
                    }
                    // This cast needs a layout manager whose item params are k1_2.
                    k1_2 layoutParams = (k1_2) holder.x.getLayoutParams();
                    boolean flag;
                    if (c(i) != 0)
                    {
                        flag = false;
                    } else
                    {
                        flag = true;
                    }
                    // Normal rows set f to true and ad rows set it to false. In the category
                    // branch the same rule is applied at 211.
                    layoutParams.f = flag;
                    break;
                case 0:
                    // Glide is given the application context, so image loads are not tied to this
                    // activity's lifecycle.
                    Application application1 = (Application) activity.getApplicationContext();
                    o_2 strategy = p_2.a;
                    if (holder instanceof CategoryAdHolder)
                    {
                        CategoryAdHolder adHolder = (CategoryAdHolder) holder;
                        f3.e_2 options = (f3.e_2) ((f3.e_2) ((f3.e_2) new f3.e_2().i()).d(strategy)).e();
                        String image = ((CategoryItem)items.get(i)).image;
                        ImageView imageView = adHolder.icon;
                        if (!image.startsWith("http://") && !image.startsWith("https://"))
                        {
                            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.e(application1);
                            String s1 = "file:///android_asset/".concat(image);
                            new com.bumptech.glide.n_2(requestManager.x, requestManager, Drawable.class, requestManager.y).z(s1).u(options).x(imageView);
                        } else
                        {
                            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.e(application1);
                            new com.bumptech.glide.n_2(requestManager.x, requestManager, Drawable.class, requestManager.y).z(image).u(options).x(imageView);
                        }
                        String name = ((CategoryItem)items.get(i)).name.trim();
                        adHolder.title.setText(name);

                        // A database is opened and closed for every bind, only to count the
                        // category's articles.
                        try (ArticleDatabase articleDatabase = new ArticleDatabase(activity)) {
                            int j = articleDatabase.getArticles(((CategoryItem)items.get(i)).id).size();
                            String count = activity.getResources().getString(R.string.nb_articles, Integer.valueOf(j));
                            adHolder.subtitle.setText(count);
                        }

                        String adUnitId = activity.getString(R.string.admob_native_id);
                        // This replaces the shared AdHelper.adRequests on every bind of a category
                        // ad row.
                        AdHelper.adRequests = new b0_2(activity);
                        MobileAds.a(activity, new AdsInitListener(1));
                        y3.d_2 builder = new y3.d_2(activity, adUnitId);
                        FrameLayout adContainer = adHolder.adContainer;
                        builder.b(new NativeAdLoadedListener(activity, adContainer, 1));
                        t2.l_2 videoOptionsBuilder = new t2.l_2(1);
                        t2.l_2 videoOptions = new t2.l_2(videoOptionsBuilder);
                        // A RemoteException from z2 is logged, and the loader is still built and
                        // its request sent.
                        try {
                            // keeps the RemoteException catch valid
                            if (false) {
                                throw (RemoteException) null;
                            }
                            e0_2 loaderBuilder = builder.b;
                            y2_2 videoOptionsParcel = new y2_2(videoOptions);
                            // The native ad options are set on the loader builder before
                            // builder.a() creates the loader.
                            loaderBuilder.z2(new ig(4, false, -1, false, 1, videoOptionsParcel, false, 0, 0, false));
                        } catch (RemoteException e1) {
                            d0_2.k("Failed to specify native ad options", e1);
                        }
                        builder.c(new AdLoadListener(0));
                        y3.e_2 adLoader = builder.a();
                        // The request is built from the shared adRequests that was just assigned
                        // at 152.
                        String s2 = AdHelper.adRequests.d();
                        adLoader.a(AdHelper.adRequests.c(s2));
                    } else
                    if (holder instanceof CategoryHolder)
                    {
                        CategoryHolder categoryHolder = (CategoryHolder) holder;
                        f3.e_2 options = (f3.e_2) ((f3.e_2) new f3.e_2().d(strategy)).e();
                        String image = ((CategoryItem)items.get(i)).image;
                        ImageView imageView = categoryHolder.icon;
                        if (!image.startsWith("http://") && !image.startsWith("https://"))
                        {
                            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.e(application1);
                            String s1 = "file:///android_asset/".concat(image);
                            new com.bumptech.glide.n_2(requestManager.x, requestManager, Drawable.class, requestManager.y).z(s1).u(options).x(imageView);
                        } else
                        {
                            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.e(application1);
                            new com.bumptech.glide.n_2(requestManager.x, requestManager, Drawable.class, requestManager.y).z(image).u(options).x(imageView);
                        }

                        String name = ((CategoryItem)items.get(i)).name.trim();
                        categoryHolder.title.setText(name);
                        int j;

                        try (ArticleDatabase articleDatabase = new ArticleDatabase(activity)) {
                            j = articleDatabase.getArticles(((CategoryItem) items.get(i)).id).size();
                        }
                        String count = activity.getResources().getString(R.string.nb_articles, Integer.valueOf(j));
                        categoryHolder.subtitle.setText(count);
                    }
                    k1_2 layoutParams1 = (k1_2) holder.x.getLayoutParams();
                    boolean flag1;
                    if (c(i) != 0)
                    {
                        flag1 = false;
                    } else
                    {
                        flag1 = true;
                    }
                    layoutParams1.f = flag1;
                    break;
            }
    }

    @Override
    public final f1_2 e(RecyclerView recyclerview, int i) {
        switch (mode) {
            default:
                f1_2 holder;
                // View type 1 comes from c(). Any other value gets a plain row layout.
                if (i == 1) {
                    holder = new AdContentViewHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_view_native_list_artikel, recyclerview, false));
                } else {
                    holder = new ContentViewHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_list_artikel, recyclerview, false));
                }
                return holder;
            case 0:
                f1_2 holder1;
                if (i == 1) {
                    holder1 = new CategoryAdHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_view_native_list_kategori, recyclerview, false));
                } else {
                    holder1 = new CategoryHolder(this, LayoutInflater.from(recyclerview.getContext()).inflate(R.layout.item_view_teori_list_kategori, recyclerview, false));
                }
                return holder1;
        }
    }
}
