/*
 * Defines the Room database for RealAppDatabase over five tables: msg, conversation, member,
 * LastMsg and sync_result. createOpenHelper hands Room a RoomOpenHelper.Delegate whose callbacks
 * run while the SQLite file opens: createAllTables on a fresh file, onValidateSchema to compare
 * the on-disk tables with the expected TableInfo, dropAllTables on destructive migration, and
 * onOpen once the connection is ready. Each table name appears in four places: the CREATE
 * statements, the validation maps, the invalidation tracker and clearAllTables. A schema change
 * must touch all four consistently, along with the version and identity hash. DAO accessors lazily
 * build one implementation per database instance and pass this object to it.
 */
package com.daltavia.ui.message.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.tencent.matrix.trace.core.AppMethodBeat;

import core.message.ui.storage.db.dao.MsgDao;
import core.message.ui.storage.db.dao.MsgDaoImpl;
import core.message.ui.storage.db.dao.ConversationDao;
import core.message.ui.storage.db.dao.ConversationDaoImpl;
import core.message.ui.storage.db.dao.MemberDao;
import core.message.ui.storage.db.dao.MemberDaoImpl;
import core.message.ui.storage.db.dao.LastMsgIdDao;
import core.message.ui.storage.db.dao.LastMsgIdDaoImpl;
import core.message.ui.storage.db.dao.SyncResultDao;
import core.message.ui.storage.db.dao.SyncResultDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every SQL statement in this class is sent through a two-way dispatch. When the handle is an
 * android SQLiteDatabase it goes to NBSSQLiteInstrumentation.execSQL; otherwise it goes to
 * SupportSQLiteDatabase.execSQL. Both branches carry identical SQL text, so an edit to one
 * statement must be made in both branches.
 */
@NBSInstrumented
public final class RealAppDatabase_Impl extends RealAppDatabase {
  /**
   * Each DAO field starts null and is set at most once, inside the synchronized block of its
   * accessor. Being volatile lets the unlocked first read in the accessor see a fully constructed
   * instance.
   */
  public volatile MsgDao msgDao;

  public volatile ConversationDao conversationDao;

  public volatile MemberDao memberDao;

  /**
   * Holds the instance returned by lastMsgIdDao(); the field and the accessor use different names
   * for the same DAO.
   */
  public volatile LastMsgIdDao lastMsgDao;

  public volatile SyncResultDao syncResultDao;

  /**
   * Room calls this once per database instance to get the helper that opens the file; the
   * delegate's callbacks run only when that helper actually opens the file.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // AppMethodBeat.i and AppMethodBeat.o bracket a method with the same id, and each normal
    // return path in this class calls the matching o before returning.
    AppMethodBeat.i(295189);
    // Delegate(17) is the schema version Room compares with the file's stored version to decide on
    // migration. The first hash string after the delegate must equal the value createAllTables
    // writes into room_master_table, or Room's identity check fails on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a fresh file and again after dropAllTables during destructive migration; IF NOT
        // EXISTS lets a rerun skip tables that are already present.
        AppMethodBeat.i(295179);
        if ((Object) _db instanceof SQLiteDatabase) {
          // msg keys on msg_id. Only msg_id, need_realname, no_popup and valid_rounds are NOT
          // NULL, and they are exactly the msg columns marked notNull=true in onValidateSchema, so
          // a change to either side must be mirrored.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE TABLE IF NOT EXISTS `msg` (`msg_id` TEXT NOT NULL, `msg_lock` INTEGER, `conversation_id` TEXT, `member_id` TEXT, `created_at` TEXT, `meta_type` TEXT, `need_realname` INTEGER NOT NULL, `no_popup` INTEGER NOT NULL, `content` TEXT, `valid_rounds` INTEGER NOT NULL, `encryption_type` TEXT, `bosom_friend` TEXT, PRIMARY KEY(`msg_id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `msg` (`msg_id` TEXT NOT NULL, `msg_lock` INTEGER, `conversation_id` TEXT, `member_id` TEXT, `created_at` TEXT, `meta_type` TEXT, `need_realname` INTEGER NOT NULL, `no_popup` INTEGER NOT NULL, `content` TEXT, `valid_rounds` INTEGER NOT NULL, `encryption_type` TEXT, `bosom_friend` TEXT, PRIMARY KEY(`msg_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The index name and uniqueness must match the Index entry built for msg in
          // onValidateSchema, since TableInfo equality compares indices too.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE UNIQUE INDEX IF NOT EXISTS `index_msg_msg_id` ON `msg` (`msg_id`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_msg_msg_id` ON `msg` (`msg_id`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // conversation has 30 columns keyed on id. Mixed spellings such as unreadCount and
          // validRounds are real column names and must match the validation map keys exactly.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE TABLE IF NOT EXISTS `conversation` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `schema` TEXT, `icon_schema` TEXT, `rank` INTEGER NOT NULL, `first_level` INTEGER, `conversation_type` TEXT, `target_read_at` TEXT, `member_read_at` TEXT, `create_timestamp` TEXT, `last_msg_time` TEXT, `tags` TEXT, `like_status` INTEGER NOT NULL, `msg_preview` TEXT, `show_special_msg` TEXT, `show_special_msg_header` TEXT, `model_msg` TEXT, `unreadCount` INTEGER NOT NULL, `friend_cards_count` INTEGER NOT NULL, `h5_url` TEXT, `validRounds` INTEGER, `max` INTEGER, `show_style` INTEGER, `intimacy_url` TEXT, `intimacy_level` INTEGER, `intimacy_score` INTEGER, `chat_source` INTEGER, `encryption_type` TEXT, `polymerize` TEXT, `bosom_friend` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `schema` TEXT, `icon_schema` TEXT, `rank` INTEGER NOT NULL, `first_level` INTEGER, `conversation_type` TEXT, `target_read_at` TEXT, `member_read_at` TEXT, `create_timestamp` TEXT, `last_msg_time` TEXT, `tags` TEXT, `like_status` INTEGER NOT NULL, `msg_preview` TEXT, `show_special_msg` TEXT, `show_special_msg_header` TEXT, `model_msg` TEXT, `unreadCount` INTEGER NOT NULL, `friend_cards_count` INTEGER NOT NULL, `h5_url` TEXT, `validRounds` INTEGER, `max` INTEGER, `show_style` INTEGER, `intimacy_url` TEXT, `intimacy_level` INTEGER, `intimacy_score` INTEGER, `chat_source` INTEGER, `encryption_type` TEXT, `polymerize` TEXT, `bosom_friend` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversation_id` ON `conversation` (`id`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversation_id` ON `conversation` (`id`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // member keys on the TEXT column id. member_id is a separate INTEGER NOT NULL column and
          // is not part of the key.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE TABLE IF NOT EXISTS `member` (`id` TEXT NOT NULL, `member_id` INTEGER NOT NULL, `nick_name` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `avatar_url` TEXT, `vip` INTEGER NOT NULL, `online` INTEGER NOT NULL, `location` TEXT, `high_risk_tips` TEXT, `register_at` TEXT, `nameplate` TEXT, `avatar_open` INTEGER, `friend` INTEGER, `birthday` TEXT, `happy_take` INTEGER, `noble_name` TEXT, `relation_define` INTEGER, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` TEXT NOT NULL, `member_id` INTEGER NOT NULL, `nick_name` TEXT, `sex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `avatar_url` TEXT, `vip` INTEGER NOT NULL, `online` INTEGER NOT NULL, `location` TEXT, `high_risk_tips` TEXT, `register_at` TEXT, `nameplate` TEXT, `avatar_open` INTEGER, `friend` INTEGER, `birthday` TEXT, `happy_take` INTEGER, `noble_name` TEXT, `relation_define` INTEGER, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE UNIQUE INDEX IF NOT EXISTS `index_member_id` ON `member` (`id`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_member_id` ON `member` (`id`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // LastMsg gets no extra index, matching the empty index set used for it during
          // validation.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE TABLE IF NOT EXISTS `LastMsg` (`id` TEXT NOT NULL, `lastId` TEXT, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `LastMsg` (`id` TEXT NOT NULL, `lastId` TEXT, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // sync_result stores one NOT NULL integer, first, per TEXT id.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE TABLE IF NOT EXISTS `sync_result` (`id` TEXT NOT NULL, `first` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_result` (`id` TEXT NOT NULL, `first` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // room_master_table holds the identity hash Room reads back on later opens. The INSERT
          // OR REPLACE below targets a fixed row id, so rerunning creation leaves a single row.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aabcb6553cb077568a0bfd67b8558197')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aabcb6553cb077568a0bfd67b8558197')");
        }
        AppMethodBeat.o(295179);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the five entity tables but leaves room_master_table, which createAllTables then
        // repopulates.
        AppMethodBeat.i(295180);
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DROP TABLE IF EXISTS `msg`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `msg`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DROP TABLE IF EXISTS `conversation`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DROP TABLE IF EXISTS `member`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `member`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DROP TABLE IF EXISTS `LastMsg`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `LastMsg`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DROP TABLE IF EXISTS `sync_result`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `sync_result`");
        }
        // mCallbacks is inherited from the base database and is null when no callbacks were
        // registered. Callbacks hear about the destructive migration only after all drops succeed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
        AppMethodBeat.o(295180);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards to registered callbacks; the tables themselves are built by
        // createAllTables.
        AppMethodBeat.i(295181);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
        AppMethodBeat.o(295181);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(295182);
        // The handle is stored and the invalidation tracker initialised before callbacks run, so
        // callback code can already query and observe through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
        AppMethodBeat.o(295182);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(295183);
        // Removes full-text sync triggers before any migration runs. This schema registers no
        // shadow tables, so the call finds nothing of its own to remove.
        DBUtil.dropFtsSyncTriggers(_db);
        AppMethodBeat.o(295183);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds an expected TableInfo per table, reads the live one with TableInfo.read, and
        // checks them in the order msg, conversation, member, LastMsg, sync_result. The first
        // mismatch is returned at once and later tables go unchecked.
        AppMethodBeat.i(295184);
        // Capacity 12 equals the number of msg columns put below.
        final HashMap<String, TableInfo.Column> _columnsMsg = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // origin. Here msg_id is TEXT, notNull true, position 1 as the sole key column, with no
        // default. Every other column in this method uses position 0.
        _columnsMsg.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("msg_lock", new TableInfo.Column("msg_lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("meta_type", new TableInfo.Column("meta_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("need_realname", new TableInfo.Column("need_realname", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("no_popup", new TableInfo.Column("no_popup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("valid_rounds", new TableInfo.Column("valid_rounds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("encryption_type", new TableInfo.Column("encryption_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsg.put("bosom_friend", new TableInfo.Column("bosom_friend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared, so a file whose msg table has one fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsg = new HashSet<TableInfo.Index>(1);
        // One unique index over the single column msg_id; the name must equal the one in the
        // CREATE INDEX statement.
        _indicesMsg.add(new TableInfo.Index("index_msg_msg_id", true, Arrays.asList("msg_id")));
        final TableInfo _infoMsg = new TableInfo("msg", _columnsMsg, _foreignKeysMsg, _indicesMsg);
        final TableInfo _existingMsg = TableInfo.read(_db, "msg");
        // On mismatch, the result carries false and a message naming the table and its entity
        // class, followed by dumps of the expected and found schema to show the differing column
        // or index.
        if (! _infoMsg.equals(_existingMsg)) {
          RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "msg(com.daltavia.ui.message.bean.v2.V2HttpMsgBean).\n"
                  + " Expected:\n" + _infoMsg + "\n"
                  + " Found:\n" + _existingMsg);
          // The trace exit is recorded before each early return so entry and exit stay paired.
          AppMethodBeat.o(295184);
          return validationResult;
        }
        // Capacity 30 equals the conversation column count.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(30);
        _columnsConversation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id is notNull but, with position 0, not part of the key; only id carries position
        // 1.
        _columnsConversation.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("schema", new TableInfo.Column("schema", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("icon_schema", new TableInfo.Column("icon_schema", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("first_level", new TableInfo.Column("first_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("conversation_type", new TableInfo.Column("conversation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("target_read_at", new TableInfo.Column("target_read_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("member_read_at", new TableInfo.Column("member_read_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("create_timestamp", new TableInfo.Column("create_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("last_msg_time", new TableInfo.Column("last_msg_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("like_status", new TableInfo.Column("like_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("msg_preview", new TableInfo.Column("msg_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("show_special_msg", new TableInfo.Column("show_special_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("show_special_msg_header", new TableInfo.Column("show_special_msg_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("model_msg", new TableInfo.Column("model_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Map keys and Column names are compared as written, so camelCase names like unreadCount
        // must not be normalised to snake_case.
        _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("friend_cards_count", new TableInfo.Column("friend_cards_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("h5_url", new TableInfo.Column("h5_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("validRounds", new TableInfo.Column("validRounds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("max", new TableInfo.Column("max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("show_style", new TableInfo.Column("show_style", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("intimacy_url", new TableInfo.Column("intimacy_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("intimacy_level", new TableInfo.Column("intimacy_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("intimacy_score", new TableInfo.Column("intimacy_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("chat_source", new TableInfo.Column("chat_source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("encryption_type", new TableInfo.Column("encryption_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("polymerize", new TableInfo.Column("polymerize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("bosom_friend", new TableInfo.Column("bosom_friend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(1);
        // The unique index on id repeats the conversation primary key column and must exist on
        // disk for equality to hold.
        _indicesConversation.add(new TableInfo.Index("index_conversation_id", true, Arrays.asList("id")));
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "conversation(com.daltavia.ui.message.bean.v2.V2ConversationBean).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
          AppMethodBeat.o(295184);
          return validationResult;
        }
        // Capacity 18 equals the member column count.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(18);
        _columnsMember.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // member_id is INTEGER and notNull, matching INTEGER NOT NULL in the CREATE statement,
        // while the key stays on id.
        _columnsMember.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("high_risk_tips", new TableInfo.Column("high_risk_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("register_at", new TableInfo.Column("register_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("nameplate", new TableInfo.Column("nameplate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("avatar_open", new TableInfo.Column("avatar_open", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("friend", new TableInfo.Column("friend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("happy_take", new TableInfo.Column("happy_take", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("noble_name", new TableInfo.Column("noble_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("relation_define", new TableInfo.Column("relation_define", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(1);
        _indicesMember.add(new TableInfo.Index("index_member_id", true, Arrays.asList("id")));
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "member");
        if (! _infoMember.equals(_existingMember)) {
          RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "member(com.daltavia.ui.message.bean.v2.MessageMember).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
          AppMethodBeat.o(295184);
          return validationResult;
        }
        // LastMsg has just two columns: the key id and a nullable lastId.
        final HashMap<String, TableInfo.Column> _columnsLastMsg = new HashMap<String, TableInfo.Column>(2);
        _columnsLastMsg.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastMsg.put("lastId", new TableInfo.Column("lastId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastMsg = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set: any index added to LastMsg on disk without adding it here fails
        // validation.
        final HashSet<TableInfo.Index> _indicesLastMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastMsg = new TableInfo("LastMsg", _columnsLastMsg, _foreignKeysLastMsg, _indicesLastMsg);
        final TableInfo _existingLastMsg = TableInfo.read(_db, "LastMsg");
        if (! _infoLastMsg.equals(_existingLastMsg)) {
          RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "LastMsg(com.daltavia.ui.message.db.table.LastMsgId).\n"
                  + " Expected:\n" + _infoLastMsg + "\n"
                  + " Found:\n" + _existingLastMsg);
          AppMethodBeat.o(295184);
          return validationResult;
        }
        // sync_result uses the same two-column shape: a TEXT key and a notNull INTEGER named
        // first.
        final HashMap<String, TableInfo.Column> _columnsSyncResult = new HashMap<String, TableInfo.Column>(2);
        _columnsSyncResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncResult.put("first", new TableInfo.Column("first", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncResult = new TableInfo("sync_result", _columnsSyncResult, _foreignKeysSyncResult, _indicesSyncResult);
        final TableInfo _existingSyncResult = TableInfo.read(_db, "sync_result");
        if (! _infoSyncResult.equals(_existingSyncResult)) {
          RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "sync_result(com.daltavia.ui.message.db.table.SyncResult).\n"
                  + " Expected:\n" + _infoSyncResult + "\n"
                  + " Found:\n" + _existingSyncResult);
          AppMethodBeat.o(295184);
          return validationResult;
        }
        // Reached only when all five tables matched, so the result is valid with no message.
        RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(true, null);
        AppMethodBeat.o(295184);
        return validationResult;
      }

      // No post-migration step: nothing runs after migrations besides Room's own validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "aabcb6553cb077568a0bfd67b8558197", "1601a5f666420c7ff40b32e73330adf9");
    // The file name comes from the Room configuration and the delegate above becomes the open
    // callback, so every create, upgrade and open event flows through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the concrete helper implementation; this method only supplies
    // its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    AppMethodBeat.o(295189);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    AppMethodBeat.i(295188);
    // Both maps are empty because the schema declares no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five tables are tracked. An observable query on a table missing from this list
    // would not be notified of its changes, so new tables must be added here.
    InvalidationTracker invalidationTracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "msg","conversation","member","LastMsg","sync_result");
    AppMethodBeat.o(295188);
    return invalidationTracker;
  }

  @Override
  public void clearAllTables() {
    AppMethodBeat.i(295186);
    // Rejects calls on the main thread, because the deletes and VACUUM below do blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
        // With no foreign keys anywhere in the schema, the order of the DELETE statements does not
        // affect the outcome.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DELETE FROM `msg`");
      } else {
        _db.execSQL("DELETE FROM `msg`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DELETE FROM `conversation`");
      } else {
        _db.execSQL("DELETE FROM `conversation`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DELETE FROM `member`");
      } else {
        _db.execSQL("DELETE FROM `member`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DELETE FROM `LastMsg`");
      } else {
        _db.execSQL("DELETE FROM `LastMsg`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "DELETE FROM `sync_result`");
      } else {
        _db.execSQL("DELETE FROM `sync_result`");
      }
      // Without this mark, endTransaction in the finally block rolls every DELETE back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction never stays open.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes back into the main file. The query returns a
      // cursor, which is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, the database is still in one after endTransaction, so VACUUM is skipped and
      // the file is not compacted.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db , "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
      AppMethodBeat.o(295186);
    }
  }

  @Override
  public MsgDao msgDao() {
    // Double-checked creation: a non-null field is returned without locking. Otherwise the field
    // is rechecked under the lock so concurrent first callers share one MsgDaoImpl.
    AppMethodBeat.i(295187);
    if (msgDao != null) {
      MsgDao dao = msgDao;
      AppMethodBeat.o(295187);
      return dao;
    }
    synchronized(this) {
      try {
        if(msgDao == null) {
          msgDao = new MsgDaoImpl(this);
        }
        MsgDao dao = msgDao;
        AppMethodBeat.o(295187);
        return dao;
      } catch (Throwable error) {
        AppMethodBeat.o(295187);
        throw error;
      }
    }
  }

  @Override
  public ConversationDao conversationDao() {
    // Same lazy pattern as msgDao, building one ConversationDaoImpl bound to this database.
    AppMethodBeat.i(295190);
    if (conversationDao != null) {
      ConversationDao dao = conversationDao;
      AppMethodBeat.o(295190);
      return dao;
    }
    synchronized(this) {
      try {
        if(conversationDao == null) {
          conversationDao = new ConversationDaoImpl(this);
        }
        ConversationDao dao = conversationDao;
        AppMethodBeat.o(295190);
        return dao;
      } catch (Throwable error) {
        AppMethodBeat.o(295190);
        throw error;
      }
    }
  }

  @Override
  public MemberDao memberDao() {
    // Same lazy pattern, producing a single MemberDaoImpl per database instance.
    AppMethodBeat.i(295191);
    if (memberDao != null) {
      MemberDao dao = memberDao;
      AppMethodBeat.o(295191);
      return dao;
    }
    synchronized(this) {
      try {
        if(memberDao == null) {
          memberDao = new MemberDaoImpl(this);
        }
        MemberDao dao = memberDao;
        AppMethodBeat.o(295191);
        return dao;
      } catch (Throwable error) {
        AppMethodBeat.o(295191);
        throw error;
      }
    }
  }

  @Override
  public LastMsgIdDao lastMsgIdDao() {
    // Same lazy pattern, stored in the lastMsgDao field rather than a field named after this
    // accessor.
    AppMethodBeat.i(295192);
    if (lastMsgDao != null) {
      LastMsgIdDao dao = lastMsgDao;
      AppMethodBeat.o(295192);
      return dao;
    }
    synchronized(this) {
      try {
        if(lastMsgDao == null) {
          lastMsgDao = new LastMsgIdDaoImpl(this);
        }
        LastMsgIdDao dao = lastMsgDao;
        AppMethodBeat.o(295192);
        return dao;
      } catch (Throwable error) {
        AppMethodBeat.o(295192);
        throw error;
      }
    }
  }

  @Override
  public SyncResultDao syncResultDao() {
    // Same lazy pattern for SyncResultDaoImpl; a throw from its constructor is rethrown and the
    // field stays null.
    AppMethodBeat.i(295193);
    if (syncResultDao != null) {
      SyncResultDao dao = syncResultDao;
      AppMethodBeat.o(295193);
      return dao;
    }
    synchronized(this) {
      try {
        if(syncResultDao == null) {
          syncResultDao = new SyncResultDaoImpl(this);
        }
        SyncResultDao dao = syncResultDao;
        AppMethodBeat.o(295193);
        return dao;
      } catch (Throwable error) {
        AppMethodBeat.o(295193);
        throw error;
      }
    }
  }
}
