/*
 * Shows a bottom sheet that lists PK records. On the first view creation it inflates the layout,
 * reads the flags and the room from the arguments, wires the back button and a vertical
 * refreshable list, and then loads records through PkLiveManager. The load callback clears and
 * refills the `list` that was handed to the adapter, then notifies the adapter. The lifecycle
 * overrides wrap each superclass call with paired NBSFragmentSession begin and end calls, so that
 * tracing surrounds the real work.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.home.view.ScrollLinearLayoutManager
import com.daltavia.ui.live.pk_live.adapter.PKLiveRecordAdapter
import com.daltavia.ui.live.pk_live.bean.PkLiveRecord
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.view.common.RefreshLayout
import app.core.common.log.Logger3
import app.core.ui.live.pk.manager.PkLiveManager
import me.daltavia.R

@NBSInstrumented
class PkLiveRecordDialog : BaseBottomDialogFragment(), RefreshLayout.OnRefreshListener {

    /**
     * Log tag built from the simple class name.
     */
    private val TAG = PkLiveRecordDialog::class.java.simpleName
    private var mView: View? = null
    /**
     * This is the same object given to PKLiveRecordAdapter in initRecyclerView. getPkRecord
     * changes it in place instead of assigning a new list.
     */
    private var list: MutableList<PkLiveRecord> = mutableListOf()
    private var pkAdapter: PKLiveRecordAdapter? = null
    private var page = 1
    private var manager: LinearLayoutManager? = null
    private var isPk = false
    /**
     * Read from the PK_LIVE_ROOM argument and passed to the adapter. It stays null when the
     * argument is missing or is not a PkLiveRoom.
     */
    private var videoRoom: PkLiveRoom? = null
    private var isAudio = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            PkLiveRecordDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.PkLiveRecordDialog",
            container
        )
        AppMethodBeat.i(279265)
        // The inflated view is cached in mView. Setup and the first fetch therefore run only once
        // per fragment instance, even if onCreateView runs again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_dialog_pk_record_list, container, false)
            // A missing arguments bundle or a missing key gives false for both flags.
            isPk = arguments?.getBoolean(FRAGMENT_TYPE) ?: false
            isAudio = arguments?.getBoolean(PK_ROOM_TYPE) ?: false
            videoRoom = arguments?.getSerializable(PK_LIVE_ROOM) as? PkLiveRoom
            Logger3.info(TAG, "onCreateView isPk = $isPk  isAudio = $isAudio")
            mView?.findViewById<ImageView>(R.id.image_back)?.setOnClickListener {
                dismiss()
            }
            // Must come after the argument reads, because the adapter is built with videoRoom.
            initRecyclerView()
        }
        mView?.setTag(arguments?.getInt("fragment_type"))
        AppMethodBeat.o(279265)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            PkLiveRecordDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.PkLiveRecordDialog"
        )
        return mView
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(279264)
        // Vertical orientation, not reversed. The instance is kept in the field so it can be set
        // on the RecyclerView below.
        manager = ScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (manager != null) {
            manager?.isAutoMeasureEnabled = true
        }
        pkAdapter = PKLiveRecordAdapter(list, context, videoRoom)
        // Each lookup searches mView again. If the ID is absent, the safe calls skip the
        // assignment without failing.
        mView?.findViewById<RecyclerView>(R.id.pk_recyclerView)?.adapter = pkAdapter
        mView?.findViewById<RecyclerView>(R.id.pk_recyclerView)?.layoutManager = manager
        // This dialog receives the refresh and load-more callbacks from RefreshLayout.
        mView?.findViewById<RefreshLayout>(R.id.pk_refreshView)?.setOnRefreshListener(this)
        // Runs last, so the adapter is already attached when the callback notifies it.
        getPkRecord()
        AppMethodBeat.o(279264)
    }

    override fun onRefresh() {
        page = 1
    }

    private fun getPkRecord() {
        AppMethodBeat.i(279263)
        // A new PkLiveManager is created for each call. The callback always clears the list first.
        // For example, with 5 records shown and a null result, the list drops to 0 and the adapter
        // is notified, so the sheet shows an empty list.
        PkLiveManager().getPkRecordList {
            list.clear()
            it?.let { list.addAll(it) }
            pkAdapter?.notifyDataSetChanged()
        }
        AppMethodBeat.o(279263)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(279266)
        super.onDestroyView()
        AppMethodBeat.o(279266)
    }

    /**
     * Argument keys that callers use to fill the bundle read in onCreateView.
     */
    companion object {
        const val FRAGMENT_TYPE = "fragment_type_is_pk"
        const val PK_ROOM_TYPE = "pk_room_type"
        const val PK_LIVE_ROOM = "pk_live_room"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation step is measured.
        NBSTraceEngine.startTracingInFragment(PkLiveRecordDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PkLiveRecordDialog::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(
            PkLiveRecordDialog::class.java.name,
            this
        )
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            PkLiveRecordDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.PkLiveRecordDialog"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            PkLiveRecordDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.PkLiveRecordDialog"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            PkLiveRecordDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.PkLiveRecordDialog",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            PkLiveRecordDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.PkLiveRecordDialog"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            PkLiveRecordDialog::class.java.name
        )
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onLoadMore() {

    }
}
