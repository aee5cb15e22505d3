/*
 * Shakes the page when a new message carrying a type 1 dynamic effect arrives, to the left if the
 * user sent it and to the right if the other side did. onCreate subscribes to the host view
 * model's conversation and message list LiveData. Each message list update checks only the first
 * item, treated as the newest. That item's numeric message id is compared with the last id saved
 * in preferences for this pair of member ids. A message shakes only if its id is larger, so
 * replays after reopening the page do not shake again. Each instance shakes at most once.
 */
package com.daltavia.ui.message.detail.dynamic

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DensityUtils
import app.core.feature.message.utils.MessageUtils
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow

/**
 * 消息动效影子类
 * 收到带震动动效（type=1）的新消息时，按消息发送方向震动页面
 */
class DynamicEffectShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    /**
     * 为 true 时跳过会话更新回调
     */
    private var skipConversationUpdates = false

    /**
     * Captured once, from the first conversation callback that gets past the page and skip checks.
     */
    private var otherSideId: String? = null

    /**
     * Stays set once a message passes the id check, so each shadow instance shakes for at most one
     * effect message.
     */
    private var isEffectShowing = false

    /**
     * Cleared on the first accepted conversation callback, so later updates never overwrite
     * otherSideId.
     */
    private var isFirstConversation = true

    /**
     * 开始偏移震动动画
     * @param targetView 目标 View
     * @param distance 偏移距离（正数向右震，负数向左震）
     */
    private fun shakeView(targetView: View, distance: Float) {
        // Moves the view out to distance and back over 500 ms. REVERSE with repeatCount 1 plays
        // the same out-and-back motion once more, for about one second in total.
        ObjectAnimator.ofFloat(targetView, "translationX", 0f, distance, 0f).apply {
            setDuration(500)
            repeatMode = ValueAnimator.REVERSE  // 反向重复
            repeatCount = 1                     // 重复 1 次
            start()
        }
    }

    /**
     * If mViewModel is still null here, the ?. calls register no observers and this shadow never
     * shakes.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // 监听会话，首次回调时记录对方 id
        getHost().mViewModel?.getConversationLiveData()?.observeWithVersion(true, getHost(), Observer { conversationUiBean ->

            // 页面不可用时不做处理
           if (MessageUtils.isPageInvalid(getHost())) return@Observer

            if (skipConversationUpdates) return@Observer
            if (isFirstConversation) {
                isFirstConversation = false
                otherSideId = conversationUiBean?.mConversation?.otherSideMember()?.id
            }
        })

        // 监听消息列表更新
        getHost().mViewModel?.getMessageListLiveData()?.observeWithVersion(true, getHost(), Observer { timMessages ->
            fun onMessagesChanged(timMessages: Collection<MessageUIBean>) {
                // An empty collection ends processing without touching isEffectShowing.
                val latestMsgItem = timMessages.firstOrNull() ?: return

                // 只处理一次第一条消息中的动效标识
                if (latestMsgItem.mDynamicEffect == null || isEffectShowing) return

                // Set before the id check and cleared again below when this message does not
                // shake, so a message already shaken does not use up this instance's one chance.
                isEffectShowing = true

                // 按消息 id 校验，防止重复震动
                val timMessage = latestMsgItem.mMessage
                // A null or non-numeric id becomes 0. The stored value also defaults to 0, and 0 >
                // 0 is false, so such a message never shakes.
                val msgId = timMessage?.msgId?.toLongOrNull() ?: 0L
                val mSelfId = latestMsgItem.mConversation?.selfMember()?.id
                val otherSideId = latestMsgItem.mConversation?.otherSideMember()?.id
                val isShake =
                    if (mSelfId != null
                        && otherSideId != null
                        && !TextUtils.equals(mSelfId, otherSideId)) { // 1. 确保双方 id 有效且不同
                        // The key is derived from the concatenated self and other ids. Because it
                        // is kept in app preferences, the last shaken id outlives this page
                        // instance.
                        val key =
                            "DynamicEffect_SHAKE_" + (mSelfId + otherSideId).hashCode()
                        // 2. 获取上次震动的消息 id
                        val lastMsgTime = AppContextProvider.preferences()
                            .getLong(key, 0L)
                        // 3. 判断当前消息是否是新消息
                        (msgId > lastMsgTime).also {
                            // The id is saved only when it is newer. For example, with 100 stored,
                            // message 105 shakes and saves 105, and a later message 103 does not
                            // shake.
                            if (it)
                                AppContextProvider.preferences()
                                    .putLong(key, msgId)
                        }
                    } else {
                        false
                    }

                if (!isShake) isEffectShowing = false

                if (isShake) {
                    val layoutEffect = latestMsgItem.mDynamicEffect
                    // When isShake is true but the type is not 1, the id has already been saved
                    // and isEffectShowing stays set. Such a message therefore uses up this
                    // instance's one shake without moving the view.
                    if (layoutEffect != null && layoutEffect.dynamicEffectType == 1) {
                        // The whole activity content area is animated, not a single message row.
                        val targetView = getHost().findViewById<View>(android.R.id.content)
                        // 2. 定义位移距离（右震：正数，左震：负数）
                        val shakeDistance = DensityUtils.dp2px(64).toFloat()

                        // 判断消息是自己发的还是对方发的
                        val isMeSend = latestMsgItem.mIsMeSend == true
                        // 3. 执行震动（根据 isMeSend 选择方向）
                        if (isMeSend) {
                            shakeView(targetView, -shakeDistance) // 自己发消息，屏幕左震
                        } else {
                            shakeView(targetView, shakeDistance) // 对方发消息，屏幕右震
                        }
                    }
                }
            }
            // Null list values are ignored.
            timMessages?.let { onMessagesChanged(it) }
        })
    }
}
