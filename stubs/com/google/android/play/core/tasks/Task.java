// Stand-in for Play Core: a request that has already ended.
package com.google.android.play.core.tasks;

import android.content.Context;

import java.io.IOException;

import standin.Servers;

public class Task<T> {

    private final T result;
    private final Exception failure;

    private Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** The store's answer; a failure without a network. */
    public static <T> Task<T> fromStore(Context context, T result) {
        return Servers.reachable(context) ? new Task<>(result, null)
                : new Task<>(null, new IOException("The app store cannot be reached: no network"));
    }

    /** Adds a listener for the result. */
    public Task<T> a(OnSuccessListener<? super T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    /** Adds a listener for the failure. */
    public Task<T> b(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }

    public Task<T> d(OnFailureListener listener) {
        return b(listener);
    }
}
