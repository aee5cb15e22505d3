/*
 * Fetches emoji gif data from the server, stores or reports it, and offers small popups for adding
 * an emoji. getEmojiWhiteList saves a list of names in preferences under the key "emoji".
 * searchEmojiGifIfWhitelisted reads that list back and calls searchEmojiGif only for names that
 * are on it. Network results and the file-backed collection reach callers through
 * EmojiGifListener, and both popups report taps through OnAddEmojiListener. A single shared
 * instance is reached through the companion object.
 */
package com.daltavia.ui.emoji

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import app.media.file.DensityUtils
import app.media.file.TextUtils2 as EmptyUtils
import app.media.file.FileUtil
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.main.logging.LogUploader
import app.core.util.Logger2
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.emoji.bean.EmojiGif
import com.daltavia.ui.emoji.bean.EmojiGifModel
import com.google.gson.Gson
import me.daltavia.R
import app.network.api.ApiClient
import app.core.account.UserSession
import java.io.File
import java.util.Locale

/**
 * Holds no fields of its own; all state lives in preferences, in the gif url file and in the
 * listeners that callers pass in.
 */
class EmojiManager {
    /**
     * Every method has a default body, so an implementer overrides only the callbacks it needs;
     * onFile and onUrl do nothing except place timing marks.
     */
    interface EmojiGifListener {
        fun onSearchGifSuccess(resultBeans: ArrayList<EmojiGif?>?, name: String?) {}
        fun onFile(file: File) {
            AppMethodBeat.i(264734)
            AppMethodBeat.o(264734)
        }

        fun onUrl(url: String) {
            AppMethodBeat.i(264735)
            AppMethodBeat.o(264735)
        }

        fun onSuccess(resultBeans: ArrayList<EmojiGif?>?) {}
        fun getCollectionGif(resultBeans: ArrayList<String>?) {}
    }

    interface OnAddEmojiListener {
        fun onAddEmojiClick()
    }

    /** A small "add to my emojis" bubble over [anchor]; a tap on it tells [listener] and closes it. */
    fun showAddEmojiPopup(context: android.content.Context, anchor: android.view.View, listener: OnAddEmojiListener?) {
        val label = android.widget.TextView(context).apply { text = "添加到表情"; setPadding(24, 12, 24, 12) }
        // The last argument, true, makes the popup focusable.
        val popup = android.widget.PopupWindow(label, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        label.setOnClickListener {
            // The popup is dismissed before the listener is called, so the listener runs with the
            // bubble already closed.
            popup.dismiss()
            listener?.onAddEmojiClick()
        }
        popup.showAsDropDown(anchor)
    }

    fun isGifUrl(url: String?): Boolean {
        AppMethodBeat.i(264746)
        var result = false
        if (!EmptyUtils.isEmpty(url)) {
            result = if (url!!.contains(".gif")) {
                true
            } else {
                val strings = url.split("/").toTypedArray()
                if (strings.size > 3) {
                    strings[2].contains("weshineapp.com")
                } else {
                    false
                }
            }
        }
        AppMethodBeat.o(264746)
        return result
    }

    fun getCollectionGif(listener: EmojiGifListener?) {
        AppMethodBeat.i(264749)
        // The safe cast turns a missing file or an object that is not an ArrayList into null.
        val gifUrlTmps: ArrayList<String>? = FileUtil.readObjectFromFile(GIF_URL_DIR) as? ArrayList<String>
        // The listener is told only when the list is non-empty; in every other case nothing is
        // called.
        if (gifUrlTmps != null && gifUrlTmps.isNotEmpty() && listener != null) {
            listener.getCollectionGif(gifUrlTmps)
        }
        AppMethodBeat.o(264749)
    }

    /** Readies the emoji panel for the logged-in member: the white list of emoji gifs is loaded. */
    fun init(context: Context) {
        getEmojiWhiteList(context)
    }

    fun getEmojiWhiteList(context: Context) {
        AppMethodBeat.i(264750)
        Logger2.d(TAG, "getEmojiWhiteList :: has token = " + !EmptyUtils.isEmpty(UserSession.getToken()))
        // Without a token no request is made. The early return still closes the timing span.
        if (EmptyUtils.isEmpty(UserSession.getToken())) {
            AppMethodBeat.o(264750)
            return
        }
        // The request is asynchronous, so this method returns before the list is saved.
        ApiClient.getApi().getEmojiWhiteList(0, 1000).enqueue(object : ApiCallback<ArrayList<String>?>(context) {
            fun onWhiteListResult(body: ArrayList<String>?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(264739)
                Logger2.d(TAG, "getEmojiWhiteList :: onIResult :: code = $code\nresult = $result\nbody = $body")
                // Only a successful, non-empty body replaces the stored list. A failed or empty
                // reply leaves the previous value under "emoji" in place.
                if (code == ApiCode.SUCCESS_CODE.getCode() && body != null && body.isNotEmpty()) {
                    // The list is stored as a JSON array string and committed synchronously, and
                    // searchEmojiGifIfWhitelisted reads it back from the same key.
                    PrefUtils.saveStringCommit(context, "emoji", Gson().toJson(body))
                }
                AppMethodBeat.o(264739)
                return false
            }

            // Delegates to the handler above and passes its false result straight back.
            public override fun onIResult(body: ArrayList<String>?, result: ApiResult?, code: Int): Boolean {
                AppMethodBeat.i(264738)
                val handle: Boolean = onWhiteListResult(body, result, code)
                AppMethodBeat.o(264738)
                return handle
            }
        })
        AppMethodBeat.o(264750)
    }

    fun getHotEmojiGif(context: Context, listener: EmojiGifListener?) {
        AppMethodBeat.i(264751)
        // The current member's age is sent along with the request arguments 0 and 100.
        ApiClient.getApi().getHotEmojiGif(0, 100, ExtCurrentMember.mine(context).age)
            .enqueue(object : ApiCallback<EmojiGifModel?>(context) {
                fun handleHotGifResult(body: EmojiGifModel?, result: ApiResult?, code: Int): Boolean {
                    AppMethodBeat.i(264740)
                    Logger2.d(TAG, "getHotEmojiGif :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    // On any failure, null body or empty data, the listener is never called, so
                    // the caller gets no error callback.
                    if (code == ApiCode.SUCCESS_CODE.getCode() && body != null && body.data != null && body.data!!
                            .isNotEmpty() && listener != null
                    ) {
                        // The listener receives a new ArrayList copied from the response data, not
                        // the response list itself.
                        listener.onSuccess(ArrayList<EmojiGif?>(body.data!!))
                    }
                    AppMethodBeat.o(264740)
                    return false
                }

                public override fun onIResult(body: EmojiGifModel?, result: ApiResult?, code: Int): Boolean {
                    AppMethodBeat.i(264741)
                    val handle: Boolean = handleHotGifResult(body, result, code)
                    AppMethodBeat.o(264741)
                    return handle
                }

            })
        AppMethodBeat.o(264751)
    }

    /**
     * Splits on "&" and then on "=". Only pairs with exactly two parts are kept. For example,
     * "w=120&h=80&flag&a=b=c" yields {w=120, h=80}, and for a repeated key the last value wins.
     */
    fun parseQuery(query: String): HashMap<String, String> {
        AppMethodBeat.i(264752)
        val data = HashMap<String, String>()
        val queryParts = query.split("&").toTypedArray()
        if (queryParts.isNotEmpty()) {
            for (queryPart in queryParts) {
                val parts = queryPart.split("=").toTypedArray()
                if (parts.size == 2) {
                    data[parts[0]] = parts[1]
                }
            }
        }
        AppMethodBeat.o(264752)
        return data
    }

    fun searchEmojiGifIfWhitelisted(context: Context, name: String?, listener: EmojiGifListener?) {
        AppMethodBeat.i(264753)
        val whiteList: ArrayList<String>? = PrefUtils.getStringList(context, "emoji")
        // The name must equal a stored entry exactly; a null name, a missing list or an unlisted
        // name means no request and no callback.
        if (whiteList != null && whiteList.contains(name)) {
            searchEmojiGif(context, name, listener)
        }
        AppMethodBeat.o(264753)
    }

    fun openPopupMenu(context: Context, view: View, listener: OnAddEmojiListener?) {
        AppMethodBeat.i(264754)
        // popup content layout
        val contentView = View.inflate(context, 2131428596, null)
        // The popup is as wide as the anchor's measured width and 40dp tall, so the anchor must
        // already be measured for the width to be non-zero.
        val window = PopupWindow(contentView, view.measuredWidth, DensityUtils.dpToPx(40f))
        window.isOutsideTouchable = true
        window.isTouchable = true
        window.isFocusable = true
        // A negative offset of the anchor height plus the popup height moves the popup from below
        // the anchor to directly above it. For example, with a 100px anchor and 40dp equal to
        // 120px, the offset is -220, so the popup's bottom lines up with the anchor's top.
        window.showAsDropDown(view, 0, -(view.measuredHeight + DensityUtils.dpToPx(40f)))
        val addEmoji: TextView = contentView.findViewById(R.id.txt_add_emoji)
        addEmoji.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(264742)
                // Here the listener runs before dismiss, the opposite order from
                // showAddEmojiPopup.
                if (listener != null) {
                    listener.onAddEmojiClick()
                }
                window.dismiss()
                AppMethodBeat.o(264742)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(264754)
    }

    fun searchEmojiGif(context: Context, name: String?, listener: EmojiGifListener?) {
        AppMethodBeat.i(264755)
        // The name may be null and is sent as is; the call passes 0, 40 and the member's age with
        // it.
        ApiClient.getApi().searchEmojiGif(0, 40, name, ExtCurrentMember.mine(context).age)
            .enqueue(object : ApiCallback<EmojiGifModel?>(context) {
                fun handleSearchGifResult(body: EmojiGifModel?, result: ApiResult?, code: Int): Boolean {
                    AppMethodBeat.i(264743)
                    Logger2.d(TAG, "searchEmojiGif :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    if (code == ApiCode.SUCCESS_CODE.getCode() && body != null && body.data != null && body.data!!
                            .isNotEmpty() && listener != null
                    ) {
                        // The search name is passed back so the caller can match the results to
                        // the query that produced them.
                        listener.onSearchGifSuccess(ArrayList<EmojiGif?>(body.data!!), name)
                    }
                    AppMethodBeat.o(264743)
                    return false
                }

                public override fun onIResult(body: EmojiGifModel?, result: ApiResult?, code: Int): Boolean {
                    AppMethodBeat.i(264744)
                    val handle: Boolean = handleSearchGifResult(body, result, code)
                    AppMethodBeat.o(264744)
                    return handle
                }
            })
        AppMethodBeat.o(264755)
    }

    fun adjustGifSize(view: ImageView, url: String?) {
        AppMethodBeat.i(264756)
        // Only the query after the first "?" is kept for the checks below. A null or empty
        // result returns without touching the view.
        val gifName = url?.substringAfter("?", "")
        if (EmptyUtils.isEmpty(gifName)) {
            AppMethodBeat.o(264756)
            return
        }
        // Only the "source" check ignores case; the "w" and "h" keys must be lower case. For
        // example, "a.gif?source=daltavia&w=120&h=80" gives a 120 by 80 dp size.
        if (gifName != null && gifName.lowercase(Locale.getDefault()).contains("source=daltavia")) {
            val queryMap: HashMap<String, String> = parseQuery(gifName)
            val width: Float = queryMap["w"]?.toFloatOrNull() ?: 0f
            val height: Float = queryMap["h"]?.toFloatOrNull() ?: 0f
            // If either value is missing, unparsable or not positive, the existing layout size is
            // kept. The view must already have layout params.
            if (width > 0 && height > 0) {
                view.layoutParams.width = DensityUtils.dpToPx(width)
                view.layoutParams.height = DensityUtils.dpToPx(height)
            }
        }
        AppMethodBeat.o(264756)
    }

    companion object {
        val TAG: String = EmojiManager::class.java.simpleName
        /**
         * The path is built by joining the two strings directly, with no separator added, when the
         * companion object is first initialised.
         */
        private val GIF_DIR: String = LogUploader.getInstance().appDir + "gif"
        val GIF_URL_DIR: String = GIF_DIR + File.separator + "gifurl"
        /**
         * The synchronized lazy creates exactly one instance on first access, even when threads
         * race to reach it.
         */
        val instance: EmojiManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppMethodBeat.i(264728)
            val value = EmojiManager()
            AppMethodBeat.o(264728)
            value
        }

        /**
         * Gives Java callers a static accessor that returns the same shared instance.
         */
        @JvmStatic
        fun getInstanceLazy(): EmojiManager = instance
    }
}
