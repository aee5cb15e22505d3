/*
 * Writes a 4 by 4 PNG to the cache directory and registers it in ConfigureManager under the key
 * home_banner. It then checks that ConfigureImageView shows that file and ignores setImageBitmap
 * while configured with that key. Configuring a key with no entry frees the view again, and the
 * manager is cleared after the test.
 */
package com.daltavia.core.uikit.view.configure_ui.view

import android.graphics.Bitmap
import app.core.uikit.view.configure.manager.ConfigureManager
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureImageInfo
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigurePageInfo
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureWrapper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The configured image view: while the server's image (a file on the device) is there, other images do not replace it. */
@RunWith(RobolectricTestRunner::class)
class ConfigureImageViewTest {

    @After
    fun forgetTheConfiguration() {
        ConfigureManager.instance.update(null)
    }

    @Test
    fun aConfiguredFileImageKeepsOtherImagesOut() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "configured.png")
        // A real decodable file is needed because the configured image is found through its
        // absolute path.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ConfigureManager.instance.update(ConfigureWrapper().apply {
            result = listOf(ConfigurePageInfo().apply {
                images = listOf(ConfigureImageInfo().apply { key = "home_banner"; normalImage = file.absolutePath })
            })
        })

        val view = ConfigureImageView(app)
        view.configure("home_banner")
        // Read right after configure, so the file's image is in place when that call returns.
        val configured = view.drawable
        assertNotNull(configured)
        view.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        assertSame(configured, view.drawable)

        // A key with no entry ends the configured state, so the next bitmap replaces the file's
        // image.
        view.configure("not_configured")
        view.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        assertNotSame(configured, view.drawable)
    }
}
