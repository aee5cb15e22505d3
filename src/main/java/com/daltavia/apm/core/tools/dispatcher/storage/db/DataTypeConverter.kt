/*
 * Room calls toType when writing a DataType column and fromType when reading it, so the value is
 * stored as its value string and rebuilt through DataType.from.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db

import androidx.room.TypeConverter
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.dispatcher.storage.constant.DataType

class DataTypeConverter {

    @TypeConverter
    fun fromType(type: String): DataType {
        AppMethodBeat.i(245982)
        val from = DataType.from(type)
        AppMethodBeat.o(245982)
        return from
    }

    @TypeConverter
    fun toType(type: DataType) : String {
        AppMethodBeat.i(245983)
        val value = type.value
        AppMethodBeat.o(245983)
        return value
    }

}
