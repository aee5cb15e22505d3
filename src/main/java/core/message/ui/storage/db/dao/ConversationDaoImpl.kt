package core.message.ui.storage.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.core.feature.message.storage.converter.ObjectJsonConverter
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.message.bean.v2.V2ConversationAndMemberBean
import com.daltavia.ui.message.bean.v2.V2ConversationBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.modules.app.message.bean.ConversationType

/**
 * The conversation DAO over table `conversation`, with every statement parameterised. A page is read joined with
 * table `member` on the conversation's user_id; the two ids come as `cid` and `mid`, as [V2ConversationAndMemberBean] names them.
 */
class ConversationDaoImpl(private val db: RoomDatabase) : ConversationDao {

    private val gson = Gson()
    private val json = ObjectJsonConverter()

    override fun insertOrReplace(conversations: List<V2ConversationBean>) {
        val database = db.openHelper.writableDatabase
        db.beginTransaction()
        try {
            conversations.forEach { database.insert("conversation", SQLiteDatabase.CONFLICT_REPLACE, values(it)) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun values(bean: V2ConversationBean) = ContentValues().apply {
        put("id", bean.id)
        put("user_id", bean.user_id)
        put("schema", bean.schema)
        put("icon_schema", bean.icon_schema)
        put("rank", bean.rank)
        put("first_level", bean.first_level?.let { if (it) 1 else 0 })
        put("conversation_type", bean.conversation_type?.value)
        put("target_read_at", bean.target_read_at)
        put("member_read_at", bean.member_read_at)
        put("create_timestamp", bean.create_timestamp)
        put("last_msg_time", bean.last_msg_time)
        put("tags", bean.tags?.let { gson.toJson(it) })
        put("like_status", if (bean.like_status) 1 else 0)
        put("msg_preview", bean.msg_preview)
        put("show_special_msg", bean.show_special_msg)
        put("show_special_msg_header", bean.show_special_msg_header)
        put("model_msg", bean.model_msg)
        put("unreadCount", bean.unreadCount)
        put("friend_cards_count", bean.friend_cards_count)
        put("h5_url", bean.h5_url)
        put("validRounds", bean.validRounds)
        put("max", bean.max)
        put("show_style", bean.show_style)
        put("intimacy_url", bean.intimacy_url)
        put("intimacy_level", bean.intimacy_level)
        put("intimacy_score", bean.intimacy_score)
        put("chat_source", bean.chat_source)
        put("encryption_type", bean.encryption_type)
        put("polymerize", bean.polymerize)
        put("bosom_friend", json.toJson(bean.bosom_friend))
    }

    override fun getConversations(offset: Int, limit: Int): List<V2ConversationAndMemberBean> {
        val sql = "SELECT conversation.*, conversation.id AS cid, member.*, member.id AS mid FROM conversation " +
            "LEFT JOIN member ON member.id = conversation.user_id " +
            "ORDER BY conversation.rank DESC, conversation.last_msg_time DESC LIMIT ? OFFSET ?"
        return db.query(sql, arrayOf<Any?>(limit, offset)).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }
    }

    private fun read(c: Cursor) = V2ConversationAndMemberBean().apply {
        cid = c.string("cid") ?: "0"
        mid = c.string("mid") ?: ""
        user_id = c.string("user_id") ?: ""
        schema = c.string("schema")
        icon_schema = c.string("icon_schema")
        rank = c.int("rank") ?: 0
        first_level = c.int("first_level")?.let { it == 1 }
        conversation_type = c.string("conversation_type")?.let { type -> ConversationType.values().firstOrNull { it.value == type } }
        target_read_at = c.string("target_read_at")
        member_read_at = c.string("member_read_at")
        create_timestamp = c.string("create_timestamp")
        last_msg_time = c.string("last_msg_time")
        tags = c.string("tags")?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }
        like_status = c.int("like_status") == 1
        msg_preview = c.string("msg_preview")
        show_special_msg = c.string("show_special_msg")
        show_special_msg_header = c.string("show_special_msg_header")
        model_msg = c.string("model_msg")
        unreadCount = c.int("unreadCount") ?: 0
        friend_cards_count = c.int("friend_cards_count") ?: 0
        h5_url = c.string("h5_url")
        validRounds = c.int("validRounds")
        max = c.int("max")
        show_style = c.int("show_style")
        intimacy_url = c.string("intimacy_url")
        intimacy_level = c.int("intimacy_level")
        intimacy_score = c.int("intimacy_score")
        chat_source = c.int("chat_source") ?: 0
        encryption_type = c.string("encryption_type")
        polymerize = c.string("polymerize")
        bosom_friend = json.fromJson(c.string("bosom_friend"))
        member_id = c.int("member_id") ?: -1
        nick_name = c.string("nick_name")
        sex = c.int("sex") ?: -1
        age = c.int("age") ?: 0
        avatar_url = c.string("avatar_url")
        vip = c.int("vip") == 1
        online = c.int("online") ?: 0
        location = c.string("location")
        high_risk_tips = c.string("high_risk_tips")
        register_at = c.string("register_at")
        nameplate = c.string("nameplate")?.let { gson.fromJson(it, NamePlate::class.java) }
        avatar_open = c.int("avatar_open")?.let { it == 1 }
        friend = c.int("friend") == 1
        birthday = c.string("birthday")
        happy_take = c.int("happy_take") ?: 0
        noble_name = c.string("noble_name")
        relation_define = c.int("relation_define")
    }

    private fun Cursor.string(name: String): String? {
        val i = getColumnIndex(name)
        return if (i < 0 || isNull(i)) null else getString(i)
    }

    private fun Cursor.int(name: String): Int? {
        val i = getColumnIndex(name)
        return if (i < 0 || isNull(i)) null else getInt(i)
    }

    override fun delete(ids: List<String>): Int {
        if (ids.isEmpty()) return 0
        val statement = db.compileStatement("DELETE FROM conversation WHERE id IN (${ids.joinToString(",") { "?" }})")
        ids.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
        db.beginTransaction()
        try {
            val count = statement.executeUpdateDelete()
            db.setTransactionSuccessful()
            return count
        } finally {
            db.endTransaction()
            statement.close()
        }
    }
}
