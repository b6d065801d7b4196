/*
 * A callback with one method that hands a single successful result of type T to whoever started
 * the work.
 */
package app.callback;

/**
 * Receives a successful result.
 */
public interface SuccessCallback<T> {
    void onSuccess(T result);
}
