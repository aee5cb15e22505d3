/*
 * Stores a live config JSON under the v3configuration key, then shows the dialog and idles the
 * main looper. It checks that the title and the second description come from the config's
 * test-group entry, that the traffic part is visible, and that the matching part is gone. The
 * config is written before the dialog is created and shown.
 */
package com.daltavia.ui.live.video.widget.presenterView;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.core.base.storage.prefs.AppContextProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import me.daltavia.R;

/** "/live/flow_card_desc": the traffic card's description as the live config's test-group style gives it. */
@RunWith(RobolectricTestRunner.class)
public class TrafficCardDescDialogTest {

    @Test
    public void showsTheCardPartAndHidesTheMatchingPartWithoutItsTitle() {
        // The group has only a title and two descriptions, with no title for the matching part, so
        // the test expects that part hidden.
        AppContextProvider.getInstance().putString("v3configuration",
                "{\"three_room_traffic_card_audience_style_test_group\":{\"traffic_card_desc_title\":\"车卡\","
                        + "\"traffic_card_desc1\":\"身份\",\"traffic_card_desc2\":\"购买\"}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrafficCardDescDialog dialog = new TrafficCardDescDialog();
        dialog.show(host.getSupportFragmentManager(), "flow_card_desc");
        // Idling commits the show transaction so requireView returns the dialog's view.
        ShadowLooper.idleMainLooper();

        View root = dialog.requireView();
        assertEquals("车卡", ((TextView) root.findViewById(R.id.tv_desc_title)).getText().toString());
        // The second description is taken as given in the stored config.
        assertEquals("购买", ((TextView) root.findViewById(R.id.tv_desc2)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.clayout_trafic_desc).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.clayout_matching_desc).getVisibility());
    }
}
