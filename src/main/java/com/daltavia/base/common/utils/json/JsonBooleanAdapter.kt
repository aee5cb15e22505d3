/*
 * Converts JSON values to a Boolean for Gson, accepting a true boolean, a number or a string, and
 * writes a Boolean back as a plain JSON boolean or JSON null.
 */
package com.daltavia.base.common.utils.json

import androidx.annotation.Keep
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class JsonBooleanAdapter : TypeAdapter<Boolean>() {
    override fun read(reader: JsonReader): Boolean? {
        AppMethodBeat.i(247777)
        val res: Boolean? = when (reader.peek()) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Only a number above zero reads as true, so 1 gives true and 0 or -2 give false;
            // nextInt throws when the number is not a whole int.
            JsonToken.NUMBER -> reader.nextInt() > 0
            // parseBoolean ignores case, so "TRUE" reads as true and any other text, "1" included,
            // reads as false.
            JsonToken.STRING -> java.lang.Boolean.parseBoolean(reader.nextString())
            else -> null
        }
        AppMethodBeat.o(247777)
        return res
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        AppMethodBeat.i(247779)
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value)
        }
        AppMethodBeat.o(247779)
    }
}
