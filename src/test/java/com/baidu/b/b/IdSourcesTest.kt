/*
 * Builds two minimal subclasses of the Baidu id classes. Source passes a key and a time to its
 * parent and stubs the abstract methods. Record keeps one string, written to and read from JSON
 * under the key v. With these the test checks sorting, merging by key, and a save and read round
 * trip on a store opened from com.baidu.b.e.a.
 */
package com.baidu.b.b

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Baidu id sources: the newest source sorts first, a later source of the same key replaces the earlier,
 *  and a source's target record is saved once and read back. */
@RunWith(RobolectricTestRunner::class)
class IdSourcesTest {

    private class Source(key: String, time: Long) : a(key, time) {
        override fun a(marker: a.c) {}
        override fun a(endpoint: String, toggle: a.d): a.e_2 = a.e_2.a(0)
    }

    private class Record(store: com.baidu.b.e.a.a_2) : a.b(store, "pkg") {
        var value = ""
        override fun a(json: JSONObject) { value = json.getString("v") }
        override fun b(json: JSONObject) { json.put("v", value) }
    }

    @Test
    fun newestFirstLaterKeyReplacesAndRecordsRoundTrip() {
        val old = Source("x", 1)
        val new = Source("y", 5)
        val again = Source("x", 9)
        // Sorting sources with times 1 and 5 must put y first, so a larger time sorts earlier.
        val sorted = listOf(old, new).sortedWith(a.c_3)
        assertEquals(listOf("y", "x"), sorted.map { it.a() })
        // again shares key x with old and has the later time 9. The merged set must hold again and
        // new, with old gone.
        val sources = c(object : c.a { override fun a() = listOf<a>(old, new, again) })
        assertEquals(setOf(again, new), sources.a().toSet())

        val store = com.baidu.b.e.a(RuntimeEnvironment.getApplication(), "cuid").b().a("cs")
        val record = Record(store).apply { value = "42" }
        // The first b() must return true and a second b() false, so the same record is not saved
        // twice. A fresh Record on the same store then reads 42 back through a().
        assertTrue(record.b())
        assertFalse(record.b())
        val read = Record(store)
        assertTrue(read.a())
        assertEquals("42", read.value)
    }
}
