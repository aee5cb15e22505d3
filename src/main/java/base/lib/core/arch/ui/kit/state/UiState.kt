package base.lib.core.arch.ui.kit.state

/** What a screen shows while it loads data: loading, the data, or the failure. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()

    class Success<out T>(val data: T) : UiState<T>()

    class Error(val message: String? = null, val throwable: Throwable? = null) : UiState<Nothing>()
}
