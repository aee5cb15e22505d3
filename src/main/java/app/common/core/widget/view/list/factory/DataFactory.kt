package app.common.core.widget.view.list.factory

import android.content.Context
import io.reactivex.Observable

/**
 * Loads a list's pages. [offset] is the number of items already shown and [offsetData] the last of
 * them (null on a refresh or an empty list), for paging by cursor; [doUI] runs an action on the
 * main thread while the observable runs in the background.
 */
interface DataFactory {
    fun getDataObservable(
        context: Context,
        isRefresh: Boolean,
        offset: Int,
        offsetData: Any?,
        doUI: (() -> Unit) -> Unit
    ): Observable<out MutableList<Any>>?
}
