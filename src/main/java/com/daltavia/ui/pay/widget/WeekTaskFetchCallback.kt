/*
 * Handles the week task status response that getWeekTask enqueues, and uses the from kind captured
 * at request time to decide what to show. The shared busy flag is cleared first, and the top
 * activity from PopupGuard hosts any UI. A missing task, or one whose code is not 1, falls back to
 * the score entry. Kind 5 only sets up the entry icon, and kind 2 refreshes the home icon and may
 * show a one-time unlock dialog. Kind 1 is limited by today's stored record before the task dialog
 * opens, and any other kind shows the dialog directly.
 */
package com.daltavia.ui.pay.widget

import android.widget.ImageView

import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.ui.pay.bean.EventRefreshHomeFloatingIcon
import com.daltavia.ui.pay.bean.WeekTask

import app.di.PopupGuard
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import base.app.util.LocalStore
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeekTaskFetchCallback(
    private val model: ConfigurationModel?,
    private val view: ImageView?,
    private val from: Int
) : Callback<WeekTask?> {

    override fun onResponse(call: Call<WeekTask?>, response: Response<WeekTask?>?) {
        // Cleared before the activity check, so an early return cannot leave later requests
        // blocked.
        FirstRechargeWeekTaskDialog.setNetRequesting(false)
        val context = PopupGuard.getTopActivity() ?: return
        if (response != null && response.isSuccessful) {
            if (!ActivityUtils.isActivityAlive(context)) return
            val task = response.body()
            if (task == null || task.code != 1) {
                FirstRechargeWeekTaskDialog.entryScoreActivity(model, view)
                return
            }

            if (from == 5) {
                view?.let { FirstRechargeWeekTaskDialog.checkActivityEntry(context, it) }
                return
            }

            if (from == 2) {
                EventBusManager.post(EventRefreshHomeFloatingIcon())
                // Because the status key has no date, this unlock dialog appears once per member,
                // and only when the response carries an image URL.
                if (!TextUtils2.isEmptyText(task.first_toast_image_url) && !LocalStore.getBoolean(PopupGuard.getAppContext(), FirstRechargeWeekTaskDialog.getStatusKey(), false)) {
                    UnlockWeekTaskDialog(context, task.first_toast_image_url).show()
                    LocalStore.putBoolean(FirstRechargeWeekTaskDialog.getStatusKey(), true)
                    LocalStore.commit()
                    SensorsTracker.trackerInstance.trackEvent(
                        "common_popup_expose",
                        SensorsModel.build()
                            .common_popup_position("center")
                            .common_popup_type("7天解锁弹窗")
                            .common_popup_expose_refer_event(SensorsTracker.trackerInstance.exposeReferEvent)
                            .title(SensorsTracker.trackerInstance.pageTitle)
                    )
                }
                return
            }

            if (from == 1) {
                view?.let { FirstRechargeWeekTaskDialog.checkActivityEntry(context, it) }

                val isRewardReceivedToday = FirstRechargeWeekTaskDialog.isRewardReceivedToday()

                if (isRewardReceivedToday) {
                    // 当天已领取，不显示弹窗
                    return
                }

                // While the reward is unclaimed, kind 1 shows the dialog at most twice a day.
                // Counts 0 and 1 pass, and 2 stops it.
                if (!isRewardReceivedToday && FirstRechargeWeekTaskDialog.getTodayReceivedCount() >= 2) {
                    // 虽未领取但已显示 2 次了，不再显示弹窗
                    return
                }
            }

            FirstRechargeWeekTaskDialog(context, task).show()

            // Reads the shared from, not this callback's own. If another getWeekTask call ran
            // before this response arrived, it changes whether the count is raised.
            if (FirstRechargeWeekTaskDialog.getFrom() == 1) {
                FirstRechargeWeekTaskDialog.incrementTodayCount()
            }
        } else {
            if (!ActivityUtils.isActivityAlive(context)) return
            ApiClient.showResponseError(context, response)
        }
    }

    override fun onFailure(call: Call<WeekTask?>, t: Throwable) {
        ApiClient.showError(PopupGuard.getAppContext(), "请求失败", t)
        FirstRechargeWeekTaskDialog.setNetRequesting(false)
    }
}
