/*
 * Combines an attraction category, an optional member and an attraction rank to build the SVGA
 * animation path for that rank, and offers a text-truncation helper.
 */
package com.daltavia.ui.live.audio.seven.bean

import com.daltavia.ui.me.bean.V2Member
import app.media.file.TextUtils2
import app.core.common.model.bean.BaseBean

class AttractionEffectBean(
    var category: AttractionCategory,
    var member: V2Member?,
    var attractionBean: AttractionBean
) : BaseBean() {

    companion object {
        const val upgrade_attraction_rank = "upgrade_attraction_rank_"
        const val enter_attraction_path = "enter_attraction_rank_"
        const val upgrade_attraction_txt_color = "#fffff5"
        const val enter_attraction_txt_color = "#b3322250"

        @JvmStatic
        fun limitStringLen(source: String?, len: Int): String? {
            // Text that TextUtils2 treats as empty gives an empty string. Longer text keeps its
            // first len characters plus an ellipsis, so ("abcdef", 3) gives "abc...". A negative
            // len makes subSequence throw.
            return if (TextUtils2.isEmptyText(source)) "" else {
                if ((source?.length
                        ?: 0) > len
                ) "${source?.subSequence(0, len)}..."
                else source
            }
        }
    }

    /**
     * ENTER with rank value 3 gives "/enter_attraction_rank_3.svga"; UPGRADE uses the upgrade
     * prefix instead.
     */
    fun svgaEffectPath(): String {
        return if (attractionBean.rank == null) "" else {
            when (category) {
                AttractionCategory.ENTER -> "/$enter_attraction_path${attractionBean.rank.value}.svga"
                AttractionCategory.UPGRADE -> "/$upgrade_attraction_rank${attractionBean.rank.value}.svga"
            }
        }

    }
}
