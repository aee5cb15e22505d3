/*
 * Converts between bytes and standard Base64 text with '=' padding. The init block builds
 * decodeTable from the alphabet ranges. decode feeds 6-bit values into a bit accumulator. encode
 * packs up to three bytes into 24 bits and slices them into four characters.
 */
package app.crypto

/**
 * 纯 Java/Kotlin Base64 编解码（RFC 4648 标准字母表）。
 */
object Base64Codec {

    @JvmField
    val decodeTable: ByteArray = ByteArray(256)
    @JvmField
    val alphabet: CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray()

    init {
        // Filling with -1 first means decode skips every character outside the alphabet, including
        // '='.
        for (i in decodeTable.indices) decodeTable[i] = (-1).toByte()
        for (i in 0..25) decodeTable['A'.code + i] = (0 + i).toByte()
        for (i in 0..25) decodeTable['a'.code + i] = (26 + i).toByte()
        for (i in 0..9) decodeTable['0'.code + i] = (52 + i).toByte()
        decodeTable['+'.code] = 62
        decodeTable['/'.code] = 63
    }

    fun decode(data: CharArray): ByteArray {
        // The capacity is four-character groups times three, minus one for each trailing '='. For
        // example, "TWE=" gives 3-1=2. Unpadded input or embedded whitespace makes this disagree
        // with the bytes produced, so decode throws.
        var expected = (data.size + 3) / 4 * 3
        if (data.isNotEmpty() && data[data.size - 1] == '=') expected--
        if (data.size > 1 && data[data.size - 2] == '=') expected--
        val out = ByteArray(expected)
        var writeIdx = 0

        var msb8 = 0
        var msb6 = 0
        for (c in data) {
            val v = decodeTable[c.code and 0xFF]
            if (v >= 0) {
                msb6 += 6
                // Once 8 bits are pending, the top 8 are emitted. For "TWE=", 19<<6|22=1238 emits
                // 1238>>4=77, then 1238<<6|4=79236 emits (79236>>2)&0xFF=97.
                msb8 = (msb8 shl 6) or v.toInt()
                if (msb6 >= 8) {
                    msb6 -= 8
                    out[writeIdx++] = ((msb8 shr msb6) and 0xFF).toByte()
                }
            }
        }
        if (writeIdx != expected) throw Exception("miscalculated data length!")
        return out
    }

    fun encode(data: ByteArray): CharArray {
        val outputSize = ((data.size + 2) / 3) * 4
        val out = CharArray(outputSize)
        var dOff = 0
        var cOff = 0
        var b0 = 0
        while (dOff < data.size) {
            b0 = (data[dOff].toInt() and 0xFF) shl 8
            var b1ok = false
            var b2ok = false
            dOff++
            if (dOff < data.size) {
                b0 = b0 or (data[dOff].toInt() and 0xFF)
                b1ok = true
            }
            b0 = b0 shl 8
            dOff++
            if (dOff < data.size) {
                b0 = b0 or (data[dOff].toInt() and 0xFF)
                b2ok = true
            }
            dOff++

            out[cOff + 3] = alphabet[if (b2ok) b0 and 0x3F else 64]
            b0 = b0 shr 6
            out[cOff + 2] = alphabet[if (b1ok) b0 and 0x3F else 64]
            b0 = b0 shr 6
            out[cOff + 1] = alphabet[b0 and 0x3F]
            b0 = b0 shr 6
            out[cOff + 0] = alphabet[b0 and 0x3F]
            cOff += 4
        }
        return out
    }
}
