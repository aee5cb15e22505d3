/*
 * A compound view that shows four counters (following, friends, followers, visitors), each with an
 * unread badge on the follower and visitor items. Building the view inflates the layout, wires the
 * click handlers and asks the presenter to load data. The presenter reports back through the
 * FriendsCountContract callbacks setFriendsCount and setVisitorUnreadCount. A tap opens
 * FriendsActivity on a tab position with the presenter's friends data, or opens the visitor page,
 * and then sends a click event to the tracker.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout
import com.daltavia.ui.me.bean.FriendsCountBean
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.message.activity.FriendsActivity
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.base.feature.friends.contract.FriendsCountContract
import lib.base.feature.friends.contract.FriendsCountPresenterApi
import lib.base.feature.friends.model.FriendsCountModel
import lib.base.feature.friends.presenter.FriendsCountPresenter
import lib.base.feature.visitor.jump.VisitorJumpPresenter
import app.core.base.utils.text.StringUtils
import me.daltavia.databinding.ViewFriendsCountBinding

class FriendsCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), FriendsCountContract {
    private var mBinding: ViewFriendsCountBinding? = null

    /**
     * The presenter receives this view as its contract. It is declared above the init block, so it
     * already exists when init calls initData.
     */
    private val mPresenter: FriendsCountPresenterApi = FriendsCountPresenter(this, FriendsCountModel())

    private val mVisitorJumpPresenter: VisitorJumpPresenter = VisitorJumpPresenter(context)

    init {
        AppMethodBeat.i(291505)
        // attachToRoot is true, so the inflated layout becomes a child of this view. Every later
        // use of the binding goes through a null-safe call.
        mBinding = ViewFriendsCountBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initData()
        AppMethodBeat.o(291505)
    }

    /**
     * Callers pass 0 (following), 1 (friends) or 2 (followers). For the tracking label, 0 and 2
     * each get their own label. Any other value, including 1 and the default -1, falls to the else
     * label.
     */
    private fun gotoFriendsActivity(position: Int = -1) {
        AppMethodBeat.i(291512)
        FriendsActivity.start(getContext(), mPresenter.getFriendsData(), position)
        trackClickEvent(
            when (position) {
                0 -> "我关注"
                2 -> "关注我"
                else -> "好友"
            }
        )
        AppMethodBeat.o(291512)
    }

    private fun gotoVisitorActivity() {
        AppMethodBeat.i(291513)
        // Only isJump is used, and it resets the visitor badge to 0. The click is tracked right
        // after the request is made, whatever the callback later reports.
        mVisitorJumpPresenter.gotoVisitorPage({ isSuccess: Boolean, _: MutableList<LikedMeMember>?, isJump: Boolean ->
            if (isJump) {
                setVisitorUnreadCount(0)
            }
        })
        trackClickEvent("访客")
        AppMethodBeat.o(291513)
    }

    private fun initListener() {
        AppMethodBeat.i(291515)
        mBinding?.run {
            // 我关注
            friendsCountFollowLl.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(291501)
                    gotoFriendsActivity(0)
                    AppMethodBeat.o(291501)
                }
            })
            // 好友
            friendsCountFriendLl.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(291502)
                    gotoFriendsActivity(1)
                    AppMethodBeat.o(291502)
                }
            })
            // 关注我
            friendsCountFollowedLl.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(291503)
                    // Passing "0" hides the follower badge at once. The presenter is then asked to
                    // clear the unread state after navigation has started.
                    setFollowedUnreadCount("0")
                    gotoFriendsActivity(2)
                    mPresenter.clearFollowedUnread()
                    AppMethodBeat.o(291503)
                }
            })
            // 访客
            friendsCountVisitorLl.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    AppMethodBeat.i(291504)
                    gotoVisitorActivity()
                    AppMethodBeat.o(291504)
                }
            })
        }
        AppMethodBeat.o(291515)
    }

    private fun initView() {
        AppMethodBeat.i(291516)
        initListener()
        AppMethodBeat.o(291516)
    }

    private fun trackClickEvent(eventName: String) {
        AppMethodBeat.i(291522)
        // If no TrackApi service is registered, the call is skipped and nothing is tracked. Every
        // event from this view carries the same fixed second argument.
        ServiceLocator.getService(TrackApi::class.java)?.track(
            ClickTrackEvent(eventName, "我的")
        )
        AppMethodBeat.o(291522)
    }

    fun getBaseView(): StateConstraintLayout? = mBinding?.friendsCountBase

    /**
     * prepare runs before both loads. Because this method is public, a caller can run it again
     * after init to reload the counts.
     */
    fun initData() {
        AppMethodBeat.i(291514)
        mPresenter.prepare()
        mPresenter.loadFriendsCount()
        mPresenter.loadVisitorCount()
        AppMethodBeat.o(291514)
    }

    fun setFollowedUnreadCount(count: String) {
        AppMethodBeat.i(291517)
        mBinding?.friendsCountFollowedDot?.run {
            // An empty string or "0" hides the badge. Any other string, for example "3" or a
            // non-numeric value, is shown as is. The text is set before the badge becomes visible.
            visibility = if (StringUtils.isEmpty(count) || count == "0") {
                View.GONE
            } else {
                text = count
                View.VISIBLE
            }
        }
        AppMethodBeat.o(291517)
    }

    /**
     * A null bean leaves every view unchanged. Missing count fields show "0", and a missing
     * followed_new becomes "", which hides the follower badge.
     */
    override fun setFriendsCount(bean: FriendsCountBean?) {
        AppMethodBeat.i(291518)
        bean?.let {
            mBinding?.run {
                friendsCountFollowTv.text = it.follow_str ?: "0"
                friendsCountFriendTv.text = it.friend_str ?: "0"
                friendsCountFollowedTv.text = it.followed_str ?: "0"
                friendsCountVisitorTv.text = it.visitor_str ?: "0"
                setFollowedUnreadCount(it.followed_new ?: "")
            }
        }
        AppMethodBeat.o(291518)
    }

    /**
     * nameColor colours the count numbers. summaryColor colours the labels and the divider lines.
     * The visitor item has no divider here.
     */
    fun setTextColor(@ColorInt nameColor: Int, @ColorInt summaryColor: Int) {
        AppMethodBeat.i(291519)
        mBinding?.run {
            friendsCountFollowTv.setTextColor(nameColor)
            friendsCountFollowName.setTextColor(summaryColor)
            friendsCountFollowLine.setBackgroundColor(summaryColor)
            friendsCountFriendTv.setTextColor(nameColor)
            friendsCountFriendName.setTextColor(summaryColor)
            friendsCountFriendLine.setBackgroundColor(summaryColor)
            friendsCountFollowedTv.setTextColor(nameColor)
            friendsCountFollowedName.setTextColor(summaryColor)
            friendsCountFollowedLine.setBackgroundColor(summaryColor)
            friendsCountVisitorTv.setTextColor(nameColor)
            friendsCountVisitorName.setTextColor(summaryColor)
        }
        AppMethodBeat.o(291519)
    }

    /**
     * A count of zero or less hides the badge and resets its text to "0". For example, 5 shows
     * "5".
     */
    override fun setVisitorUnreadCount(count: Int) {
        AppMethodBeat.i(291520)
        mBinding?.friendsCountVisitorDot?.run {
            if (count > 0) {
                text = count.toString()
                visibility = View.VISIBLE
            } else {
                text = "0"
                visibility = View.GONE
            }
        }
        AppMethodBeat.o(291520)
    }

    /**
     * Only the three divider lines are made visible. Nothing in this class hides them again.
     */
    fun showLine() {
        AppMethodBeat.i(291521)
        mBinding?.run {
            friendsCountFollowLine.visibility = View.VISIBLE
            friendsCountFriendLine.visibility = View.VISIBLE
            friendsCountFollowedLine.visibility = View.VISIBLE
        }
        AppMethodBeat.o(291521)
    }
}
