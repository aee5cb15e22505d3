/*
 * Sends share requests to WeChat through its OpenSDK for text, web pages, images and mini programs
 * described by a ShareDataBean. share is the entry point: it downloads the image first when only a
 * URL is given, then shareWithType dispatches on share_type to one of the public share methods,
 * rebuilding the mini program path from config when it lacks a sharePath parameter. Each share
 * method checks that the ShareBuilder context is alive and its key input is present, wraps a
 * WXMediaMessage in a SendMessageToWX.Req, gets the cached IWXAPI from getWxApi, stops if WeChat
 * is not installed, and sends. Results are reported through tracker events, logs and toasts, and
 * the only state kept across calls is the wxApi field.
 */
package share.wechat

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.utils.text.StringUtils
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.lib.feature.share.ShareBuilder
import app.lib.feature.share.event.ShareEvent
import com.daltavia.feature.moment.module.logger
import app.lib.feature.share.model.type.SharePathType
import app.lib.feature.share.model.type.ShareScene
import app.lib.feature.share.model.type.ShareType
import app.lib.feature.share.source.ShareSource
import app.lib.feature.share.tracker
import app.lib.feature.share.util.ShareUtils
import com.app.core.common.toast.MessageUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.daltavia.core.share.R
import com.daltavia.core.share.common.bean.ShareDataBean

internal class WeChatShareHandler : ShareHandler {

    private val logTag = WeChatShareHandler::class.java.simpleName
    /**
     * Created lazily by getWxApi and reused by every later share call on this handler instance.
     */
    private var wxApi: IWXAPI? = null

    /**
     * Returns true as soon as an image download starts, so in that path the caller never learns
     * whether the later share succeeded. A null bean is tracked with null type and scene and
     * returns false.
     */
    override fun share(bean: ShareDataBean?): Boolean {
        if (bean != null) {
            val imgUrl = bean.image_url
            // The download happens only when no bitmap is present and a URL exists. With neither,
            // shareWithType runs with a null bitmap; for IMG that ends in shareImage's
            // invalid-data branch, while web page and mini program shares just go without a
            // thumbnail.
            return if (bean.image_bitmap == null && !StringUtils.isEmpty(imgUrl)) {
                MessageUtil.showToast(R.string.core_share_common_opening_wx)
                ImageLoader.load(ShareBuilder.context(), imgUrl, callback = object : BitmapCallback {
                    override fun onResult(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            logger().i(logTag, "share :: calling wx share")
                            // The downloaded bitmap is stored on the bean so the type handlers
                            // read it from bean.image_bitmap like a preloaded one; the Boolean
                            // from shareWithType is dropped here.
                            bean.image_bitmap = bitmap
                            shareWithType(bean)
                        } else {
                            tracker()?.track(ShareEvent().apply {
                                message = "error: load bitmap failed"
                                info = getShareConfig()
                                type = bean.share_type
                                scene = bean.share_scene
                            })
                            logger().e(logTag, "share :: bitmap load failed : $imgUrl")
                            MessageUtil.showToast(R.string.core_share_common_error_text)
                        }
                    }
                })
                // Means only that loading was started, not that anything was shared.
                true
            } else {
                shareWithType(bean)
            }
        } else {
            tracker()?.track(ShareEvent().apply {
                message = "error: share data is null"
                info = getShareConfig()
                type = null
                scene = null
            })
            logger().e(logTag, "share :: share data is null")
            MessageUtil.showToast(R.string.core_share_common_error_text)
            return false
        }
    }

    /**
     * Builds the request transaction id from an optional prefix plus the current time in
     * milliseconds, e.g. "img" followed by the millisecond count; with a null prefix only the
     * number is returned.
     */
    private fun generateTransaction(prefix: String?): String {
        return if (prefix == null) {
            System.currentTimeMillis().toString()
        } else {
            "$prefix${System.currentTimeMillis()}"
        }
    }

    /**
     * Double-checked creation: the first null check skips the lock once an instance exists, and
     * the second, inside synchronized, keeps two threads from each creating one. The application
     * context is passed so the API object does not hold on to an activity.
     */
    private fun getWxApi(c: Context): IWXAPI {
        return wxApi ?: synchronized(this) {
            wxApi ?: run {
                val config = ShareBuilder.config()
                val wxApi = WXAPIFactory.createWXAPI(c.applicationContext, config.appId, true)
                logger().i(logTag,
                    "getWxApi :: creating new iWxApi instant : packageName = ${c.packageName}, " +
                            "appId = ${config.appId}, debug = ${config.isDebug}")
                // This local shadows the field; the field itself is assigned in the also block
                // below.
                wxApi
            }
        }.also {
            // Runs on every call, not only on creation, so each share unregisters and re-registers
            // the app id read from the current config. An empty app id is only logged, and the API
            // is returned unregistered.
            wxApi = it
            ShareBuilder.config().appId.let { appid ->
                if (!StringUtils.isEmpty(appid)) {
                    logger().i(logTag, "getWxApi :: registering app for id = $appid")
                    it.unregisterApp()
                    if (it.registerApp(appid)) {
                        logger().i(logTag, "getWxApi :: register app success")
                    } else {
                        logger().w(logTag, "getWxApi :: register app failed")
                    }
                } else logger().e(logTag, "getWxApi :: wx appId is empty")
            }
        }
    }

    /**
     * Shares a bitmap, with optional thumbnail and description, to the scene mapped by toWxScene.
     * Unlike the other share methods, it checks for an installed WeChat before building the
     * message.
     */
    override fun shareImage(
        image: Bitmap?,
        thumb: Bitmap?,
        description: String?,
        shareScene: ShareScene,
    ): Boolean {
        logger().i(logTag, "shareImage :: bitmap = ${image != null}")
        var result = false
        val c = ShareBuilder.context()
        // Needs a non-null context whose activity ActivityStateUtils reports alive, plus a
        // non-null image; otherwise the failure is tracked and false is returned.
        if (c != null && ActivityStateUtils.isAlive(c) && image != null) {
            logger().i(logTag, "shareImage :: sharing...")
            val wxApi = getWxApi(c)
            if (!wxApi.isWXAppInstalled) {
                MessageUtil.showToast(R.string.core_share_common_wx_not_installed_hint)
                return false
            }
            val imgObj = WXImageObject(image)
            val msg = WXMediaMessage(imgObj)
            thumb?.let {
                msg.setThumbImage(thumb)
            }
            if (!StringUtils.isEmpty(description)) {
                msg.description = description
            }
            // Set before sending; the sendReq check below resets it to false when WeChat rejects
            // the request.
            result = true
            val req = SendMessageToWX.Req()
            req.apply {
                transaction = generateTransaction("img")
                message = msg
                scene = shareScene.toWxScene()
            }
            // A false from sendReq means the request was not handed over; this branch shows a
            // literal toast text rather than the shared error resource.
            if (!wxApi.sendReq(req)) {
                result = false
                tracker()?.track(ShareEvent().apply {
                    message = "error: wx return false"
                    info = getShareConfig()
                    type = ShareType.IMG
                    scene = shareScene
                })
                logger().e(logTag, "shareImage :: wx return false")
                MessageUtil.showToast("分享失败")
            } else {
                tracker()?.track(ShareEvent().apply {
                    message = "success"
                    info = getShareConfig()
                    type = ShareType.IMG
                    scene = shareScene
                })
            }
        } else {
            tracker()?.track(ShareEvent().apply {
                message = "error: share data not valid"
                info = getShareConfig()
                type = ShareType.IMG
                scene = shareScene
            })
            logger().e(logTag, "shareImage :: context or bitmap is Null")
            MessageUtil.showToast(R.string.core_share_common_error_text)
        }
        return result
    }

    /**
     * Picks the share method from bean.share_type and returns its result. A missing scene defaults
     * to TIMELINE for text, web page and image shares.
     */
    private fun shareWithType(bean: ShareDataBean): Boolean {
        val scene = bean.share_scene ?: ShareScene.TIMELINE
        logger().i(logTag,
            "shareWithType :: share_type = ${bean.share_path_type}, share_scene = ${scene.name}")
        when (bean.share_type) {
            ShareType.TEXT -> {
                return shareText(bean.text, bean.description, scene)
            }
            ShareType.WEBPAGE -> {
                return shareWebPage(bean.webpage_url, bean.title, bean.description, bean.image_bitmap, scene)
            }
            ShareType.MINI_PROGRAM -> {
                // The path type defaults to APP_TO_MINI and is written into the rebuilt path as
                // shareType.
                val sharePathType = bean.share_path_type ?: SharePathType.APP_TO_MINI
                var path = bean.mini_program_path
                val config = ShareBuilder.config()
                val memberId = config.memberId
                val inviteCode = config.inviteCode
                // recreate mini program path
                if (path == null || !path.contains("sharePath=")) {

                    if (memberId.isNullOrBlank() || inviteCode.isNullOrBlank()) {
                        tracker()?.track(ShareEvent().apply {
                            message = "error: memberId and inviteCode is null"
                            info = getShareConfig()
                            type = bean.share_type
                            this.scene = bean.share_scene
                        })
                        logger().e(logTag,
                            "shareInternal :: share mini program failed :: memberId or inviteCode is null")
                        MessageUtil.showToast(R.string.core_share_common_error_text)
                        return false
                    }

                    // ShareSource.OTHER is used as shareScene whenever parseSharePath yields an
                    // empty value.
                    val source = ShareUtils.parseSharePath(path).let { sharePath ->
                        if (StringUtils.isEmpty(sharePath)) ShareSource.OTHER else sharePath
                    }
                    // Example: memberId M, inviteCode I, path type APP_TO_MINI and source S give
                    // "/pages/index/index?from=M&inviteCode=I&shareType=" plus the path type's
                    // string form plus "&shareScene=" plus the source's string form.
                    val sharePathStr = "/pages/index/index?" +
                            "from=$memberId" +
                            "&inviteCode=$inviteCode" +
                            "&shareType=${sharePathType}" +
                            "&shareScene=${source}"

                    // NO_WRAP keeps the Base64 output on a single line with no line breaks, so it
                    // fits as one query value.
                    val sharePathEncodeStr = Base64.encodeToString(sharePathStr.toByteArray(),
                        Base64.NO_WRAP)
                    // append sharePath=[Base64] to the path
                    path = "${path.orEmpty()}${if (path?.contains("?") == true) {
                        "&"
                    } else {
                        "?"
                    }}sharePath=$sharePathEncodeStr"
                    // login=1 is added only when the path does not already contain "login=", so
                    // "pages/home?sharePath=B" ends as "pages/home?sharePath=B&login=1".
                    path += (if (path.contains("login=")) "" else {
                        "&login=1"
                    })
                    logger().i(logTag,
                        "shareInternal :: MINI_PROGRAM :: patch recreate from sharePatch :: path = $path")
                }

                // The mini program id comes from config.userName, and the scene is always SESSION,
                // whatever share_scene the bean holds.
                return shareMiniProgram(config.userName,
                    path,
                    bean.webpage_url,
                    bean.title,
                    bean.description,
                    bean.image_bitmap,
                    ShareScene.SESSION)
            }
            ShareType.IMG -> {
                // The same bitmap is passed as both the shared image and its thumbnail.
                return shareImage(bean.image_bitmap, bean.image_bitmap, bean.description, scene)
            }
            else -> {
                // Any other share_type, including null, is tracked and rejected with false.
                tracker()?.track(ShareEvent().apply {
                    message = "error: unSupport share scene"
                    info = getShareConfig()
                    type = bean.share_type
                    this.scene = bean.share_scene
                })
                logger().e(logTag, "shareInternal :: unknown share type : ${bean.share_type}")
                MessageUtil.showToast(R.string.core_share_common_error_text)
                return false
            }
        }
    }

    /**
     * Needs a live context and a non-empty user, the mini program id; webPageUrl, title,
     * description and image go into the message as given, even when null.
     */
    override fun shareMiniProgram(
        user: String?,
        path: String?,
        webPageUrl: String?,
        title: String?,
        des: String?,
        image: Bitmap?,
        shareScene: ShareScene,
    ): Boolean {
        val config = ShareBuilder.config()
        var result = false
        val c = ShareBuilder.context()
        if (c != null && ActivityStateUtils.isAlive(c) && !StringUtils.isEmpty(user)) {

            val miniObj = WXMiniProgramObject()
            miniObj.webpageUrl = webPageUrl

            // Without the preview flag, miniprogramType keeps whatever default the SDK object
            // starts with.
            if (config.isPreview) {
                logger().w(logTag, "shareMiniProgram :: using preview version")
                miniObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW // 体验版
            } else {
                logger().i(logTag, "shareMiniProgram :: using release version")
            }

            miniObj.userName = user
            logger().i(logTag, "shareMiniProgram :: path = $path")
            miniObj.path = path

            val msg = WXMediaMessage(miniObj)
            msg.title = title
            msg.description = des
            image?.let {
                msg.setThumbImage(it)
            }

            val req = SendMessageToWX.Req()
            req.apply {
                transaction = generateTransaction("miniProgram")
                message = msg
                // The request scene is fixed to the session scene; shareScene is used only in the
                // tracker events.
                scene = SendMessageToWX.Req.WXSceneSession
            }

            // The request is fully built before this check, so when WeChat is missing it is
            // dropped and false is returned without a tracker event.
            val wxApi = getWxApi(c)
            if (!wxApi.isWXAppInstalled) {
                MessageUtil.showToast(R.string.core_share_common_wx_not_installed_hint)
                return false
            }

            // Returns whatever sendReq reports, which is only whether the request was handed to
            // WeChat, not whether the user finished sharing.
            result = wxApi.sendReq(req)
            if (result) {
                tracker()?.track(ShareEvent().apply {
                    message = "success"
                    info = getShareConfig()
                    type = ShareType.MINI_PROGRAM
                    scene = shareScene
                })
            } else {
                tracker()?.track(ShareEvent().apply {
                    message = "error: wx return false"
                    info = getShareConfig()
                    type = ShareType.MINI_PROGRAM
                    scene = shareScene
                })
                logger().e(logTag, "shareMiniProgram :: wx return false")
                MessageUtil.showToast(R.string.core_share_common_error_text)
            }

        } else {
            tracker()?.track(ShareEvent().apply {
                message = "error: share data not valid"
                info = getShareConfig()
                type = ShareType.MINI_PROGRAM
                scene = shareScene
            })
            logger().e(logTag, "shareMiniProgram :: context or program id is Null")
            MessageUtil.showToast(R.string.core_share_common_error_text)
        }
        return result
    }

    /**
     * Shares plain text to the scene mapped by toWxScene; an empty text or a dead context is
     * tracked as invalid data and returns false.
     */
    override fun shareText(text: String?, description: String?, shareScene: ShareScene): Boolean {
        logger().i(logTag, "shareText :: text = $text")
        var result = false
        val c = ShareBuilder.context()

        if (c != null && ActivityStateUtils.isAlive(c) && !StringUtils.isEmpty(text)) {
            logger().i(logTag, "shareText :: sharing...")
            val textObj = WXTextObject()
            textObj.text = text

            // The text object is attached through mediaObject after construction, while the other
            // share methods pass their media object to the WXMediaMessage constructor.
            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            // An empty description is skipped, so the message keeps its default description.
            if (!StringUtils.isEmpty(description)) {
                msg.description = description
            }
            val req = SendMessageToWX.Req()
            req.apply {
                transaction = generateTransaction("text")
                message = msg
                scene = shareScene.toWxScene()
            }

            // As in the other share methods, a missing WeChat returns false after showing a hint,
            // and no tracker event is sent.
            val wxApi = getWxApi(c)
            if (!wxApi.isWXAppInstalled) {
                MessageUtil.showToast(R.string.core_share_common_wx_not_installed_hint)
                return false
            }

            result = wxApi.sendReq(req)
            if (result) {
                tracker()?.track(ShareEvent().apply {
                    message = "success"
                    info = getShareConfig()
                    type = ShareType.TEXT
                    scene = shareScene
                })
            } else {
                tracker()?.track(ShareEvent().apply {
                    message = "error: wx return false"
                    info = getShareConfig()
                    type = ShareType.TEXT
                    scene = shareScene
                })
                logger().e(logTag, "shareText :: wx return false")
                MessageUtil.showToast(R.string.core_share_common_error_text)
            }
        } else {
            tracker()?.track(ShareEvent().apply {
                message = "error: share data not valid"
                info = getShareConfig()
                type = ShareType.TEXT
                scene = shareScene
            })
            logger().e(logTag, "shareText :: context or message is null")
            MessageUtil.showToast(R.string.core_share_common_error_text)
        }
        return result
    }

    /**
     * Shares a link with title, description and optional thumbnail; only the URL is required, so
     * title and description may be null.
     */
    override fun shareWebPage(
        url: String?,
        title: String?,
        des: String?,
        image: Bitmap?,
        shareScene: ShareScene,
    ): Boolean {
        var result = false
        val c = ShareBuilder.context()

        // Both the context check and a non-empty url are required before any message is built.
        if (c != null && ActivityStateUtils.isAlive(c) && !StringUtils.isEmpty(url)) {
            logger().i(logTag, "shareWebPage :: url = $url")
            val webObj = WXWebpageObject()
            webObj.webpageUrl = url

            val msg = WXMediaMessage(webObj)
            msg.title = title
            msg.description = des
            image?.let {
                msg.setThumbImage(it)
            }

            val req = SendMessageToWX.Req()
            req.apply {
                transaction = generateTransaction("webpage")
                message = msg
                // The scene comes from toWxScene, so web page shares follow the caller's scene,
                // unlike mini program shares.
                scene = shareScene.toWxScene()
            }

            val wxApi = getWxApi(c)
            if (!wxApi.isWXAppInstalled) {
                MessageUtil.showToast(R.string.core_share_common_wx_not_installed_hint)
                return false
            }

            // Success and failure are both tracked with type WEBPAGE; only failure also logs an
            // error and shows the shared error toast.
            result = wxApi.sendReq(req)
            if (result) {
                tracker()?.track(ShareEvent().apply {
                    message = "success"
                    info = getShareConfig()
                    type = ShareType.WEBPAGE
                    scene = shareScene
                })
            } else {
                tracker()?.track(ShareEvent().apply {
                    message = "error: wx return false"
                    info = getShareConfig()
                    type = ShareType.WEBPAGE
                    scene = shareScene
                })
                logger().e(logTag, "shareWebPage :: wx return false")
                MessageUtil.showToast(R.string.core_share_common_error_text)
            }
        } else {
            tracker()?.track(ShareEvent().apply {
                message = "error: share data not valid"
                info = getShareConfig()
                type = ShareType.WEBPAGE
                scene = shareScene
            })
            logger().e(logTag, "shareWebPage :: context or url is null")
            MessageUtil.showToast(R.string.core_share_common_error_text)
        }
        return result
    }
}
