/*
 * Shows a paged three-column grid of small teams near the user's location, loads more on pull-up
 * and opens a team when it is tapped. refreshData is the entry point: it gets a location first,
 * asking for location permissions if needed, and then calls getGroupMemberList. That request fills
 * smallTeamList, which the adapter, the click handler and the exposure tracking all read by
 * position. The requestEnd gate and the page counter let only one request run at a time, and
 * setRequestComplete reopens the gate in every response. The view is inflated once and reused, and
 * callers can flag a refresh that runs when the fragment is next shown or resumed.
 */
package com.daltavia.ui.home

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.location.model.LocationModel
import com.daltavia.base.sensors.model.SensorsJsonObject
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.live.group.adapter.SmallTeamListAdapter
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.network.api.getSmallTeamList
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.location.LocationService
import app.core.base.location.permission.PermissionGroups as LocationPermissionConfig
import app.core.base.location.LocationService as ErrorHelper
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import shared.base.module.report.chat.entry.source.ChatListTracking.ChatAvatarTrackerType
import shared.base.module.report.chat.entry.source.ChatListTracking.ChatAvatarTracker as ChatListTracker
import app.core.module.permission.PermissionManager
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import me.daltavia.R
import java.util.ArrayList
import java.util.regex.Pattern

class GroupFragment : DaltaviaBaseFragment() {

    private lateinit var mContext: Context
    private var mView: View? = null
    /**
     * Backing list for the adapter: page 1 replaces it, later pages append to it after
     * deduplication, and item positions index into it.
     */
    private var smallTeamList = ArrayList<SmallTeam>()
    /**
     * Current member as read in onCreateView; page 1 compares its id with each team's live member
     * to find the user's own team.
     */
    private var member: CurrentMember? = null
    private var smallTeam: SmallTeam? = null
    private var mLocation: LocationModel? = null
    private var decoration: GridDividerItemDecoration? = null
    private var adapter: SmallTeamListAdapter? = null
    private var isCreatedGroup = false
    private val TAG = GroupFragment::class.java.simpleName
    private var initScrollState = false
    private var requestEnd = true // 判断请求结束
    /**
     * Next page to request; for example, a refresh sets it to 1, a successful response raises it
     * to 2, and load-more then asks for page 2.
     */
    private var page = 1
    /**
     * Set from outside through setIsNeedRefresh and used up by the next onResume or
     * onHiddenChanged(false).
     */
    private var isNeedRefresh = false
    private var gridLayoutManager: GridLayoutManager? = null

    private fun getGroupMemberList(pageNo: Int, isShowLoading: Boolean) {
        // requestEnd works as a single-flight gate: while a request is in progress, later calls
        // return at once and do nothing. page is only set once the gate is passed, so a refresh
        // or load-more that gets dropped leaves the page number alone.
        if (requestEnd && mView != null) {
            requestEnd = false
            page = pageNo
            if (isShowLoading) {
                mView!!.findViewById<Loading>(R.id.loading).show()
            }
            // With no location yet, for example on a load-more before any fix, both coordinates
            // are sent as "0" and the city as null.
            val longitude = mLocation?.longitude?.toString() ?: "0"
            val latitude = mLocation?.latitude?.toString() ?: "0"
            val api = ApiClient.getInstance().getSmallTeamList(pageNo, mLocation?.city, latitude, longitude)
            api.enqueue(object : ApiCallback<List<SmallTeam>?>(mContext) {

                override fun onIResult(body: List<SmallTeam>?, apiResult: ApiResult?, code: Int): Boolean {
                    Logger2.d(TAG, "getGroupMemberList :: onIResult :: code = $code\nresult = $apiResult\nbody = $body")
                    // The gate is reopened before the result code is checked, so a failed response
                    // still allows the next request and stops the refresh spinners.
                    setRequestComplete()
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        if (pageNo == 1) {
                            smallTeamList.clear()
                        }
                        if (body != null && body.isNotEmpty()) {
                            smallTeamList.addAll(getDeduplicationList(body))
                        }
                        if (pageNo == 1) {
                            isCreatedGroup = false
                            smallTeam = null
                        }
                        // The team where the current user holds a role other than AUDIENCE is only
                        // looked for on the first page. isCreatedGroup and smallTeam are reset
                        // only for the first page, so a later page keeps what page 1 found.
                        if (pageNo == 1 && smallTeamList.isNotEmpty()) {
                            val size = smallTeamList.size
                            (0 until size).forEach { index ->
                                val liveMember = smallTeamList[index].small_teams_live_member
                                if (!TextUtils2.isEmptyText(liveMember?.member?.id) && liveMember!!.member!!.id == member?.id) {
                                    if (!liveMember.checkRole(STLiveMember.Role.AUDIENCE)) {
                                        smallTeamList[index].is_my_small_team = true
                                        smallTeam = smallTeamList[index]
                                        isCreatedGroup = true
                                    }
                                }
                            }
                        }
                        adapter?.updateData(mLocation, smallTeamList)
                        // page only advances on success, so after a failed load-more the next
                        // attempt asks for the same page again.
                        page++
                    }
                    // Runs on failure too, so a failed first load with an empty list still shows
                    // the empty layout.
                    mView?.findViewById<LinearLayout>(R.id.empty_layout)?.visibility = if (smallTeamList.isNotEmpty()) View.GONE else View.VISIBLE
                    return true
                }
            })
        }
    }

    private fun getLocation(pageNo: Int) {
        // mContext is only set in onAttach, so a call before attach does nothing.
        if (!::mContext.isInitialized) return
        Logger2.d("UserLocation", "GroupFragment -> getLocation ->")
        // Kept as a lambda so it runs only from the onResult block of the permission request
        // below.
        val requestLocation = {
                LocationService.getLocationProvider().getLocation { locationModel ->
                    if (!ActivityUtils.isContextValid(mContext)) {
                        return@getLocation
                    }
                    // A fix is accepted only if the longitude text has no letters, which rules out
                    // NaN and Infinity, and the longitude is non-zero or a province is given. A
                    // 0.0 longitude with an empty province is rejected.
                    if (locationModel != null && !Pattern.compile("[a-zA-Z]+").matcher(locationModel.longitude.toString()).find() && (locationModel.longitude != 0.0 || !TextUtils2.isEmptyText(locationModel.province))) {
                        mLocation = locationModel
                        currentMember = ExtCurrentMember.mine(mContext)
                        // A fresh location always starts a request for the page this call was
                        // asked for, with the loading view shown.
                        getGroupMemberList(pageNo, true)
                        SensorsTracker.trackEvent("upload_location_success", SensorsJsonObject.build()
                            .put("upload_location_longitude", locationModel?.longitude)
                            .put("upload_location_latitude", locationModel?.latitude)
                            .put("upload_location_province", locationModel?.province)
                            .put("upload_location_city", locationModel?.city)
                            .put("upload_location_district", locationModel?.district)
                            .put("upload_location_permissions", true)
                            .put("upload_location_service", ErrorHelper.getInstance().isLocationEnabled(mContext))
                            .put("upload_location_scene", "group"))
                    } else {
                        // For a rejected fix, the toast appears only when checkPermission returns
                        // true for ACCESS_FINE_LOCATION; otherwise nothing happens.
                        if (PermissionManager.getInstance().checkPermission(
                                activity ?: return@getLocation,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        )) {
                            ToastUtils.showToast(com.obrovan.yueai.R.string.toast_check_location_permissions, Toast.LENGTH_LONG)
                        }
                    }
                }
        }
        PermissionManager.getInstance().requestPermissions(requireContext(),
                                                   LocationPermissionConfig.getLocationPermissions()) {
                    onResult {
                        requestLocation()
                    }
                }
    }

    private fun initView() {
        gridLayoutManager = GridLayoutManager(mContext, 3)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        decoration = GridDividerItemDecoration(7)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decoration!!)
        // Pull-up asks for the current page value without the loading view, and pull-down restarts
        // from page 1 through refreshData.
        mView!!.findViewById<RefreshLayout>(R.id.refreshView).setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                getGroupMemberList(page, false)
            }

            override fun onRefresh() {
                refreshData()
            }
        })

        (mView!!.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        adapter = SmallTeamListAdapter(mContext)
        adapter?.setItemClickListener(object : SmallTeamListAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // The position comes from the adapter, so it is checked against smallTeamList
                // before use.
                if (position >= 0 && position < smallTeamList.size) {
                    val mSmallTeam = smallTeamList[position]
                    Logger2.d(TAG, "initView :: OnClickViewListener -> gotoLiveGroupActivity ::\nmSmallTeam = $mSmallTeam")
                    // The leader flag is false when the team has no live member, and it is passed
                    // through to the live room launch.
                    val isLeader = mSmallTeam.small_teams_live_member?.checkRole(STLiveMember.Role.LEADER) ?: false
                    Logger2.d(TAG, "initView :: OnClickViewListener -> gotoLiveGroupActivity :: isLeader = $isLeader")
                    LiveRoomLauncher.startSmallTeamWithMember(mContext, mSmallTeam.small_team_id, isLeader, null, null, mSmallTeam.recom_id)

                    // A count of zero or less is reported as 1.
                    val userCount = if (mSmallTeam.live_member_count > 0) mSmallTeam.live_member_count else 1
                    SensorsTracker.trackSmallTeamEvent("点击", mSmallTeam.getSensorsRole(),
                        mSmallTeam.getSmallTeamCardUser()?.id, userCount.toString(),
                        adapter?.buildLocationLabel(mSmallTeam), mSmallTeam.small_team_id, mSmallTeam.getSmallTeamCardUser()?.age, "")
                    ChatListTracker.recordSource(ChatAvatarTrackerType.CUPID_TAB.value)
                }
            }
        })
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Becomes true on the first scroll event after items exist and then stays true.
                if (!initScrollState && smallTeamList.isNotEmpty()) {
                    initScrollState = true
                }
            }
        })
    }

    private fun setRequestComplete() {
        requestEnd = true
        // Uses mView!!, which is safe here because mView is only set in onCreateView and is never
        // cleared.
        mView!!.findViewById<RefreshLayout>(R.id.refreshView).stopRefreshAndLoadMore()
        mView!!.findViewById<Loading>(R.id.loading).hide()
    }

    override fun getDataWithRefresh() {
        refreshData()
    }

    /**
     * Drops any incoming team whose live member id matches the id of a team already in
     * smallTeamList, so one member is listed once across pages. Teams with no member id compare as
     * null, so they match each other. When smallTeamList is empty, as right after a page-1 clear,
     * the incoming list is returned unchanged.
     */
    fun getDeduplicationList(smallLiveList: List<SmallTeam>?): List<SmallTeam> {
        val deduplicationList = ArrayList<SmallTeam>()
        if (smallTeamList.isEmpty()) {
            return smallLiveList ?: deduplicationList
        }
        if (smallLiveList != null && !smallLiveList.isEmpty() && smallTeamList.isNotEmpty()) {
            smallLiveList.forEach { smallTeam ->
                val isNonRepetition = smallTeamList.all { it.small_teams_live_member?.member?.id != smallTeam.small_teams_live_member?.member?.id }
                if (isNonRepetition) {
                    deduplicationList.add(smallTeam)
                }
            }
        }
        return deduplicationList
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The inflated view is kept, so recreating the view reuses it and does not repeat setup or
        // the first load.
        if (mView == null) {
            // group list layout
            mView = inflater.inflate(2131427682, container, false)
            member = ExtCurrentMember.mine(mContext)
            initView()
            refreshData()
            // The tag holds the fragment_type argument, or -1 when that argument or the arguments
            // bundle is missing.
            mView?.tag = arguments?.getInt("fragment_type", -1) ?: -1
        }
        return mView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A flagged refresh scrolls to the top first, so the reloaded page 1 is seen from its
        // start.
        if (!hidden) {
            if (isNeedRefresh) {
                val mRecyclerView = mView?.findViewById<RecyclerView>(R.id.recyclerView)
                mRecyclerView?.scrollToPosition(0)
                refreshData()
                isNeedRefresh = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            val mRecyclerView = mView?.findViewById<RecyclerView>(R.id.recyclerView)
            mRecyclerView?.scrollToPosition(0)
            refreshData()
            isNeedRefresh = false
        }
    }

    fun refreshData() {
        // Without a location, the refresh goes through the permission and location flow, which
        // shows the loading view. With a location, page 1 is reloaded quietly.
        if (mLocation == null) {
            getLocation(1)
        } else {
            getGroupMemberList(1, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setIsNeedRefresh(isNeedRefresh: Boolean) {
        this.isNeedRefresh = isNeedRefresh
    }

    /**
     * Turns adapter tracking on or off. When it is on, each team now visible with a non-empty id
     * is reported at once. For example, visible positions 3 to 8 report items 3 through 8, and any
     * position past the end of the list is skipped.
     */
    fun setSensorsViewIds(exposure: Boolean = false) {
        adapter?.trackEnabled = exposure
        if (!exposure) return
        val firstItemPosition = gridLayoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastItemPosition = gridLayoutManager?.findLastVisibleItemPosition() ?: -1
        // findFirst/LastVisibleItemPosition return -1 when nothing is shown, and the defaults
        // cover a missing layout manager, so both cases report nothing.
        if (firstItemPosition >= 0 && lastItemPosition >= 0 && firstItemPosition <= lastItemPosition) {
            (firstItemPosition..lastItemPosition).forEach {
                if (it < smallTeamList.size && !TextUtils2.isEmptyText(smallTeamList[it].small_team_id)) {
                    adapter?.trackSmallTeam(smallTeamList[it], "曝光")
                }
            }
        }
    }
}
