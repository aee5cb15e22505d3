/*
 * Loads medal data from the server, binds a medal icon to an ImageView, and opens the medal's web
 * page when the icon is clicked. fetchMedalFromServer enqueues an asynchronous request and passes
 * a success flag and the bean to the listener. bindMedalIcon picks the wallet or the normal icon
 * URL and hides the view when there is nothing to show. It also wires clicks to showMedalPage,
 * which routes to the webview screen. The object keeps no state besides its log tag, so these
 * calls can be made in any order.
 */
package com.daltavia.ui.abtest.medal.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.abtest.medal.bean.MedalBean
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import lib.common.base.util.ui.isContextAlive
import lib.common.module.net.callback.ResultCallback
import app.core.module.router.ArouterHelper
import app.network.api.ApiService
import retrofit2.Call

object MedalUtil {
    
    private val TAG = MedalUtil::class.java.simpleName
    
    /**
     * 获取牌子信息
     */
    @JvmStatic
    fun fetchMedalFromServer(context: Context?, memberId: String?, listener: (result: Boolean, medalBean: MedalBean?) -> Unit) {
        
        Log.i(TAG, "getMedalFromServer :: memberId=$memberId")
        
        // enqueue is Retrofit's asynchronous call, so the listener fires after this method
        // returns, from one of the callbacks below.
        ApiFactory.ApiBuilder
                .create(ApiService::class.java)
                .getMedal(memberId)
                .enqueue(object : ResultCallback<MedalBean>() {
                    override fun onSuccess(call: Call<ResponseBaseBean<MedalBean>>, result: MedalBean?) {
                        // A successful response with a null body still reports false, so a true
                        // flag always comes with a non-null bean.
                        listener(result != null, result)
                    }
                    
                    // onError receives an ApiResult and onFail receives a Throwable; both only log
                    // and then report false with a null bean.
                    override fun onError(call: Call<ResponseBaseBean<MedalBean>>, result: ApiResult?) {
                        Log.i(TAG, "getMedalFromServer onError:: result=$result")
                        listener(false, null)
                    }
                    
                    override fun onFail(call: Call<ResponseBaseBean<MedalBean>>, t: Throwable) {
                        Log.i(TAG, "getMedalFromServer onFail:: t=${t.message}")
                        listener(false, null)
                    }
                })
    }

    /**
     * 展示牌子图标，钱包样式按图片宽高比调整宽度
     */
    @JvmStatic
    fun bindMedalIcon(context: Context?, medal: MedalBean?, imageView: ImageView?, iconSize: Int?, text: String?, clickable: Boolean = true, isWallet: Boolean = false) {

        // isWallet selects wallet_icon_url over icon_url. A null medal gives a null URL, which
        // takes the hide branch below.
        val userIconUrl = if (isWallet) medal?.wallet_icon_url else medal?.icon_url
        
        if (imageView != null && !StringUtils.isEmpty(userIconUrl)) {
            
            imageView.visibility = View.VISIBLE
            
            // For wallet icons the bitmap is fetched directly instead of handed to display(),
            // because the view's width is derived from the bitmap's aspect ratio scaled by 18dp.
            if (isWallet) {
                
                val layoutParams =
                    imageView
                        .layoutParams

                // Loading is skipped entirely when context is null or isContextAlive returns
                // false.
                if (null != context && context.isContextAlive()) {
                    ImageLoader.load(imageView
                                            .context,
                                    userIconUrl,
                                    callback = object : BitmapCallback {
                                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                                            bitmap?.let { btp ->
                                                val bitmapW = btp.width
                                                val bitmapH = btp.height
                                                // Width = (w / h) × dp2px(18). For example, a 60×20
                                                // bitmap gives ratio 3, so the width becomes three
                                                // times the pixel size of 18dp. Only the width is
                                                // changed.
                                                layoutParams?.width = ((bitmapW.toFloat() / bitmapH) * DensityUtils.dp2px(
                                                        18)).toInt()
                                                // Assigning layoutParams back to the view makes it
                                                // apply the new width.
                                                imageView
                                                        .layoutParams =
                                                        layoutParams
                                                imageView
                                                        .setImageBitmap(
                                                                btp)
                                            }
                                        }
                                    })
                }
            } else {
                ImageLoader.display(
                        imageView,
                        userIconUrl)
            }
        } else {
            // A null ImageView or an empty icon URL ends here, and the view is hidden.
            imageView?.visibility = View.GONE
        }
        
        //点击打开徽章详情页
        if (clickable) {
            imageView?.setOnClickListener {
                showMedalPage(context, medal?.web_url)
            }
        }
    }

    /**
     * 牌子的介绍h5页面
     */
    fun showMedalPage(context: Context?, webUrl: String?) {
        Log.i(TAG, "showMedalPage :: webUrl="+webUrl)
        // Null or empty URLs stop here, so clicking a medal without a web_url does nothing.
        if (StringUtils.isEmpty(webUrl)) {
            return
        }
        // Routes to the /webview path with the URL as page_url, appbar_type set to -1 and
        // flag_is_translucent set to true.
        ArouterHelper
                .build("/webview")
                .apply {
                    withParam(
                            "page_url",
                            webUrl)
                    withParam("appbar_type", -1)
                    withParam("flag_is_translucent", true)
                }
                .navigate()
    }
}
