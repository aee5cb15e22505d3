package app.base.live.single.team.boost.cupid

import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * The boost cupid gift banner's auto-play tick: each run moves [pager] to its next page on the UI thread. The pager
 * is held weakly, so a forgotten timer does not keep the view alive.
 */
class AutoPlayTask(pager: ViewPager) : TimerTask() {

    private val pagerRef = WeakReference(pager)

    override fun run() {
        val pager = pagerRef.get() ?: run {
            cancel()
            return
        }
        pager.post {
            if (pager.adapter?.count ?: 0 > 1) {
                pager.setCurrentItem(pager.currentItem + 1, true)
            }
        }
    }
}
