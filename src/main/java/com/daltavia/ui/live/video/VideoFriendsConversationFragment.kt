/*
 * Lists the video-friends conversations in a RecyclerView that loads page by page and refreshes by
 * pull-down. Rows come from two sources. One is the service's LiveData, fed by loadConversations
 * with a page size and offset. The other is a conversation list on the event bus, filtered and
 * converted here. Both sources go through setData. It adds the rows to the shared
 * ConversationCollection and hands the whole collection to the adapter. An EmptyData placeholder
 * row stands in whenever the list is empty. Each load-more request uses the current count of real
 * rows as its offset.
 */
package com.daltavia.ui.live.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.live.video.friends.service.VideoFriendsConversationService
import app.core.ui.live.video.strategy.EmptyStrategy
import app.core.ui.message.cache.ConversationCollection
import app.core.ui.message.cache.ConversationStore
import app.core.ui.message.helper.crypto.CipherHelper
import com.daltavia.ui.live.video.adapter.VideoFriendsConversationStrategy
import com.daltavia.ui.message.adapter.BaseAdapter
import com.daltavia.ui.message.bean.EmptyData
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.V2ConversationBeanAdapter
import com.daltavia.ui.message.fragment.BaseCommonFragment
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus
import kotlinx.android.synthetic.main.mi_video_friends_conversation_fragment.*

@SuppressLint("NotifyDataSetChanged")
class VideoFriendsConversationFragment : BaseCommonFragment() {

    override fun layoutId(): Int = 2131427732

    val pageSize = 20
    val adapter = BaseAdapter()
    val service = VideoFriendsConversationService()
    val empty = EmptyData()
    // Holds every row received so far from both sources. The adapter is always given this whole
    // collection, not just the latest batch.
    val collection = ConversationCollection(ConversationStore(), pageSize)

    override fun initView() {
        super.initView()
        recycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler?.adapter = adapter
        adapter.addItemStrategy(VideoFriendsConversationStrategy(service))
        adapter.addItemStrategy(EmptyStrategy())
        // The placeholder is shown until the first page arrives.
        adapter.setData(listOf(empty))
        refresh_layout.setRefreshEnable(false)
        refresh_layout.setOnLoadMoreListener {
            loadMore()
        }
        handleRefreshAndRv()
    }

    // 根据列表首项的位置切换刷新布局的嵌套滑动
    private fun handleRefreshAndRv() {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no children the offset is 0, so nested scrolling stays off. It is turned on
                // only while the first row's top edge sits below the list's top.
                val offsetTop = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                refresh_layout.setNestedScrollingEnabled(offsetTop > 0)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        service.getConversations().observe(viewLifecycleOwner, Observer {
            setData(it)
            // The load-more indicator is cleared on every delivery, including the first page.
            refresh_layout.finishLoadMore()
        })
        // The first page starts at offset 0.
        service.loadConversations(pageSize, 0)
        LifecycleEventBus.getOrCreateEvent<List<V2ConversationBean>>("LifecycleEventConstant_CONVERSATION").observeWithVersion(false, viewLifecycleOwner, Observer {
            setData(convert(it))
        })
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible, the service is asked to refresh.
        service.refresh()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and lives longer than the view, so it is detached before
        // the view goes away.
        recycler?.adapter = null
        super.onDestroyView()
    }

    private fun loadMore() {
        // The offset is the adapter's row count, not counting the empty placeholder row.
        service.loadConversations(pageSize, adapter.getDataList().count { it !== empty })
    }

    private fun convert(list: List<V2ConversationBean>): List<VideoFriendsConversationStrategy.ConversationItem> {
        // Beans that fail filterForVideoFriends are dropped before they are wrapped and converted
        // into rows.
        return list.filter { it.filterForVideoFriends() }.map { V2ConversationBeanAdapter(it) }.map { service.toConversationItem(it) }
    }

    private fun setData(collection: Collection<VideoFriendsConversationStrategy.ConversationItem>) {
        this.collection.addAll(collection)
        adapter.setData(this.collection)
        // The collection is empty, so the placeholder row is shown again.
        if (adapter.getDataList().isEmpty()) {
            adapter.setData(listOf(empty))
        }
    }

    private fun V2ConversationBean.filterForVideoFriends(): Boolean {
        // The bean is decrypted first, because the checks below read its fields.
        CipherHelper.decrypt(this@filterForVideoFriends)

        // For example, first_level = true, user.friend = false, relation_define = 2 and nameplate
        // = null passes through relationDefine. If first_level is false, the bean is rejected
        // whatever the user fields hold.
        val dataNotNull = first_level == true && user != null
        val isFriend = user?.friend == true
        val relationDefine = user?.relation_define == 2
        val nameplate = user?.nameplate != null

        // first_level 为 true，并且是好友、relation_define 为 2 或有铭牌。
        return dataNotNull && (isFriend || nameplate || relationDefine)
    }
}
