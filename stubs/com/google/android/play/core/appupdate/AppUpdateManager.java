// Stand-in for Play Core: no update is offered; install states come only from a test's deliver().
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int status;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** Asks the store for update info: when reached, it has no update to offer. */
    public Task<Void> b() {
        return Task.fromStore(context, null);
    }

    /** Registers a listener for install states. */
    public void c(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /** Installs the downloaded (11) update: installed (4), or failed (5) when none was downloaded. */
    public void completeUpdate() {
        deliver(new InstallState(status == 11 ? 4 : 5));
    }

    public void deliver(InstallState state) {
        status = state.c();
        for (InstallStateUpdatedListener listener : listeners) {
            listener.a(state);
        }
    }
}
