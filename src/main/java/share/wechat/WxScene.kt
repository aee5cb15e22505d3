package share.wechat

import app.lib.feature.share.model.type.ShareScene
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/** The WeChat SDK's scene for this share scene (a chat, the moments, the favourites). */
internal fun ShareScene.toWxScene(): Int = when (this) {
    ShareScene.SESSION -> SendMessageToWX.Req.WXSceneSession
    ShareScene.TIMELINE -> SendMessageToWX.Req.WXSceneTimeline
    ShareScene.FAVORITE -> SendMessageToWX.Req.WXSceneFavorite
}
