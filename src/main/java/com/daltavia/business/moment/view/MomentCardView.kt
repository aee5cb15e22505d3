package com.daltavia.business.moment.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import app.core.module.router.ArouterHelper
import app.media.moment.VideoManagerRegistry
import com.daltavia.business.moment.R
import com.daltavia.business.moment.databinding.MomentCardBinding
import com.daltavia.business.moment.ui.activity.MomentTopicDetailActivity
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.feature.moment.common.bean.Moment

/**
 * The card of one moment in the moment lists. A card kind inflates its content in
 * [onInflateContentView] and fills its media in [setImages] / [setVideo]; [bindData] keeps the
 * moment and where the card is shown, then fills the header (author, text), the media, the topic,
 * theme and share tags, the location and the footer (likes, comments) that the content holds.
 */
open class MomentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where a moment card is shown; it picks the card's style and what it tracks. */
    enum class MomentCardType {
        RECOMMEND_MOMENT,
        FRIEND_MOMENT,
        GUEST_RECOMMEND_MOMENT,
        MEMBER_MOMENT,
        MEMBER_DETAIL_MOMENT,
        MOMENT_DETAIL,
        LIKED_MOMENT,
        TAG_MOMENT,
        RECOMMEND,
        FRIEND,
        MEMBER,
        DYNAMIC,
        THREAD,
        VIEW_TYPE_FOLLOW,
        VIEW_TYPE_RECOMMEND,
        VIEW_TYPE_MEMBER_MOMENT,
        MY_MOMENT;

        /** The page a moment detail was opened from, as its stay event reports it: the card type's name. */
        val referType: String get() = name
    }


    var moment: Moment? = null
        private set
    var key: String? = null
        private set
    var videoManagerKey: String = ""
        private set
    var cardType: MomentCardType? = null
        private set
    var position: Int = -1
        private set
    var extra: String? = null
        private set

    init {
        onInflateContentView()
    }

    /** Inflates the card's content into this view: the moment card with its header, media, tags and footer. */
    protected open fun onInflateContentView() {
        val binding = MomentCardBinding()
        binding.rootView = LayoutInflater.from(context).inflate(R.layout.moment_card, this, false) as FrameLayout
        addView(binding.root)
    }

    /** Shows the moment's pictures; a moment without pictures hides the grid. */
    protected open fun setImages() {
        val images = findViewById<MultiImageViewLayout>(R.id.moment_img_set) ?: return
        images.visibility = if (moment?.moment_images.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (images.visibility == View.VISIBLE) images.setList(moment?.moment_images)
    }

    /** Shows the moment's video, its cover until the list plays it; a moment without a video hides it. */
    protected open fun setVideo() {
        val player = findViewById<MomentVideoView>(R.id.detail_player) ?: return
        val video = moment?.moment_video
        findViewById<View>(R.id.cv_video_root).visibility = if (video?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (video?.url.isNullOrEmpty()) return
        player.setmKey(videoManagerKey, null)
        player.isLooping = true
        player.setUpLazy(video?.url, true, null, null, "")
        player.loadCoverImage(video?.image_url, 0)
        player.titleTextView.visibility = View.GONE
        player.backButton.visibility = View.GONE
        player.playPosition = position
    }

    /** The topic tag (a tap opens the topic) and the theme tag; the row shows when either does. */
    private fun setTags() {
        val topic = findViewById<StateTextView>(R.id.tv_moment_item_topic) ?: return
        val theme = findViewById<MomentThemeTagView>(R.id.tv_moment_item_theme)
        val tag = moment?.moment_tag
        topic.text = "#${tag?.name}"
        topic.visibility = if (tag?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        theme.setView(moment?.subject)
        findViewById<View>(R.id.vg_moment_item_tags).visibility =
            if (topic.visibility == View.VISIBLE || theme.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        topic.setOnClickListener {
            if (cardType == MomentCardType.TAG_MOMENT) return@setOnClickListener
            if (VideoManagerRegistry.getSettings().isEnabled) {
                context.startActivity(Intent(context, MomentTopicDetailActivity::class.java).putExtra("arg_tag_id", tag?.moment_tag_id))
            } else if (tag?.href != null) {
                ArouterHelper.route("/webview").run {
                    addParam("page_url", "${tag?.href}")
                    addParam("appbar_type", 1)
                    navigate()
                }
            }
        }
    }

    private fun setLocation() {
        val location = findViewById<View>(R.id.ll_moment_card_location) ?: return
        findViewById<TextView>(R.id.tv_moment_card_location).text = moment?.new_location_label ?: ""
        location.visibility = if (moment?.new_location_label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    open fun bindData(
        moment: Moment?,
        key: String?,
        videoManagerKey: String,
        cardType: MomentCardType?,
        position: Int,
        extra: String?
    ) {
        this.moment = moment
        this.key = key
        this.videoManagerKey = videoManagerKey
        this.cardType = cardType
        this.position = position
        this.extra = extra
        if (moment == null) return
        val header = findViewById<MomentCardHeaderView>(R.id.moment_card_header)
        val footer = findViewById<MomentCardFooterView>(R.id.moment_card_footer)
        val shareTag = findViewById<MomentShareTagView>(R.id.moment_share_tag)
        header?.bindData(moment, key, cardType)
        setImages()
        setVideo()
        setTags()
        setLocation()
        shareTag?.bindData(moment)
        footer?.bindData(moment, position, null, key, cardType)
        // The member page's skin colours the header, the footer and the share tag.
        if (key == "page_member_detail") {
            header?.setTheme()
            footer?.setTheme()
            shareTag?.setTheme()
        }
    }
}
