/*
 * Extends org.json's JSONObject so each typed put returns a SensorsJsonObject for chaining and
 * writes only when TextUtils2.isEmptyText reports the key as not empty. Every put override
 * forwards to the matching putX helper, which calls the base put and returns this. Object puts
 * also drop null values and swallow JSONException, while double and int puts keep the declared
 * exception.
 */
package com.daltavia.base.sensors.model

import app.media.file.TextUtils2
import com.tencent.matrix.trace.core.AppMethodBeat
import org.json.JSONException
import org.json.JSONObject

class SensorsJsonObject : JSONObject() {
    companion object {
        /**
         * Gives Java callers a static build() that returns a new, empty object.
         */
        @JvmStatic
        fun build(): SensorsJsonObject {
            AppMethodBeat.i(249854)
            val build = SensorsJsonObject()
            AppMethodBeat.o(249854)
            return build
        }
    }

    @Throws(JSONException::class)
    override fun put(key: String?, value: Double): SensorsJsonObject {
        AppMethodBeat.i(249858)
        val putDouble = putDouble(key, value)
        AppMethodBeat.o(249858)
        return putDouble
    }

    @Throws(JSONException::class)
    override fun put(key: String?, value: Int): SensorsJsonObject {
        AppMethodBeat.i(249860)
        val putInt = putInt(key, value)
        AppMethodBeat.o(249860)
        return putInt
    }

    override fun put(key: String?, value: Long): SensorsJsonObject {
        AppMethodBeat.i(249862)
        val putLong = putLong(key, value)
        AppMethodBeat.o(249862)
        return putLong
    }

    /**
     * Values not typed as Double, Int, Long or Boolean at compile time land here and so in
     * putObject, including every putValue call.
     */
    override fun put(key: String?, value: Any?): SensorsJsonObject {
        AppMethodBeat.i(249864)
        val putObject = putObject(key, value)
        AppMethodBeat.o(249864)
        return putObject
    }

    override fun put(key: String?, value: Boolean): SensorsJsonObject {
        AppMethodBeat.i(249866)
        val putBoolean = putBoolean(key, value)
        AppMethodBeat.o(249866)
        return putBoolean
    }

    fun putObject(key: String?, value: Any?): SensorsJsonObject {
        AppMethodBeat.i(249863)
        // A null value is skipped rather than passed on, so an existing entry under the key stays;
        // a JSONException, such as for a boxed NaN Double, is swallowed and the object is returned
        // unchanged.
        if (!TextUtils2.isEmptyText(key) && value != null) {
            try {
                super.put(key, value)
            } catch (e: JSONException) {
                // Values that cannot be stored are skipped
            }
        }
        AppMethodBeat.o(249863)
        return this
    }

    fun putBoolean(key: String?, value: Boolean): SensorsJsonObject {
        AppMethodBeat.i(249865)
        if (!TextUtils2.isEmptyText(key)) {
            super.put(key, value)
        }
        AppMethodBeat.o(249865)
        return this
    }

    /**
     * Unlike putObject, a NaN or infinite value makes the base put throw, and that JSONException
     * reaches the caller.
     */
    @Throws(JSONException::class)
    fun putDouble(key: String?, value: Double): SensorsJsonObject {
        AppMethodBeat.i(249857)
        if (!TextUtils2.isEmptyText(key)) {
            super.put(key, value)
        }
        AppMethodBeat.o(249857)
        return this
    }

    @Throws(JSONException::class)
    fun putInt(key: String?, value: Int): SensorsJsonObject {
        AppMethodBeat.i(249859)
        if (!TextUtils2.isEmptyText(key)) {
            super.put(key, value)
        }
        AppMethodBeat.o(249859)
        return this
    }

    fun putLong(key: String?, value: Long): SensorsJsonObject {
        AppMethodBeat.i(249861)
        if (!TextUtils2.isEmptyText(key)) {
            super.put(key, value)
        }
        AppMethodBeat.o(249861)
        return this
    }

    /**
     * Same as put with an Any? value, written with apply so the receiver is returned directly.
     */
    fun putValue(key: String?, value: Any?): SensorsJsonObject = apply { put(key, value) }
}
