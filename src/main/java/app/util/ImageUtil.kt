/*
 * Converts between Bitmap and Drawable and writes a bitmap as a PNG into the shared image
 * MediaStore. copyDrawable chains toBitmap and then toDrawable, so any drawable comes back as a
 * BitmapDrawable rasterized at its intrinsic size.
 */
@file:JvmName("ImageUtil")

package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.File

/** 将Bitmap转换成Drawable */
fun toDrawable(bitmap: Bitmap?): Drawable {
    AppMethodBeat.i(302217)
    val drawable = BitmapDrawable(bitmap)
    AppMethodBeat.o(302217)
    return drawable
}

/** 将Drawable转换成Bitmap */
fun toBitmap(drawable: Drawable): Bitmap {
    AppMethodBeat.i(302218)
    // The intrinsic size must be positive; a drawable reporting -1 (no intrinsic size) makes
    // createBitmap throw.
    val bitmap = Bitmap.createBitmap(
        drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap);
    // Bounds must be set before draw, because a drawable paints only inside its bounds and these
    // start empty.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    drawable.draw(canvas);
    AppMethodBeat.o(302218)
    return bitmap
}

/** 复制drawable */
fun copyDrawable(drawable: Drawable): Drawable {
    AppMethodBeat.i(302219)
    // Animation and state of the source are lost; only its current frame survives in the copy.
    val bitmapDrawable = toDrawable(toBitmap(drawable));
    AppMethodBeat.o(302219)
    return bitmapDrawable
}

/** 保存bitmap到相册 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean? {
    AppMethodBeat.i(302220)
    var result = false
    val dirPath =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + File.separator + "DaltaVia"
    val dir = File(dirPath)
    // 判断存储目录是否存在，不存在则直接创建
    if (dir.exists() || dir.mkdir()) {
        val current = System.currentTimeMillis()
        val seconds = current / 1000
        val fileName = "${System.currentTimeMillis()}.png"
        val filePath = dirPath + File.separator + fileName
        val file = File(filePath)
        val fileWidth = bitmap.width
        val fileHeight = bitmap.height
        val values = ContentValues()
        values.let {
            val resolver = context.contentResolver
            it.put(MediaStore.Images.Media.DATA, filePath)
            it.put(MediaStore.Images.Media.TITLE, fileName)
            it.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            // DATE_TAKEN is in milliseconds while DATE_ADDED and DATE_MODIFIED take seconds: a
            // current value of 5000 gives seconds 5.
            it.put(MediaStore.Images.Media.DATE_TAKEN, current)
            it.put(MediaStore.Images.Media.DATE_ADDED, seconds)
            it.put(MediaStore.Images.Media.DATE_MODIFIED, seconds)
            it.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            it.put("width", fileWidth)
            it.put("height", fileHeight)
            // The row is inserted first and the PNG is then streamed into the returned URI; a null
            // URI leaves result false.
            val insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it)
            if (insertUri != null) {
                try {
                    val outputStream = resolver.openOutputStream(insertUri)
                    if (null != outputStream) {
                        try {
                            // PNG is lossless, so the quality argument 90 has no effect.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
                            outputStream.flush()
                        } finally {
                            // The stream is closed also when compress or flush throws.
                            outputStream.close()
                        }
                        // Cleared so that the follow-up update writes only the size column, read
                        // from the file at the DATA path.
                        values.clear()
                        values.put(MediaStore.Files.FileColumns.SIZE, file.length())
                        resolver.update(insertUri, values, null, null)
                        result = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } else {
        result = false
    }
    AppMethodBeat.o(302220)
    // True only after the bytes were written and the size was updated; the nullable return is
    // never null here.
    return result
}
