package share.wechat

import app.lib.feature.share.model.type.ShareScene
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The WeChat share channel: without WeChat on the device a share is refused with the install hint. */
@RunWith(RobolectricTestRunner::class)
class WeChatShareHandlerTest {

    @Test
    fun withoutWeChatATextShareAsksToInstallIt() {
        assertFalse(WeChatShareHandler().shareText("一起来相亲", null, ShareScene.SESSION))
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.core_share_common_wx_not_installed_hint),
            ShadowToast.getTextOfLatestToast())
    }
}
