// Stand-in for Google Play Core (not the real library): a task that is already finished with its
// result, so a listener added to it runs at once. Stand-in tasks never fail.
package com.google.android.play.core.tasks;

public abstract class Task<T> {
    private final T result;

    protected Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /** Never called back, as the task succeeded. */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return true;
    }

    public T getResult() {
        return result;
    }
}
