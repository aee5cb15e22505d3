package app.core.feature.message.storage.converter

import androidx.room.TypeConverter
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.google.gson.Gson

/** Stores the bosom-friend object of a message or conversation as one JSON text column. */
class ObjectJsonConverter {

    private val gson = Gson()

    @TypeConverter
    fun toJson(value: BosomFriendBean?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun fromJson(value: String?): BosomFriendBean? =
        value?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, BosomFriendBean::class.java) }
}
