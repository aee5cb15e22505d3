/*
 * Checks how the summarizer turns audio mic members into a stage. Collapsed with twelve members,
 * it keeps the first six, lists the avatars of the next four and counts all twelve. With seven it
 * keeps all seven, with no avatars and a count of 0, and expanded it keeps the list as given.
 */
package com.obrovan.core.liveroom.ui

import app.live.base.core.ui.mic.stage.MicStage
import com.obrovan.core.liveroom.repo.bean.RtcMember
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The audience mic row folds past seven members: six shown, the next four as avatars, the total counted. */
class MicStageSummarizerTest {

    /**
     * Members with ids "1" to "n" and avatars "a1" to "an", all on audio.
     */
    private fun members(n: Int) = (1..n).map { RtcMember(id = "$it", avatar = "a$it", micType = "audio") }

    @Test
    fun aFoldedRowShowsSixAndFourAvatarsPastSevenMembers() = runBlocking {
        val twelve = members(12)
        val folded = MicStageSummarizer()(twelve, MicStage.State.COLLAPSE) as MicStage.Collapsed
        assertEquals(twelve.subList(0, 6), folded.members)
        // Members 7 to 10 give avatars a7 to a10; members 11 and 12 are present only in the count.
        assertEquals(listOf("a7", "a8", "a9", "a10"), folded.avatars)
        assertEquals(12, folded.count)
        // Seven members stay whole, with no avatars and a count of 0.
        assertEquals(MicStage.Collapsed(members(7), emptyList(), 0), MicStageSummarizer()(members(7), MicStage.State.COLLAPSE))
        assertEquals(MicStage.Expanded(twelve), MicStageSummarizer()(twelve, MicStage.State.EXPAND))
    }
}
