package common.modules.core.uikit.view.recycler.page

import android.content.Context
import app.common.core.widget.view.list.factory.TypeFactory
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

/**
 * A list page's data and item types, for UiKitRecyclerViewPage: [getDataObservable] builds the
 * request of one page ([isRefresh] true for the first load or a refresh, [offset] the number of
 * items already shown, [offsetData] the last of them).
 */
interface PageDataProvider : TypeFactory {
    suspend fun getDataObservable(context: Context, isRefresh: Boolean, offset: Int, offsetData: Any?): Observable<out List<Any>>

    override fun getDataObservable(
        context: Context,
        isRefresh: Boolean,
        offset: Int,
        offsetData: Any?,
        doUI: (() -> Unit) -> Unit
    ): Observable<out MutableList<Any>>? = Observable.defer {
        runBlocking { getDataObservable(context, isRefresh, offset, offsetData) }
    }.map { it.toMutableList() }
}
