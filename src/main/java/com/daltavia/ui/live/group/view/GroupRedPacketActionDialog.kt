/*
 * A centered dialog that promotes a red-packet activity: tapping its button opens the activity URL
 * read from AppConfigCache and then closes the dialog, while a close icon only dismisses it.
 * setContent splits the given text into a title and a highlighted reward number. The reward and
 * title views come from the layout set in onCreate, so setContent must run after the dialog has
 * been shown.
 */
package com.daltavia.ui.live.group.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.feature.config.cache.AppConfigCache
import app.core.util.Logger2
import app.util.PageRouter
import me.daltavia.R
import java.util.regex.Matcher
import java.util.regex.Pattern

class GroupRedPacketActionDialog(mContext: Context) : AlertDialog(mContext) {

    private val TAG = GroupRedPacketActionDialog::class.java.simpleName

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.rl_group_action_dialog_content).setOnClickListener {
            // Swallow clicks on the content area
        }
        findViewById<ImageView>(R.id.iv_group_action_dialog_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_group_action_dialog_bt).setOnClickListener {
            PageRouter.openUrl(context, AppConfigCache.getRedPacketActionUrl())
            dismiss()
        }
    }

    private fun initView() {
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_red_packet_action)
        // Centered, with a transparent window background so only the layout's own drawn shape is
        // visible.
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()
    }

    fun setContent(content: String?) {
        Logger2.d(TAG, "setContent :: content = $content")
        val resultContent = content ?: ""
        var reward: String? = null
        // A number is pulled out only when the text mentions 元; text without it is shown whole as
        // the title.
        if (content?.contains("元") == true) {
            // The find call below takes the first run of digits, e.g. "恭喜获得100元" yields "100".
            val pattern: Pattern = Pattern.compile("\\d+")
            val matcher: Matcher = pattern.matcher(content)
            if (matcher.find()) {
                reward = matcher.group()
            }
        }
        // In this branch the reward row is made visible, but nothing here hides it again for a
        // later call without a reward.
        if (reward != null) {
            // The index is always found, because the first digit run starts where the string's
            // first matching digits occur.
            val num = resultContent.indexOf(reward)
            val substring = resultContent.substring(0, num)
            findViewById<TextView>(R.id.tv_group_action_dialog_reward).text = reward
            findViewById<LinearLayout>(R.id.ll_group_action_dialog_reward).visibility =
                View.VISIBLE
            // Only the text before the number becomes the title; for "恭喜获得100元" the title is
            // "恭喜获得" and the trailing "元" is not shown.
            findViewById<TextView>(R.id.tv_group_action_dialog_title).text = substring
        } else {
            findViewById<TextView>(R.id.tv_group_action_dialog_title).text = resultContent
        }
    }

}
