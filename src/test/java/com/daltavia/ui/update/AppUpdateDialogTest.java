package com.daltavia.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.core.feature.upgrade.model.UpdateType;
import com.daltavia.model.config.AppVersions;
import java.util.ArrayList;
import java.util.List;
import me.daltavia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The update check's offer: a forced version cannot be closed, an optional one closes after the download starts. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {
    private final List<String> calls = new ArrayList<>();

    private AppUpdateDialog show(int status, String url) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppVersions versions = new AppVersions();
        versions.status = status;
        versions.version_num = "7.2.0";
        versions.desc = "faster video rooms";
        versions.url = url;
        AppUpdateDialog dialog = new AppUpdateDialog(UpdateType.MANUAL, activity, versions, false, new AppUpdateDialog.UpdateCallback() {
            @Override public void onCloseClick() { calls.add("close"); }
            @Override public void onDismiss() { calls.add("dismiss"); }
            @Override public void onShow() { calls.add("show"); }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndStaysUpWhileDownloading() {
        AppUpdateDialog dialog = show(1, "https://example.com/app-7.2.0.apk");
        assertEquals("faster video rooms", ((TextView) dialog.findViewById(R.id.dialogDescriptionTv)).getText().toString());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.dialogCloseBtn).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.dialogUpdateBtn).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/app-7.2.0.apk", download.getDataString());
        assertTrue(dialog.isShowing());
        assertEquals(List.of("show"), calls);
    }

    @Test
    public void anOptionalUpdateClosesAfterTheDownloadStartsOrOnClose() {
        AppUpdateDialog dialog = show(0, "https://example.com/app.apk");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialogCloseBtn).getVisibility());
        dialog.findViewById(R.id.dialogUpdateBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("show", "dismiss"), calls);

        calls.clear();
        AppUpdateDialog other = show(0, "https://example.com/app.apk");
        other.findViewById(R.id.dialogCloseBtn).performClick();
        assertFalse(other.isShowing());
        assertEquals(List.of("show", "close", "dismiss"), calls);
    }

    @Test
    public void anAddressThatIsNoWebPageDownloadsNothing() {
        AppUpdateDialog dialog = show(0, "javascript:alert(1)");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(R.id.dialogUpdateBtn).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }
}
