/*
 * Verifies that AppConfigCache's static and instance getters read values saved through
 * instance.save by their keys, and that a missing or null value reads as an empty string.
 */
package app.core.feature.config.cache;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigCacheTest {

    @Test
    public void gettersReadTheSavedConfigByTheirKey() {
        // Before any save, the getter gives an empty string, not null.
        assertEquals("", AppConfigCache.getQuickPayUrl());
        Map<String, String> config = new HashMap<>();
        config.put("quick_pay_url", "https://h5/pay");
        config.put("privacy_policy_url", "https://h5/privacy");
        AppConfigCache.instance.save(config);
        assertEquals("https://h5/pay", AppConfigCache.getQuickPayUrl());
        // The shorter static name reads the same key.
        assertEquals("https://h5/pay", AppConfigCache.quickPayUrl());
        assertEquals("https://h5/privacy", AppConfigCache.instance.getPrivacyPolicyUrl());

        // Saving again with a null value replaces the earlier URL instead of keeping it.
        config.put("quick_pay_url", null);
        AppConfigCache.instance.save(config);
        assertEquals("", AppConfigCache.getQuickPayUrl());
    }
}
