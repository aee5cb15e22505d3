/*
 * Shows up to five nearby members in fixed avatar slots, fetching the list from the home API when
 * the view is created and again on each "change" tap, with a daily cap on taps. onViewCreated runs
 * init, which binds the slot views, click listeners, background and a once-a-day location
 * permission dialog, and then loadData. On success, loadData replaces datas and refresh copies its
 * leading entries into headerLayout in order. Clicks map a slot's view id to an index into datas,
 * so the order of ids, headerLayout and the onClick indices must stay the same.
 */
package com.daltavia.ui.message.nearby

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import app.di.PopupGuard
import app.core.feature.location.PermissionChecker
import common.modules.app.message.manager.UnreadCountManager
import app.util.AppUtils
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.network.api.ApiClient
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.view.NearbyLayout
import com.daltavia.view.common.Loading
import com.daltavia.view.common.TitleBar2
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 附近的人
 *
 */
class NearbyFragment : BaseFragment(), View.OnClickListener {

    /**
     * Holds the last successful response. Entry i belongs to slot headerLayout[i] and to click
     * index i.
     */
    private val datas = arrayListOf<V2Member>()
    /**
     * Assigned in init. Reading it before onViewCreated throws because it is lateinit.
     */
    private lateinit var ids: Array<NearbyLayout>
    private lateinit var headerLayout: ArrayList<NearbyLayout>

    /**
     * Counts taps per day through UnreadCountManager. If lastDate is today and count is below
     * maxCount, it increments count and reloads. If lastDate is not today, it resets count to 1
     * and reloads. Example with maxCount 20: count 19 becomes 20 and reloads, then the next tap
     * sees 20, which is not below 20, so it shows the limit toast.
     */
    private fun change() {
        DateUtils.getToday()
        val date = UnreadCountManager.instance.lastDate
        if (!TextUtils.isEmpty(date) && DateUtils.isToday(date)) {
            val count = UnreadCountManager.instance.count
            if (count < maxCount) {
                UnreadCountManager.instance.count = count + 1
                loadData()
            } else {
                ToastUtils.show("今日已达上限，明天再切换吧")
            }
        } else { // 每天第一次点击切换
            UnreadCountManager.instance.count = 1
            loadData()
        }
    }

    /**
     * Returns "" for a null location or for a value that cannot be parsed as a float. It returns
     * an empty or null distance unchanged. Otherwise it divides by 1000 to two decimals and adds
     * "km", so "1534" becomes "1.53km".
     */
    private fun getDistance(currentLocation: ClientLocation?): String? {
        if (currentLocation == null) {
            return ""
        }
        var distance = currentLocation.distance

        if (!TextUtils.isEmpty(distance)) {
            distance = try {
                String.format(
                    "%.2f",
                    distance!!.toFloat() / 1000
                ) + "km"
            } catch (e: Exception) {
                ""
            }
        }
        return distance
    }

    /**
     * Re-read from preferences on every access. It falls back to 20 when the model,
     * configurationAdded or nearby_times is null.
     */
    private val maxCount: Int
        private get() {
            val configurationModel = PrefUtils.getConfigurationModel(PopupGuard.getAppContext())
            val configurationAdded = configurationModel?.configurationAdded
            return configurationAdded?.nearby_times ?: 20
        }

    /**
     * PageRouter picks the target class for the intent. The two extras tell the detail page which
     * member to show and where the request came from.
     */
    private fun gotoMemberDetail(targetId: String) {
        val intent = Intent()
        intent.putExtra("target_id", targetId)
        intent.putExtra("detail_from", "member_detail_page")
        PageRouter.setMemberDetailClass(context, intent)
        startActivity(intent)
    }

    /**
     * Uses requireView, so it must run after the view exists.
     */
    private fun init() {
        ImageLoader.getInstance().loadResourceCached(
            context, requireView().findViewById<ImageView>(R.id.iv_bg),
            com.obrovan.yueai.R.drawable.bg_near_by
        )
        val titleBar = requireView().findViewById<TitleBar2>(R.id.titleBar)
        titleBar?.setLeftImg(0)?.setMiddleTitle("附近的人")
        // The back handling is delegated to LiveMessageDialogFragment with this fragment.
        requireView().findViewById<TitleBar2>(R.id.titleBar)?.leftImg?.setOnClickListener { LiveMessageDialogFragment.handleBackImgClick(this) }
        val head_top = requireView().findViewById<NearbyLayout>(R.id.head_top)
        val head_right = requireView().findViewById<NearbyLayout>(R.id.head_right)
        val head_center = requireView().findViewById<NearbyLayout>(R.id.head_center)
        val head_left_bottom = requireView().findViewById<NearbyLayout>(R.id.head_left_bottom)
        val head_right_bottom = requireView().findViewById<NearbyLayout>(R.id.head_right_bottom)
        // The array order sets the slot indices 0 to 4 that refresh fills and onClick reads.
        ids = arrayOf(head_top, head_right, head_center, head_left_bottom, head_right_bottom)
        headerLayout = arrayListOf()
        for (i in ids.indices) {
            ids[i].setOnClickListener(this)
            headerLayout.add(ids[i])
        }
        val tvChange = requireView().findViewById<TextView>(R.id.tv_change)
        if (tvChange != null) {
            tvChange.setOnClickListener(this)
        }

        var canShow = false
        // Today's date is part of the key, so a stored flag only suppresses the dialog for the
        // rest of that day.
        val prefKey = "showed_location_permission_dialog_NearbyActivity_" + DateUtils.getToday()
        // The dialog is allowed only within three register-limit days and only if it has not been
        // shown today.
        if (AppUtils.isInRegisterLimitDays(PopupGuard.getAppContext(), 3)
            && !PrefUtils.getBoolean(
                context,
                prefKey
            )
        ) {
            canShow = true
        }
        Logger2.d(TAG, "getHomeMemberList :: canShow = $canShow, prefKey = $prefKey")
        // The flag is saved only when showPermissionDialog reports true.
        if (PermissionChecker(PopupGuard.getAppContext()).showPermissionDialog(canShow, "附近的人")) {
            PrefUtils.saveBooleanCommit(context, prefKey, true)
        }
    }

    /**
     * Shows the loading view and enqueues the request. Both callbacks return early if the host
     * activity is no longer valid.
     */
    private fun loadData() {
        val loading = requireView().findViewById<Loading>(R.id.loading)
        loading?.show()
        ApiClient.getApi().homeApi()
            .enqueue(object : Callback<List<V2Member>> {
                override fun onResponse(call: Call<List<V2Member>>, response: Response<List<V2Member>>?) {
                    if (!ActivityUtils.isActivityValid(context)) {
                        return
                    }
                    loading?.takeIf { it.isShowing }?.hide()
                    if (response != null && response.isSuccessful) {
                        // Clears before adding, so a successful response with a null body leaves
                        // datas empty.
                        datas.clear()
                        response.body()?.run {
                            datas.addAll(this)
                        }

                        // Reports an exposure event for every member received, not only for the
                        // five shown.
                        datas.forEach {
                            sensorsReport("曝光", it)
                        }

                        refresh()
                    } else {
                        // A null or unsuccessful response goes to the response-error display, and
                        // datas is left as it was.
                        ApiClient.showResponseError(context, response)
                    }
                }

                override fun onFailure(call: Call<List<V2Member>>, throwable: Throwable) {
                    if (!ActivityUtils.isActivityValid(context)) {
                        return
                    }
                    loading?.takeIf { it.isShowing }?.hide()
                    ApiClient.showError(context, "请求失败", throwable)
                }
            })
    }

    private fun refresh() {
        // Fills only as many slots as there are members and slots. Three members fill slots 0 to
        // 2, and eight members fill only the five slots.
        val minSize = datas.size.coerceAtMost(headerLayout.size)
        for (i in 0 until minSize) {
            val url = datas[i].avatar_url
            // A null avatar URL leaves that slot's current image in place.
            if (url != null) {
                headerLayout.get(i).setHead(url)
            }
            headerLayout.get(i).setNickname(datas[i].nickname)
            headerLayout.get(i).setDistance(getDistance(datas[i].current_location))
        }
    }

    // 附近的人神策
    private fun sensorsReport(event: String, member: V2Member?) {
        // A member who is live is reported as "直播中". Otherwise the member's sensorsOnlineState is
        // used, or "" for a null member.
        val liveStatus = member?.live_status
        val mineLiveStatus = if (member != null && liveStatus != null && liveStatus.is_live()) {
            "直播中"
        } else {
            member?.sensorsOnlineState ?: ""
        }

        SensorsTracker.trackerInstance.trackMemberEvent(
            event,
            member?.id,
            member?.age,
            member?.locationWithCity,
            member?.recomId,
            member?.exp_id,
            mineLiveStatus
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_activity_nearby
    }

    override fun initDataAndView() {}

    override fun onClick(v: View) {
        // 点击头像
        when (v.id) {
            // These indices must match the order of ids in init.
            R.id.head_top -> gotoMemberDetail(0)
            R.id.head_right -> gotoMemberDetail(1)
            R.id.head_center -> gotoMemberDetail(2)
            R.id.head_left_bottom -> gotoMemberDetail(3)
            R.id.head_right_bottom -> gotoMemberDetail(4)
            R.id.tv_change -> {
                SensorsTracker.trackerInstance.trackClick("附近的人", "换一批")
                change()
            }
        }
    }

    /**
     * The size check makes a tap on a slot without data do nothing. A null member id is passed on
     * as "".
     */
    private fun gotoMemberDetail(index: Int) {
        if (datas.size > index) {
            gotoMemberDetail(datas[index].id ?: "")
            sensorsReport("点击", datas[index])
            SensorsTracker.trackerInstance.trackEvent(
                "mutual_click_template",
                SensorsModel.build()
                    .mutual_object_ID(datas[index].id)
                    .mutual_object_status(datas[index].onlineState)
                    .mutual_click_type("点击")
                    .mutual_object_type("member")
                    .element_content("头像")
            )
        }
    }

    /**
     * Pairs with the page-enter event in onResume, so that each visible period is tracked as one
     * enter and one leave.
     */
    override fun onPause() {
        super.onPause()
        val property = SensorsTracker.trackerInstance.getPageProperty("附近的人")
        SensorsTracker.trackerInstance.trackPageLeave(property)
    }

    override fun onResume() {
        super.onResume()
        SensorsTracker.trackerInstance.setCurrentPage("附近的人")
        SensorsTracker.trackerInstance.trackPageEnter("附近的人")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first, because the load callback's refresh reads headerLayout.
        init()
        loadData()
    }


    companion object {
        /**
         * Used as the log tag in init.
         */
        const val TAG = "NearbyActivity"
    }
}
