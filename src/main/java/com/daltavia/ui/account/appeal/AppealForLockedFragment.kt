/*
 * Shows the account-unlock appeal page and fills an icon, title and description from the launch
 * arguments or from a network fetch. show() either opens a web page for is_cupid responses or
 * packs title, text and status into a Bundle and launches this fragment. onCreateView inflates
 * once and calls initView, which reads that Bundle, sets up the title bar and either renders right
 * away or fetches the appeal info first. The three appeal fields are shared state: initView or the
 * fetch callback writes them, and initContent reads them.
 */
package com.daltavia.ui.account.appeal

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.account.appeal.bean.AppealResponse
import com.daltavia.view.common.Loading
import com.daltavia.view.common.TitleBar2
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PageRouter
import app.network.api.ApiClient
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.feature.config.cache.AppConfigCache
import base.core.common.navigation.DialogLauncher
import me.daltavia.R

/**
 * 帐号解封申诉界面
 */
class AppealForLockedFragment : Fragment() {
    /**
     * A value of 3 selects the failure icon and the fallback title. It defaults to 0 when the
     * arguments or the key are missing.
     */
    private var appealStatus = 0
    private var appealText: String? = null
    private var appealTitle: String? = null
    /**
     * Set from the host activity in onCreate. It serves as the request callback's context and as
     * the source for title-bar strings.
     */
    private var mContext: Context? = null
    /**
     * The view is cached so that a later onCreateView returns the same view without running
     * initView again.
     */
    private var mView: View? = null

    /**
     * 获取申诉通道数据
     */
    private fun getAppealForLockedInfo() {
        // The loading view shown here is hidden in the callback before the content is rendered.
        mView?.findViewById<Loading>(R.id.rl_appeal_loading)?.show()
        ApiClient.getInstance().getAppealInfo().enqueue(object : ApiCallback<AppealResponse?>(mContext) {

            override fun onIResult(
                body: AppealResponse?, requestResult: ApiResult?, id: Int
            ): Boolean {
                Logger2.d(TAG, "getAppealForLockedInfo :: onIResult :: body = $body")
                mView?.findViewById<Loading>(R.id.rl_appeal_loading)?.hide()
                // When the code is not a success or the body is null, the fields keep their
                // argument values. initContent still runs, so the content group is shown anyway.
                if (id == ApiCode.SUCCESS_CODE.code && body != null) {
                    appealStatus = body.appeal_status
                    appealTitle = body.appeal_title
                    appealText = body.appeal_text
                }
                initContent()
                return true
            }
        })
    }

    /**
     * 初始化页面内容
     */
    private fun initContent() {

        // 申诉状态，加载对应的icon
        if (appealStatus == 3) {
            mView?.findViewById<ImageView>(R.id.iv_appeal_icon)?.setImageResource(R.drawable.appeal_icon_fail)
        }

        // A non-empty title always wins. An empty title with status 3 falls back to the default
        // string. Otherwise the layout's title text is kept.
        if (!TextUtils2.isEmptyText(appealTitle)) {
            mView?.findViewById<TextView>(R.id.tv_appeal_title)?.text = appealTitle
        } else if (appealStatus == 3) {
            // 之前申诉状态为失败的，显示这个默认的申诉标题文案
            mView?.findViewById<TextView>(R.id.tv_appeal_title)?.setText(R.string.appeal_for_locked_content_title2)
        }

        if (!TextUtils2.isEmptyText(appealText)) {
            mView?.findViewById<TextView>(R.id.tv_appeal_desc)?.text = appealText
        }
        // The content group is revealed only here, after the fields are applied, on both the
        // argument path and the fetch path.
        mView?.findViewById<Group>(R.id.gp_appeal_content)?.visibility = View.VISIBLE

    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        // The left image's click finishes the hosting activity rather than just popping this
        // fragment.
        mView?.findViewById<TitleBar2>(R.id.rl_appeal_title_bar)?.setLeftImg(0)
            ?.setMiddleTitle(mContext?.getString(R.string.appeal_for_locked_title))?.leftImg
            ?.setOnClickListener {
                activity?.finish()
            }
    }

    private fun initView() {
        appealTitle = arguments?.getString(INTENT_KEY_APPEAL_TITLE)
        appealText = arguments?.getString(INTENT_KEY_APPEAL_TEXT)
        // getInt gives 0 for a missing key, and the elvis operator gives 0 when there are no
        // arguments.
        appealStatus = arguments?.getInt(INTENT_KEY_APPEAL_STATUS) ?: 0
        Logger2.d(TAG, "initView :: appeal_title = $appealTitle, appeal_text = $appealText, appeal_status = $appealStatus")

        initTitleBar()

        // Only an empty description triggers the request. A title or status in the arguments does
        // not skip it.
        if (TextUtils2.isEmptyText(appealText)) {
            // 没有申诉描述，表示需要去接口拉取
            getAppealForLockedInfo()
        } else {
            initContent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            StatusBarUtils.applyStatusBarColor(it, Color.WHITE)
        }

        // The api_result argument is only read and logged here.
        val result = arguments?.getSerializable("api_result") as? ApiResult
        Logger2.d(TAG, "onActivityCreated :: result = $result")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_fragment_appeal_for_locked, container, false)
            initView()
        }
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = AppealForLockedFragment::class.java.simpleName
        const val INTENT_KEY_APPEAL_TITLE = "appeal_title"
        const val INTENT_KEY_APPEAL_TEXT = "appeal_text"
        const val INTENT_KEY_APPEAL_STATUS = "appeal_status"

        @JvmStatic
        fun show(context: Context?, response: AppealResponse?) {
            Logger2.d(
                TAG,
                "show :: context = " + context + ", title = " + (response?.appeal_title)
                    .toString()
                    .toString() + ", text = " + (response?.appeal_text) + ", status = " + (response?.appeal_status)
            )
            // A null context or null response ends the call with no navigation.
            if (context == null || response == null) {
                return
            }
            if (response.is_cupid) {
                // The current time in milliseconds is appended directly to the configured base
                // URL.
                PageRouter.openUrl(context, AppConfigCache.getBaseUrl() + System.currentTimeMillis())
            } else {
                // These keys are the same ones initView reads back, so renaming one side breaks
                // the other.
                val bundle = Bundle()
                bundle.putString(INTENT_KEY_APPEAL_TITLE, response.appeal_title)
                bundle.putString(INTENT_KEY_APPEAL_TEXT, response.appeal_text)
                bundle.putInt(INTENT_KEY_APPEAL_STATUS, response.appeal_status)
                // DialogLauncher hosts this fragment and passes the bundle as its arguments.
                DialogLauncher.launch(
                    context,
                    AppealForLockedFragment::class.java as Class<out Fragment?>,
                    bundle
                )
            }
        }
    }
}
