package app.base.callback;

/**
 * Told how a request goes: it starts, then succeeds with its result or fails with a message,
 * then ends (onEnd, onFinish and onComplete all mark the end; callers implement the one they
 * use). Every step is optional.
 */
public interface RequestCallback2<T> {

    default void onStart() {
    }

    default void onSuccess(T result) {
    }

    /** A success that carries no result. */
    default void onSuccess() {
    }

    default void onError(String error) {
    }

    /** The request failed without an answer to show. */
    default void onFailure() {
    }

    default void onCancel() {
    }

    default void onEnd() {
    }

    default void onFinish() {
    }

    default void onComplete() {
    }

    /** The request's trigger (a button) may be used again. */
    default void enableAcceptButton() {
    }
}
