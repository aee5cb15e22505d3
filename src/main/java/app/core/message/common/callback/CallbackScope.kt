package app.core.message.common.callback

/**
 * The receiver of a message callback block: the block runs with the scope of the request whose
 * result it receives, typed by that result.
 */
class CallbackScope<T>
