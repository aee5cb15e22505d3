/*
 * Seeds a private regions database before each test, then reads it back through Province: the
 * grouped map the picker uses, and the single-city lookups. Cities point to their province through
 * parent_id, and rows with parent_id 0 come back as provinces.
 */
package com.daltavia.ui.me.bean

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The province and city picker of "edit my info", read from the app's regions database. */
@RunWith(RobolectricTestRunner::class)
class ProvinceTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun regions() {
        // Each test gets a fresh Robolectric application, so the table is built anew each time;
        // use closes the handle once the rows are written.
        context.openOrCreateDatabase("regions.db", Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("create table regions (id integer, name text, parent_id integer, code integer)")
            // 浙江 is inserted before 北京, but the expected key order puts 北京 first, so the map does
            // not keep insertion order.
            db.execSQL("insert into regions values (2, '浙江', 0, 2), (1, '北京', 0, 1), (21, '杭州', 2, 3), (22, '宁波', 2, 4)")
        }
    }

    @Test
    fun everyProvinceStartsWithNoLimitAndTheWholeCountryComesFirst() {
        val map = Province.citiesMap(context)
        assertEquals(listOf("全国", "北京", "浙江"), map.keys.toList())
        // 全国 is not a row in the table; the map adds it as the first key, holding only the 不限
        // entry.
        assertEquals(listOf("不限"), map["全国"]!!.map { it.text })
        assertEquals(listOf("不限", "杭州", "宁波"), map["浙江"]!!.map { it.text })
        // The leading 不限 entry carries value 0, while a city carries its row id rather than its
        // code: 宁波 has id 22 and code 4, and its lookup below returns 22.
        assertEquals(0, map["浙江"]!![0].value)
        assertEquals("浙江", (map["浙江"]!![1] as City).province.text)
    }

    @Test
    fun cityLookupByNameAndByPartOfIt() {
        val zhejiang = Province.queryAll(context).first { it.text == "浙江" }
        assertEquals(22, Province.queryCity(context, zhejiang, "宁波")!!.value)
        // The vague lookup finds 杭州 from the part 杭. The exact lookup for 上海, which has no seeded
        // row, returns null.
        assertEquals("杭州", Province.queryCityByVague(context, zhejiang, "杭")!!.text)
        assertNull(Province.queryCity(context, zhejiang, "上海"))
    }
}
