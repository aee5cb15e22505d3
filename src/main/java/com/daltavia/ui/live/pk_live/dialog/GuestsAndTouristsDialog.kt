/*
 * Shows a bottom-sheet dialog with two tabs, guests and tourists, both built from
 * GuestAndTouristsFragment in a view pager. onCreateView inflates the binding. onViewCreated then
 * runs initView, which registers the tabs with a UiKitTabLayoutManager, records each tab's
 * position and passes per-tab arguments, and then iniListener, which wires the close button. The
 * two tabs differ only in the boolean under the PK_LIVE_GUEST key, and both get presenterId under
 * PK_LIVE_MATCHMAKER. The constructor's item callback goes only to the guest-tab fragment, once
 * the manager reports that fragment created.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.tablayout.UiKitTabLayoutManager
import com.daltavia.ui.live.base.BaseBottomSheetDialogFragment
import com.daltavia.ui.live.pk_live.GuestAndTouristsFragment
import app.di.AppContext
import me.daltavia.databinding.GuestAndTouristsItemBinding

/**
 * @Description
 * 对战团观众和来宾
 */
@NBSInstrumented
class GuestsAndTouristsDialog(val mContext: Context, val presenterId: String?, val onClickItem: ((guestId: String) -> Unit)) : BaseBottomSheetDialogFragment(mContext) {

    companion object{
        init {
            AppMethodBeat.i(278941)
        }

        private var PK_LIVE_GUEST = "PK_LIVE_GUEST"
        private var PK_LIVE_MATCHMAKER = "PK_LIVE_MATCHMAKER"

        init {
            AppMethodBeat.o(278941)
        }

        /**
         * Returns the key for each tab's guest flag: true on the guest tab, false on the tourists
         * tab.
         */
        fun getPkLiveGuest(): String {
            AppMethodBeat.i(278935)
            val value = PK_LIVE_GUEST
            AppMethodBeat.o(278935)
            return value
        }

        /**
         * Returns the key under which both tabs receive presenterId, which may be null.
         */
        fun getPkLiveMatchmaker(): String {
            AppMethodBeat.i(278936)
            val value = PK_LIVE_MATCHMAKER
            AppMethodBeat.o(278936)
            return value
        }
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * No-argument constructor: uses the application context, a null presenterId and an item
     * callback that does nothing, so guest-tab item clicks reach no caller.
     */
    constructor() : this(AppContext.getContext(), null, {})

    init {
        AppMethodBeat.i(278942)
    }

    /**
     * initView finds each tab's position by passing these strings to indexOfTitle, so they serve
     * as lookup keys as well as labels.
     */
    private var guestTitle = "嘉宾"
    private var touristsTitle = "游客"

    private var mBinding: GuestAndTouristsItemBinding? = null

    private var guestFragment: GuestAndTouristsFragment? = null
    private var touristsFragment: GuestAndTouristsFragment? = null
    private var mTabLayoutManager: UiKitTabLayoutManager? = null

    /**
     * Stay -1 until initView sets them; initFragment compares incoming positions with these to
     * tell the two fragments apart.
     */
    private var mGuestPosition = -1
    private var mTouristsPosition = -1

    init {
        AppMethodBeat.o(278942)
    }

    /**
     * Must run after onCreateView has set mBinding; while mBinding is null the ?. call skips the
     * wiring and the close button gets no listener.
     */
    private fun iniListener() {
        AppMethodBeat.i(278945)
        //点击关闭
        mBinding?.close?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(278939)
                dismiss()
                AppMethodBeat.o(278939)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(278945)
    }

    /**
     * Titles and fragment classes are added in pairs, guests first, so title n and fragment n form
     * one tab. Positions are looked up after both pairs exist and before putArgument, because
     * arguments are addressed by position; the ?: -1 only covers a null manager. For example, if
     * indexOfTitle gives 0 for guests and 1 for tourists, position 0 gets PK_LIVE_GUEST = true and
     * position 1 gets false.
     */
    private fun initView() {
        AppMethodBeat.i(278946)
        mTabLayoutManager = UiKitTabLayoutManager(mContext)
        mTabLayoutManager?.addTitle(guestTitle)
        mTabLayoutManager?.addFragment(GuestAndTouristsFragment::class.java)
        mTabLayoutManager?.addTitle(touristsTitle)
        mTabLayoutManager?.addFragment(GuestAndTouristsFragment::class.java)

        mGuestPosition = mTabLayoutManager?.indexOfTitle(guestTitle) ?: -1
        mTouristsPosition = mTabLayoutManager?.indexOfTitle(touristsTitle) ?: -1

        mTabLayoutManager?.putArgument(mGuestPosition, PK_LIVE_GUEST, true)
        mTabLayoutManager?.putArgument(mTouristsPosition, PK_LIVE_GUEST, false)

        mTabLayoutManager?.putArgument(mGuestPosition, PK_LIVE_MATCHMAKER, presenterId)
        mTabLayoutManager?.putArgument(mTouristsPosition, PK_LIVE_MATCHMAKER, presenterId)

        // Callbacks are registered before setupWithViewPager, which builds the pager.
        mTabLayoutManager?.setFragmentListener(object : UiKitTabLayoutManager.TabLayoutListener {
            // The cast holds because both tabs register GuestAndTouristsFragment. Only the guest
            // fragment receives onClickItem, so the tourists list never calls the caller's
            // callback from here.
            override fun initFragment(fragment: Fragment, position: Int) {
                AppMethodBeat.i(278940)
                if (position == mGuestPosition) {
                    guestFragment = fragment as GuestAndTouristsFragment
                    guestFragment?.onClickItem = onClickItem
                } else if (position == mTouristsPosition) {
                    touristsFragment = fragment as GuestAndTouristsFragment
                }
                AppMethodBeat.o(278940)
            }

            // Only reports the selection to instrumentation; switching tabs changes no state in
            // this dialog.
            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })

        // Uses childFragmentManager so the tab fragments belong to this dialog, and reads
        // viewpager and stlTabLayout from mBinding, so the binding must already be inflated.
        mTabLayoutManager?.setupWithViewPager(childFragmentManager, mBinding?.viewpager, mBinding?.stlTabLayout, 5)
        AppMethodBeat.o(278946)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog", container);
        AppMethodBeat.i(278947)
        // Inflates only while mBinding is null; nothing shown clears it, so a later onCreateView
        // returns the same root view.
        if (mBinding == null) {
            mBinding = GuestAndTouristsItemBinding.inflate(inflater, container, false)
        }
        var view = mBinding?.root;
        AppMethodBeat.o(278947)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog");
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(278949)
        // The base call comes first, then initView before iniListener; both read the mBinding that
        // onCreateView set.
        super.onViewCreated(view, savedInstanceState)
        initView()
        iniListener()
        AppMethodBeat.o(278949)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278948)
        super.onDestroyView()
        AppMethodBeat.o(278948)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.daltavia.ui.live.pk_live.dialog.GuestsAndTouristsDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
