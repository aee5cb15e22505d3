package app.core.base.log.db.dao

/** The DAO of LogDb's `app_log` table. */
interface LogDao
