/*
 * Opens the moment pages and cards that the route tables point to, each built the way its caller
 * builds it. The fast-moment route's answer depends on app-wide preferences, so its steps must run
 * in the order written. The other tests host a fragment in a plain activity or start an activity,
 * then set input, bind data or lay out a list before asserting on counts, visibility, text or the
 * next started activity. Activities whose rows are clicked are made visible and their lists
 * measured by hand, so child rows exist to tap.
 */
package com.daltavia.business.moment.ui

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.core.base.storage.prefs.AppContextProvider
import app.core.module.router.ArouterHelper
import app.util.PrefUtils
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentInputTextActivity
import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.business.moment.ui.fragment.MomentPreviewFragment
import com.daltavia.business.moment.ui.fragment.RecommendMomentFragment
import com.daltavia.core.router.apt.consumers.MomentRouteGetRecommendClassConsumer
import client.base.library.router.route.call.RouteCall
import android.view.View
import androidx.fragment.app.Fragment
import com.daltavia.business.moment.ui.theme.MomentThemeActivity
import com.daltavia.business.moment.ui.addtheme.MomentAddThemeActivity
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.business.moment.view.MomentTopicCardView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.view.MomentCardView
import com.daltavia.core.router.Router
import com.daltavia.core.router.apt.modules.PublishModule
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The moment pages the route tables name, opened the way their callers open them. */
@RunWith(RobolectricTestRunner::class)
class MomentRoutedScreensTest {

    @Test
    fun fastMomentRouteOffersTheDialogUntilAMomentWasSent() {
        val app = RuntimeEnvironment.getApplication()
        Router.register(PublishModule())
        // With no stored moment config, the route answers false.
        assertEquals(false, ArouterHelper.fetch("/moment/fastmoment"))

        // A config with this entry makes the route offer the dialog.
        PrefUtils.putString(app, "moment_config", """{"auto_send_moment_texts":{"moment_type":0}}""")
        assertEquals(true, ArouterHelper.fetch("/moment/fastmoment"))

        // A successful fast send is remembered in preferences and turns the offer off until the
        // clear route resets it.
        AppContextProvider.getPreference().putBoolean("fast_moment_sent_success", true)
        assertEquals(false, ArouterHelper.fetch("/moment/fastmoment"))
        ArouterHelper.fetch("/moment/fastmoment/clear")
        assertEquals(true, ArouterHelper.fetch("/moment/fastmoment"))
    }

    @Test
    fun commentInputSendsOnlyWrittenText() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MomentInputTextActivity::class.java)
        val page = Robolectric.buildActivity(MomentInputTextActivity::class.java, intent).setup().get()
        val send = page.findViewById<Button>(R.id.moment_input_send)
        // The send button stays disabled for empty and whitespace-only text, and is enabled only
        // once real characters are typed.
        assertFalse(send.isEnabled)
        page.findViewById<EditText>(R.id.moment_input_edit).setText("  ")
        assertFalse(send.isEnabled)
        page.findViewById<EditText>(R.id.moment_input_edit).setText("nice")
        assertTrue(send.isEnabled)
    }

    @Test
    fun previewShowsTheMomentImagesFromTheTappedOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The moment and start position are set before the fragment is committed, so its view is
        // built with them.
        val preview = MomentPreviewFragment().apply {
            moment = Moment().apply { moment_images = listOf(MomentImage("a"), MomentImage("b")) }
            img_position = 1
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, preview).commitNow()
        val pager = preview.requireView().findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter?.count)
        // The pager opens at the tapped image, index 1 of 2.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun memberMomentsOpenWithTheMemberFromTheArguments() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = MemberDetailFragment().apply { arguments = bundleOf("target_id" to "m1", "member_detail_moment" to true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        assertEquals("m1", list.targetId)
        // The member_detail_moment flag selects the member-detail card type.
        assertEquals(MomentCardView.MomentCardType.MEMBER_DETAIL_MOMENT, list.model)
        assertTrue(list.page != null)
    }

    @Test
    fun themesPageOpensAndItsCreateEntryOpensTheAddThemePage() {
        // visible() attaches the window so the list can be laid out and its rows clicked.
        val page = Robolectric.buildActivity(MomentThemeActivity::class.java).setup().visible().get()
        assertEquals("生活印记", page.findViewById<TextView>(R.id.moment_theme_title).text.toString())
        // An entry with type -1 is the create entry. The empty map means no theme has moments to
        // show.
        page.showList(mutableListOf(MomentTheme().apply { type = -1; title = "创建专题" }), hashMapOf())
        val list = page.findViewById<RecyclerView>(R.id.rv_theme_moments_list)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Tapping the create entry starts the add-theme page.
        list.getChildAt(0).performClick()
        assertEquals(MomentAddThemeActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun aThemeWithoutAPictureShowsItsWholeTitleAboveItsMoments() {
        val page = Robolectric.buildActivity(MomentThemeActivity::class.java).setup().visible().get()
        // The map links theme id "t1" to one moment, so the row has a list below its title.
        page.showList(mutableListOf(MomentTheme().apply { id = "t1"; title = "周末的美食" }), hashMapOf("t1" to listOf(Moment())))
        val list = page.findViewById<RecyclerView>(R.id.rv_theme_moments_list)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.moment_theme_title)
        assertEquals(View.GONE, row.findViewById<View>(R.id.moment_theme_icon).visibility)
        // The title must start below the row's top and end above the moment list, so the whole
        // title is shown between them.
        assertTrue("title at ${title.top}", title.top > 0 && title.bottom <= row.findViewById<View>(R.id.moment_theme_list).top)
    }

    @Test
    fun addThemePageKeepsEightCharactersOfTheTitle() {
        val page = Robolectric.buildActivity(MomentAddThemeActivity::class.java).setup().get()
        val edit = page.findViewById<EditText>(R.id.moment_theme_edit)
        // Ten characters are cut to the first eight, and the counter shows 8 out of 8.
        edit.setText("abcdefghij")
        assertEquals("abcdefgh", edit.text.toString())
        assertEquals("8/8", page.findViewById<TextView>(R.id.moment_theme_submit).text.toString())
        assertTrue(page.findViewById<TextView>(R.id.moment_theme_edit_title).isClickable)
    }

    @Test
    fun recommendedMomentsOpenFromTheClassTheirRouteGives() {
        // The consumer answers the route call with a fragment class, not an instance. The test
        // creates it through its no-argument constructor, as a caller would.
        val cls = MomentRouteGetRecommendClassConsumer().consume(RouteCall<Any?>("/moment/recommendClass")) as Class<*>
        val list = cls.getDeclaredConstructor().newInstance() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        assertTrue(list is RecommendMomentFragment)
        // The fragment's floating root is visible once the fragment is hosted.
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.fl_float_root).visibility)
        assertTrue((list as RecommendMomentFragment).page != null)
    }

    @Test
    fun topicCardCountsParticipantsInTenThousands() {
        val card = MomentTopicCardView(RuntimeEnvironment.getApplication())
        // 12345 shown in units of ten thousand is 1.2345, displayed with one decimal as 1.2.
        // Without a label, the type badge is hidden.
        card.bindData(RecommendEntity().apply { name = "t"; join_count = 12345 })
        assertEquals("1.2万人参加", card.findViewById<TextView>(R.id.topic_join_count).text.toString())
        assertEquals(View.GONE, card.findViewById<View>(R.id.topic_type).visibility)
        // Counts under ten thousand are shown as they are, and a label makes the type badge
        // visible.
        card.bindData(RecommendEntity().apply { name = "t"; join_count = 999; label = "热" })
        assertEquals("999人参加", card.findViewById<TextView>(R.id.topic_join_count).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.topic_type).visibility)
    }
}
