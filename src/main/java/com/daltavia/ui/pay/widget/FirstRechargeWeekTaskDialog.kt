/*
 * Shows a dialog for a seven-day first-recharge task, and keeps the daily records that decide when
 * it may appear. The companion's getWeekTask can be reached directly, through showDialog or
 * refreshTaskState, or from the entry icon's click. It stores the caller's kind in the shared from
 * field, sets the shared netRequesting flag and enqueues a status fetch. WeekTaskFetchCallback
 * handles that fetch and builds and shows the dialog. Once created, the dialog fills its grid from
 * the task's rewards and lets the user claim currentReward. That claim uses the same netRequesting
 * flag, so only one fetch or claim runs at a time. Per-day state is stored in LocalStore as JSON,
 * under a key built from the member id and today's date.
 */
package com.daltavia.ui.pay.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.pay.adapter.WeekTaskRewardListAdapter
import com.daltavia.ui.pay.bean.GetReward
import com.daltavia.ui.pay.bean.IsTodayReceivedReward
import com.daltavia.ui.pay.bean.WeekTask
import com.daltavia.ui.pay.bean.WeekTaskReward
import com.daltavia.ui.webview.DetailWebViewActivity

import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import base.app.util.LocalStore
import app.util.PrefUtils
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.di.AppContext
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Date

import me.daltavia.R

/**
 * weekTask may be null. In that case fillRewardTask returns at once, so the layout stays unfilled
 * and no listeners are wired, including the close button's.
 */
class FirstRechargeWeekTaskDialog(context: Context, val weekTask: WeekTask?) : AlertDialog(context) {

    companion object {
        /**
         * Shared by the status fetch and the reward claim. It is set true before either request is
         * enqueued and cleared in each callback, so while one is pending the other call returns
         * early.
         */
        private var netRequesting = false
        /**
         * Holds the last kind passed to getWeekTask and starts at -1. WeekTaskFetchCallback reads
         * it through getFrom to decide whether a shown dialog is counted.
         */
        private var from = -1

        /**
         * Shows and wires the entry icon only when the view exists, the activity is alive and the
         * configuration has an icon URL. A click fetches the task again as kind 3 with no view, so
         * the click itself does not repeat the icon setup.
         */
        fun checkActivityEntry(context: Context, imageView: ImageView?) {
            if (imageView == null) return
            if (!ActivityUtils.isActivityAlive(context)) return
            val model = PrefUtils.getConfigurationModel(context)
            if (TextUtils2.isEmptyText(model?.show_active_icon_url)) return
            imageView.visibility = View.VISIBLE
            ImageLoader.getInstance().loadUrlWithPlaceholder(context, imageView, model?.show_active_icon_url, com.obrovan.yueai.R.drawable.week_task_entry)
            SensorsTracker.trackerInstance.exposeEntry("礼物icon")
            imageView.setOnClickListener { view ->
                SensorsTracker.trackerInstance.clickEntry(SensorsTracker.trackerInstance.pageTitle, "礼物icon")
                getWeekTask(3, null)
            }
        }

        /**
         * Fallback entry used when the configuration has no week task icon or the fetched task is
         * not valid. It needs both an image URL and a tab URL. Its click starts the web page with
         * FLAG_ACTIVITY_NEW_TASK from the application context, which a start from a non-activity
         * context requires.
         */
        fun entryScoreActivity(model: ConfigurationModel?, imageView: ImageView?) {
            if (imageView == null) return
            if (model?.configurationAdded?.home_act_url == null) return
            val commonWebEntity = model.configurationAdded?.home_act_url
            if (TextUtils2.isEmptyText(commonWebEntity?.image_url) || TextUtils2.isEmptyText(commonWebEntity?.main_tab_url)) return

            ImageLoader.getInstance().loadUrlWithPlaceholder(AppContext.getContext(), imageView, commonWebEntity?.image_url, com.obrovan.yueai.R.drawable.week_task_entry)
            imageView.visibility = View.VISIBLE
            SensorsTracker.trackerInstance.exposeEntry("积分任务入口")
            imageView.setOnClickListener { view ->
                val intent = Intent(AppContext.getContext(), DetailWebViewActivity::class.java)
                intent.putExtra("url", commonWebEntity?.main_tab_url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppContext.getContext()?.startActivity(intent)
                SensorsTracker.trackerInstance.clickEntry(SensorsTracker.trackerInstance.pageTitle, "积分任务入口")
            }
        }


        /**
         * 获取七日活动任务状态
         */
        /** Fetches the week task and shows its dialog, as an entry of kind [from]. */
        @JvmStatic
        fun showDialog(from: Int, imageView: ImageView?) = getWeekTask(from, imageView)

        /** Asks for the week task's state again (after a purchase), as an entry of kind [from]. */
        @JvmStatic
        fun refreshTaskState(from: Int, imageView: ImageView?) = getWeekTask(from, imageView)

        /**
         * An empty icon URL in the configuration means only the fallback entry is set up, and no
         * request is made. setFrom runs before the busy and token checks, so from changes even
         * when the request is skipped. With no session token, nothing is fetched.
         */
        @JvmStatic
        fun getWeekTask(from: Int, imageView: ImageView?) {
            val configurationModel = PrefUtils.getConfigurationModel(PopupGuard.getAppContext())
            if (TextUtils2.isEmptyText(configurationModel?.show_active_icon_url)) {
                entryScoreActivity(configurationModel, imageView)
                return
            }
            setFrom(from)
            if (isNetRequesting() || TextUtils2.isEmptyText(ApiClient.sessionHolder.token)) {
                return
            }
            setNetRequesting(true)
            ApiClient.getService().fetchWeekTaskStatus().enqueue(WeekTaskFetchCallback(configurationModel, imageView, from))
        }

        /**
         * 用于记录是否已展示过七天解锁弹窗，只展示一次
         */
        fun getStatusKey(): String {
            // Unlike getDailyStatusKey, this key has no date, so the flag stored under it lasts
            // across days for the same member.
            return "${ExtCurrentMember.mine(PopupGuard.getAppContext()).id}first_charge_week_task_status}"
        }

        /**
         * 判断今天是否已领取
         */
        fun isRewardReceivedToday(): Boolean {
            // If today has no record yet, a default IsTodayReceivedReward is stored and the result
            // is not received. Otherwise the stored JSON's isReceived flag is returned.
            val context = PopupGuard.getAppContext()
            val rewards = LocalStore.getString(context, getDailyStatusKey(context))
            if (TextUtils2.isEmptyText(rewards)) {
                LocalStore.putString(getDailyStatusKey(context), Gson().toJson(IsTodayReceivedReward()))
                LocalStore.commit()
                return false
            }
            val isTodayReceivedReward = Gson().fromJson(rewards, IsTodayReceivedReward::class.java)
            return isTodayReceivedReward.isReceived
        }

        fun setFrom(from: Int) {
            this@Companion.from = from
        }

        fun getFrom(): Int {
            return from
        }

        fun setNetRequesting(netRequesting: Boolean) {
            this@Companion.netRequesting = netRequesting
        }

        fun isNetRequesting(): Boolean {
            return netRequesting
        }

        /**
         * Reads the same daily record as isRewardReceivedToday. Its count is how many times the
         * dialog was shown today for kind 1, and it is 0 when no record exists yet.
         */
        fun getTodayReceivedCount(): Int {
            val context = PopupGuard.getAppContext()
            val rewards = LocalStore.getString(context, getDailyStatusKey(context))
            if (TextUtils2.isEmptyText(rewards)) {
                LocalStore.putString(getDailyStatusKey(context), Gson().toJson(IsTodayReceivedReward()))
                LocalStore.commit()
                return 0
            }
            val isTodayReceivedReward = Gson().fromJson(rewards, IsTodayReceivedReward::class.java)
            return isTodayReceivedReward.count
        }

        /**
         * Called after a successful claim. It keeps today's count and only sets isReceived, so
         * later kind-1 fetches that day skip the dialog.
         */
        fun markRewardReceived() {
            val context = PopupGuard.getAppContext()
            val rewards = LocalStore.getString(context, getDailyStatusKey(context))
            // When no record exists yet, a new record marked as received is written here.
            if (TextUtils2.isEmptyText(rewards)) {
                LocalStore.putString(getDailyStatusKey(context), Gson().toJson(IsTodayReceivedReward().apply { isReceived = true }))
                LocalStore.commit()
                return
            }
            val isTodayReceivedReward = Gson().fromJson(rewards, IsTodayReceivedReward::class.java)
            isTodayReceivedReward.isReceived = true
            LocalStore.putString(getDailyStatusKey(context), Gson().toJson(isTodayReceivedReward))
            LocalStore.commit()
        }

        /**
         * Reads today's record, adds one to count and writes it back. If no record exists yet, it
         * stores a default one and returns.
         */
        fun incrementTodayCount() {
            val context = PopupGuard.getAppContext()
            val rewards = LocalStore.getString(context, getDailyStatusKey(context))
            if (TextUtils2.isEmptyText(rewards)) {
                LocalStore.putString(getDailyStatusKey(context), Gson().toJson(IsTodayReceivedReward()))
                LocalStore.commit()
                return
            }
            val isTodayReceivedReward = Gson().fromJson(rewards, IsTodayReceivedReward::class.java)
            isTodayReceivedReward.count++
            LocalStore.putString(getDailyStatusKey(context), Gson().toJson(isTodayReceivedReward))
            LocalStore.commit()
        }

        /**
         * Each day gives a new key, shaped like <member
         * id>first_charge_week_task_status<yyyy-MM-dd>. The received flag and the count therefore
         * start fresh whenever the formatted date changes.
         */
        fun getDailyStatusKey(context: Context): String {
            val date = Date()
            return "${ExtCurrentMember.mine(context).id}first_charge_week_task_status${DateUtils.format(date, "yyyy-MM-dd")}"
        }
    }

    var adapter: WeekTaskRewardListAdapter? = null
    /**
     * The reward that the claim button sends. It stays null when no reward has status 0, and then
     * the button does nothing.
     */
    var currentReward: WeekTaskReward? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seven_task_layout)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        fillRewardTask(weekTask)

        // The expose event is sent only for a valid task (code 1) whose reward has not been taken
        // today (today_status 0). The close click uses the same test for its event.
        if (weekTask?.today_status == 0 && weekTask?.code == 1) {
            SensorsTracker.trackerInstance.trackEvent(
                "common_popup_expose",
                SensorsModel.build()
                    .common_popup_position("center")
                    .common_popup_type("首充任务弹窗")
                    .common_popup_expose_refer_event(SensorsTracker.trackerInstance.exposeReferEvent)
                    .title(SensorsTracker.trackerInstance.pageTitle)
            )
        }
    }

    private fun fillRewardTask(task: WeekTask?) {
        if (task == null || task.list_rewards == null) {
            return
        }
        // If several rewards have status 0, each later one overwrites the earlier, so the last in
        // list order becomes currentReward.
        task.list_rewards?.forEach {
            if (it?.status == 0) {
                currentReward = it
            }
        }
        findViewById<TextView>(R.id.tv_seven_task_name).text = task.name ?: ""
        findViewById<TextView>(R.id.tv_task_time).text = "活动时间:" + DateUtils.format(task.start_at, "MM.dd") + "—" + DateUtils.format(task.end_at, "MM.dd")

        // Four columns, where the item at position 6 (the seventh reward) spans two. Rows
        // therefore hold items 0 to 3, then 4, 5 and 6 (1 + 1 + 2 = 4 spans).
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                return if (pos == 6) 2 else 1
            }
        }

        findViewById<RecyclerView>(R.id.rv_seven_task_list).let {
            it.layoutManager = gridLayoutManager
            it.addItemDecoration(GridDividerItemDecoration(
                DensityUtils.dpToPx(4.0F),
            ))
            this@FirstRechargeWeekTaskDialog.adapter = WeekTaskRewardListAdapter(task.list_rewards)
            it.adapter = this@FirstRechargeWeekTaskDialog.adapter
        }
        // Listeners are wired only after a non-null task with a reward list has filled the views.
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_task_help).setOnClickListener {
            //活动说明
            if (!TextUtils2.isEmptyText(weekTask?.help_link_url)) {
                val intent = Intent(context, DetailWebViewActivity::class.java)
                intent.putExtra("url", weekTask?.help_link_url)
                context.startActivity(intent)
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (isShowing) {
                dismiss()
                //关闭弹窗埋点
                if (weekTask?.today_status == 0 && weekTask?.code == 1) {
                    SensorsTracker.trackerInstance.trackEvent(
                        "common_popup_click",
                        SensorsModel.build()
                            .common_popup_type("首充任务弹窗")
                            .common_popup_position("center")
                            .common_popup_button_content("关闭")
                            .title(SensorsTracker.trackerInstance.pageTitle)
                    )
                }
            }
        }
        findViewById<ImageView>(R.id.iv_get_reward_btn).setOnClickListener {
            // today_status 1 blocks the claim on the device with a toast, before any request is
            // made.
            if (weekTask?.today_status == 1) {
                ToastUtils.show("今日已领取奖励")
                return@setOnClickListener
            }
            // This shares netRequesting with getWeekTask, so a claim is ignored while a status
            // fetch is pending, and the reverse also holds.
            if (currentReward == null || isNetRequesting()) return@setOnClickListener
            setNetRequesting(true)
            ApiClient.getService().receiveWeekReward(currentReward?.id ?: -1).enqueue(object : Callback<GetReward?> {
                override fun onResponse(call: Call<GetReward?>, response: Response<GetReward?>?) {
                    if (response != null && response.isSuccessful) {
                        val gotRewards = response.body()
                        // After a successful response with the activity alive, the dialog is
                        // always dismissed. Status 0 means the reward was granted, so it is
                        // recorded and the success dialog opens. Status 1 opens the precondition
                        // dialog. Any other status only dismisses.
                        if (ActivityUtils.isActivityAlive(context)) {
                            if (isShowing) dismiss()
                            if (gotRewards != null && gotRewards.status == 0) {
                                markRewardReceived()
                                WeekTaskRewardSuccessDialog(context, currentReward).show()
                                //点击确定完成7日任务奖励
                                SensorsTracker.trackerInstance.trackEvent(
                                    "common_popup_click",
                                    SensorsModel.build()
                                        .common_popup_type("首充任务弹窗")
                                        .common_popup_position("center")
                                        .common_popup_button_content("确定")
                                        .title(SensorsTracker.trackerInstance.pageTitle)
                                )
                            } else if (gotRewards != null && gotRewards.status == 1) {
                                WeekTaskPreConditionDialog(context).show()
                            }
                        }
                    } else {
                        // On an unsuccessful response the error is shown and the dialog stays open
                        // for another try.
                        ApiClient.showResponseError(context, response)
                    }
                    // Cleared on every onResponse path, including when the activity is no longer
                    // alive, so later requests are not blocked.
                    setNetRequesting(false)
                }

                override fun onFailure(call: Call<GetReward?>, t: Throwable) {
                    // The dialog stays open, and the flag is cleared so the user can tap again.
                    ApiClient.showError(context, "请求失败", t)
                    setNetRequesting(false)
                }
            })
        }
    }
}
