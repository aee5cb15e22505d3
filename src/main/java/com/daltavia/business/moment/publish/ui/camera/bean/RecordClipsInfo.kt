/*
 * Holds a capture session's recorded media: an ordered list of video clips and one optional
 * picture clip, each tied to a cached file. Clips are appended at the tail and removed from it,
 * undo-style. Clearing or removing may also delete cached files, by a flag defaulting to true.
 */
package com.daltavia.business.moment.publish.ui.camera.bean

import app.lib.base.common.utils.FileUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.core.common.model.bean.BaseBean

/**
 * @Description 素材模块, 媒体列表
 */
class RecordClipsInfo : BaseBean() {
    private val TAG = RecordClipsInfo::class.java.simpleName
    /**
     * Kept in recording order; removeClipListLast relies on that order to take back the newest
     * clip.
     */
    val mClipList: ArrayList<RecordClip> = arrayListOf()
    var mPictureClip: RecordClip? = null

    fun addClip(clip: RecordClip) {
        BeautyLoggerProvider.getLogger().info(TAG, "addClip ::\nclip = $clip")
        mClipList.add(clip)
    }

    /**
     * 清空列表和缓存文件
     *
     */
    @JvmOverloads
    fun clearClipList(deleteFile: Boolean = true) {
        // An empty list skips both file deletion and the clear, so nothing happens.
        if (mClipList.isNotEmpty()) {
            if (deleteFile) {
                for (clip in mClipList) {
                    FileUtils.delete(clip.mFilePath)
                }
            }
            mClipList.clear()
        }
    }

    /**
     * 清空图片 和缓存文件
     *
     */
    @JvmOverloads
    fun clearPictureClip(deleteFile: Boolean = true) {
        if (deleteFile) {
            // Deletion happens before the reference is dropped, since the path is read from
            // mPictureClip.
            FileUtils.delete(mPictureClip?.mFilePath)
        }
        mPictureClip = null
    }

    /**
     * 列表中所有的视频片段，应用变速后, 的时长之和
     */
    fun getAllClipDurationBySpeed(): Long {
        var allDuration = 0L
        mClipList.forEach {
            val duration = it.mDurationBySpeed
            BeautyLoggerProvider.getLogger().info(TAG, "getAllClipDurationBySpeed :: duration = $duration")
            // For clips with durations 1000, 2500 and 500 the total is 4000; an empty list returns
            // 0.
            allDuration += duration
        }
        BeautyLoggerProvider.getLogger().info(TAG, "getAllClipDurationBySpeed :: allDuration = $allDuration")
        return allDuration
    }

    /**
     * 删除列表中最后一个片段
     *
     * @return 如果列表为空, 则返回为null
     */
    fun removeClipListLast(): RecordClip? {
        return removeClipListLast(true)
    }

    /**
     * 删除列表中最后一个片段
     *
     * @param deleteFile 是否删除缓存文件
     * @return 如果列表为空, 则返回为null
     */
    fun removeClipListLast(deleteFile: Boolean): RecordClip? {
        return if (mClipList.isNotEmpty()) {
            val removeClip = mClipList.removeAt(mClipList.lastIndex)
            if (deleteFile) {
                FileUtils.delete(removeClip.mFilePath)
            }
            removeClip
        } else null
    }
}
