/*
 * Picks speaking-effect SVGA file names, mic drawables and online-status visibility for room
 * members from their challenge_gift_type, sex and online fields. The private load helpers look up
 * the configured gold_mic_source entry keyed by challenge_gift_type and read its audio_mic,
 * audience_mic or video_stage URL. They pass any non-empty URL to loadSvgaSource, which downloads
 * the file into the app files directory and reports the local path, or an empty string on failure,
 * through a callback. Two public wrappers turn an empty result into a sex-based default file name.
 * Every function brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same id.
 */
package com.daltavia.ui.me.bean

import android.view.View
import android.widget.ImageView

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.effect.download.DownloadData
import com.daltavia.ui.live.video.bean.AudiencenSampleMember

import lib.common.app.AppStateManager
import app.util.ConfigManager
import lib.common.core.effect.download.DownloadListenerWrapper
import lib.common.core.effect.download.DownloadManager
import common.lib.core.network.download.DownloadPriority as DownloadType
import app.core.base.image.loader.ImageLoader

import java.io.File

/**
 * Types "1" and "2" pick the golden and silver files and take precedence over sex; any other
 * value, including null, falls back to the male or female file.
 */
fun V2Member.audienceEffectBySex(): String {
    AppMethodBeat.i(290778)
    val effect = if (challenge_gift_type == "1") {
        "audio_golden_speaking.svga"
    } else if (challenge_gift_type == "2") {
        "audio_silver_speaking.svga"
    } else {
        if (isMale()) "audio_male_speaking.svga" else "audio_female_speaking.svga"
    }
    AppMethodBeat.o(290778)
    return effect
}

/**
 * Unlike the sex-based variants, any type other than "1" or "2" yields an empty string rather than
 * a default file name.
 */
fun V2Member.audioEffectInLive(): String {
    AppMethodBeat.i(290779)
    val effect = when (challenge_gift_type) {
        "1" -> {
            "audio_circle_mic_golden_speaking.svga"
        }
        "2" -> {
            "audio_circle_mic_silver_speaking.svga"
        }
        else -> {
            ""
        }
    }
    AppMethodBeat.o(290779)
    return effect
}

/**
 * Other types fall back to the shared pk_audio_speak_effect.svga, so this never returns an empty
 * name.
 */
fun V2Member.audioEffectInPk(): String {
    AppMethodBeat.i(290780)
    val effect = when (challenge_gift_type) {
        "1" -> {
            "audio_golden_mic_speaking.svga"
        }
        "2" -> {
            "audio_silver_mic_speaking.svga"
        }
        else -> {
            "pk_audio_speak_effect.svga"
        }
    }
    AppMethodBeat.o(290780)
    return effect
}

/**
 * Same golden, silver, then sex precedence as audienceEffectBySex, but with circle-mic assets and
 * the isMale property.
 */
fun AudiencenSampleMember.circleEffectBySex(): String {
    AppMethodBeat.i(290781)
    val effect = if (challenge_gift_type == "1") {
        "audio_circle_mic_golden_speaking.svga"
    } else if (challenge_gift_type == "2") {
        "audio_circle_mic_silver_speaking.svga"
    } else {
        if (isMale) "audio_circle_male_speaking.svga" else "audio_circle_female_speaking.svga"
    }
    AppMethodBeat.o(290781)
    return effect
}

fun AudiencenSampleMember.circleEffectDuration(): Long {
    AppMethodBeat.i(290782)
    // Types "1", "2" and "3" give 625 and anything else gives 1600, while circleEffectBySex picks
    // a sex-based file for "3".
    val duration = when (challenge_gift_type) {
        "1" -> {
            625L
        }
        "2" -> {
            625L
        }
        "3" -> {
            625L
        }
        else -> {
            1600L
        }
    }
    AppMethodBeat.o(290782)
    return duration
}

/**
 * test decides between the on and off drawables and defaults to getCanSpeak(), so callers can pass
 * another condition. Within each branch, golden and silver types take precedence over sex.
 * Example: type "2" with test() false gives ic_live_silver_mic_off.
 */
fun V2Member.getVideoRoomMicResource(test: () -> Boolean = { getCanSpeak() }): Int {
    AppMethodBeat.i(290784)
    val drawable = if (test()) {
        if (challenge_gift_type == "1") R.drawable.ic_live_golden_mic_on
        else if (challenge_gift_type == "2") R.drawable.ic_live_silver_mic_on
        else if (isMale()) R.drawable.icon_audio_male_on_mic
        else R.drawable.icon_audio_female_on_mic
    } else {
        if (challenge_gift_type == "1") R.drawable.ic_live_golden_mic_off
        else if (challenge_gift_type == "2") R.drawable.ic_live_silver_mic_off
        else if (isMale()) R.drawable.icon_audio_male_off_mic
        else R.drawable.icon_audio_female_off_mic
    }
    AppMethodBeat.o(290784)
    return drawable
}

/**
 * Uses the audio_mic entry through loadAudioMic. A downloaded path arrives as (path, ""); an
 * unconfigured entry or a failed download arrives as ("", default sex file), so exactly one
 * argument is non-empty.
 */
fun V2Member.loadAudienceEffectBySex(callBack: (micSource: String, defaultSvga: String) -> Unit) {
    AppMethodBeat.i(290785)
    loadAudioMic(
            challenge_gift_type
    ) {
        AppMethodBeat.i(290771)
        if (it.isNotEmpty()) {
            callBack(it, "")
        } else {
            callBack("", if (isMale()) "audio_male_speaking.svga" else "audio_female_speaking.svga")
        }
        AppMethodBeat.o(290771)
    }
    AppMethodBeat.o(290785)
}

/**
 * 加载礼物等级对应的观众麦动效，未配置时回调空字符串。
 */
private fun loadAudienceMic(micLevel: String?, callBack: (micSource: String) -> Unit) {
    // A null configuration, a missing entry for micLevel, or a null or empty audience_mic calls
    // back "" right away, before this function returns. Otherwise the result comes later from the
    // download listener.
    AppMethodBeat.i(290786)
    val audienceMic = ConfigManager.getConfiguration()?.gold_mic_source?.get(micLevel)?.audience_mic
    when {
        audienceMic.isNullOrEmpty() -> {
            callBack("")
        }
        else -> {
            // Inside this branch the smart cast makes audienceMic a non-null String for
            // loadSvgaSource.
            audienceMic.let { loadSvgaSource(it) { url -> callBack(url) } }
        }
    }
    AppMethodBeat.o(290786)
}

/**
 * No default is substituted here: callBack receives an empty string when video_stage is
 * unconfigured or its download fails.
 */
fun V2Member.loadAudioEffectInLive(callBack: (micSource: String) -> Unit) {
    AppMethodBeat.i(290787)
    loadVideoStage(
            challenge_gift_type
    ) {
        callBack(it)
    }
    AppMethodBeat.o(290787)
}

/**
 * 加载礼物等级对应的音频麦动效，未配置时回调空字符串。
 */
private fun loadAudioMic(micLevel: String?, callBack: (micSource: String) -> Unit) {
    // Same lookup and immediate empty callback as loadAudienceMic, but reads audio_mic.
    AppMethodBeat.i(290788)
    val audioMic = ConfigManager.getConfiguration()?.gold_mic_source?.get(micLevel)?.audio_mic
    when {
        audioMic.isNullOrEmpty() -> {
            callBack("")
        }
        else -> {
            audioMic.let { loadSvgaSource(it) { url -> callBack(url) } }
        }
    }
    AppMethodBeat.o(290788)
}

/**
 * Counterpart of loadAudienceEffectBySex for AudiencenSampleMember, using audience_mic and the
 * circle default files.
 */
fun AudiencenSampleMember.loadCircleEffectBySex(callBack: (micSource: String, defaultSvga: String) -> Unit) {
    AppMethodBeat.i(290789)
    loadAudienceMic(
            challenge_gift_type
    ) {
        AppMethodBeat.i(290773)
        if (it.isNotEmpty()) {
            callBack(it, "")
        } else {
            callBack("", if (isMale) "audio_circle_male_speaking.svga" else "audio_circle_female_speaking.svga")
        }
        AppMethodBeat.o(290773)
    }
    AppMethodBeat.o(290789)
}

/**
 * Unlike the other mic helpers, this reads the mic_open or mic_close URL from the config entry and
 * hands it to ImageLoader directly, without downloading it.
 */
fun V2Member.loadMicImageResWithSex(view: ImageView, test: () -> Boolean = { getCanSpeak() }) {
    AppMethodBeat.i(290791)
    val onMicResId = if (isMale()) R.drawable.icon_audio_male_on_mic else R.drawable.icon_audio_female_on_mic
    val offMicResId = if (isMale()) R.drawable.icon_audio_male_off_mic else R.drawable.icon_audio_female_off_mic
    // The fallback drawables are used only when there is no config entry for challenge_gift_type.
    // An entry whose mic_open or mic_close is missing is still passed to loadUrl.
    val micSource = ConfigManager.getConfiguration()?.gold_mic_source?.get(challenge_gift_type)

    if (test()) {
        micSource?.let {
            ImageLoader.loadUrl(view, it.mic_open)
        } ?: kotlin.run {
            ImageLoader.loadRes(view, onMicResId)
        }
    } else {
        micSource?.let {
            ImageLoader.loadUrl(view, it.mic_close)
        } ?: kotlin.run {
            ImageLoader.loadRes(view, offMicResId)
        }
    }
    AppMethodBeat.o(290791)
}

/**
 * Each call registers a new listener on the shared DownloadManager and only then starts the
 * download. callBack receives the absolute file path when the task ends as COMPLETED, and an empty
 * string otherwise.
 */
private fun loadSvgaSource(url: String, callBack: (url: String) -> Unit) {
    AppMethodBeat.i(290792)
    val fileDir = File(AppStateManager.getAppContext().filesDir.absolutePath)
    // The download targets the app's internal files directory and is tagged with the
    // GIFT_SPECIAL_RES priority.
    val data = DownloadData(url, fileDir, null, DownloadType.GIFT_SPECIAL_RES)
    val downloadManager = DownloadManager

    downloadManager.addListener(DownloadListenerWrapper(object : DownloadListener2() {
        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
            AppMethodBeat.i(290776)
            // Success is judged by StatusUtil rather than by cause. A completed task with no file
            // still reports an empty path through orEmpty.
            if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                callBack(task.file?.absolutePath.orEmpty())
            } else {
                callBack.invoke("")
            }
            AppMethodBeat.o(290776)
        }

        override fun taskStart(task: DownloadTask) {
            AppMethodBeat.i(290777)
            AppMethodBeat.o(290777)
        }
    }))
    downloadManager.download(data, false)
    AppMethodBeat.o(290792)
}

/**
 * 加载礼物等级对应的视频舞台动效，未配置时回调空字符串。
 */
private fun loadVideoStage(micLevel: String?, callBack: (micSource: String) -> Unit) {
    // Same lookup and immediate empty callback as loadAudienceMic, but reads video_stage.
    AppMethodBeat.i(290793)
    val videoStage = ConfigManager.getConfiguration()?.gold_mic_source?.get(micLevel)?.video_stage
    when {
        videoStage.isNullOrEmpty() -> {
            callBack("")
        }
        else -> {
            videoStage.let {
                loadSvgaSource(it) { url -> callBack(url) }
            }
        }
    }
    AppMethodBeat.o(290793)
}

/**
 * 在线状态是否显示。
 */
fun V2Member?.onlineStatusVisible(): Int {
    // A null member reads online as null and so yields GONE; only online values 1, 2, 4 and 6
    // return VISIBLE.
    AppMethodBeat.i(290794)
    val newOnline = this?.online
    val onlineVisibility = if (newOnline == 1 || newOnline == 2 || newOnline == 4 || newOnline == 6) {
        View.VISIBLE
    } else {
        View.GONE
    }
    AppMethodBeat.o(290794)
    return onlineVisibility
}

/**
 * Presenter counterpart of audienceEffectBySex, with the same golden, silver, then sex precedence.
 */
fun V2Member.presenterEffectBySex(): String {
    AppMethodBeat.i(290795)
    val effect = if (challenge_gift_type == "1") {
        "audio_presenter_golden_speaking.svga"
    } else if (challenge_gift_type == "2") {
        "audio_presenter_silver_speaking.svga"
    } else {
        if (isMale()) "audio_presenter_male_speaking.svga" else "audio_presenter_female_speaking.svga"
    }
    AppMethodBeat.o(290795)
    return effect
}
