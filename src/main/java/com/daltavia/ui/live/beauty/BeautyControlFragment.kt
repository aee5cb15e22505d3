/*
 * Fills the beauty panel with the entries from BeautyHelper.beautyList(), tracks the chosen entry
 * in currBeautyMode and reports its level through listener.onProgress. The adapter wraps list, so
 * what initData loads is what the panel shows. A click stores the entry and resets the beauty-type
 * entry to level 0.0. Slider changes arrive in updateBeautyLevel and go to the current entry
 * through BeautyHelper.
 */
package com.daltavia.ui.live.beauty

import app.media.ui.live.beauty.helper.BeautyHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.beauty.adapter.BeautyControlAdapter
import com.daltavia.ui.live.beauty.bean.BeautyEffectModel

class BeautyControlFragment : BaseBeautyControlFragment() {
    override fun initAdapter() {
        AppMethodBeat.i(271403)
        adapter = (BeautyControlAdapter(list, object : (BeautyEffectModel) -> Unit {
            override fun invoke(model: BeautyEffectModel) {
                AppMethodBeat.i(271399)
                currBeautyMode = model
                // Only the beauty-type entry is set to level 0.0 on click, and updateProgress then
                // reports that 0.0. Other entries keep their stored level.
                if (model.type == BeautyEffectModel.beautyType()) {
                    BeautyHelper.helper.applyLevel(
                        mBeautyController,
                        model,
                        0.0
                    )
                }
                updateProgress()
                AppMethodBeat.o(271399)
            }
        }))
        // Runs once the adapter exists, because setDefaultBeauty works through adapter and does
        // nothing while it is null.
        setDefaultBeauty()
        AppMethodBeat.o(271403)
    }

    override fun initData() {
        AppMethodBeat.i(271404)
        // Clearing first stops a repeated call from adding duplicate entries.
        list.clear()
        list.addAll(BeautyHelper.helper.beautyList())
        AppMethodBeat.o(271404)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(271405)
        super.onDestroyView()
        AppMethodBeat.o(271405)
    }

    fun resetBeauty() {
        AppMethodBeat.i(271406)
        // firstOrNull gives null when no entry has the beauty type.
        adapter?.select(list.firstOrNull {
            it.type == BeautyEffectModel.beautyType()
        })
        adapter?.selectedItem()?.let {
            // Unlike setDefaultBeauty, these titles are fixed and do not read enableBeauty.
            it.title = "已开启"
            it.second_title = "关闭"
            currBeautyMode = it
            updateProgress()
        }
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(271406)
    }

    override fun setDefaultBeauty() {
        AppMethodBeat.i(271407)
        adapter?.select(list.firstOrNull {
            it.type == BeautyEffectModel.beautyType()
        })
        adapter?.selectedItem()?.let {
            // second_title always holds the opposite string to title. A null controller or
            // beautyModel counts as disabled.
            it.title = if (mBeautyController?.beautyModel?.enableBeauty == true) "已开启" else "关闭"
            it.second_title = if (mBeautyController?.beautyModel?.enableBeauty == true) "关闭" else "已开启"
            currBeautyMode = it
            updateProgress()
        }
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(271407)
    }

    override fun updateBeautyLevel(level: Double, type: String) {
        AppMethodBeat.i(271408)
        // The type argument is ignored. The level goes to whichever entry is current, and nothing
        // happens when none is selected.
        currBeautyMode?.let { BeautyHelper.helper.applyLevel(mBeautyController, it, level) }
        AppMethodBeat.o(271408)
    }

    fun updateProgress() {
        AppMethodBeat.i(271409)
        currBeautyMode?.let { currModel ->
            BeautyHelper.helper.levelOf(mBeautyController, currModel)?.toDouble()?.let {
                listener?.onProgress(
                    it,
                    currBeautyMode?.type != BeautyEffectModel.beautyType()
                )
            }
        }
        AppMethodBeat.o(271409)
    }
}
