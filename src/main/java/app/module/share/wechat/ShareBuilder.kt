package app.module.share.wechat

import android.content.Context
import app.base.common.WechatApi
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import com.daltavia.ui.share.bean.ShareFriendsData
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

    fun setMode(mode: Mode) = apply { scene = if (mode == Mode.TOPIC) ShareScene.TOPIC else ShareScene.OTHER }

    fun sceneType(type: SceneType) = apply { scene = if (type == SceneType.TOPIC) ShareScene.TOPIC else ShareScene.OTHER }

    enum class ShareType { TOPIC, OTHER }

    fun setShareType(type: ShareType) = apply { scene = if (type == ShareType.TOPIC) ShareScene.TOPIC else ShareScene.OTHER }

    fun data(value: ShareFriendsData?) = setData(value)

    fun share(value: ShareFriendsData?) = setData(value)

    /** Sends [value] to WeChat; false (with a toast) when there is nothing to send or no WeChat. */
    fun setData(value: ShareFriendsData?): Boolean {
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
