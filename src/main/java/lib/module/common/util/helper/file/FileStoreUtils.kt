/*
 * Deletes directory trees, saves and loads Java-serialized objects in files, and wraps a bitmap in
 * a drawable. deletePath runs deleteRecursive, which moves the target aside through renameToTemp
 * before removing its contents. Every method pairs AppMethodBeat.i and AppMethodBeat.o with one
 * id, so o must run on every exit.
 */
package lib.module.common.util.helper.file

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object FileStoreUtils {
    @JvmStatic
    fun toDrawable(bitmap: Bitmap?): Drawable{
        AppMethodBeat.i(259548)
        val drawable = BitmapDrawable(bitmap)
        AppMethodBeat.o(259548)
        return drawable
    }

    fun deletePath(path: String): Boolean{
        AppMethodBeat.i(259549)
        val deleted = deleteRecursive(path, true)
        AppMethodBeat.o(259549)
        return deleted
    }

    /**
     * Returns false if the path is missing or a plain file directly inside it won't delete, and
     * then the directory stays.
     */
    fun deleteRecursive(path: String?, first: Boolean): Boolean{
        AppMethodBeat.i(259550)
        var res = true
        var file: File? = File(path)
        if (file?.exists() == true){
            if (first){
                // Renaming frees the original path at once; if the rename fails, deletion goes on
                // under the old name.
                file = renameToTemp(file)
            }

            // A plain file has no listing, so res stays true and the file itself is deleted below.
            file?.listFiles()?.forEach {
                if (it.isDirectory){
                    // result of nested directories does not affect the return value
                    deleteRecursive(it.path, false)
                }else if (!it.delete())
                    res = false
            }
        }else
            res = false

        if (res)
            file?.delete()

        AppMethodBeat.o(259550)
        return res
    }

    fun readSerializable(path: String?): Serializable?{
        AppMethodBeat.i(259553)
        var oi: ObjectInputStream? = null
        var fi: FileInputStream? = null
        try{
            fi = FileInputStream(path)
            oi = ObjectInputStream(fi)
            // A stored object that isn't Serializable throws ClassCastException, which the generic
            // handler catches, so null is returned.
            return oi.readObject() as Serializable
        }catch (e: FileNotFoundException){
            // missing file: nothing to read
        }catch (e: Exception){
            // a stored object of an incompatible class version can't be read again, so drop the file
            e.printStackTrace()
            if (e is InvalidClassException){
                File(path)?.let {
                    if (it.exists())
                        it.delete()
                }
            }
        }finally {
            // Close errors are swallowed so AppMethodBeat.o is still reached.
            runCatching { oi?.close() }
            runCatching { fi?.close() }
            AppMethodBeat.o(259553)
        }
        return null
    }

    fun renameToTemp(file: File?): File?{
        AppMethodBeat.i(259554)
        // For example, at 1700 ms a file in /a becomes /a/1700_tmp.
        val dst = File("${file?.parent}/${System.currentTimeMillis()}_tmp")
        val result = if (file?.renameTo(dst) == true){
            dst
        }else file

        AppMethodBeat.o(259554)
        return result
    }

    fun writeSerializable(o: Serializable?, path: String?): Boolean{
        AppMethodBeat.i(259555)
        var oout: ObjectOutputStream? = null
        var fio: FileOutputStream? = null
        try{
            // Opening the stream truncates any existing file at path.
            fio = FileOutputStream(path)
            oout = ObjectOutputStream(fio)
            oout.writeObject(o)
            // Closing here flushes the data, so a flush failure returns false.
            oout.close()
            return true
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            runCatching { oout?.close() }
            runCatching { fio?.close() }
            AppMethodBeat.o(259555)
        }
        return false
    }
}
