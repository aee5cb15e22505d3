/*
 * Shows one member's avatar and nickname with a description line, and reports taps on the avatar
 * or the name area to a listener and to the click tracker. The constructor inflates and attaches
 * the binding. setData stores the member and redraws it. The click handlers read the stored member
 * only at tap time, so they report whichever member was set last.
 */
package com.daltavia.business.gift.view.panel.memberpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.modules.core.image.ext.load
import shared.app.business.gift.common.panel.GiftMemberPanel
import shared.app.business.gift.common.panel.GiftMemberPanel.GiftMemberListener
import app.gift.tracking.GiftSensorsTracker
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftViewMemberPanelBinding
import com.daltavia.core.account.bean.BaseMemberBean

class GiftMemberPView : RelativeLayout, GiftMemberPanel {

    private var _binding: GiftViewMemberPanelBinding? = null
    /**
     * Non-null from the end of construction onward, because every constructor ends in the
     * three-argument one, which inflates the layout.
     */
    private val binding get() = _binding!!

    private var member: BaseMemberBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        _binding = GiftViewMemberPanelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initView() {
        binding.avatar.load(
            member?.avatar_url,
            R.drawable.gift_icon_avatar_bg,
            true
        )
        // A missing member or nickname sets the name to an empty string.
        binding.name.text = member?.nickname ?: ""
    }

    override fun hide() {
        visibility = GONE
    }

    fun hidePanelName() {
        binding.panelName.visibility = GONE
    }

    override fun <T : BaseMemberBean> setData(member: T) {
        this.member = member
        initView()
    }

    override fun setDesc(string: String?) {
        binding.desc.text = string
    }

    /**
     * Calling this again replaces both click handlers. With a null listener a tap is still
     * tracked, and before setData both the listener and the tracker receive a null member.
     */
    fun setListener(listener: GiftMemberListener?) {

        binding.avatar.setOnClickListener {
            listener?.onMemberClick(member)
            GiftSensorsTracker.trackClickMemberAvatar(member)
        }

        binding.panelName.setOnClickListener {
            listener?.onMemberClick(member)
            GiftSensorsTracker.trackClickMemberDesc(member)
        }
    }

    fun show() {
        visibility = VISIBLE
    }

}
