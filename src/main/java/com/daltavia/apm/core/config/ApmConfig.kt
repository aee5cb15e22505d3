/*
 * Holds the top-level APM settings: debug and upload flags, build and user identity strings, the
 * user's roles, and one CollectConfig and one UploaderConfig created eagerly with defaults.
 * Assigning collect or uploader replaces the nested object. The collect and uploader functions
 * instead run a receiver lambda on whichever instance is current, so DSL blocks edit it in place
 * and repeated blocks add up. Each custom setter and function wraps its body in an
 * AppMethodBeat.i/o pair that shares one id.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class ApmConfig {

    var debug: Boolean = false

    var enableTestUpload: Boolean = false

    var enableTraceLog: Boolean = false

    var codeTag: String = ""
        set(value) {
            AppMethodBeat.i(245538)
            field = value
            AppMethodBeat.o(245538)
        }

    var channel: String = ""
        set(value) {
            AppMethodBeat.i(245537)
            field = value
            AppMethodBeat.o(245537)
        }

    var buildType: String = ""
        set(value) {
            AppMethodBeat.i(245536)
            field = value
            AppMethodBeat.o(245536)
        }

    var userId: String = ""
        set(value) {
            AppMethodBeat.i(245541)
            field = value
            AppMethodBeat.o(245541)
        }

    /**
     * Defaults to a one-element list, and the setter replaces the whole list reference.
     */
    var userRole: List<String> = listOf("normal")
        set(value) {
            AppMethodBeat.i(245542)
            field = value
            AppMethodBeat.o(245542)
        }

    var abi = ""
        set(value) {
            AppMethodBeat.i(245535)
            field = value
            AppMethodBeat.o(245535)
        }

    var collect: CollectConfig = CollectConfig()
        set(value) {
            AppMethodBeat.i(245539)
            field = value
            AppMethodBeat.o(245539)
        }

    var uploader: UploaderConfig = UploaderConfig()
        set(value) {
            AppMethodBeat.i(245540)
            field = value
            AppMethodBeat.o(245540)
        }

    init {
        AppMethodBeat.i(245533)
        AppMethodBeat.o(245533)
    }

    /**
     * If collect is reassigned after this call, the changes made here stay on the old instance.
     */
    fun collect(init: CollectConfig.() -> Unit) {
        AppMethodBeat.i(245534)
        collect.init()
        AppMethodBeat.o(245534)
    }

    fun uploader(init: UploaderConfig.() -> Unit) {
        AppMethodBeat.i(245544)
        uploader.init()
        AppMethodBeat.o(245544)
    }

    override fun toString(): String {
        AppMethodBeat.i(245543)
        // Leaves out the upload and trace flags, userRole and both nested configs. The exit mark
        // comes only after the string is built.
        val toString =
            "ApmConfig(debug:$debug,codeTag:$codeTag,channel:$channel,userId:$userId,abi:$abi,buildType: $buildType)"
        AppMethodBeat.o(245543)
        return toString
    }
}
