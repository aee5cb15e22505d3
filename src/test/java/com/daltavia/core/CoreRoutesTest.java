/*
 * Calls the app module's route consumers directly, outside any live room, and checks what each one
 * answers: room type strings, a member's role, the PK float intercept, the gift panel event, the
 * web refresh flag and the go-live launch. call() wraps a path and a parameter map in a RouteCall
 * and hands it straight to one consumer, so no router table is involved. The gift test subscribes
 * on EventBus's default bus, which is shared across the process, and unregisters before asserting.
 */
package com.daltavia.core;

import static org.junit.Assert.assertEquals;

import client.base.library.router.route.call.RouteCall;
import com.daltavia.core.account.bean.BaseMemberBean;
import android.app.Activity;
import com.daltavia.core.router.apt.consumers.GiftConsumerOpenGiftConsumer;
import com.daltavia.core.router.apt.consumers.MatchMakerRoutingLiveConsumer;
import com.daltavia.ui.live.base.BaseLiveRoomActivity;
import com.daltavia.ui.matchmaker.MatchMakerModule;
import modules.shared.base.common.model.LiveGroupModel;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import android.content.Intent;
import com.daltavia.core.router.apt.consumers.LiveRoutingGetRoleInRoomConsumer;
import com.daltavia.core.router.apt.consumers.WebRouteRefreshH5UrlConsumer;
import lib.base.feature.live.room.effect.event.OpenGiftEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.daltavia.core.router.apt.consumers.PkLiveRouteIsPkFloatInterceptConsumer;
import com.daltavia.core.router.apt.consumers.VideoRoomRouteGetPrivateVideoModelConsumer;
import com.daltavia.core.router.apt.consumers.VideoRoomRouteGetVideoModelConsumer;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route consumers of the app module answer outside any room as the rooms' rules say. */
@RunWith(RobolectricTestRunner.class)
public class CoreRoutesTest {

    /**
     * The consumer's return value is passed back as is, so callers compare it with the expected
     * string or boolean.
     */
    private static Object call(client.base.library.router.route.consumer.RouteConsumer consumer, String path, Map<String, Object> params) {
        return consumer.consume(new RouteCall<Object>(path, params));
    }

    @Test
    public void roomTypesOutsideARoom() {
        // no love video screen runs: the love video room; no video room: not an audio blind date
        assertEquals("room_3xq", call(new VideoRoomRouteGetVideoModelConsumer(), "/live/video_model", new HashMap<>()));
        assertEquals("room_3zs", call(new VideoRoomRouteGetPrivateVideoModelConsumer(), "/live/private_video_model", new HashMap<>()));
    }

    @Test
    public void outsideAPkRoomAMemberIsOffSeatAndNothingIsIntercepted() {
        Map<String, Object> params = new HashMap<>();
        params.put("member_id", "42");
        // Member id 42 with no PK room open is expected to be off_seat.
        assertEquals("off_seat", call(new LiveRoutingGetRoleInRoomConsumer(), "/live/member_role", params));
        // Intercept scene 8 is added to the same map. With no PK room, nothing is intercepted, so
        // the answer is false.
        params.put("intercept_scene", 8);
        assertEquals(false, call(new PkLiveRouteIsPkFloatInterceptConsumer(), "/pk_live/float_intercept", params));
    }

    public static class GiftPanel {
        OpenGiftEvent opened;

        @Subscribe
        public void onOpen(OpenGiftEvent event) {
            opened = event;
        }
    }

    @Test
    public void returnGiftOpensTheRoomsGiftPanelForTheSender() {
        GiftPanel panel = new GiftPanel();
        // Registered before the call so that a post made while consuming is delivered. EventBus's
        // default thread mode delivers on the posting thread, so opened is set by the time call
        // returns.
        EventBus.getDefault().register(panel);
        BaseMemberBean sender = new BaseMemberBean();
        sender.id = "7";
        Map<String, Object> params = new HashMap<>();
        params.put("data", sender);
        call(new GiftConsumerOpenGiftConsumer(), "/gift/open", params);
        // Unregistering straight away keeps this subscriber off the shared default bus for later
        // tests.
        EventBus.getDefault().unregister(panel);
        // The event is expected to carry the sender bean passed as data, so its member id is 7.
        assertEquals("7", panel.opened.getMember().id);
        // no web page on top: nothing to refresh
        assertEquals(false, call(new WebRouteRefreshH5UrlConsumer(), "/webview/h5_refreshurl", new HashMap<>()));
    }

    @Test
    public void goLiveRouteOpensTheRoomFromTheScreenOnTop() {
        // An activity is created and resumed first, so the go-live consumer has a screen on top to
        // start the room from.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        // The config passes the name mixer and the voice match room group.
        params.put("config", new MatchMakerModule.LiveConfig("mixer", LiveGroupModel.VOICE_MATCH_ROOM));
        call(new MatchMakerRoutingLiveConsumer(), "/live/go_live", params);
        Intent room = Shadows.shadowOf(top).getNextStartedActivity();
        // The started intent is read from that activity's shadow. It must open
        // BaseLiveRoomActivity and carry the config's name as video_name.
        assertEquals(BaseLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("mixer", room.getStringExtra("video_name"));
    }
}
