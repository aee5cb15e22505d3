package app.core.ui.live.video.friends.service

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.feature.live.video.friend.service.ConversationService
import app.common.feature.message.bean.Conversation
import app.media.file.DateUtils
import app.network.api.ApiClient
import app.network.api.getFriendConversations
import com.daltavia.ui.live.video.adapter.VideoFriendsConversationStrategy.ConversationItem
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.V2ConversationBeanAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The friends' conversations of the live room's friends list: loads them a page at a time from
 * the server and gives them as rows ([ConversationItem]) through [getConversations]. A failed
 * load posts an empty page, so the list stops its loading state.
 */
class VideoFriendsConversationService : ConversationService {

    private val conversations = MutableLiveData<List<ConversationItem>>()
    private val opened = HashSet<String>()
    private var loadedCount = 0
    private var lastPageSize = DEFAULT_PAGE_SIZE

    fun getConversations(): LiveData<List<ConversationItem>> = conversations

    /** Loads [pageSize] conversations from position [offset] on. */
    fun loadConversations(pageSize: Int, offset: Int) {
        lastPageSize = pageSize
        ApiClient.getApi().getFriendConversations(offset, pageSize).enqueue(object : Callback<List<V2ConversationBean>> {
            override fun onResponse(call: Call<List<V2ConversationBean>>, response: Response<List<V2ConversationBean>>) {
                val list = if (response.isSuccessful) response.body().orEmpty() else emptyList()
                loadedCount = maxOf(loadedCount, offset + list.size)
                conversations.postValue(list.map { toConversationItem(V2ConversationBeanAdapter(it)) })
            }

            override fun onFailure(call: Call<List<V2ConversationBean>>, t: Throwable) {
                conversations.postValue(emptyList())
            }
        })
    }

    /** Loads again every conversation loaded so far (at least one page), from the start. */
    fun refresh() {
        loadConversations(maxOf(loadedCount, lastPageSize), 0)
    }

    override fun onConversationOpened(conversationId: String?) {
        if (!conversationId.isNullOrEmpty()) opened.add(conversationId)
    }

    /** The row of [conversation]: the other member, the last message and its time, the unread badge. */
    fun toConversationItem(conversation: Conversation): ConversationItem {
        val member = conversation.otherSideMember()
        val unread = if (conversation.getConversationId() in opened) 0 else conversation.getUnreadMsgCount()
        return ConversationItem().apply {
            avatarUrl = member?.avatar_url
            name = member?.nickname
            date = conversation.getLongUpdatedAt()?.takeIf { it > 0 }?.let { DateUtils.formatTime(it, 1, 1) } ?: ""
            preview = conversation.getPreviewMsg() ?: conversation.getLastMsg() ?: ""
            unreadText = if (unread > 99) "99+" else unread.toString()
            unreadVisibility = if (unread > 0) View.VISIBLE else View.INVISIBLE
            namePlate = member?.nameplate
            this.conversation = conversation
        }
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
