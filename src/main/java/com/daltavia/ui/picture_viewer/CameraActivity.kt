/*
 * Shows a full-screen camera view and returns what it captures to the calling activity. Control
 * runs onCreate, then init for the window flags, then a camera and audio permission request, then
 * initCameraView, which asks for storage permission before it configures jcameraview. A captured
 * photo, or the first frame of a recorded video, is inserted into MediaStore, and its URI goes
 * back through setResult with a camera_type extra saying which kind of result it is. onPause and
 * onResume pass lifecycle events on to the same view.
 */
package com.daltavia.ui.picture_viewer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.cjt2325.cameralibrary.listener.ClickListener
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import app.core.base.toast.ToastUtils
import app.core.module.permission.PermissionManager
import app.core.util.Logger2
import app.util.StorageDirs
import kotlinx.android.synthetic.main.activity_camera.*
import me.daltavia.R

/**
 * A camera relative activity.
 */
class CameraActivity : Activity() {
    private val TAG: String = CameraActivity::class.java.simpleName
    /**
     * Set in init; initCameraView runs its whole body through context?.apply, so init must run
     * first or nothing is configured.
     */
    private var context: Context? = null

    /**
     * The KitKat check is needed because SYSTEM_UI_FLAG_IMMERSIVE_STICKY only exists from API 19.
     * Older devices fall back to hiding the status bar only.
     */
    private fun init() {
        context = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = option
        } else {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = option
        }
    }

    /**
     * Configuration is gated twice, on mounted external storage and then on storage permission. If
     * either fails, jcameraview is never set up and the activity stays open.
     */
    private fun initCameraView() {
        // 检查SD卡是否存在
        val hasExternalStorage =
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        if (!hasExternalStorage) {
            ToastUtils.showToast("请插入手机存储卡再使用本功能")
            return
        }
        context?.apply {
            PermissionManager.getInstance().request(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    {
                        allowed {
                            try {
                                // Appending the current time in milliseconds gives each launch its
                                // own file name under the app directory's video folder.
                                val mVideoSavePath: String =
                                        StorageDirs.getInstance().appDir + "video/" + System.currentTimeMillis()
                                jcameraview.setSaveVideoPath(mVideoSavePath)
                                // Only the exact extra "video" selects 259. Any other value,
                                // including a missing extra (null), selects 257.
                                if ("video" == intent.getStringExtra("features")) {
                                    jcameraview.setFeatures(259)
                                } else {
                                    jcameraview.setFeatures(257)
                                }
                                //设置视频质量
                                jcameraview.setMediaQuality(2000000)
                                // Toasts go through runOnUiThread so they can be shown whichever
                                // thread calls the listener. Neither error closes the activity.
                                jcameraview.setErrorLisenter(object : ErrorListener {
                                    override fun onError() {
                                        Logger2.d(TAG, "jcameraview : 打开Camera失败  ")
                                        runOnUiThread { ToastUtils.showToast("打开Camera失败") }
                                    }

                                    override fun AudioPermissionError() {
                                        Logger2.d(TAG, "jcameraview : 没有录取权限  ")
                                        runOnUiThread { ToastUtils.showToast("没有录取权限") }
                                    }
                                })
                                jcameraview.setJCameraLisenter(object : JCameraListener {
                                    // Both branches finish the activity, but only the success
                                    // branch sets RESULT_OK. On failure the caller gets the
                                    // default RESULT_CANCELED.
                                    override fun captureSuccess(bitmap: Bitmap) {
                                        try {
                                            Logger2.d(TAG, "jcameraview : 获取图片bitmap = $bitmap ")
                                            // insertImage returns null when the bitmap cannot be
                                            // stored, and Uri.parse(null) then throws; the catch
                                            // then shows a message and closes the activity with no
                                            // result set.
                                            val uri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null))
                                            // The camera_type value "image_uri" tells the caller
                                            // that image_uri is the only payload.
                                            val intent = Intent().apply {
                                                putExtra("image_uri", uri?.toString())
                                                putExtra("camera_type", "image_uri")
                                            }
                                            setResult(RESULT_OK, intent)
                                            finish()
                                        } catch (e: Exception) {
                                            Logger2.d(TAG, "jcameraview : 保存图片失败 $e")
                                            runOnUiThread { ToastUtils.showToast("保存图片失败") }
                                            finish()
                                        }
                                    }

                                    // The video file stays at url as recorded. Only its first
                                    // frame is inserted into MediaStore, and the same insertImage
                                    // null case applies here as in captureSuccess.
                                    override fun recordSuccess(url: String, firstFrame: Bitmap) {
                                        try {
                                            Logger2.d(TAG, "jcameraview : 获取视频路径 = $url   bitmap= $firstFrame")
                                            val uri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, firstFrame, null, null))
                                            // The caller tells this result apart from a photo by
                                            // camera_type "video_path". It then reads video_path
                                            // for the file and image_uri for the frame.
                                            val intent = Intent().apply {
                                                putExtra("image_uri", uri?.toString())
                                                putExtra("camera_type", "video_path")
                                                putExtra("video_path", url)
                                            }
                                            setResult(RESULT_OK, intent)
                                            finish()
                                        } catch (e: Exception) {
                                            Logger2.d(TAG, "jcameraview : 保存视频失败 $e")
                                            runOnUiThread { ToastUtils.showToast("保存视频失败") }
                                            finish()
                                        }
                                    }
                                })

                                //左边按钮点击事件
                                jcameraview.setLeftClickListener(object : ClickListener {
                                    // Closes without a result, so the caller sees RESULT_CANCELED.
                                    override fun onClick() {
                                        finish()
                                    }
                                })

                                //右边按钮点击事件
                                jcameraview.setRightClickListener(object : ClickListener {
                                    override fun onClick() {
                                    }
                                })
                            } catch (e: Exception) {
                            }
                        }

                        // A denial shows nothing and leaves the camera view unconfigured.
                        denied {
                            // Do nothing.
                        }
                    })
        }
    }

    /**
     * Finishes without calling super and without setting a result.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * setContentView must come before init and before any jcameraview access, since the synthetic
     * jcameraview reference is resolved from this layout. Camera and audio permission is asked
     * first; storage permission is asked later, inside initCameraView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        init()
        // A denial here ends the flow silently: the empty onDenied block leaves the activity
        // showing an unconfigured view.
        AndPermission.with(this).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .onGranted(object : Action {
                    override fun onAction(ignore: MutableList<String>?) {
                        initCameraView()
                    }
                }).onDenied { }.start()
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the camera view follow the activity's lifecycle. This
        // happens even when the permission flow never configured it.
        jcameraview.onPause()
    }

    override fun onResume() {
        super.onResume()
        jcameraview.onResume()
    }
}
