/*
 * Parses a live member whose challenge gift data arrives as a JSON string nested in the JSON. It
 * then reads challengeGiftType twice to check that both reads give the same value.
 */
package com.daltavia.model.live

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** A live room member as the server sends it. */
class LiveMemberTest {

    @Test
    fun theChallengeGiftTypeIsTheSameEachTimeItIsRead() {
        val member = Gson().fromJson("""{"member_id":"h1","challeng_gift_sign_str":"{\"challenge_gift_type\":\"1\"}"}""", LiveMember::class.java)

        assertEquals("1", member.challengeGiftType)
        assertEquals("1", member.challengeGiftType)
    }
}
