/*
 * Decides by name prefix whether a name is recorded: the inherited enableUpload flag must be on,
 * then either the includes set or the excludes set is applied.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep

@Keep
class RenderConfig : BaseConfig() {

    var useIncludeRule = true
    var excludes: HashSet<String> = hashSetOf()
    var includes: HashSet<String> = hashSetOf()

    /**
     * Only the set picked by useIncludeRule is checked, and matching is startsWith, so "com.a"
     * matches "com.abc". An empty includes set rejects every name; an empty excludes set accepts
     * every name.
     */
    fun isEnableRecord(name: String): Boolean {
        if (!enableUpload) {
            return false
        }
        if (useIncludeRule) {
            var include: String? = null
            for (i in includes) {
                if (name.startsWith(i)) {
                    include = i
                    break
                }
            }

            return include != null
        } else {
            var exclude: String? = null
            for (e in excludes) {
                if (name.startsWith(e)) {
                    exclude = e
                    break
                }
            }

            return exclude == null
        }
    }

}
