package com.daltavia.business.moment.publish.ui.publish

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.CreateMomentsNearAdapter
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishImagesAdapter
import com.daltavia.business.moment.publish.ui.publish.behavior.CustomBottomSheetBehavior
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.common.utils.SoftKeyboardHeightProvider
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import common.modules.base.utils.thread.MainThreadHelper
import app.core.base.image.loader.ImageLoader
import lib.shared.business.moment.publish.media.MediaUtils
import lib.shared.business.moment.publish.media.callback.PublishCallback
import com.app.core.common.toast.MessageUtil
import app.modules.core.ui.utils.StatusBarHelper
import java.io.File

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(),
    PublishCallback, OnCustomCameraSelectListener {

    companion object {
        internal const val MOMENT_TYPE_TOPIC = 1

        internal const val MOMENT_TYPE_RECOMMEND = 2

        internal const val MOMENT_TYPE_CAMERA_IMAGES = 3

        internal const val MOMENT_TYPE_CAMERA_VIDEO = 4

        internal const val MOMENT_TYPE_THEME = 5

        const val INPUT_MODE_VOICE = 2
    }


    private var mThemeId: Int = 0
    private var mIsVideo = false

    private var mBottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>? = null
    /**
     * location
     */
    private var locationAdapter: CreateMomentsNearAdapter? = null
    private var locationwhere: ArrayList<LocationPoi> = ArrayList()

    private var locationList: ArrayList<LocationPoi> = ArrayList()

    private var peekHeight = 0

    /**
     * picture select
     */
    private var mSelectedImages: ArrayList<LocalMedia> = ArrayList()
    private var mPostVideoPath: String? = null // 视频地址

    /**
     * 传过来的视频path
     */
    private var mVideoPath: String? = null

    /**
     * 传过来的图片path
     */
    private var mPicturePath: String? = null
    private var mShareTopicData: RecommendEntity? = null
    private var mRecommendEntity: RecommendEntity? = null
    private var mMomentTheme: MomentTheme? = null

    /**
     * 文件Uri列表
     */
    private val mFileUriList: ArrayList<Uri> = ArrayList()

    private var locationDialog = false
    private var detail_location: String? = null
    private var mMomentType = 0
    private var mAdapter: MomentPublishImagesAdapter? = null
    private val TAG = PublishMomentActivity::class.java.simpleName

    /**
     * 设置视频或者图片或者话题或者推荐话题
     */
    private fun setOtherView() {
        AppMethodBeat.i(253046)
        if (!StringUtils.isEmpty(mPicturePath)) {
            // Only one of the mutually exclusive sources wins, checked in this order: a camera
            // picture path first, then a camera video path, then a shared topic, then a recommend
            // entity, then a theme. When several are set, the earlier branch decides mMomentType
            // and the rest are ignored.
            mMomentType = MOMENT_TYPE_CAMERA_IMAGES
            val inputView = findViewById<MomentInputView>(R.id.momentInputView)
            val inputAlbum = inputView.findViewById<ImageView>(R.id.input_album)
            inputAlbum.visibility = View.GONE
            val picFile = File(mPicturePath)
            // A missing or zero-length file still sets the moment type and hides the album button,
            // but nothing is shown in the image list.
            if (picFile.exists() && picFile.length() > 0) {
                mFileUriList.clear()
                val fileUris = ArrayList<Uri>()
                fileUris.add(Uri.fromFile(picFile))
                // With hideAddButton set, the adapter gets no add tile, so the single camera
                // picture or video cannot be extended from the album.
                mAdapter?.hideAddButton = true
                setImage(fileUris)
            }
        } else if (!StringUtils.isEmpty(mVideoPath)) {
            mMomentType = MOMENT_TYPE_CAMERA_VIDEO
            val inputView = findViewById<MomentInputView>(R.id.momentInputView)
            val inputAlbum = inputView.findViewById<ImageView>(R.id.input_album)
            inputAlbum.visibility = View.GONE
            val videoFile = File(mVideoPath)
            if (videoFile.exists() && videoFile.length() > 0) {
                mAdapter?.hideAddButton = true
                setVideo(mVideoPath)
            }
        } else if (mShareTopicData != null) {
            mMomentType = MOMENT_TYPE_TOPIC
            initParams()
            setTopic(mShareTopicData)
        } else if (mRecommendEntity != null) {
            mMomentType = MOMENT_TYPE_RECOMMEND
            val inputView = findViewById<MomentInputView>(R.id.momentInputView)
            val inputAlbum = inputView.findViewById<ImageView>(R.id.input_album)
            inputAlbum.visibility = View.GONE
            val shareTopicLayout =
                findViewById<LinearLayout>(R.id.ll_share_topic)
            shareTopicLayout.visibility = View.VISIBLE
            ImageLoader.loadImage(
                findViewById(R.id.iv_share_topic),
                mRecommendEntity!!.img
            )
            val shareTopicName =
                findViewById<TextView>(R.id.tv_share_topic_title)
            shareTopicName.text = "# " + mRecommendEntity!!.name
            val shareTopicContent =
                findViewById<TextView>(R.id.tv_share_topic_content)
            shareTopicContent.text = mRecommendEntity!!.desc
        } else if (mMomentTheme != null) {
            mMomentType = MOMENT_TYPE_THEME
        }

        //设置主题和话题
        findViewById<MomentInputView>(R.id.momentInputView).setTopic(
            if (mMomentTheme == null) "" else mMomentTheme?.title,
            if (mShareTopicData == null) "" else mShareTopicData?.name
        )

        AppMethodBeat.o(253046)
    }

    /**
     * set location adapter
     */
    private fun setRecommendPoiLocations(locationpois: MutableList<LocationPoi>?) {
        AppMethodBeat.i(253047)
        // The list update and the adapter refresh are posted to the main thread, so this method
        // may be called from a background callback. A null list leaves the previous data in place
        // but still hides the loader.
        MainThreadHelper.post {
            AppMethodBeat.i(252943)
            locationpois?.let {
                locationList.clear()
                locationwhere.clear()
                // A placeholder entry with id "1" and empty name and tags is kept at index 0 of
                // locationwhere only, so locationwhere is always one longer than locationList.
                // Code that maps an adapter position to locationList must account for this offset.
                locationwhere.add(LocationPoi().apply {
                    //自己插入一个第一条数据
                    id = "1"
                    tags = ""
                    name = ""
                    androidTag = ""
                    rank = 1.0
                })
                locationwhere.addAll(locationpois)
                locationList.addAll(locationpois)
                locationAdapter?.notifyDataSetChanged()
            }
            findViewById<UiKitLoadingView>(R.id.loading).hide()
            // When locationDialog is set, the moment view is only opened after the POI result
            // arrives and the loader is hidden.
            if (locationDialog) {
                momentView()
            }
            AppMethodBeat.o(252943)
        }
        AppMethodBeat.o(253047)
    }

    /**
     * 设置图片 Uri 列表
     *
     * @param multiSelect 是否重置已选内容
     */
    private fun setSelectedPictures(intent: Intent?, multiSelect: Boolean = false) {
        AppMethodBeat.i(253050)
        BeautyLoggerProvider.getLogger().i(TAG, "setSelectedPictures :: intent = $intent")
        if (intent == null) {
            AppMethodBeat.o(253050)
            return
        }
        val selectList = PictureSelector.obtainMultipleResult(intent)
        BeautyLoggerProvider.getLogger().i(TAG, "setSelectedPictures :: selectList size = ${selectList?.size}")
        // In multiSelect mode the new result replaces the current selection. An empty result then
        // clears everything and refreshes the publish button and the grid. Without multiSelect,
        // the results are appended to mSelectedImages.
        if (multiSelect) {
            mFileUriList.clear()
            mSelectedImages.clear()
            if (selectList == null || selectList.isEmpty()) {
                notifyPublishButtonState()
                mAdapter?.notifyDataSetChanged()
                AppMethodBeat.o(253050)
                return
            }
        }
        if (selectList == null || selectList.isEmpty()) {
            AppMethodBeat.o(253050)
            return
        }
        mSelectedImages.addAll(selectList)
        // Only the first item decides between video and picture. The intent's MIME type is checked
        // first, and the file path is used as a fallback. A mixed selection whose first item is a
        // video is treated entirely as that one video.
        val localMedia = selectList[0]
        val fileUri = Uri.fromFile(File(localMedia.path))
        val pictureType = intent.type
        if (pictureType != null && pictureType.contains("video")) {
            setMPostVideoPath(fileUri.path)
            setVideo(mPostVideoPath)
        } else if (MediaUtils.isVideo(fileUri.path)) {
            setMPostVideoPath(fileUri.path)
            setVideo(mPostVideoPath)
        } else {
            //图片选择
            converterImagesToUri(selectList)
        }
        AppMethodBeat.o(253050)
    }


    /**
     * 设置软键盘监听
     */
    private fun setSoftKeyBoardLisenter() {
        AppMethodBeat.i(253051)
        val softKeyboardHeightProvider = SoftKeyboardHeightProvider(this)
        softKeyboardHeightProvider.init()
        softKeyboardHeightProvider.setListener(object : SoftKeyboardHeightProvider.HeightChangeListener {
            override fun onHeightChanged(foot: Int) {
                AppMethodBeat.i(252944)
                val momentInputView = findViewById<MomentInputView>(R.id.momentInputView)
                // A non-zero height means the keyboard is showing. The emoji panel is then sized
                // to match it so that switching between them keeps the layout height unchanged,
                // and the sheet is passed false through K while the keyboard is up.
                if (Math.abs(foot) > 0) {
                    momentInputView.setEmojiViewHeight(Math.abs(foot))
                    val emojiView =
                        momentInputView.findViewById<LinearLayout>(R.id.layout_emoji)
                    emojiView.visibility = View.VISIBLE
                    momentInputView.visibility = View.VISIBLE
                    momentInputView.setSoftOrEmojiIcon(false)
                    peekHeight = Math.abs(foot)
                    mBottomSheetBehavior?.K(false)
                } else {
                    mBottomSheetBehavior?.K(true)

                }
                // In voice mode with the keyboard closed, the selector and emoji panel are hidden
                // unless the bottom sheet is expanded. A missing behavior counts as not expanded.
                if (foot == 0
                    && momentInputView.inputMode == INPUT_MODE_VOICE
                ) { //语音模式
                    if (mBottomSheetBehavior == null || mBottomSheetBehavior?.C() != BottomSheetBehavior.STATE_EXPANDED) { //未展开状态则隐藏
                        hideSelectView()
                        val emojiView =
                            momentInputView.findViewById<LinearLayout>(R.id.layout_emoji)
                        emojiView.visibility = View.GONE
                        momentInputView.showEmojiOrKeyBoard(false)
                    }
                }
                if (foot > 0) {
                    startSelectorBubbleAnimation(false)
                }
                AppMethodBeat.o(252944)
            }
        })

        AppMethodBeat.o(253051)
    }

    /**
     * 设置状态栏高度
     */
    private fun setStatusBar() {
        AppMethodBeat.i(253052)
        val statusBar = findViewById<View>(R.id.status_bar)
        val layoutParams = statusBar.layoutParams
        layoutParams.height = StatusBarHelper.StatusBarTint.getStatusBarHeight(this)
        statusBar.layoutParams = layoutParams
        AppMethodBeat.o(253052)
    }

    /**
     * 设置话题文本和提示
     */
    private fun setTopic(topic: RecommendEntity?) {
        AppMethodBeat.i(253053)
        mShareTopicData = topic
        if (topic == null) {
            BeautyLoggerProvider.getLogger().e(TAG, "setTopic :: topic is null")
            AppMethodBeat.o(253053)
            return
        }
        // A topic whose web_address is "task" is still stored in mShareTopicData, but its hint,
        // toast, theme id and topic label are not applied.
        if ("task" == topic.web_address) {
            BeautyLoggerProvider.getLogger().e(TAG, "setTopic :: web address is task")
            AppMethodBeat.o(253053)
            return
        }
        BeautyLoggerProvider.getLogger().e(TAG, "setTopic :: topic = " + topic.label)
        // 动态输入框提示内容
        val createMomentHint = topic.create_moment_hint
        if (!StringUtils.isEmpty(createMomentHint)) {
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).hint = createMomentHint
        }

        //弹框提示内容
        val createMomentToast = topic.create_moment_toast
        if (!StringUtils.isEmpty(createMomentToast)) {
            MessageUtil.showToast(createMomentToast, 1)
        }
        // mThemeId is only overwritten by a positive topic id, so a zero or negative id keeps any
        // earlier value.
        if (topic.id > 0) {
            mThemeId = topic.id
        }

        findViewById<MomentInputView>(R.id.momentInputView).setTopic(
            if (mMomentTheme == null) "" else mMomentTheme?.title,
            topic.name
        )

        AppMethodBeat.o(253053)
    }

    /**
     * 设置视频路径
     *
     * @param videoPath 视频路径
     */
    private fun setVideo(videoPath: String?) {
        AppMethodBeat.i(253054)
        setMPostVideoPath(videoPath)
        BeautyLoggerProvider.getLogger().i(TAG, "setVideo :: mPostVideoPath = $mPostVideoPath")
        // On an empty path, mPostVideoPath has already been set to that value, but the video flag,
        // adapter mode and URI list are left unchanged.
        if (!StringUtils.isEmpty(mPostVideoPath)) {
            mIsVideo = true
            mAdapter?.videoMode = true
            // Video mode holds exactly one URI, replacing any pictures listed before.
            mFileUriList.clear()
            mFileUriList.add(Uri.fromFile(File(mPostVideoPath!!)))
            mAdapter?.notifyDataSetChanged()
        } else {
            MessageUtil.showMessage("获取视频失败")
        }
        AppMethodBeat.o(253054)
    }

    /**
     * set location_what view
     */
    private fun setgLocationView(poi: LocationPoi?) {
        AppMethodBeat.i(253055)
        val momentInputView: MomentInputView? = findViewById(R.id.momentInputView)
        // A null POI means no location is chosen. The suggestion list is shown again and
        // detail_location is reset to empty instead of null.
        if (poi == null) {
            momentInputView?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.GONE
            momentInputView?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.VISIBLE
            momentInputView?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility =
                View.VISIBLE
            detail_location = ""
        } else {
            momentInputView?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.VISIBLE
            // Names longer than 6 characters are cut to their first 5 plus "...". For example,
            // "ABCDEFGH" becomes "ABCDE...", while a name of exactly 6 characters is shown in
            // full.
            momentInputView?.findViewById<TextView>(R.id.location_tv)?.text =
                if ((poi.name?.length ?: 0) > 6)
                    poi.name?.substring(0, 5) + "..."
                else poi.name
            momentInputView?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.GONE
            momentInputView?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility = View.GONE
            detail_location = poi.name
        }
        AppMethodBeat.o(253055)
    }

}
