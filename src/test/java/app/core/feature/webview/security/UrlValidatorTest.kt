/*
 * Checks UrlValidator.isAllowed with the activity's name as the second argument. http and https
 * addresses pass. File and javascript schemes fail, and so do an https URL with no host and null.
 */
package app.core.feature.webview.security

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which addresses the H5 screens agree to open. */
@RunWith(RobolectricTestRunner::class)
class UrlValidatorTest {

    @Test
    fun opensWebPages() {
        assertTrue(UrlValidator.isAllowed("https://h5.example.com/products/vips?from=me", "MiWebViewActivity"))
        assertTrue(UrlValidator.isAllowed("http://example.com", "MiWebViewActivity"))
    }

    @Test
    fun refusesOtherSchemesAndBlanks() {
        assertFalse(UrlValidator.isAllowed("file:///data/data/me.daltavia/shared_prefs/a.xml", "MiWebViewActivity"))
        assertFalse(UrlValidator.isAllowed("javascript:alert(1)", "MiWebViewActivity"))
        // A scheme with no host after it is refused.
        assertFalse(UrlValidator.isAllowed("https://", "MiWebViewActivity"))
        // A null address is refused, not thrown on.
        assertFalse(UrlValidator.isAllowed(null, "MiWebViewActivity"))
    }
}
