/*
 * Checks the relation line rules between neighbouring seats and two helpers: distance in
 * kilometres and the file name taken from a URL.
 */
package lib.live.core.base.feature.relation.helper

import app.geo.DistanceUtils
import app.media.beauty.image.BitmapSaver
import com.obrovan.core.liveroom.repo.bean.RtcMember
import lib.live.core.base.feature.model.RelationLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import platform.core.live.base.ui.audience.AudienceItem

/** The live room's rules for seat relation lines, plus the distance and saved-image names it relies on. */
class RelationLineCalculatorTest {

    @Test
    fun aLineForEachGapWhoseNeighboursAreRelatedInEitherOrder() {
        val seats = listOf(seat("a"), seat("b"), null, seat("c"), seat("d"))
        val relations = listOf(AudienceItem("b" to "a", category = 1, level = 7), AudienceItem("c" to "d", 3, 2))

        // Five seats give four gaps. A gap gets a line only when both neighbours are present and
        // related in either order, so the gaps beside the empty seat get null. A single seat has
        // no gaps and gives an empty list.
        val lines = RelationLineCalculator.calculate(seats, relations)

        assertEquals(listOf(RelationLine(1, 7), null, null, RelationLine(3, 2)), lines)
        assertEquals(emptyList<RelationLine?>(), RelationLineCalculator.calculate(listOf(seat("a")), relations))
    }

    private fun seat(id: String) = RtcMember(id, micType = "audio")

    @Test
    fun distanceInKilometresAndNamesFromUrls() {
        // One degree of latitude is about 111.2 km.
        assertEquals(111.2, DistanceUtils.distance(116.4, 39.9, 116.4, 40.9), 0.1)
        // The query and fragment are cut off, and a URL ending in a slash, or a null URL, has no
        // name.
        assertEquals("gift.png", BitmapSaver.getNameFromUrl("https://cdn.example/img/gift.png?x=1#top"))
        assertNull(BitmapSaver.getNameFromUrl("https://cdn.example/"))
        assertNull(BitmapSaver.getNameFromUrl(null))
    }
}
