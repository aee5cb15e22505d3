/*
 * Bottom dialog listing local songs for the live room. On create it fills the list from cached
 * songs, or scans the device when that cache is empty, asking for read-storage permission first.
 * The scan is split in two. doInBackground stores its result in volatile fields. onPostExecute,
 * run from MainThreadRunner's completion callback, moves that result into the adapter list and
 * saves it under local_music. hasScannerEnd stops scans from overlapping, and scanFinished marks a
 * result as ready to apply. Depending on clickPlayNow, a tapped song is either played through the
 * RTC service or reported to the listener.
 */
package com.daltavia.ui.live.base.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.utils.ActivityStateUtils
import app.core.feature.live.room.music.MusicScanner
import app.core.util.Logger2
import app.util.MainThreadRunner
import app.util.PrefUtils
import com.google.gson.Gson
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.base.view.adapter.MusicAdapter
import com.daltavia.ui.live.group.model.Song
import com.daltavia.view.common.Loading
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import me.daltavia.R.id
import java.util.ArrayList

/**
 * 音乐列表弹框
 *
 */
class MusicDialog(
    val mContext: Context?, var agoraManager: IRtcService?,
    var playMusicListener: PlayMusicListener?,
    val clickPlayNow: Boolean = true
) : AlertDialog(mContext), MusicAdapter.MusicClickListener, SeekBar.OnSeekBarChangeListener {
    private val TAG = MusicDialog::class.java.simpleName
    private val list: ArrayList<Song> = ArrayList()
    /**
     * The adapter receives !clickPlayNow, so its last argument is true exactly when taps go to
     * onMusicSelected instead of being played.
     */
    private val adapter: MusicAdapter = MusicAdapter(mContext, list, this, !clickPlayNow)
    /**
     * False while a scan result is pending. doInBackground refuses to start another scan until
     * onPostExecute or its inactive-context branch sets this back to true.
     */
    @Volatile
    private var hasScannerEnd = true
    @Volatile
    private var scannedSongs: List<Song>? = null
    /**
     * Set only after scannedSongs is written, so an onPostExecute that sees true also sees that
     * scan's songs.
     */
    @Volatile
    private var scanFinished = false
    /**
     * These three switches are changed through the show* builders and only take effect in
     * initButtonVisibility.
     */
    private var _showVolumeBar = true
    private var _showRefreshButton = true
    private var _showStopButton = true
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 检查读取权限，再去扫描本地音乐列表
     */
    private fun checkPermissionWithScanner() {
        AppMethodBeat.i(270821)
        Logger2.log(TAG, "checkPermissionWithScanner ::", false)
        // Returns before mContext!! below is reached whenever ActivityStateUtils reports the
        // context inactive.
        if (!ActivityStateUtils.isActive(mContext)) {
            Logger2.log(TAG, "checkPermissionWithScanner :: mContext is not exist!", false)
            AppMethodBeat.o(270821)
            return
        }
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Logger2.log(
                TAG,
                "checkPermissionWithScanner :: check permission, has read permission!",
                false
            )
            scannerMusic()
        } else {
            // Without the permission, AndPermission shows the request. Both the granted and the
            // denied callbacks start a scan.
            AndPermission.with(mContext)
                .permission(*storagePermissions)
                .onGranted(object : Action {
                    override fun onAction(permissions: List<String>) {
                        AppMethodBeat.i(270808)
                        Logger2.log(
                            TAG,
                            "scannerMusic :: show permission dialog, read permission on granted!",
                            false
                        )
                        scannerMusic()
                        AppMethodBeat.o(270808)
                    }
                })
                .onDenied(object : Action {
                    override fun onAction(data: List<String>) {
                        AppMethodBeat.i(270809)
                        Logger2.log(
                            TAG,
                            "scannerMusic :: show permission dialog, read permission on denied!",
                            false
                        )
                        scannerMusic()
                        val deniedPermissions = Permission.transformText(
                            context,
                            *storagePermissions
                        )
                        // Fills the toast with the first readable permission name from
                        // AndPermission, or a fixed label when the result is null or empty.
                        val tip =
                            if (deniedPermissions != null && deniedPermissions.isNotEmpty()) deniedPermissions[0] else "读取存储"
                        Toast.makeText(
                            mContext!!.applicationContext,
                            mContext.getString(R.string.toast_no_permissions, tip),
                            Toast.LENGTH_LONG
                        ).show()
                        // When the user has chosen never to be asked again, the app's settings
                        // screen is opened so the permission can be granted there.
                        if (AndPermission.hasAlwaysDeniedPermission(
                                mContext,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            AndPermission.permissionSetting(mContext).execute()
                        }
                        AppMethodBeat.o(270809)
                    }
                })
                .start()
        }
        AppMethodBeat.o(270821)
    }

    /**
     * Runs off the main thread through MainThreadRunner; onPostExecute only replaces the list when
     * the scanner returns non-null, so a failed scan keeps the old songs.
     */
    private fun doInBackground() {
        AppMethodBeat.i(270823)
        // The early return leaves scanFinished false, so the onPostExecute that follows does
        // nothing.
        if (!ActivityStateUtils.isActive(mContext) || !hasScannerEnd) {
            Logger2.log(TAG, "doInBackground :: mContext is not exist!", false)
            AppMethodBeat.o(270823)
            return
        }
        // Cleared before the slow scan, so a refresh arriving meanwhile is rejected by the check
        // above.
        hasScannerEnd = false
        Logger2.log(TAG, "doInBackground :: start getMusicData()", false)
        val songList = MusicScanner.getMusicData(mContext!!)
        Logger2.debug(TAG, "doInBackground :: songList size = " + songList?.size)
        Logger2.log(TAG, "doInBackground :: songList size = " + songList?.size, false)
        scannedSongs = songList
        scanFinished = true
        AppMethodBeat.o(270823)
    }

    private fun init() {
        AppMethodBeat.i(270824)
        // The adapter is bound once here. Later cache or scan results only change list and notify
        // the adapter.
        val recyclerView: RecyclerView = findViewById(id.recyclerView)
        recyclerView.adapter = adapter
        findViewById<RecyclerView>(id.recyclerView).layoutManager = LinearLayoutManager(
            mContext
        )
        val spLocalMusics = PrefUtils.getLocalMusic(mContext)
        Logger2.log(
            TAG,
            "init :: spLocalMusics size = " + spLocalMusics?.size,
            false
        )
        // 存在缓存时不去刷新
        if (spLocalMusics != null && !spLocalMusics.isEmpty()) {
            list.addAll(spLocalMusics)
            adapter.notifyDataSetChanged()
        } else {
            // Missing or empty cache: scan right away, which may first raise the permission
            // prompt.
            checkPermissionWithScanner()
        }
        findViewById<View>(id.btn_stop).setOnClickListener { v ->
            AppMethodBeat.i(270810)
            // Stops the track on the RTC service, tells the listener, then closes the dialog.
            if (agoraManager != null) {
                agoraManager!!.stopMusic()
            }
            if (playMusicListener != null) {
                playMusicListener!!.onStop()
            }
            dismiss()
            AppMethodBeat.o(270810)
        }
        // Reruns the permission check and scan. If an earlier scan is still pending, the
        // hasScannerEnd check in doInBackground turns the new scan away.
        findViewById<View>(id.btn_refresh).setOnClickListener(object : NoDoubleClickListener(10000) {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(270811)
                checkPermissionWithScanner()
                AppMethodBeat.o(270811)
            }
        })
        // Volume reaches the RTC service only on release of the bar or when a song is played; the
        // other callbacks just log.
        findViewById<SeekBar>(id.seekBar).setOnSeekBarChangeListener(this)
        findViewById<View>(id.rl_title).setOnClickListener { v ->
            AppMethodBeat.i(270812)
            dismiss()
            AppMethodBeat.o(270812)
        }
        initButtonVisibility()
        AppMethodBeat.o(270824)
    }

    /**
     * Runs from init and again after every show, so builder calls made after creation apply on the
     * next show.
     */
    private fun initButtonVisibility() {
        AppMethodBeat.i(270825)
        findViewById<RelativeLayout>(id.layout_music)?.visibility =
            if (_showVolumeBar) View.VISIBLE else View.GONE
        findViewById<Button>(id.btn_refresh)?.visibility =
            if (_showRefreshButton) View.VISIBLE else View.GONE
        findViewById<Button>(id.btn_stop)?.visibility =
            if (_showStopButton) View.VISIBLE else View.GONE
        // The shared container hides only when both buttons are hidden. For example,
        // showRefreshButton(false) with the stop button still on keeps it visible.
        findViewById<RelativeLayout>(id.layout_refresh_or_stop)?.visibility =
            if ((findViewById<Button>(id.btn_refresh)?.visibility == View.VISIBLE) || (findViewById<Button>(id.btn_stop)?.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
        AppMethodBeat.o(270825)
    }

    private fun onPostExecute() {
        AppMethodBeat.i(270827)
        // No result to apply when doInBackground returned early.
        if (!scanFinished) {
            AppMethodBeat.o(270827)
            return
        }
        // Cleared before anything else, so one scan result is applied at most once.
        scanFinished = false
        // If the context went away during the scan, the guard is reopened but no view is touched.
        if (!ActivityStateUtils.isActive(mContext)) {
            Logger2.log(TAG, "onPostExecute :: mContext is not exist!", false)
            hasScannerEnd = true
            AppMethodBeat.o(270827)
            return
        }
        val songList = scannedSongs
        if (songList != null) {
            list.clear()
            list.addAll(songList)
        }
        Logger2.log(TAG, "onPostExecute :: list size = " + list.size, false)
        // Saves the whole current list, including the kept old list after a null scan.
        PrefUtils.saveStringCommit(mContext, "local_music", Gson().toJson(list))
        adapter.notifyDataSetChanged()
        // The empty placeholder shows only for zero songs, e.g. when the scan found none and
        // nothing was kept.
        findViewById<View>(id.text_no_date).visibility =
            if (list.size != 0) View.GONE else View.VISIBLE
        findViewById<Loading>(id.loading).hide()
        // Reset here so the guard is open again once results are shown.
        hasScannerEnd = true
        AppMethodBeat.o(270827)
    }

    private fun scannerMusic() {
        AppMethodBeat.i(270831)
        Logger2.log(TAG, "scannerMusic ::", false)
        // Only onPostExecute hides this spinner again, after it applies a result.
        findViewById<Loading>(id.loading).show()
        // doInBackground runs as the task and onPostExecute runs from the completion callback.
        // Views are touched only in the second step.
        MainThreadRunner.execute(Runnable {
            AppMethodBeat.i(270813)
            doInBackground()
            AppMethodBeat.o(270813)
        }, object : MainThreadRunner.CompletionCallback {
            override fun onComplete() {
                AppMethodBeat.i(270814)
                Logger2.log(TAG, "doInBackground :: end getMusicData()", false)
                onPostExecute()
                AppMethodBeat.o(270814)
            }
        })
        AppMethodBeat.o(270831)
    }

    /**
     * Docks the window at the bottom at full width, with no padding, no dim and a transparent
     * background, so only the layout's own drawing shows.
     */
    private fun setDialogTheme() {
        AppMethodBeat.i(270832)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.right_in_out_dialog_anim)
        val p = window?.attributes
        p?.width = WindowManager.LayoutParams.MATCH_PARENT
        p?.dimAmount = 0.0f
        window?.attributes = p
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        AppMethodBeat.o(270832)
    }

    override fun clickMusic(song: Song, position: Int) {
        AppMethodBeat.i(270822)
        try {
            // Play mode starts the track and applies the seek bar's current value as the mixing
            // volume before the listener hears onPlay.
            if (clickPlayNow) {
                if (agoraManager != null) {
                    agoraManager!!.playMusic(song.url)
                }
                if (agoraManager != null) {
                    agoraManager!!.adjustAudioMixingVolume(findViewById<SeekBar>(id.seekBar).progress)
                }
                if (playMusicListener != null) {
                    playMusicListener!!.onPlay()
                }
                // Removing and re-adding at index 0 moves the tapped song to the front. Tapping C
                // in [A, B, C] gives [C, A, B], which is then saved under local_music.
                list.remove(song)
                list.add(0, song)
                adapter.notifyDataSetChanged()
                PrefUtils.saveStringCommit(mContext, "local_music", Gson().toJson(list))
            } else {
                // Select mode hands over the position and the full list, and plays nothing itself.
                playMusicListener?.onMusicSelected(position, list)
            }
            // Both modes close the dialog after a tap. If anything above throws, the exception is
            // printed and the dialog stays open.
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(270822)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(270826)
        // setContentView has to come before init, because init's findViewById calls need the
        // inflated layout.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.music_dialog)
        setDialogTheme()
        init()
        AppMethodBeat.o(270826)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        AppMethodBeat.i(270828)
        Logger2.debug(TAG, "onProgressChanged  " + seekBar?.progress + "    " + progress)
        AppMethodBeat.o(270828)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        AppMethodBeat.i(270829)
        Logger2.debug(TAG, "onStartTrackingTouch  " + seekBar?.progress)
        AppMethodBeat.o(270829)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        AppMethodBeat.i(270830)
        Logger2.debug(TAG, "onStopTrackingTouch  " + seekBar?.progress)
        // The volume follows the bar's final value. Releasing at 60 passes 60 to
        // adjustAudioMixingVolume.
        if (agoraManager != null) {
            agoraManager!!.adjustAudioMixingVolume(seekBar!!.progress)
        }
        AppMethodBeat.o(270830)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        AppMethodBeat.i(270833)
        // Installing a dismiss listener also makes the adapter stop its selected effect at that
        // moment.
        super.setOnDismissListener(listener)
        adapter.stopSelectedEffect()
        AppMethodBeat.o(270833)
    }

    /**
     * 设置当前播放的位置
     */
    fun setPlayPosition(position: Int) {
        AppMethodBeat.i(270834)
        // Marks the row at position in the adapter, then redraws every row.
        adapter.selectPosition(position)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(270834)
    }

    override fun show() {
        AppMethodBeat.i(270835)
        // On the first show, super.show runs onCreate, so the visibility pass after it finds the
        // inflated views.
        super.show()
        initButtonVisibility()
        AppMethodBeat.o(270835)
    }

    /**
     * Each builder returns this for chaining, e.g.
     * showRefreshButton(false).showStopButton(false).show().
     */
    fun showVolumeBar(enable: Boolean): MusicDialog {
        _showVolumeBar = enable
        return this
    }

    fun showRefreshButton(enable: Boolean): MusicDialog {
        _showRefreshButton = enable
        return this
    }

    fun showStopButton(enable: Boolean): MusicDialog {
        _showStopButton = enable
        return this
    }

    /**
     * Every method has an empty default, so a listener overrides only what it needs.
     * onMusicSelected is called in select mode, onPlay in play mode, and onStop from the stop
     * button.
     */
    interface PlayMusicListener {
        fun onMusicSelected(position: Int, musicList: ArrayList<Song>) {
        }

        fun onPlay() {}
        fun onStop() {}
    }
}
