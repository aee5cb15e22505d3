/*
 * Room turns a message-list column into JSON text with toJson and back with fromJson; null stays
 * null both ways.
 */
package app.core.feature.message.storage.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean

/** Stores a list of messages as one JSON text column. */
class MsgListConverter {

    private val gson = Gson()

    @TypeConverter
    fun toJson(value: List<V2HttpMsgBean>?): String? = value?.let { gson.toJson(it) }

    /**
     * An empty text reads back as null, not an empty list. The TypeToken gives Gson the element
     * type.
     */
    @TypeConverter
    fun fromJson(value: String?): List<V2HttpMsgBean>? =
        value?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, object : TypeToken<List<V2HttpMsgBean>>() {}.type) }
}
