// Stand-in for Play Core.
package com.google.android.play.core.install;

public class InstallState {

    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** The install status: 11 when downloaded, 4 when installed, 5 when failed. */
    public int c() {
        return status;
    }
}
