/*
 * On a click filtered by NoDoubleClickListener, opens a FriendshipLevelDialog with the shadow's
 * stored friendship level and score, then dismisses any guide bubble.
 */
package com.daltavia.ui.message.detail.intimacy

import android.view.View
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.ui.message.view.FriendshipLevelDialog

/**
 * [IntimacyShadow]的亲密度 图标 点击事件
 */
class FriendshipLevelClickListener(private val shadow: IntimacyShadow) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        FriendshipLevelDialog().apply {
            bindLevel(shadow.friendshipLevel, shadow.friendshipScore)
            show(shadow.activity.supportFragmentManager, "FriendshipLevelDialog")
        }
        // dismissBubble does nothing when no bubble is shown, so clicks without a bubble are
        // unaffected.
        shadow.dismissBubble()
    }
}
