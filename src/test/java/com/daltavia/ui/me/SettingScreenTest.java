/*
 * Opens the settings page under Robolectric in each of two models and checks which rows each model
 * shows.
 */
package com.daltavia.ui.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.daltavia.R;

/** The settings page: its rows follow the model it is opened in (teen mode hides the common rows). */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    /**
     * The model travels as an int extra under INTENT_KEY_SETTINGS_MODEL. setup runs the page
     * through its start lifecycle before the views are read.
     */
    private static SettingActivity open(int model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra(SettingActivity.INTENT_KEY_SETTINGS_MODEL, model);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void defaultModelShowsTheBlackListAndTeenModeHidesIt() {
        SettingActivity a = open(SettingActivity.DEFAULT_MODEL);
        assertEquals("设置", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // The default model shows the black list row and hides the teen mode view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_black_list).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.teen_mode_settings_view).getVisibility());

        SettingActivity teen = open(SettingActivity.TEEN_MODE_MODEL);
        // The teen model reverses both rows.
        assertEquals(View.GONE, teen.findViewById(R.id.rl_black_list).getVisibility());
        assertEquals(View.VISIBLE, teen.findViewById(R.id.teen_mode_settings_view).getVisibility());
    }
}
