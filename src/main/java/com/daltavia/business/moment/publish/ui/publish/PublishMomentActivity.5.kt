package com.daltavia.business.moment.publish.ui.publish

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.adapter.CreateMomentsNearAdapter
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishImagesAdapter
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.view.CustomRecyclerView
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DensityUtils
import app.modules.base.utils.text.StringUtil
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.mvp.view.PublishMomentView
import app.core.account.login.LoginState
import app.modules.core.permission.PermissionCallback
import app.modules.core.permission.PermissionManager
import app.modules.core.permission.ext.check.hasPermissions
import app.modules.core.permission.model.feature.type.PermissionType
import app.core.module.router.ArouterHelper
import app.modules.core.router.param.type.ParamType
import app.core.analytics.sensors.event.click.ClickTrackEvent
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), PublishMomentView, OnCustomCameraSelectListener {

    companion object

    private val MAX_IMAGES_COUNT = 9

    private val mTag = PublishMomentActivity::class.java.simpleName

    private var mCreateMomentFrom: String? = null

    private val mFileUriList = ArrayList<Uri>()

    // video
    private var mIsVideo = false

    private var mCurrentPath: String? = null

    private var mPostVideoPath: String? = null

    // image
    private var mSelectedImages = ArrayList<LocalMedia>()

    private var mPicturePath: String? = null

    private var mAdapter: MomentPublishImagesAdapter? = null

    // monologue
    private var mMomentType = 0

    private var mMomentTheme: MomentTheme? = null

    // location
    private var mLatitude: String? = null
    private var mLongitude: String? = null
    private var mLocation: String? = null

    // 地址语义化后的信息
    private var detail_location: String? = null

    private var locationAdapter: CreateMomentsNearAdapter? = null

    // title
    private var hasTopic // 话题
            = false

    // share_topic
    private var mShareTopicData: RecommendEntity? = null

    // remind_user
    private val mRecommendMemberList = ArrayList<BaseMemberBean>()

    private var mSelectFragment: PictureSelectorFragment? = null
    private var mInputMethodManager: InputMethodManager? = null
    private var resIds: Map<String, String> = HashMap()

    private val TITLE_CREATE_MOMENT = "CreateMoment"

    internal var IS_FIRST_REFUSE = "is_first_refuse"

    private var locationwhere = ArrayList<LocationPoi>()

    private fun initPhotosView() {
        AppMethodBeat.i(253006)

        val recyclerView =
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(
                R.id.rv_publish_images
            )

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = MomentPublishImagesAdapter(this,
            mFileUriList,
            MAX_IMAGES_COUNT,
            itemListener = object : MomentPublishImagesAdapter.ItemListener {

                // 点击添加图片
                override fun onAddClick() {
                    AppMethodBeat.i(252914)

                    chooseMorePhotos()
                    // sensor
                    BeautyLoggerProvider.trackEvent(ClickTrackEvent("").put("\$title", TITLE_CREATE_MOMENT))
                    AppMethodBeat.o(252914)
                }


                // 点击删除图片
                override fun onDeleteClick(position: Int) {
                    AppMethodBeat.i(252915)

                    if (mIsVideo) {
                        mIsVideo = false
                        mPostVideoPath = null
                    }
                    val fileUriCount = mFileUriList.size
                    if (position in 0..(fileUriCount - 1)) {
                        mFileUriList.removeAt(position)
                        notifyPublishButtonState()
                        mAdapter?.notifyDataSetChanged()
                    }

                    val selectImagesSize = mSelectedImages.size
                    if (position in 0..(selectImagesSize - 1)) {
                        mSelectedImages.removeAt(position)
                        mSelectFragment?.setBindSelectImages(mSelectedImages)
                    }

                    if (mFileUriList.isEmpty()) {
                        if (mAdapter?.hideAddButton == true) {
                            mMomentType = 0
                        }
                        setMPicturePath(null)
                        setMVideoPath(null)
                        mAdapter?.hideAddButton = false
                        findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.input_album).visibility =
                            View.VISIBLE
                    }
                    AppMethodBeat.o(252915)

                }

                // 点击预览图片
                override fun onPreviewClick(position: Int) {
                    AppMethodBeat.i(252916)

                    val postcard = ArouterHelper.build("fragment://media/preview")
                    val videoPath = getMVideoPath()
                    postcard.withParam("video_path", videoPath)
                    postcard.withParam("container_status_color", Color.BLACK)
                    postcard.withParam("container_immersive", true)
                    if (mIsVideo) {
                        postcard.withParam("video_path", mPostVideoPath)
                    } else {
                        postcard.withParamOfType("imgUriList",
                            mFileUriList,
                            ParamType.PARCELABLE_LIST)
                        postcard.withParam("position", position)
                    }
                    postcard.navigate()

                    AppMethodBeat.o(252916)
                }
            })

        findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(R.id.rv_publish_images).adapter =
            mAdapter
        (findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(R.id.rv_publish_images).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        mAdapter?.notifyDataSetChanged()

        AppMethodBeat.o(253006)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(253007)
        locationwhere.add(LocationPoi().apply {
                id = "1";tags = "";name = "";androidTag = "";rank = 1.0})
        locationAdapter = CreateMomentsNearAdapter(
            this,
            locationwhere = locationwhere,
            engine = 2
        )

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val detailManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<RecyclerView>(R.id.location_rv)
            ?.layoutManager = manager


        locationAdapter!!.listener = object : CreateMomentsNearAdapter.LocationSelectListener {
            override fun onLocationSelected(position: Int, location: LocationPoi) {
                AppMethodBeat.i(252917)

                if (location.id.equals("1")) {
                    if (!PermissionManager.get().hasPermissions(
                            this@PublishMomentActivity,
                            arrayOf())) {
                        showPermissionsDialog()
                    } else {
                        getSingleTimeAddress(true, true)
                    }
                    AppMethodBeat.o(252917)
                    return
                }
                setgLocationView(location)

                AppMethodBeat.o(252917)
            }

        }

        findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<ImageView>(R.id.location_delete)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    AppMethodBeat.i(252918)
                    detail_location = ""
                    mLocation = ""
                    findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<RecyclerView>(R.id.location_rv)?.visibility = View.VISIBLE
                    findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<LinearLayout>(R.id.location_ll)?.visibility = View.GONE
                    findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<LinearLayout>(R.id.location_what_ll)?.visibility = View.VISIBLE
                    AppMethodBeat.o(252918)
                }
            })


        findViewById<MomentInputView>(R.id.momentInputView)?.findViewById<RecyclerView>(R.id.location_rv)?.adapter =
            locationAdapter
        AppMethodBeat.o(253007)
    }

    private fun initTitleBar() {
        AppMethodBeat.i(253008)

        findViewById<Button>(R.id.moment_publish_submit_btn).setOnClickListener {
            AppMethodBeat.i(252919)
            upLoadMoment()
            // sensor
            BeautyLoggerProvider.trackEvent(ClickTrackEvent("").put("\$title", TITLE_CREATE_MOMENT))
            AppMethodBeat.o(252919)
        }

        findViewById<ImageView>(R.id.moment_publish_back_btn).setOnClickListener {
            AppMethodBeat.i(252920)
            onBackPressed()
            AppMethodBeat.o(252920)
        }
        AppMethodBeat.o(253008)

    }

    private fun initView() {
        AppMethodBeat.i(253009)

        mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager

        findViewById<UiKitEmojiconEditText>(R.id.edit_content).setEmojiconSize(DensityUtils.dp2px(
            24))

        initPhotosView()

        setEditTextMaxTextCount()

        // 恢复编辑
        restoreView()

        // 确定发布按钮状态
        notifyPublishButtonState()

        // 初始化  标题栏
        initTitleBar()

        // 初始化  功能键监听
        initListener()

        // 初始化 位置
        setLocationInfo(false)

        // 是否能些 @功能
        setIsEnableRecommendUser()

        // 其他 ：@,话题
        setOtherView()

        initRecyclerView()

        // 独白
        if (resIds.containsKey("camera_material_id")) {
            LoginState.get().observe { _: String ->
                AppMethodBeat.i(252921)

                setMonologueView()

                AppMethodBeat.o(252921)
            }
        }
        chooseMorePhotos(false)
        // 广告处理
        setAdView()

        AppMethodBeat.o(253009)
    }


    // 是否有输入信息
    private fun isShowStorageHintDialog(): Boolean {
        AppMethodBeat.i(253010)

        var isShow =
            !(TextUtils.isEmpty(findViewById<UiKitEmojiconEditText>(R.id.edit_content).text?.trim()) && mSelectedImages.isNullOrEmpty() && TextUtils.isEmpty(
                mPostVideoPath) && mMomentTheme == null && (mShareTopicData?.id ?: 0) == 0 && mRecommendMemberList.isNullOrEmpty() && StringUtil.isEmpty(
                mPicturePath))


        AppMethodBeat.o(253010)
        return isShow
    }

    private fun jpgConverter(path: String): File {
        AppMethodBeat.i(253011)
        val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path)
        var jpgPath: String = path.substring(0, path.length - 4) + "jpg"
        BeautyLoggerProvider.logger().d("", jpgPath)
        val file = File(jpgPath)
        try {
            val out = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        AppMethodBeat.o(253011)
        return file
    }

    private fun matchingLocationWithGPS() {
        AppMethodBeat.i(253012)
        var firstRefuse = AppContextProvider.get().getBoolean(IS_FIRST_REFUSE, true)
        PermissionManager.get().requestPermissions(this,
            arrayOf(PermissionType.LOCATION),
            object : PermissionCallback {
                override fun onGranted() {
                    getSingleTimeAddress(true, true)
                }

                override fun onDenied() {
                    // the first refusal is tolerated, later ones show the permission dialog
                    if (firstRefuse) {
                        firstRefuse = false
                    } else {
                        showPermissionsDialog()
                    }
                }
            })
        AppMethodBeat.o(253012)
    }

}
