/*
 * Shows a screen where the user picks members from a server-supplied list and follows the checked
 * ones in a single request, at most once per day. The companion gates the launch: showIfEligible
 * checks a saved date preference and a quick_follow config (switch 1 means every user, switch 0
 * means only the listed provinces matching the member), requestFollowList fetches the list, and
 * FollowListCallback starts the activity only if at least four members came back. In the activity,
 * initView stores today's date first, which blocks a second showing the same day. initRecyclerView
 * copies the passed list into mList, the adapter's check listener flips is_checked on those items,
 * and sortData reads them to build the comma-joined id string that postFollowUsers sends.
 */
package com.daltavia.ui.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.DateUtils
import app.media.file.TextUtils2
import app.util.PrefUtils
import app.network.api.ApiClient
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.CustomBottomActivity
import com.daltavia.ui.home.adapter.HomePageListAdapter
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.core.uikit.view.stateview.StateTextView
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.api.followUsers
import app.network.api.followList

/**
 * 一键招呼弹窗
 * */
@NBSInstrumented
class QuickFollowDialog : CustomBottomActivity() {

    companion object {
        /**
         * Intent extra key for the member list; initRecyclerView reads the same key as a string
         * literal, so the two must change together.
         */
        const val FOLLOW_LIST = "follow_list"

        init {
            AppMethodBeat.i(268248)
            AppMethodBeat.o(268248)
        }

        /**
         * Java-callable entry point that only delegates, so all gating happens in showIfEligible.
         */
        @JvmStatic
        fun show(context: Context, member: V2Member?) {
            AppMethodBeat.i(268264)
            showIfEligible(context, member)
            AppMethodBeat.o(268264)
        }

        fun showIfEligible(context: Context, member: V2Member?) {
            AppMethodBeat.i(268242)
            // Holds the date string that initView stored the last time the dialog opened, or
            // whatever PrefUtils returns when nothing was stored.
            val isShowFollowList = PrefUtils.getString(context, "is_show_follow_list")
            // 如果当前日期等于已保存的日期，不能弹出弹窗
            if (DateUtils.today() == isShowFollowList) {
                // This early return must still close the AppMethodBeat bracket opened at the top
                // of the method.
                AppMethodBeat.o(268242)
                return
            }
            val v3Configuration = PrefUtils.getV3Configuration(context)
            Logger3.log("QuickFollowDialog", "v3Configuration -> ${v3Configuration?.quick_follow}")
            // An empty or missing quick_follow config requests nothing. Example: switch 1 requests
            // the list for every user; switch 0 with provinces [A, B] requests it only when
            // member.locationWithProvince is A or B; any other switch value, or a null parse
            // result, requests nothing.
            if (!TextUtils2.isEmptyText(v3Configuration?.quick_follow)) {
                val quickFollow = Gson().fromJson(v3Configuration?.quick_follow, V3Configuration.QuickFollow::class.java)
                // 是对所有用户开放
                if (quickFollow?.switch == 1) {
                    requestFollowList(context)
                }
                // 只有白名单省份用户可见
                else if (quickFollow?.switch == 0) {
                    // With switch 0, an empty or null province list shows nothing, and a null
                    // member puts null on the right side of the comparison, so it matches no
                    // non-null province.
                    if ((quickFollow.province?.size ?: 0) > 0) {
                        quickFollow.province?.let { provinceList ->
                            for (province in provinceList) {
                                if (province == member?.locationWithProvince) {
                                    requestFollowList(context)
                                    // The break keeps this to at most one request, even if the
                                    // province list contains the match more than once.
                                    break
                                }
                            }
                        }
                    }
                }
            }
            AppMethodBeat.o(268242)
        }

        fun requestFollowList(context: Context) {
            AppMethodBeat.i(268241)
            // Asynchronous: the activity is launched later from FollowListCallback, not here, and
            // no date is saved until the dialog is actually built.
            ApiClient.service().followList.enqueue(FollowListCallback(context))
            AppMethodBeat.o(268241)
        }

        /**
         * Keeps the caller's Context until the response arrives, then uses it to start
         * QuickFollowDialog.
         */
        class FollowListCallback(private val context: Context) : Callback<java.util.ArrayList<V2Member>> {
            override fun onFailure(call: Call<java.util.ArrayList<V2Member>>, e: Throwable) {
                AppMethodBeat.i(268239)
                // Failures are only logged, with no dialog and no saved date, so the next
                // showIfEligible call tries again.
                Logger3.log("onFailure", "Throwable :: $e")
                AppMethodBeat.o(268239)
            }

            override fun onResponse(call: Call<java.util.ArrayList<V2Member>>, response: Response<java.util.ArrayList<V2Member>>?) {
                AppMethodBeat.i(268240)
                if (response != null && response.isSuccessful()) {
                    val lastList = response.body()
                    // A null body or fewer than four members shows nothing. Example: 3 members
                    // gives no dialog, while 4 members opens it with all 4. The list goes into the
                    // Intent as a Serializable ArrayList, so V2Member must be serializable as
                    // well.
                    if ((lastList?.size ?: 0) >= 4) {
                        val intent = Intent(context, QuickFollowDialog::class.java)
                        intent.putExtra(FOLLOW_LIST, lastList)
                        context.startActivity(intent)
                    }
                }
                // Runs after the branch, so failed and too-short responses are logged too.
                Logger3.log("onResponse", "response :: quickFollowList -> ${response?.body()}")
                AppMethodBeat.o(268240)
            }
        }

    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * The one backing list shared with HomePageListAdapter: the check listener writes is_checked
     * on its items and sortData reads them. It must be mutated in place, never replaced.
     */
    private val mList = ArrayList<V2Member>()

    private var mAdapter: HomePageListAdapter? = null

    init {
        AppMethodBeat.i(268249)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(268249)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(QuickFollowDialog::class.java.name)
        AppMethodBeat.i(268258)
        super.onCreate(savedInstanceState)
        setContentView(2131427428)
        // Touches outside the window do not close it, which leaves tv_skip and a successful follow
        // as the in-dialog ways out.
        setFinishOnTouchOutside(false)
        setBaseLayoutParams()

        // 开始进入动画
        startEnterAnimation()

        // initView must run after setContentView because it looks up views by id. It also saves
        // today's date, which is what refuses a second showing the same day.
        initView()
        initPopupDotEvent()

        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(268258)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Hands the root RelativeLayout to the base class; it resolves only after setContentView has
     * run.
     */
    override fun getBaseLayout(): View {
        AppMethodBeat.i(268254)
        val rootView = findViewById<RelativeLayout>(R.id.rl_root)
        AppMethodBeat.o(268254)
        return rootView
    }

    override fun onDestroy() {
        AppMethodBeat.i(268259)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(268259)
    }

    override fun onPause() {
        AppMethodBeat.i(268260)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(268260)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(QuickFollowDialog::class.java.getName())
        AppMethodBeat.i(268261)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(268261)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(QuickFollowDialog::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(QuickFollowDialog::class.java.getName())
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(QuickFollowDialog::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    private fun initView() {
        AppMethodBeat.i(268257)
        // The date is saved as soon as the dialog is built, not when the user acts, so skipping or
        // a failed follow still counts as today's showing. commit() persists it.
        PrefUtils.saveString("is_show_follow_list", DateUtils.today())
        PrefUtils.commit()
        findViewById<TextView>(R.id.tv_skip).setOnClickListener({ v: View ->
            NBSActionInstrumentation.onClickEventEnter(v)
            AppMethodBeat.i(268244)
            // The tracking call still runs after finish(), because finish only schedules the
            // activity's teardown and the click handler continues to its end.
            finish()
            setButtonDotEvent("一键招呼-跳过")
            AppMethodBeat.o(268244)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        findViewById<StateTextView>(R.id.tv_follow).setOnClickListener({ v: View ->
            NBSActionInstrumentation.onClickEventEnter(v)
            AppMethodBeat.i(268245)
            // The dialog stays open here; it closes only when postFollowUsers receives a
            // successful response.
            sortData()
            setButtonDotEvent("一键招呼")
            AppMethodBeat.o(268245)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        initRecyclerView()
        AppMethodBeat.o(268257)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(268256)
        // Reads FOLLOW_LIST by its literal value. A missing or non-ArrayList extra leaves mList
        // empty instead of throwing, and the as? cast does not check the element types.
        val serializableExtra = intent.getSerializableExtra("follow_list")
        val list: java.util.ArrayList<V2Member>? = serializableExtra as? java.util.ArrayList<V2Member>
        if (list != null) {
            mList.addAll(list)
        }
        mAdapter = HomePageListAdapter(this, mList)
        mAdapter?.setViewType(1)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = mAdapter
        mAdapter?.setCheckListener(object : HomePageListAdapter.CheckListener {
            override fun onItemChecked(position: Int, isChecked: Boolean) {
                AppMethodBeat.i(268243)
                // position indexes mList directly, which holds because the adapter was built over
                // this same list.
                mList[position].is_checked = isChecked
                AppMethodBeat.o(268243)
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(268256)
    }

    private fun initPopupDotEvent() {
        AppMethodBeat.i(268255)
        // Sent once per onCreate, with the same popup type and position that setButtonDotEvent
        // sends for clicks.
        SensorsTracker.track("common_popup_expose", SensorsModel.build().common_popup_expose_refer_event(SensorsTracker.referEvent).common_popup_position("bottom").common_popup_type("一键招呼").refer_page(SensorsTracker.referPage).common_refer_event(SensorsTracker.referEvent).title(SensorsTracker.title))
        AppMethodBeat.o(268255)
    }

    private fun sortData() {
        AppMethodBeat.i(268265)
        // Example: checked members with ids 12, 7 and 30, in list order, give "12,7,30"; the index
        // counter adds a comma only before the second and later ids.
        val numberIds = StringBuilder()
        var index = 0
        for (member in mList) {
            if (member.is_checked) {
                if (index > 0) {
                    numberIds.append(",")
                }
                numberIds.append(member.id)
                index++
            }
        }

        val ids = numberIds.toString()

        // With no member checked the string stays empty, so the user gets a toast and no request
        // is sent.
        if (!TextUtils2.isEmptyText(ids)) {
            postFollowUsers(ids)
        }else{
            ToastUtils.show("至少选择一个人才能打招呼哦")
        }
        AppMethodBeat.o(268265)
    }

    private fun postFollowUsers(ids: String) {
        AppMethodBeat.i(268262)
        // On success the toast shows and the activity finishes. On a failure or an unsuccessful
        // response it stays open so the user can tap again, and the error handling goes to
        // ApiClient.
        ApiClient.service().followUsers(ids, "8", "", 0).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>, e: Throwable) {
                AppMethodBeat.i(268246)
                ApiClient.handleError(this@QuickFollowDialog, "请求失败", e)
                AppMethodBeat.o(268246)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>?) {
                AppMethodBeat.i(268247)
                if (response == null || !response.isSuccessful()) {
                    ApiClient.handleResponseError(this@QuickFollowDialog, response)
                } else {
                    ToastUtils.show("关注成功")
                    finish()
                }
                AppMethodBeat.o(268247)
            }
        })

        AppMethodBeat.o(268262)
    }

    /**
     * s becomes the button content; position and type are fixed to the same values as the exposure
     * event.
     */
    private fun setButtonDotEvent(s: String) {
        AppMethodBeat.i(268263)
        SensorsTracker.track("common_popup_click", SensorsModel.build().common_popup_position("bottom").common_popup_type("一键招呼").common_popup_button_content(s).common_refer_event(SensorsTracker.referEvent).refer_page(SensorsTracker.referPage).title(SensorsTracker.title))
        AppMethodBeat.o(268263)
    }
}
