package f;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrebex.BusinessStrategy.SearchTheoryActivity;

/**
 * n 2: the home search field opens the search screen; n 3: the search toolbar arrow goes back.
 */
public final class b_2 implements View.OnClickListener {
    public final int n;
    public final Activity activity;

    public b_2(int n, Activity activity) {
        this.n = n;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (n == 2) {
            activity.startActivity(new Intent(activity, SearchTheoryActivity.class).putExtra("title", "Search"));
        } else {
            activity.onBackPressed();
        }
    }
}
