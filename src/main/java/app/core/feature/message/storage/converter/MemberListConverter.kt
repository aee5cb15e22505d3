/*
 * Room turns a member-list column into JSON text with toJson and back with fromJson; null stays
 * null both ways.
 */
package app.core.feature.message.storage.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavia.ui.message.bean.v2.MessageMember

/** Stores a list of members as one JSON text column. */
class MemberListConverter {

    private val gson = Gson()

    @TypeConverter
    fun toJson(value: List<MessageMember>?): String? = value?.let { gson.toJson(it) }

    /**
     * An empty text reads back as null, not an empty list. The TypeToken gives Gson the element
     * type.
     */
    @TypeConverter
    fun fromJson(value: String?): List<MessageMember>? =
        value?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, object : TypeToken<List<MessageMember>>() {}.type) }
}
