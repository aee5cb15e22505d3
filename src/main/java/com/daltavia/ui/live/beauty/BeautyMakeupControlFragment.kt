/*
 * Drives the makeup panel with entries from MakeupHelper. The first selection follows the
 * controller's saved makeup, and clicks and slider moves go back through MakeupHelper.applyMakeup.
 * makeupType keeps the last type passed to updateProgress, so a click reapplies the entry with the
 * filter or makeup level for that type. The entry titled "无" means no makeup: picking it turns
 * makeup off on the controller and reports false to the listener.
 */
package com.daltavia.ui.live.beauty

import app.media.ui.live.beauty.helper.MakeupHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.beauty.bean.BeautyEffectModel

class BeautyMakeupControlFragment : BaseBeautyControlFragment() {
    /**
     * Replaced on every updateProgress call, whose default type is "滤镜".
     */
    private var makeupType = "无"

    override fun initAdapter() {
        AppMethodBeat.i(271412)
        super.initAdapter()
        // The saved makeup is selected only when makeup is enabled and its filter is in the makeup map
        if (mBeautyController?.beautyModel?.enableMakeUp != true || mBeautyController?.beautyModel?.filterName?.isEmpty() == true ||
                    mBeautyController?.beautyModel?.makeupMap?.containsKey(
                        mBeautyController?.beautyModel?.filterName
                    ) != true
        ) {
            // A null controller or beautyModel also lands here, because enableMakeUp != true is
            // then true.
            adapter?.select(list.firstOrNull { it.title == "无" })
        } else {
            var makeupTitle: String? = null
            mBeautyController?.beautyModel?.filterName?.let {
                makeupTitle = MakeupHelper.helper.titleOf(it)
            }
            // If titleOf matches no entry title, firstOrNull gives null.
            adapter?.select(list.firstOrNull { it.title == makeupTitle })
        }
        // currBeautyMode stays as it was when nothing is selected.
        adapter?.selectedItem()?.let { currBeautyMode = it }
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(271412)
    }

    override fun initData() {
        AppMethodBeat.i(271413)
        list.clear()
        list.addAll(MakeupHelper.helper.makeupList())
        AppMethodBeat.o(271413)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(271415)
        super.onDestroyView()
        AppMethodBeat.o(271415)
    }

    override fun onClickItem(model: BeautyEffectModel) {
        AppMethodBeat.i(271414)
        super.onClickItem(model)
        currBeautyMode = model
        // Makeup stays enabled for every entry except the one titled "无".
        mBeautyController?.setMakeupEnabled(currBeautyMode?.title != "无")
        // Reports the stored level for the last used type before applying, so the slider shows the
        // value that applyMakeup then reuses.
        updateProgress(makeupType)

        currBeautyMode?.let {
            MakeupHelper.helper.applyMakeup(
                mBeautyController,
                it,
                makeupType,
                if (makeupType == "滤镜") {
                    mBeautyController?.beautyModel?.filterLevel ?: 0.0
                } else {
                    mBeautyController?.beautyModel?.makeUpLevel ?: 0.0
                },
                false
            )
        }
        AppMethodBeat.o(271414)
    }

    override fun setDefaultBeauty() {
        AppMethodBeat.i(271416)
        MakeupHelper.helper.setDefault(mBeautyController)
        AppMethodBeat.o(271416)
    }

    override fun updateBeautyLevel(level: Double, type: String) {
        AppMethodBeat.i(271417)
        currBeautyMode?.let {
            // This call has four arguments and leaves out the false flag that onClickItem passes.
            MakeupHelper.helper.applyMakeup(
                mBeautyController,
                it,
                type,
                level
            )
        }
        AppMethodBeat.o(271417)
    }

    fun updateProgress(type: String = "滤镜") {
        AppMethodBeat.i(271419)
        // Stored before reading the level, so later clicks use this type even when makeupLevel
        // gives null.
        makeupType = type
        currBeautyMode?.let { currModel ->
            MakeupHelper.helper.makeupLevel(mBeautyController, currModel, type)?.toDouble()
                ?.let {
                    listener?.onProgress(it, currBeautyMode?.title != "无")
                }
        }
        AppMethodBeat.o(271419)
    }
}
