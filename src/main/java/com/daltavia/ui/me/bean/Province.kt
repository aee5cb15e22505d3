/*
 * Loads region data from the local SQLite file "regions.db" into Province and City objects. Rows
 * with parent_id 0 are provinces, and rows whose parent_id equals a province's id are its cities.
 * Every query opens the database, reads through a cursor and closes both in finally. Errors are
 * printed and never thrown, so callers get an empty list or null instead. citiesMap joins queryAll
 * and the private cities method into one ordered name-to-cities map.
 */
package com.daltavia.ui.me.bean

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

open class Province(value: Int, text: String?) : Option(value, text) {

    companion object {
        /**
         * Builds an insertion-ordered map from province name to city options. The first entry is a
         * made-up "全国" province with id 0, holding only a "不限" city. After it come the provinces
         * from queryAll in code order, each with its own cities behind a "不限" City of id 0. The
         * database is opened once for the provinces and once more for each province. If two
         * provinces share a name, the later list replaces the earlier one but keeps the first
         * position.
         */
        fun citiesMap(context: Context): LinkedHashMap<String, List<Option>> {
            val map = LinkedHashMap<String, List<Option>>()
            val provinces = queryAll(context)
            //将全国加进去
            val allProvince = Province(0, "全国")
            val c = City(allProvince, 0, "不限")
            map[allProvince.text] = listOf(c)
            for (province in provinces) {
                val v = City(province, 0, "不限")
                val cities = province.cities(context)
                // Puts the "不限" choice first. This works because cities returns a new MutableList
                // for each call.
                cities.add(0, v)
                map[province.text] = cities
            }
            return map
        }

        /**
         * Returns top-level rows ordered by code. If a read fails partway, the rows added before
         * the failure are still returned, so the list may be partial or empty.
         */
        fun queryAll(context: Context): List<Province> {
            var cursor: Cursor? = null
            var db: SQLiteDatabase? = null
            val dataList = mutableListOf<Province>()
            try {
                // openOrCreateDatabase makes an empty file if none exists. The select then fails
                // on the missing table, and the caught exception leaves the list empty.
                db = context.openOrCreateDatabase("regions.db", Context.MODE_PRIVATE, null)
                val sql = "select id, name from regions where parent_id = 0 order by code asc"
                cursor = db.rawQuery(sql, null)
                // moveToFirst returns false on an empty result, so the do-while never reads a row
                // that isn't there.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        dataList.add(Province(cursor.getInt(0), cursor.getString(1)))
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cursor and database are closed in that order. Errors while closing are swallowed
                // so they cannot replace the return value.
                try {
                    cursor?.close()
                    db?.close()
                } catch (e: Exception) {
                }
            }
            return dataList
        }

        //通过城市名字查找城市
        fun queryCity(context: Context, province: Province, cityName: String): City? {
            var cursor: Cursor? = null
            var db: SQLiteDatabase? = null
            try {
                db = context.openOrCreateDatabase("regions.db", Context.MODE_PRIVATE, null)
                val sql = "select id, name from regions where name = ?"
                cursor = db.rawQuery(sql, arrayOf(cityName))
                if (cursor != null && cursor.moveToFirst()) {
                    return City(province, cursor.getInt(0), cursor.getString(1))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    cursor?.close()
                    db?.close()
                } catch (e: Exception) {
                }
            }
            return null
        }

        //模糊通过城市名字查找城市
        fun queryCityByVague(context: Context, province: Province, vagueCityName: String): City? {
            var cursor: Cursor? = null
            var db: SQLiteDatabase? = null
            try {
                db = context.openOrCreateDatabase("regions.db", Context.MODE_PRIVATE, null)
                val sql = "select id, name from regions where parent_id > 0 and name like ?"
                cursor = db.rawQuery(sql, arrayOf("%$vagueCityName%"))
                if (cursor != null && cursor.moveToFirst()) {
                    return City(province, cursor.getInt(0), cursor.getString(1))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    cursor?.close()
                    db?.close()
                } catch (e: Exception) {
                }
            }
            return null
        }

        //模糊通过目标名字查找省份
        fun queryProvinceByVague(context: Context, vagueProvinceName: String): Province? {
            var cursor: Cursor? = null
            var db: SQLiteDatabase? = null
            try {
                db = context.openOrCreateDatabase("regions.db", Context.MODE_PRIVATE, null)
                val sql = "select id, name from regions where parent_id = 0 and name like ?"
                cursor = db.rawQuery(sql, arrayOf("%$vagueProvinceName%"))
                if (cursor != null && cursor.moveToFirst()) {
                    return Province(cursor.getInt(0), cursor.getString(1))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    cursor?.close()
                    db?.close()
                } catch (e: Exception) {
                }
            }
            return null
        }
    }

    /**
     * Selects rows whose parent_id equals this province's value, ordered by code, and wraps each
     * as a City with this as its parent. Because value is an Int, the concatenated SQL contains
     * only a number. The list is mutable so citiesMap can put an entry in front.
     */
    private fun cities(context: Context): MutableList<City> {
        var cursor: Cursor? = null
        var db: SQLiteDatabase? = null
        val dataList = mutableListOf<City>()
        try {
            db = context.openOrCreateDatabase("regions.db", Context.MODE_PRIVATE, null)
            val sql = "select id, name from regions where parent_id = " + value
                    .toString() + " order by code asc"
            cursor = db.rawQuery(sql, null)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    dataList.add(City(this,
                        cursor.getInt(0),
                        cursor.getString(1)))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                cursor?.close()
                db?.close()
            } catch (e: Exception) {
            }
        }
        return dataList
    }
}
