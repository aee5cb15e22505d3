package com.daltavia.business.moment.publish.ui.publish

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.modules.base.location.LocationService
import app.modules.base.location.api.LocationOption
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.ui.input.MomentInputListener
import app.core.analytics.sensors.event.click.ClickTrackEvent
import com.google.gson.JsonObject
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.daltavia.base.location.model.LocationModel
import com.daltavia.base.location.model.LocationPoi
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.bean.ImageSizeEntity
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.core.uikit.view.UiKitLoadingView
import com.daltavia.feature.moment.common.bean.MomentTheme
import com.daltavia.feature.moment.common.bean.RecommendEntity
import org.json.JSONObject

class PublishMomentActivity : AppCompatActivity(), MomentInputListener,
    OnCustomCameraSelectListener {
    private val TAG = PublishMomentActivity::class.java.simpleName

    /**
     * 埋点页面标题
     */
    private val TITLE_CREATE_MOMENT = "创建动态页"

    //是否打开地址选择框
    private var locationDialog = false

    private var locationList = ArrayList<LocationPoi>()

    var mMomentTheme: MomentTheme? = null

    var mShareTopicData: RecommendEntity? = null

    private var mThemeId: Int = 0

    private var attrs: String = ""

    private fun getSingleTimeAddress(
        change: Boolean = false,
        locationDialog: Boolean = false
    ) {
        BeautyLoggerProvider.getLogger().i(TAG, "getSingleTimeAddress ::")
        // The flag is saved on the instance so code that runs after the result can tell whether
        // the address dialog was requested.
        this.locationDialog = locationDialog
        // Once POIs are cached, no location request is made and the loading view is not shown.
        if (locationList.size > 0) {
            momentView()
            return
        }
        if (this.locationDialog) {
            val loadingView = this.findViewById<UiKitLoadingView>(R.id.loading)
            loadingView?.show()
        }
        val currentTimeMillis = System.currentTimeMillis()
        // 距上次 POI 定位超过十分钟才允许再次进行 POI 定位
        val canPoiLocation = currentTimeMillis - mPoiLocationTime > 10 * 60 * 1000
        BeautyLoggerProvider.getLogger().i(TAG, "getSingleTimeAddress :: canPoiLocation = $canPoiLocation")
        if (canPoiLocation) {
            // The time is stored before the location result arrives, so a request that fails still
            // blocks POI location for the next ten minutes.
            mPoiLocationTime = currentTimeMillis
        }
        LocationService.getLocationClient()?.getSingleTimeAddress(
            LocationOption(
                poiLocation = canPoiLocation
            )
        ) { model: LocationModel? ->
            if (!change) {
                doLocationResult(model)
            }
            BeautyLoggerProvider.getLogger().i(
                TAG, "getSingleTimeAddress :: poi list = ${
                    model?.poiList?.joinToString(
                        transform = { it.toString() }
                    )
                }"
            )
            setRecommendPoiLocations(model?.poiList)
        }
    }

    /**
     * Returns null when there is no size entity. Otherwise it builds a JSON object with the width
     * and height, for example {"width":720,"height":1280}.
     */
    private fun getVideoSize(mImageSizeEntity: ImageSizeEntity?): JsonObject? {
        if (mImageSizeEntity == null) return null
        val videoSize = JsonObject()
        videoSize.addProperty("width", mImageSizeEntity.width)
        videoSize.addProperty("height", mImageSizeEntity.height)
        return videoSize
    }

    /**
     * 隐藏表情等布局
     */
    private fun hideSelectView() {
        (this.findViewById<FrameLayout>(R.id.fl_behavior_container)).visibility = View.GONE
        (this.findViewById<View>(R.id.v_publish_select_fragment_bg)).visibility = View.GONE
        (this.findViewById<View>(R.id.v_publish_select_fragment_bg)).alpha = 0f
        startSelectorBubbleAnimation(false)
    }


    /**
     * 监听
     */
    private fun initListener() {
        (this.findViewById<UiKitEmojiconEditText>(R.id.edit_content)).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                notifyPublishButtonState()
            }
        })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.ll_recommend_friend)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        selectRecommendFriend()
                    }
                })
        (this.findViewById<UiKitEmojiconEditText>(R.id.edit_content))
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // This reads editTextContent rather than the charSequence passed in. A
                        // null value is counted as zero.
                        val length = editTextContent?.length
                        setContentWordsCount(if (length == null) 0 else length)
                    }

                    override fun afterTextChanged(editable: Editable) {}
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.add_topic)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        showMomentTopicsDialog()
                        BeautyLoggerProvider.trackEvent(
                            ClickTrackEvent(
                                "选择话题"
                            ).put("\$title", TITLE_CREATE_MOMENT)
                        )
                    }
                })

        this.findViewById<UiKitEmojiconEditText>(R.id.edit_content)
            .setOnTouchListener { v, _ ->
                // 输入框内滑动时不让外层拦截触摸事件
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

        (this.findViewById<UiKitEmojiconEditText>(R.id.edit_content))
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        findViewById<MomentInputView>(R.id.momentInputView)
                                .showEmojiOrKeyBoard(true)
                    }
                })

        /**
         * 对软键盘监听
         */
        setSoftKeyBoardLisenter()
        /**
         * 打开相册、视频
         */
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<ImageView>(R.id.input_album)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The emoji layout is made visible before the picker opens.
                        findViewById<MomentInputView>(R.id.momentInputView)
                                .findViewById<LinearLayout>(R.id.layout_emoji)
                                .visibility = View.VISIBLE
                        chooseMorePhotos()
                    }
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.right_topic_location_ll)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The topic data and theme id are cleared first, so setTopic below always
                        // gets an empty second argument. Only the theme title can still show.
                        mShareTopicData = null
                        mThemeId = 0
                        findViewById<MomentInputView>(R.id.momentInputView)
                                .setTopic(
                                        if (mMomentTheme == null)
                                            ""
                                        else mMomentTheme!!.title,
                                        if (mShareTopicData != null) mShareTopicData!!.name else ""
                                )
                    }
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<LinearLayout>(R.id.location_ll)
                .setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        getSingleTimeAddress(true, true)
                    }
                })
        (this.findViewById<MomentInputView>(R.id.momentInputView))
                .findViewById<ImageView>(R.id.iv_delete_friend)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        setMomentRecommendMember(null)
                    }
                })
    }

    /**
     * 将话题链接中的查询参数转成 JSON 存入 attrs
     */
    private fun initParams() {
        (mShareTopicData ?: return).apply {
            // If href has no "?", indexOf gives -1 and the whole query, from index 0, is parsed as
            // parameters. A null href returns with attrs unchanged.
            val hrefIndex = this.href?.indexOf("?") ?: return
            // This check never matches, since indexOf is at most length minus 1. A trailing "?"
            // leads to one empty entry, which the size check below rejects.
            if (this.href?.length == hrefIndex) return
            val paramsList = this.href!!.substring(hrefIndex + 1).split("&")
            val params = HashMap<String, String>()
            paramsList.forEach {
                val keyValue = it.split("=")
                // This return leaves initParams itself, not just this pair, so attrs keeps its
                // previous value. For "a=1&b", the "b" part stops it before attrs is written.
                if (keyValue.size < 2) return
                // Only the text between the first and second "=" is kept, so "k=a=b" stores "a". A
                // repeated key keeps its last value.
                params[keyValue[0]] = keyValue[1]
            }
            // The parsed pairs are stored as a JSON object string, for example "a=1&b=2" becomes
            // {"a":"1","b":"2"}.
            attrs = JSONObject(params.toMap()).toString()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so the ten-minute POI window is shared by all instances of
         * this activity and lasts as long as the process.
         */
        private var mPoiLocationTime = 0L
    }
}
