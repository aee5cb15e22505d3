/*
 * Shows the IntimacyShadow guide bubble on the first pre-draw pass after registration, then
 * unregisters itself from the title bar's intimacy view.
 */
package com.daltavia.ui.message.detail.intimacy

import android.view.ViewTreeObserver
import app.common.feature.log.LogManager

/**
 * [IntimacyShadow]的亲密度 引导气泡 监听器
 */
class FriendshipGuideBubbleListener(private val ctx: IntimacyShadow) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        LogManager.getLogger().i(ctx.logTag, "tryToShowFriendshipGuideBubble :: onPreDraw")
        ctx.showBubble()
        // Returning true lets the current frame draw; removal happens even when showBubble
        // returned early because a bubble was already up.
        ctx.titleBarBinding?.tvIntimacy?.viewTreeObserver?.removeOnPreDrawListener(this)
        return true
    }
}
