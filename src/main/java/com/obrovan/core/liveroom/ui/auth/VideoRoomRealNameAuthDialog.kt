/*
 * Shows a title-less, fixed-width dialog that stops the user going on mic until real-name
 * verification is done, offering either a jump into the verification flow or continuing with
 * audio. The binding exists only between onCreateView and onDestroyView, and initView runs from
 * onViewCreated to wire both buttons and the dialog's cancel handling. The CancelListener given
 * through setListener is told when the user picks continueAudioBtn or cancels with back, but not
 * when they go to verification. Each button click and each resume sends an analytics event under
 * the same page name.
 */
package com.obrovan.core.liveroom.ui.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveBaseDialogRealnameAuthBinding

import app.core.module.service.ServiceLocator
import app.media.file.DensityUtils
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import app.module.framework.auth.type.AuthType
import app.core.module.router.ArouterHelper

/**
 *
 *@description 上麦前是未实名认证，展示实名认证的弹窗
 */
class VideoRoomRealNameAuthDialog: DialogFragment(){
    private var _binding: LiveBaseDialogRealnameAuthBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private var mListener: CancelListener? = null

    private fun initView() {
        binding.goAuthBtn.setOnClickListener {
            ServiceLocator.sensors().track(SensorsClickEvent().apply {
                buttonContent("实名认证")
                position(SensorsPosition.CENTER.value)
                pageName("未实名认证上麦弹窗")
            })
            // Opens the "/auth/start" route with the RP_BIO_ONLY scene, source 1 and face set to
            // true, then closes the dialog; dismiss does not fire the cancel listener, so the
            // caller is not notified on this path.
            val authType = AuthType.RP_BIO_ONLY.getValue()
            val route = ArouterHelper.build("/auth/start")
            route.withParam("scene", authType)
            route.withParam("source", 1)
            route.withParam("face", true)
            route.navigate()
            dismiss()
        }
        binding.continueAudioBtn.setOnClickListener {
            ServiceLocator.sensors().track(SensorsClickEvent().apply {
                buttonContent("语音相亲")
                position(SensorsPosition.CENTER.value)
                pageName("未实名认证上麦弹窗")
            })
            // The listener is called before dismiss because dismiss alone never reaches the
            // OnCancelListener below, so onCancel runs exactly once here.
            if (mListener != null) {
                mListener?.onCancel()
            }
            dismiss()
        }
        // Fires on a back-key cancel, and on outside touches only if they were allowed, which the
        // next line turns off.
        requireDialog().setOnCancelListener { if (mListener != null) {
            mListener?.onCancel()

        } }
        // With outside touches ignored, the dialog closes only by back or by one of the two
        // buttons.
        requireDialog().setCanceledOnTouchOutside(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //去掉头部未展示内容的高度
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            // requestFeature has to run before any content is set on the window, so it sits in
            // onCreateDialog rather than in initView.
            window.requestFeature(Window.FEATURE_NO_TITLE) // 隐藏标题
            window.setBackgroundDrawableResource(R.drawable.live_base_bg_round_corner)
            // Width is fixed at 310 dp converted to pixels; height follows the content.
            window.setLayout(DensityUtils.dp2px(310),
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveBaseDialogRealnameAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    fun setListener(listener: CancelListener?) {
        mListener = listener
    }

    interface CancelListener {
        fun onCancel()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to the dialog from another screen records another
        // exposure.
        ServiceLocator.sensors().track(SensorsExposeEvent().apply {
            position(SensorsPosition.CENTER.value)
            sourceContent(ServiceLocator.sensors().currentPage().title())
            pageName("未实名认证上麦弹窗")
        })
    }
}
