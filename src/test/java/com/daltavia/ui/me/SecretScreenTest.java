/*
 * Builds the privacy settings page under Robolectric. It checks that the personalized
 * recommendation switch starts on and that clicking it turns the setting off in
 * PersonalizeRecommendationHelper.
 */
package com.daltavia.ui.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import app.base.module.recommend.personalize.PersonalizeRecommendationHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.daltavia.R;

/** The privacy settings ("/settings/secret"): the personalized recommendation switch the home tabs read. */
@RunWith(RobolectricTestRunner.class)
public class SecretScreenTest {

    @Test
    public void switchShowsAndTurnsThePersonalizedRecommendation() {
        SecretActivity page = Robolectric.buildActivity(SecretActivity.class).setup().get();
        Switch personalize = page.findViewById(R.id.switch_personalize_recommendation);
        assertTrue("on unless turned off", personalize.isChecked());
        // performClick toggles the switch, and the helper is read only afterwards, so the change
        // reaches it through the click alone.
        personalize.performClick();
        assertFalse(PersonalizeRecommendationHelper.isEnabled());
    }
}
