/*
 * Runs once the microphone permission is granted. If the current small team has an id, it sends an
 * apply-mic request carrying the holder's stored apply status, and keeps the apply button blocked
 * behind a loading view until the reply arrives. On a success code, the activity is told whether
 * the request was an apply. Then, depending on the constructor flags, leaders or sub-leaders are
 * taken to the music tag screen or the song list, while other members get the choose-song hint.
 * The request is asynchronous, so onGranted returns the parent's result before the reply is
 * handled.
 */
package com.daltavia.ui.live.group

import android.view.View
import android.widget.LinearLayout
import app.media.file.TextUtils2
import app.core.base.permission.callback.PermissionCallback
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamImpl
import com.daltavia.ui.live.group.view.KTVSelectSongView
import app.network.api.ApiClient
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.track.ActionTracker
import me.daltavia.R.id
import app.network.api.applySmallTeamMic

/**
 * startMusicTag chooses the music-tag path over the song-choice path, showChoose enables the song
 * prompt, and hintFlag is only passed through to the hint dialog.
 */
class ApplyMicPermissionCallback(
    private val activity: LiveGroupActivity,
    private val startMusicTag: Boolean,
    private val showChoose: Boolean,
    private val hintFlag: Boolean
) : PermissionCallback() {
    override fun onGranted(permissions: MutableList<String>?): Boolean {
        // Each AppMethodBeat i/o pair marks method entry and exit for Matrix tracing, so the exit
        // call has to run before the method returns.
        AppMethodBeat.i(274876)
        val smallTeam = activity.liveGroupManager?.smallTeamHolder?.smallTeam
        // With no team id, only a toast is shown: no tracking, loading view or request follows.
        if (TextUtils2.isEmptyText(smallTeam?.small_team_id)) {
            activity.liveGroupManager!!.showToastRes(R.string.live_group_toast_no_id)
        } else {
            ActionTracker.PageTracker.track(ActionTracker.EventName.CLICK_APPLY_MIC.value())
            activity.setLoadingVisibility(View.VISIBLE)
            // Disabling the apply button blocks a second request while one is pending;
            // handleResult enables it again whatever the response code.
            activity.findViewById<LinearLayout>(id.applyButton).isClickable = false
            // applyStatus is read once here, then both sent to the server and compared in the
            // callback, so a later change in the holder does not change how this reply is read.
            val applyStatus = activity.liveGroupManager!!.smallTeamHolder.applyStatus
            Logger2.d(LiveGroupActivity.TAG, "applySTMic :: applyStatus = $applyStatus")

            val api = ApiClient.getApiService()
            api.applySmallTeamMic(
                smallTeam!!.small_team_id,
                applyStatus
            ).enqueue(object :
        ApiCallback<ApiResult>(activity.context) {
        override fun onIResult(result: ApiResult?, error: ApiResult?, code: Int): Boolean {
            AppMethodBeat.i(274875)
            val onIResult = handleResult(result, error, code)
            AppMethodBeat.o(274875)
            return onIResult
        }

                // Always returns true. When the code is not the success code, it does nothing
                // beyond hiding the loading view and enabling the button.
                fun handleResult(
                    result: ApiResult?,
                    error: ApiResult?,
                    code: Int
                ): Boolean {
                    AppMethodBeat.i(274874)
                    activity.setLoadingVisibility(View.GONE)
                    activity.findViewById<LinearLayout>(id.applyButton).isClickable = true
                    if (code == ApiCode.SUCCESS_CODE.value()) {
                        // True only when the request was an APPLY_MIC. Any other status gives
                        // false, which also turns off the song prompt below.
                        val smallTeamQueue =
                            applyStatus == SmallTeamImpl.APPLY_MIC
                        activity.notifyApplyMicChanged(smallTeamQueue)
                        //初始化音乐提示窗
                        if (startMusicTag) {
                            if (smallTeam.checkRole(SmallTeam.LEADER) || smallTeam.checkRole(
                                    SmallTeam.SUB_LEADER
                                )
                            ) {
                                activity.startGroupMusicTagFragment(true)
                            }
                        } else {
                            if (showChoose && smallTeamQueue)
                            //展示选歌提示弹窗
                            {
                                if (smallTeam.checkRole(SmallTeam.LEADER) || smallTeam.checkRole(
                                        SmallTeam.SUB_LEADER
                                    )
                                ) {
                                    // Leaders and sub-leaders get the song list view opened
                                    // directly for this team, while other members only see the
                                    // hint dialog.
                                    activity.findViewById<KTVSelectSongView>(id.ll_group_song_list_view)
                                        .open(
                                            activity,
                                            smallTeam,
                                            0
                                        )
                                } else {
                                    activity.showChooseSongHintDialog(false, hintFlag)
                                }
                            }
                        }
                    }
                    AppMethodBeat.o(274874)
                    return true
                }
            })
        }
        // Runs right after the request is queued, not after its reply, so the parent's result is
        // returned while the call is still pending.
        val onGranted = super.onGranted(permissions)
        AppMethodBeat.o(274876)
        return onGranted
    }
}
