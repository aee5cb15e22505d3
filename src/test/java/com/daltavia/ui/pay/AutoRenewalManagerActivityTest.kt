/*
 * Robolectric tests that start the auto-renewal activity with or without an expiry extra, then
 * check whether the expiry line shows and what it says. Both tests go through open, which builds
 * the intent and runs the activity through setup before any view is read.
 */
package com.daltavia.ui.pay

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import me.daltavia.R

/** The VIP centre's auto-renewal page: it shows until when the VIP runs, as the centre passes it on. */
@RunWith(RobolectricTestRunner::class)
class AutoRenewalManagerActivityTest {

    /**
     * Builds and sets up the activity, so onCreate has run and the views exist before the caller
     * looks them up. Passing null leaves the pref_vip_expire_time extra out entirely rather than
     * putting a null string into it.
     */
    private fun open(expireTime: String?): AutoRenewalManagerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AutoRenewalManagerActivity::class.java)
        if (expireTime != null) intent.putExtra("pref_vip_expire_time", expireTime)
        return Robolectric.buildActivity(AutoRenewalManagerActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheExpiryTheCentrePassedOn() {
        val expiry = open("2027-01-31").findViewById<TextView>(R.id.tv_vip_expire_time)
        assertEquals(View.VISIBLE, expiry.visibility)
        // The expected text is a fixed prefix, one space, then the extra verbatim, so "2027-01-31"
        // yields exactly the line below.
        assertEquals("会员有效期至 2027-01-31", expiry.text.toString())
    }

    @Test
    fun withoutAnExpiryTheLineStaysHidden() {
        assertEquals(View.GONE, open(null).findViewById<TextView>(R.id.tv_vip_expire_time).visibility)
    }
}
