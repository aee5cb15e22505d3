/*
 * Abstract base for dialog fragments whose subclasses supply a layout id and fill their views in
 * initView. The content view is inflated once, kept in mView and returned again on each
 * onCreateView. A tap on the layout_root view dismisses the dialog. If setFixedHeight got a
 * positive value before onStart, the window sits at the bottom with that height and full width.
 * Lifecycle methods are wrapped in NBS session calls, and several also report to the Sensors
 * tracking helper.
 */
package com.daltavia.ui.login.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

@NBSInstrumented
abstract class BaseBottomRegisterDialog : DialogFragment() {
    /**
     * This is the cached content view. It outlives view recreation, so inflation and initView
     * happen only once.
     */
    var mView: View? = null
    private var fixedHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        val fragmentClassName = javaClass.name
        // The NBS calls bracket super: the begin call comes before it and the end call after it,
        // with this class name and the base class name.
        NBSTraceEngine.startTracingInFragment(fragmentClassName)
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created later in the lifecycle, for the
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen2)
        NBSFragmentSession.fragmentOnCreateEnd(fragmentClassName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentClassName = javaClass.name
        NBSFragmentSession.fragmentOnCreateViewBegin(
            fragmentClassName,
            "com.daltavia.ui.login.dialog.BaseBottomRegisterDialog",
            container
        )
        if (mView == null) {
            mView = View.inflate(context, getLayoutId(), container)

            mView?.apply {
                ((this.findViewById<ConstraintLayout>(R.id.layout_root))?.setOnClickListener {
                    dismiss()
                })
            }
            // initView runs after mView is set, so subclasses can look up their views through
            // mView.
            initView()
        }
        (mView?.parent as? ViewGroup)?.removeView(mView)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            fragmentClassName,
            "com.daltavia.ui.login.dialog.BaseBottomRegisterDialog"
        )
        return mView
    }

    override fun onStart() {
        val fragmentClassName = javaClass.name
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            fragmentClassName,
            "com.daltavia.ui.login.dialog.BaseBottomRegisterDialog",
            this
        )
        super.onStart()
        // The area behind the dialog is dimmed to 0.3 on every start.
        dialog?.window?.attributes?.dimAmount = 0.3f
        val layoutParams = dialog?.window?.attributes
        // Without a positive fixed height, the window keeps the size and position from the style
        // set in onCreate.
        if (fixedHeight > 0) {
            layoutParams?.height = fixedHeight
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.gravity = Gravity.BOTTOM
            dialog?.window?.setLayout(layoutParams?.width ?: 0, layoutParams?.height ?: 0)
            dialog?.window?.setWindowAnimations(R.style.login_dialog_anim_bottom)
        }
        NBSFragmentSession.fragmentStartEnd(
            fragmentClassName,
            "com.daltavia.ui.login.dialog.BaseBottomRegisterDialog"
        )
    }

    /**
     * In pixels. Example: 800 gives an 800 px window at the bottom from the next onStart.
     */
    fun setFixedHeight(fixedHeight: Int) {
        this.fixedHeight = fixedHeight
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        val fragmentClassName = javaClass.name
        NBSFragmentSession.getInstance().fragmentSessionPause(fragmentClassName, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        val fragmentClassName = javaClass.name
        NBSFragmentSession.fragmentSessionResumeBegin(
            fragmentClassName,
            "com.daltavia.ui.login.dialog.BaseBottomRegisterDialog"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            fragmentClassName,
            "com.daltavia.ui.login.dialog.BaseBottomRegisterDialog"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            javaClass.name
        )
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
