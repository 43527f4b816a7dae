// Stand-in for Google Play Core (not the real library; obfuscated names as the app calls them): a
// task that is already finished with its result, so a listener added to it runs at once. Stand-in
// tasks never fail.
package com.google.android.play.core.tasks;

public abstract class Task<T> {
    private final T result;

    protected Task(T result) {
        this.result = result;
    }

    /** addOnSuccessListener */
    public Task<T> a(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /** addOnFailureListener: never called back, as the task succeeded. */
    public Task<T> b(OnFailureListener listener) {
        return this;
    }

    /** addOnCompleteListener */
    public Task<T> d(OnCompleteListener<T> listener) {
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
