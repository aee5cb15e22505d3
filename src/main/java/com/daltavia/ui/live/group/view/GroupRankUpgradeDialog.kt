/*
 * Shows a dialog when a team's honor rank goes up, with the icon for the stored rank, and reports
 * that rank through the listener when OK is tapped. Ranks 1 to 12 have their own icons, and any
 * other value shows the rank 1 icon. setRank must come before show, because the views are bound in
 * show, after super.show has run onCreate.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.obrovan.yueai.R
import me.daltavia.R.id

/**
 * 小队荣誉等级升级时的弹窗
 */
class GroupRankUpgradeDialog(var mContext: Context) : AlertDialog(mContext) {

    /**
     * Starts at 0, which has no icon, so showing without setRank displays the rank 1 icon.
     */
    private var rank: Int = 0
    var listener: RankConfirmListener? = null

    private val rankIconMap: HashMap<Int, Int> = hashMapOf(
            1 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade1,
            2 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade2,
            3 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade3,
            4 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade4,
            5 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade5,
            6 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade6,
            7 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade7,
            8 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade8,
            9 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade9,
            10 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade10,
            11 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade11,
            12 to R.drawable.daltavia_icon_smallteam_honor_rank_upgrade12
    )

    fun setRank(rank: Int) {
        this.rank = rank
    }

    private fun getRankIcon(level: Int): Int? {
        // Gives null for any level outside 1 to 12, for example 0 or 13.
        return if (rankIconMap.containsKey(level)) { rankIconMap[level] } else null
    }

    private fun initView() {
        val rankIcon = getRankIcon(rank)
        if (rankIcon != null) {
            findViewById<ImageView>(id.iv_rank)!!.setImageResource(rankIcon)
        } else {
            findViewById<ImageView>(id.iv_rank)!!.setImageResource(rankIconMap[1]
                    ?: R.drawable.daltavia_icon_smallteam_honor_rank_upgrade1)
        }
        // The listener gets the same rank that picked the icon, even when the fallback icon was
        // shown.
        findViewById<ImageView>(id.iv_ok)!!.setOnClickListener {
            listener?.onRankConfirmed(rank)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_dialog_rank_upgrade)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Cancelable, so closing with back skips onRankConfirmed.
        setCancelable(true)
    }

    override fun show() {
        super.show()

        // Runs after super.show, once onCreate has set the content view, so the non-null lookups
        // find the views. It runs again on every show and picks up the current rank.
        initView()
    }

    interface RankConfirmListener {
        fun onRankConfirmed(rank: Int)
    }
}
