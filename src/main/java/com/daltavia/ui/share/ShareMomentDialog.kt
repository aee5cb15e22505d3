/*
 * Shows a share menu whose rows are made visible from a list of action names, and runs each tapped
 * row through the page loaded in the attached CustomWebView. initDataAndView reads the inner web
 * view before initView wires the click handlers, so that order must hold. Each click evaluates a
 * matching JavaScript function. Gson parses its string result into a RecommendEntity, which opens
 * the moment publisher or the friend-invite screen, or into a ShareFriendsData, which initData
 * hands to ShareBuilder. A parse failure shows the share-failed toast instead.
 */
package com.daltavia.ui.share

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.ValueCallback
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.obrovan.yueai.R
import com.daltavia.feature.moment.common.bean.RecommendEntity
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.group.InviteFriendListActivity
import com.daltavia.ui.share.bean.ShareFriendsData
import com.daltavia.ui.webview.view.CustomWebView
import com.daltavia.ui.webview.view.MiWebView
import app.module.share.wechat.ShareBuilder
import app.common.base.config.AppConfig
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import app.core.module.router.ArouterHelper
import app.media.file.TextUtils2

/**
 * mListString names the rows to reveal, and a null list leaves every row as the layout defines it.
 * A null mCustomWebView, or one whose webView is null, makes every click skip the script.
 */
class ShareMomentDialog(val mContext: Context, private val mCustomWebView: CustomWebView?, private val mListString: List<String>?) :
    BaseDialog(mContext) {

    /**
     * Assigned only in initDataAndView, from mCustomWebView's webView; it stays null when either
     * of those is null.
     */
    private var mMiWebView: MiWebView? = null

    /**
     * The platForm "circle" forces the TIMELINE scene; any other value keeps the scene parsed from
     * the page JSON, even when that is null. The share then always goes out in TOPIC mode.
     */
    private fun initData(platForm: String, mShareContent: ShareFriendsData) {

        if ("circle" == platForm) {
            // 分享朋友圈
            mShareContent.share_scene = ShareFriendsData.ShareScene.TIMELINE
        }
        ShareBuilder(mContext)
            .apply {
                setMode(ShareBuilder.Mode.TOPIC)
                share(mShareContent)
            }
    }

    @SuppressLint("NewApi")
    private fun initView() {
        // Rows are only made visible here, never hidden. Unknown names and repeated names change
        // nothing. The two Wx rows stay as laid out while AppConfig.isShareRestricted() returns
        // true.
        if (mListString != null) {
            for (s in mListString) {
                when (s) {
                    "onMenuShareDaltaviaMoments" -> (findViewById(me.daltavia.R.id.ll_my_comment_root) as LinearLayout).visibility = View.VISIBLE
                    "onMenuShareDaltaviaFriends" -> (findViewById(me.daltavia.R.id.ll_my_friend) as LinearLayout).visibility = View.VISIBLE
                    "onMenuShareWxFriends" -> if (!AppConfig.isShareRestricted()) (findViewById(me.daltavia.R.id.ll_my_wechat) as LinearLayout).visibility =
                        View.VISIBLE
                    "onMenuShareWxMoments" -> if (!AppConfig.isShareRestricted()) (findViewById(me.daltavia.R.id.ll_my_circle) as LinearLayout).visibility = View.VISIBLE
                }
            }
        }

        // 发布动态
        (findViewById(me.daltavia.R.id.ll_my_comment_root) as LinearLayout).setOnClickListener {
            // Without a web view this row does nothing, not even dismiss, unlike the other three
            // rows.
            if (mMiWebView != null) {
                mMiWebView?.evaluateJavascript(
                    "onMenuShareDaltaviaMoments()",
                    object : ValueCallback<String> {
                        override fun onReceiveValue(s: String?) {
                            Logger2.log("onMenuShareDaltaviaMoments", s)
                            try {
                                // An empty result skips navigation, but the dialog is still
                                // dismissed below.
                                if (!TextUtils2.isEmptyText(s)) {
                                    // Passes the whole parsed entity plus the fixed refer page
                                    // "topic" to the publish route.
                                    ArouterHelper.navigate("/moment/publish",
                                        "share_topic_data" to Gson().fromJson(s, RecommendEntity::class.java),
                                        "creat_moment_refer_page" to "topic"
                                    )
                                }

                            } catch (e: java.lang.Exception) {
                                ToastUtils.showToast(R.string.moment_toast_share_fail)
                            }

                            // Dismisses only once the page result arrives, whether navigation
                            // happened, was skipped or failed.
                            dismiss()
                        }
                    })
            }
        }

        // 分享给好友
        (findViewById(me.daltavia.R.id.ll_my_friend) as LinearLayout).setOnClickListener {
            if (mMiWebView != null) {
                mMiWebView?.evaluateJavascript(
                    "onMenuShareDaltaviaFriends()",
                    object : ValueCallback<String> {
                        override fun onReceiveValue(s: String?) {
                            try {
                                val intent = Intent(mContext, InviteFriendListActivity::class.java)
                                // The invite screen opens only for a non-empty result, and it
                                // receives only the parsed entity's id, under
                                // share_recommand_tag_id.
                                if (!TextUtils2.isEmptyText(s)) {
                                    intent.putExtra("share_recommand_tag_id", Gson().fromJson(s, RecommendEntity::class.java).id)
                                    mContext.startActivity(intent)
                                }
                            } catch (e: java.lang.Exception) {
                                ToastUtils.showToast(R.string.moment_toast_share_fail)
                            }
                        }
                    })
            }
            // Dismisses right after requesting the script rather than in its callback, and also
            // when there is no web view.
            dismiss()
        }

        // 分享到微信
        (findViewById(me.daltavia.R.id.ll_my_wechat) as LinearLayout).setOnClickListener {
            if (mMiWebView != null) {
                mMiWebView?.evaluateJavascript(
                    "onMenuShareWxFriends()",
                    object : ValueCallback<String> {
                        override fun onReceiveValue(s: String?) {
                            try {
                                if (!TextUtils2.isEmptyText(s)) {
                                    // "wechat" keeps whatever scene the page JSON supplied, unlike
                                    // "circle" on the next row.
                                    initData(
                                        "wechat",
                                        Gson().fromJson(s, ShareFriendsData::class.java)
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                ToastUtils.showToast(R.string.moment_toast_share_fail)
                            }
                        }
                    })
            }
            dismiss()
        }

        // 分享到微信朋友圈
        (findViewById(me.daltavia.R.id.ll_my_circle) as LinearLayout).setOnClickListener {
            if (mMiWebView != null) {
                mMiWebView?.evaluateJavascript(
                    "onMenuShareWxMoments()",
                    object : ValueCallback<String> {
                        override fun onReceiveValue(s: String?) {
                            try {
                                if (!TextUtils2.isEmptyText(s)) {
                                    initData(
                                        "circle",
                                        Gson().fromJson(s, ShareFriendsData::class.java)
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                ToastUtils.showToast(R.string.moment_toast_share_fail)
                            }
                        }
                    })
            }
            dismiss()
        }

    }

    override fun getLayoutId(): Int {
        return 2131428674
    }

    /**
     * The web view must be read before initView, because the handlers it installs check mMiWebView
     * when clicked.
     */
    override fun initDataAndView() {
        mMiWebView = mCustomWebView?.webView
        initView()
    }

    override fun setUiBeforShow() {
        setLocation(1)
        setDialogSize(1.0, 0.0)
        // The background colour is resolved from resources through mContext at show time.
        setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.daltavia_text_gray_color_5
            )
        )
    }
}
