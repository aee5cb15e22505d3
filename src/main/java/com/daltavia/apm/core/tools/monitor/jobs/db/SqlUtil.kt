/*
 * Derives a table name and a printable list of bound arguments from SQL statements that Room runs.
 * getTableName lowercases the statement and picks its kind with whole-string regex checks. It then
 * hands the statement to the matching extractor, which cuts away the keywords and trailing
 * clauses, and finally strips whitespace and parentheses. getParameters reads a RoomSQLiteQuery's
 * private binding arrays by reflection and renders them as index:value pairs. The object keeps no
 * mutable state, so its functions can be called in any order.
 */
package com.daltavia.apm.core.tools.monitor.jobs.db

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.core.base.log.Logger
import java.util.Locale

object SqlUtil {
    private const val TAG = "SqlUtil"
    /**
     * These codes are compared against entries of the query's mBindingTypes array to choose which
     * binding array holds each value.
     */
    private const val NULL = 1
    private const val LONG: Int = 2
    private const val DOUBLE: Int = 3
    private const val STRING = 4
    private const val BLOB = 5


    /**
     * Removes the leading keywords and everything from "where " on, so "delete from log where id =
     * 1" leaves " log " for the caller to trim.
     */
    private fun getTableNameFromDelete(sql: String?): String {
        val content = sql?.lowercase(Locale.getDefault())?.replace("delete from".toRegex(), "")
        return content?.replace("where .*".toRegex(), "") ?: ""
    }

    /**
     * Keeps the text between "insert into" and "values ", so "insert into t values (?)" gives " t
     * ".
     */
    private fun getTableNameFromInsert(sql: String?): String {
        val tableName = sql?.lowercase(Locale.getDefault())?.replace("insert into".toRegex(), "")
        return tableName?.replace("values .*".toRegex(), "") ?: ""
    }

    /**
     * The greedy "select .* from" drops everything up to the last " from" in the text; the where,
     * limit and order/group by tails are then cut in that order. For example, "select * from user
     * where id = ?" yields " user ".
     */
    private fun getTableNameFromSelect(sql: String?): String {
        val content = sql?.lowercase(Locale.getDefault())?.replace("select .* from".toRegex(), "")
        var tableName = content?.replace("where .*".toRegex(), "")
        tableName = tableName?.replace("limit .*".toRegex(), "")
        tableName = tableName?.replace("(order|group) by .*".toRegex(), "")
        return tableName ?: ""
    }

    /**
     * Turns the join keyword into a comma and drops everything from the first "on " followed by a
     * word character. So "select * from a inner join b on a.id = b.id" becomes " a , b " and
     * finally "a,b".
     */
    private fun getTableNameFromSelectInnerJoin(sql: String?): String {
        val content = sql?.lowercase(Locale.getDefault())?.replace("select .* from".toRegex(), "")
        var tableName = content?.replace("inner join".toRegex(), ",")
        tableName = tableName?.replace("on [\\w].*".toRegex(), "")
        tableName = tableName?.replace("limit .*".toRegex(), "")
        return tableName ?: ""
    }

    /**
     * Same steps as the inner-join extractor, with "left join" turned into the comma.
     */
    private fun getTableNameFromSelectLeftJoin(sql: String?): String {
        val content = sql?.lowercase(Locale.getDefault())?.replace("select .* from".toRegex(), "")
        var tableName = content?.replace("left join".toRegex(), ",")
        tableName = tableName?.replace("on [\\w].*".toRegex(), "")
        tableName = tableName?.replace("limit .*".toRegex(), "")
        return tableName ?: ""
    }

    /**
     * Keeps what lies between "update" and "set ", so "update t set x = 1" gives " t ".
     */
    private fun getTableNameFromUpdate(sql: String?): String {
        val content = sql?.lowercase(Locale.getDefault())?.replace("update".toRegex(), "")
        return content?.replace("set .*".toRegex(), "") ?: ""
    }

    /**
     * Each predicate uses matches, so its pattern must cover the whole lowercased statement; a
     * null statement counts as no match. Because "." does not cross line breaks, a statement
     * spanning several lines matches none of them.
     */
    private fun isDelete(sql: String?): Boolean {
        return sql?.lowercase(Locale.getDefault())?.matches("delete from .*".toRegex()) ?: false
    }

    private fun isInsert(sql: String?): Boolean {
        return sql?.lowercase(Locale.getDefault())?.matches("insert into .* values .*".toRegex()) ?: false
    }

    private fun isSelect(sql: String?): Boolean {
        return sql?.lowercase(Locale.getDefault())?.matches("select .* from .*".toRegex()) ?: false
    }

    private fun isSelectInnerJoin(sql: String?): Boolean {
        return sql?.lowercase(Locale.getDefault())?.matches("select .* from .* inner join .* on .*".toRegex())
                ?: false
    }

    private fun isSelectLeftJoin(sql: String?): Boolean {
        return sql?.lowercase(Locale.getDefault())?.matches("select .* from .* left join .* on .*".toRegex())
                ?: false
    }

    private fun isUpdate(sql: String?): Boolean {
        return sql?.lowercase(Locale.getDefault())?.matches("update .* set .*".toRegex()) ?: false
    }

    /**
     * Returns an empty string for a query that is not a RoomSQLiteQuery or has no arguments;
     * otherwise it returns a list such as "[0:NULL, 1:42]".
     */
    fun getParameters(sqLiteQuery: SupportSQLiteQuery): String {
        val parmeters = StringBuffer("")
        if (sqLiteQuery is RoomSQLiteQuery) {
            // getDeclaredField throws NoSuchFieldException if RoomSQLiteQuery has no field of that
            // name, and nothing here catches it.
            val argCountField = RoomSQLiteQuery::class.java.getDeclaredField("mArgCount")
            argCountField.isAccessible = true
            val argCount = argCountField.get(sqLiteQuery) as? Int
            if (argCount != null && argCount > 0) {
                val list = mutableListOf<String>()
                val mBindingTypesField =
                    RoomSQLiteQuery::class.java.getDeclaredField("mBindingTypes")
                        .also { it.isAccessible = true }
                val mStringBindingsField =
                    RoomSQLiteQuery::class.java.getDeclaredField("mStringBindings")
                        .also { it.isAccessible = true }
                val mLongBindingsField =
                    RoomSQLiteQuery::class.java.getDeclaredField("mLongBindings")
                        .also { it.isAccessible = true }
                val mDoubleBindingsField =
                    RoomSQLiteQuery::class.java.getDeclaredField("mDoubleBindings")
                        .also { it.isAccessible = true }
                val mBlobBindingsField =
                    RoomSQLiteQuery::class.java.getDeclaredField("mBlobBindings")
                        .also { it.isAccessible = true }

                // A failed cast leaves null here, and any value then read from that array prints
                // as "null".
                val mStringBindings = mStringBindingsField.get(sqLiteQuery) as? Array<String>
                val mLongBindings = mLongBindingsField.get(sqLiteQuery) as? LongArray
                val mDoubleBindings = mDoubleBindingsField.get(sqLiteQuery) as? DoubleArray
                val mBindingTypes = mBindingTypesField.get(sqLiteQuery) as? IntArray
                var index = 0
                mBindingTypes?.forEach {
                    // temp is the position within mBindingTypes and indexes the value arrays
                    // directly; an entry whose code matches none of the four branches adds nothing
                    // to the list.
                    val temp = index++
                    when (it) {
                        NULL -> {
                            list.add("$temp:NULL")
                        }
                        LONG -> {
                            list.add("$temp:${mLongBindings?.get(temp)}")
                        }
                        DOUBLE -> {
                            list.add("$temp:${mDoubleBindings?.get(temp)}")
                        }
                        STRING -> {
                            list.add("$temp:${mStringBindings?.get(temp)}")
                        }
                    }

                }
                parmeters.append(list.toString())
            }
        }
        return parmeters.toString()
    }

    /**
     * Returns an empty string for null input, or for a statement that no predicate recognises,
     * which is only logged.
     */
    fun getTableName(sql: String?): String {
        val tableName = StringBuffer()
        sql?.let {
            if (isSelect(sql)) {
                // The join checks run only after isSelect has matched and ahead of the plain case,
                // so a join query reaches the join extractor.
                when {
                    isSelectLeftJoin(sql) -> {
                        tableName.append(getTableNameFromSelectLeftJoin(sql))
                    }
                    isSelectInnerJoin(sql) -> {
                        tableName.append(getTableNameFromSelectInnerJoin(sql))
                    }
                    else -> {
                        tableName.append(getTableNameFromSelect(sql))
                    }
                }
            } else if (isDelete(sql)) {
                tableName.append(getTableNameFromDelete(sql))
            } else if (isInsert(sql)) {
                tableName.append(getTableNameFromInsert(sql))
            } else if (isDelete(sql)) {
                tableName.append(getTableNameFromDelete(sql))
            } else if (isUpdate(sql)) {
                tableName.append(getTableNameFromUpdate(sql))
            } else {
                Logger.get().d(TAG, "getTableName:: $sql")
            }
        }
        // Every whitespace, "(" and ")" character is removed here, which turns " a , b " into
        // "a,b".
        return tableName.replace("[\\s]*[(]*[)]*".toRegex(), "")
    }
}
