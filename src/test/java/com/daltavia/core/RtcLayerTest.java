/*
 * Checks three callback paths: an RtcEventDispatcher fed through an RtcEventAdapter, a
 * DefaultMaskController reporting mask changes to its listener, and a PermissionPresenter driving
 * a PermissionView and a PermissionCallback. Each test builds its own objects and records every
 * callback as a string in a list. A single assertion then compares the order and the count of
 * calls.
 */
package com.daltavia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import app.core.base.permission.callback.PermissionCallback;
import app.core.feature.rtc.engine.RtcEventDispatcher;
import app.core.feature.rtc.mask.DefaultMaskController;
import app.core.feature.rtc.mask.MaskFactory;
import app.core.rtc.event.EventHandler;
import app.media.live.rtc.engine.RtcEventAdapter;
import java.util.ArrayList;
import java.util.List;
import lib.sdk.core.rtc.mask.Mask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdk.module.core.permission.PermissionRepository;
import sdk.module.core.permission.model.PermissionDesc;
import sdk.module.core.permission.presenter.PermissionPresenter;
import sdk.module.core.permission.presenter.PermissionView;

/** The RTC layer hands engine events and overlay changes to its listeners; the permission screen reports the answer. */
@RunWith(RobolectricTestRunner.class)
public class RtcLayerTest {

    @Test
    public void engineEventsReachEveryRegisteredHandlerOnce() {
        RtcEventDispatcher dispatcher = new RtcEventDispatcher();
        List<String> seen = new ArrayList<>();
        // Only onUserJoined is overridden. Each call appends the uid it was given.
        EventHandler handler = new EventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                seen.add("joined " + uid);
            }
        };
        dispatcher.addHandler(handler);
        // Adding the same handler a second time must not make it hear an event twice.
        dispatcher.addHandler(handler);
        // The adapter forwards the engine callback to the dispatcher, which passes it to its
        // handlers. Uid 7 arrives while the handler is registered.
        new RtcEventAdapter(dispatcher).onUserJoined(7, 0);
        dispatcher.removeHandler(handler);
        // After one removal the handler no longer hears uid 8, so only the first event ends up in
        // the list.
        new RtcEventAdapter(dispatcher).onUserJoined(8, 0);
        assertEquals(List.of("joined 7"), seen);
    }

    @Test
    public void aMaskOfTheSameNameReplacesTheEarlierOneAndClearReportsRemoval() {
        DefaultMaskController controller = new DefaultMaskController();
        List<String> states = new ArrayList<>();
        // The listener logs each state together with the number of masks passed to it.
        controller.addListener((state, masks) -> states.add(state + ":" + masks.size()));
        controller.addMask(MaskFactory.createAssetMask("break_rule.png"));
        // A second mask with the same asset name replaces the first. The listener still fires ADD,
        // but the controller keeps only one mask.
        controller.addMask(MaskFactory.createAssetMask("break_rule.png"));
        assertEquals(1, controller.masks().size());
        controller.clear();
        // The first clear reports REMOVE with the one mask. The second clear finds none and
        // reports nothing.
        controller.clear();
        assertEquals(List.of("ADD:1", "ADD:1", "REMOVE:1"), states);
        // createMask with a remote address and 0.5f is expected to give a mask in URL mode.
        Mask url = MaskFactory.createMask("auth.png", "https://cdn.example/a.png", 0.5f);
        assertEquals(Mask.MODE_URL, url.getMode());
    }

    @Test
    public void deniedPermissionsGoToTheCallbackAndTheScreenCloses() {
        List<String> events = new ArrayList<>();
        // The view records what the presenter asks of it. Rationale is never requested, because
        // the shouldShow method returns false for every permission.
        PermissionView view = new PermissionView() {
            @Override public void requestPermissionsCompat(String[] permissions) { events.add("ask " + permissions.length); }
            @Override public boolean shouldShowRequestPermissionRationaleCompat(String permission) { return false; }
            @Override public void showDesc(List<PermissionDesc> list) { events.add("desc " + list.size()); }
            @Override public void close() { events.add("close"); }
        };
        PermissionPresenter presenter = new PermissionPresenter(view, new PermissionRepository());
        // The presenter is expected to show one description first and then ask for the single
        // permission.
        presenter.requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public boolean onDenied(List<String> permissions) {
                events.add("denied " + permissions);
                // The callback returns true, and the expected events still end with close.
                return true;
            }
        });
        // The result marks CAMERA as denied, which reaches onDenied as a one-item list.
        presenter.onPermissionsResult(new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("desc 1", "ask 1", "denied [" + Manifest.permission.CAMERA + "]", "close"), events);
        // Fine and coarse location are expected to share a single description.
        assertTrue(new PermissionRepository().descriptions(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)).size() == 1);
    }
}
