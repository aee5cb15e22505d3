/*
 * Shows up to three top contributor avatars, each framed by a ring drawable for its rank. The view
 * starts hidden. setView inflates the layout once on its first call, then either hides the whole
 * view for a null or empty list, or shows it and fills one, two or three avatar slots in list
 * order while hiding the unused ones.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.obrovan.yueai.R
import kotlinx.android.synthetic.main.pk_live_contribution_layout.view.*

class PkLiveContributionView : RelativeLayout {
    // Holds the result of inflating into this layout; it is null until the first setView call and
    // acts as the inflate-once flag.
    private var view: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Stays hidden until setView receives a non-empty list.
        visibility = GONE
    }

    fun setView(value: ArrayList<String>?) {
        // Inflation happens before the empty check, so even a first call with no data builds the
        // child views.
        if (view == null) view = inflate(context, R.layout.pk_live_contribution_layout, this)
        if (value.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The list size picks how many slots show: 1 shows the first slot, 2 shows the first two,
        // and any larger list fills all three and ignores the rest; e.g. five entries show items 0
        // to 2.
        when (value.size) {
            1 -> {
                view!!.contributionFirstAvatar.visibility = VISIBLE
                view!!.contributionFirstAvatar.setAvatar(value?.get(0))
                view!!.contributionFirstAvatar.setAvatarBackground(R.drawable.daltavia_shape_ring_first)
                // Slots are hidden explicitly because an earlier call with a longer list may have
                // left them visible.
                view!!.contributionSecondAvatar.visibility = GONE
                view!!.contributionThirdAvatar.visibility = GONE
            }
            2 -> {
                view!!.contributionFirstAvatar.visibility = VISIBLE
                view!!.contributionFirstAvatar.setAvatar(value?.get(0))
                view!!.contributionFirstAvatar.setAvatarBackground(R.drawable.daltavia_shape_ring_first)
                view!!.contributionSecondAvatar.visibility = VISIBLE
                view!!.contributionSecondAvatar.setAvatar(value?.get(1))
                view!!.contributionSecondAvatar.setAvatarBackground(R.drawable.daltavia_shape_ring_second)
                view!!.contributionThirdAvatar.visibility = GONE
            }
            else -> {
                view!!.contributionFirstAvatar.visibility = VISIBLE
                view!!.contributionFirstAvatar.setAvatar(value?.get(0))
                view!!.contributionFirstAvatar.setAvatarBackground(R.drawable.daltavia_shape_ring_first)
                view!!.contributionSecondAvatar.visibility = VISIBLE
                view!!.contributionSecondAvatar.setAvatar(value?.get(1))
                view!!.contributionSecondAvatar.setAvatarBackground(R.drawable.daltavia_shape_ring_second)
                view!!.contributionThirdAvatar.visibility = VISIBLE
                view!!.contributionThirdAvatar.setAvatar(value?.get(2))
                view!!.contributionThirdAvatar.setAvatarBackground(R.drawable.daltavia_shape_ring_third)
            }
        }
    }
}
