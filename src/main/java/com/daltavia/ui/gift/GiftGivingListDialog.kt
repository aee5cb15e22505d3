/*
 * Shows a bottom dialog where the user picks which members get a gift from a horizontal list, with
 * a select-all toggle and a submit button. Selection is stored on each Member's isGiftList flag
 * inside memberArrayList, which the adapter, the row click listener, the select-all view and the
 * submit button all read and write. isAllCheck mirrors whether every member is flagged and decides
 * which icon ivSelectAll shows. onCreateView inflates the binding and then runs initView before
 * initLister. Submit hands the flagged members to MemberSelectionListener and dismisses the
 * dialog.
 */
package com.daltavia.ui.gift

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.gift.adapter.GifGivingListAdapter
import com.daltavia.ui.me.bean.Member
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import me.daltavia.databinding.DialogItemGiftGivingItemBinding

/**
 * memberArrayList is held by reference, not copied, so toggling isGiftList changes the caller's
 * own Member objects even if no callback fires.
 */
@NBSInstrumented
class GiftGivingListDialog(
    var memberArrayList: ArrayList<Member>?,
    var onClickListenerList: MemberSelectionListener?,
    var videoMatchingRoom: Boolean = false
) : DialogFragment() {
    /**
     * True when no member has isGiftList false, which also holds for an empty or null list,
     * because firstOrNull then returns null.
     */
    private var isAllCheck = false
    private var mAdapter: GifGivingListAdapter? = null
    private var mBinding: DialogItemGiftGivingItemBinding? = null
    /**
     * Row click handler given to the adapter; it matches by member_id, so every member sharing the
     * clicked id flips together.
     */
    private val clicklister = object : GifGivingListAdapter.OnMemberClickListener {
        override fun onMemberClick(bean: Member?) {
            AppMethodBeat.i(265067)
            memberArrayList?.forEach {
                if (it?.member_id == bean?.member_id) {
                    it.isGiftList = !it.isGiftList
                }
            }

            // The select-all state is recomputed from all flags rather than toggled. For example,
            // with three members of which two are flagged, clicking the third leaves none
            // unflagged, so the icon becomes checked and isAllCheck becomes true.
            val firstOrNull = memberArrayList?.firstOrNull { it.isGiftList == false }
            if (firstOrNull == null) {
                mBinding?.ivSelectAll?.setImageResource(R.drawable.friend_checked)
                isAllCheck = true
            } else {
                mBinding?.ivSelectAll?.setImageResource(R.drawable.gif_no_check_all)
                isAllCheck = false
            }
            // A full refresh is used because several rows can change on one click.
            mAdapter?.notifyDataSetChanged()

            AppMethodBeat.o(265067)
        }
    }

    private fun initLister() {
        AppMethodBeat.i(265074)
        // Select-all sets every flag to the same value, chosen by the current isAllCheck, and then
        // flips isAllCheck and the icon to match.
        mBinding?.viewSelectAll?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(265068)
            if (!isAllCheck) {
                memberArrayList?.forEach {
                    it.isGiftList = true
                }
                mBinding?.ivSelectAll?.setImageResource(R.drawable.friend_checked)
                isAllCheck = true
            } else {
                memberArrayList?.forEach {
                    it.isGiftList = false
                }
                mBinding?.ivSelectAll?.setImageResource(R.drawable.gif_no_check_all)
                isAllCheck = false
            }
            mAdapter?.notifyDataSetChanged()
            // Each select-all tap is tracked as a click event, whichever way it toggles.
            SensorsTracker.instance.trackEvent("AppClickEvent", SensorsModel.build().element_content("全选"))
            AppMethodBeat.o(265068)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding?.tvSubmit?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(265069)
            // Guard for an empty selection: it shows a toast and returns without calling the
            // listener or dismissing. The exit and tracking calls are repeated before the early
            // return so they still pair with the enter calls.
            val firstOrNull = memberArrayList?.firstOrNull { it.isGiftList == true }
            if (firstOrNull == null) {
                ToastUtils.show("送礼人不能为空")
                AppMethodBeat.o(265069)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // The selected members are collected in the list's own order.
            val onClickList: ArrayList<Member> = ArrayList()
            var mutualObjectId = ""
            memberArrayList?.forEach {
                if (it.isGiftList == true) {
                    onClickList.add(it)
                }
            }
            // Joins the selected ids with "-", with no leading dash because index 0 has no
            // separator. For example, ids 12, 7 and 30 give "12-7-30". The guard above means the
            // result is never empty here.
            onClickList.forEachIndexed { index, member ->
                mutualObjectId = if (index == 0) mutualObjectId + member.member_id else mutualObjectId + "-" + member.member_id
            }
            SensorsTracker.instance.trackEvent("mutual_click_template", SensorsModel.build().element_content("确定").mutual_object_ID(mutualObjectId))
            // The dialog is dismissed even when onClickListenerList is null.
            onClickListenerList?.onMembersSelected(onClickList)
            // The allowing-state-loss variant lets dismissal go ahead even after the host's state
            // has been saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
            AppMethodBeat.o(265069)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(265074)
    }

    private fun initView() {
        AppMethodBeat.i(265075)
        // The adapter shares the same memberArrayList and the clicklister, so flags it shows are
        // the ones the buttons change.
        mAdapter = GifGivingListAdapter(context, memberArrayList, clicklister, videoMatchingRoom)
        // Members are laid out in one horizontal row, in list order.
        mBinding?.gifRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding?.gifRecyclerView?.adapter = mAdapter

        // The starting icon and isAllCheck follow whatever flags the members already carry when
        // the dialog opens.
        val firstOrNull = memberArrayList?.firstOrNull { it.isGiftList == false }
        if (firstOrNull == null) {
            mBinding?.ivSelectAll?.setImageResource(R.drawable.friend_checked)
            isAllCheck = true
        } else {
            mBinding?.ivSelectAll?.setImageResource(R.drawable.gif_no_check_all)
            isAllCheck = false
        }

        // A popup exposure is tracked every time the view is created.
        SensorsTracker.instance.trackEvent("common_popup_expose", SensorsModel.build().common_popup_type("选择送礼对象").popup_position("bottom"))
        AppMethodBeat.o(265075)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(GiftGivingListDialog::class.java.name, "com.daltavia.ui.gift.GiftGivingListDialog", container);
        AppMethodBeat.i(265076)
        // The binding is inflated without attaching to container, because the fragment returns its
        // root as the view.
        mBinding = DialogItemGiftGivingItemBinding.inflate(inflater, container, false)
        // Order matters: initView builds mAdapter and sets isAllCheck before initLister wires
        // clicks that read them.
        initView()
        initLister()
        val rootView = mBinding?.root
        AppMethodBeat.o(265076)
        NBSFragmentSession.fragmentOnCreateViewEnd(GiftGivingListDialog::class.java.name, "com.daltavia.ui.gift.GiftGivingListDialog");
        return rootView
    }

    override fun onDestroyView() {
        AppMethodBeat.i(265077)
        super.onDestroyView()
        AppMethodBeat.o(265077)
    }

    /**
     * Window styling runs after super.onStart, which is where the DialogFragment shows its dialog,
     * so the window exists by then.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(GiftGivingListDialog::class.java.name, "com.daltavia.ui.gift.GiftGivingListDialog", this);
        AppMethodBeat.i(265078)
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // The attributes object is edited, then reassigned at the line below, so the MATCH_PARENT
        // width takes effect.
        val attributes = window?.attributes
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setWindowAnimations(R.style.bottom_dialog_anim)
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.attributes = attributes
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        AppMethodBeat.o(265078)
        NBSFragmentSession.fragmentStartEnd(GiftGivingListDialog::class.java.name, "com.daltavia.ui.gift.GiftGivingListDialog");
    }

    /**
     * Receives a new list that holds only the selected members, in the order of memberArrayList.
     */
    interface MemberSelectionListener {
        fun onMembersSelected(onClickList: ArrayList<Member>)
    }
    /**
     * This override and the ones after it call super and forward the lifecycle event to the
     * tracing and analytics SDKs, adding no dialog logic.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(GiftGivingListDialog::class.java.name);
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(GiftGivingListDialog::class.java.name);
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(GiftGivingListDialog::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(GiftGivingListDialog::class.java.name, "com.daltavia.ui.gift.GiftGivingListDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(GiftGivingListDialog::class.java.name, "com.daltavia.ui.gift.GiftGivingListDialog")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, GiftGivingListDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
