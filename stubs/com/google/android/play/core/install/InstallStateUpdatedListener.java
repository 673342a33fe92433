// Stand-in for Play Core.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {

    void a(Object state);
}
