/*
 * Implements BaseWebAppListener's callbacks for a DetailWebViewActivity. Plain setters store
 * values in activity fields. View changes either run inline or are posted with runOnUiThread as
 * TranslucentStatusRunnable or NavTitleStyleRunnable. parseNavDataJson restyles the title
 * directly, while setNavData only stores the bean and asks the activity to refresh.
 */
package com.daltavia.ui.webview

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.core.ui.web.bridge.BaseWebAppListener
import app.media.file.TextUtils2
import com.google.gson.Gson
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.webview.entity.WebNavData
import me.daltavia.R

class WebAppListener(
    val activity: DetailWebViewActivity
) : BaseWebAppListener() {
    override fun setStatusBarTranslucent() {
        AppMethodBeat.i(301560)
        // runOnUiThread runs the runnable at once when already on the UI thread and otherwise
        // posts it there.
        activity.runOnUiThread(TranslucentStatusRunnable(this))
        AppMethodBeat.o(301560)
    }

    override fun setApplyModelId(modelId: Int) {
        AppMethodBeat.i(301561)
        activity.mApplyModelId = modelId
        AppMethodBeat.o(301561)
    }

    override fun updateRightButtonVisibility(
        arrayList: List<String>?,
        enterType: String?
    ) {
        AppMethodBeat.i(301564)
        activity.mStringList = arrayList
        // The right button shows only for a non-empty list outside the "task" enter type, and a
        // null list counts as size 0. For example, one item with enterType "task" hides both the
        // image button and the transparent title's right text.
        if ((arrayList?.size ?: 0) > 0 && "task" != enterType) {
            activity.mDefaultTitle?.findViewById<ImageView>(R.id.iv_right_button)
                ?.visibility = View.VISIBLE
            activity.mTransparentTitle?.rightText?.visibility = View.VISIBLE
        } else {
            activity.mTransparentTitle?.rightText?.visibility = View.GONE
            activity.mDefaultTitle?.findViewById<ImageView>(R.id.iv_right_button)
                ?.visibility = View.GONE
        }
        AppMethodBeat.o(301564)
    }

    override fun setNavLeft(back: Boolean, js: String?, text: String?) {
        AppMethodBeat.i(301566)
        activity.mNavLeftBack = back
        activity.mNavLeftText = text
        activity.mNavLeftJs = js
        AppMethodBeat.o(301566)
    }

    override fun setFunctionName(function_name: String?) {
        AppMethodBeat.i(301563)
        activity.mFuctionName = function_name
        AppMethodBeat.o(301563)
    }

    override fun setNavData(bean: WebNavData?) {
        AppMethodBeat.i(301565)
        activity.mNavData = bean
        // The bean, even a null one, is stored before notifyNavSetChanged runs, so it is already
        // in place during the refresh.
        activity.notifyNavSetChanged(0)
        AppMethodBeat.o(301565)
    }

    override fun parseNavDataJson(json: String?) {
        AppMethodBeat.i(301562)
        try {
            val navData = Gson().fromJson(json, WebNavData::class.java)
            // Gson returns null for null or empty JSON. This early exit still closes the
            // AppMethodBeat mark, as every return path here does.
            if (navData == null) {
                AppMethodBeat.o(301562)
                return
            }
            activity.runOnUiThread(NavTitleStyleRunnable(this, navData))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(301562)
    }

    override fun finishWithResult() {
        AppMethodBeat.i(301559)
        // The result is set before finish() is called, so the caller receives OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        AppMethodBeat.o(301559)
    }

    override fun updateNavRightText(js: String?, text: String?) {
        AppMethodBeat.i(301567)
        // When both text and js are present, the image button is swapped for the text button,
        // which is bound to a NavRightClickListener with that js. When both are empty, both
        // buttons are hidden. When exactly one is empty, the bar is left untouched, so text
        // "Share" with a null js changes nothing.
        if (!TextUtils2.isEmptyText(text) && !TextUtils2.isEmptyText(js)) {
            activity.mDefaultTitle?.findViewById<ImageButton>(R.id.mi_navi_right_img)
                ?.visibility =
                View.INVISIBLE
            activity.mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_right)?.visibility =
                View.VISIBLE
            activity.mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_right)?.text = text
            activity.mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_right)
                ?.setOnClickListener(NavRightClickListener(this, js))
        } else if (TextUtils2.isEmptyText(text) && TextUtils2.isEmptyText(js)) {
            activity.mDefaultTitle?.findViewById<ImageButton>(R.id.mi_navi_right_img)
                ?.visibility = View.INVISIBLE
            activity.mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_right)?.visibility =
                View.INVISIBLE
        }
        AppMethodBeat.o(301567)
    }
}
