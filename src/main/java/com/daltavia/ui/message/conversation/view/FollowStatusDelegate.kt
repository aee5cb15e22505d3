package com.daltavia.ui.message.conversation.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obrovan.yueai.R
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.message.view.FriendshipLevelDialog
import com.daltavia.view.common.FriendCardDialog
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.base.log.Logger
import app.core.base.sensors.SensorsTracker as TrackPage
import app.core.feature.config.cache.AppConfigCache
import app.common.feature.message.manager.IntimacyFormatter
import app.util.ConfigManager
import app.util.PageRouter
import app.util.PrefUtils

/**
 * Drives the action button and intimacy label from the current relationship, the intimacy value
 * and the friend card count; listeners get action codes 0 (add friend), 1, 2 and 4 (brand view).
 */
abstract class FollowStatusDelegate(
    val context: Context,
    private val intimacyView: TextView?,
    val actionView: TextView?,
    val listener: ActionListener?
) : Animation.AnimationListener {

    protected var animatedView: View? = null
    private var relationStatus: RelationshipStatus? = null
    /**
     * Once set, refreshView does nothing, so the views stay as they are until the flag is cleared
     * and a refresh runs.
     */
    var isRemoved: Boolean = false
        set(value) {
            field = value
            // While removed, both views stay hidden
            if (value) {
                actionView?.setVisibility(View.GONE)
                intimacyView?.setVisibility(View.GONE)
            }
        }
    var intimateValue = 0
    var intimacyLevel = 0
    private var hasFriendCardNum = 0
    private var friendCardDialog: FriendCardDialog? = null

    interface ActionListener {
        fun onAction(action: Int)
    }

    fun setRelationStatus(relationStatus: RelationshipStatus?) {
        // A null status is ignored and keeps the last known one rather than clearing the views.
        if (null == relationStatus) return
        this.relationStatus = relationStatus
        refreshView()
    }

    /**
     * Cancels any running animation before detaching the view from the overlay, then drops the
     * reference so a second call does nothing.
     */
    protected fun removeAnimatedView() {
        if (null == animatedView) return
        animatedView!!.animation?.cancel()
        getOverlay()?.remove(animatedView!!)
        animatedView = null
    }

    private fun getOverlay(): ViewGroupOverlay? {
        // An overlay exists only when the context is an Activity; otherwise animated views cannot
        // be removed here.
        if (context is Activity) {
            val contentView: ViewGroup? =
                (context as Activity).findViewById<View>(android.R.id.content) as ViewGroup?
            return contentView?.getOverlay()
        }
        return null
    }

    /**
     * Removes the animated view once its animation finishes.
     */
    override fun onAnimationEnd(animation: Animation) {
        removeAnimatedView()
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}

    open fun onInflateBrandView() {
        Logger.i("FollowStatusDelegate", "onInflateBrandView")
        if (null == actionView) return
        setViewVisibility(actionView!!, View.VISIBLE)
        val text: String = actionView!!.getContext().getString(R.string.send_avatar_ring_text)
        setMessageText(actionView!!, text)
        actionView!!.setOnClickListener(object : NoDoubleClickListener() {
            public override fun onNoDoubleClick(v: View) {
                if (null != listener) listener!!.onAction(4)
            }
        })
    }

    /**
     * True for friends, or for a follow that is also a super like; && binds tighter than ||.
     */
    private fun isFriendOrSuperLike(): Boolean {
        return null != relationStatus && (relationStatus!!.checkRelation(RelationshipStatus.Relation.FRIEND) || relationStatus!!.checkRelation(
            RelationshipStatus.Relation.FOLLOW
        ) && relationStatus!!.is_super_like())
    }

    abstract fun onInflateFollowedView()

    abstract fun onInflateFriendRequestedView()

    abstract fun onInflateFriendView()

    open fun onInflateIntimacyView() {
        Logger.i("FollowStatusDelegate", "inflateIntimacyView")
        if (null == intimacyView) return
        // A zero or negative value leaves the label untouched, so it may keep its old visibility.
        if (intimateValue <= 0) return
        intimacyView!!.setVisibility(View.VISIBLE)
        val TextStr: String = "亲密度 " + IntimacyFormatter.format(intimateValue)
        intimacyView!!.setText(TextStr)
        // The heart icon is added only when the start drawable slot is empty, so repeated
        // refreshes don't replace it.
        if (intimacyView!!.getCompoundDrawablesRelative().size > 1 && null == intimacyView!!.getCompoundDrawablesRelative().get(
                0
            )
        ) {
            val drawable: Drawable = intimacyView!!.getResources()
                .getDrawable(R.drawable.ic_conversation_bar_heart)
            val bounds: Int = DensityUtils.toPx(16)
            drawable.setBounds(0, 0, bounds, bounds)
            intimacyView!!.setCompoundDrawablesRelative(drawable, null, null, null)
            intimacyView!!.setCompoundDrawablePadding(DensityUtils.dp2px(4))
        }
        intimacyView!!.setOnClickListener(object : NoDoubleClickListener() {
            public override fun onNoDoubleClick(v: View) {
                val manager = FriendshipLevelDialog()
                manager.bindLevel(intimacyLevel, intimateValue)
                val activity = v?.context as? AppCompatActivity
                activity?.getSupportFragmentManager()?.let {
                    manager.show(it, "FriendshipLevelDialog")
                }
                // Opening the dialog also clears any running animation.
                removeAnimatedView()
            }
        })
    }

    open fun onInflateNoRelationView() {
        Logger.i("FollowStatusDelegate", "onInflateNoRelationView")
        if (null != actionView) actionView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val model = ConfigManager.getConfiguration()
                val mineModel =
                    ExtCurrentMember.mine(context)
                var isFriendPlusBlackVersion = false
                // The friend-card dialog is offered only when the config asks for it and the user
                // is not VIP; otherwise the add action fires directly.
                if (model is ConfigurationModel) {
                    isFriendPlusBlackVersion = model.getShow_modal()
                }

                if (isFriendPlusBlackVersion && !mineModel.is_vip) {
                    showFriendCardDialog()
                } else {
                    if (null != listener) listener!!.onAction(0)
                }
                SensorsTracker.trackClickEvent(
                    TrackPage.currentPage(),
                    "超级喜欢"
                )
            }
        })
        if (null != actionView) {

            setViewVisibility(actionView!!, View.VISIBLE)
            var BtnText: String
            var icon: Int
            var typefaceStyle: Int
            // With friend cards in hand the button shows no rose icon; otherwise it shows the rose
            // cost, 20 unless config gives another count.
            if (hasFriendCardNum > 0) {
                BtnText = "加好友 | 好友卡"
                icon = View.GONE
                typefaceStyle = Typeface.BOLD
            } else {
                var text = 20.toString()
                val model: ConfigurationModel? =
                    PrefUtils.getConfigurationModel(actionView!!.getContext())
                if (null != model) {
                    text = model.getFriend_request_rose_count().toString()
                }
                icon = View.VISIBLE
                typefaceStyle = Typeface.NORMAL
                BtnText = "加好友 | $text"

            }
            actionView!!.setText(BtnText)
            actionView!!.setTypeface(Typeface.defaultFromStyle(typefaceStyle))
            if (View.VISIBLE == icon) {
                // Adds the rose icon at the end slot only if that slot is empty, avoiding a reset
                // on every refresh.
                if (actionView!!.getCompoundDrawablesRelative().size > 3 && null == actionView!!.getCompoundDrawablesRelative()[2]) {
                    val drawable = actionView!!.getResources()
                        .getDrawable(R.drawable.ic_conversation_bar_rose)
                    val size = DensityUtils.toPx(16)
                    drawable.setBounds(0, 0, size, size)
                    actionView!!.setCompoundDrawablesRelative(null, null, drawable, null)
                }
            } else {
                // Clears all compound drawables, start slot included, when the rose should not
                // show.
                if (actionView!!.getCompoundDrawablesRelative().size > 3 && null != actionView!!.getCompoundDrawablesRelative()[2]) {
                    actionView!!.setCompoundDrawablesRelative(null, null, null, null)
                }
            }
        }
    }

    open fun onInflateOtherSituation() {
        Logger.i("FollowStatusDelegate", "onInflateOtherSituation")
        if (null != actionView) setViewVisibility(actionView!!, View.GONE)
    }

    /**
     * Branch order matters: friend wins first, then a pending request without follow, then none or
     * super like, then followed. The brand view may then redraw the action button on top of that
     * choice.
     */
    private fun refreshView() {
        if (isRemoved) return
        if (null != relationStatus) {
            Logger.i(
                "FollowStatusDelegate",
                "relation status :: " + relationStatus!!.is_requested() + ", relation :: " + relationStatus!!.getRelation()
            )
            if (relationStatus!!.checkRelation(RelationshipStatus.Relation.FRIEND)) {
                onInflateFriendView()
            } else if (relationStatus!!.is_requested() && !relationStatus!!.checkRelation(RelationshipStatus.Relation.FOLLOW)) {
                onInflateFriendRequestedView()
            } else if (relationStatus!!.checkRelation(RelationshipStatus.Relation.NONE) || relationStatus!!.showSuperLike()) {
                onInflateNoRelationView()
            } else if (relationStatus!!.checkRelation(RelationshipStatus.Relation.FOLLOWED)) {
                onInflateFollowedView()
            } else {
                onInflateOtherSituation()
            }
            if (isFriendOrSuperLike()) onInflateBrandView()
        } else {
            Logger.i("FollowStatusDelegate", "relation status is null")
        }
        // Intimacy is drawn even when no relation status is known yet.
        if (intimateValue > 0) onInflateIntimacyView()
    }

    protected fun setViewVisibility(view: View, visibility: Int) {
        // Skips redundant visibility changes.
        if (view.getVisibility() == visibility) return
        view.setVisibility(visibility)
    }

    /**
     * Redraws at once, since the card count decides the button text and icon.
     */
    fun setFriendCardNum(cardNum: Int) {
        hasFriendCardNum = cardNum
        refreshView()
    }

    private fun showFriendCardDialog() {
        // The dialog is created lazily once and reused; its callbacks keep the first listener and
        // context.
        if (friendCardDialog == null) {
            friendCardDialog =
                FriendCardDialog(context, object : FriendCardDialog.Callback {
                    override fun onPositiveBtnClick(dialog: FriendCardDialog) {
                        if (null != listener) listener!!.onAction(0)
                    }

                    override fun onNegativeBtnClick(dialog: FriendCardDialog) {
                        // The VIP page opens only when a URL could be built.
                        val url = PageRouter.appendQueryParam(
                            AppConfigCache.getVipUrl(),
                            "is_new_halfVip", "3"
                        )
                        if (null != url) {
                            PageRouter.openUrl(context, url)
                        }
                    }
                })
        }
        // Avoids showing the same dialog twice.
        if (null != friendCardDialog && !friendCardDialog!!.isShowing) {
            friendCardDialog?.show()
        }
    }


    open fun setMessageText(tv: TextView, msg: String) {
        // Clears every compound drawable, start slot included, whenever the end slot holds one,
        // before setting the text.
        if (tv.getCompoundDrawablesRelative().size > 3 && null != tv.getCompoundDrawablesRelative()[2]) tv.setCompoundDrawablesRelative(
            null,
            null,
            null,
            null
        )
        tv.setText(msg)
    }
}
