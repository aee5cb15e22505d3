/*
 * Binds each row of the friendship level dialog from its FriendshipLevelDialogBean. Texts are
 * shown or hidden by their content and the bean's expand flag, and colours are applied only when a
 * resource id is nonzero. A red packet icon starts an endless shake once per bean; the bean's flag
 * marks it as played so a rebind does not start a second one. Every started animator is kept so
 * that stop can cancel them all, and release also marks all of the adapter's beans as played.
 */
package common.base.feature.message.strategy

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.daltavia.ui.message.adapter.FriendshipLevelDialogBean
import me.daltavia.R

/**
 * A row of the friendship level dialog: the level's texts in its state's colours, the red packet of
 * a level with a reward (it shakes until the list is scrolled: [stop]).
 */
class FriendshipRuleStrategy(private val adapter: UiKitBaseStrategyAdapter) :
    UiKitBaseStrategyAdapter.ItemStrategy<UiKitBaseViewHolder, FriendshipLevelDialogBean> {

    /**
     * Grows by one animator for each bean whose packet starts shaking, and is emptied only by
     * stop.
     */
    private val animators = mutableListOf<ValueAnimator>()

    override fun getLayoutId(): Int = R.layout.message_item_friendship_level

    override fun bindContent(holder: UiKitBaseViewHolder, data: FriendshipLevelDialogBean, position: Int) {
        val context = holder.context
        holder.itemView.findViewById<View>(R.id.layout_content).setBackgroundResource(data.contentBgRes)
        holder.itemView.findViewById<ImageView>(R.id.iv_level_icon).setImageResource(data.iconRes)
        holder.itemView.findViewById<TextView>(R.id.tv_level_content).apply {
            text = data.levelContent
            visibility = if (data.levelContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (data.levelBgRes != 0) setBackgroundResource(data.levelBgRes)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_content).apply {
            text = data.content
            if (data.contentTextColorRes != 0) setTextColor(ContextCompat.getColor(context, data.contentTextColorRes))
        }
        holder.itemView.findViewById<TextView>(R.id.tv_content_little).apply {
            text = data.contentLittle
            visibility = if (data.isExpand) View.VISIBLE else View.GONE
            if (data.contentTipTextColorRes != 0) setTextColor(ContextCompat.getColor(context, data.contentTipTextColorRes))
        }
        holder.itemView.findViewById<TextView>(R.id.tv_rights).apply {
            text = data.rights
            visibility = if (data.isExpand && data.rights.isNotEmpty()) View.VISIBLE else View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_integral).apply {
            text = data.integral
            visibility = if (data.integral.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (data.integralTextColorRes != 0) setTextColor(ContextCompat.getColor(context, data.integralTextColorRes))
        }
        val redPackage = holder.itemView.findViewById<ImageView>(R.id.iv_red_package)
        // A reused row view may still hold the angle a cancelled shake left it at, so the rotation
        // is reset on every bind.
        redPackage.rotation = 0f
        // An icon id of 0 means the level has no red packet, so the return skips the animation
        // part.
        if (data.redPackageIcon == 0) {
            redPackage.visibility = View.GONE
            return
        }
        redPackage.visibility = View.VISIBLE
        redPackage.setImageResource(data.redPackageIcon)
        // The flag is set before starting, so binding the same bean again adds no second animator.
        // Once set, it stays set after stop, so a scrolled-back row shows a still packet.
        if (!data.redPackageAnimIsPlayed) {
            data.redPackageAnimIsPlayed = true
            // Swings 0 → -12 → 12 → 0 degrees in 600 ms and repeats until it is cancelled.
            animators += ObjectAnimator.ofFloat(redPackage, View.ROTATION, 0f, -12f, 12f, 0f).apply {
                duration = 600
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    /** Stops the red packets shaking. */
    fun stop() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    /** Stops everything and lets go of the rows. */
    fun release() {
        stop()
        // Every bean is marked as played, so rows bound after release start no new shake.
        adapter.getDataList().filterIsInstance<FriendshipLevelDialogBean>().forEach { it.redPackageAnimIsPlayed = true }
    }
}
