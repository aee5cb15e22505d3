package com.daltavia.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.daltavia.ui.me.SecretActivity;
import com.daltavia.ui.me.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import me.daltavia.R;

/** The generated ModuleManager as Router.init loads it: the settings page's privacy row opens "/settings/secret". */
@RunWith(RobolectricTestRunner.class)
public class AppRoutesTest {

    @Test
    public void privacyRowOpensTheSecretSettingsThroughTheAppTable() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra(SettingActivity.INTENT_KEY_SETTINGS_MODEL, SettingActivity.DEFAULT_MODEL);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        settings.findViewById(R.id.line_privacy).performClick();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecretActivity.class.getName(), started.getComponent().getClassName());
    }
}
