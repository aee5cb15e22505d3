/*
 * Parses feed JSON with plain Gson into Moment and checks the helpers on it. It covers the author
 * check by member id and the card location, which prefers the current province, then the member's
 * location, then an empty string. It also checks the sex label that getSensorsSex returns.
 */
package com.daltavia.feature.moment.common.bean

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A moment as the feed API sends it: author checks and the location shown on the card. */
@RunWith(RobolectricTestRunner::class)
class MomentBeanTest {

    private fun parse(json: String): Moment = Gson().fromJson(json, Moment::class.java)

    @Test
    fun parsedMomentKnowsItsAuthorAndShowsTheProvince() {
        val moment = parse("""{"moment_id":"m1","content":"hi","like_count":3,
            "member":{"id":"42","sex":1,"location":"杭州","current_location":{"province":"浙江"}}}""")
        assertEquals("m1", moment.moment_id)
        assertEquals(3, moment.like_count)
        assertTrue(moment.isCurrMemberMoment("42"))
        assertFalse(moment.isCurrMemberMoment("7"))
        assertEquals("浙江", moment.member.locationWithProvince)
        // Sex 1 gives 女 here, while the member below with no sex in its JSON gives 男.
        assertEquals("女", moment.member.getSensorsSex())
    }

    @Test
    fun locationFallsBackToTheMemberLocationThenEmpty() {
        val noProvince = parse("""{"member":{"id":"1","location":"杭州","current_location":{"province":""}}}""")
        assertEquals("杭州", noProvince.member.locationWithProvince)
        assertEquals("男", noProvince.member.getSensorsSex())
        val nothing = parse("""{"member":{"id":"1"}}""")
        // With neither current_location nor location in the JSON, the location is an empty string
        // rather than null.
        assertEquals("", nothing.member.locationWithProvince)
    }

    @Test
    fun momentWithoutAuthorIsNobodysMoment() {
        // Neither a moment without a member nor a null current id counts as the current member's
        // moment.
        assertFalse(parse("""{"moment_id":"m2"}""").isCurrMemberMoment("42"))
        assertFalse(parse("""{"member":{"id":"42"}}""").isCurrMemberMoment(null))
    }
}
