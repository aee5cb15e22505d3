/*
 * Adjusts each row built by StrictlySelectGuestsAdapter: it hides the menu icon, shows or hides
 * the strict logo, and sets a white background. It also hides the search tag when there is nothing
 * to recommend.
 */
package com.daltavia.ui.live.strict.flash.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import com.daltavia.ui.home.adapter.StrictlySelectGuestsAdapter
import me.daltavia.R

class StrictFlashGuestsAdapter(context: Context?) : StrictlySelectGuestsAdapter(context) {

    /**
     * When true, the search tag is left as the base adapter set it.
     */
    var showCupidRecommond = false
    var showStrictLogo = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        AppMethodBeat.i(281468)
        val view = super.getView(position, convertView, parent)!!
        view.findViewById<View>(R.id.iv_item_video_room_strictfard_menu).visibility = View.GONE
        view.findViewById<View>(R.id.iv_strictly_logo).visibility = if (showStrictLogo) View.VISIBLE else View.GONE
        (view.findViewById<View>(R.id.srl_rim) as? StateRelativeLayout)?.setNormalBackgroundColor(
            Color.parseColor("#ffffff")
        )
        // A null anywhere in either chain reads as empty: a null strict_info yields null, and null
        // != false is true. This method only hides the tag and never shows it again.
        if (!showCupidRecommond && (data?.getOrNull(position)?.strict_info?.recommend_pics_url?.isNullOrEmpty() != false) &&
            (data?.getOrNull(position)?.strict_info?.recommend_pics_text?.isNullOrEmpty() != false)
        ) {
            view.findViewById<View>(R.id.iv_strictfard_search_tag).visibility = View.GONE
        }
        AppMethodBeat.o(281468)
        return view
    }
}
