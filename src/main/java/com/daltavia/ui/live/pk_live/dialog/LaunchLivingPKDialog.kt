/*
 * Shows a full-screen dialog with two tabs, each hosting a PkLiveLaunchFragment: one tab is set up
 * as a challenge and the other as a connection. Both tabs share the room type and room given to
 * the constructor. onCreateView inflates the layout once, builds the tabs through TabLayoutManager
 * and wires the buttons. As each tab fragment is created, the dialog's
 * onPKLiveInviteDialogListener is copied onto it, so the listener should be assigned before the
 * view is created. The other lifecycle overrides report events to instrumentation and tracking
 * helpers around their super calls.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.view.tablayout.TabLayoutManager
import app.core.base.sensors.SensorsTracker
import app.core.base.log.Logger
import base.module.feature.live.pk.contract.PkLiveInviteDialogListener
import me.daltavia.R as DaltaviaR

@NBSInstrumented
class LaunchLivingPKDialog(val mFragmentManager: FragmentManager?, private val isAudio: Boolean?, val videoRoom: PkLiveRoom?) : DialogFragment() {

    /**
     * Cached root view. onCreateView inflates and wires only while this is null, so a later call
     * returns the same view without rebuilding the tabs or the listeners.
     */
    private var mView: View? = null
    private val TAG = LaunchLivingPKDialog::class.java.simpleName

    private var mTabLayoutManager: TabLayoutManager? = null
    /**
     * Set by the initFragment callback when TabLayoutManager creates each page, and stays null
     * until then.
     */
    private var launchPKFragment: PkLiveLaunchFragment? = null
    private var launchConnectFragment: PkLiveLaunchFragment? = null
    /**
     * The titles double as lookup keys, because getTitlePosition resolves positions by these
     * strings, so the two must stay distinct.
     */
    private val mLaunchPK = "发起挑战"
    private val mLaunchConnect = "发起连线"
    /**
     * Stays -1 until initTabLayout resolves it, and stays -1 if the lookup yields null.
     */
    private var mLaunchPKPosition: Int = -1
    private var mLaunchConnectPosition: Int = -1
    /**
     * Copied into each tab fragment when that fragment is created. Reassigning it later does not
     * change fragments that already exist.
     */
    var onPKLiveInviteDialogListener: PkLiveInviteDialogListener? = null

    /**
     * Adds a title and a fragment class for each tab, resolves each position by its title, then
     * sets that position's arguments. Must run after mView is inflated, because setView finds the
     * pager and tab layout inside it.
     */
    private fun initTabLayout(){
        mTabLayoutManager = TabLayoutManager(context)
        mTabLayoutManager?.addItemTitle(mLaunchPK)
        mTabLayoutManager?.addItemFragment(PkLiveLaunchFragment::class.java)
        mTabLayoutManager?.addItemTitle(mLaunchConnect)
        mTabLayoutManager?.addItemFragment(PkLiveLaunchFragment::class.java)
        mLaunchPKPosition = mTabLayoutManager?.getTitlePosition(mLaunchPK) ?: -1
        mLaunchConnectPosition = mTabLayoutManager?.getTitlePosition(mLaunchConnect) ?: -1
        // Only this flag separates the two tabs; room type and room are identical for both.
        mTabLayoutManager?.setBundler(mLaunchPKPosition, "fragment_type_is_pk", true)
        mTabLayoutManager?.setBundler(mLaunchConnectPosition, "fragment_type_is_pk", false)
        mTabLayoutManager?.setBundler(mLaunchPKPosition, "pk_room_type", isAudio)
        mTabLayoutManager?.setBundler(mLaunchConnectPosition, "pk_room_type", isAudio)
        mTabLayoutManager?.setBundler(mLaunchPKPosition, "pk_live_room", videoRoom)
        mTabLayoutManager?.setBundler(mLaunchConnectPosition, "pk_live_room", videoRoom)
        mTabLayoutManager?.setTabLayoutMode("scale")
        mTabLayoutManager?.setTabSize(14f, 18f)
        // A limit of 2 with only two pages keeps both fragments alive while the user switches
        // tabs.
        mTabLayoutManager?.setOffscreenPageLimit(2)
        mTabLayoutManager?.setView(childFragmentManager, mView?.findViewById<ViewPager>(DaltaviaR.id.pk_viewPage), mView?.findViewById<UiKitTabLayout>(DaltaviaR.id.pk_tabLayout))
        mTabLayoutManager?.setCurrentItem(0)
        mTabLayoutManager?.setInitAndPageChangedListener(object :TabLayoutManager.InitAndPageChangedListener{
            override fun initFragment(fragment: Fragment, position: Int) {
                Logger.log(TAG,"initTabLayout initFragment  position = " + position)
                when(position){
                    // A position matching neither resolved value is ignored, and its fragment gets
                    // no listener.
                    mLaunchPKPosition -> {
                        launchPKFragment = fragment as PkLiveLaunchFragment
                        launchPKFragment?.onPKLiveInviteDialogListener = onPKLiveInviteDialogListener
                    }
                    mLaunchConnectPosition -> {
                        launchConnectFragment = fragment as PkLiveLaunchFragment
                        launchConnectFragment?.onPKLiveInviteDialogListener = onPKLiveInviteDialogListener
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                Logger.log(TAG,"initTabLayout onPageSelected  position = " + position)
                // Checks the literal position 0, the first page added, so the random button shows
                // only on that page.
                mView?.findViewById<StateTextView>(DaltaviaR.id.pk_btn_random)?.setVisibility(if (position == 0) View.VISIBLE else View.GONE)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LaunchLivingPKDialog::class.java.name)
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the full-screen style applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen2)
        NBSFragmentSession.fragmentOnCreateEnd(LaunchLivingPKDialog::class.java.getName())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LaunchLivingPKDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog", container)
        if (mView == null) {
            mView = View.inflate(context, R.layout.pk_layout_dialog_launch, container)
            initTabLayout()
            mView?.findViewById<StateTextView>(DaltaviaR.id.pk_btn_random)?.setOnClickListener {
                // A random invite passes no specific target, null with 0, straight to the listener
                // rather than through a tab fragment.
                onPKLiveInviteDialogListener?.onInvite(null, 0)
                SensorsTracker.instance.trackEvent("发起pk_随机pk")
            }
            // A tap on the outer area closes the dialog.
            mView?.findViewById<RelativeLayout>(DaltaviaR.id.rl_root)?.setOnClickListener {
                dismiss()
            }
            // A null listener still makes the view clickable, so taps on the inner panel are
            // consumed and do not reach rl_root and dismiss.
            mView?.findViewById<StateLinearLayout>(DaltaviaR.id.ll_root)?.setOnClickListener(null)
            mView?.findViewById<ImageView>(DaltaviaR.id.image_setting)?.setOnClickListener {
                PkLiveSetPkTimeDialog(context).show()
            }
            mView?.findViewById<LinearLayout>(DaltaviaR.id.layout_pk_record)?.setOnClickListener {
                // Shown on the fragment manager passed in, not on this dialog's child manager.
                if (mFragmentManager != null) {
                    PkLiveRecordDialog().show(mFragmentManager!!, "PkLiveRecordDialog")
                }
            }
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(LaunchLivingPKDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog")
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the manager reference is cleared; mView and the fragment references are kept.
        mTabLayoutManager = null
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LaunchLivingPKDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog", this)
        super.onStart()
        // Applied after super.onStart, once the dialog window exists, to dim the content behind it
        // to 0.3.
        dialog?.window?.attributes?.dimAmount = 0.3f
        NBSFragmentSession.fragmentStartEnd(LaunchLivingPKDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog")
    }
    /**
     * Hidden changes, pause, resume, view creation and visibility hints are forwarded to the
     * tracking helper after the super call. Tracing session hooks wrap some of these calls.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LaunchLivingPKDialog::class.java.getName(), this)
        super.onPause()
        
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LaunchLivingPKDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LaunchLivingPKDialog::class.java.getName(), "com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog")

        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }
    
    /**
     * Records the visibility hint for tracing before the super call and for tracking after it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,LaunchLivingPKDialog::class.java.getName())
        super.setUserVisibleHint(isVisibleToUser)
        
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }
}
