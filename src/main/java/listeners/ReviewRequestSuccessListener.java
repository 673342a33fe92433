package listeners;

import com.cyrevik.skindelyna.ui.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/** Keeps the store's ReviewInfo in the activity and launches the review flow with it. */
public class ReviewRequestSuccessListener implements OnSuccessListener<ReviewInfo> {

    private final MainActivity activity;

    public ReviewRequestSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReviewInfo reviewInfo) {
        // Stored on the activity first, then the flow launches on that same activity with that
        // same ReviewInfo.
        activity.reviewInfo = reviewInfo;
        activity.reviewManager.launchReviewFlow(activity, reviewInfo);
    }
}
