package com.daltavia.business.moment.publish.ui.publish

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.modules.base.common.utils.DateFormatUtils
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import app.module.base.storage.prefs.helper.PreferenceHelper
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.modules.business.moment.publish.contract.view.PublishView
import app.core.account.login.LoginState
import app.modules.core.account.UserCache
import app.modules.core.ui.utils.StatusBarHelper
import app.modules.feature.moment.common.config.MomentConfigHolder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.bean.V3ModuleConfig
import com.daltavia.business.moment.publish.ui.publish.adapter.MomentPublishImagesAdapter
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.feature.moment.common.bean.MomentV3Configuration
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.feature.moment.common.view.CustomRecyclerView

@NBSInstrumented
class PublishMomentActivity : AppCompatActivity(), PublishView, OnCustomCameraSelectListener {

    private var isMatchMaker: Boolean? = null
    private var mAdapter: MomentPublishImagesAdapter? = null
    private var mIsVideo: Boolean = false
    private var mPostVideoPath: String? = null
    private var mRecommendEntity: RecommendEntity? = null
    private var mRecommendFriendsMap: HashMap<String, BaseMemberBean>? = null
    private val TAG: String = PublishMomentActivity::class.java.simpleName
    private val MAX_IMAGES_COUNT: Int
    private var resIds: Map<String, String>
    private val mFileUriList: ArrayList<Uri> = ArrayList()
    private val mRecommendMemberIdList: ArrayList<String> = ArrayList()
    private val mRecommendMemberList: ArrayList<BaseMemberBean> = ArrayList()
    private var mLocationReal: String?
    private var mLocation: String?
    private var longitude: String?
    private var latitude: String?
    private val PUBLISH_TEXT_COUNT_150: Int
    private var publish_text_count: Int
    private var mExtraPeekHeight: Int

    companion object

    private fun setAdView() {
        AppMethodBeat.i(253032)
        // 检查当日是否显示
        val isTodayNoShow = PreferenceHelper.getPreference().getBoolean(
            "today_is_show_publish_ad" + DateFormatUtils.today()
        )
        if (isTodayNoShow) {
            AppMethodBeat.o(253032)
            return
        }
        val config: MomentV3Configuration? = MomentConfigHolder.config()
        val ad: MomentV3Configuration.AdBean? = config?.daltavia_moment_post_ad
        if (ad == null) {
            AppMethodBeat.o(253032)
            return
        }
        val mine: BaseMemberBean = UserCache.currentMember()
        val range: List<Int>? = ad.age
        // The age range must contain exactly two values, lower then upper, and both bounds are
        // inclusive; with [18, 30] a member aged 30 still sees the ad.
        if (range == null || range.size != 2) {
            AppMethodBeat.o(253032)
            return
        }
        // An ad sex of 2 matches every member; any other value must equal the member's sex.
        if (ad.sex != 2 && mine.sex != ad.sex) {
            AppMethodBeat.o(253032)
            return
        }
        val lower: Int = range[0]
        val upper: Int = range[1]
        val age: Int = mine.age
        if (lower > age || upper < age) {
            AppMethodBeat.o(253032)
            return
        }
        val adUrl: String? = ad.url
        // Without a target URL the ad is not shown, even when an image URL is present.
        if (StringUtils.isEmpty(adUrl)) {
            AppMethodBeat.o(253032)
            return
        }
        findViewById<ImageView>(R.id.iv_close_redpacket)?.setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_redpacket)?.setVisibility(View.VISIBLE)
        if (!StringUtils.isEmpty(ad.image_url)) {
            ImageLoader.load(findViewById<ImageView>(R.id.iv_redpacket), ad.image_url)
        }
        findViewById<ImageView>(R.id.iv_close_redpacket).setOnClickListener(object :
            View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(252940)
                findViewById<ImageView>(R.id.iv_close_redpacket)?.setVisibility(View.GONE)
                findViewById<ImageView>(R.id.iv_redpacket)?.setVisibility(View.GONE)
                PreferenceHelper.getPreference().put(
                    "today_is_show_publish_ad" + DateFormatUtils.today(),
                    true
                )
                AppMethodBeat.o(252940)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        findViewById<ImageView>(R.id.iv_redpacket)?.setOnClickListener(
            AdRedPacketClickListener(ad)
        )
        AppMethodBeat.o(253032)
    }

    private fun setContentWordsCount(length: Int) {
        AppMethodBeat.i(253033)
        var length: Int = length
        // The counter shows only when a limit is set and the text is within 200 characters of it;
        // with a limit of 500 it appears from 300 typed characters on, and a limit of 0 or less
        // always hides it.
        if (publish_text_count > 0 && publish_text_count - length <= 200) {
            // 限制总数
            if (length > publish_text_count) length = publish_text_count
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.text_counts).text =
                length.toString() + "/" + publish_text_count
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.text_counts).visibility = View.VISIBLE
        } else {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.text_counts).visibility = View.GONE
        }
        AppMethodBeat.o(253033)
    }

    private fun setEditTextHintWithImages() {
        AppMethodBeat.i(253034)
        val oldHint: String? = findViewById<UiKitEmojiconEditText>(R.id.edit_content).getHint()?.toString()
        val singleHint: String = getString(R.string.moment_publish_edit_text_hint)
        val multiHint: String = getString(R.string.moment_publish_edit_text_hint2)
        // The hint is switched only when it still holds one of the two stock texts, so a custom
        // hint such as the monologue is never overwritten.
        if (mFileUriList.isEmpty() && oldHint == multiHint) {
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setHint(singleHint)
        } else if (!mFileUriList.isEmpty() && oldHint == singleHint) {
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setHint(multiHint)
        }
        AppMethodBeat.o(253034)
    }

    private fun setEditTextMaxTextCount() {
        AppMethodBeat.i(253035)
        val config: V3ModuleConfig?
        val json: String? =
            PreferenceHelper.getPreference().getString("prefutils_v3_moudle_config")
        if (json != null) {
            config = Gson().fromJson(json, V3ModuleConfig::class.java)
            // 初始化 发布配置
            BeautyLoggerProvider.get()
                .d(TAG, "initView:: 获取动态发布配置:: ${config?.moment_publish_config}")
            // A missing publish config or missing text_count falls back to PUBLISH_TEXT_COUNT_150;
            // when no JSON is stored at all, the current publish_text_count is kept unchanged.
            publish_text_count = if (config != null && config.moment_publish_config != null) {
                config.moment_publish_config?.text_count ?: PUBLISH_TEXT_COUNT_150
            } else {
                PUBLISH_TEXT_COUNT_150
            }
        }
        // The length filter caps input at publish_text_count characters, so the counter in
        // setContentWordsCount should never need to clip a typed length.
        findViewById<UiKitEmojiconEditText>(R.id.edit_content).setFilters(arrayOf<InputFilter.LengthFilter>(InputFilter.LengthFilter(publish_text_count)))
        setContentWordsCount(0)
        // 参数设置 输入最大数
        findViewById<MomentInputView>(R.id.momentInputView).setEditTextView(
            findViewById<UiKitEmojiconEditText>(R.id.edit_content),
            publish_text_count
        )
        AppMethodBeat.o(253035)
    }

    private fun setFullScreen() {
        AppMethodBeat.i(253036)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView: View = getWindow().getDecorView()
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            getWindow().setStatusBarColor(Color.TRANSPARENT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        } else {
            var winParams: WindowManager.LayoutParams = getWindow().getAttributes()
            var bits: Int = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            winParams.flags = winParams.flags or bits
            getWindow().setAttributes(winParams)
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        // This adds to the peek height on every call, so calling setFullScreen twice counts the
        // status bar height twice.
        mExtraPeekHeight += StatusBarHelper.getHeight(this)
        AppMethodBeat.o(253036)
    }

    private fun setImage(uriList: ArrayList<Uri>?) {
        AppMethodBeat.i(253037)
        BeautyLoggerProvider.get().i(TAG, "setImage :: uriList = $uriList")
        if (uriList == null || uriList.isEmpty()) {
            AppMethodBeat.o(253037)
            return
        }
        // Adding images always leaves video mode, so the image list and a video are not treated as
        // active together.
        mIsVideo = false
        mAdapter?.videoMode = false // 切换至图片模式
        mFileUriList.addAll(uriList)
        // Only the first MAX_IMAGES_COUNT entries are kept; with a limit of 9, holding 7 and
        // adding 4 leaves the first 9. removeAll drops by equality, so a Uri in the overflow that
        // equals an earlier kept one is removed from both places.
        if (mFileUriList.size > MAX_IMAGES_COUNT) { // 移除超出最大数量的图片
            var temp: ArrayList<Uri> = ArrayList()
            for (i in MAX_IMAGES_COUNT until mFileUriList.size) {
                temp.add(mFileUriList[i])
            }
            if (!temp.isEmpty()) {
                mFileUriList.removeAll(temp)
            }
        }
        notifyPublishButtonState()
        mAdapter?.notifyDataSetChanged()
        if (!mFileUriList.isEmpty()) {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<CustomRecyclerView>(R.id.rv_publish_images)
                .scrollToPosition(mFileUriList.lastIndex + 1)
        }
        AppMethodBeat.o(253037)
    }

    private fun setImageSizes(uri: String, sizes: JsonArray) {
        AppMethodBeat.i(253038)
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // Only the bounds are decoded, so no bitmap memory is allocated; outWidth and outHeight
        // are -1 when the file cannot be decoded, and those values are still recorded.
        options.inJustDecodeBounds = true
        NBSBitmapFactoryInstrumentation.decodeFile(uri, options)
        var jsonObject: JsonObject = JsonObject()
        jsonObject.addProperty("width", options.outWidth)
        jsonObject.addProperty("height", options.outHeight)
        // Each call appends one entry, so the sizes array follows the order in which images are
        // passed in.
        sizes.add(jsonObject)
        AppMethodBeat.o(253038)
    }

    /**
     * 是否允许添加推荐好友
     */
    private fun setIsEnableRecommendUser() {
        AppMethodBeat.i(253039)
        // The matchmaker flag is read from UserCache once and cached; later changes in UserCache
        // are not seen by this activity.
        if (isMatchMaker == null) {
            isMatchMaker = UserCache.getBoolean("is_matchmaker")
        }
        val visibility: Int = if (isMatchMaker != null) {
            // The recommend-friend row shows only for a matchmaker with no recommend entity
            // already attached; a null flag hides it.
            if (isMatchMaker!! && mRecommendEntity == null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.ll_recommend_friend)
            .setVisibility(visibility)
        AppMethodBeat.o(253039)
    }

    private fun setLocationInfo(show: Boolean) {
        AppMethodBeat.i(253040)
        if (show) {
            // An empty real location leaves the current mLocation as it is.
            if (!StringUtils.isEmpty(mLocationReal)) {
                mLocation = mLocationReal
            }
        } else {
            // Hiding the location clears the coordinates too, while showing it again restores only
            // the text from mLocationReal, leaving longitude and latitude empty.
            mLocation = ""
            longitude = ""
            latitude = ""
        }
        AppMethodBeat.o(253040)
    }

    private fun setMPostVideoPath(mPostVideoPath: String?) {
        AppMethodBeat.i(253042)
        this.mPostVideoPath = mPostVideoPath
        notifyPublishButtonState()
        AppMethodBeat.o(253042)
    }

    private fun setMomentRecommendMember(recommendFriendsMap: HashMap<String, BaseMemberBean>?) {
        AppMethodBeat.i(253044)
        // The activity may already be finishing when recommend results arrive, so views are not
        // touched then.
        if (!ActivityStateUtils.isAlive(this)) {
            AppMethodBeat.o(253044)
            return
        }
        // Id and member lists are rebuilt from the map's own key and value order, so index i in
        // one matches index i in the other.
        mRecommendFriendsMap = recommendFriendsMap
        mRecommendMemberIdList.clear()
        mRecommendMemberList.clear()
        if (recommendFriendsMap != null && recommendFriendsMap.isNotEmpty()) {
            mRecommendMemberIdList.addAll(recommendFriendsMap.keys)
            mRecommendMemberList.addAll(recommendFriendsMap.values)
        }
        // Avatars are cleared before rebuilding, so repeated calls do not stack duplicate icons.
        findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll).removeAllViews()
        if (!mRecommendMemberList.isEmpty()) {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.iv_delete_friend)
                .setVisibility(View.VISIBLE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll)
                .setVisibility(View.VISIBLE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.tv_friend).setVisibility(View.GONE)
            for (member in mRecommendMemberList) {
                val avatar = ImageView(this)
                ImageLoader.load(
                    avatar,
                    member.avatar_url,
                    R.drawable.moment_publish_img_avatar_bg,
                    true
                )
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    DensityUtils.dp2px(16),
                    DensityUtils.dp2px(16)
                )
                if (findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll)
                        .childCount > 0
                ) {
                    // Every avatar after the first is pulled 4dp left so the icons overlap.
                    params.marginStart = DensityUtils.dp2px(-4)
                }
                avatar.layoutParams = params
                avatar.setBackgroundResource(R.drawable.moment_publish_img_avatar_bg)
                ImageLoader.load(
                    avatar,
                    member.avatar_url,
                    R.drawable.moment_publish_img_avatar_bg,
                    true
                )
                findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll).addView(avatar)
            }
        } else {
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.iv_delete_friend)
                .setVisibility(View.GONE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<LinearLayout>(R.id.friend_check_ll)
                .setVisibility(View.GONE)
            findViewById<MomentInputView>(R.id.momentInputView).findViewById<TextView>(R.id.tv_friend).setVisibility(View.VISIBLE)
        }
        AppMethodBeat.o(253044)
    }

    private fun setMonologueView() {
        AppMethodBeat.i(253045)
        val status: Int = LoginState.preferences().getInt("monologue_status", -1)
        val monologue: String? = LoginState.preferences().getString("monologue")
        if (resIds.containsKey("camera_material_id")) {
            BeautyLoggerProvider.get().i(TAG, "setMonologueView :: found material id")
            // The monologue is used as the hint only with a camera material id, a status of 0 or 1
            // and a non-blank text; the default status -1 means no status is stored.
            if (status in arrayOf(0, 1) && !monologue.isNullOrBlank()) {
                BeautyLoggerProvider.get().i(
                    TAG,
                    "setMonologueView :: member monologue enabled :: status = $status, monologue = $monologue"
                )
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setHint(monologue)
                // The counter is driven by the hint's length even though the hint is not typed
                // text.
                setContentWordsCount(monologue.length)
            } else {
                BeautyLoggerProvider.get().i(
                    TAG,
                    "setMonologueView :: member monologue disabled :: status = $status, monologue = $monologue"
                )
            }
        } else {
            BeautyLoggerProvider.get().i(TAG, "setMonologueView :: no material id")
        }
        AppMethodBeat.o(253045)
    }
}
