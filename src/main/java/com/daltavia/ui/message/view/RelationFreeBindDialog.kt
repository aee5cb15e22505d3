/*
 * Shows a dialog offering to bind a relationship with a target user, filled with both avatars,
 * nicknames, a description and a score from the bean. On setup, a countdown starts that closes the
 * dialog after a configured number of seconds. Each of three buttons sends a bind request for one
 * entry of the bean's type list; success closes the dialog, and failure shows a toast. Every
 * closing path calls cancelAction, which fires the close callback and stops the countdown, and
 * detaching from the window also stops it.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.core.uikit.view.stateview.StateButton
import com.daltavia.ui.me.bean.RelationFreeBindBean
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lib.base.business.friend.relation.RelationBindManager
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.util.ConfigManager
import app.util.ImageLoader
import me.daltavia.R
import java.util.concurrent.TimeUnit

/**
 * The close callback runs inside cancelAction, so it fires on timeout, on bind success and on the
 * close button.
 */
class RelationFreeBindDialog(
    var mContext: Context,
    var freeBindBean: RelationFreeBindBean?,
    var mode: Int,
    var roomId: String,
    var close: (() -> Unit)?
) : UiKitBaseDialog(mContext, com.obrovan.yueai.R.style.Theme_BaseDialog) {

    private val v3Config = ConfigManager.getV3Config()
    /**
     * Falls back to 10 seconds when the config or its field is missing.
     */
    private var dismissTime = v3Config?.live_bosom_friend_binding_config?.dialog_dismiss_time ?: 10
    private var mCountdownDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return 2131428327
    }

    // Counts down dismissTime seconds, then closes the dialog on completion.
    private fun delayDismiss() {
        // Emits dismissTime ticks, the first at once and then one per second, and completes right
        // after the last. With 10 it completes after about 9 seconds; a count of 0 completes at
        // once.
        mCountdownDisposable = Flowable.intervalRange(0, dismissTime.toLong(), 0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                cancelAction()
                // Skips dismiss when the host activity is no longer alive, since a window cannot
                // be removed from a finished activity.
                if (ActivityUtils.isActivityAlive(mContext)) {
                    dismiss()
                }
            }
            .subscribe({}, {})
    }

    private fun disposeDelayDismissRunnable() {
        mCountdownDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
            // Clearing the reference makes repeated calls, from cancelAction and
            // onDetachedFromWindow, do nothing.
            mCountdownDisposable = null
        }
    }

    private fun popupClick(triggerSource: String?) {
        SensorsTracker.trackClick(triggerSource, "免费绑挚友弹窗")
    }

    private fun popupExpose(triggerSource: String?) {
        SensorsTracker.trackExpose(triggerSource, "center")
    }

    fun cancelAction() {
        close?.invoke()
        disposeDelayDismissRunnable()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun initDataAndView() {
        delayDismiss()
        popupExpose("免费绑挚友弹窗")
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.iv_me), freeBindBean?.member?.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.iv_target), freeBindBean?.target?.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        findViewById<TextView>(R.id.tv_me_nick).text = freeBindBean?.member?.nickname
        findViewById<TextView>(R.id.tv_target_nick).text = freeBindBean?.target?.nickname
        findViewById<TextView>(R.id.tv_shipmsg).text = freeBindBean?.desc
        findViewById<TextView>(R.id.tv_num).text = freeBindBean?.score

        val types = freeBindBean?.bosom_friend_type_config

        // Needs at least three type entries. Any entries beyond the third are ignored. With fewer,
        // the bind buttons keep their layout text and get no click listeners.
        if ((types?.size ?: 0) >= 3) {
            val freeBindType0 = types?.get(0)
            val freeBindType1 = types?.get(1)
            val freeBindType2 = types?.get(2)

            findViewById<StateButton>(R.id.tv_bindlove).text = "绑${freeBindType0?.bosom_friend_type}"
            findViewById<StateButton>(R.id.tv_bindbrother).text = "绑${freeBindType1?.bosom_friend_type}"
            findViewById<StateButton>(R.id.tv_bindsister).text = "绑${freeBindType2?.bosom_friend_type}"

            findViewById<StateButton>(R.id.tv_bindlove).setOnClickListener {
                popupClick(freeBindType0?.bosom_friend_type)
                // Sends a "request" with this type's id and its first gift's level, id and rose
                // count, plus the target id, the "live" source, mode and roomId. Success closes
                // the dialog the same way the countdown does.
                RelationBindManager().operateRelation(mContext, "request", freeBindType0?.bosom_friend_type_id?.toString(), freeBindType0?.gifts?.get(0)?.friend_level?.toString(), freeBindType0?.gifts?.get(0)?.gift_id, freeBindType0?.gifts?.get(0)?.rose_count?.toString(), freeBindBean?.target?.id, "live", mode.toString(), roomId, success = { cancelAction(); if (ActivityUtils.isActivityAlive(mContext)) { dismiss() } }, failure = RelationBindErrorToast1)
            }

            findViewById<StateButton>(R.id.tv_bindbrother).setOnClickListener {
                popupClick(freeBindType1?.bosom_friend_type)
                RelationBindManager().operateRelation(mContext, "request", freeBindType1?.bosom_friend_type_id?.toString(), freeBindType1?.gifts?.get(0)?.friend_level?.toString(), freeBindType1?.gifts?.get(0)?.gift_id, freeBindType1?.gifts?.get(0)?.rose_count?.toString(), freeBindBean?.target?.id, "live", mode.toString(), roomId, success = {cancelAction(); if (ActivityUtils.isActivityAlive(mContext)) { dismiss() } }, failure = RelationBindErrorToast2)
            }

            findViewById<StateButton>(R.id.tv_bindsister).setOnClickListener {
                popupClick(freeBindType2?.bosom_friend_type)
                RelationBindManager().operateRelation(mContext, "request", freeBindType2?.bosom_friend_type_id?.toString(), freeBindType2?.gifts?.get(0)?.friend_level?.toString(), freeBindType2?.gifts?.get(0)?.gift_id, freeBindType2?.gifts?.get(0)?.rose_count?.toString(), freeBindBean?.target?.id, "live", mode.toString(), roomId, success = {cancelAction(); if (ActivityUtils.isActivityAlive(mContext)) { dismiss() } }, failure = RelationBindErrorToast3)
            }
        }
        // Unlike the other paths, this dismisses without checking that the activity is alive.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            cancelAction()
            dismiss()
        }
    }

    /**
     * Stops the countdown when the dialog leaves the window, so its completion cannot close an
     * already removed dialog.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeDelayDismissRunnable()
    }

    override fun setUiBeforShow() {
        setBackgroundColor(Color.TRANSPARENT)
        setAnimationType(1)
        setDialogSize(0.85, 0.0)
        setBackgroundTransparent(true)
    }
}
