/*
 * Shows a bottom-anchored dialog with up to four share entries, each shown only when the web
 * page's list of supported share methods names it. Tapping an entry asks the page, through the
 * JavaScript callback, to run the matching share function. The page's string reply is parsed with
 * Gson and sent to the moment publisher, the friend invite screen or a WeChat share. onCreate must
 * set the layout before initView runs, because initView looks up every entry view by id. A parse
 * failure shows a share-failure toast and does not crash.
 */
package com.daltavia.ui.web.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.common.base.config.AppConfig
import app.core.base.toast.ToastUtils
import app.di.AppUtils
import app.module.share.wechat.ShareBuilder
import app.common.feature.webview.bridge.JavascriptCallback
import app.core.module.router.ArouterHelper
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.ui.live.group.InviteFriendListActivity
import com.daltavia.ui.share.bean.ShareFriendsData
import me.daltavia.R

/**
 *  WebView -> 分享话题
 */
class ShareMomentDialog(val mContext: Context, private val mJavascriptCallback: JavascriptCallback?, private val mListString: List<String>?) : AlertDialog(mContext) {

    init {
        AppMethodBeat.i(301522)
        AppMethodBeat.o(301522)
    }

    /**
     * Only the "circle" type forces the timeline scene; for "wechat" the scene keeps whatever
     * value Gson parsed from the page's JSON. The data is then handed to a ShareBuilder set to the
     * topic scene.
     */
    private fun initData(shareType: String?, data: ShareFriendsData) {
        AppMethodBeat.i(301524)
        if ("circle" == shareType) {
            data.share_scene = ShareFriendsData.ShareScene.TIMELINE
        }
        ShareBuilder(mContext).apply {
            sceneType(ShareBuilder.SceneType.TOPIC)
            data(data)
        }
        AppMethodBeat.o(301524)
    }

    /**
     * First makes entries visible from mListString, then wires a click listener to each. A null
     * list changes no entry, names matching none of the four cases are ignored, and a duplicate
     * only sets the same view visible again. Both WeChat entries stay as laid out while AppConfig
     * reports WeChat sharing disabled.
     */
    @SuppressLint("NewApi")
    private fun initView() {
        AppMethodBeat.i(301525)
        // 按网页支持的分享方式显示入口
        mListString?.forEachIndexed { index, _ ->
            when {
                // 分享到动态
                mListString[index] == "onMenuShareDaltaviaMoments" -> findViewById<LinearLayout>(R.id.ll_my_comment_root).visibility = View.VISIBLE
                // 分享给好友
                mListString[index] == "onMenuShareDaltaviaFriends" -> findViewById<LinearLayout>(R.id.ll_my_friend).visibility = View.VISIBLE
                // 微信好友
                mListString[index] == "onMenuShareWxFriends" && !AppConfig.isWechatShareDisabled() -> findViewById<LinearLayout>(R.id.ll_my_wechat).visibility = View.VISIBLE
                // 微信朋友圈
                mListString[index] == "onMenuShareWxMoments" && !AppConfig.isWechatShareDisabled() -> findViewById<LinearLayout>(R.id.ll_my_circle).visibility = View.VISIBLE
            }
        }

        // Unlike the other entries, this one dismisses inside the JS callback. The dialog
        // therefore stays open until the page answers, and it stays open if there is no
        // JavascriptCallback at all.
        findViewById<LinearLayout>(R.id.ll_my_comment_root).setOnClickListener {
            mJavascriptCallback?.callJSMethodAsync("onMenuShareDaltaviaMoments()") {
                AppMethodBeat.i(301510)
                AppMethodBeat.i(301511)
                Logger2.log("onMenuShareDaltaviaMoments", it)

                try {
                    // An empty reply skips navigation, but the dialog is still dismissed below.
                    if (!TextUtils2.isEmptyText(it)) {
                        val entity = Gson().fromJson(it, RecommendEntity::class.java)
                        ArouterHelper.navigate("/moment/publish", "share_topic_data" to entity, "creat_moment_refer_page" to "topic")
                    }
                } catch (e: Exception) {
                    ToastUtils.show(com.obrovan.yueai.R.string.moment_toast_share_fail)
                }
                dismiss()
                AppMethodBeat.o(301511)
                AppMethodBeat.o(301510)
            }
        }

        // 分享给好友
        findViewById<LinearLayout>(R.id.ll_my_friend).setOnClickListener {
            mJavascriptCallback?.callJSMethodAsync("onMenuShareDaltaviaFriends()") {
                AppMethodBeat.i(301513)
                AppMethodBeat.i(301514)
                try {
                    if (!TextUtils2.isEmptyText(it)) {
                        mContext.startActivity(Intent(mContext, InviteFriendListActivity::class.java).apply {
                            // Only the id of the parsed RecommendEntity is passed on to the invite
                            // list.
                            putExtra("share_recommand_tag_id", Gson().fromJson(it, RecommendEntity::class.java).id)
                        })
                    }
                } catch (e: Exception) {
                    ToastUtils.show(com.obrovan.yueai.R.string.moment_toast_share_fail)
                }
                AppMethodBeat.o(301514)
                AppMethodBeat.o(301513)
            }
            // Dismisses right after the request is sent, before the page's reply arrives.
            dismiss()
        }

        // 微信好友
        findViewById<LinearLayout>(R.id.ll_my_wechat).setOnClickListener {
            mJavascriptCallback?.callJSMethodAsync("onMenuShareWxFriends()") {
                AppMethodBeat.i(301516)
                AppMethodBeat.i(301517)
                try {
                    if (!TextUtils2.isEmptyText(it)) {
                        // The WeChat entries parse the reply as ShareFriendsData, which initData
                        // uses directly.
                        initData("wechat", Gson().fromJson(it, ShareFriendsData::class.java))
                    }
                } catch (e: Exception) {
                    ToastUtils.show(com.obrovan.yueai.R.string.moment_toast_share_fail)
                }
                AppMethodBeat.o(301517)
                AppMethodBeat.o(301516)
            }
            dismiss()
        }

        // 微信朋友圈
        findViewById<LinearLayout>(R.id.ll_my_circle).setOnClickListener {
            mJavascriptCallback?.callJSMethodAsync("onMenuShareWxMoments()") {
                AppMethodBeat.i(301519)
                AppMethodBeat.i(301520)
                try {
                    if (!TextUtils2.isEmptyText(it)) {
                        // Same flow as the WeChat friend share, but "circle" makes initData switch
                        // the scene to timeline.
                        initData("circle", Gson().fromJson(it, ShareFriendsData::class.java))
                    }
                } catch (e: Exception) {
                    ToastUtils.show(com.obrovan.yueai.R.string.moment_toast_share_fail)
                }
                AppMethodBeat.o(301520)
                AppMethodBeat.o(301519)
            }
            dismiss()
        }
        AppMethodBeat.o(301525)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(301526)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_share_dialog)
        // Pins the dialog to the bottom of the screen; the window size and background are then
        // applied through AppUtils.
        window?.setGravity(Gravity.BOTTOM)

        AppUtils.setDialogSizeAndBackground(this, 1.0, 0.27, com.obrovan.yueai.R.drawable.daltavia_shape_share_bottom_dialog)
        // Must follow setContentView, because initView finds every entry view by id in that
        // layout.
        initView()
        AppMethodBeat.o(301526)
    }
}
