/*
 * Hosts any fragment, named by class, inside a bottom sheet dialog. showLiveDialog writes the
 * content class name and a child tag into the caller's Bundle and shows the dialog under TAG.
 * onViewCreated reads both keys back, builds the fragment by reflection and places it in
 * rootLayout. onStart then removes the dim and fixes the sheet at 70% of screen height. The
 * companion back helpers close this dialog when it is the content fragment's parent.
 */
package com.daltavia.ui.live.base.dialog

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.shared.feature.moment.utils.ScreenUtils
import me.daltavia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import base.core.common.navigation.DialogLauncher
import app.common.feature.log.LogManager

class LiveMessageDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "MessageDialogFragment"
        const val EXTRAS_TAG = "LiveMessageDialogFragment.EXTRAS_TAG"

        /**
         * Dismiss returns Unit, not null, so the activity is finished only when the fragment's
         * direct parent is not this dialog; with no activity nothing closes, and the back click is
         * tracked in every case.
         */
        @JvmStatic
        fun handleBackImgClick(fragment: Fragment) {
            AppMethodBeat.i(270251)
            (fragment.parentFragment as? LiveMessageDialogFragment)?.dismiss()
                ?: fragment.activity?.finish()
            SensorsTracker.trackerInstance.trackBackClick()
            AppMethodBeat.o(270251)
        }

        /**
         * popFragment and goBack both delegate unchanged to handleBackImgClick.
         */
        @JvmStatic fun popFragment(fragment: Fragment) = handleBackImgClick(fragment)

        @JvmStatic fun goBack(fragment: Fragment) = handleBackImgClick(fragment)

        @JvmStatic
        fun showLiveDialog(
            manager: FragmentManager,
            clazz: Class<out Fragment>,
            tag: String,
            arguments: Bundle
        ) {
            AppMethodBeat.i(270252)
            (LiveMessageDialogFragment()).apply {
                // The caller's own Bundle gets both keys and becomes the dialog's arguments, so a
                // reused Bundle keeps them afterwards.
                arguments.putString(DialogLauncher.EXTRAS_FRAGMENT, clazz.name)
                arguments.putString(EXTRAS_TAG, tag)
                this.arguments = arguments
            }.show(manager, TAG)
            AppMethodBeat.o(270252)
        }

        /**
         * show and showLiveMessageDialog are plain aliases of showLiveDialog.
         */
        @JvmStatic
        fun show(manager: FragmentManager, clazz: Class<out Fragment>, tag: String, arguments: Bundle) =
            showLiveDialog(manager, clazz, tag, arguments)

        @JvmStatic
        fun showLiveMessageDialog(manager: FragmentManager, clazz: Class<out Fragment>, tag: String, arguments: Bundle) =
            showLiveDialog(manager, clazz, tag, arguments)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppMethodBeat.i(270258)
        val view = layoutInflater.inflate(R.layout.daltavia_dialog_live_message, container, false)
        AppMethodBeat.o(270258)
        return view
    }

    override fun onDestroyView() {
        AppMethodBeat.i(270259)
        super.onDestroyView()
        AppMethodBeat.o(270259)
    }

    override fun onStart() {
        AppMethodBeat.i(270260)
        super.onStart()
        // Dim amount 0 leaves the content behind the sheet undimmed.
        dialog?.window?.setDimAmount(0.0f)
        // Sizing runs after super.onStart, because DialogFragment shows its dialog there and only
        // then does the design_bottom_sheet view exist.
        resetHeight()
        AppMethodBeat.o(270260)
    }

    /**
     * With a 2400 px screen the height is 1680 px; it is set both as the sheet's layout height and
     * as peekHeight, so the sheet opens fully at that size, and isHideable false stops it being
     * swiped away.
     */
    private fun resetHeight() {
        AppMethodBeat.i(270262)
        val dialog = dialog
        val ratio = 0.7f
        val height = (ScreenUtils.getScreenHeight(context) * ratio).toInt()
        dialog?.run {
            val bottomSheet =
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            (bottomSheet.layoutParams as ViewGroup.LayoutParams).height = height
        }
        val parent = (view?.parent as View)
        ((parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>).run {
            peekHeight = height
            isHideable = false
        }
        // A transparent container lets the rounded top corners of rootLayout show through.
        parent.setBackgroundColor(Color.TRANSPARENT)
        AppMethodBeat.o(270262)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(270261)
        super.onViewCreated(view, savedInstanceState)
        dialog?.findViewById<FrameLayout>(R.id.rootLayout)?.apply {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    AppMethodBeat.i(270253)
                    val radius = DensityUtils.dpToPx(16).toFloat()
                    // Extend the outline below the view so only the top corners are rounded
                    outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
                    AppMethodBeat.o(270253)
                }
            }
            // Without clipToOutline the outline would only shape the shadow, not clip the drawn
            // content.
            clipToOutline = true
        }
        // Both keys are required; if either is missing the dialog stays empty, and each early
        // return closes the same trace id it opened.
        val clazz = this.arguments?.getString(DialogLauncher.EXTRAS_FRAGMENT)
        if (clazz == null) {
            AppMethodBeat.o(270261)
            return
        }
        val tag = this.arguments?.getString(EXTRAS_TAG)
        if (tag == null) {
            AppMethodBeat.o(270261)
            return
        }
        try {
            // newInstance needs a public no-argument constructor; an unknown class, a failed cast
            // or a constructor error is caught and logged, leaving the dialog empty.
            val fragment = Class.forName(clazz).newInstance() as Fragment
            // The copy drops the two routing keys so that only the caller's own extras reach the
            // content fragment.
            val arg =
                Bundle(this.arguments).apply {
                    remove(EXTRAS_TAG)
                    remove(DialogLauncher.EXTRAS_FRAGMENT)
                }
            fragment.arguments = arg
            // Adding through childFragmentManager makes this dialog the fragment's parent, which
            // is what handleBackImgClick checks; the tag lets the fragment be found again by
            // findFragmentByTag.
            childFragmentManager.beginTransaction()
                .replace(R.id.rootLayout, fragment, tag)
                .show(fragment).commit()
        } catch (e: Exception) {
            LogManager.getInstance().error(TAG, e, "create live content dialog")
        }
        AppMethodBeat.o(270261)
    }
}
