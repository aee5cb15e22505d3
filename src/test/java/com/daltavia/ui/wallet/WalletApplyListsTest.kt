/*
 * Robolectric tests of two BaseApplyFragment lists hosted in a bare FragmentActivity. Each test
 * feeds rows straight into doResponseResult as a successful Retrofit response. It then measures
 * and lays out the RecyclerView at 1080 by 1920, so that view holders exist to inspect. In the
 * applying list, a row's button starts a page whose url ends with the apply id, and a 215 result
 * naming that id removes the row; the passed list shows each row's period from its two dates.
 */
package com.daltavia.ui.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.wallet.fragment.ApplyingFragment
import com.daltavia.ui.wallet.fragment.BaseApplyFragment
import com.daltavia.ui.wallet.fragment.PassedFragment
import com.daltavia.ui.wallet.model.ApplyModel
import com.daltavia.ui.wallet.model.TaskModel
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** The wallet's application lists: a page of rows as the list request answers it, and what a row does. */
@RunWith(RobolectricTestRunner::class)
class WalletApplyListsTest {

    /**
     * Every row gets the same task figures and dates; only id and nickname differ, so assertions
     * tell rows apart by those.
     */
    private fun row(id: String, nickname: String) = ApplyModel().apply {
        this.id = id
        member = V2Member().apply { this.nickname = nickname }
        get_data = TaskModel().apply { income = 12345; praise_num = 7; video_duration = 7200 }
        created_at = "2020-01-05T08:00:00"
        due_date = "2020-02-05T08:00:00"
    }

    /**
     * Without an explicit measure and layout, the RecyclerView binds no rows, and
     * findViewHolderForAdapterPosition would return null.
     */
    private fun rows(page: BaseApplyFragment, vararg models: ApplyModel): RecyclerView {
        page.doResponseResult(Response.success(models.toList()))
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists when the caller feeds
     * rows.
     */
    private fun <F : BaseApplyFragment> open(page: F): Pair<FragmentActivity, F> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return host to page
    }

    /** A row in progress opens its application page; once approved with its id, it leaves the list. */
    @Test
    fun anApprovedApplicationLeavesTheApplyingList() {
        val (host, page) = open(ApplyingFragment())
        val list = rows(page, row("a1", "Anna"), row("a2", "Bea"))
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Bea", second.findViewById<TextView>(R.id.nicknameText).text.toString())
        second.findViewById<Button>(R.id.button).performClick()
        // The row's apply id ends the started url, so row a2 gives a url ending in &apply_id=a2.
        assertTrue(shadowOf(host).nextStartedActivity.getStringExtra("url")!!.endsWith("&apply_id=a2"))
        // Request code 215 with the id a2 removes that row from the fragment's list, leaving only
        // a1.
        page.onActivityResult(215, Activity.RESULT_OK, Intent().putExtra("apply_model_id", "a2"))
        assertEquals(listOf("a1"), page.list.map { it.id })
    }

    /** An approved row has no action: it shows its period instead. */
    @Test
    fun aPassedRowShowsItsPeriod() {
        val (_, page) = open(PassedFragment())
        val item = rows(page, row("p1", "Anna")).findViewHolderForAdapterPosition(0)!!.itemView
        // Both dates are shown without their time, as year.month.day joined by a spaced dash, so
        // 2020-01-05T08:00:00 becomes 2020.01.05.
        assertEquals("2020.01.05 - 2020.02.05", item.findViewById<TextView>(R.id.rightMainText).text.toString())
    }
}
