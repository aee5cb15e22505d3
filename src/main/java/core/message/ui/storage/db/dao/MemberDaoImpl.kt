/*
 * Writes a batch of MessageMember beans into table `member` in one transaction, with one insert
 * per member. CONFLICT_REPLACE replaces any stored row that clashes on a unique key. Nested
 * objects become Gson JSON, and booleans become 1 or 0.
 */
package core.message.ui.storage.db.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.daltavia.ui.message.bean.v2.MessageMember
import com.google.gson.Gson

class MemberDaoImpl(private val db: RoomDatabase) : MemberDao {

    private val gson = Gson()

    override fun insertOrReplace(members: List<MessageMember>) {
        val database = db.openHelper.writableDatabase
        // All inserts commit together. If any insert throws, setTransactionSuccessful is skipped
        // and the whole batch rolls back. An empty list writes nothing.
        db.beginTransaction()
        try {
            members.forEach { member ->
                database.insert("member", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                    put("id", member.id)
                    put("member_id", member.member_id)
                    put("nick_name", member.nick_name)
                    put("sex", member.sex)
                    put("age", member.age)
                    put("avatar_url", member.avatar_url)
                    put("vip", if (member.vip) 1 else 0)
                    put("online", member.online)
                    put("location", member.location)
                    put("high_risk_tips", member.high_risk_tips)
                    put("register_at", member.register_at)
                    // A null nameplate, avatar_open or friend is stored as NULL rather than as
                    // JSON or 0.
                    put("nameplate", member.nameplate?.let { gson.toJson(it) })
                    put("avatar_open", member.avatar_open?.let { if (it) 1 else 0 })
                    put("friend", member.friend?.let { if (it) 1 else 0 })
                    put("birthday", member.birthday)
                    put("happy_take", member.happy_take)
                    put("noble_name", member.noble_name)
                    put("relation_define", member.relation_define)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
