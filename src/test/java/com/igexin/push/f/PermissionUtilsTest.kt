package com.igexin.push.f

import com.igexin.push.core.e_2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The push SDK's process check: the running process matches when its name holds one of the configured parts, in any case. */
@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    @Test
    fun processMatchesAConfiguredPartInAnyCase() {
        e_2.aH = "pushservice,GTCORE"
        e_2.F = "com.example.app:gtcore"
        assertTrue(PermissionUtils.matchesConfiguredProcess())
        e_2.F = "com.example.app"
        assertFalse(PermissionUtils.matchesConfiguredProcess())
        e_2.aH = null
        assertFalse(PermissionUtils.matchesConfiguredProcess())
    }
}
