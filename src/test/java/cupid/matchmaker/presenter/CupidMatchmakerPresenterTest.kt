/*
 * Builds CupidMatchmakerPresenter on a fake view for different saved members and reads back the
 * hint and visibility it sets. Each member is saved and ExtCurrentMember is reset before the
 * presenter is created. Nothing else is called on the presenter, so its constructor alone must set
 * the view.
 */
package cupid.matchmaker.presenter

import android.content.Context
import android.view.View
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerModel
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerView
import base.app.feature.matchmaker.model.OpenLiveSource
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tab's "go live" button, as the home tabs build its presenter on their search bar. */
@RunWith(RobolectricTestRunner::class)
class CupidMatchmakerPresenterTest {

    /**
     * The fake view records the hint and visibility. It starts as GONE, so the VISIBLE check
     * proves that the presenter changed it.
     */
    private class SearchBar(override val context: Context) : CupidMatchmakerView {
        var hint: String? = null
        var visibility = View.GONE
        override fun showCreateLiveDialog(openLiveSource: OpenLiveSource) {}
        override fun setSearchVisibility(visibility: Int) { this.visibility = visibility }
        override fun setHintText(text: String?) { hint = text }
    }

    private fun buttonFor(member: CurrentMember): SearchBar {
        val app = RuntimeEnvironment.getApplication()
        // Each member gets the token "t1" before it is saved.
        ExtCurrentMember.save(app, member.apply { token = "t1" })
        ExtCurrentMember.resetCurrentMember()
        return SearchBar(app).also { CupidMatchmakerPresenter(it, CupidMatchmakerModel(), OpenLiveSource.TAB_HOME) }
    }

    /** The member saved here would stay the app's member for the next tests of this process. */
    @After
    fun forgetTheMember() {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun aWomanIsAskedToApplyAManToApplyAsCupidAndAMatchmakerToGoLive() {
        val woman = buttonFor(CurrentMember().apply { id = "m1"; sex = 1 })
        assertEquals("申请红娘", woman.hint)
        assertEquals(View.VISIBLE, woman.visibility)
        // sex 0 and sex 1 choose different hints, and isMatchmaker replaces the sex 0 hint with a
        // third one.
        assertEquals("申请月老", buttonFor(CurrentMember().apply { id = "m2"; sex = 0 }).hint)
        assertEquals("开启相亲", buttonFor(CurrentMember().apply { id = "m3"; sex = 0; isMatchmaker = true }).hint)
    }
}
