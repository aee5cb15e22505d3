package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.daltavia.feature.moment.common.bean.Moment

/**
 * The card of one moment in the moment lists. A card kind inflates its content in
 * [onInflateContentView] and fills its media in [setImages] / [setVideo]; [bindData] keeps the
 * moment and where the card is shown, then fills the media the moment has.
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

    /** Inflates the card's content into this view; the plain card has none of its own. */
    protected open fun onInflateContentView() {
    }

    /** Shows the moment's pictures. */
    protected open fun setImages() {
    }

    /** Shows the moment's video. */
    protected open fun setVideo() {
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
        if (moment.moment_video != null) {
            setVideo()
        } else if (!moment.moment_images.isNullOrEmpty()) {
            setImages()
        }
    }
}
