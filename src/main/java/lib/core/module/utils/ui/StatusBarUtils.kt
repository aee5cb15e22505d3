package lib.core.module.utils.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.core.base.network.factory.ApiFactory
import app.di.AppContext
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity
import com.tanliani.network.response.UploadAvatarResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.io.File

/**
 * Taking or picking a photo for the avatar, cropping it and uploading it. The pages started here
 * answer the activity under [REQUEST_CAMERA], [REQUEST_ALBUM] and [REQUEST_CROP].
 */
object StatusBarUtils {
    const val REQUEST_CAMERA = 1
    const val REQUEST_ALBUM = 4
    const val REQUEST_CROP = 69

    /** What an upload reports: the new avatar, a failure, or that it was given up; then that it is over. */
    interface UploadCallback {
        fun onSuccess(response: UploadAvatarResponse?)

        fun onFailure()

        fun onCancel() {}

        fun onComplete() {}
    }

    private interface Service {
        @Multipart
        @POST("v3/members/avatar")
        fun uploadAvatar(@Part avatar: MultipartBody.Part, @Part("origin_md5") originMd5: RequestBody?): Call<UploadAvatarResponse>
    }

    /** The file the camera writes the last photo to. */
    @Volatile
    private var photoPath: String? = null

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

    /** Picks a photo from the system gallery; the answer comes under [REQUEST_ALBUM]. */
    @JvmStatic
    fun openAlbum(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, REQUEST_ALBUM)
    }

    @JvmStatic
    fun openGallery(activity: Activity) = openAlbum(activity)

    /** Takes a photo with the system camera into a new file; the answer comes under [REQUEST_CAMERA]. */
    @JvmStatic
    fun openCamera(activity: Activity) {
        val file = File(activity.externalCacheDir ?: activity.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        photoPath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    /** The file of the last photo taken, or null. */
    @JvmStatic
    fun getPhotoPath(): String? = photoPath

    @JvmStatic
    fun getTempFilePath(): String? = photoPath

    /** The uri of the last photo taken, or null. */
    @JvmStatic
    fun createPhotoUri(context: Context?): Uri? = photoPath?.let { Uri.fromFile(File(it)) }

    @JvmStatic
    fun createCameraUri(context: Context?): Uri? = createPhotoUri(context)

    /** The picked photo's uri in the gallery's answer. */
    @JvmStatic
    fun parseResultUri(intent: Intent?): Uri? = intent?.data

    @JvmStatic
    fun getResultUri(intent: Intent?): Uri? = parseResultUri(intent)

    /** A new file for a cropped photo. */
    @JvmStatic
    fun createCropUri(): Uri {
        val context = AppContext.getContext()
        return Uri.fromFile(File(context.externalCacheDir ?: context.cacheDir, "avatar_crop_${System.currentTimeMillis()}.jpg"))
    }

    @JvmStatic
    fun createCropOutputUri(): Uri = createCropUri()

    /** Crops [uri] to a square into [outputUri]; the answer comes under [REQUEST_CROP]. */
    @JvmStatic
    fun cropImage(uri: Uri?, outputUri: Uri?, activity: Activity) {
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(uri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    /**
     * The photo of [uri] as a file: a file uri is that file, a content uri is copied to the cache
     * first. A uri that cannot be read gives a file that does not exist, whose upload fails.
     */
    @JvmStatic
    fun getFileFromUri(uri: Uri?, context: Context): File {
        val path = uri?.path
        if (uri == null || uri.scheme == null || uri.scheme == "file") return File(path ?: "")
        val copy = File(context.cacheDir, "avatar_pick_${System.currentTimeMillis()}.jpg")
        try {
            context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            copy.delete()
        }
        return copy
    }

    /** Uploads [file] as the member's avatar; [originMd5] is the MD5 of the photo before cropping. */
    @JvmStatic
    fun uploadAvatar(file: File, originMd5: String?, callback: UploadCallback?) {
        if (!file.isFile) {
            callback?.onFailure()
            callback?.onComplete()
            return
        }
        val part = MultipartBody.Part.createFormData("avatar", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
        val md5 = originMd5?.let { RequestBody.create(MediaType.parse("text/plain"), it) }
        ApiFactory.instance.create(Service::class.java).uploadAvatar(part, md5).enqueue(object : Callback<UploadAvatarResponse> {
            override fun onResponse(call: Call<UploadAvatarResponse>, response: Response<UploadAvatarResponse>) {
                if (response.isSuccessful) callback?.onSuccess(response.body()) else callback?.onFailure()
                callback?.onComplete()
            }

            override fun onFailure(call: Call<UploadAvatarResponse>, t: Throwable) {
                if (call.isCanceled) callback?.onCancel() else callback?.onFailure()
                callback?.onComplete()
            }
        })
    }

    @JvmStatic
    fun uploadFile(file: File, originMd5: String?, callback: UploadCallback?) = uploadAvatar(file, originMd5, callback)

    // The names the photo chooser calls.
    @JvmStatic
    fun takePhoto(activity: Activity) = openCamera(activity)

    @JvmStatic
    fun getCameraPhotoUri(context: Context?): Uri? = createPhotoUri(context)

    @JvmStatic
    fun getImageUri(intent: Intent?): Uri? =
        parseResultUri(intent) ?: intent?.getParcelableArrayListExtra<Uri>("image_uri")?.firstOrNull()

    @JvmStatic
    fun startCropActivity(source: Uri, output: Uri?, activity: Activity) = cropImage(source, output, activity)

    @JvmStatic
    fun uriToFile(uri: Uri, context: Context): File? = getFileFromUri(uri, context)
}
