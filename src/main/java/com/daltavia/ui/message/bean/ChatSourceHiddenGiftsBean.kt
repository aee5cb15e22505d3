/*
 * Reports whether a chat source code appears in the configured hidden-gifts list.
 */
package com.daltavia.ui.message.bean

import com.daltavia.model.config.V3Configuration
import app.util.ConfigManager

class ChatSourceHiddenGiftsBean {
    companion object {
        private var V3Config: V3Configuration? = null

        /**
         * Loads the config once and caches it; a null load is retried on the next call. A missing
         * config or list gives false.
         */
        fun chatSource(integer: Int?): Boolean {
            if (V3Config == null) {
                V3Config = ConfigManager.getV3Config()
            }
            val contains =
                V3Config?.chat_source_hidden_gifts?.find { it == integer } != null
            if (contains) {
                return true
            }
            return false
        }
    }
}
