/*
 * Logs the task's exception message as a warning under TaskFailure; the activity argument is not
 * kept.
 */
package listeners;

import android.util.Log;

import com.cyrevik.skindelyna.ui.MainActivity;
import com.google.android.play.core.tasks.OnFailureListener;

/** Logs a failed review or update request. */
public class TaskFailureListener implements OnFailureListener {

    public TaskFailureListener(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("TaskFailure", e.getMessage());
    }
}
