package com.daltavia.ui.message.fragment

import base.common.module.message.helper.ConversationStat
import com.daltavia.ui.message.bean.UnreadCountRecordBean
import com.daltavia.ui.message.db.RealAppDatabase

/**
 * Runs on the message database when it counts more unread messages than the list shows: adds the
 * stored conversations with unread messages to [params] and reports them.
 */
class UnreadCheckTask(
    private val record: UnreadCountRecordBean,
    private val params: MutableMap<String, String>,
) : (RealAppDatabase) -> Unit {

    override fun invoke(db: RealAppDatabase) {
        db.openHelper.readableDatabase.query(
            "SELECT id, unreadCount FROM conversation WHERE unreadCount > ? LIMIT 50", arrayOf<Any?>(0)
        ).use { c ->
            while (c.moveToNext()) params["db_" + c.getString(0)] = c.getInt(1).toString()
        }
        params["daoTotal"] = record.mDaoTotal.toString()
        ConversationStat.report(params)
    }
}
