/*
 * Module config carrying APM uploader and collection settings.
 */
package com.daltavia.core.configuration.bean.modular

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.config.CollectConfig
import com.daltavia.apm.core.config.UploaderConfig

class ApmConfig : BaseModuleConfig() {
    var uploader: UploaderConfig
    var collect: CollectConfig
    /**
     * Assigned in init, so every instance, even one built without JSON, starts with its own
     * non-null default objects.
     */
    init {
        AppMethodBeat.i(256424)
        uploader = UploaderConfig()
        collect = CollectConfig()
        AppMethodBeat.o(256424)
    }
}
