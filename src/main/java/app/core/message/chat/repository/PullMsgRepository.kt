package app.core.message.chat.repository

import app.network.api.ApiClient
import app.network.api.pullMessages
import com.daltavia.ui.message.bean.v2.PullMsgRequest
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Pulls messages from the server one request at a time, page after page until a page comes back
 * empty: each page goes to the request's page callback, the whole batch to its end callback.
 * [release] drops the pulls not yet finished.
 */
object PullMsgRepository {

    private const val MAX_PAGES = 50

    @JvmField
    val instance = this

    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "msg-pull").apply { isDaemon = true } }
    private val generation = AtomicInteger()

    @JvmStatic
    fun pullMsg(request: PullMsgRequest) {
        val started = generation.get()
        executor.execute {
            val all = mutableListOf<V2HttpMsgBean>()
            var lastId = "0"
            for (page in 0 until MAX_PAGES) {
                if (generation.get() != started) return@execute
                val batch = runCatching {
                    ApiClient.getApi().pullMessages(request.chatId, lastId, request.from).execute().body()
                }.getOrNull().orEmpty()
                if (batch.isEmpty()) break
                request.pageCallback?.onMsgsPage(batch)
                all.addAll(batch)
                lastId = batch.last().msg_id
            }
            if (generation.get() == started) request.endCallback?.onMsgsConsumed(all)
        }
    }

    @JvmStatic
    fun release() {
        generation.incrementAndGet()
    }
}
