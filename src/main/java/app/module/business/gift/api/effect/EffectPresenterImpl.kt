/*
 * Holds gift effect beans in a blocking queue that show can fill from any thread, and plays them
 * one at a time. Each step is posted to the main handler, so playNext and end run on the main
 * thread. start allows playing. stop forbids it, clears the waiting beans and ends the effect on
 * screen. Each effect's end callback posts end, which removes the view from its container and
 * moves on to the next bean.
 */
package app.module.business.gift.api.effect

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.feature.log.LogManager
import app.module.business.gift.common.constant.GiftScene
import com.daltavia.business.gift.common.bean.EffectAngelBean
import com.daltavia.business.gift.common.bean.EffectBaseBean
import com.daltavia.business.gift.common.bean.EffectFlowerBean
import com.daltavia.business.gift.common.bean.EffectSweetheartBean
import com.daltavia.business.gift.effect.view.GiftBaseEffect
import com.daltavia.business.gift.effect.view.GiftEffectAngelView
import com.daltavia.business.gift.effect.view.GiftEffectBlindDateView
import com.daltavia.business.gift.effect.view.GiftEffectFlowerView
import com.daltavia.business.gift.effect.view.GiftEffectHighPriceView
import com.daltavia.business.gift.effect.view.GiftEffectLowPriceView
import com.daltavia.business.gift.effect.view.GiftEffectMp4View
import com.daltavia.business.gift.effect.view.GiftEffectSvgaView
import com.daltavia.business.gift.effect.view.GiftEffectSweetheartsSuperView
import com.daltavia.business.gift.effect.view.GiftEffectSweetheartsView
import lib.shared.module.effect.common.listener.EffectListener
import java.util.concurrent.LinkedBlockingQueue

/**
 * Plays the queued gift effects one at a time on the main thread: each bean gets the effect view
 * its kind or gift price calls for, added to the view's container while it plays and removed when
 * it ends. Gifts under [BLIND_DATE_PRICE] roses and beans no effect view shows are skipped.
 */
class EffectPresenterImpl(private val view: EffectView, private val scene: GiftScene) : EffectPresenter {

    companion object {
        private const val TAG = "EffectPresenterImpl"
        const val BLIND_DATE_PRICE = 200
        const val LOW_PRICE = 666
        const val HIGH_PRICE = 1314
    }

    /**
     * Made without a capacity (Integer.MAX_VALUE), so put waits only once that many beans are
     * queued.
     */
    private val queue = LinkedBlockingQueue<EffectBaseBean>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var started = false
    /**
     * While an effect is on screen, playNext starts nothing, which keeps effects one at a time.
     */
    private var current: GiftBaseEffect? = null

    override fun start() {
        LogManager.getLogger().i(TAG, "start:: scene=$scene")
        started = true
        // The post lets beans queued before start begin playing once it is called.
        mainHandler.post { playNext() }
    }

    override fun stop() {
        LogManager.getLogger().i(TAG, "stop:: scene=$scene, dropped=${queue.size}")
        started = false
        queue.clear()
        // Because started is already false, the playNext that end calls returns without taking
        // another bean.
        current?.let { end(it) }
    }

    @Throws(InterruptedException::class)
    override fun <T : EffectBaseBean> show(bean: T) {
        queue.put(bean)
        // Each bean posts one playNext. Posts that arrive while an effect is on screen return at
        // once, and end picks up the rest.
        mainHandler.post { playNext() }
    }

    private fun playNext() {
        if (!started || current != null) return
        // poll rather than take, so the main thread never waits on an empty queue.
        val bean = queue.poll() ?: return
        val container = (if (bean is EffectFlowerBean) view.getRoseEffectContainer() else view.getEffectContainer())
        val effect = container?.let { effectFor(bean, it) }
        // A bean with no container or no matching view is dropped. The next one is tried at once,
        // recursively, until one plays or the queue is empty.
        if (container == null || effect == null) {
            playNext()
            return
        }
        effect.setData(bean)
        effect.setListener(object : EffectListener {
            override fun onEffectStart() {}
            override fun onEffectEnd() {
                // Posting makes end run on the main thread whichever thread the effect reports its
                // end from.
                mainHandler.post { end(effect) }
            }
        })
        container.addView(effect, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        current = effect
        effect.showEffect()
        // an effect that finds nothing to show in its data never starts, so never ends either
        if (!effect.isShow) end(effect)
    }

    private fun end(effect: GiftBaseEffect) {
        // A showing effect is only told to stop here. It is removed, and the next bean played, on
        // a later call to end once isShow is false.
        if (effect.isShow) {
            effect.stopEffect()
            return
        }
        (effect.parent as? ViewGroup)?.removeView(effect)
        // The identity check keeps a late end of an older effect from clearing the one now on
        // screen.
        if (current === effect) current = null
        playNext()
    }

    private fun effectFor(bean: EffectBaseBean, container: FrameLayout): GiftBaseEffect? {
        val context = container.context
        // Order matters: the bean's class wins over an mp4 path, an mp4 path over svga, and price
        // is used only when none of these match.
        return when {
            bean is EffectAngelBean -> GiftEffectAngelView(context)
            bean is EffectSweetheartBean -> if (bean.isSuper) GiftEffectSweetheartsSuperView(context) else GiftEffectSweetheartsView(context)
            bean is EffectFlowerBean -> GiftEffectFlowerView(context)
            !TextUtils.isEmpty(bean.mp4FilePath) -> GiftEffectMp4View(context)
            bean.svga != null -> GiftEffectSvgaView(context)
            else -> {
                // A bean without a gift counts as price 0. For example, 700 is below 1314 but at
                // least 666, so it gets the low-price view; 150 gets no view and is skipped.
                val price = bean.gift?.price() ?: 0
                when {
                    price >= HIGH_PRICE -> GiftEffectHighPriceView(context)
                    price >= LOW_PRICE -> GiftEffectLowPriceView(context)
                    price >= BLIND_DATE_PRICE -> GiftEffectBlindDateView(context)
                    else -> null
                }
            }
        }
    }
}
