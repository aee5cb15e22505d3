/*
 * Decides, per layout name, whether an inflation is recorded. With useIncludeRule on, only names
 * that start with some includes prefix pass; otherwise a name passes unless it starts with an
 * excludes prefix.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @Description : 布局加载配置
 */
@Keep
class InflateConfig : BaseConfig() {

    /**
     * 是否采用include模式
     */
    var useIncludeRule: Boolean = true

    var excludes: HashSet<String> = HashSet<String>()
        set(value) {
            AppMethodBeat.i(245580)
            field = value
            AppMethodBeat.o(245580)
        }
    var includes: HashSet<String> = HashSet<String>()
        set(value) {
            AppMethodBeat.i(245581)
            field = value
            AppMethodBeat.o(245581)
        }

    init {
        AppMethodBeat.i(245578)
        AppMethodBeat.o(245578)
    }

    fun isEnableRecord(name: String): Boolean {
        AppMethodBeat.i(245579)
        // When upload is off, every name is rejected before either rule is consulted. Each return
        // first calls the matching exit mark.
        if (!enableUpload) {
            AppMethodBeat.o(245579)
            return false
        }

        // For example, with includes {"activity_"}, "activity_main" gives true and "item_row"
        // gives false. An empty includes set rejects every name.
        if (useIncludeRule) {
            var find: String? = null
            for (include in includes) {
                if (name.startsWith(include)) {
                    find = include
                    break
                }
            }
            val result = find != null
            AppMethodBeat.o(245579)
            return result
        }

        // In exclude mode, an empty excludes set lets every name through.
        var find: String? = null
        for (exclude in excludes) {
            if (name.startsWith(exclude)) {
                find = exclude
                break
            }
        }
        // names matching an exclude prefix are not recorded
        val result = find == null
        AppMethodBeat.o(245579)
        return result
    }
}
