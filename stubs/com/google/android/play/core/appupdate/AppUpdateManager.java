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

    /** Update info: the store, when reached, offers no update. */
    public Task<Void> b() {
        return Task.fromStore(context, null);
    }

    /** Registers a listener for install states. */
    public void c(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Installed (4) after a download (11), else failed (5). */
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
