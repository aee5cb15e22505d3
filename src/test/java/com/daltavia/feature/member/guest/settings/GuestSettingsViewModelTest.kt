package com.daltavia.feature.member.guest.settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import app.common.feature.member.guest.repo.DefaultRepo
import app.core.base.storage.prefs.AppContextProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** A guest's recommendation switch: on until switched off, and it stays off for the next visit. */
@RunWith(RobolectricTestRunner::class)
class GuestSettingsViewModelTest {

    /** The preferences store outlives one test's application, so each test starts as a new guest. */
    @Before
    fun newGuest() = AppContextProvider.getInstance().remove(DefaultRepo.KEY_RECOMMEND_ENABLE)

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun recommendationsAreOnForANewGuest() {
        val viewModel = GuestSettingsViewModel()
        settle()
        assertTrue(runBlocking { viewModel.getRecommendEnabled().first() })
    }

    @Test
    fun switchingOffIsKeptForTheNextSettingsPage() {
        GuestSettingsViewModel().setRecommendSwitchEnable(false)
        settle()
        val next = GuestSettingsViewModel()
        settle()
        assertFalse(runBlocking { next.getRecommendEnabled().first() })
    }
}
