/*
 * Defines the Room database that stores the monitoring records, one table per listed entity, and
 * hands out one shared instance of it per process. Callers get the database through getInstance,
 * then reach the tables through the abstract DAO accessors, whose bodies Room generates. The
 * companion holds the cached instance and the chain of migrations that carries an existing file
 * from schema version 1 up to 7. getInstance registers every migration when it first builds the
 * database. Each migration and companion method brackets its work with a paired AppMethodBeat.i
 * and AppMethodBeat.o call that share the same number.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.ActionDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.BlockDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.DBDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.EventDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.FpsDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.FunctionDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.InflateDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.LocalDataDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp2Dao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttp3Dao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.OkHttpDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.RenderDao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.Startup2Dao
import com.daltavia.apm.core.tools.dispatcher.storage.db.dao.StartupDao
import com.daltavia.apm.core.tools.dispatcher.storage.entity.ActionEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.BlockEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.DBEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.EventEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.FpsEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.FunctionEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.InflateEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity2
import com.daltavia.apm.core.tools.dispatcher.storage.entity.OkHttpEntity3
import com.daltavia.apm.core.tools.dispatcher.storage.entity.RenderEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity
import com.daltavia.apm.core.tools.dispatcher.storage.entity.StartupEntity2

/**
 * The version must equal the target of the last migration. If it is raised without adding a
 * matching Migration to getInstance, Room takes the destructive fallback and wipes every table.
 */
@Database(
    entities = [FpsEntity::class, OkHttpEntity::class, OkHttpEntity2::class, OkHttpEntity3::class, BlockEntity::class, StartupEntity::class, StartupEntity2::class, RenderEntity::class, InflateEntity::class, ActionEntity::class, FunctionEntity::class, DBEntity::class, EventEntity::class, LocalDataEntity::class],
    version = 7
)
/**
 * Declared at database level, so the converter applies to every entity and DAO here, and DataType
 * fields are stored as strings.
 */
@TypeConverters(DataTypeConverter::class)
abstract class APMDatabase : RoomDatabase() {

    /**
     * Room generates these bodies; each accessor returns a DAO whose queries run against this
     * database.
     */
    abstract fun fpsDao(): FpsDao
    abstract fun okHttpDao(): OkHttpDao
    abstract fun okHttp2Dao(): OkHttp2Dao
    abstract fun okHttp3Dao(): OkHttp3Dao
    abstract fun blockDao(): BlockDao
    abstract fun startupDao(): StartupDao
    abstract fun startupDao2(): Startup2Dao
    abstract fun renderDao(): RenderDao
    abstract fun inflateDao(): InflateDao
    abstract fun actionDao(): ActionDao
    abstract fun functionData(): FunctionDao
    abstract fun dbDao(): DBDao
    abstract fun eventDao(): EventDao
    abstract fun localDataDao(): LocalDataDao

    companion object {
        /**
         * This is the file name on disk. Changing it makes Room open a new, empty database instead
         * of migrating the old file.
         */
        private val databaseName = "milian_apm_database.db"
        /**
         * Volatile, so a thread taking the unlocked fast path in getInstance sees a fully
         * published reference.
         */
        @Volatile
        private var instance: APMDatabase? = null
        const val TAG = "ApmDataBase"
        /**
         * Step 1 to 2 adds a nullable exJson column to ten tables, and existing rows read it as
         * NULL.
         */
        private val migration1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                AppMethodBeat.i(245950)
                try {
                    database.execSQL("ALTER TABLE fps ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE okhttp ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE okhttp2 ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE okhttp3 ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE block ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE startup ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE startup2 ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE render ADD COLUMN exJson TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE inflate ADD COLUMN exJson TEXT DEFAULT NULL")
                    // action is quoted with backticks because ACTION is an SQLite keyword.
                    database.execSQL("ALTER TABLE `action` ADD COLUMN exJson TEXT DEFAULT NULL")
                } catch (e: SQLiteException) {
                    // An SQLiteException ends the remaining statements in the try block and is
                    // only printed. migrate then returns normally, so Room goes on to the next
                    // step.
                    e.printStackTrace()
                }
                AppMethodBeat.o(245950)
            }
        }
        private val migration2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                AppMethodBeat.i(245951)
                try {
                    // Unlike the later steps, this CREATE has no IF NOT EXISTS. A table named
                    // function that already exists therefore raises SQLiteException, which the
                    // catch absorbs.
                    database.execSQL("CREATE TABLE 'function' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'recordTime' INTEGER NOT NULL, 'clsName' TEXT, 'funcName' TEXT, 'cost' INTEGER NOT NULL)")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
                AppMethodBeat.o(245951)
            }
        }
        private val migration3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                AppMethodBeat.i(245952)
                try {
                    // This table is created with exJson already present, since migration1_2 never
                    // altered it.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `dbName` TEXT, `version` INTEGER NOT NULL, `tableName` TEXT, `sql` TEXT, `parameters` TEXT, `costTime` REAL NOT NULL, `resultCount` INTEGER NOT NULL, `stackInfo` TEXT, `exJson` TEXT DEFAULT NULL)")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
                AppMethodBeat.o(245952)
            }
        }
        private val migration4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                AppMethodBeat.i(245953)
                try {
                    // event's exJson has no explicit default, which in SQLite still gives NULL to
                    // rows that omit it.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recordTime` INTEGER NOT NULL, `event` TEXT, `exJson` TEXT)")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
                AppMethodBeat.o(245953)
            }
        }
        private val migration5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                AppMethodBeat.i(245954)
                try {
                    database.execSQL("ALTER TABLE block ADD COLUMN reason TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE block ADD COLUMN anrInfo TEXT DEFAULT NULL")
                    database.execSQL("ALTER TABLE block ADD COLUMN msgId TEXT DEFAULT NULL")
                    // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given.
                    // So checkTimes and checkInterval carry DEFAULT 0, and existing block rows get
                    // 0.
                    database.execSQL("ALTER TABLE block ADD COLUMN checkTimes INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE block ADD COLUMN checkInterval INTEGER NOT NULL DEFAULT 0")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
                AppMethodBeat.o(245954)
            }
        }
        private val migration6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                AppMethodBeat.i(245955)
                try {
                    // Room validates the migrated table against LocalDataEntity, so these column
                    // names, types and NOT NULL flags must match that entity exactly.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `local_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `upload_times` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `type` TEXT NOT NULL, `uuid` TEXT NOT NULL, `instance_id` TEXT NOT NULL, `process` TEXT NOT NULL, `properties` TEXT NOT NULL)")
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
                AppMethodBeat.o(245955)
            }
        }

        fun getDatabaseName(): String {
            AppMethodBeat.i(245956)
            // The local val shadows the companion property, so the qualified name is needed to
            // read the field itself.
            val databaseName = APMDatabase.databaseName
            AppMethodBeat.o(245956)
            return databaseName
        }

        @JvmStatic
        fun getInstance(context: Context): APMDatabase {
            AppMethodBeat.i(245957)
            // Fast path reads instance without a lock; the field is volatile, and the second
            // null check inside synchronized guarantees a single build per process.
            if (instance == null) {
                try {
                    synchronized(this) {
                        if (instance == null) {
                            // Migrations run one step at a time, so a version 4 file runs
                            // migration4_5, then 5_6, then 6_7. If no path exists, or the file is
                            // newer than 7, the destructive fallbacks drop and recreate all
                            // tables. allowMainThreadQueries turns off Room's check that throws on
                            // main-thread access. AUTOMATIC lets Room choose write-ahead logging
                            // unless the device is low on RAM. Multi-instance invalidation passes
                            // table changes to other instances opened on this file, including
                            // those in other processes.
                            instance = Room.databaseBuilder(
                                context,
                                APMDatabase::class.java,
                                getDatabaseName()
                            )
                                .addMigrations(migration1_2, migration2_3, migration3_4, migration4_5, migration5_6, migration6_7)
                                .allowMainThreadQueries()
                                .fallbackToDestructiveMigration()
                                .fallbackToDestructiveMigrationOnDowngrade()
                                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                                .enableMultiInstanceInvalidation()
                                .build()
                        }
                    }
                } catch (e: Throwable) {
                    // close the trace before rethrowing
                    AppMethodBeat.o(245957)
                    // Rethrowing leaves instance null, so a later call tries the build again.
                    throw e
                }
            }
            // Nothing here resets instance to null, so once the branch above completes, !! cannot
            // throw. The trace exit runs only after the value is read.
            return instance!!.also {
                AppMethodBeat.o(245957)
            }
        }
    }
}
