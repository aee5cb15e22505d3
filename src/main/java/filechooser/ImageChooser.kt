/*
 * Lets an android.webkit ValueCallback receive one image, taken with the camera or picked from the
 * gallery. showFileChooser stores the array callback and opens a two-item dialog. The chosen
 * branch checks storage and permissions, then starts an activity with requestCodeCamera or
 * requestCodePick; the host activity must forward the result to onActivityResult. Camera results
 * are compressed into a new file, and gallery results are resolved through MediaStore to a path
 * that is passed to FileUtil.createFile with targetPath. The fields mImagePaths and targetPath
 * carry paths from the launch to the result, and the cancel and most failure paths end in
 * cancelCallback so the waiting callback receives an empty value.
 */
package filechooser

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.CursorLoader
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.WindowManager
import android.webkit.ValueCallback

import androidx.appcompat.app.AppCompatActivity

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import app.common.base.config.AppConfig
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.FileUtil
import app.media.file.TextUtils2
import app.core.module.permission.PermissionManager
import com.app.core.common.toast.MessageUtil
import app.util.StorageDirs as LogUploader
import app.core.util.Logger2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 选择照片类<br>
 */
@NBSInstrumented
class ImageChooser(mActivity: AppCompatActivity) {

    private val activity = mActivity

    private val tag = ImageChooser::class.java.simpleName

    ///请求码标记

    ///请求码标记

    /**
     * 请求码-照相机
     */
    private val requestCodeCamera = 0x0001

    /**
     * 请求码-相册
     */
    private val requestCodePick = 0x0002

    ///文件回调

    ///文件回调

    /**
     * 文件回调
     */
    private var uploadMessage: ValueCallback<Uri>? = null

    /**
     * 文件回调
     */
    private var uploadMessages: ValueCallback<Array<Uri>?>? = null

    /**
     * 新的照片上传路径
     */
    private var newPhotoUri: Uri? = null

    /**
     * 目标文件夹
     */
    private var targetPath: String? = null

    /**
     * 照片地址
     */
    private var mImagePaths = ""

    /**
     * 生成选择照片的Uri
     *
     * @param data 内容Intent
     * @return 选择照片的Uri
     */
    private fun resolveImageUri(data: Intent): Uri? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            // Queries only the DATA column, which holds the file-system path of the image, for the
            // content Uri returned by the picker.
            val loader = CursorLoader(activity, data.data, proj, null, null, null)
            cursor = loader.loadInBackground()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The cursor stays null when the loader throws, so this check covers both a failed query
        // and a missing result.
        if (null == cursor) {
            return null
        }
        try {
            val columnIndex = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // Only the first row is read.
            cursor.moveToFirst()
            val url = cursor.getString(columnIndex)
            if (null == url) {
                ToastUtils.showToast("获取图片失败")
                return null
            }
            // The returned Uri is for the file that FileUtil.createFile gives for the source path
            // and targetPath, not for the gallery path itself.
            val compress = FileUtil.createFile(url, targetPath)
            return Uri.fromFile(compress)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The cursor is closed on both the success and exception paths; any failure after it
            // opens ends with a null result.
            cursor.close()
        }
        return null
    }

    /**
     * 照相机拍照完毕后处理, 压缩照片<br>
     *
     */
    private fun compressCameraImage(): Uri? {
        Logger2.d(tag, "afterOpenCamera :: mImagePaths = " + mImagePaths)
        // mImagePaths is set by startCameraCapture before the camera launches; if it is empty, no
        // capture was prepared and nothing is compressed.
        if (TextUtils2.isEmptyText(mImagePaths)) {
            return null
        }
        try {
            val appDir = LogUploader.getInstance().getAppDir()
            val dirPath = appDir + "compress/"
            // Each compressed copy gets a fresh millisecond-stamped name, appDir +
            // "compress/<millis>.jpg", so earlier copies are not overwritten.
            val filePath = dirPath + System.currentTimeMillis() + ".jpg"
            FileUtil.recreateFile(filePath)
            Logger2.d(tag, "afterOpenCamera :: mImagePaths = " + mImagePaths)
            Logger2.d(tag, "afterOpenCamera :: mCompressPath = " + filePath)
            try {
                // The Uri of the file that FileUtil.compressImage returns becomes the result
                // delivered to the callbacks.
                val compress = FileUtil.compressImage(
                        null, mImagePaths, filePath, 80)
                return Uri.fromFile(compress)
            } catch (e: OutOfMemoryError) {
                ToastUtils.showToast("您的磁盘空间不足, 暂时无法使用该功能!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(tag, "afterOpenCamera :: e = " + e.message)
            return null
        }
        return null
    }

    /**
     * 拍照
     */
    private fun startCameraCapture() {
        Logger2.d(tag, "cameraUpload ::")
        // Both launch paths refuse to start when external storage is not mounted, and they answer
        // the callback at once so the chooser does not stay pending.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            ToastUtils.showToast("请插入手机存储卡再使用本功能")
            cancelCallback()
            return
        }
        // Storage access is requested alongside the camera because the photo is written to a file
        // under the app directory.
        PermissionManager.getInstance().request(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onGranted {
                val photoCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                //锁定前置摄像头.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    photoCaptureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    photoCaptureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    photoCaptureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                } else {
                    photoCaptureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                }

                //指定存储路径，这样就可以保存原图了
                val logUploader = LogUploader.getInstance()
                // The path is kept in a field, not a local, because onActivityResult and
                // compressCameraImage read it after the camera returns.
                mImagePaths = logUploader.getAppDir() + "camera/" + System.currentTimeMillis() + ".jpg"
                Logger2.d(tag, "cameraUpload :: mImagePaths = $mImagePaths")
                try {
                    val fileDir = File(mImagePaths)
                    // Any leftover file at the path is removed, the parent folders are made, and
                    // an empty file is created so the camera has an existing target.
                    if (fileDir.exists()) {
                        fileDir.delete()
                    }
                    fileDir.parentFile.mkdirs()
                    fileDir.createNewFile()
                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileDir))
                    activity.startActivityForResult(photoCaptureIntent, requestCodeCamera)
                    Logger2.d(tag, "cameraUpload :: start activity for result!")
                } catch (ioe: IOException) {
                    Logger2.d(tag, "cameraUpload :: IO Exception!")
                    ioe.printStackTrace()
                    cancelCallback()
                } catch (e: ActivityNotFoundException) {
                    // 如果提供的参数都不行，则调用系统相机
                    try {
                        // Retries once with ACTION_IMAGE_CAPTURE_SECURE on the same intent,
                        // keeping the output extra and the request code.
                        photoCaptureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE_SECURE
                        activity.startActivityForResult(photoCaptureIntent, requestCodeCamera)
                    } catch (e2: ActivityNotFoundException) {
                        ToastUtils.showToast("启动系统摄像头失败")
                        e2.printStackTrace()
                        cancelCallback()
                    } catch (e2: RuntimeException) {
                        e2.printStackTrace()
                    }

                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
            // A denial answers the callback empty before the message is shown.
            onDenied {
                cancelCallback()
                MessageUtil.showMessage("请开启相机和本地相册权限")
            }
        }
    }

    /**
     * 取消回调
     */
    private fun cancelCallback() {
        // Answers whichever callbacks are set: the single-Uri one with Uri.EMPTY and the array one
        // with an empty array.
        Logger2.d(tag, "cancelCallback ::")
        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(Uri.EMPTY)
        }
        if (uploadMessages != null) {
            uploadMessages?.onReceiveValue(arrayOf())
        }
        // Only the single-Uri callback is cleared here; uploadMessages stays set until
        // showFileChooser replaces it.
        uploadMessage = null
    }

    /**
     * 打开相册
     */
    private fun openGallery() {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            ToastUtils.showToast("请插入手机存储卡再使用本功能")
            cancelCallback()
            return
        }
        PermissionManager.getInstance().request(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onGranted {
                // Removes any earlier file at targetPath, the path that resolveImageUri later
                // passes to FileUtil.createFile.
                FileUtil.deleteFileOnly(targetPath)
                // ACTION_PICK over the external images collection returns a content Uri in the
                // result intent, which resolveImageUri maps to a path.
                val intentGallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                activity.startActivityForResult(intentGallery, requestCodePick)
            }
            onDenied {
                cancelCallback()
                MessageUtil.showMessage("请开启本地相册权限")
            }
        }

    }

    private fun loadScaledBitmap(imagePath: String, context: Context): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val opts = BitmapFactory.Options()
        // This first decode only fills outWidth and outHeight; the second decode loads pixels at
        // the chosen sample size.
        opts.inJustDecodeBounds = true
        NBSBitmapFactoryInstrumentation.decodeFile(imagePath, opts)

        // Calculate inSampleSize
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        // Screen width is the minimum side and screen area is the pixel budget. For example, a
        // 4000x3000 photo on a 1080x1920 screen gets sample size 4 and decodes to about 1000x750.
        opts.inSampleSize = computeSampleSize(opts, width, wm.defaultDisplay.height * width)

        // Decode bitmap with inSampleSize set
        opts.inJustDecodeBounds = false
        return NBSBitmapFactoryInstrumentation.decodeFile(imagePath, opts)
    }


    private fun computeInitialSampleSize(options: BitmapFactory.Options, minSideLength: Int, maxNumOfPixels: Int): Int {
        val w = options.outWidth.toDouble()
        val h = options.outHeight.toDouble()
        // lowerBound is the smallest factor that brings the pixel count within the budget;
        // upperBound is the largest that keeps both sides at least minSideLength. A value of -1
        // turns either limit off.
        val lowerBound = if (maxNumOfPixels == -1) 1 else Math.ceil(Math.sqrt(w * h / maxNumOfPixels)).toInt()
        val upperBound = if (minSideLength == -1) 128 else Math.floor(w / minSideLength).coerceAtMost(Math.floor(h / minSideLength)).toInt()

        // For 4000x3000 with side 1080 and budget 2073600, lowerBound = ceil(sqrt(5.79)) = 3 and
        // upperBound = min(3, 2) = 2, so 3 is returned.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound
        }

        // When the bounds overlap, the side limit wins unless it is turned off; with both limits
        // off, the image is not subsampled.
        return if (maxNumOfPixels == -1 && minSideLength == -1) {
            1
        } else if (minSideLength == -1) {
            lowerBound
        } else {
            upperBound
        }
    }

    private fun computeSampleSize(options: BitmapFactory.Options, minSideLength: Int, maxNumOfPixels: Int): Int {
        val initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels)
        var roundedSize: Int

        // Small factors round up to a power of two, so 3 becomes 4 and 5 becomes 8. Larger ones
        // round up to a multiple of 8, so 10 becomes 16. A factor of 0 or less gives 1.
        if (initialSize <= 8) {
            roundedSize = 1
            while (roundedSize < initialSize) {
                roundedSize = roundedSize shl 1
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8
        }
        return roundedSize
    }


    /**
     * 打开照相机
     */
    @SuppressLint("CommitPrefEdits")
    private fun openCamera() {
        Logger2.d(tag, "openCarcme ::")
        // Only logs and delegates; the storage and permission checks live in startCameraCapture.
        startCameraCapture()
    }

    /**
     * 选择照片对话框
     */
    private fun showSourceDialog() {
        Logger2.d(tag, "selectImage ::")
        // With no mounted storage, the dialog is never shown and the callback is answered empty.
        if (!FileUtil.isExternalStorageMounted()) {
            cancelCallback()
            return
        }

        val dialog = AlertDialog.Builder(activity)
        dialog.setItems(arrayOf("拍照", "相册"), DialogInterface.OnClickListener { dialog, which ->
            Logger2.d(tag, "selectImage :: OnClickListener -> onClick :: on click item!")
            // targetPath is set on each item click, before either branch launches, to the image
            // directory plus compress.jpg; the gallery result reads it later.
            targetPath = AppConfig.imageDir
            File(targetPath).mkdirs()
            /** 压缩临时Path  */
            targetPath = targetPath + "compress.jpg"
            // Items map by index: 0 is the camera and 1 is the gallery; any other index does
            // nothing.
            when (which) {
                0 //相机
                -> openCamera()
                1 //相册
                -> openGallery()
                else -> {
                }
            }
        })
        dialog.setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
            Logger2.d(tag, "selectImage :: OnClickListener -> onClick :: on click cancel!")
            dialog.dismiss()
            // dismiss() does not fire the cancel listener, so the button answers the callbacks
            // itself, just as cancelCallback would.
            uploadMessage?.onReceiveValue(Uri.EMPTY)
            uploadMessages?.onReceiveValue(arrayOf())
            uploadMessage = null
        })
        val dl = dialog.create()
        // Touching outside cannot close the dialog; the back key cancels it, and every exit from it
        // answers the callback.
        dl.setCanceledOnTouchOutside(false)
        dl.setOnCancelListener { cancelCallback() }
        dl.show()
    }

    /**
     * 选择照片
     *
     * @param filePathCallback 文件回调
     */
    fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>?>) {
        // The callback is kept until a result or cancel answers it; a second call replaces the
        // stored one.
        uploadMessages = filePathCallback
        showSourceDialog()
    }

    /**
     * 处理文件选择响应
     *
     *
     *
     * @param requestCode 请求码
     * @param intent 接收到的内容
     */
    fun onActivityResult(requestCode: Int, intent: Intent?) {
         // Only the request code is checked; the activity result code is never read.
         if(requestCode == requestCodeCamera){
            // The compressed copy is made first, from the file the camera wrote, and its Uri is
            // what the callbacks receive.
            newPhotoUri = compressCameraImage()
            Logger2.d(tag, "onActivityResult :: mCameraUri = " + newPhotoUri)
            val cameraFile = File(mImagePaths)
            if (cameraFile!!.exists()) {
                Logger2.d(tag, "onActivityResult :: camera file exists!")
                // The original capture is then decoded with screen-based sampling and written back
                // over itself as JPEG at quality 100.
                val bit = loadScaledBitmap(cameraFile.absolutePath, activity)
                val fs = FileOutputStream(cameraFile.absolutePath)

                try {
                    bit?.compress(Bitmap.CompressFormat.JPEG, 100, fs)

                    uploadMessage?.onReceiveValue(newPhotoUri)

                    // A null newPhotoUri makes the !! throw here, which sends control to the catch
                    // and cancelCallback.
                    uploadMessages?.onReceiveValue(arrayOf<Uri>(newPhotoUri!!))
                } catch (e: Exception) {
                    Logger2.d(tag, "onActivityResult :: exception!")
                    cancelCallback()
                    e.printStackTrace()
                } finally {
                    // The stream is flushed and closed whether or not compress succeeded.
                    fs.flush()
                    fs.close()
                }
            } else {
                // The toast is shown only while the activity is alive; the callback is answered
                // either way.
                if (ActivityUtils.isActivityAlive(activity)) {
                    ToastUtils.showToastWithOptions("请重新选择或拍摄", 1, 0, 10)
                }
                cancelCallback()
            }

        } else if (requestCode == requestCodePick) {
             if (intent != null) {
                 // Each callback makes its own resolveImageUri call, so the MediaStore query and
                 // FileUtil.createFile run once for each callback that is set.
                 uploadMessage?.onReceiveValue(resolveImageUri(intent))
                 if(uploadMessages != null) {
                     val uri = resolveImageUri(intent)
                     // A null Uri delivers an empty array, so the array callback is always answered.
                     uploadMessages?.onReceiveValue(uri?.let { arrayOf(it) } ?: arrayOf())
                 }
                 uploadMessage = null
             } else {
                 // A null intent means no pick data came back, so both callbacks get empty values.
                 cancelCallback()
             }
         }
    }
}
