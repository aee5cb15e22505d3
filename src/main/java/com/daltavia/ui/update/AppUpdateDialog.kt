/*
 * Shows a dialog with the name, heading and description of an AppVersions model, filling in
 * default text where a field is empty. It creates an UpdatePresenter and forwards the close and
 * download clicks to it. It also reports the show, close and download events to UpdateTracker.
 * When forceUpdate is true, the close icon is hidden and the back key is ignored. Callers can
 * observe show, close-click and dismiss through an optional UpdateCallback.
 */
package com.daltavia.ui.update

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.AppVersions
import com.daltavia.ui.base.view.BaseDialog
import app.modules.base.utils.activity.ActivityUtil
import app.di.AppContext
import app.module.update.UpdatePresenter
import app.module.update.UpdatePresenterImpl
import app.module.update.UpdateTracker
import app.module.update.UpdateView
import app.module.update.track.UpdateAction
import app.core.feature.upgrade.model.UpdateType as UpdateScene
import app.media.file.TextUtils2
import me.daltavia.R
import java.lang.ref.WeakReference

class AppUpdateDialog(
    private var scene: UpdateScene,
    activity: Activity,
    private val versionModel: AppVersions,
    noForce: Boolean = false,
    private var callback: UpdateCallback? = null
) : BaseDialog(activity), UpdateView {

    companion object {
        private val TAG: String = "AppUpdateDialog"
    }

    private var mPresenter: UpdatePresenter? = null
    private val activityRef = WeakReference(activity)
    /**
     * Computed once, at construction. A caller passing noForce = true always gets a dismissible
     * dialog. Otherwise the update is forced only when the version status is non-zero and
     * ActivityUtil.shouldForceUpdate(context) also agrees.
     */
    private val forceUpdate = !noForce && versionModel.status != 0 && ActivityUtil.shouldForceUpdate(context)

    init {
        AppMethodBeat.i(300659)
        AppMethodBeat.o(300659)
    }

    // CALLBACK
    interface UpdateCallback {
        fun onCloseClick()
        fun onDismiss()
        fun onShow()
    }

    /**
     * Notifies the callback's onDismiss before dismissing, so the listener runs while the dialog
     * is still attached.
     */
    override fun close() {
        AppMethodBeat.i(300661)
        callback?.onDismiss()
        dismiss()
        AppMethodBeat.o(300661)
    }

    /**
     * Returns the same model instance that was passed to the constructor.
     */
    override fun getUpdateModel(): AppVersions {
        return versionModel
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_app_updata
    }

    /**
     * The presenter is created here, before the listeners are attached. Until this runs,
     * mPresenter is null and the ?. calls in the click handlers would do nothing.
     */
    override fun initDataAndView() {
        AppMethodBeat.i(300662)

        // ON SHOW
        callback?.onShow()

        // PRESENTER
        mPresenter = UpdatePresenterImpl(this)

        // SHOW DATA
        findViewById<TextView>(R.id.dialogTitleTv).text = if (TextUtils2.isEmptyText(versionModel.name)) {
            "抢先体验新功能"
        } else {
            versionModel.name
        }
        // An empty title falls back to the app name plus the version number. For example,
        // version_num 5.2 produces "<app name>APP V5.2新特性：".
        findViewById<TextView>(R.id.dialogDescriptionTitleTv).text = if (TextUtils2.isEmptyText(versionModel.title)) {
            "${AppContext.getAppName()}APP V${versionModel.version_num}新特性："
        } else {
            versionModel.title
        }
        findViewById<TextView>(R.id.dialogDescriptionTv).text = if (TextUtils2.isEmptyText(versionModel.desc)) {
            "暂无更多信息"
        } else {
            versionModel.desc
        }

        // CLOSE BTN
        findViewById<ImageView>(R.id.dialogCloseBtn).apply {
            // INVISIBLE, not GONE, keeps the icon's space in the layout, so the header looks the
            // same in both modes.
            visibility = if (forceUpdate) View.INVISIBLE else View.VISIBLE
            setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                AppMethodBeat.i(300656)
                callback?.onCloseClick()
                mPresenter?.onClose()
                // The tracked flag is status != 0, taken straight from the model. It can be true
                // even when noForce turned forcing off.
                UpdateTracker.trackAction(UpdateAction.CLOSE, versionModel.version_num, versionModel.status != 0)
                AppMethodBeat.o(300656)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // DOWNLOAD BTN
        findViewById<Button>(R.id.dialogUpdateBtn).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(300657)
            // The dialog stays open after a download click; whether it closes is left to the
            // presenter.
            mPresenter?.download(versionModel.url)
            UpdateTracker.trackAction(UpdateAction.DOWNLOAD, versionModel.version_num, versionModel.status != 0)
            AppMethodBeat.o(300657)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // ON CANCELABLE
        setCanceledOnTouchOutside(false)

        // TRACKER SHOW
        UpdateTracker.trackShow(scene, versionModel.version_num, versionModel.status != 0)
        // By this point, touches outside the dialog no longer cancel it, so in forced mode no exit
        // remains other than the buttons and the presenter.
        AppMethodBeat.o(300662)
    }

    override fun onBackPressed() {
        AppMethodBeat.i(300663)
        // When forceUpdate is true, back presses are swallowed, so the user cannot dismiss the
        // dialog with the back key.
        if (!forceUpdate) {
            super.onBackPressed()
        }
        AppMethodBeat.o(300663)
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(300664)
        setDialogSize(280, 0)
        AppMethodBeat.o(300664)
    }
}
