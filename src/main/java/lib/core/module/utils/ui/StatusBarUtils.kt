package lib.core.module.utils.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.di.AppContext
import app.network.api.ApiClient
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity
import com.tanliani.network.response.UploadAvatarResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/** Picking a photo for the avatar through the app's photo chooser, the camera and the crop screen, and uploading it. */
object StatusBarUtils {
    private const val TAG = "PhotoPicker"
    /** The request codes ChoosePhotoActivity matches: the camera's result and the crop screen's (UCrop's 69). */
    private const val CAMERA_REQUEST = 1
    private const val CROP_REQUEST = 69

    /** Where the last photo taken through [takePhoto] was written. */
    private var cameraPhotoUri: Uri? = null

    /** The result of an avatar upload. */
    interface UploadCallback {
        fun onSuccess(response: UploadAvatarResponse?)
        fun onFailure()
        fun onCancel() {}
    }

    /**
     * Opens the gallery in the photo chooser; with [autoCrop] the chosen photo goes straight to cropping, with
     * [autoUpload] the result is uploaded as the avatar.
     */
    @JvmStatic
    fun openAlbum(activity: Activity?, autoCrop: Boolean, autoUpload: Boolean) {
        activity ?: return
        val intent = Intent(activity, ChoosePhotoActivity::class.java)
            .putExtra("type", "album")
            .putExtra("auto_start_crop_activity", autoCrop)
            .putExtra("auto_upload_avatar", autoUpload)
        activity.startActivity(intent)
    }

    private fun newImageFile(context: Context, prefix: String): File {
        val dir = File(context.cacheDir, "photos").apply { mkdirs() }
        return File(dir, "${prefix}_${System.currentTimeMillis()}.jpg")
    }

    /** Opens the camera writing a new photo file; the result comes back with request code 1. */
    @JvmStatic
    fun takePhoto(activity: Activity) {
        val uri = Uri.fromFile(newImageFile(activity, "camera"))
        cameraPhotoUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
        try {
            activity.startActivityForResult(intent, CAMERA_REQUEST)
        } catch (e: android.content.ActivityNotFoundException) {
            Log.w(TAG, "takePhoto :: no camera app", e)
            cameraPhotoUri = null
        }
    }

    /** The photo the camera wrote for the last [takePhoto], null when there is none. */
    @JvmStatic
    fun getCameraPhotoUri(context: Context?): Uri? = cameraPhotoUri?.takeIf { uri -> uri.path?.let { File(it).length() > 0 } == true }

    /** The first image of a chooser result ("image_uri" list), null when it has none. */
    @JvmStatic
    fun getImageUri(intent: Intent?): Uri? {
        @Suppress("DEPRECATION")
        val list = intent?.getParcelableArrayListExtra<Uri>("image_uri")
        return list?.firstOrNull()
    }

    /** A new file for the crop screen to write the cropped image to. */
    @JvmStatic
    fun createCropOutputUri(): Uri = Uri.fromFile(newImageFile(AppContext.getContext(), "crop"))

    /** Opens the system crop screen on [source] (square), writing to [output]; its result comes back with request code 69. */
    @JvmStatic
    fun startCropActivity(source: Uri, output: Uri?, activity: Activity) {
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(source, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivityForResult(intent, CROP_REQUEST)
        } catch (e: android.content.ActivityNotFoundException) {
            Log.w(TAG, "startCropActivity :: no crop screen", e)
        }
    }

    /** The file behind [uri]: a file uri's own file, else a copy of its content in the cache; null when unreadable. */
    @JvmStatic
    fun uriToFile(uri: Uri, context: Context): File? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path?.let { File(it) }
        val copy = newImageFile(context, "picked")
        return try {
            context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
                ?: return null
            copy
        } catch (e: java.io.IOException) {
            Log.w(TAG, "uriToFile :: $uri", e)
            null
        }
    }

    /** Uploads [file] as the member's avatar ([originMd5]: the digest of the uncropped photo, if known). */
    @JvmStatic
    fun uploadAvatar(file: File, originMd5: String?, callback: UploadCallback?) {
        val part = MultipartBody.Part.createFormData("avatar", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        val md5 = originMd5?.let { RequestBody.create(MediaType.parse("text/plain"), it) }
        ApiClient.getApi().uploadAvatar(part, md5).enqueue(object : Callback<UploadAvatarResponse> {
            override fun onResponse(call: Call<UploadAvatarResponse>, response: Response<UploadAvatarResponse>) {
                if (response.isSuccessful) {
                    callback?.onSuccess(response.body())
                } else {
                    ApiClient.handleErrorResponse(AppContext.getContext(), response)
                    callback?.onFailure()
                }
            }

            override fun onFailure(call: Call<UploadAvatarResponse>, t: Throwable) {
                ApiClient.handleFailure(AppContext.getContext(), "上传头像失败", t)
                callback?.onFailure()
            }
        })
    }
}
