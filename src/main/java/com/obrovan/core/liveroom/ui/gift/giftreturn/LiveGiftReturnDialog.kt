/*
 * Shows a bottom dialog that offers up to two gifts to send back to a member, filled from values
 * carried in the fragment arguments. newInstance packs a GravityInfo into a Bundle, onCreate
 * unpacks it into fields, and onCreateView inflates the binding and calls initView to fill the
 * views and wire the clicks. Confirming hands the member and the chosen gift to onClickSendGift,
 * records a click event and dismisses. Building the view records an exposure event. The lifecycle
 * overrides wrap the superclass calls with NBS session hooks.
 */
package com.obrovan.core.liveroom.ui.gift.giftreturn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveReturnGiftDialogFragmentBinding
import com.obrovan.core.liveroom.repo.bean.Gift
import com.obrovan.core.liveroom.repo.bean.GiftMember
import com.obrovan.core.liveroom.ui.common.BaseBottomDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

import app.core.base.image.loader.ImageLoader
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.constant.SensorsPosition
import app.core.module.service.ServiceLocator
import lib.core.common.sensors.page.Page
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.core.common.utils.text.TextFormatter
import lib.app.base.live.room.gift.data.bean.GravityInfo

@NBSInstrumented
class LiveGiftReturnDialog : BaseBottomDialogFragment() {

    private var _binding: LiveReturnGiftDialogFragmentBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, as it is before onCreateView
     * assigns it.
     */
    val binding: LiveReturnGiftDialogFragmentBinding get() = _binding!!
    private val TAG = LiveGiftReturnDialog::class.java.simpleName
    /**
     * Like roseNum, only shown inside the description text, and 0 when no argument was given.
     */
    private var companyTime: Int = 0
    /**
     * Only indices 0 and 1 are ever read, so entries past the second are never shown.
     */
    private var giftList: ArrayList<Gift>? = null
    private var roseNum = 0
    private var giftMember: GiftMember? = null

    /**
     * Null when giftList is null or empty; confirm then sends nothing.
     */
    private var selectedGift: Gift? = null // 玩家选择的赠送礼物
    /**
     * Set by the caller after newInstance; it is invoked only when a gift is selected.
     */
    var onClickSendGift: ((GiftMember?, Gift) -> Unit)? = null

    companion object{
        @JvmStatic
        fun newInstance(giftReturnBean: GravityInfo): LiveGiftReturnDialog{
            val dialog = LiveGiftReturnDialog()
            val bundle = Bundle().apply {
                putInt("company_time", giftReturnBean.companyTime)
                putInt("rose_num", giftReturnBean.roseNum)
                putParcelableArrayList("gift_list", giftReturnBean.giftList)
                putParcelable("gift_member", giftReturnBean.giftMember)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Needs the binding and the fields from onCreate, so it runs only after inflation in
     * onCreateView.
     */
    private fun initView() {
        binding.nicknameText.text = giftMember?.nickname.toString()
        binding.contributionText.text = TextFormatter.format(
                context?.getString(R.string.notice_gift_return_dialog_desc, "" + companyTime, "" + roseNum))
        binding.avatarView.setAvatar(giftMember?.avatarUrl)
        // The left side uses the first gift and the right side index 1. With a one-gift list, the
        // right image and name get null.
        ImageLoader.loadImage(binding.leftGiftImage, giftList?.firstOrNull()?.icon_url)
        binding.leftGiftNameText.text = giftList?.firstOrNull()?.name
        binding.leftGiftPriceText.text = "${giftList?.firstOrNull()?.price}玫瑰"
        ImageLoader.loadImage(binding.rightGiftImage, giftList?.getOrNull(1)?.icon_url)
        binding.rightGiftNameText.text = giftList?.getOrNull(1)?.name
        binding.rightGiftPriceText.text = "${giftList?.getOrNull(1)?.price}玫瑰"

        // Each side's listener resets the other side's background, so only one side looks
        // selected.
        binding.leftGiftLayout.setOnClickListener {
            binding.leftGiftLayout.setBackgroundResource(R.drawable.bg_gift_return_gift_selected)
            binding.rightGiftLayout.setBackgroundResource(R.drawable.bg_gift_return_gift_default)

            selectedGift = giftList?.firstOrNull()
        }

        binding.rightGiftLayout.setOnClickListener {
            binding.rightGiftLayout.setBackgroundResource(R.drawable.bg_gift_return_gift_selected)
            binding.leftGiftLayout.setBackgroundResource(R.drawable.bg_gift_return_gift_default)

            selectedGift = giftList?.getOrNull(1)
        }

        // 玩家没点就默认选中左侧礼物
        binding.leftGiftLayout.performClick()

        // 点击叉关闭弹窗
        binding.closeImage.setOnClickListener {
            dismiss()
        }

        // A tap on the outer layout closes the dialog. The empty listener on contentLayout keeps
        // taps inside the content from doing the same.
        binding.dialogLayout.setOnClickListener {
            dismiss()
        }

        binding.confirmText.setOnClickListener {
            // 使用onClickSendGift回调，将选择的礼物和giftMember返回
            selectedGift?.let { selectedGift-> onClickSendGift?.invoke(giftMember, selectedGift) }

            // 神策埋点
            ServiceLocator.get(TrackApi::class.java)?.apply {
                this.track(SensorsClickEvent().apply {
                    content("回礼感谢")
                    page(Page.current())
                    popup("红娘回礼弹窗")
                    position(SensorsPosition.BOTTOM)
                })
            }

            dismiss()
        }

        binding.contentLayout.setOnClickListener {
            // 接收点击事件，拦截向下传递
        }

        // 神策埋点
        ServiceLocator.get(TrackApi::class.java)?.apply {
            this.track(SensorsExposeEvent().apply {
                page(Page.current())
                popup("红娘回礼弹窗")
                position(SensorsPosition.BOTTOM)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveGiftReturnDialog::class.java.name)
        super.onCreate(savedInstanceState)
        // getInt gives 0 for a missing key, and the elvis covers null arguments.
        companyTime = arguments?.getInt("company_time") ?: 0
        roseNum = arguments?.getInt("rose_num") ?: 0
        giftList = arguments?.getParcelableArrayList("gift_list")
        // The safe cast yields null if the stored value is not a GiftMember.
        giftMember = arguments?.getParcelable("gift_member") as? GiftMember
        NBSFragmentSession.fragmentOnCreateEnd(LiveGiftReturnDialog::class.java.name)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LiveGiftReturnDialog::class.java.name,
            "com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog", container)
        // Not attached here, because the fragment returns the root and the framework attaches it.
        _binding = LiveReturnGiftDialogFragmentBinding.inflate(inflater, container, false)
        initView()
        // Using also lets the end hook fire after the root is taken but before it is returned.
        return _binding?.root.also {
            NBSFragmentSession.fragmentOnCreateViewEnd(LiveGiftReturnDialog::class.java.name,
                "com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint is reported to the session before the superclass sees it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveGiftReturnDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStart() {
        // The start hook runs before super.onStart and the end hook after, so they bracket it.
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveGiftReturnDialog::class.java.name,
            "com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveGiftReturnDialog::class.java.name,
            "com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog")
    }

    override fun onPause() {
        // The pause hook runs before the superclass pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveGiftReturnDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        // The begin and end hooks bracket super.onResume.
        NBSFragmentSession.fragmentSessionResumeBegin(LiveGiftReturnDialog::class.java.name,"com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveGiftReturnDialog::class.java.name,"com.obrovan.core.liveroom.ui.gift.giftreturn.LiveGiftReturnDialog")
    }
}
