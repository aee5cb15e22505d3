/*
 * Fetches the conversation tab's data from the server through Retrofit callbacks and posts the
 * results into the view model's streams with postValue. A conversation page goes through
 * loadConversations, which stores a successful page in the database on TaskExecutor or falls back
 * to the database on failure. It then reaches show, which records the beans in loaded and rebuilds
 * the top row. The loaded map is shared state: show resets it at offset 0, loadFollowUp adds to it
 * and removed takes from it, while notifyDataChanged and loadTopView read it. Most of the other
 * requests go through the answer extension, which passes on only successful bodies and logs the
 * rest.
 */
package base.common.module.message.presenter

import app.common.feature.log.LogManager
import app.common.feature.message.db.executor.TaskExecutor
import app.network.api.ApiClient
import app.network.api.deleteConversations
import app.network.api.getConversationTopLives
import app.network.api.getConversations
import app.network.api.getFixedPkConversations
import app.network.api.getFollowUpConversations
import app.network.api.getMembersLiveStatus
import app.network.api.getPendingBosomFriend
import app.network.api.getVideoRecommendConversation
import app.network.api.searchConversations
import base.common.module.message.helper.ConversationUiMapper
import base.common.module.message.listener.ConversationRegistry
import base.common.module.message.listener.ConversationSubscriptionHelper
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.RecentVisitorPresenterBean
import com.daltavia.ui.message.bean.UnreadCountRecordBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bussiness.MessageManager
import com.daltavia.ui.message.viewmodel.TabConversationViewModel
import common.modules.app.message.bean.ConversationType
import lib.shared.app.message.status.MemberStatusCache
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * The conversation tab's business: loads the list (kept in the message database) and its fixed rows from the server into
 * [viewModel]'s streams, deletes and searches conversations, follows the members' live status.
 * Values of [TabConversationViewModel.unreadCount] are the list's actions: 1 statuses changed,
 * 5 deletion done.
 */
class ConversationPresenter(val viewModel: TabConversationViewModel) {

    /**
     * Tag of the log lines written when a request fails.
     */
    private val tag = "ConversationPresenter"
    /**
     * Conversations held across pages, keyed by id; show can run from a network callback or from a
     * TaskExecutor task (through loadStored), so the map must accept writes from more than one
     * thread.
     */
    private val loaded = ConcurrentHashMap<String, V2ConversationBean>()

    /**
     * Page numbers start at 0: page 2 becomes offset 40 with PAGE_SIZE 20.
     */
    fun loadPage(page: Int) = loadConversations(page * PAGE_SIZE)

    /**
     * Loads [PAGE_SIZE] conversations from position [offset] on. The server's page is kept in the message database
     * with its members; while the server gives none, the page comes from what the database holds.
     */
    fun loadConversations(offset: Int) {
        ApiClient.getApi().getConversations(offset, PAGE_SIZE).enqueue(object : Callback<List<V2ConversationBean>> {
            override fun onResponse(call: Call<List<V2ConversationBean>>, response: Response<List<V2ConversationBean>>) {
                // A non-2xx answer falls back to the database page, just like a network failure.
                if (!response.isSuccessful) return loadStored(offset)
                // A null body becomes an empty page, which is still stored and shown; at offset 0
                // this also clears loaded.
                val beans = response.body().orEmpty()
                // Conversations and the members they carry are written in one transaction, so both
                // writes land together or not at all; beans without a user add no member row.
                TaskExecutor.execute { db ->
                    db.runInTransaction(Runnable {
                        db.conversationDao().insertOrReplace(beans)
                        db.memberDao().insertOrReplace(beans.mapNotNull { it.user })
                    })
                }
                // show runs at once without waiting for the database write, so the server page is
                // listed even if storing it fails.
                show(offset, beans)
            }

            override fun onFailure(call: Call<List<V2ConversationBean>>, t: Throwable) {
                LogManager.getLogger().i(tag, "${call.request().url()} :: ${t.message}")
                loadStored(offset)
            }
        })
    }

    /**
     * Reads the same offset window from the database on a TaskExecutor thread and converts the
     * rows back to beans, so show runs off the callback thread here.
     */
    private fun loadStored(offset: Int) = TaskExecutor.execute { db ->
        show(offset, db.conversationDao().getConversations(offset, PAGE_SIZE).map { it.toV2ConversationBean() })
    }

    private fun show(offset: Int, beans: List<V2ConversationBean>) {
        // Offset 0 means a fresh first page, so conversations from earlier pages are dropped;
        // later pages add to what is held.
        if (offset == 0) loaded.clear()
        beans.forEach { loaded[it.id] = it }
        // Only rows whose first_level is not false are listed, and null counts as shown; loaded
        // still keeps the hidden ones for the unread sum and the top row.
        viewModel.conversationList.postValue(beans.filter { it.first_level != false }.map(ConversationUiMapper::toUiBean))
        // The top row is rebuilt after every page because it is computed from all of loaded.
        loadTopView()
    }

    /**
     * Reloads from the first page, which also resets loaded.
     */
    fun refreshAll() = loadConversations(0)

    /** Puts the unread sum of the loaded conversations next to the one the message database holds. */
    fun notifyDataChanged() {
        // The in-memory sum is taken before the task runs, over the conversations loaded so far.
        val record = UnreadCountRecordBean(loaded.values.sumOf { it.unreadCount })
        // Takes three sums in one pass: all unread counts, CHAT_MATCH rows with nothing unread,
        // and CHAT_MATCH rows with something unread. For example, rows (CHAT_MATCH, 0),
        // (CHAT_MATCH, 3) and (other, 2) give 5, 1 and 1.
        TaskExecutor.execute { db ->
            db.openHelper.readableDatabase.query(
                "SELECT SUM(unreadCount), SUM(CASE WHEN conversation_type = ? AND unreadCount = 0 THEN 1 ELSE 0 END), " +
                    "SUM(CASE WHEN conversation_type = ? AND unreadCount > 0 THEN 1 ELSE 0 END) FROM conversation",
                arrayOf<Any?>(ConversationType.CHAT_MATCH.value, ConversationType.CHAT_MATCH.value)
            ).use { c ->
                if (c.moveToFirst()) {
                    // Without a first row, the database fields keep the defaults of
                    // UnreadCountRecordBean.
                    record.mDaoTotal = c.getInt(0)
                    record.mDaoHeartReadCount = c.getInt(1)
                    record.mDaoHeartUnreadCount = c.getInt(2)
                }
            }
            // The record is posted from inside the database task, after the query has filled it.
            LifecycleEventBus.getOrCreateEvent<UnreadCountRecordBean>("OBSERVABLE_APM_KEY").postValue(record)
        }
    }

    fun deleteConversations(ids: List<String>) {
        // An empty list makes no request but still posts 5, so the list ends its deletion state.
        if (ids.isEmpty()) {
            viewModel.unreadCount.postValue(5)
            return
        }
        ApiClient.getApi().deleteConversations(ids).enqueue(object : Callback<com.daltavia.model.net.ApiResult> {
            override fun onResponse(call: Call<com.daltavia.model.net.ApiResult>, response: Response<com.daltavia.model.net.ApiResult>) {
                // On success the ids are removed from memory, the database and the message
                // manager.
                if (response.isSuccessful) removed(ids) else response.body()?.let { viewModel.apiResult.postValue(it) }
                // 5 is posted after success, refusal and failure alike, so every deletion ends
                // with it.
                viewModel.unreadCount.postValue(5)
            }

            override fun onFailure(call: Call<com.daltavia.model.net.ApiResult>, t: Throwable) {
                viewModel.unreadCount.postValue(5)
            }
        })
    }

    fun removeConversation(id: String?) {
        // A null or empty id is ignored and posts nothing.
        if (!id.isNullOrEmpty()) deleteConversations(listOf(id))
    }

    private fun removed(ids: List<String>) {
        // An id missing from loaded gets a bean that carries only that id, so the registry hears
        // of every deleted id.
        val beans = ids.map { id -> loaded.remove(id) ?: V2ConversationBean().also { it.id = id } }
        // The database delete runs on TaskExecutor, while the message manager and the registry are
        // told at once.
        TaskExecutor.execute { it.conversationDao().delete(ids) }
        ids.forEach { MessageManager.deleteConversation(it) }
        ConversationRegistry.notifyRemove(beans)
    }

    fun searchConversations(keyword: String) {
        // Results go to stickyConversationList, not conversationList; a failure is only logged and
        // leaves the earlier results in place.
        ApiClient.getApi().searchConversations(keyword).answer { list ->
            viewModel.stickyConversationList.postValue(list.orEmpty().map(ConversationUiMapper::toUiBean))
        }
    }

    fun refreshMemberStatus(ids: List<String>) = fetchMemberStatus(ids)

    /**
     * Asks again for the status of every member the subscription helper follows.
     */
    fun updateMemberStatus() = fetchMemberStatus(ConversationSubscriptionHelper.getSubscriptions())

    /** Asks the live status of members [ids]; the list redraws the rows whose status changed. */
    fun fetchMemberStatus(ids: List<String>) {
        // An empty list sends no request and posts nothing.
        if (ids.isEmpty()) return
        // Duplicate ids are asked for only once.
        ApiClient.getApi().getMembersLiveStatus(ids.distinct()).answer { list ->
            list?.forEach { status -> MemberStatusCache.putLiveStatus(status.member_id ?: status.member?.id, status) }
            // 1 is posted even when the body is null, so the list redraws from whatever the cache
            // holds.
            viewModel.unreadCount.postValue(1)
        }
    }

    fun loadTopLive() {
        // On success, even with a null body, the row gets the fixed id top_live, and a missing
        // answer gives an empty live list with both flags false.
        ApiClient.getApi().getConversationTopLives().answer { top ->
            viewModel.singleConversation.postValue(ConversationUIBean().apply {
                mUIType = ConversationUIBean.UI_TYPE_TOP_LIVE
                mConversationId = "top_live"
                liveList = top?.live_list ?: mutableListOf()
                showST = top?.show_st ?: false
                showStrictly = top?.show_strictly ?: false
            })
        }
    }

    /** The pinned conversations, shown together in the row at the top. */
    fun loadTopView() {
        viewModel.matchConversation.postValue(ConversationUIBean().apply {
            mUIType = ConversationUIBean.UI_TYPE_TOP_VIEW
            mConversationId = "top_view"
            // Pinned means show_style above 0 (null counts as 0), highest rank first; styles 2, 0
            // and 1 with ranks 5, 9 and 7 give the rank-7 and then the rank-5 conversation.
            topList = loaded.values.filter { (it.show_style ?: 0) > 0 }.sortedByDescending { it.rank }
                .map { ConversationUiMapper.toUiBean(it).mConversation!! }.toMutableList()
        })
    }

    fun loadFixedPkConversations(force: Boolean) {
        // Without force, a list already held is kept and no request is made; a null value means
        // nothing has loaded yet.
        if (!force && viewModel.recommendList.value != null) return
        ApiClient.getApi().getFixedPkConversations().answer { list ->
            viewModel.recommendList.postValue(list.orEmpty().map(ConversationUiMapper::toUiBean))
        }
    }

    fun loadVideoRecommend(force: Boolean) {
        if (!force && viewModel.topConversation.value != null) return
        // A null body still posts an empty UI bean, so the value stops being null and later calls
        // without force are skipped.
        ApiClient.getApi().getVideoRecommendConversation().answer { bean ->
            viewModel.topConversation.postValue(bean?.let(ConversationUiMapper::toUiBean) ?: ConversationUIBean())
        }
    }

    /** The conversations waiting for my answer come into the list. */
    fun loadFollowUp() {
        ApiClient.getApi().getFollowUpConversations().answer { list ->
            list?.forEach { loaded[it.id] = it }
            ConversationRegistry.notifyUpdate(list.orEmpty())
        }
    }

    /** Opens the visitor records, titled with [nickName]. */
    fun loadVisitorRecord(nickName: String?) {
        viewModel.recentVisitor.postValue(RecentVisitorPresenterBean().apply {
            // No request is made; action 1 with the name goes straight to recentVisitor.
            mAction = 1
            mName = nickName
        })
    }

    /** A bosom-friend invitation waiting for my answer is shown by the list. */
    fun checkRelation() {
        ApiClient.getApi().getPendingBosomFriend().answer { bean ->
            bean?.let { viewModel.bosomFriend.postValue(it) }
        }
    }

    /**
     * Shared callback for the one-shot requests: a successful answer, even one with a null body,
     * reaches onResult. A refusal logs its HTTP code and a failure logs its message, and neither
     * calls onResult.
     */
    private fun <T> Call<T>.answer(onResult: (T?) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) onResult(response.body())
                else LogManager.getLogger().i(tag, "${call.request().url()} :: code=${response.code()}")
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                LogManager.getLogger().i(tag, "${call.request().url()} :: ${t.message}")
            }
        })
    }

    companion object {
        /**
         * Used both as the request size and as the offset step in loadPage and loadStored.
         */
        const val PAGE_SIZE = 20
    }
}
