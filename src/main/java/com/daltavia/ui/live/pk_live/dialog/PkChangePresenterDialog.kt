/*
 * Shows a bottom dialog that lists a PK live room's members and lets the user pick one as the new
 * presenter. When the view is created it wires the root to dismiss the dialog and builds the
 * adapter over a list the dialog also holds. It turns off refresh and load-more, then requests the
 * members. The request callback refills that shared list in place and switches the empty view on
 * or off. Picking an item asks PkLiveManager to change the presenter, and the lifecycle overrides
 * only wrap their super calls with tracing.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.adapter.PkLiveChangePresenterAdapter
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.RefreshLayout

import app.core.ui.live.pk.manager.PkLiveManager

import me.daltavia.R

/**
 * Description:切换主持人弹窗
 */
@NBSInstrumented
class PkChangePresenterDialog(val videoRoom: PkLiveRoom?) : BaseBottomDialogFragment() {

    /**
     * Stays null until initRecyclerView runs, so the ?. calls on it do nothing before then.
     */
    private var adapter: PkLiveChangePresenterAdapter? = null
    private var mView: View? = null
    /**
     * The adapter keeps this same instance, so getMembers must clear and refill it rather than
     * assign a new list.
     */
    private var mList: ArrayList<V2Member>? = null
    private val TAG: String = PkChangePresenterDialog::class.java.simpleName

    private fun getMembers() {
        AppMethodBeat.i(279005)
        // A null room passes null ids. return@requestMembers leaves only the lambda, so
        // AppMethodBeat.o below still pairs with the i above.
        PkLiveManager.getInstance().requestMembers(this.videoRoom?.room_id, this.videoRoom?.live_id, {
            val subMemberList: List<V2Member>? = it?.members
            // An empty or missing result shows the empty view but leaves any members already in
            // mList in place.
            if (it == null || subMemberList == null || subMemberList.isEmpty()) {
                showEmptyData(true)
                return@requestMembers
            }
            mList?.apply {
                clear()
                // The !! holds because the same members value was checked as non-null and
                // non-empty above.
                addAll(it.members!!)
            }
            adapter?.notifyDataSetChanged()
            showEmptyData(false)
        }) {
            // The second callback also shows the empty view, so the user sees the same screen
            // whether the request failed or returned no members.
            showEmptyData(true)
        }
        AppMethodBeat.o(279005)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(PkChangePresenterDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PkChangePresenterDialog", container);
        AppMethodBeat.i(279008)
        // The inflated view is cached, so a second onCreateView returns the same view instead of
        // inflating a new one.
        if (mView == null)
            mView = inflater.inflate(2131428604, container, false)
        // The tag comes from the "fragment_type" argument and is null when there are no arguments.
        mView?.tag = arguments?.getInt("fragment_type")
        AppMethodBeat.o(279008)
        NBSFragmentSession.fragmentOnCreateViewEnd(PkChangePresenterDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PkChangePresenterDialog");
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(279010)
        super.onViewCreated(view, savedInstanceState)
        initView()
        AppMethodBeat.o(279010)
    }

    private fun initView() {
        AppMethodBeat.i(279007)

        // A tap on the root layout dismisses the dialog.
        mView?.findViewById<RelativeLayout>(R.id.root)?.setOnClickListener {
            dismiss()
        }

        initRecyclerView()
        AppMethodBeat.o(279007)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(279006)
        mList = ArrayList()
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        // A tapped item's id goes to changePresenter with the room's ids. A null item passes a
        // null id.
        adapter = PkLiveChangePresenterAdapter(context, mList, { item ->
            PkLiveManager.getInstance().changePresenter(videoRoom?.room_id, videoRoom?.live_id, item?.id, {
                // isAdded stops dismiss from running if the reply arrives after the dialog has
                // left its host.
                if (isAdded)
                    dismiss()
            }, {})
        }, {})
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter

        // Refresh and load-more are off, so the list is filled only by the single getMembers call
        // below.
        mView?.findViewById<RefreshLayout>(R.id.xrefreshView)?.setRefreshEnable(false)
        mView?.findViewById<RefreshLayout>(R.id.xrefreshView)?.setLoadMoreEnable(false)
        getMembers()
        AppMethodBeat.o(279006)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(279009)
        super.onDestroyView()
        AppMethodBeat.o(279009)
    }

    /**
     * This changes only the visibility of the empty layout, and the RecyclerView is left as it is.
     */
    private fun showEmptyData(isEmpty: Boolean) {
        AppMethodBeat.i(279011)
        if (isEmpty)
            mView?.findViewById<LinearLayout>(R.id.layout_empty)?.visibility = View.VISIBLE
        else
            mView?.findViewById<LinearLayout>(R.id.layout_empty)?.visibility = View.GONE
        AppMethodBeat.o(279011)
    }

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate and closes after it, so the base work is inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(PkChangePresenterDialog::class.java.name)
        super.onCreate(bundle)
        NBSFragmentSession.fragmentOnCreateEnd(PkChangePresenterDialog::class.java.name);
    }


    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(PkChangePresenterDialog::class.java.name, this);
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(PkChangePresenterDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PkChangePresenterDialog");
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(PkChangePresenterDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PkChangePresenterDialog");
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(PkChangePresenterDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PkChangePresenterDialog", this);
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(PkChangePresenterDialog::class.java.name, "com.daltavia.ui.live.pk_live.dialog.PkChangePresenterDialog");
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PkChangePresenterDialog::class.java.name);
        super.setUserVisibleHint(isVisibleToUser)
    }
}
