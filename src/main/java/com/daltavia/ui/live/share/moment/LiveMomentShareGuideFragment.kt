/*
 * Shows a bottom-sheet prompt that invites the user to share the live room, and opens
 * LiveMomentShareDialogFragment with the same params on the positive button. showGuideDialog
 * stores the params and shows the fragment under its own tag. onCreateDialog creates an
 * InternalDialog whose buttons call back into onClick, which logs the click, opens the share sheet
 * when needed and dismisses. The prompt fills no room-specific views, and onResume logs an
 * exposure each time it resumes.
 */
package com.daltavia.ui.live.share.moment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.moment.LiveMomentShareDialogFragment.Companion.showShareDialog

import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.tracker.AnalyticsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi

class LiveMomentShareGuideFragment : BottomSheetDialogFragment(), DialogInterface.OnClickListener {
    companion object {
        /**
         * This tag differs from the share sheet's, so each duplicate check blocks only its own
         * kind of sheet. The guide can therefore open the share sheet while it is still attached.
         */
        private const val TAG = "LiveMomentSharePreviewFragment"

        /**
         * Returns false for a null or non-FragmentActivity receiver and when a fragment with TAG
         * already exists.
         */
        fun Context?.showGuideDialog(params: LiveShareParams): Boolean {
            val activity = this as? FragmentActivity
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.findFragmentByTag(TAG) != null) {
                    return false
                }
                val shareDialog = LiveMomentShareGuideFragment()
                // The params are non-null here, but the field stays nullable and is passed
                // unchanged to the share sheet.
                shareDialog.mShareParams = params
                shareDialog.show(fragmentManager, TAG)
                return true
            }
            return false
        }

        @JvmStatic
        fun showGuide(context: Context?, params: LiveShareParams): Boolean {
            return context.showGuideDialog(params)
        }
    }

    var mShareParams: LiveShareParams? = null

    private fun sendSensorClickEvent(button: String) {
        val track: AnalyticsTracker? = ServiceLocator.getService(TrackApi::class.java)
        track?.apply {
            val clickEvent = SensorsClickEvent()
            clickEvent.setContent(button)
            clickEvent.setPosition(SensorsPosition.CENTER)
            clickEvent.setPopupType("直播间分享引导弹窗")
            // If no TrackApi service is registered, nothing is sent. The events are tagged with
            // this prompt's own popup type.
            trackEvent(clickEvent.put("\$title", mShareParams?.shareFromTitle))
        }

    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            -1 -> {
                sendSensorClickEvent("分享")
                // This runs before dismissAllowingStateLoss, while the fragment's context is still
                // its host activity, so the share sheet joins the same fragment manager. A null
                // context makes showShareDialog return false.
                context.showShareDialog(mShareParams)

            }
            -2 -> {
                sendSensorClickEvent("暂不方便")
            }
        }
        // The prompt dismisses for both buttons and for any other code.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = InternalDialog(requireContext())
        // Registers this fragment as the listener, so InternalDialog's buttons reach onClick.
        dialog.mCallbacks = this
        return dialog
    }

    override fun onResume() {
        super.onResume()
        val track: AnalyticsTracker? = ServiceLocator.getService(TrackApi::class.java)
        track?.apply {
            val exposeEvent = SensorsExposeEvent()
            exposeEvent.setContent(SensorsTracker.getCurrentPage())
            exposeEvent.setPopupType("直播间分享引导弹窗")
            exposeEvent.setPosition(SensorsPosition.CENTER)
            trackEvent(exposeEvent.put("\$title", mShareParams?.shareFromTitle))
        }
    }

    /**
     * No params reach this dialog, so its title, buttons and preview layout are the same for every
     * room.
     */
    class InternalDialog(context: Context) : BaseDialog(context) {

        var mCallbacks: DialogInterface.OnClickListener? = null
        override fun initDataAndView() {
            findViewById<TextView?>(R.id.dialog_title)?.apply {
                text = "精彩直播分享给大家"
            }

            findViewById<TextView?>(R.id.negativeButton)?.apply {
                setText(R.string.not_now)
                setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // Forwards the standard button code. A null mCallbacks makes the tap do
                        // nothing.
                        mCallbacks?.onClick(this@InternalDialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                })
            }

            findViewById<TextView?>(R.id.positiveButton)?.apply {
                setText(R.string.share)
                setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        mCallbacks?.onClick(this@InternalDialog, DialogInterface.BUTTON_POSITIVE)
                    }
                })
            }
        }

        override fun setUiBeforShow() {
            setLocation(0)
            setDimAmount(0.5f)
            setAnimationType(5)
            setDialogRudis(16f)
            setDialogSize(0.8, 0.0)

            // let runs the inflate only when fl_custom_layout exists. No fold-screen width
            // adjustment follows here.
            findViewById<FrameLayout?>(R.id.fl_custom_layout)?.let { customContainer ->
                LayoutInflater.from(context).inflate(R.layout.layout_share_preview, customContainer)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.daltavia_dialog_base_layout
        }
    }
}
