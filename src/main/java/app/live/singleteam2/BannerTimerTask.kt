package app.live.singleteam2

import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * The day/week ranking banner's auto-play tick: each run moves [pager] to its next page on the UI thread. The pager
 * is held weakly, so a forgotten timer does not keep the view alive.
 */
class BannerTimerTask(pager: ViewPager) : TimerTask() {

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
