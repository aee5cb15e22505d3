/*
 * Binds a post card to the item layout by hand through PostCardHelper. The card's member has a
 * video URL and a cover URL. The test expects the video mark to show, and clicking it to start
 * VideoFullScreenActivity with that URL in a serialized VideoInfo. It then builds the player from
 * the same intent and checks that its thumbnail view exists.
 */
package com.daltavia.ui.message

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.daltavia.feature.moment.common.bean.VideoInfo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.activity.VideoFullScreenActivity
import com.daltavia.ui.message.adapter.message.postcard.PostCardHelper
import com.daltavia.ui.message.bean.v2.PostCard
import me.daltavia.R
import me.daltavia.databinding.ItemApplyHelpCupidBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A post card of a member with a video shows the video mark; tapping it opens the full-screen player on that video. */
@RunWith(RobolectricTestRunner::class)
class PostCardVideoTest {

    @Test
    fun theVideoMarkOpensTheMembersVideoFullScreen() {
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The binding is built straight from the inflated item layout with no data-binding
        // component, because the helper only needs its views.
        val binding = ItemApplyHelpCupidBindingImpl(null, LayoutInflater.from(chat).inflate(R.layout.item_apply_help_cupid, null))
        val card = PostCard().apply {
            user_info = V2Member().apply {
                // Both the video URL and the cover are set on the member, and the intent is
                // expected to carry the video URL.
                live_video_url = "https://video.example/a.mp4"
                live_video_pic_url = "https://video.example/a.jpg"
            }
        }
        PostCardHelper.setCardItemView(chat, card, binding)
        assertEquals(View.VISIBLE, binding.ivVideoType.visibility)

        binding.ivVideoType.performClick()
        // The intent is taken from the activity's queue, since the click starts the player from
        // that activity.
        val intent = shadowOf(chat).nextStartedActivity
        assertEquals(VideoFullScreenActivity::class.java.name, intent.component!!.className)
        // The "video_info" extra is read back as a VideoInfo; its URL must match the member's.
        assertEquals("https://video.example/a.mp4", (intent.getSerializableExtra("video_info") as VideoInfo).videoUrl)

        // The same intent starts the player, which is checked for its thumbnail view.
        val screen = Robolectric.buildActivity(VideoFullScreenActivity::class.java, intent).setup().get()
        assertTrue(screen.findViewById<ImageView>(R.id.iv_full_screen_thumb) != null)
    }
}
