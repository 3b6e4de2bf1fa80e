package f;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrebex.BusinessStrategy.SearchTheoryActivity;

/**
 * kind 2: the home search field opens the search screen; kind 3: the search toolbar arrow goes back.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public b_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 2 goes back, not only kind 3.
        if (kind == 2) {
            // The search screen always opens with the title "Search".
            activity.startActivity(new Intent(activity, SearchTheoryActivity.class).putExtra("title", "Search"));
        } else {
            activity.onBackPressed();
        }
    }
}
