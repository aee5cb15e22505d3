/*
 * Holds the observable state for the conversation tab as a set of WrapLivedata holders kept by the
 * ViewModel. Nothing in this class writes to them, so every value comes from code that holds this
 * view model. Observers subscribe to the individual fields they need.
 */
package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.ViewModel
import com.daltavia.core.common.utils.lifecycle.WrapLivedata
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.message.bean.ConversationUIBean
import com.daltavia.ui.message.bean.RecentVisitorPresenterBean
import com.daltavia.ui.message.bean.v2.ChatMatchEntity

class TabConversationViewModel : ViewModel() {

    val conversationList = WrapLivedata<List<ConversationUIBean>>()
    val stickyConversationList = WrapLivedata<List<ConversationUIBean>>()
    val topConversation = WrapLivedata<ConversationUIBean>()
    val recommendList = WrapLivedata<List<ConversationUIBean>>()
    val singleConversation = WrapLivedata<ConversationUIBean>()
    val matchConversation = WrapLivedata<ConversationUIBean>()
    val unreadCount = WrapLivedata<Int>()
    val videoBanner = WrapLivedata<VideoBannerModel.DataBean>()
    val chatMatch = WrapLivedata<ChatMatchEntity>()
    /**
     * This is a var, unlike the other fields. If it is reassigned, observers still attached to the
     * old holder stop receiving values.
     */
    var apiResult = WrapLivedata<ApiResult>()
    val recentVisitor = WrapLivedata<RecentVisitorPresenterBean>()
    val visitorCount = WrapLivedata<Int>()
    val bosomFriend = WrapLivedata<BosomFriendBean>()
}
