/*
 * Base for bottom sheet dialog fragments that fill the screen height and open expanded. Subclasses
 * supply getLayoutId and initDataAndView. The content view is inflated once, stored in mView and
 * reattached on later onCreateView calls. show and dismiss commit their fragment transactions with
 * commitAllowingStateLoss. Each lifecycle callback also reports to NBSFragmentSession around the
 * super call.
 */
package com.daltavia.business.moment.publish.ui.publish.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.daltavia.business.moment.publish.R

@NBSInstrumented
abstract class BaseFullBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * JvmField makes this a plain public Java field instead of a Kotlin property.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Kept across onCreateView calls so the same view tree and its state are reused.
     */
    var mView: View? = null
    /**
     * Set in onStart once the sheet container is found; null before that.
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null
        private set

    /**
     * Removing the dismiss listener first keeps it from firing. The fragment is then removed with
     * commitAllowingStateLoss rather than through super.dismiss.
     */
    override fun dismiss() {
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        if (isAdded()) {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    fun isDialogShowing(): Boolean {
        // True when a dialog exists and the fragment is added.
        return dialog != null && isAdded() && (dialog?.isShowing == true || isAdded())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the superclass dialog when no context is attached.
        if (context == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        return BottomSheetDialog(context!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
                "com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment", container)
        // A cached view still attached to an old parent is removed from it first, because an
        // Android view can have only one parent and adding it again would throw
        // IllegalStateException.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false)
        } else if (mView?.parent != null) {
            (mView?.parent as ViewGroup).removeView(mView)
        }
        val view = mView
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
                "com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment")
        return view
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name,
                "com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment", this)
        super.onStart()
        val bottomSheetDialog = getDialog() as? BottomSheetDialog
        // design_bottom_sheet is the id of the Material container that holds the sheet content.
        val bottomSheet = bottomSheetDialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // Stretch the sheet to full height and open it expanded
        if (bottomSheet != null) {
            (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping in the
            // collapsed state.
            behavior?.setSkipCollapsed(true)
            // A transparent container lets the background of the inflated layout show through.
            bottomSheet.setBackgroundResource(R.color.transparent)
        }
        NBSFragmentSession.fragmentStartEnd(javaClass.name,
                "com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after every view creation, including when the cached mView is reused.
        initDataAndView()
    }

    abstract fun initDataAndView()

    override fun show(manager: FragmentManager, tag: String?) {
        // A sheet already on screen is kept as is; any other current display is torn down first.
        // The add happens only when the fragment is not added and has no dialog.
        // commitAllowingStateLoss avoids an exception after state is saved.
        if (isAdded() && dialog?.isShowing == true) {
            return
        }
        dismiss()
        // dismiss() above may have started a removal; the add only happens when the fragment is
        // not added and has no dialog.
        if (!isAdded() && dialog == null) {
            val ft = manager.beginTransaction()
            // Adding with no container makes this a dialog-only fragment, whose dialog is shown
            // when the fragment starts.
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation is timed.
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
                "com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
                "com.daltavia.business.moment.publish.ui.publish.base.BaseFullBottomSheetFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
