/*
 * Shows the rewards won from a box in up to ten reward slots and two spacer views, with a title
 * and a tips line. onCreate sizes the transparent window, sets the layout, arranges the slots in
 * initView, then wires the close clicks; both helpers need the content view to be set already.
 * Every exit, including a cancel from the back key, goes through hiddenDialog, which runs
 * hiddenCallback before dismissing.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import app.media.file.DensityUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.live.video.widget.presenterView.LuckieBoxRewardItemView
import me.daltavia.R

/**
 * A null rewards list is treated as zero rewards; entries past the tenth have no slot and are not
 * shown.
 */
class LuckieBoxPrizedDialog(context: Context, var rewards: ArrayList<LuckieBoxData.LuckieBoxItem>?,
                            var tips: String?, var hiddenCallback: (() -> Unit)? = null)
    :AlertDialog(context) {

    init {
        AppMethodBeat.i(287060)
        AppMethodBeat.o(287060)
    }

    private fun hiddenDialog() {
        AppMethodBeat.i(287063)
        // The callback runs before dismiss and fires once per close, because a button's dismiss
        // does not trigger the cancel listener.
        hiddenCallback?.invoke()
        if (isShowing) dismiss()
        AppMethodBeat.o(287063)
    }

    private fun initListeners() {
        AppMethodBeat.i(287064)
        findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
            hiddenDialog()
        }
        findViewById<FrameLayout>(R.id.flBg).setOnClickListener {
            hiddenDialog()
        }
        findViewById<Button>(R.id.btnToRecharge).setOnClickListener {
            hiddenDialog()
        }
        AppMethodBeat.o(287064)
    }

    private fun initView() {
        AppMethodBeat.i(287065)
        val item0 = findViewById<LuckieBoxRewardItemView>(R.id.item0)
        val item0_ = findViewById<LuckieBoxRewardItemView>(R.id.item0_)
        item0.visibility = View.GONE
        item0_.visibility = View.GONE
        val list: ArrayList<LuckieBoxRewardItemView> = arrayListOf(
            findViewById<LuckieBoxRewardItemView>(R.id.item1),
            findViewById<LuckieBoxRewardItemView>(R.id.item2),
            findViewById<LuckieBoxRewardItemView>(R.id.item3),
            findViewById<LuckieBoxRewardItemView>(R.id.item4),
            findViewById<LuckieBoxRewardItemView>(R.id.item5),
            findViewById<LuckieBoxRewardItemView>(R.id.item6),
            findViewById<LuckieBoxRewardItemView>(R.id.item7),
            findViewById<LuckieBoxRewardItemView>(R.id.item8),
            findViewById<LuckieBoxRewardItemView>(R.id.item9),
            findViewById<LuckieBoxRewardItemView>(R.id.item10)
        )
        // size is the number of slots to reserve. Five rewards become six, so list indexes 0–4 are
        // filled, index 5 stays INVISIBLE to keep the grid even, and indexes 6–9 are GONE. One or
        // two rewards are not padded and are drawn in the short style.
        var size = rewards?.size ?: 0
        // odd counts above two are padded to an even number of slots
        if (size % 2 > 0 && size > 2) size++
        val isShort = size <= 2
        list.forEachIndexed { index, luckieBoxRewardItemView ->
            if (index < size && index < (rewards?.size ?: 0)) {
                luckieBoxRewardItemView.visibility = View.VISIBLE
                luckieBoxRewardItemView.fillData(rewards?.get(index), isShort)
            } else {
                luckieBoxRewardItemView.visibility = if (index < size) View.INVISIBLE else View.GONE
            }
        }
        // Three or four rewards (size 4) also make the two spacer views and list[8] and list[9]
        // INVISIBLE to reserve their space. With three rewards, index 3 is padding, 4–7 are GONE,
        // and 8–9 become INVISIBLE.
        if (3 > size || 4 < size) {
            item0.visibility = View.GONE
            item0_.visibility = View.GONE
        } else {
            item0.visibility = View.INVISIBLE
            item0_.visibility = View.INVISIBLE
            list[8].visibility = View.INVISIBLE
            list[9].visibility = View.INVISIBLE
        }
        // A single reward is named in the title; with size 1 the list is non-null and has one
        // entry. Any other count, zero included, uses the fixed multi-gift title.
        if (size == 1) {
            rewards?.let {
                val item = it[0]
                if (item != null) findViewById<TextView>(R.id.tv_title).text = "恭喜获得" + item.reward_name
            }
        } else {
            findViewById<TextView>(R.id.tv_title).text = "恭喜获得以下10个礼物"
        }

        // A null tips value falls back to the default hint text.
        findViewById<TextView>(R.id.tv_tips).text = tips ?: "可在礼物盒子-背包或玫瑰中查看"

        AppMethodBeat.o(287065)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(287066)
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(DensityUtils.publishDialog(context), DensityUtils.dialogHeight(context))
        }
        setContentView(R.layout.layout_luckiebox_prized_dialog)
        initView()
        initListeners()
        setCanceledOnTouchOutside(false)
        // Routes a back-key cancel through hiddenDialog so hiddenCallback still runs.
        setOnCancelListener { hiddenDialog() }
        AppMethodBeat.o(287066)
    }
}
