/*
 * Shows a small-team PK outcome dialog whose content is chosen entirely by an integer code stored
 * through setResult. Codes 0 to 2 reveal only a single round-result image and log a plain
 * TrackEvent. Codes 3 to 7 reveal an end-result panel with a message, usually the team avatar and
 * sometimes a reward line, and log a SensorsExposeEvent. Callers must call setResult before show,
 * because show only reads the stored result and smallTeam and never asks for them. The same
 * instance can be shown again, so show resets visibility each time before applying the new result.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.SmallTeam
import app.modules.business.moment.MomentAnalytics
import base.core.platform.analysis.event.SensorsExposeEvent
import common.core.track.model.event.entity.TrackEvent
import app.core.base.image.loader.ImageLoader
import me.daltavia.R as AppR

/**
 * Extends AlertDialog but replaces its content with a custom layout in onCreate, so none of the
 * AlertDialog title, message or button setup is used here.
 */
class SmallTeamPKResultDialog(var mContext: Context) : AlertDialog(mContext) {

    /**
     * Starts at -1, which matches no branch in show: showing before setResult leaves both result
     * containers hidden and tracks no event.
     */
    private var result: Int
    /**
     * Nullable, and every read below goes through safe calls, so a null team only leads to the
     * placeholder avatar and the fallback reward figure.
     */
    private var smallTeam: SmallTeam? = null

    init {
        AppMethodBeat.i(277226)
        result = -1
        AppMethodBeat.o(277226)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(277227)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_small_team_pk_result)
        // A transparent window background lets the layout's own drawables form the visible card
        // instead of the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(true)
        AppMethodBeat.o(277227)
    }

    /**
     * Only stores the values; nothing is redrawn here, so they take effect on the next call to
     * show, including when the dialog is reused.
     */
    fun setResult(result: Int, smallTeam: SmallTeam?) {
        this.result = result
        this.smallTeam = smallTeam
    }

    override fun show() {
        AppMethodBeat.i(277229)
        // On first display super.show() runs onCreate, which inflates the layout, so the
        // findViewById calls must come after it or the !! assertions would fail on missing views.
        super.show()
        // Both containers are hidden first so a reused dialog never keeps the panel from an
        // earlier result; each branch then reveals only the container it needs.
        findViewById<ImageView>(AppR.id.iv_pk_round_result)!!.visibility = View.GONE
        findViewById<ConstraintLayout>(AppR.id.layout_pk_end_result)!!.visibility = View.GONE
        when (result) {
            // Codes 0 to 2 are single-round outcomes that differ only in the drawable and the
            // event name.
            0 -> {
                //胜利
                findViewById<ImageView>(AppR.id.iv_pk_round_result)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppR.id.iv_pk_round_result)!!.setImageResource(R.drawable.bg_live_group_pk_result_win)
                MomentAnalytics.track(TrackEvent("小队pk_局胜利"))
            }
            1 -> {
                //失败
                findViewById<ImageView>(AppR.id.iv_pk_round_result)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppR.id.iv_pk_round_result)!!.setImageResource(R.drawable.bg_live_group_pk_result_lose)
                MomentAnalytics.track(TrackEvent("小队pk_局失败"))
            }
            2 -> {
                //平手
                findViewById<ImageView>(AppR.id.iv_pk_round_result)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppR.id.iv_pk_round_result)!!.setImageResource(R.drawable.bg_live_group_pk_result_equal)
                MomentAnalytics.track(TrackEvent("小队pk_局平手"))
            }
            // Codes 3 to 7 use the end-result panel, and each one logs an exposure event with
            // position "center".
            3 -> {
                //整场 胜利
                findViewById<ConstraintLayout>(AppR.id.layout_pk_end_result)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppR.id.iv_pk_end_tip)!!.visibility = View.VISIBLE
                findViewById<LinearLayout>(AppR.id.layout_pk_end_result1)!!.visibility = View.VISIBLE
                findViewById<TextView>(AppR.id.tv_result2)!!.visibility = View.GONE
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.text = "我们赢啦"
                // Uses the placeholder drawable when the team or its avatar URL is null.
                ImageLoader.loadImage(findViewById<ImageView>(AppR.id.iv_team_avatar), smallTeam?.avatar_url, R.drawable.daltavia_shape_avatar_bg, true)
                findViewById<TextView>(AppR.id.tv_result_reward)!!.visibility = View.VISIBLE
                // If award_score is 20, the line ends in 20; if the team, its config or the score
                // is null, the elvis operator supplies 999 instead.
                findViewById<TextView>(AppR.id.tv_result_reward)!!.text = "小队音符增加${smallTeam?.karaoke_match_config?.award_score ?: 999}"
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.setTextColor(Color.parseColor("#FF2691"))
                val event = SensorsExposeEvent()
                event.setTitle("小队pk_赢了")
                event.setPosition("center")
                MomentAnalytics.track(event)
            }
            4 -> {
                //整场 失败
                findViewById<ConstraintLayout>(AppR.id.layout_pk_end_result)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppR.id.iv_pk_end_tip)!!.visibility = View.VISIBLE
                findViewById<LinearLayout>(AppR.id.layout_pk_end_result1)!!.visibility = View.VISIBLE
                findViewById<TextView>(AppR.id.tv_result2)!!.visibility = View.GONE
                // The reward line is hidden explicitly here and in codes 5 and 6, because code 3
                // may have made it visible during an earlier show of the same instance.
                findViewById<TextView>(AppR.id.tv_result_reward)!!.visibility = View.GONE
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.text = "很遗憾，我们输了"
                ImageLoader.loadImage(findViewById<ImageView>(AppR.id.iv_team_avatar), smallTeam?.avatar_url, R.drawable.daltavia_shape_avatar_bg, true)
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.setTextColor(Color.parseColor("#4551A7"))

                val event = SensorsExposeEvent()
                event.setTitle("小队pk_输了")
                event.setPosition("center")
                MomentAnalytics.track(event)
            }
            5 -> {
                //整场 平手
                findViewById<ConstraintLayout>(AppR.id.layout_pk_end_result)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppR.id.iv_pk_end_tip)!!.visibility = View.VISIBLE
                findViewById<LinearLayout>(AppR.id.layout_pk_end_result1)!!.visibility = View.VISIBLE
                findViewById<TextView>(AppR.id.tv_result2)!!.visibility = View.GONE
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.text = "WOW，棋逢对手，加个好友"
                findViewById<TextView>(AppR.id.tv_result_reward)!!.visibility = View.GONE
                ImageLoader.loadImage(findViewById<ImageView>(AppR.id.iv_team_avatar), smallTeam?.avatar_url, R.drawable.daltavia_shape_avatar_bg, true)
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.setTextColor(Color.parseColor("#303030"))

                val event = SensorsExposeEvent()
                event.setTitle("小队pk_平手")
                event.setPosition("center")
                MomentAnalytics.track(event)
            }
            6 -> {
                //整场 匹配失败
                findViewById<ConstraintLayout>(AppR.id.layout_pk_end_result)!!.visibility = View.VISIBLE
                findViewById<ImageView>(AppR.id.iv_pk_end_tip)!!.visibility = View.VISIBLE
                findViewById<LinearLayout>(AppR.id.layout_pk_end_result1)!!.visibility = View.VISIBLE
                findViewById<TextView>(AppR.id.tv_result2)!!.visibility = View.GONE
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.text = "匹配失败，下次再战"
                findViewById<TextView>(AppR.id.tv_result_reward)!!.visibility = View.GONE
                ImageLoader.loadImage(findViewById<ImageView>(AppR.id.iv_team_avatar), smallTeam?.avatar_url, R.drawable.daltavia_shape_avatar_bg, true)
                findViewById<TextView>(AppR.id.tv_pk_result1)!!.setTextColor(Color.parseColor("#303030"))

                val event = SensorsExposeEvent()
                event.setTitle("小队pk_匹配失败")
                event.setPosition("center")
                MomentAnalytics.track(event)
            }
            7 -> {
                //整场 无人在麦
                findViewById<ConstraintLayout>(AppR.id.layout_pk_end_result)!!.visibility = View.VISIBLE
                // Unlike codes 3 to 6, this case hides the tip and the first result row, shows
                // only tv_result2 with a two-line message, and loads no avatar.
                findViewById<ImageView>(AppR.id.iv_pk_end_tip)!!.visibility = View.GONE
                findViewById<LinearLayout>(AppR.id.layout_pk_end_result1)!!.visibility = View.GONE
                findViewById<TextView>(AppR.id.tv_result2)!!.visibility = View.VISIBLE
                findViewById<TextView>(AppR.id.tv_result2)!!.text = "本场PK小队无人在麦\n未参加PK"
                findViewById<TextView>(AppR.id.tv_result_reward)!!.visibility = View.GONE

                val event = SensorsExposeEvent()
                event.setTitle("小队pk无人在麦")
                event.setPosition("center")
                MomentAnalytics.track(event)
            }
        }
        AppMethodBeat.o(277229)
    }
}
