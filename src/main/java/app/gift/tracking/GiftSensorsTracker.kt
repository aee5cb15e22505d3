/*
 * Builds analytics events for the gift panel and sends them through one tracking service, which is
 * looked up once and may be null. Most methods fill an EventMessage and pass it to trackSensors,
 * which tags it and sends it only when both the service and the event exist. The top-up click, the
 * first-charge click and the panel charge click send ClickTrackEvent directly to the service, so
 * they skip that tag and the error log. getDotPage turns a scene value into a page label for
 * trackShowGiftPanel. trackGiftSentSuccess also pulls scene and member-role strings from router
 * lookups.
 */
package app.gift.tracking

import app.core.account.login.LoginState
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.core.module.router.ArouterHelper
import base.sdk.feature.gift.common.AppLogs
import app.modules.gift.base.common.panel.model.GiftInteractScene
import app.modules.gift.base.common.panel.model.GiftMode
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import com.daltavia.business.gift.common.bean.GiftBannerBean
import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.bean.GiftConsumeRecordBean
import com.daltavia.business.gift.common.bean.GiftMemberBean
import com.daltavia.core.account.bean.BaseMemberBean

/**
 * Singleton, so sensorsService is resolved once, when the object is first used, and is shared by
 * every call.
 */
object GiftSensorsTracker {
    private val TAG = GiftSensorsTracker::class.java.simpleName
    /**
     * If the locator returns null, events sent through trackSensors are logged and dropped, and
     * the direct track calls do nothing.
     */
    private val sensorsService: TrackApi? =
        ServiceLocator.get(TrackApi::class.java)

    /**
     * Maps a scene value to a page label. AUDIO and AUDIO_BLIND_DATE both give "room_7yy", while
     * VIDEO, SINGLE_TEAM and INTERACT_SCENE share one router value. A null or unmatched scene
     * gives "".
     */
    fun getDotPage(scene: String?): String {
        val dotPage: String
        when (scene) {
            GiftInteractScene.AUDIO_SEVEN.value -> {
                dotPage = "room_7jy"
            }
            GiftInteractScene.AUDIO.value -> {
                dotPage = "room_7yy"
            }
            GiftInteractScene.AUDIO_SEVEN_BLIND_DATE.value -> {
                dotPage = "room_7xq"
            }
            GiftInteractScene.AUDIO_BLIND_DATE.value -> {
                dotPage = "room_7yy"
            }
            GiftInteractScene.VIDEO.value,
            GiftInteractScene.SINGLE_TEAM.value,
            GiftInteractScene.INTERACT_SCENE.value -> {
                // The route must yield a non-null String, because the cast throws otherwise; the
                // same holds for the private video route.
                dotPage = ArouterHelper.fetch("/live/video_model") as String
            }
            GiftInteractScene.PRIVATE_VIDEO.value -> {
                dotPage =
                    ArouterHelper.fetch("/live/private_video_model") as String
            }
            GiftInteractScene.SMALL_TEAM.value -> {
                dotPage = "small_team"
            }
            GiftInteractScene.CONVERSATION.value -> {
                dotPage = "私聊_礼物盒子"
            }
            GiftInteractScene.CONVERSATION_CALL_GIFT.value -> {
                dotPage = "私聊_招呼礼物"
                // Only this branch and the fallback write a log line.
                AppLogs.logger().i(TAG, "getDotPage:: dotPage=$dotPage")
            }
            else -> {
                dotPage = ""
                AppLogs.logger().i(TAG, "getDotPage:: dotPage=$dotPage")
            }
        }
        return dotPage
    }

    fun trackSensors(event: EventMessage?) {
        // The local copy of the field lets the null check smart-cast it for the track call.
        var sensorsService = sensorsService
        if (sensorsService != null && event != null) {
            // Changes the caller's event in place; every event sent through this path carries
            // modular=true.
            event.put("modular", true)
            sensorsService.track(event)
        } else {
            // Also reached when the service is null, even though the message mentions only the
            // event.
            AppLogs.logger().e(TAG, "trackSensors :: event is null")
        }
    }

    /**
     * Same payload as trackClickMemberDesc except for $element_content. A null member puts null ID
     * and status values.
     */
    fun trackClickMemberAvatar(memberBean: BaseMemberBean?) {
        AppLogs.logger().i(TAG, "trackClickMemberAvatar:: ")
        val event = EventMessage("mutual_click_template")
        event.put("mutual_click_type", "点击")
        event.put("mutual_object_type", "member")
        event.put("\$element_content", "头像_礼物面板")
        event.put("mutual_object_ID", memberBean?.id)
        event.put("mutual_object_status", memberBean?.onlineState)
        trackSensors(event)
    }

    fun trackClickMemberDesc(memberBean: BaseMemberBean?) {
        AppLogs.logger().i(TAG, "trackClickMemberDesc:: ")
        val event = EventMessage("mutual_click_template")
        event.put("mutual_click_type", "点击")
        event.put("mutual_object_type", "member")
        event.put("\$element_content", "资料卡按钮_礼物面板")
        event.put("mutual_object_ID", memberBean?.id)
        event.put("mutual_object_status", memberBean?.onlineState)
        trackSensors(event)
    }

    fun trackGiftBanner(giftBannerUrl: String?, bannerType: String?) {
        AppLogs.logger().i(TAG, "trackGiftBanner:: ")
        // The run block keeps this banner exposure separate, so each call sends two events: the
        // banner exposure, then a floating-window exposure.
        run {
            val eventMessage = EventMessage("AppBannerView")
            eventMessage.put("banner_operation_type", "曝光")
            eventMessage.put("banner_skip", giftBannerUrl)
            eventMessage.put(
                "\$title",
                sensorsService?.currentPage()?.title()
            )
            eventMessage.put("common_popup_type", "礼物面板banner")
            eventMessage.setNeedUpdateTitle(false)
            trackSensors(eventMessage)
        }
        val event = EventMessage("floating_window_operation")
        event.put(
            "\$title",
            sensorsService?.currentPage()?.title()
        )
        event.put("floating_window_operation_type", "曝光")
        event.put("floating_window_type", bannerType)
        event.setNeedUpdateTitle(false)
        trackSensors(event)
    }

    /**
     * Unlike trackGiftBanner, this path does not call setNeedUpdateTitle(false) on the event.
     */
    fun trackFloatingWindowClick(giftBanner: GiftBannerBean?, bannerType: String?) {
        val event = EventMessage("floating_window_operation")
        event.put(
            "\$title",
            sensorsService?.currentPage()?.title()
        )
        event.put("floating_window_operation_type", "点击")
        event.put("floating_window_type", bannerType)
        trackSensors(event)
        // The extra click event is sent only when the banner name equals that exact literal, and
        // it goes straight to the service without the modular tag.
        if (giftBanner?.name != null && "面板首充" == giftBanner.name) {
            val clickEvent = ClickTrackEvent("礼物面板_1分钱特惠大礼包")
            sensorsService?.track(clickEvent)
        }
    }

    fun trackFirstChargeExpose() {
        val event = EventMessage("Live_specific_element_expose")
        event.put("Live_specific_element_expose_name", "礼物面板_1分钱特惠大礼包")
        trackSensors(event)
    }

    fun trackPanelCharge() {
        AppLogs.logger().i(TAG, "trackPanelCharge:: ")
        val clickEvent = ClickTrackEvent("礼物面板充值")
        // With no service this does nothing, and nothing is logged.
        sensorsService?.track(clickEvent)
    }

    fun trackSecretGift() {
        AppLogs.logger().i(TAG, "trackSecretGift:: ")
        val event = EventMessage("app_element_expose")
        event.put("\$element_content", "盲盒礼物")
        trackSensors(event)
    }

    fun trackGiftSentSuccess(
        giftConsume: GiftConsumeRecordBean?,
        selectedGift: GiftBean?,
        roomId: String?,
        scene: String?,
        sendTo: GiftMemberBean?,
        giftMode: GiftMode?
    ) {
        AppLogs.logger().i(TAG, "sensorsSuccess:: ")
        // No event is sent unless the consume record has a gift and a gift is selected.
        if (giftConsume?.gift == null || selectedGift == null) {
            return
        }
        // Small-team scenes use their own route for situation_type, and all other scenes use the
        // pay route. Either result must be a String.
        val situationTypeSource =
            if (scene == GiftInteractScene.SMALL_TEAM.value) {
                ArouterHelper.fetch("/live/group/small_team_model")
            } else {
                ArouterHelper.fetch("/pay/sensors/scene")
            } as String
        // Gift 480 is handled specially: it records an action event, and its event fields come
        // from selectedGift instead of the consume record.
        if (selectedGift.gift_id == 480) {
            ActionEventTracker.recordEvent(ActionEventTracker.ActionType.SECRET_GIFT.value)
        }
        val situationType: String = situationTypeSource
        val ktvRole = sendTo?.activity?.ksong
        var targetUserRole = ""
        // The role is set only when apply is exactly 1; otherwise an empty string is sent.
        if (ktvRole != null && ktvRole.apply == 1) {
            targetUserRole = "KTV参赛队员"
        }
        // For other gifts, a consume record with count 3 gives liveGift(3), and a null count gives
        // liveGift(1).
        val giftBean =
            if (selectedGift.gift_id == 480) selectedGift else giftConsume.gift?.liveGift(
                giftConsume.gift?.count ?: 1
            )
        val sensorsEvent = EventMessage("gift_sent_success")
        // The price fills both rose_consume_amount and gift_price and defaults to 0; gift_amount
        // defaults to 1.
        sensorsEvent.put("rose_consume_amount", giftBean?.price ?: 0)
        sensorsEvent.put("situation_type", situationType)
        sensorsEvent.put("room_ID", roomId)
        sensorsEvent.put("target_ID", sendTo?.id)
        sensorsEvent.put("gift_name", giftBean?.name)
        sensorsEvent.put("gift_ID", giftBean?.gift_id ?: 0)
        sensorsEvent.put("gift_amount", giftBean?.count ?: 1)
        sensorsEvent.put("gift_price", giftBean?.price ?: 0)
        // Separate route builds look up the role of the receiver and of the logged-in member. Each
        // fetch result is cast to String.
        val targetRoute = ArouterHelper.build("/live/member_role")
        targetRoute.withParam("member_id", sendTo?.id)
        sensorsEvent.put(
            "target_user_state",
            targetRoute.fetch() as String
        )
        val userRoute = ArouterHelper.build("/live/member_role")
        userRoute.withParam("member_id", LoginState.instance().currentMember?.id)
        sensorsEvent.put(
            "user_state",
            userRoute.fetch() as String
        )
        sensorsEvent.put(
            "enter_type",
            ChatAvatarTracker.enterType()
        )
        sensorsEvent.put("gift_sent_type", giftMode?.value)
        sensorsEvent.put("gift_sent_is_onface", giftBean?.face_res ?: false)
        // Read after the possible recordEvent call above, so for gift 480 the refer event is taken
        // once that recording has been made.
        sensorsEvent.put("gift_sent_success_refer_event", ActionEventTracker.lastEvent())
        sensorsEvent.put("target_user_role", targetUserRole)
        trackSensors(sensorsEvent)
    }

    fun trackShowGiftPanel(giftMode: GiftMode?, scene: String?, roomId: String?) {
        AppLogs.logger().i(TAG, "trackShowGiftPanel:: ")
        val event = EventMessage("Live_specific_element_expose")
        // A null mode is rendered by the string template as "null", giving "礼物面板_null".
        event.put("Live_specific_element_expose_name", "礼物面板_${giftMode?.value}")
        event.put("Live_element_expose_target_user_ID", "")
        event.put("Live_element_expose_room_ID", roomId)
        event.put("Live_element_expose_room_type", getDotPage(scene))
        trackSensors(event)
    }

    fun trackTabChange(mode: GiftMode, nowSelectMember: GiftMemberBean?) {
        AppLogs.logger().i(TAG, "trackTabChange:: ")
        // Only the NAMEPLATE tab sends an event; other modes only log.
        if (GiftMode.NAMEPLATE == mode) {
            val event = EventMessage("mutual_click_template")
            event.put("mutual_click_type", "礼物面板_锁定tab")
            event.put("mutual_object_type", "member")
            event.put("\$element_content", "礼物面板_锁定tab")
            event.put("is_success", "true")
            event.put("\$title", "礼物面板_锁定")
            // Uses member_id here, while the member click methods use id.
            event.put("mutual_object_ID", nowSelectMember?.member_id)
            event.put("mutual_object_status", nowSelectMember?.onlineState)
            event.setNeedUpdateTitle(false)
            trackSensors(event)
        }
    }
}
