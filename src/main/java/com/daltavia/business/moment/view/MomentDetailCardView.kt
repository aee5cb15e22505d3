/*
 * Shows one moment as a detail card. bindData stores the moment and its settings in fields, then
 * fills the header, image grid, video player, topic tag, location, footer and avatar frame, and
 * adds theme colours on the member detail page. Click listeners and player callbacks read those
 * fields when they fire, so they always act on the most recently bound moment. Video sizes are
 * computed into companion-object fields that every instance shares, so each setVideo call
 * overwrites the sizes for all cards. When the video is prepared and has a song id, getSongDetail
 * sends an asynchronous request whose result is only logged.
 */
package com.daltavia.business.moment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import com.nex3z.flowlayout.FlowLayout
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentTopicDetailActivity
import com.daltavia.business.moment.ui.activity.VideoFullScreenActivity
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.feature.moment.common.bean.MemberBrand
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.Song
import com.daltavia.feature.moment.common.bean.VideoInfo
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.modules.feature.moment.common.config.MomentConfigHolder
import app.common.feature.moment.common.theme.CardThemeStyle as ThemeStyleHolder
import com.daltavia.feature.moment.common.video.manager.VideoPlayerManager
import app.modules.business.moment.MomentAnalytics
import shared.modules.moment.business.api.FriendCardRequest
import app.media.moment.VideoManagerRegistry
import shared.module.moment.business.event.ClickEvent as MomentClickEvent
import common.base.moment.business.utils.PageSourceUtils
import app.core.base.utils.text.StringUtils as TextChecker
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.module.router.ArouterHelper
import shared.module.core.utils.density.DensityUtil
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack as VideoAllCallBackAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.round as rint

class MomentDetailCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The full class name is the default videoManagerKey and is also set as the player's playTag.
     */
    private val TAG = MomentDetailCardView::class.java.name
    /**
     * bindData replaces this and may set it to null; the topic click listener skips navigation
     * only when it equals TAG_MOMENT.
     */
    private var model: MomentCardView.MomentCardType? = MomentCardView.MomentCardType.RECOMMEND_MOMENT
    private var moment: Moment? = null
    /**
     * Passed to the player's playPosition in setVideo and to the footer's bindData.
     */
    private var position = -1
    /**
     * Brand used for the avatar frame. bindData resets it to null, and setWreath then fills it
     * from the bound moment's member.
     */
    private var mBrand: MemberBrand? = null
    /**
     * Key used by setmKey on the player and by VideoPlayerManager.getPlayer in the start-icon
     * callback.
     */
    private var videoManagerKey = TAG
    /**
     * Page source from bindData. It is passed to setWreath, and the topic click maps it through
     * PageSourceUtils before storing it.
     */
    private var mFromPage: String? = null

    init {
        // Inflates moment_detail_card with this view as the parent, so every findViewById below
        // relies on ids from that layout.
        FrameLayout.inflate(context, R.layout.moment_detail_card, this)
    }

    /**
     * Does nothing until a moment is bound. The loop count comes from the config's play_count, or
     * 2 when the config or the value is null.
     */
    fun showLikeTipsSVGA() {
        moment?.let {
            findViewById<MomentLaudButton>(R.id.img_praise).getSVGAEffectButton().apply {
                showEffect("moment_praise.svga")
                val playCount = MomentConfigHolder.get()?.play_count
                customSVGAImageView.setmLoops(playCount ?: 2)
            }
        }
    }

    /**
     * Captures the player's current position and playing state, together with the video url, cover
     * and song id, into a VideoInfo. It then opens the full-screen activity with request code 216.
     * The cast throws ClassCastException if the context is not an Activity.
     */
    private fun gotoVideoFullScreen() {
        val videoInfo = VideoInfo().apply {
            videoProgress = findViewById<MomentVideoView>(R.id.detail_player).currentPositionWhenPlaying
            videoUrl = moment?.moment_video?.url
            videoThumb = moment?.moment_video?.image_url
            musicId = moment?.moment_video?.song_original_id
            isPlaying = findViewById<MomentVideoView>(R.id.detail_player).isInPlayingState
        }
        val intent = Intent(context, VideoFullScreenActivity::class.java)
        intent.putExtra("video_info", videoInfo)
        (context as Activity).startActivityForResult(intent, 216)
    }

    private fun setImages() {
        // A null list and an empty list both hide the image grid.
        if (moment?.moment_images.isNullOrEmpty()) {
            findViewById<MomentDetailMultiImageViewLayout>(R.id.moment_img_set).visibility = View.GONE
        } else {
            findViewById<MomentDetailMultiImageViewLayout>(R.id.moment_img_set).run {
                visibility = View.VISIBLE
                setList(moment?.moment_images)
            }
        }
    }

    private fun setLocation() {
        // The text is also cleared when the view is hidden, so a label from an earlier bind does
        // not stay in the view.
        if (TextChecker.isEmpty(moment?.new_location_label)) {
            findViewById<TextView>(R.id.tv_moment_card_location).text = ""
            findViewById<LinearLayout>(R.id.ll_moment_card_location).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_moment_card_location).text = moment?.new_location_label
            findViewById<LinearLayout>(R.id.ll_moment_card_location).visibility = View.VISIBLE
        }
    }

    /**
     * All three tag views are hidden first, so each bind starts from the same state. Only the
     * topic view is made visible here. The theme title is read but only logged, so the theme view
     * stays hidden.
     */
    private fun setTags() {
        val topicTag = moment?.moment_tag?.name
        val themeTag = moment?.subject?.title
        MomentAnalytics.logger.info(TAG, "setTags :: topicTag = $topicTag, themeTag = $themeTag")

        findViewById<FlowLayout>(R.id.vg_moment_item_tags).visibility = View.GONE
        findViewById<StateTextView>(R.id.tv_moment_item_topic).visibility = View.GONE
        findViewById<StateTextView>(R.id.tv_moment_item_theme).visibility = View.GONE
        // 添加标签容器
        if (!TextChecker.isEmpty(topicTag)) {
            // 设置话题数据
            (findViewById<StateTextView>(R.id.tv_moment_item_topic)).text = "#$topicTag"
            findViewById<StateTextView>(R.id.tv_moment_item_topic).visibility = View.VISIBLE
            findViewById<FlowLayout>(R.id.vg_moment_item_tags).visibility = View.VISIBLE

            // The listener reads moment, model and mFromPage when it is clicked, not when it is
            // set. The analytics event is sent on every click, including TAG_MOMENT cards, where
            // no page opens.
            findViewById<StateTextView>(R.id.tv_moment_item_topic).setOnClickListener {
                if (model != MomentCardView.MomentCardType.TAG_MOMENT) {
                    // The mapped page source is stored before either navigation path runs.
                    AppContextProvider.getInstance().put("moment_from_live", PageSourceUtils.mapPageSource(mFromPage))
                    // The flag picks the native topic page, which gets the topic id. Otherwise a
                    // webview opens the tag's href, and nothing opens when the tag has no href.
                    if (VideoManagerRegistry.getSettings().isEnabled) {
                        context.startActivity(Intent(context, MomentTopicDetailActivity::class.java).apply {
                            putExtra("arg_tag_id", moment?.moment_tag?.moment_tag_id)
                        })
                    } else if (moment?.moment_tag?.href != null) {
                        ArouterHelper.route("/webview").run {
                            addParam("page_url", "${moment?.moment_tag?.href}")
                            addParam("appbar_type", 1)
                            navigate()
                        }
                    }
                }
                MomentAnalytics.track(MomentClickEvent(
                        moment?.member?.id,
                        moment?.member?.onlineState,
                        "点击",
                        "moment",
                        "点击话题链接"
                ))
            }
        }
    }

    /**
     * Applies only when the theme id is positive. Color.parseColor throws IllegalArgumentException
     * if the stored colour strings cannot be parsed. bindData calls this only for
     * page_member_detail.
     */
    private fun setTheme() {
        MomentAnalytics.logger.info(TAG, "setTheme :: theme_id = ${ThemeStyleHolder.getThemeId()}, textColor = ${ThemeStyleHolder.getTextColor()}, moment_item_bg_color = ${ThemeStyleHolder.getBgColor()}")
        // 设置话题的背景
        if (ThemeStyleHolder.getThemeId() > 0) {
            (findViewById<StateTextView>(R.id.tv_moment_item_topic)).apply {
                setTextColor(Color.parseColor(ThemeStyleHolder.getTextColor()))
                setNormalBackgroundColor(Color.parseColor(ThemeStyleHolder.getBgColor()))
                setPressedBackgroundColor(Color.parseColor(ThemeStyleHolder.getBgColor()))
            }
            // 设置主题的背景
            (findViewById<StateTextView>(R.id.tv_moment_item_theme)).apply {
                setTextColor(Color.parseColor(ThemeStyleHolder.getTextColor()))
                setNormalBackgroundColor(Color.parseColor(ThemeStyleHolder.getBgColor()))
                setPressedBackgroundColor(Color.parseColor(ThemeStyleHolder.getBgColor()))
            }

            findViewById<ImageView>(R.id.iv_moment_card_location).setColorFilter(Color.parseColor(ThemeStyleHolder.getTextColor()))
            findViewById<TextView>(R.id.tv_moment_card_location).setTextColor(Color.parseColor(ThemeStyleHolder.getTextColor()))
        }
    }

    private fun setVideo() {
        // The key is set before the empty-url check, so the player carries the current key even
        // when the video card is hidden.
        findViewById<MomentVideoView>(R.id.detail_player)?.setmKey(videoManagerKey, null)
        val mMomentVideo = moment?.moment_video
        if (mMomentVideo?.url.isNullOrEmpty()) {
            findViewById<CardView>(R.id.cv_video_root).visibility = View.GONE
            return
        }

        mMomentVideo?.let {

            // 设置文件视屏尺寸
            MAX_WIDTH = DensityUtil.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.moment_margin_width_62dp) * 2
            val imageListWidthPx = (MAX_WIDTH - DensityUtils.dp2px(2)*2)/3
            VERTICAL_DEFAULT_HEIGHT = Math.rint(imageListWidthPx * 2.3).toInt()
            VERTICAL_DEFAULT_WIDTH = Math.rint((VERTICAL_DEFAULT_HEIGHT / 1.78)).toInt()
            MomentAnalytics.logger.info(TAG, "setVideo :: VERTICAL_DEFAULT_HEIGHT = $VERTICAL_DEFAULT_HEIGHT, VERTICAL_DEFAULT_WIDTH = $VERTICAL_DEFAULT_WIDTH")
            HORIZONTAL_DEFAULT_HEIGHT = Math.rint(imageListWidthPx * 1.76).toInt()
            HORIZONTAL_DEFAULT_WIDTH = Math.rint((HORIZONTAL_DEFAULT_HEIGHT / 0.75)).toInt()
            MomentAnalytics.logger.info(TAG, "setVideo :: HORIZONTAL_DEFAULT_HEIGHT = $HORIZONTAL_DEFAULT_HEIGHT, HORIZONTAL_DEFAULT_WIDTH = $HORIZONTAL_DEFAULT_WIDTH")

            var tempWidth: Int
            val tempHeight: Int
            val outWidth = it.width
            val outHeight = it.height
            MomentAnalytics.logger.info(TAG, "setVideo :: outWidth = $outWidth, outHeight = $outHeight")
            // Example with a 1080 x 1920 portrait video: scale is 1.777, which is at least 0.99,
            // so height = 534 and width = round(534 / 1.777) = 300. With a 1920 x 1080 landscape
            // video: scale is 0.5625, so height = 408 and width = round(725.3) = 725, which is
            // then clamped to 708.
            if (outWidth > 0) {
                val scale: Float = outHeight.toFloat() / outWidth
                MomentAnalytics.logger.info(TAG, "setVideo :: scale = $scale")
                if (scale >= DEFAULT_SCALE) {
                    tempHeight = VERTICAL_DEFAULT_HEIGHT
                } else {
                    tempHeight = HORIZONTAL_DEFAULT_HEIGHT
                }
                // If outHeight is 0 while outWidth is positive, scale is 0. The division then
                // gives Infinity, and toInt turns that into Int.MAX_VALUE, which the clamp below
                // reduces to MAX_WIDTH.
                tempWidth = rint(tempHeight / scale).toInt()
                // 算出的宽度超过最大宽度时，宽度取最大宽度
                if (MAX_WIDTH in 1 until tempWidth) {
                    tempWidth = MAX_WIDTH
                }
                MomentAnalytics.logger.info(TAG, "setVideo final :: outWidth = $tempWidth, outHeight = $tempHeight")
            } else {
                // 默认 9:16的比例
                tempWidth = VERTICAL_DEFAULT_WIDTH
                // A width of zero or less means the size is unknown, so the current vertical
                // defaults are used.
                tempHeight = VERTICAL_DEFAULT_HEIGHT
            }

            // The layout params are changed in place. This setVideo call is posted from bindData,
            // so the new size takes effect on the next layout pass.
            findViewById<MomentVideoView>(R.id.detail_player).layoutParams.width = tempWidth
            findViewById<MomentVideoView>(R.id.detail_player).layoutParams.height = tempHeight

            findViewById<CardView>(R.id.cv_video_root).visibility = View.VISIBLE
            findViewById<MomentVideoView>(R.id.detail_player).isLooping = true
            // Setup is lazy with caching enabled; the cover image is loaded separately on the next
            // line.
            findViewById<MomentVideoView>(R.id.detail_player).setUpLazy(moment?.moment_video?.url, true, null, null, "")
            findViewById<MomentVideoView>(R.id.detail_player).loadCoverImage(moment?.moment_video?.image_url, 0)

            findViewById<MomentVideoView>(R.id.detail_player).titleTextView.visibility = View.GONE
            findViewById<MomentVideoView>(R.id.detail_player).backButton.visibility = View.GONE
            findViewById<MomentVideoView>(R.id.detail_player).playTag = TAG
            findViewById<MomentVideoView>(R.id.detail_player).playPosition = position
            findViewById<MomentVideoView>(R.id.detail_player).isNeedShowWifiTip = false
            findViewById<MomentVideoView>(R.id.detail_player).setAutoFullWithSize(false)
            findViewById<MomentVideoView>(R.id.detail_player).isReleaseWhenLossAudio = true
            findViewById<MomentVideoView>(R.id.detail_player).isShowFullAnimation = false
            findViewById<MomentVideoView>(R.id.detail_player).setIsTouchWiget(false)
            findViewById<MomentVideoView>(R.id.detail_player).isRotateViewAuto = false
            findViewById<MomentVideoView>(R.id.detail_player).setVideoAllCallBack(object : VideoAllCallBackAdapter() {
                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    // The base handler runs first. If the player registered under videoManagerKey
                    // is not playing at that point, the float view route is opened with is_show
                    // set to true.
                    if (!VideoPlayerManager.getPlayer(videoManagerKey).isPlaying) {
                        ArouterHelper.navigate("/group/floatview", "is_show" to true)
                    }
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    MomentAnalytics.logger.info(TAG, "setContentVideo :: VideoAllCallBack -> onPrepared ::")
                    val musicId = moment?.moment_video?.song_original_id
                    val playDuration = findViewById<MomentVideoView>(R.id.detail_player)?.duration ?: 0
                    MomentAnalytics.logger.info(TAG, "setContentVideo :: VideoAllCallBack -> onPrepared :: playDuration = $playDuration, musicId = $musicId")
                    // 播放时长由毫秒换算为秒
                    val converPlayDuration: Int = if (playDuration > 0) {
                        rint((1.0F * playDuration / 1000L)).toInt()
                    } else {
                        playDuration
                    }
                    // Scene type 2 is passed to the song request only when the moment's video has
                    // a non-empty song id.
                    if (!TextChecker.isEmpty(musicId)) getSongDetail(musicId, converPlayDuration, 2)
                }
            })
        }
    }

    /**
     * Both avatar overlays are hidden first, then at most one is shown. The animated effect is
     * used when its resolved path is non-empty and the page is not cp_room. Otherwise the static
     * decorate frame is shown if it exists. The decorate image is loaded whenever it is non-empty,
     * even if it stays hidden.
     */
    private fun setWreath(comFromPage: String? = null) {
        MomentAnalytics.logger.info(TAG, "setWreath :: comFromPage = $comFromPage")

        // 隐藏原有创建者头像框
        findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<ImageView>(R.id.imgRole)?.visibility = View.GONE
        // 重置管理员动态头像框
        findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv)?.visibility = View.GONE

        // The brand is taken from the moment only while mBrand is still null. bindData clears
        // mBrand, so each bind takes the brand of its own moment.
        if (mBrand == null) {
            mBrand = moment?.member?.brand
        }
        mBrand?.let {
            if (!StringUtils.isEmpty(it.decorate)) ImageLoader.loadImage(findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<ImageView>(R.id.imgRole), it.decorate)
            if (!StringUtils.isEmpty(it.svga_name)) {

                val name = EffectPathResolver.resolvePath(it.svga_name)
                // An effect name that resolves to an empty path is handled like a missing effect
                // and falls back to the static frame.
                if (StringUtils.isEmpty(name) || comFromPage == "cp_room") {
                    // 头像动效为空或来自 cp_room 页面时，头像框不为空则展示头像框
                    if (!StringUtils.isEmpty(it.decorate)) {
                        findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<ImageView>(R.id.imgRole)?.visibility = View.VISIBLE
                    }
                } else {
                    // 头像动效不为空，展示头像动效
                    findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv)?.visibility = View.VISIBLE
                    findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv)?.setSvg(name, false)
                    findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<UiKitLiveVideoSvgView>(R.id.manage_svgIv)?.play()
                }

            } else {
                // 头像动效为空 && 头像框不为空，展示头像框
                if (!StringUtils.isEmpty(it.decorate)) findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header)?.findViewById<ImageView>(R.id.imgRole)?.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Fields are assigned first because every helper reads them. setVideo is posted, so it runs
     * after this method returns and after the other steps. setWreath runs after the header's
     * bindData, so its visibility changes to imgRole and manage_svgIv are applied after the
     * header's own.
     */
    fun bindData(moment: Moment?, gotoPage: String?, videoManagerKey: String, model: MomentCardView.MomentCardType?, mFromPage: String? = null) {
        this.model = model
        this.moment = moment
        this.mBrand = null
        this.position = position
        this.videoManagerKey = videoManagerKey
        this.mFromPage = mFromPage

        MomentAnalytics.logger.debug(TAG, "bindData:: moment=\n$moment")
        findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header).bindData(moment, gotoPage, model)
        setImages()
        post { setVideo() }
        setTags()
        setLocation()

        findViewById<MomentDetailCardFooterView>(R.id.moment_card_footer).bindData(moment, position, null, gotoPage, model)

        setWreath(this.mFromPage)

        // Only the member detail page restyles the header, the footer and this card's tag and
        // location views.
        if (gotoPage == "page_member_detail") {
            findViewById<MomentDetailCardHeaderView>(R.id.moment_card_header).setTheme()
            findViewById<MomentDetailCardFooterView>(R.id.moment_card_footer).setTheme()
            // 处理话题/主题背景
            setTheme()
        }
    }

    // 获取当前DetailCardView的VideoView
    fun getMVideoView(): MomentVideoView? {
        // Returns null if the inflated layout has no detail_player view.
        return findViewById<MomentVideoView>(R.id.detail_player)
    }

    /**
     * Returns early on a null or empty id. Otherwise it enqueues a FriendCardRequest.fetchSong
     * call. Both callbacks only log: the error or body is written only while
     * ActivityStateUtils.isSafe(context) holds, and the Song body is never applied to the view.
     */
    fun getSongDetail(id: String?, playDuration: Int, sceneType: Int) {
        MomentAnalytics.logger.info(TAG, "getSongDetail :: context = ${context}, id = $id, sceneType = $sceneType, playDuration = $playDuration")

        if (TextChecker.isEmpty(id)) {
            MomentAnalytics.logger.error(TAG, "getSongDetail:: ${context.getString(R.string.moment_no_song_id)}")
            return
        }

        val call = ApiFactory.builder.create(FriendCardRequest::class.java).fetchSong(id, sceneType, playDuration)
        call.enqueue(object : Callback<Song?> {
            override fun onFailure(call: Call<Song?>, t: Throwable) {
                MomentAnalytics.logger.info(TAG, "getSongDetail :: onFailure ::")
                if (ActivityStateUtils.isSafe(context)) {
                    MomentAnalytics.logger.error(TAG, "getSongDetail:: ${t.message}")
                }
            }

            override fun onResponse(call: Call<Song?>, response: Response<Song?>) {
                MomentAnalytics.logger.info(TAG, "getSongDetail :: onResponse ::")
                if (ActivityStateUtils.isSafe(context)) {
                    if (response.isSuccessful) {
                        MomentAnalytics.logger.info(TAG, "getSongDetail :: onResponse ::\nbody = ${response.body()}")
                    } else {
                        MomentAnalytics.logger.error(TAG, "getSongDetail:: ${response.errorBody()}")
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Stays 0 until the first setVideo call with a video url. While it is 0, the width clamp
         * in setVideo is skipped.
         */
        private var MAX_WIDTH = 0

        // 竖屏默认宽高
        private var VERTICAL_DEFAULT_WIDTH = DensityUtils.dp2px(100)
        private var VERTICAL_DEFAULT_HEIGHT = DensityUtils.dp2px(178)

        // 横屏默认宽高
        private var HORIZONTAL_DEFAULT_WIDTH = DensityUtils.dp2px(180)
        private var HORIZONTAL_DEFAULT_HEIGHT = DensityUtils.dp2px(135)

        /**
         * A height-to-width ratio at or above this value counts as vertical, so a square video
         * (ratio 1.0) gets the vertical height.
         */
        const val DEFAULT_SCALE = 0.99
    }
}
