/*
 * Sends analytics for entering a conversation page and times how long the page stays open.
 * reportDot logs the page entry, starts a timer keyed by the intent's sensor_time_name or the
 * current title, and tracks exposure events. Two flags split the work between the first
 * conversation emission and onResume, so each start is reported once. onPause reports the stay
 * time using the same key expression, and onDestroy clears the timer.
 */
package com.daltavia.ui.message.detail.old

import androidx.lifecycle.LifecycleOwner
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import app.core.base.sensors.SensorsTracker as PageTitleProvider
import app.core.base.sensors.SensorsTracker
import app.core.base.track.ActionTracker.PageName
import app.core.base.sensors.page.PageTracker
import app.common.base.track.source.SourceName
import app.core.base.track.SourceTracker
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.common.feature.log.LogManager
import app.core.feature.message.utils.MessageUtils

class DotShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    private val TAG = DotShadow::class.java.simpleName

    // 神策
    private var sensorTimeName: String? = null

    /**
     * True until either the first conversation emission or the first onResume has run. After that,
     * emissions no longer report.
     */
    private var dotPending = true

    /**
     * Set when the emission has reported, so the onResume that follows does not report again.
     */
    private var skipNextResume = false

    /**
     * When the conversation's source is 37, two personal_msg_expose events go out: one carrying
     * that source, and one, sent on every report, carrying the refer event and page. A null
     * conversation still reaches the last event, with an empty session id.
     */
    private fun reportDot() {
        LogManager.getLogger().i(
            TAG,
            "dot :: bean == null ? = ${MessageUtils.getConversation(getHost()) == null}"
        )

        // 埋点
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onResume(getContext())

        PageTracker.enterPage(PageName.CONVERSATION)


        // This key must match the one read back in onPause. A null extra falls back to the current
        // title.
        SensorsTracker.getInstance().startTrackTime(sensorTimeName ?: PageTitleProvider.getInstance().getTitle())
        MessageUtils.getConversation(getHost())?.let {
            if (it.conversationSource == 37) {
                SensorsTracker.getInstance().track(
                    "personal_msg_expose",
                    SensorsModel.build()
                        .title(PageTitleProvider.getInstance().getTitle())
                        .personal_msg_expose_session_ID(it.conversationId)
                        .personal_msg_expose_target_user_ID(it.otherSideMember()?.id)
                        .message_session_ruby_source(37)
                )
            }
        }

        // System-message conversations get a fixed page title, and all others take the current
        // title.
        if (MessageUtils.getConversation(getHost())?.isSystemMsgType == true) {
            SensorsTracker.getInstance().setCurrentPageTitle("系统消息")
        } else {
            SensorsTracker.getInstance().setCurrentPageTitle(PageTitleProvider.getInstance().getTitle())
        }
        SourceTracker.setSource(SourceName.CONVERSATION.value)
        SensorsTracker.getInstance().track(
            "personal_msg_expose",
            SensorsModel.build()
                .title(PageTitleProvider.getInstance().getTitle())
                .personal_msg_expose_session_ID(
                    MessageUtils.getConversation(getHost())?.conversationId ?: ""
                )
                .personal_msg_expose_target_user_ID(MessageUtils.getConversation(getHost())?.otherSideMember()?.id)
                .personal_msg_expose_refer_event(SensorsTracker.getInstance().getReferEvent())
                .personal_msg_expose_refer_page(SensorsTracker.getInstance().getReferPage())
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        sensorTimeName = getHost().intent?.getStringExtra("sensor_time_name")
        LogManager.getLogger()
            .i(TAG, "message_sensor -> onCreate :: mSensorTimeName = $sensorTimeName")

        getHost().mViewModel?.mConversationLiveData?.observeWithVersion(
            true,
            getHost()
        ) {
            LogManager.getLogger().i(TAG, "observerSticky :: ")

            // Only an emission that arrives before any onResume reports. skipNextResume then stops
            // the following onResume from reporting a second time.
            if (!dotPending) return@observeWithVersion

            reportDot()
            dotPending = false
            skipNextResume = true
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        SensorsTracker.getInstance().clearTrackTime()
    }

    /**
     * The stay time is read with the same key expression that reportDot used to start the timer.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        ServiceLocator.getService(ActivityLifecycleListener::class.java)?.onPause(getHost())
        SensorsTracker.getInstance()
            .trackStayTime(
                SensorsTracker.getInstance()
                    .getTrackTime(sensorTimeName ?: PageTitleProvider.getInstance().getTitle())
            )
    }

    /**
     * Example: if an emission arrives first, it reports and this resume consumes skipNextResume
     * without reporting. If onResume runs before any emission, it reports here and clears
     * dotPending, so a later emission is ignored. Every later resume reports again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        dotPending = false
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        reportDot()
    }

}
