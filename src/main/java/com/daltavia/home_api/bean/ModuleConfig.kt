/*
 * Configuration bean whose nested me section carries a nullable list of monologue edit tips, each
 * an id and content pair.
 */
package com.daltavia.home_api.bean

import app.core.common.model.bean.BaseBean

class ModuleConfig : BaseBean() {
    var me: Me? = null

    class Me : BaseBean() {
        var monologue_texts: ArrayList<MonologueEditTips>? = null

        class MonologueEditTips(var id: String? = null, var content: String? = null) : BaseBean()
    }
}
