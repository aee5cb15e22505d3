/*
 * Declares the Room database for the message feature: five entity tables at schema version 17,
 * with type converters for list and object fields, and one abstract accessor per DAO that Room
 * implements in generated code. Callers reach each table through these accessors. The Migration
 * classes each step an older file up by exactly one version, ending at 17 with Migration16To17.
 */
package com.daltavia.ui.message.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.daltavia.ui.message.bean.v2.MessageMember
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.ui.message.db.table.LastMsgId
import com.daltavia.ui.message.db.table.SyncResult
import app.core.feature.message.storage.converter.ConversationListConverter
import app.core.feature.message.storage.converter.MemberListConverter
import app.core.feature.message.storage.converter.MsgListConverter
import app.core.feature.message.storage.converter.ObjectJsonConverter
import core.message.ui.storage.db.dao.ConversationDao
import core.message.ui.storage.db.dao.LastMsgIdDao as LastMsgDao
import core.message.ui.storage.db.dao.MemberDao
import core.message.ui.storage.db.dao.MsgDao
import core.message.ui.storage.db.dao.SyncResultDao

/**
 * Each listed entity becomes a table that Room checks against the file, and the version must match
 * the end point of the last migration, here 17.
 */
@Database(
    entities = [V2HttpMsgBean::class, V2ConversationBean::class, MessageMember::class, LastMsgId::class, SyncResult::class],
    version = 17
)
/**
 * Room applies these converters across every entity and DAO of this database, turning list and
 * object fields into storable column values.
 */
@TypeConverters(MemberListConverter::class, MsgListConverter::class, ConversationListConverter::class, ObjectJsonConverter::class)
abstract class RealAppDatabase : RoomDatabase() {

    abstract fun msgDao(): MsgDao

    abstract fun conversationDao(): ConversationDao

    abstract fun memberDao(): MemberDao

    abstract fun lastMsgIdDao(): LastMsgDao

    abstract fun syncResultDao(): SyncResultDao
}
