package app.base.im.chat.callback;

/**
 * Result of an IM request: {@link #onSuccess} with the data, {@link #onFailed} with the SDK's
 * error code, or {@link #onException} when the call threw. Failures are ignored unless overridden.
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    default void onFailed(int code) {
    }

    default void onException(Throwable exception) {
    }
}
