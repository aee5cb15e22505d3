/*
 * Shows a dedicated customer-service screen: it loads the assigned member's profile, a gift and
 * banners from the API, and offers buttons to copy a WeChat ID, open online support, or dial a
 * hotline. onCreateView inflates the layout once into mView, then init wires the click listeners
 * and getData starts an asynchronous request. The request's callback stores the result in
 * privateCustomer and calls refreshData, which fills the views. Every view lookup goes through
 * mView, so it must be set before init or refreshData runs.
 */
package com.daltavia.ui.me

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.me.bean.PrivateCustomer
import com.daltavia.view.common.BannerPagerView
import com.daltavia.view.common.TitleBar2
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import app.network.api.ApiClient
import app.network.api.getPrivateCustomer
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.app.core.common.toast.MessageUtil
import base.core.common.navigation.DialogLauncher
import app.util.ImageLoader
import app.util.PageRouter
import me.daltavia.R.id
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class PrivateCustomeFragment : DaltaviaBaseFragment() {
    
    /**
     * Used both as the dialog title and after "tel:" in the dial URI, so the number shown and the
     * number dialled always match.
     */
    private val PHONE_NUMBER = "400-000-0000"
    /**
     * Set only from a successful response body. refreshData hides the content area while it is
     * null.
     */
    private var privateCustomer: PrivateCustomer? = null
    /**
     * Cached root view. onCreateView inflates only when this is null, so a recreated view reuses
     * the same layout.
     */
    private var mView: View? = null

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // The fragment is opened with an empty bundle, and only when ActivityUtils.isValid
            // accepts the context.
            val bundle = Bundle()
            if (ActivityUtils.isValid(context)) {
                context?.let { DialogLauncher.startFragment(it, PrivateCustomeFragment::class.java, bundle) }
            }
        }
    }

    /**
     * Does nothing here; loading is started from onCreateView through getData.
     */
    override fun getDataWithRefresh() = Unit

    /**
     * Copies the member's WeChat ID to the system clipboard only when TextUtils2 reports it
     * non-empty. The safe cast leaves the clipboard untouched if no ClipboardManager is returned.
     * Both the copy button and the gift button call this.
     */
    private fun copyWechat() {
        val wechat = privateCustomer?.member?.wechat

        if (!TextUtils2.isEmptyText(wechat)) {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.text =
                privateCustomer?.member?.wechat
        }
    }

    private fun getData() {
        // enqueue runs the request asynchronously. Both callbacks first check that the activity is
        // still valid, so nothing touches a finished screen.
        ApiClient.getApi().getPrivateCustomer().enqueue(object : Callback<PrivateCustomer> {

            override fun onFailure(call: Call<PrivateCustomer>, t: Throwable) {
                if (!ActivityUtils.isValid(activity)) {
                    return
                }
                ApiClient.showFailure(activity, "请求失败：", t)
            }

            override fun onResponse(call: Call<PrivateCustomer>, response: Response<PrivateCustomer>) {
                if (!ActivityUtils.isValid(activity)) {
                    return
                }

                if (response.isSuccessful) {
                    // A successful response may still carry a null body. privateCustomer is
                    // overwritten either way, but the views are refreshed only for a non-null
                    // body.
                    privateCustomer = response.body()

                    if (privateCustomer != null) {
                        refreshData()
                    }
                } else {
                    // Non-successful HTTP responses are passed whole to ApiClient.showError.
                    ApiClient.showError(activity, response)
                }
            }
        })
    }

    private fun init() {
        mView?.findViewById<TitleBar2>(R.id.titleBar)?.setMiddleTitle("专属客服中心")
        mView?.findViewById<TitleBar2>(R.id.titleBar)?.leftImg?.setOnClickListener {
            activity?.finish()
        }

        mView?.findViewById<StateTextView>(R.id.text_copy)?.setOnClickListener {
            SensorsTracker.instance.trackClick("专属客服微信复制")

            copyWechat()
            // The toast is shown whether or not copyWechat actually copied anything.
            MessageUtil.showToast(activity?.getString(R.string.private_customer_wechat_copy_desc))
        }

        mView?.findViewById<StateTextView>(R.id.text_receive)?.setOnClickListener {
            SensorsTracker.instance.trackClick("特权礼物前往领")

            copyWechat()
            MessageUtil.showToast(activity?.getString(R.string.private_customer_gift_receive_desc))
        }

        mView?.findViewById<StateLinearLayout>(R.id.layout_online_customer)?.setOnClickListener {
            SensorsTracker.instance.trackClick("在线客服")

            // Online support passes the current member's isMatchmaker flag to
            // PageRouter.fetchGhbToken.
            PageRouter.fetchGhbToken(activity, ExtCurrentMember.mine(activity).isMatchmaker)
        }

        mView?.findViewById<StateLinearLayout>(R.id.layout_phone_customer)?.setOnClickListener {
            SensorsTracker.instance.trackClick("拨打客服电话")

            showCallPhoneDialog()
        }
    }

    private fun refreshData() {
        if (privateCustomer == null) {
            mView?.findViewById<LinearLayout>(R.id.layout_content)?.visibility = View.GONE
            return
        } else {
            mView?.findViewById<LinearLayout>(R.id.layout_content)?.visibility = View.VISIBLE
        }

        // Info
        mView?.findViewById<TextView>(R.id.text_nickname)?.apply {
            text = privateCustomer?.member?.nickname ?: ""
        }

        var wechat = privateCustomer?.member?.wechat ?: ""

        mView?.findViewById<TextView>(R.id.text_wechat)?.apply {
            // Only the display is shortened; the clipboard still gets the full ID. For example, a
            // 14-character ID "abcdefghijklmn" becomes "abcdefghijk...", while 11 characters or
            // fewer show unchanged.
            if (wechat.length > 11) {
                wechat = "${wechat.substring(0, 11)}..."
            }

            text = wechat
        }

        // The avatar's 10 dp corner radius is converted to pixels before loading.
        ImageLoader.getInstance().loadRoundedUrl(activity, mView?.findViewById<ImageView>(R.id.image_avatar), privateCustomer?.member?.avatar_url, DensityUtils.dp2px(10f))

        // Gift
        ImageLoader.getInstance()
            .loadUrl(activity, mView?.findViewById<ImageView>(R.id.image_gift), privateCustomer?.gift?.url)

        mView?.findViewById<TextView>(R.id.text_gift_title)?.apply {
            text = privateCustomer?.gift?.title ?: ""
        }

        mView?.findViewById<TextView>(R.id.text_gift_desc)?.apply {
            text = privateCustomer?.gift?.content ?: ""
        }

        // Banner
        mView?.findViewById<RelativeLayout>(R.id.banner_view)?.visibility =
            if ((privateCustomer?.banners?.size ?: 0) > 0) View.VISIBLE else View.GONE

        // banner_view is found as a RelativeLayout for visibility and as a BannerPagerView here.
        // It is visible only with at least one banner, yet setView still receives the list when it
        // is empty or null.
        activity?.let { activity ->
            mView?.findViewById<BannerPagerView>(R.id.banner_view)?.setView(activity, privateCustomer?.banners, 8.0f)
        }

        // With one banner the pager stays still; with three it rotates.
        if ((privateCustomer?.banners?.size ?: 0) > 1) {
            // 多于 1 张作自动轮播
            mView?.findViewById<BannerPagerView>(R.id.banner_view)?.setAutoPlay()
        }
    }

    private fun showCallPhoneDialog() {
        // Wrapping the builder in activity?.let makes the whole chain null-safe, so with no
        // activity no dialog is built or shown.
        activity?.let { CustomTextHintDialog(it) }
            ?.setPositiveText("呼叫")
            ?.setNegativeText("取消")
            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
            override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                val intent = Intent()
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:$PHONE_NUMBER")
                activity?.startActivity(intent)
            }

            override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
            }
        })?.setTitleText(PHONE_NUMBER)
            ?.setContentText(activity?.getString(R.string.private_customer_phone_desc) ?: "")
            ?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_private_customer, container, false)
        }

        // Both calls run on every view creation, so each recreation rewires the listeners and
        // issues a fresh request.
        init()
        getData()

        return mView
    }

    override fun onDestroy() {
        // Playback is stopped in onDestroy rather than onDestroyView. This still works because
        // mView is never cleared.
        mView?.findViewById<BannerPagerView>(R.id.banner_view)?.stopPlay()

        super.onDestroy()
    }

    override fun onDestroyView() {
        // mView is not released here, so the cached view outlives this callback and is reused by
        // onCreateView.
        super.onDestroyView()
    }

    override fun onResume() {
        // The page view is recorded on every resume, including returns from the dialer or the
        // online support page.
        SensorsTracker.instance.trackPageView("专属客服中心")

        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

}
