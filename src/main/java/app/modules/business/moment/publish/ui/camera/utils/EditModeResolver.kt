package app.modules.business.moment.publish.ui.camera.utils

import app.media.download.PhotographyEditData
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import java.io.File

/**
 * The edit screen's picture format from how it was shot: capture type 1 (wider than high) edits
 * 16:9, type 4 (higher than wide) 9:16. Builds the edit timeline of the recorded clips and
 * compiles it to a file.
 */
object EditModeResolver {
    const val MODE_16V9 = 1
    const val MODE_9V16 = 4

    // The SDK's compile grades: 720p picture, high bitrate.
    private const val COMPILE_GRADE_720 = 2
    private const val COMPILE_BITRATE_HIGH = 2

    @JvmStatic
    fun getEditMode(captureResolutionType: Int): Int = if (captureResolutionType == 1) MODE_16V9 else MODE_9V16

    /** A timeline of the session's clips (one video and one audio track), or null without an engine. */
    @JvmStatic
    fun createTimeline(): NvsTimeline? {
        val context = NvsStreamingContext.getInstance() ?: return null
        val data = PhotographyEditData.getInstance()
        val landscape = getEditMode(data.captureResolutionType) == MODE_16V9
        val video = NvsVideoResolution()
        video.imageWidth = if (landscape) 1280 else 720
        video.imageHeight = if (landscape) 720 else 1280
        video.imagePAR = NvsRational(1, 1)
        val audio = NvsAudioResolution()
        audio.sampleRate = 44100
        audio.channelCount = 2
        val timeline = context.createTimeline(video, NvsRational(25, 1), audio) ?: return null
        val track = timeline.appendVideoTrack()
        timeline.appendAudioTrack()
        data.recordClipList?.forEach { clip ->
            val path = clip.mFilePath ?: return@forEach
            track?.appendClip(path)
        }
        return timeline
    }

    /** Compiles [timeline] from [start] to [end] (microseconds) into [outputPath]; false when nothing was started. */
    @JvmStatic
    fun compileVideo(context: NvsStreamingContext?, timeline: NvsTimeline?, outputPath: String?, start: Long, end: Long): Boolean {
        if (context == null || timeline == null || outputPath.isNullOrEmpty()) return false
        File(outputPath).parentFile?.mkdirs()
        return context.compileTimeline(timeline, start, end, outputPath, COMPILE_GRADE_720, COMPILE_BITRATE_HIGH, 0)
    }
}
