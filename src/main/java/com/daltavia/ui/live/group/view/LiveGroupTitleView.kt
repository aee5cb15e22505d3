/*
 * Renders a group's title bar. setView first resets the tag label, the KTV icon, the tag area and
 * the title drawable. It then picks the title text from the message or from a default, depending
 * on whether the tag is a KTV tag and whether the user is leader, and finally fills the tag label
 * and two gradient backgrounds from tag_id. Each setView replaces the click listener: leaders open
 * an edit-title dialog and others a notice dialog, each created on first use and reused
 * afterwards.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.core.feature.live.group.tag.SmallTeamTagCache as SmallTeamTagHelper
import com.obrovan.yueai.R
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamTitleMsg
import com.daltavia.view.common.MarqueeView
import me.daltavia.R.id as ViewIds

/**
 * @Description: 小队标题视图
 */
class LiveGroupTitleView : RelativeLayout {

    private var TAG = LiveGroupTitleView::class.java.simpleName
    private var view: View? = null
    /**
     * Created lazily and kept for the view's lifetime, so each click reuses the same dialog and
     * only refreshes its content.
     */
    private var editTitleDialog: LiveGroupEditTitleDialog? = null
    private var noticeHintDialog: LiveGroupNoticeDialog? = null

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        view = View.inflate(context, R.layout.live_group_view_title_item, this)
    }

    /**
     * 根据身份区分，设置点击事件的内容
     */
    private fun initListener(titleMsg: SmallTeamTitleMsg?, smallTeam: SmallTeam?) {
        val groupNotice = smallTeam?.slogan
        // The role and slogan are fixed when setView runs, but small_team_id is read from
        // smallTeam only when the click happens.
        val isLeader = smallTeam?.checkRole(SmallTeam.LEADER) ?: false
        // setOnClickListener also makes the view clickable, which the KTV branches of setView then
        // override.
        setOnClickListener {
            if (isLeader) {
                showEditTitleDialog(titleMsg, smallTeam?.small_team_id)
            } else {
                showNoticeHintDialog(groupNotice)
            }
        }
    }

    private fun showEditTitleDialog(msg: SmallTeamTitleMsg?, smallTeamId: String?) {
        Logger2.d(TAG, "showEditTitleDialog :: smallTeamId = $smallTeamId")
        if (!ActivityUtils.isActivityValid(context)) return
        if (editTitleDialog == null) {
            editTitleDialog = LiveGroupEditTitleDialog(context)
        }
        // show comes before setContent, so a reused dialog is already showing when it receives the
        // latest message and id.
        editTitleDialog?.show()
        editTitleDialog?.setContent(msg, smallTeamId)
    }

    private fun showNoticeHintDialog(notice: String?) {
        if (!ActivityUtils.isActivityValid(context)) return
        if (noticeHintDialog == null) {
            noticeHintDialog = LiveGroupNoticeDialog(context)
        }
        noticeHintDialog?.show()
        noticeHintDialog?.setContent(notice)
    }

    fun setView(msg: SmallTeamTitleMsg?, team: SmallTeam?) {
        val groupNotice = team?.slogan
        val isLeader = team?.checkRole(SmallTeam.LEADER) ?: false
        Logger2.d(TAG, "setView :: isLeader = $isLeader, groupNotice = $groupNotice\ntitleMsg = $msg")
        initListener(msg, team)

        // These reset to the plain defaults because the branches below only change what differs.
        // Without the reset, a reused view would keep the previous call's KTV icon, hidden tag
        // area or title drawable.
        view?.findViewById<ImageView>(ViewIds.iv_group_tag_ktv)?.visibility = View.GONE
        view?.findViewById<TextView>(ViewIds.tv_group_tag)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.rl_group_tag)?.visibility = View.VISIBLE
        view?.findViewById<MarqueeView>(ViewIds.tv_group_title)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // Two flags choose among five layouts. An empty KTV title gets the KTV default. An empty
        // non-KTV title gets a create prompt for leaders and a default title for others. A
        // non-empty title is shown as given, with the KTV icon when isKtvTag.
        val isKtvTag = SmallTeamTagHelper.isKtvTag(context, msg?.tag_id)
        val isEmptyTitle = TextUtils2.isEmptyText(msg?.title_theme)
        Logger2.d(TAG, "setView :: isKtvTag = $isKtvTag, isEmptyTitle = $isEmptyTitle")
        if (isEmptyTitle) {
            if (isKtvTag) { // ktv 标签使用 ktv 的默认标题
                view?.findViewById<MarqueeView>(ViewIds.tv_group_title)?.setText(R.string.live_group_ktv_default_title2)
                // For a KTV group a leader's taps are ignored, so the edit dialog cannot open.
                // Members remain clickable and see the notice.
                isClickable = !isLeader
                view?.findViewById<TextView>(ViewIds.tv_group_tag)?.visibility = View.GONE
                view?.findViewById<ImageView>(ViewIds.iv_group_tag_ktv)?.visibility = View.VISIBLE
            } else {
                if (isLeader) {
                    view?.findViewById<MarqueeView>(ViewIds.tv_group_title)?.setText(R.string.live_group_create_title_desc)
                    view?.findViewById<MarqueeView>(ViewIds.tv_group_title)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_member_detail_right_buton, 0, 0, 0)
                    // This light blue base survives because the final background step skips the
                    // base view in exactly this case.
                    view?.findViewById<LinearLayout>(ViewIds.rl_group_title_base)?.setBackgroundResource(R.drawable.live_group_gradient_light_blue_bg)
                    view?.findViewById<RelativeLayout>(ViewIds.rl_group_tag)?.visibility = View.GONE
                } else {
                    view?.findViewById<MarqueeView>(ViewIds.tv_group_title)?.setText(R.string.live_group_default_title)
                }
            }
        } else {
            view?.findViewById<MarqueeView>(ViewIds.tv_group_title)?.setText(msg?.title_theme)
            if(isKtvTag){
                isClickable = !isLeader
                view?.findViewById<TextView>(ViewIds.tv_group_tag)?.visibility = View.GONE
                view?.findViewById<ImageView>(ViewIds.iv_group_tag_ktv)?.visibility = View.VISIBLE
            }
        }

        Logger2.d(TAG, "setView :: isLeader = $isLeader, isClickable = $isClickable")
        // The label falls back in order: first the message's own tag, then the cached tag found by
        // tag_id, then a default string. For example, an empty tag with an id unknown to the cache
        // shows the default.
        var tag = msg?.tag
        if (TextUtils2.isEmptyText(tag)) {
            tag = SmallTeamTagHelper.getTagById(context, msg?.tag_id)?.tag
        }
        if (TextUtils2.isEmptyText(tag)) {
            tag = resources.getString(R.string.live_group_default_tag)
        }
        view?.findViewById<TextView>(ViewIds.tv_group_tag)?.setText(tag)
        // Green is the default pair. A tag_id of "4" switches both to red and light red, while a
        // null or unlisted id keeps green.
        var drawable = R.drawable.live_group_gradient_green_bg
        var subDrawable = R.drawable.live_group_gradient_light_green_bg
        // 根据 tag_id 设置背景颜色 ：2- 紫色；3- 棕色；4- 红色；5- 黄色；6- 橙色；其他（1-绿色）
        when (msg?.tag_id) {
            "2" -> {
                drawable = R.drawable.live_group_gradient_purple_bg
                subDrawable = R.drawable.live_group_gradient_light_purple_bg
            }
            "3" -> {
                drawable = R.drawable.live_group_gradient_brown_bg
                subDrawable = R.drawable.live_group_gradient_light_brown_bg
            }
            "4" -> {
                drawable = R.drawable.live_group_gradient_red_bg
                subDrawable = R.drawable.live_group_gradient_light_red_bg
            }
            "5" -> {
                drawable = R.drawable.live_group_gradient_yellow_bg
                subDrawable = R.drawable.live_group_gradient_light_yellow_bg
            }
            "6" -> {
                drawable = R.drawable.live_group_gradient_orange_bg
                subDrawable = R.drawable.live_group_gradient_light_orange_bg
            }
        }
        view?.findViewById<RelativeLayout>(ViewIds.rl_group_tag)?.setBackgroundResource(drawable)
        // The base is skipped only for a leader with an empty non-KTV title. Every other case gets
        // the light shade matching the tag colour.
        if (!(isEmptyTitle && !isKtvTag && isLeader)) view?.findViewById<LinearLayout>(ViewIds.rl_group_title_base)?.setBackgroundResource(subDrawable)
    }

}
