/*
 * Under Robolectric, ShadowToast records each toast that is shown, so the test can read back what
 * ToastUtils displayed and for how long.
 */
package app.core.base.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void showsTextAndSkipsEmptyOnes() {
        ToastUtils.showToast("");
        // An empty text shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        ToastUtils.showToast("保存成功");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        ToastUtils.show("玫瑰不足", 5000);
        // A duration of 5000 ms maps to the platform's long length, while the plain call uses the
        // short one.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
