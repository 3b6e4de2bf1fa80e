/*
 * Routes clicks for two unrelated screens through one listener, where the int kind chosen at
 * construction decides how the untyped owner and holder are cast and what the click does. For
 * article rows, the adapter's listener receives the row's current position. For the about screen,
 * the clicked view's id selects rating, contacting, the privacy policy page, or the consent form
 * held by a GDPRHelper. Mismatched kind and object types fail with ClassCastException on the first
 * click, not at construction.
 */
package app.articles;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;

import ads.PrivacyConsentForm;

import com.valrebex.BusinessStrategy.AboutCoursesBook;
import com.valrebex.BusinessStrategy.AdsBro.ConsentFormCallback;
import com.valrebex.BusinessStrategy.KebijakanPrivasiCourses;
import com.valrebex.BusinessStrategy.ListArtikel;
import com.valrebex.BusinessStrategy.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Owner and holder are typed Object so one class can serve both uses; their real types depend
     * on kind.
     */
    public final Object owner;
    public final Object holder;

    public OptionClickListener(Object owner, int kind, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.holder;
        Object source = this.owner;
        // Kinds 0 and 1 come from the native and plain article rows and behave the same; any other
        // kind expects an AboutCoursesBook owner and a GDPRHelper holder.
        switch (kind) {
            case 0:
                ArticleAdapter adapter = (ArticleAdapter) source;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) target;
                int position;
                // getAdapterPosition() returns -1 (NO_POSITION) while the row is being removed or
                // a layout is pending, so such taps are dropped rather than opening a wrong index.
                if (adapter.listener != null && (position = viewHolder.getAdapterPosition()) != -1) {
                    ((ListArtikel) adapter.listener).openArticle(position);
                    return;
                }
                return;
            case 1:
                ArticleAdapter adapter2 = (ArticleAdapter) source;
                RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) target;
                int position2;
                if (adapter2.listener != null && (position2 = viewHolder2.getAdapterPosition()) != -1) {
                    ((ListArtikel) adapter2.listener).openArticle(position2);
                    return;
                }
                return;
            default:
                AboutCoursesBook abo = (AboutCoursesBook) source;
                GDPRHelper consentHolder = (GDPRHelper) target;
                int id = view.getId();
                // View ids other than the four handled ones fall through with no action.
                if (id == R.id.RateSaya) {
                    try {
                        abo.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + abo.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // Without a store app the same page opens on the web.
                        abo.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + abo.getPackageName())));
                    }
                } else if (id == R.id.HubungKami) {
                    // Builds a send intent with a fixed recipient and the app name as subject.
                    // Without the setClassName call below, the system resolves it among all
                    // matching apps.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", abo.getString(R.string.app_name));
                    intent.setType("text/plain");
                    PackageManager pm = abo.getPackageManager();
                    List array = pm.queryIntentActivities(intent, 0);
                    ResolveInfo newInfo = null;
                    // The loop has no break, so the last matching activity wins when several
                    // match. A match is a package ending in .gm or a class name containing gmail,
                    // lowercased with the default locale.
                    for (Object entry : array) {
                        ResolveInfo info = (ResolveInfo) entry;
                        if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase(Locale.getDefault()).contains("gmail")) {
                            newInfo = info;
                        }
                    }
                    // When nothing matches, the intent stays implicit and the system picks among
                    // all send-capable apps.
                    if (newInfo != null) {
                        ActivityInfo ai = newInfo.activityInfo;
                        intent.setClassName(ai.packageName, ai.name);
                    }
                    abo.startActivity(intent);
                } else if (id == R.id.PrivacyPolicy) {
                    abo.startActivity(new Intent(abo.getApplicationContext(), (Class<?>) KebijakanPrivasiCourses.class));
                } else if (id == R.id.SettingsApp) {
                    // A null form means none has been loaded into the holder yet; the click then
                    // only logs an error and shows nothing.
                    PrivacyConsentForm consentForm = consentHolder.consentForm;
                    if (consentForm != null) {
                        consentForm.show(abo, new ConsentFormCallback(1, consentHolder));
                    } else {
                        Log.e("GDPRHelper", "Consent form is null. Please make sure to call loadForm() first.");
                    }
                }
                return;
        }
    }
}
