/*
 * Checks two paths through the app's route tables under Robolectric: the settings screen's privacy
 * row starting SecretActivity, and a pay scene written by one route and read back by another.
 * forgetScene resets ActionTracker's page to OTHER after each test, so a page set during one test
 * does not carry into the next.
 */
package com.daltavia.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.core.base.track.ActionTracker;
import app.core.module.router.ArouterHelper;
import com.daltavia.ui.me.SecretActivity;
import com.daltavia.ui.me.SettingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import me.daltavia.R;

/** The generated ModuleManager as Router.init loads it, with the app's AppRoutes behind its consumers. */
@RunWith(RobolectricTestRunner.class)
public class AppRoutesTest {

    @After
    public void forgetScene() {
        ActionTracker.INSTANCE.setPage(ActionTracker.PageName.OTHER);
    }

    @Test
    public void privacyRowOpensTheSecretSettingsThroughTheAppTable() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra(SettingActivity.INTENT_KEY_SETTINGS_MODEL, SettingActivity.DEFAULT_MODEL);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.line_privacy).performClick();
        // Robolectric launches nothing on the click. The shadow application records the intent,
        // and this line reads it back to check the target class.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecretActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void roomModeSetAsPaySceneIsTheSceneTheGiftEventsRead() {
        // As the live room sets it for a video (mode 6) room, and as the gift tracker reads it back.
        ArouterHelper.build("/pay/sensors/set_scene_event").withParam("mode", 6).navigate();
        // The set route receives mode 6, and the fetch route must return the scene string tied to
        // that mode.
        assertEquals("seven_angle_room", ArouterHelper.fetch("/pay/sensors/scene"));
    }
}
