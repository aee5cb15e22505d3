/*
 * Renders chat message HTML into a TextView and turns each embedded link into something that
 * reacts to taps. setTextViewHTML normalizes the raw string, parses it with Html.fromHtml, and
 * hands every resulting URLSpan to one of two helpers. makeHintLinkClickable, used for hint
 * messages, only colors the link. makeLinkClickable swaps the link for a throttled click span that
 * picks its action from the URL: in-app screens, an APK download service, the /webview route, or
 * one of two network requests. The team info request goes through fetchTeamInfo, and
 * TeamInfoCallback opens a payment web page when the response allows it. For the common_half_page
 * link, the h5 URL is pulled out of the raw HTML by extractH5Url while the text is built, so the
 * click handler works from a value captured at render time.
 */
package com.daltavia.ui.message.adapter.message.text

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.daltavia.base.service.PushNotifyService
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.login.PhoneAuthActivity
import com.daltavia.ui.me.BasicInfoActivity
import com.daltavia.ui.me.UploadAvatarActivity
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.message.activity.TagsInfosActivity
import com.daltavia.ui.pay.PayResultActivity
import app.core.base.sensors.SensorsTracker
import app.module.framework.auth.type.AuthType
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.core.module.router.ArouterHelper
import app.di.AppContext
import platform.app.conversation.source.ConversationSource
import app.main.feature.home.utils.UserSession
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import app.base.feature.message.span.ThrottledClickSpan
import app.core.feature.firstpay.FirstPayLauncher
import app.core.base.utils.text.StringUtils as StringUtil
import app.util.LiveRoomLauncher
import app.core.base.log.Logger
import app.util.PageRouter
import app.core.realname.RealNameAuthHelper
import app.network.api.ApiClient
import app.network.api.getSingleTeamInfo
import app.network.api.getVideoRoom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state besides the log tag. Each click handler captures the Context it was given, so
 * that Context stays referenced for as long as the TextView keeps this text.
 */
internal object TextHelper {
    private val TAG = TextHelper::class.java.simpleName

    /**
     * isHint chooses between coloring links and making them clickable. The conversation and
     * chatType decide whether whitespace is escaped before parsing. Any exception is caught and
     * printed, and then the TextView keeps its previous text.
     */
    fun setTextViewHTML(
        text: TextView,
        html: String?,
        isHint: Boolean,
        chatType: Int,
        conversation: Conversation?,
        context: Context
    ) {
        // LinkMovementMethod is what delivers taps to ClickableSpans; without it the click spans
        // installed below never fire. The web URL auto-link mask takes effect when the text is set
        // at the end.
        text.apply {
            movementMethod = LinkMovementMethod.getInstance()
            val linkifyFlag = Linkify.WEB_URLS
            autoLinkMask = linkifyFlag
            setLinksClickable(true)
            setTextIsSelectable(true)
        }
        try {
            // A null html is treated as an empty string, so the view is still cleared and rebound.
            var htmlTemp = html ?: ""
            Logger.d(TAG, "setTextViewHTML :: html = $htmlTemp, isHint = $isHint")
            // Put a space in front of the first link so it is not glued to the preceding text
            val indexHttp = htmlTemp.indexOf("http")
            if (!TextUtils.isEmpty(htmlTemp) && indexHttp != -1 && indexHttp != 0) {
                htmlTemp = "${htmlTemp.substring(0, indexHttp)} ${htmlTemp.substring(indexHttp)}"
            }
            val conversationType = conversation?.conversationType
            // The flag is true only when the conversation type is neither SYSTEM_MSG nor
            // CYBER_POLICE and chatType is not 7. With a null conversation, chatType alone
            // decides.
            val isSysMSG = !(conversationType == ConversationType.SYSTEM_MSG || conversationType == ConversationType.CYBER_POLICE || chatType == 7)
            val htmlContent = if (isSysMSG) {
                // Html.fromHtml collapses newlines and runs of spaces, so they are turned into
                // explicit <br/> and &nbsp; to keep the typed layout.
                htmlTemp.replace("\n", "<br/>")
                    .replace(" ", "&nbsp;")
            } else {
                htmlTemp
            }
            // Anchor tags in the content become URLSpans here, and these are the only links the
            // loop below rewrites.
            val sequence: CharSequence = Html.fromHtml(htmlContent)
            val strBuilder = SpannableStringBuilder(sequence)
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            Logger.d(
                TAG,
                "setTextViewHTML :: urls = ${urls.size},sequence=${sequence.length},strBuilder=${strBuilder.length}"
            )
            // Clears any listener from an earlier bind, since the same TextView may show another
            // message. Only a hint containing the guardian/list link installs a new one.
            text.setOnClickListener(null)
            for (span in urls) {
                Logger.d(TAG, "setTextViewHTML :: span url = ${span?.url}")
                if (isHint) {
                    makeHintLinkClickable(strBuilder, span, context)
                    // For this link the whole TextView becomes the click target. It opens a
                    // conversation with the other side's member id, or an empty id when there is
                    // no other side. Nothing happens when conversation is null.
                    if (span != null && "guardian/list" == span.url) {
                        text.setOnClickListener {
                            var targetId: String? = ""
                            conversation?.run {
                                if (existOtherSide()) {
                                    targetId = otherSideMember()?.id
                                }
                                PageRouter.openConversation(
                                    context, targetId, ConversationSource.SYS_MSG_CONVERSATION.value,
                                    "-1", ""
                                )
                            }
                        }
                    }
                } else {
                    var h5Url = ""
                    // For this deep link with an empty url parameter, the real page is read from
                    // the raw content instead. A parsing failure leaves h5Url empty.
                    if ("daltavia://me.daltavia/common_half_page?url=" == span!!.url) {
                        h5Url = try {
                            extractH5Url(htmlContent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        Logger.d(TAG, "h5link :: $h5Url")
                    }
                    // Every non-hint span goes through here. h5Url stays empty unless the check
                    // above matched.
                    makeLinkClickable(strBuilder, span, h5Url, htmlContent, context)
                }
            }
            // The builder is assigned only after every URLSpan has been replaced, so the view
            // never shows the unprocessed spans.
            text.text = strBuilder
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the URLSpan with a ForegroundColorSpan over the same range and flags. The hint link
     * looks like a link but has no click action of its own.
     */
    private fun makeHintLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan?,
        context: Context
    ) {
        try {
            Logger.d(TAG, "makeHintLinkClickable :: span url = ${span?.url}")
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            // A span that is not attached reports -1 for start and end. In that case no color is
            // applied, but the URLSpan is still removed below.
            if (start >= 0 && end >= 0 && start <= end) {
                strBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.mi_color_text_blue_new
                        )
                    ), start, end, flags
                )
            }
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan?,
        h5Url: String,
        html: String,
        context: Context
    ) {
        try {
            Logger.d(TAG, "makeLinkClickable :: span url = ${span?.url}")
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            // In onNoDoubleClick the exact path matches are tested first, then the .apk suffix,
            // the first_pay_activity substring and the URL scheme. The first branch that matches
            // is the only one that runs.
            val clickable = object : ThrottledClickSpan(1000) {
                override fun onNoDoubleClick(view: View) {
                    val intent = Intent()
                    val url = span!!.url
                    Logger.d(TAG, "makeLinkClickable :: onNoDoubleClick :: url = $url")
                    if ("/members/me" == url) {
                        SensorsTracker.instance.trackClick("系统消息", "上传头像")
                        intent.setClass(context, UploadAvatarActivity::class.java)
                        intent.putExtra("is_me", true)
                        context.startActivity(intent)
                    } else if ("/members/myinfo" == url) {
                        SensorsTracker.instance.trackClick("系统消息", "点击完善资料")
                        intent.setClass(context, BasicInfoActivity::class.java)
                        context.startActivity(intent)
                    } else if ("/members/friend" == url) {
                        SensorsTracker.instance.trackClick("系统消息", "点击完善资料")
                        intent.setClass(context, BasicInfoActivity::class.java)
                        // Opens the same activity as /members/myinfo but sets an action on the
                        // intent.
                        intent.action = "edit.member.relationProposal"
                        context.startActivity(intent)
                    } else if ("/members/video_auth" == url) {
                        RealNameAuthHelper.startAuth(context, AuthType.FV_BIO_ONLY, false, 0)
                    } else if ("/members/tag" == url) {
                        intent.setClass(context, TagsInfosActivity::class.java)
                        intent.putExtra("page_from", "me_page")
                        context.startActivity(intent)
                    } else if ("/members/bind_phone" == url) {
                        intent.setClass(context, PhoneAuthActivity::class.java)
                        context.startActivity(intent)
                    } else if (url == null || !url.endsWith(".apk")) {
                        // This is checked before the scheme, so even an http link containing this
                        // text launches the first-pay flow instead of the web view.
                        if (url != null && url.contains("first_pay_activity")) {
                            FirstPayLauncher.instance.launch(context)
                        } else {
                            if (url == null || !url.trim { it <= ' ' }.startsWith("http://")) {
                                if (url == null || !url.trim { it <= ' ' }.startsWith("https://")) {
                                    if (url != null && "daltavia://me.daltavia/common_half_page?url=" == url) {
                                        // h5Url carries cupid_id=...&...; the value after the last '=' is the room id
                                        if (!StringUtil.isEmpty(h5Url)) {
                                            // Example: for "x?cupid_id=12&room=34",
                                            // indexOf("cupid_id=") + 9 is 11 and the first "&" is
                                            // at 13, giving "12". The text after the last "="
                                            // gives the room id "34".
                                            val str =
                                                h5Url.substring(
                                                    h5Url.indexOf("cupid_id=") + 9,
                                                    h5Url.indexOf("&")
                                                )
                                            val roomId =
                                                h5Url.substring(h5Url.lastIndexOf("=") + 1)
                                            Logger.log(TAG, "str = $str")
                                            Logger.log(TAG, "roomId = $roomId")
                                            // The cupid id and the room id are passed to
                                            // fetchTeamInfo together with the page URL and the raw
                                            // HTML.
                                            fetchTeamInfo(str, roomId, h5Url, html, context)
                                        }
                                    } else if (url != null && "/video_room/public" == url) {
                                        // The request is asynchronous, so the click is tracked
                                        // right after enqueueing, before any response arrives.
                                        ApiClient.getApi().getVideoRoom()
                                            .enqueue(object : Callback<VideoRoom> {
                                                override fun onFailure(
                                                    call: Call<VideoRoom>,
                                                    t: Throwable
                                                ) {
                                                    ApiClient.showRequestFailure(context, "请求失败", t)
                                                }

                                                override fun onResponse(
                                                    call: Call<VideoRoom>,
                                                    response: Response<VideoRoom>
                                                ) {
                                                    // The room is joined only for a successful response
                                                    // with a body. A successful response with a null
                                                    // body does nothing, and an unsuccessful one shows
                                                    // the error response.
                                                    if (response.isSuccessful) {
                                                        val body = response.body()
                                                        if (body != null) {
                                                            ChatAvatarTracker.record(ChatAvatarTracker.ChatAvatarTrackerType.CHAT_LINK.value)
                                                            LiveRoomLauncher.joinVideoRoom(
                                                                context,
                                                                body.room_id, VideoRoomExt.build()
                                                                    .setFromType(context.resources.getString(R.string.system_invite))
                                                                    .setFromSource(10)
                                                            )
                                                        }
                                                    } else {
                                                        ApiClient.showErrorResponse(context, response)
                                                    }
                                                }
                                            })
                                        SensorsTracker.instance
                                            .trackClick("", "系统消息-公开体验卡")
                                    } else if (url != null && "/video_room/private" == url) {
                                        PageRouter.openMainTabWithLive(
                                            context,
                                            UserSession.getValue("live_love"),
                                            UserSession.instance.getCurrent()
                                        )
                                        SensorsTracker.instance
                                            .trackClick("", "系统消息-专属体验卡")
                                    } else if (url != null) {
                                        try {
                                            // Any other non-http link is parsed as a URI. Only the
                                            // /pay_results path does something: it shows the order
                                            // named by out_trade_no. Parse errors are swallowed.
                                            val uri = Uri.parse(url.trim())
                                            if ("/pay_results" == uri.path) {
                                                val orderId =
                                                    uri.getQueryParameter("out_trade_no")
                                                PayResultActivity.showDetail(
                                                    context,
                                                    orderId,
                                                    null,
                                                    null,
                                                    null
                                                )
                                            }
                                        } catch (ignore: java.lang.Exception) {
                                        }
                                    }
                                    // Ends the click here, so links that are not http(s) never
                                    // reach the web view navigation below.
                                    return
                                }
                            }
                            if (Uri.parse(url).getBooleanQueryParameter("navigationHide", false)) {
                                val request = ArouterHelper.build("/webview")
                                request.withParam("page_url", url)
                                request.withParam("appbar_type", -1)
                                request.withParam("flag_is_translucent", true)
                                request.navigate()
                            } else {
                                val request = ArouterHelper.build("/webview")
                                request.withParam("page_url", url)
                                request.navigate()
                            }
                        }
                    } else {
                        // APK links are handed to the service as a download request carrying the
                        // URL.
                        intent.setClass(context, PushNotifyService::class.java)
                        intent.action = "com.daltavia.download_apk"
                        intent.putExtra("apk_url", url)
                        context.startService(intent)
                    }
                }

                // Draws the link in the blue text color and underlined, whatever the TextView's
                // default link styling is.
                override fun applyDrawState(ds: TextPaint) {
                    ds.color =
                        ContextCompat.getColor(context, R.color.mi_color_text_blue_new)
                    ds.isUnderlineText = true
                }
            }
            // The same attachment check as in the hint path. A detached span gets no click span.
            if (start >= 0 && end >= 0 && start <= end) {
                strBuilder.setSpan(clickable, start, end, flags)
            }
            // Removing the original URLSpan leaves the new click span as the only ClickableSpan on
            // the range. A tap then runs the routing above instead of the URLSpan's default
            // action.
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the current member from the application context and sends the team info request for
     * that member, room and cupid id. The fixed "y" argument is passed through unchanged.
     * TeamInfoCallback handles the result on completion.
     */
    private fun fetchTeamInfo(
        cupidId: String,
        roomId: String,
        h5Url: String,
        html: String,
        context: Context
    ) {
        val selfMember = ExtCurrentMember.mine(AppContext.getContext())
        ApiClient.getApi().getSingleTeamInfo(selfMember.id, roomId, cupidId, "y")
            .enqueue(TeamInfoCallback(cupidId, context, h5Url, html))
    }

    /**
     * Succeeds only when "url=" occurs exactly once and the text after it holds exactly one ">".
     * Example: "a url=page.html>b" splits into "page.html" and "b" and returns "page.html". Any
     * other shape returns an empty string.
     */
    private fun extractH5Url(input: String): String {
        // Take the text between "url=" and ">"
        var h5Url = ""
        val arr = input.split("url=")
        if (arr.size == 2) {
            if (!StringUtil.isEmpty(arr[1])) {
                val contentArr = arr[1].split(">")
                if (contentArr.size == 2) {
                    h5Url = contentArr[0]
                }
            }
        }
        return h5Url
    }

    /**
     * Keeps the cupid id, Context, page URL and message HTML from the click, so the asynchronous
     * response can act on them later.
     */
    class TeamInfoCallback(
        private val cupidId: String,
        private val context: Context,
        private val h5Url: String,
        private val html: String
    ) : Callback<SingleTeamInfo> {
        /**
         * Transport failures show the generic request failure message with the throwable.
         */
        override fun onFailure(call: Call<SingleTeamInfo>, t: Throwable) {
            ApiClient.showRequestFailure(context, "请求失败", t)
        }

        override fun onResponse(
            call: Call<SingleTeamInfo>,
            response: Response<SingleTeamInfo>
        ) {
            // An unsuccessful response is ignored silently. On success the payment web page opens
            // only if the team info allows this cupid id. The tracked element name then depends on
            // whether the message HTML contains a fixed marker phrase.
            if (response.isSuccessful) {
                response.body()!!.let {
                    if (it.isOpenPaidGroupOrInWhiteListRoom(cupidId)) {
                        QuickPayWebViewActivity.show(context, h5Url)
                        SensorsTracker.instance.trackClickElement(if (html.contains("已到期")) "金牌单身团_立即升级" else "金牌单身团_立即续费")
                    }
                }
            }
        }
    }
}
