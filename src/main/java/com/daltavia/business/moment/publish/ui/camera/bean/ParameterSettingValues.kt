/*
 * Holds the recording and export settings for the camera screen: shared folder paths and duration
 * limits as companion constants, plus per-instance capture grade, record limits and output file
 * paths. Each path property starts with a timestamped default when the instance is built. Its
 * setter places the given name under the video or picture folder and adds the extension if it is
 * missing, and its getter logs and prepares the folder on every read. getCompileVideoRes turns the
 * capture grade into an export resolution.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import app.modules.business.moment.publish.BeautyLoggerProvider
import app.core.common.model.bean.BaseBean
import app.util.StorageDirs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @desc : 录制、编译 配置
 */
class ParameterSettingValues constructor() : BaseBean() {

    companion object {
        /**
         * Tag for the log lines written by the path getters and setters.
         */
        private val TAG = ParameterSettingValues::class.java.simpleName

        /**
         * 保存路径
         */
        @JvmField
        val BASE_FOLDER_PATH =
            "${StorageDirs.baseDir.dir().absolutePath}${File.separator}record${File.separator}"
        /**
         * Both subfolders hang off BASE_FOLDER_PATH and end with a separator, so a base of
         * /x/record/ gives /x/record/picture/ and /x/record/video/, and a file name can be
         * appended directly.
         */
        @JvmField
        val PICTURE_FOLDER_PATH = "$BASE_FOLDER_PATH${"picture"}${File.separator}"
        @JvmField
        val VIDEO_FOLDER_PATH = "$BASE_FOLDER_PATH${"video"}${File.separator}"

        /**
         * 录制最小时长
         */
        @JvmField
        val RECORD_MIN_DURATION: Long = TimeUnit.SECONDS.toMicros(1)

        /**
         * 录制最大时长
         */
        @JvmField
        val RECORD_MAX_DURATION: Long = TimeUnit.SECONDS.toMicros(30)

        /**
         * 录制拍照时长
         */
        const val PICTURE_RECORD_DURATION: Long = 40000

        /**
         * 编译视频分辨率档位
         */
        const val CompileVideoRes_1080: Int = 1080
        const val CompileVideoRes_720: Int = 720
        const val CompileVideoRes_540: Int = 540
        const val CompileVideoRes_2160: Int = 2160
    }

    /**
     * 相机的捕获分辨率档位
     */
    var captureResolutionGrade: Int = 3

    var mSupportAutoExposure: Boolean = false

    var mSupportAutoFocus: Boolean = false

    var musicSpeed: Float = 1.0f

    /**
     * Both limits are in microseconds, taken from the constants: 1 s is 1,000,000 and 30 s is
     * 30,000,000.
     */
    var minRecordDuration: Long = RECORD_MIN_DURATION

    var maxRecordDuration: Long = RECORD_MAX_DURATION

    /**
     * 录制视频保存路径
     */
    var recordVideoPath: String = "${VIDEO_FOLDER_PATH}${System.currentTimeMillis()}.mp4"
        get() {
            BeautyLoggerProvider.logger().info(TAG, "getRecordVideoPath :: recordVideoPath = ${field}")
            // Only the parent folder is created, and only when the file is missing; the getter
            // never creates the file itself, and a failure is printed and then ignored.
            val file =  File(field)
            if (!file.exists()) {
                try {
                    file.parentFile.mkdirs()
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
            return field
        }
        set(fileName) {
            BeautyLoggerProvider.logger().info(TAG, "setRecordVideoPath :: fileName = ${fileName}")
            // The suffix check ignores case, so "clip" becomes the video folder plus "clip.mp4",
            // while "clip.MP4" keeps its name as given; either way VIDEO_FOLDER_PATH is put in
            // front.
            if (!fileName.endsWith(".mp4", true)) {
                field = "${VIDEO_FOLDER_PATH}${fileName}.mp4"
            } else {
                field = "${VIDEO_FOLDER_PATH}${fileName}"
            }
        }

    var recordPicturePath: String = "${PICTURE_FOLDER_PATH}${System.currentTimeMillis()}.jpg"
        get() {
            BeautyLoggerProvider.logger().info(TAG, "getRecordPicturePath :: recordPicturePath = ${field}")
            val file =  File(field)
            // Unlike the video getter, an existing picture at this path is deleted on each read,
            // so a picture already saved here is removed the next time the property is read.
            if (file.exists()) {
                file.delete()
            } else {
                try {
                    file.parentFile.mkdirs()
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
            return field
        }
        set(fileName) {
            BeautyLoggerProvider.logger().info(TAG, "setRecordPicturePath :: fileName = ${fileName}")
            // Same rule as the video setter with ".jpg": "shot" becomes the picture folder plus
            // "shot.jpg".
            if (!fileName.endsWith(".jpg", true)) {
                field = "${PICTURE_FOLDER_PATH}${fileName}.jpg"
            } else {
                field = "${PICTURE_FOLDER_PATH}${fileName}"
            }
        }

    /**
     * 获取 编译分辨率
     */
    fun getCompileVideoRes() : Int {
        // Grade 3, the default, gives 1080; grade 2 and any other value, such as 0 or 5, give 720.
        return if (captureResolutionGrade == 2) {
            CompileVideoRes_720
        } else if (captureResolutionGrade == 3) {
            CompileVideoRes_1080
        } else {
            CompileVideoRes_720
        }
    }
}
