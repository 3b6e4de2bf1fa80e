/*
 * Serves two callers that differ only in target: as a review-request completion listener the
 * target must be a MainActivity, and as a search query listener it must be a SearchTheoryActivity.
 * The cast in each method throws if the target is the other type.
 */
package f;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.valrebex.BusinessStrategy.MainActivity;
import com.valrebex.BusinessStrategy.SearchTheoryActivity;

/**
 * kind 10: the review request's completion on MainActivity, keeping the ReviewInfo on success;
 * kind 11: the search screen's query listener.
 */
public final class v_2 implements OnCompleteListener<ReviewInfo>, SearchView.OnQueryTextListener {
    public final int kind;
    public final Object target;

    public v_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // On failure reviewInfo is left as it was; while it stays null, the home rate card opens
        // the store listing instead.
        if (task.isSuccessful()) {
            ((MainActivity) target).reviewInfo = task.getResult();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        SearchTheoryActivity search = (SearchTheoryActivity) target;
        // A categoryId of 0 means no category filter.
        if (search.categoryId != 0) {
            search.searchArticlesByCategory(query, search.categoryId);
        } else {
            search.searchArticles(query);
        }
        return true;
    }
}
