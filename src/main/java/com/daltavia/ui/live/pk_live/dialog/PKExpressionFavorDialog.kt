/*
 * Shows a bottom-anchored gift prompt for a PK live room: the room member's avatar and nickname, a
 * randomly chosen guidance line and up to two configured gifts, one of which can be sent through
 * PkLiveManager. onCreateView inflates the binding once, then initView fills the views and
 * initListener wires the clicks, and both read the same constructor fields videoRoom,
 * v3Configuration and currentMember. The first display and each button tap send an analytics event
 * whose popup type depends on whether the current member is on the mic. show and dismiss handle
 * the fragment transactions directly, and the remaining lifecycle overrides pass callbacks on to
 * the instrumentation and tracking helpers.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.CurrentMember
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.ui.live.pk.manager.PkLiveManager
import app.util.PageRouter
import me.daltavia.databinding.UiPkExpressionBinding

@NBSInstrumented
public class PKExpressionFavorDialog(var mContext: Context, var videoRoom: PkLiveRoom?, var v3Configuration: V3Configuration? = null, var currentMember: CurrentMember? = null) : DialogFragment() {
    /**
     * Created once in onCreateView and kept for the life of this instance, so a re-created view
     * reuses the same bound layout, its filled texts and its listeners.
     */
    private var mBinding: UiPkExpressionBinding? = null

    init {
        AppMethodBeat.i(278974)
        AppMethodBeat.o(278974)
    }


    /**
     * 点击事件
     */
    private fun initListener() {
        AppMethodBeat.i(278980)
        mBinding?.apply {
            rlLeft?.setOnClickListener {
                // The left button maps to the first configured gift; a null or empty gift list
                // yields size 0, which keeps get(0) from being reached.
                var size = v3Configuration?.pk_send_gift_guidance?.gifts?.size?:0
                if(size>0){
                    v3Configuration?.pk_send_gift_guidance?.gifts?.get(0)?.let {
                        // The trailing lambda is the only place the dialog closes after a gift, so
                        // it stays open until sendGift invokes that callback.
                        PkLiveManager().sendGift(context = mContext, pkLiveRoom = videoRoom, nowMember = videoRoom?.member, gift = it) {
                            dismiss()
                        }
                    }
                }
                // The tap is tracked whether or not a gift was sent.
                trackEvent("左送礼按钮")
            }

            rlRight?.setOnClickListener {
                // The right button uses index 1, so it needs at least two gifts; with a one-gift
                // list the size is 1 and the tap only records the click.
                var size = v3Configuration?.pk_send_gift_guidance?.gifts?.size?:0
                if(size>1){
                    v3Configuration?.pk_send_gift_guidance?.gifts?.get(1)?.let {
                        PkLiveManager().sendGift(context = mContext, pkLiveRoom = videoRoom, nowMember = videoRoom?.member, gift = it) {
                            dismiss()
                        }
                    }
                }
                trackEvent("右送礼按钮")
            }

            daltaviaDialogManageClose?.setOnClickListener {
                trackEvent("关闭")
                dismiss()
            }

            daltaviaDialogManageAvatar?.setOnClickListener {
                // Opens the detail page for the same member shown on the avatar, and the dialog
                // stays open.
                PageRouter.startMemberDetailForResult(mContext, videoRoom?.member?.id, "", videoRoom?.member)
            }
        }
        AppMethodBeat.o(278980)
    }

    /**
     * 设置View
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        AppMethodBeat.i(278981)
        mBinding?.apply {
            daltaviaDialogManageAvatar?.setAvatar(videoRoom?.member?.avatar_url)
            daltaviaDialogManageAvatar?.setStartSvgIcon(videoRoom?.member?.brand?.svga_name?:"", videoRoom?.member?.brand?.decorate?:"")
            tvName?.text = videoRoom?.member?.nickname
            // Shuffling and taking the first element picks one description at random; a null or
            // empty list falls back to an empty string.
            tvContent?.text = v3Configuration?.pk_send_gift_guidance?.descriptions?.shuffled()?.firstOrNull()?:""
            var size = v3Configuration?.pk_send_gift_guidance?.gifts?.size?:0
            if(size>0){
                ImageLoader.loadImage(ivLeft, v3Configuration?.pk_send_gift_guidance?.gifts?.get(0)?.icon_url, circleCrop = true)
                tvLeftTitle?.text = v3Configuration?.pk_send_gift_guidance?.gifts?.get(0)?.name.toString()
                // The count shows the gift's price, or 1 when the price is null; for example, a
                // price of 10 gives " x10" after the label.
                tvLeftContent?.text = "玫瑰"+" x${v3Configuration?.pk_send_gift_guidance?.gifts?.get(0)?.price?:1}"
            }
            var size2 = v3Configuration?.pk_send_gift_guidance?.gifts?.size?:0
            // The same two-gift rule as the right button applies, so with one gift the right-hand
            // views keep their layout defaults.
            if(size2>1){
                ImageLoader.loadImage(ivRight, v3Configuration?.pk_send_gift_guidance?.gifts?.get(1)?.icon_url, circleCrop = true)
                tvRightTitle?.text = v3Configuration?.pk_send_gift_guidance?.gifts?.get(1)?.name.toString()
                tvRightContent?.text = "玫瑰"+" x${v3Configuration?.pk_send_gift_guidance?.gifts?.get(1)?.price?:1}"
            }
            // The exposure event is sent once per binding, because initView runs only when the
            // binding is first created; the popup type is the on-mic label only when
            // getOnMicMember finds a match for currentMember's id, and a null room always gives
            // the off-mic label.
            SensorsTracker.track("common_popup_expose", SensorsModel.build().common_popup_type(if(videoRoom?.let { LiveRoomUtils.getOnMicMember(it, currentMember?.id) }==null) "麦下送礼弹层" else "麦上送礼弹层").title(videoRoom?.let {
                LiveRoomUtils.getSensorsTitle(it)
            }))
        }
        AppMethodBeat.o(278981)
    }

    private fun trackEvent(id:String){
        AppMethodBeat.i(278987)
        // The id argument is the label of the tapped control, and the popup type follows the same
        // on-mic rule as the exposure event in initView.
        SensorsTracker.track("common_popup_click", SensorsModel.build().title(videoRoom?.let {
            LiveRoomUtils.getSensorsTitle(it)
        }).common_popup_button_content(id).common_popup_type(if(videoRoom?.let { LiveRoomUtils.getOnMicMember(it, currentMember?.id) }==null) "麦下送礼弹层" else "麦上送礼弹层"))
        AppMethodBeat.o(278987)
    }

    /**
     * 设置弹窗样式
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(PKExpressionFavorDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog",this@PKExpressionFavorDialog)
        AppMethodBeat.i(278984)
        super.onStart()
        // The window is styled after super.onStart, which shows the dialog: a transparent
        // background, no dimming, no decor padding, bottom gravity, full width and wrap-content
        // height.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.apply {
            setAttributes(attributes)
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        AppMethodBeat.o(278984)
        NBSFragmentSession.fragmentStartEnd(PKExpressionFavorDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog")
    }

    /**
     * 销毁
     */
    override fun dismiss() {
        AppMethodBeat.i(278979)
        // Clearing the dismiss listener first means closing the dialog window does not call back
        // into the fragment's own dismiss handling, which is replaced by the explicit removal
        // below.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }

        // requireFragmentManager throws when the fragment is not attached, so the removal runs
        // only while isAdded; commitAllowingStateLoss lets it go through even after state has been
        // saved.
        if (isAdded) {
            requireFragmentManager().beginTransaction().apply {
                remove(this@PKExpressionFavorDialog)
                commitAllowingStateLoss()
            }
        }
        AppMethodBeat.o(278979)
    }

    /**
     * 加载View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(PKExpressionFavorDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog", container)
        AppMethodBeat.i(278982)
        // initView and initListener run only with a new binding, which avoids repeating the
        // exposure event and re-setting listeners.
        if (mBinding == null) {
            mBinding = UiPkExpressionBinding.inflate(inflater, container, false)
            initView()
            initListener()
        }
        val rootView = mBinding?.root
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        AppMethodBeat.o(278982)
        NBSFragmentSession.fragmentOnCreateViewEnd(PKExpressionFavorDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog")
        return rootView
    }

    /**
     * 显示弹窗
     */
    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(278986)
        // Any current showing of this instance is torn down first, so a repeated show call starts
        // from a closed state.
        dismiss()
        // The fragment is added only when it is not attached and has no dialog, which keeps it
        // from being added twice.
        if (!isAdded && dialog == null) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
        AppMethodBeat.o(278986)
    }
    /**
     * 销毁View
     */
    override fun onDestroyView() {
        AppMethodBeat.i(278983)
        super.onDestroyView()
        AppMethodBeat.o(278983)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs between the tracing start and the create-end notification.
        NBSTraceEngine.startTracingInFragment(PKExpressionFavorDialog::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PKExpressionFavorDialog::class.java.getName())
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PKExpressionFavorDialog::class.java.getName())
        super.setUserVisibleHint(isVisibleToUser)

        // The visibility change is reported to the tracking helper after the base class records
        // it.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Forwards the hidden state to the tracking helper after the base class handles it.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(PKExpressionFavorDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(PKExpressionFavorDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.PKExpressionFavorDialog")

        // The resume is tracked after the base resume and its session callbacks have finished.
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(PKExpressionFavorDialog::class.java.getName(),this@PKExpressionFavorDialog)
        super.onPause()

        // The pause is tracked after the base pause has run.
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracking helper receives the view only after the base class has handled it.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

}
