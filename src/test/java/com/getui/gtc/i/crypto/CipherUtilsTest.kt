package com.getui.gtc.i.crypto

import com.getui.gtc.base.GtcProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Getui packing: packed data is framed by 8 + 8 bytes and unpacks to what went in; too short, nothing. */
@RunWith(RobolectricTestRunner::class)
class CipherUtilsTest {

    @Test
    fun packedDataUnpacksToTheOriginal() {
        Robolectric.setupContentProvider(GtcProvider::class.java)
        val data = "hello getui".toByteArray()
        val packed = CipherUtils.packData(data)

        assertArrayEquals(data, CipherUtils.unpackData(packed))
        assertNull(CipherUtils.unpackData(ByteArray(15)))
        assertEquals("5d41402abc4b2a76b9719d911017c592", CipherUtils.md5("hello"))
    }
}
