/*
 * A bottom-sheet dialog that shows either a live PK room's viewer list or a contribution ranking,
 * depending on mode. The constructor, or saved state after re-creation, stores room, mode and
 * target through setData. onCreateView inflates a single view and keeps it, then onViewCreated
 * runs initView. initView builds the adapter over a shared list, decides whether to hide the spend
 * column, sets the header texts and starts the first fetch. Pull-to-refresh repeats the fetch for
 * the same mode, and each result refills the list and stops the refresh spinner.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ConfigManager
import com.daltavia.model.ext.mine
import com.daltavia.ui.live.pk_live.adapter.PkLiveAudienceListAdapter
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.RefreshLayout
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.ui.live.pk.manager.PkLiveManager

/**
 * @Description: pk直播 显示观众列表
 */
class PkLiveAudienceListDialog(room: PkLiveRoom? = null, targetId: String? = null, mode: Int = -1) : BaseBottomDialogFragment() {
    /**
     * Created in initView over list. The fetch callbacks use it only to signal a reload.
     */
    private var adapter: PkLiveAudienceListAdapter? = null

    private var currentMember: CurrentMember? = null
    var mode = -1
    /**
     * The list instance handed to the adapter. Fetches clear and refill it in place instead of
     * assigning a new list, so the adapter's reference stays current.
     */
    private var list: ArrayList<V2Member>? = null
    /**
     * Kept across onCreateView calls so the same inflated view is reused rather than inflated
     * again.
     */
    private var mView: View? = null

    var targetId: String? = null
    /**
     * Read once when the dialog is constructed. hideContribution only looks at
     * pk_compliant_setting.pk_show_contribute.
     */
    private val v3Config = ConfigManager.getV3Config()

    var videoRoom: PkLiveRoom? = null

    init {
        // Stores the constructor arguments. With the default mode of -1, initView matches no
        // branch, so nothing is fetched and the titles are left as inflated.
        setData(room, mode, targetId)
    }

    companion object {
        val AUDIENCE_RANK = 1

        val CONTRIBUTION = 2

        val WEEK_RANK = 3

        /** The online viewers tab's rank type. */
        @JvmStatic fun getAudienceRankType(): Int = AUDIENCE_RANK

        /** The week's contributions tab's rank type. */
        @JvmStatic fun getWeekRankType(): Int = WEEK_RANK
    }

    private fun getAudidenceList() {
        // A null list in the result keeps the current rows. The spinner is stopped in every case.
        PkLiveManager(context).fetchAudienceList(videoRoom) { it ->
            val list = it?.list

            if (list != null) {
                this.list?.clear()
                this.list?.addAll(list)
                adapter?.notifyDataSetChanged()
            }
            view?.findViewById<RefreshLayout>(me.daltavia.R.id.xrefreshView)?.stopRefresh()
        }
    }

    /**
     * True only in modes 1 and 3 when the viewer is not the room owner and the config flag is not
     * 1. Example: mode 3, owner "a", member "b", flag 0 gives true. A flag of 1, or owner and
     * member ids that are equal (both null included), gives false.
     */
    private val hideContribution: Boolean
        get() {
            var result = false
            if (mode == AUDIENCE_RANK || mode == WEEK_RANK) {
                val ownerId = videoRoom?.let { LiveRoomUtils.getOwnerId(it) }
                if (ownerId != currentMember?.id) {
                    result = v3Config?.pk_compliant_setting?.pk_show_contribute != 1
                }
            }
            return result
        }

    /**
     * rankType 0 is used for mode 2 and 1 for mode 3, matching the onRefresh branches and the
     * first load.
     */
    private fun getcontributionList(rankType: Int = 0) {
        PkLiveManager(context).fetchContributionList(videoRoom, targetId, rankType) { it ->
            val list = it?.list

            if (list != null) {
                this.list?.clear()
                this.list?.addAll(list)
                adapter?.notifyDataSetChanged()
            }
            view?.findViewById<RefreshLayout>(me.daltavia.R.id.xrefreshView)?.stopRefresh()
        }
    }

    private fun initView() {
        // Must run before hideContribution is read, since that getter compares currentMember's id
        // with the owner id.
        currentMember = context.mine()
        list = ArrayList()
        adapter = PkLiveAudienceListAdapter(context, list, videoRoom?.let { LiveRoomUtils.getSource(it) }, videoRoom?.room_id)
        val hideContribution = this.hideContribution
        if (hideContribution) {
            view?.findViewById<TextView>(me.daltavia.R.id.text_rose)?.visibility = View.GONE
            adapter?.setHideSpend(true)
        }
        // 2 equals CONTRIBUTION. Only in that mode does tapping the root layout close the dialog.
        if (mode == 2) {
            mView?.findViewById<RelativeLayout>(me.daltavia.R.id.root)?.setOnClickListener { dismiss() }
        }
        view?.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)?.adapter = adapter
        view?.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        // Load-more is disabled, so the empty onLoadMore is never needed. Each refresh reloads the
        // whole list.
        view?.findViewById<RefreshLayout>(me.daltavia.R.id.xrefreshView)?.setLoadMoreEnable(false)
        view?.findViewById<RefreshLayout>(me.daltavia.R.id.xrefreshView)?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                if (mode == AUDIENCE_RANK) {
                    getAudidenceList()
                } else if (mode == CONTRIBUTION) {
                    getcontributionList()
                } else if (mode == WEEK_RANK) {
                    getcontributionList(1)
                }
            }

            override fun onLoadMore() {}
        })
        // Modes 1 and 3 hide the title and clear both backgrounds. Mode 2 shows a title. Any other
        // mode changes nothing and loads nothing.
        if (mode == AUDIENCE_RANK) {
            view?.findViewById<TextView>(me.daltavia.R.id.text_title)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(me.daltavia.R.id.layout_root)?.setBackgroundResource(0)
            view?.findViewById<RelativeLayout>(me.daltavia.R.id.root)?.setBackgroundResource(0)
            view?.findViewById<TextView>(me.daltavia.R.id.text_rose)?.text = "贡献值"
            getAudidenceList()
        } else if (mode == CONTRIBUTION) {
            view?.findViewById<TextView>(me.daltavia.R.id.text_title)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(me.daltavia.R.id.text_title)?.text = "本场挑战贡献榜"
            view?.findViewById<TextView>(me.daltavia.R.id.text_rose)?.text = "助力值"
            getcontributionList()
        } else if (mode == WEEK_RANK) {
            view?.findViewById<TextView>(me.daltavia.R.id.text_title)?.visibility = View.GONE
            view?.findViewById<RelativeLayout>(me.daltavia.R.id.layout_root)?.setBackgroundResource(0)
            view?.findViewById<RelativeLayout>(me.daltavia.R.id.root)?.setBackgroundResource(0)
            view?.findViewById<TextView>(me.daltavia.R.id.text_rose)?.text = "贡献值"
            getcontributionList(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it takes back its room, mode and target.
        if (savedInstanceState != null) {
            setData(savedInstanceState.getSerializable("room") as? PkLiveRoom, savedInstanceState.getInt("mode", -1), savedInstanceState.getString("target_id"))
        }
    }

    /**
     * Saves the same three values setData sets, under the keys onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("room", videoRoom)
        outState.putInt("mode", mode)
        outState.putString("target_id", targetId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(2131428602, container, false)
        }
        (mView?.parent as? ViewGroup)?.removeView(mView)
        // With no arguments, or no "fragment_type" key, the tag becomes null or 0.
        mView?.tag = arguments?.getInt("fragment_type")
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Sets only the fields. It fetches nothing and updates no views, so calling it after initView
     * has no effect until the next refresh.
     */
    fun setData(videoRoom: PkLiveRoom?, mode: Int, targetId: String? = null) {
        this.videoRoom = videoRoom
        this.targetId = targetId
        this.mode = mode
    }
}
