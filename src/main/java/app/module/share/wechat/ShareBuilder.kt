package app.module.share.wechat

import android.content.Context
import app.base.common.WechatApi
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import app.network.api.ApiClient
import app.network.api.getShareFriendsData
import com.daltavia.ui.share.ShareFriendsDialog
import com.daltavia.ui.share.bean.ShareFriendsData
import com.daltavia.ui.share.bean.ShareFriendsResponse
import android.graphics.Bitmap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Shares a [ShareFriendsData] to WeChat: the scene (where in the app the share comes from) is
 * set first, then [setData] sends the text, web page or mini program card to a chat or the
 * moments timeline, as the data's share_scene says.
 */
class ShareBuilder(private val context: Context) {
    /** Where in the app a share comes from; [value] goes into shared mini program paths. */
    enum class ShareScene(val value: String) {
        OTHER("0"),
        CONVERSATION("1"),
        SMALLTEAM("2"),
        TOPIC("3"),
        /** A video room (the matching room's mini program share; value inferred, the next after TOPIC). */
        VIDEOROOM("4"),
    }

    /** How a share opens on the other side; [value] goes into shared mini program paths. */
    enum class ShareMode(val value: String) {
        APP_TO_APP("1"),
        APP_TO_MINI("2"),
    }

    enum class Mode { TOPIC, OTHER }

    enum class SceneType { TOPIC, OTHER }

    private var scene: ShareScene = ShareScene.OTHER

    fun setScene(value: ShareScene) = apply { scene = value }

    /** The scene as the exit share dialog names it: the same places as [ShareScene]. */
    enum class Scene(val shareScene: ShareScene) {
        OTHER(ShareScene.OTHER),
        CONVERSATION(ShareScene.CONVERSATION),
        SMALLTEAM(ShareScene.SMALLTEAM),
        TOPIC(ShareScene.TOPIC),
        VIDEOROOM(ShareScene.VIDEOROOM);

        /** The scene's value in shared mini program paths. */
        val value: String get() = shareScene.value
    }

    fun setScene(value: Scene) = setScene(value.shareScene)

    /** Told the share data the server answered for the scene. */
    interface ShareDataListener {
        fun onShareResponse(shareFriendsResponse: ShareFriendsResponse)
    }

    /** Whether [prepare] shows the share picture first (a tap on it shares) or shares at once. */
    private var showDialog = true

    fun setShowDialog(show: Boolean) = apply { showDialog = show }

    /** The share picture dialog [prepare] shows, while it is there. */
    var dialog: ShareFriendsDialog? = null
        private set

    /**
     * Asks the server what to share from the scene; the answer goes to [listener]. [showError]: a failed request is
     * told with a toast.
     */
    fun requestShareData(showError: Boolean, listener: ShareDataListener?) {
        ApiClient.getInstance().getShareFriendsData(scene.value).enqueue(object : Callback<ShareFriendsResponse> {
            override fun onResponse(call: Call<ShareFriendsResponse>, response: Response<ShareFriendsResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    listener?.onShareResponse(body)
                } else if (showError) {
                    ApiClient.showError(context, response)
                }
            }

            override fun onFailure(call: Call<ShareFriendsResponse>, t: Throwable) {
                if (showError) ApiClient.showRequestFailure(context, "请求失败", t)
            }
        })
    }

    /**
     * Shows the share picture (when [setShowDialog] left it on) and fetches the share data: the picture fills in and a
     * tap on it shares; without the dialog the data is shared as soon as it comes. [listener] hears the data too.
     */
    fun prepare(showError: Boolean, listener: ShareDataListener?) {
        if (showDialog) {
            dialog = ShareFriendsDialog(context, object : ShareFriendsDialog.ContentClickListener {
                override fun onContentClick(response: ShareFriendsResponse?) {
                    share(response?.share_data)
                }
            }).also {
                it.setOnDismissListener { _ -> dialog = null }
                it.show()
            }
        }
        requestShareData(showError, object : ShareDataListener {
            override fun onShareResponse(shareFriendsResponse: ShareFriendsResponse) {
                val shown = dialog
                if (shown != null && shown.isShowing) {
                    shown.setData(shareFriendsResponse)
                } else if (!showDialog) {
                    share(shareFriendsResponse.share_data)
                }
                listener?.onShareResponse(shareFriendsResponse)
            }
        })
    }

    /** Sends [value] with its image_bitmap as the card's picture. */
    fun shareBitmap(value: ShareFriendsData?): Boolean = send(value, value?.image_bitmap)

    fun setMode(mode: Mode) = apply { scene = if (mode == Mode.TOPIC) ShareScene.TOPIC else ShareScene.OTHER }

    fun sceneType(type: SceneType) = apply { scene = if (type == SceneType.TOPIC) ShareScene.TOPIC else ShareScene.OTHER }

    enum class ShareType { TOPIC, OTHER }

    fun setShareType(type: ShareType) = apply { scene = if (type == ShareType.TOPIC) ShareScene.TOPIC else ShareScene.OTHER }

    fun data(value: ShareFriendsData?) = setData(value)

    fun share(value: ShareFriendsData?) = setData(value)

    /** Sends [value] to WeChat; false (with a toast) when there is nothing to send or no WeChat. */
    fun setData(value: ShareFriendsData?): Boolean = send(value, null)

    private fun send(value: ShareFriendsData?, thumb: Bitmap?): Boolean {
        val data = value ?: return false
        val api = WechatApi.getWxApi(context)
        if (!api.isWXAppInstalled) {
            ToastUtils.show("未安装微信")
            return false
        }
        val message = when (data.share_type) {
            ShareFriendsData.ShareType.MINI_PROGRAM -> WXMediaMessage(WXMiniProgramObject().apply {
                webpageUrl = data.webpage_url ?: ""
                path = data.mini_program_path
                miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            })
            ShareFriendsData.ShareType.TEXT -> WXMediaMessage(WXTextObject(data.text ?: ""))
            else -> WXMediaMessage(WXWebpageObject(data.webpage_url ?: ""))
        }
        message.title = data.title
        message.description = data.description ?: data.text
        if (thumb != null) message.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = "share_${scene.name.lowercase()}_${System.currentTimeMillis()}"
        req.message = message
        req.scene = when (data.share_scene) {
            ShareFriendsData.ShareScene.TIMELINE -> SendMessageToWX.Req.WXSceneTimeline
            ShareFriendsData.ShareScene.FAVORITE -> SendMessageToWX.Req.WXSceneFavorite
            else -> SendMessageToWX.Req.WXSceneSession
        }
        val sent = api.sendReq(req)
        Logger2.i("ShareBuilder", "setData :: scene = $scene, type = ${data.share_type}, sent = $sent")
        return sent
    }
}
