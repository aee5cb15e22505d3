package com.daltavia.business.moment.publish.ui.publish

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.publish.bean.PublishStorageBean
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.media.file.DensityUtils
import app.common.business.moment.publish.beauty.listener.BeautyInnerListener
import app.common.business.moment.publish.event.PublishMomentEvent
import app.common.business.moment.publish.ui.callback.BeautyDataCallback
import app.common.business.moment.publish.ui.storage.cache.PublishStorageManager
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(),
    BeautyInnerListener,
    OnCustomCameraSelectListener {

    private val TAG = PublishMomentActivity::class.java.simpleName

    private val MAX_IMAGES_COUNT = 9

    private val mFileUriList = ArrayList<Uri>()
    private var mSelectedImages = ArrayList<LocalMedia>()
    private var mSelectFragment: PictureSelectorFragment? = null

    private val mRecommendMemberIdList = ArrayList<String>()

    /**
     * 接口传的结果
     */
    private var mPostVideoPath: String? = null

    private var mRecommendEntity: RecommendEntity? = null

    private var mShareTopicData: RecommendEntity? = null

    private var mMomentType = 0

    private var mIsVideo = false

    private var mLocation: String? = null

    private var locationList = ArrayList<LocationPoi>()

    private var detail_location: String? = null

    private var locationcity: String? = null

    private var referTitle: String? = null

    private var mMomentTheme: MomentTheme? = null

    private var mPublishStorageBean: PublishStorageBean? = null
    private var resIds: Map<String, String> = HashMap()

    private var hasVeltatix: Boolean = false

    companion object


    private fun momentView() {
        // Every entry is reset to "0" first so that at most the entries whose name equals
        // detail_location are tagged "1". When detail_location is null or empty, nothing is
        // tagged.
        for (i: Int in locationList.indices) {
            locationList[i].tags = "0"
            if (!TextUtils.isEmpty(detail_location)) {
                if (detail_location == locationList[i].name) {
                    locationList[i].tags = "1"
                }
            }
        }
        val controlFragment = SelectLocationFragment()
        controlFragment.setDataAndListener(
            locationcity,
            locationList,
            object : SelectLocationFragment.SelectLocationListener {
                override fun onCityChecked() {
                    findViewById<MomentInputView>(R.id.momentInputView)?.let {
                        it.findViewById<LinearLayout>(R.id.location_ll)
                            ?.let { it.visibility = View.VISIBLE }
                        it.findViewById<TextView>(R.id.location_tv)
                            ?.let { it.text = if ((locationcity?.length ?: 0) > 6) (locationcity?.substring(0, 5) + "...") else locationcity }
                    }
                    findViewById<MomentInputView>(R.id.momentInputView)?.let {
                        it.findViewById<RecyclerView>(R.id.location_rv)
                            ?.let { it.visibility = View.GONE }
                    }
                    findViewById<MomentInputView>(R.id.momentInputView)?.let {
                        it.findViewById<LinearLayout>(R.id.location_what_ll)
                            ?.let { it.visibility = View.GONE }
                    }
                    // Choosing the city marks the city itself as the selection, so the next time
                    // the picker opens the POI with the same name, if any, is tagged "1".
                    detail_location = locationcity
                }

                override fun onPoiSelected(poi: LocationPoi) {
                    setgLocationView(poi)
                }

                // Clearing both detail_location and mLocation to empty strings means the stat
                // event reports an empty location rather than a stale one.
                override fun onNoLocationSelected() {
                    detail_location = ""
                    mLocation = ""
                    findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text = ""
                    setgLocationView(null)
                }

                override fun onCancel() {
                }

            }, findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text?.toString())
        controlFragment.show(supportFragmentManager, SelectLocationFragment::class.java.simpleName)
    }



    /**
     * change background transparent with slide ratio
     */
    private fun notifyBackgroundAnimWithSlide(ratio: Float) {
        findViewById<View>(R.id.v_publish_select_fragment_bg).apply {
            visibility = View.VISIBLE
            alpha = ratio
        }
        mSelectFragment?.notifyTitleAnimWithSlide(ratio, false)
    }

    private fun onPostExecute(compressedFilePath: String?) {
        // The compression result may arrive after the activity is gone. Returning early avoids
        // touching views or starting an upload for a dead screen.
        if (!ActivityStateUtils.isAlive(this)) return
        BeautyLoggerProvider.logger()
            .i(TAG, "onPostExecute: compressedFilePath: $compressedFilePath mPostVideoPath: $mPostVideoPath")

        // The path is stored before upLoadVideo runs, so the upload uses the compressed file; a
        // null result is stored as it is.
        setMPostVideoPath(compressedFilePath)
        upLoadVideo()
    }

    private fun onPreExecute() {
        findViewById<ProgressBar>(R.id.v_progress).visibility = View.VISIBLE
        reSizeLayoutProgress(true)
    }


    /**
     * 重新设置进度布局的高度
     */
    private fun reSizeLayoutProgress(large: Boolean) {
        val layoutProgress: RelativeLayout = findViewById(R.id.layout_progress)
        // The progress strip is 2dp while work is running and 1dp otherwise.
        layoutProgress.layoutParams.height = if (large) DensityUtils.dp2px(2) else DensityUtils.dp2px(1)
    }

    private fun restoreView() {
        // A saved draft is looked up by the current theme id, which may be null. The draft's own
        // theme replaces mMomentTheme only afterwards, at the end of this method.
        val asyncStorageBean = PublishStorageManager.getStorage(mMomentTheme?.id)
        if (null != asyncStorageBean) {
            mPublishStorageBean = asyncStorageBean
            // The draft's type is applied first because the image and video branches below depend
            // on mMomentType.
            asyncStorageBean.momentType?.let { mMomentType = it.toInt() }
            if (!TextUtils.isEmpty(mPublishStorageBean?.textContent)) {
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(mPublishStorageBean?.textContent)
            }
            mPublishStorageBean?.imageLists?.let { imageLists ->
                if (imageLists.isNotEmpty()) {
                    mPublishStorageBean?.let {
                        // In type 3 the first stored image is also the main picture. Its
                        // compressed path is used when StringUtils.shouldUseCompressPath says the
                        // original path should not be read directly.
                        if (mMomentType == 3) {
                            val localMedia = imageLists[0]
                            // 兼容性判断
                            val androidQIsCompressPath = StringUtils.shouldUseCompressPath(localMedia.path)
                            setMPicturePath(if (androidQIsCompressPath) localMedia.compressPath else localMedia.path)
                        }
                        val selectedImages = imageLists
                        // Images are appended, not replacing the list, so this should run on an
                        // empty mSelectedImages to avoid duplicates.
                        mSelectedImages.addAll(selectedImages)
                        converterImagesToUri(mSelectedImages)
                    }
                }
            }
            mPublishStorageBean?.videoPath?.let {
                if (!TextUtils.isEmpty(mPublishStorageBean?.videoPath)) {
                    if (mMomentType == 4) {
                        setMVideoPath(mPublishStorageBean?.videoPath)
                    }

                    // The draft's video path is restored as the upload path for every type; it
                    // also becomes mVideoPath only for type 4.
                    setMPostVideoPath(mPublishStorageBean?.videoPath)
                    setVideo(mPostVideoPath)
                }
            }
            mPublishStorageBean?.momentTheme?.let { mMomentTheme = it }

            mPublishStorageBean?.shareTopic?.let { mShareTopicData = it }
            // A null theme or topic is shown as an empty string, not as "null".
            findViewById<MomentInputView>(R.id.momentInputView).setTopic(if (mMomentTheme == null) ""
            else mMomentTheme?.title, if (mShareTopicData == null) "" else mShareTopicData?.name)

            setMomentRecommendMember(mPublishStorageBean?.recommendFriends)
        }
    }

    /**
     * 选择图片
     */
    private fun selectMedia(): PictureSelectionModel {
        BeautyLoggerProvider.logger().i(TAG, "startPictureSelector ::")
        return PictureSelector.create(this)
            .openGallery(
                if (mFileUriList.size <= 1) PictureMimeType.ofAll() else PictureMimeType
                    .ofImage()
            )
            .maxSelectNum(MAX_IMAGES_COUNT)// 最大图片选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(2)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(true)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(!hasVeltatix)// 是否显示拍照按钮
            .setCameraIcRes(R.drawable.moment_publish_selector_camera_icon)
            .setCameraBgColor(Color.parseColor("#f3f3f3"))
            .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
            .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true) // 裁剪框是否可拖动
            .circleDimmedLayer(true)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .openClickSound(false)// 是否开启点击声音
            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .cropCompressQuality(98)// 裁剪压缩质量
            .minimumCompressSize(0)// 小于该大小(kb)的图片不压缩
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .rotateEnabled(true) // 裁剪是否可旋转图片
            .scaleEnabled(true)// 裁剪是否可放大缩小图片
            .videoMaxSecond(60)//显示多少秒以内的视频or音频也可适用
            .recordVideoSecond(30)//录制视频秒数 默认60s
            .isDragFrame(true)
            .setOnCustomCameraSelectListener(this)
            .theme(R.style.picture_default_style)
    }

    private fun selectRecommendFriend() {
        // A copy of the current IDs is passed, so the picker starts with the existing friends
        // checked and the list itself is not modified here.
        val hashSet = HashSet<String>()
        if (mRecommendMemberIdList.isNotEmpty()) {
            hashSet.addAll(mRecommendMemberIdList)
        }
        val selectFriendsFragment = SelectFriendsFragment()
        selectFriendsFragment.setData(hashSet, object : BeautyDataCallback<HashMap<String, BaseMemberBean>> {
            override fun excuteData(view: View, data: HashMap<String, BaseMemberBean>?) {
                // The result replaces the chosen friends through setMomentRecommendMember, and
                // data may be null.
                setMomentRecommendMember(data)
                selectFriendsFragment.dismiss()
            }
        })
        selectFriendsFragment.show(supportFragmentManager, SelectFriendsFragment::class.java.simpleName)
    }

    /**
     * 动态发表神策
     *
     * @param moment 动态
     */
    private fun sensorsStat(moment: Moment?) {
        BeautyLoggerProvider.logger().i(TAG, "sensorsStat :: mMomentType = $mMomentType, mIsVideo = $mIsVideo")
        // 素材来源
        var materialSource = ""
        // 素材 id
        var materialId: String? = ""
        // The numeric mMomentType values map to the labels below: 1 join topic, 2 share topic, 3
        // photo shot, 4 video shot, 5 theme. Any other value falls back to the upload labels.
        when (mMomentType) {
            // 图片拍摄
            3 -> {
                materialSource = "图片拍摄"
            }
            // 视频拍摄
            4 -> {
                when {
                    // A camera material id takes priority over a song id. Only the album case
                    // reports a materialId; every other case sends an empty string.
                    resIds.containsKey("camera_material_id") -> {
                        materialId = resIds["camera_material_id"]
                        materialSource = "影集"
                    }

                    resIds.containsKey("song_original_id") -> {
                        materialSource = "视频拍摄(有音乐)"
                    }

                    else -> {
                        materialSource = "视频拍摄(无音乐)"
                    }
                }
            }
            // 主题
            5 -> {
                materialSource = "主题"
            }
            // 分享话题
            2 -> {
                materialSource = "分享话题"
            }
            // 参与话题
            1 -> {
                materialSource = "参与话题"
            }
            // 图片上传
            else -> {
                materialSource = if (mIsVideo) "视频上传" else "图片上传"
            }
        }

        BeautyLoggerProvider.logger().i(TAG, "sensorsStat :: materialSource = $materialSource, materialId = $materialId, mTopic = $mShareTopicData")

        BeautyLoggerProvider.track(
            PublishMomentEvent().apply {
                // A missing topic is reported as id 0 and a missing theme type as -1, so these
                // values mean "none" in the event.
                setTopicId(mShareTopicData?.id ?: 0)
                setTopicName(mShareTopicData?.name)
                // Having mRecommendEntity set is what marks the post as a share rather than a
                // normal publish.
                setPublishType(if (mRecommendEntity != null) "分享" else "普通发布")
                setMaterialType(if (mIsVideo) "video" else "image")
                setMaterialSource(materialSource)
                setMaterialId(materialId)
                setMomentId(if (moment == null) "" else moment.moment_id)
                setLocation(mLocation)
                setReferTitle(referTitle)
                setThemeTitle(if (mMomentTheme == null) "" else mMomentTheme?.title)
                setThemeType(mMomentTheme?.type ?: -1)
            }
        )
    }
}
