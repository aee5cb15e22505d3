/*
 * Decides when to open the first-purchase guide screen (ProductGuidActivity with
 * NEW_FIRST_BUY_GUIDE) for a member, capped by daily counters kept in PrefUtils under keys
 * prefixed with the member id. Each public entry point returns at once when
 * ConfigFlags.GiftUtils.isBlocked(), then loads the ProductConfig into a companion field that all
 * three share. The conversation and live-video paths reset their counter on the first call of a
 * new day and pass to addFirstDialog, which raises the counter, stamps the day marker and opens
 * the screen. The send-conversation path updates the same conversation counter, but opens the
 * screen only at one particular count.
 */
package com.daltavia.model.config

import android.content.Context
import app.util.ConfigManager
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.utils.ProductGuidActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.bean.ProductConfig
import app.core.common.model.bean.BaseBean
import app.core.feature.live.room.config.ConfigFlags

class FirstPayVBean : BaseBean() {
    companion object {
        /**
         * Loaded only while null, so once set it is kept and later config changes are not reread.
         */
        private var firstPayConfig: ProductConfig? = null
        /**
         * mark is the day-marker key suffix and mark_count the counter key suffix, both prefixed
         * with the member id.
         */
        private fun addFirstDialog(context: Context?, currentMember: CurrentMember? = null, mark: String, mark_count: String, strat_type: String? = null) {
            AppMethodBeat.i(262373)
            // The counter is read and written as an Int here, and callers reset it as an Int
            // too.
            var mark_count2 = PrefUtils.getIntDefault(context, currentMember?.id + mark_count, 0)
            // The counter is raised and committed before the screen opens, so the next call on the
            // same day sees the new count.
            PrefUtils.saveIntCommit(context, currentMember?.id + mark_count, ++mark_count2)
            // This timestamp is the marker that isNotToday checks on later calls; saveLong takes
            // no context and is flushed by the commit() that follows.
            PrefUtils.saveLong(currentMember?.id + mark, System.currentTimeMillis())
            PrefUtils.commit()
            // strat_type stays null on the live-video path.
            ProductGuidActivity.start(context, ProductGuidActivity.NEW_FIRST_BUY_GUIDE, strat_type)
            AppMethodBeat.o(262373)
        }

        fun showConversationDialog(context: Context?, currentMember: CurrentMember? = null) {
            AppMethodBeat.i(262375)
            if (ConfigFlags.GiftUtils.isBlocked()) {
                AppMethodBeat.o(262375)
                return
            }
            if (firstPayConfig == null) {
                firstPayConfig = ConfigManager.getProductConfig()
            }
            // With no config, no first_pay_v2 or a count of zero or less, the conversation dialog
            // is never shown.
            if ((firstPayConfig?.first_pay_v2?.open_conversation_count ?: 0) <= 0) {
                AppMethodBeat.o(262375)
                return
            }
            // The template gives "null" for a null member, so all calls without a member share one
            // set of keys.
            if (PrefUtils.isNotToday(context, "${currentMember?.id}conversation_first_change")) {
                // On the first call of a day the count goes 0 to 1 and the screen opens. With
                // open_conversation_count = 3, calls see 0, 1 and 2 and open it three times; the
                // fourth sees 3 and does nothing.
                PrefUtils.saveIntCommit(context, "${currentMember?.id}conversation_first_change_count", 0)
                addFirstDialog(context, currentMember, "conversation_first_change", "conversation_first_change_count", "chat_first_pay_v2")
            } else {
                val _count = PrefUtils.getIntDefault(context, "${currentMember?.id}conversation_first_change_count", 0)
                if (_count < (firstPayConfig?.first_pay_v2?.open_conversation_count ?: 0)) {
                    addFirstDialog(context, currentMember, "conversation_first_change", "conversation_first_change_count", "chat_first_pay_v2")
                }
            }
            AppMethodBeat.o(262375)
        }

        fun showFirstDialog(context: Context?, currentMember: CurrentMember? = null) {
            AppMethodBeat.i(262377)
            if (ConfigFlags.GiftUtils.isBlocked()) {
                AppMethodBeat.o(262377)
                return
            }
            if (firstPayConfig == null) {
                firstPayConfig = ConfigManager.getProductConfig()
            }
            // Same daily scheme as the conversation path, capped by open_gift_count.
            if ((firstPayConfig?.first_pay_v2?.open_gift_count ?: 0) <= 0) {
                AppMethodBeat.o(262377)
                return
            }
            if (PrefUtils.isNotToday(context, "${currentMember?.id}live_video_first_change")) {
                PrefUtils.saveIntCommit(context, "${currentMember?.id}live_video_first_change_count", 0)
                addFirstDialog(context, currentMember, "live_video_first_change", "live_video_first_change_count")
            } else {
                val _count = PrefUtils.getIntDefault(context, "${currentMember?.id}live_video_first_change_count", 0)
                if (_count < (firstPayConfig?.first_pay_v2?.open_gift_count ?: 0)) {
                    addFirstDialog(context, currentMember, "live_video_first_change", "live_video_first_change_count")
                }
            }
            AppMethodBeat.o(262377)
        }

        fun showSendConversationDialog(context: Context?, currentMember: CurrentMember? = null) {
            AppMethodBeat.i(262379)
            if (ConfigFlags.GiftUtils.isBlocked()) {
                AppMethodBeat.o(262379)
                return
            }
            if (firstPayConfig == null) {
                firstPayConfig = ConfigManager.getProductConfig()
            }
            // The first call of a day sets the shared conversation counter to 1 and opens the
            // screen only if open_send_conversation_count is exactly 1. A missing config gives -1,
            // which never matches.
            if (PrefUtils.isNotToday(context, "${currentMember?.id}send_conversation_first_change")) {
                PrefUtils.saveIntCommit(context, "${currentMember?.id}conversation_first_change_count", 1)
                PrefUtils.saveLong("${currentMember?.id}send_conversation_first_change", System.currentTimeMillis())
                PrefUtils.commit()
                val _count = PrefUtils.getIntDefault(context, "${currentMember?.id}conversation_first_change_count", 1)
                if (_count == (firstPayConfig?.first_pay_v2?.open_send_conversation_count
                                ?: -1)) ProductGuidActivity.start(context, ProductGuidActivity.NEW_FIRST_BUY_GUIDE, "chat_first_pay_v2")
            } else {
                // Later calls open the screen at count N-1 and then add one. With N = 3: calls set
                // 1, then 2, open at 2 and go to 3, then go to 4; after that nothing happens.
                // These increments also count against showConversationDialog's limit on the same
                // day.
                val _count = PrefUtils.getIntDefault(context, "${currentMember?.id}conversation_first_change_count", 1)
                if (_count <= (firstPayConfig?.first_pay_v2?.open_send_conversation_count
                                ?: -1)) {
                    if (_count == ((firstPayConfig?.first_pay_v2?.open_send_conversation_count
                                    ?: -1) - 1)) {
                        ProductGuidActivity.start(context, ProductGuidActivity.NEW_FIRST_BUY_GUIDE, "chat_first_pay_v2")
                    }
                    PrefUtils.saveIntCommit(context, "${currentMember?.id}conversation_first_change_count", _count + 1)
                    PrefUtils.saveLong("${currentMember?.id}send_conversation_first_change", System.currentTimeMillis())
                    PrefUtils.commit()
                } else {
                    // Once the count is above N, nothing more is written that day.
                    AppMethodBeat.o(262379)
                    return
                }
            }
            AppMethodBeat.o(262379)
        }
    }

    /**
     * The only instance field; the companion logic never reads it.
     */
    var first_new_pay_button_banner: FirstNewPayBannerBean? = null

}
