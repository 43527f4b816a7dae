// Stand-in for Google Play Core (not the real library): told when a task finished.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
