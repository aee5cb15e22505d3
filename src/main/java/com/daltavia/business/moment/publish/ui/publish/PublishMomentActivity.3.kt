package com.daltavia.business.moment.publish.ui.publish

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.entity.LocalMedia
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.location.model.LocationModel
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.bean.ImageSizeEntity
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import common.modules.base.utils.thread.MainThreadHelper
import app.lib.base.common.utils.FileUtils
import app.lib.base.media.compress.VideoCompressTask
import app.lib.base.media.compress.VideoCompressor
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.lib.business.moment.publish.stat.CompressTracker
import app.lib.business.moment.publish.ui.contract.PublishMomentView
import app.core.account.login.LoginState
import com.app.core.common.toast.MessageUtil
import app.lib.feature.moment.common.config.MomentConfigHolder
import app.lib.feature.moment.common.display.ScreenSize
import java.io.File
import java.util.regex.Pattern

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), PublishMomentView, OnCustomCameraSelectListener {
    private val TAG = PublishMomentActivity::class.java.simpleName
    private var resIds: MutableMap<String, String>? = null
    private var mImageSizeEntity: ImageSizeEntity? = null
    private var me: BaseMemberBean? = null
    private var mIsCompress: Boolean = true
    private var mLocationReal: String? = null    // 定位城市
    private var longitude: String? = null       // 经度
    private var latitude: String? = null        // 纬度
    private var locationcity: String? = null    // 城市
    private var detail_location: String? = null // 详细定位地址
    private var mPostVideoPath: String? = null  // 原始视频
    private var mIsClosedByUser: Boolean = false // 放弃定位

    /**
     * 压缩视频
     */
    private fun compressVideo(input: String, output: String): String? {
        AppMethodBeat.i(252995)
        BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: input = $input, output = $output")
        var outputFile: String? = null
        try {
            val metadataRetriever = MediaMetadataRetriever()
            metadataRetriever.setDataSource(mPostVideoPath)
            val dur = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val wid = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val hig = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val rotation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: duration = $dur, width = $wid, height = $hig, rotation = $rotation")
            val inputFile = if (TextUtils.isEmpty(mPostVideoPath)) null else File(mPostVideoPath!!)
            BeautyLoggerProvider.getLogger().f(TAG, "compressVideo :: videoFileExist = ${inputFile?.exists()}, fileLength = ${inputFile?.length()}", true)
            // Unparseable or missing dimensions become 0, so later maths never has to deal with
            // null.
            var initialWidth = wid?.toIntOrNull() ?: 0
            var initialHeight = hig?.toIntOrNull() ?: 0
            val duration = dur?.toIntOrNull() ?: 0

            //判断视频的时长
            if (duration < 1 * 1000) {
                if (ActivityStateUtils.isAlive(this)) {
                    // The toast is posted to the main thread because this method may run off it.
                    // The check that the activity is alive comes first.
                    MainThreadHelper.post {
                        MessageUtil.showToast("视频时长过短")
                    }
                }
                AppMethodBeat.o(252995)
                return null
            }

            if (StringUtils.isEmpty(wid) || StringUtils.isEmpty(hig)
                    || wid!!.toInt() <= 0 || hig!!.toInt() <= 0) {
                val configs = ScreenSize
                mImageSizeEntity!!.setWidth(configs.getWidth())
                mImageSizeEntity!!.setHeight(configs.getHeight())
            } else {
                mImageSizeEntity = ImageSizeEntity()
                when (rotation) {
                    "0", "180" -> {
                        mImageSizeEntity!!.setWidth(initialWidth)
                        mImageSizeEntity!!.setHeight(initialHeight)
                    }
                    "90", "270" -> {
                        mImageSizeEntity!!.setWidth(initialWidth)
                        mImageSizeEntity!!.setHeight(initialHeight)
                    }
                    else -> {
                    }
                }
            }

            // 获取配置中的大小和宽度
            val baseConfig = MomentConfigHolder.getConfiguration()
            // Zero, negative or missing config values fall back to 35 (megabytes) and 360 (pixels
            // for the short side).
            val compressSize = if ((baseConfig?.moment_video_size ?: 0) > 0) baseConfig!!.moment_video_size else 35
            val baseVideoWidth = if ((baseConfig?.moment_video_width ?: 0) > 0) baseConfig!!.moment_video_width else 360
            val bitrate = baseConfig?.moment_video_bitrate

            // Compression is skipped when the file fits the size limit. With the default of 35 the
            // limit is 35 * 1024 * 1024 = 36700160 bytes, and a file of exactly that size is also
            // sent as is. A missing input file never takes this path.
            if (inputFile != null && inputFile.exists() && compressSize * 1024 * 1024 >= inputFile.length()) {
                BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: video is less than 35M, skipped compress")
                // The flag is left false here, so later steps know the returned path is the
                // original video and not a compressed copy.
                mIsCompress = false
                CompressTracker.trackCompress("success", mPostVideoPath, null, false)
                AppMethodBeat.o(252995)
                return mPostVideoPath
            }
            mIsCompress = true

            // 判断横竖屏视频
            var outWidth = 0
            var outHeight = 0
            // A square video counts as landscape, so its width is scaled and its height is set to
            // the base width.
            val isVertical = initialWidth < initialHeight
            // The scale is always the long side over the short side, so it is at least 1. For
            // example, a 720x1280 portrait video gives 1280 / 720 ≈ 1.78.
            val scale: Float = if (isVertical) {
                initialHeight.toFloat() / initialWidth
            } else {
                initialWidth.toFloat() / initialHeight
            }
            if (isVertical) {
                outWidth = baseVideoWidth
                // With the default base width of 360, the 720x1280 example becomes 360 x (360 *
                // 1.78) = 360 x 640. The long side is truncated by toInt().
                outHeight = (baseVideoWidth * scale).toInt()
            } else {
                outWidth = (baseVideoWidth * scale).toInt()
                outHeight = baseVideoWidth
            }

            BeautyLoggerProvider.getLogger().i(TAG, "CompressAsyncTask :: outWidth = $outWidth, outHeight = $outHeight, scale = $scale bitrate = $bitrate  baseVideoWidth = $baseVideoWidth")

            // 开始压缩
            if (ActivityStateUtils.isAlive(this)) {
                MainThreadHelper.post {
                    MessageUtil.showToast("视频压缩中")
                }
            }
            // The output file is prepared before the compressor is built, so the compressor has a
            // target path to write to.
            FileUtils.prepareFile(output)

            BeautyLoggerProvider.getLogger().i(TAG, "compressVideo :: start compress video")
            val builder = VideoCompressor.create(this, input)
            builder.output(output)
            builder.width(outWidth)
            // A missing bitrate in the config is passed on as 0.
            builder.bitrate(bitrate ?: 0)
            builder.height(outHeight)

            // The returned path can be null. The code below treats null, or a path whose file does
            // not exist, as a failed compression.
            outputFile = VideoCompressTask.execute(builder) {
                AppMethodBeat.i(252892)
                MainThreadHelper.post {
                    if (ActivityStateUtils.isAlive(this)) {
                        // Compression fills only the first half of the progress bar, since the
                        // reported value is divided by 2. For example, 60 shows as 30.
                        findViewById<ProgressBar>(R.id.v_progress).setProgress(it.toInt() / 2)
                    }
                }
                AppMethodBeat.o(252892)
            }

            val result = if (outputFile == null || !File(outputFile).exists()) {
                "failed: compressed file not found"
            } else {
                "success"
            }
            CompressTracker.trackCompress(result, mPostVideoPath, outputFile, true)

        } catch (exp: Exception) {
            exp.printStackTrace()
            BeautyLoggerProvider.getLogger().e(TAG, "compressVideo :: error, exp = ${exp.message}")
            MainThreadHelper.post {
                if (ActivityStateUtils.isAlive(this)) {
                    MessageUtil.showToast("\u83b7\u53d6\u89c6\u9891\u4fe1\u606f\u51fa\u9519")
                }
            }
            CompressTracker.trackCompress("error: ${exp.message}", mPostVideoPath, outputFile, false)
        }
        AppMethodBeat.o(252995)
        // This returns the compressed file path, or null if compression did not produce one.
        return outputFile
    }

    /**
     * For each item, the compressed file is used when the item reports compression and the
     * original path otherwise. The order of the list is kept.
     */
    private fun converterImagesToUri(list: List<LocalMedia>) {
        AppMethodBeat.i(252996)
        val uris = arrayListOf<Uri>()
        for (i in list.indices) {
            if (list[i].isCompressed) {
                val uri = Uri.fromFile(File(list[i].compressPath))
                uri?.apply {
                    uris.add(uri)
                }
            } else {
                val uri = Uri.fromFile(File(list[i].path))
                uri?.apply {
                    uris.add(uri)
                }
            }
        }
        setImage(uris)
        AppMethodBeat.o(252996)
    }

    private fun doLocationResult(location: LocationModel?) {
        AppMethodBeat.i(252997)
        BeautyLoggerProvider.getLogger().i(TAG, "doLocationResult :: address = ${location?.province}, ${location?.city}, ${location?.district}")
        // 最新定位的点为0.0 的时候，提示检查定位权限
        if (location == null || Pattern.compile("[a-zA-Z]+").matcher("" + location.longitude).find()
                || (location.longitude == 0.0 && StringUtils.isEmpty(location.province))) {
            MessageUtil.showToastRes(R.string.moment_publish_toast_check_location_permissions, 1);
            AppMethodBeat.o(252997)
            return
        }
        mLocationReal = location.city
        // The shown label is "city·district" when both are present, the city alone when there is
        // no district, and the district when there is no city.
        if (!TextUtils.isEmpty(mLocationReal)) {
            if (!TextUtils.isEmpty(location.district)) {
                mLocationReal = location.city + "·" + location.district
            }
        } else {
            mLocationReal = location.district
        }

        locationcity = location.city
        detail_location = location.city
        longitude = location.longitude.toString()
        latitude = location.latitude.toString()

        // The location is still stored when the user has closed location, but it is marked as not
        // shown.
        if (mIsClosedByUser) {
            setLocationInfo(false)
        } else {
            setLocationInfo(true)
        }

        // A non-empty label shows the location row. An empty label hides it and shows the
        // location_what_ll view instead.
        if (!TextUtils.isEmpty(mLocationReal)) {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_ll).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text = location.city
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_what_ll).visibility = GONE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_what_ll).visibility = GONE
        } else {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_ll).visibility = GONE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.location_tv).text = location.city
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<RecyclerView>(R.id.location_rv).visibility = VISIBLE
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.location_what_ll).visibility = VISIBLE
        }
        AppMethodBeat.o(252997)
    }

    /**
     * Text the user typed always wins. Otherwise the saved monologue is used, but only when a
     * camera_material_id is present and the member's monologue_status is 0 or 1. In every other
     * case the result is an empty string.
     */
    private fun getEditTextContent(): String {
        AppMethodBeat.i(252998)
        // 内容
        val editText = findViewById<UiKitEmojiconEditText>(R.id.edit_content)
        val editTextContent = editText.text.toString()
        BeautyLoggerProvider.getLogger().i(TAG, "getEditTextContent :: editTextContent = $editTextContent")
        if (!StringUtils.isEmpty(editTextContent)) {
            AppMethodBeat.o(252998)
            return editTextContent
        } else if (resIds?.containsKey("camera_material_id") == true) {
            me?.let {
                if (it.monologue_status == 0 || it.monologue_status == 1) {
                    val monologue = LoginState.getInstance().getString("monologue")
                    BeautyLoggerProvider.getLogger().i(TAG, "getEditTextContent :: monologue = $monologue")
                    AppMethodBeat.o(252998)
                    return monologue
                }
            }
        }
        AppMethodBeat.o(252998)
        return ""
    }

    /**
     * Each entry of resIds is copied into the json object under its own key. When resIds is null,
     * an empty string is returned instead of an empty object.
     */
    private fun getMaterial(): String {
        AppMethodBeat.i(252999)
        BeautyLoggerProvider.getLogger().i(TAG, "getMaterial ::")

        if (resIds != null) {
            val json = g.q.c.o_2()

            for (key in resIds!!.keys) {
                val value = resIds!![key]
                BeautyLoggerProvider.getLogger().i(TAG, "getMaterial :: key = $key, value = $value")
                json.n(key, value)
            }

            val material = json.toString()
            AppMethodBeat.o(252999)
            return material
        }

        AppMethodBeat.o(252999)
        return ""
    }
}
