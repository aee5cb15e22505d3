package lib.common.support.parse.json

import com.google.gson.Gson

/** The app's one Gson, for writing and reading its beans as JSON. */
object GsonHelper {
    private val gson = Gson()

    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun gson(): Gson = gson
}
