/*
 * Shows a paged list of one small team's members. getMembers fetches them into an ArrayList that
 * the adapter shares, so the action handlers change that list and call notifyDataSetChanged
 * instead of fetching again. Pull-to-refresh and a sort change set page back to 1, so the next
 * successful response clears the list, while load-more appends the next page. Tapping a row opens
 * the member's live room or profile, and the manage button opens a popup whose deputy, leader,
 * party-room owner, remove and report actions call the API and update the tapped row on success.
 * The team must arrive in the intent extra "small_team"; without it onCreate finishes at once, and
 * leaving for a live room closes this screen after a one-second timer.
 */
package com.daltavia.ui.live.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.core.base.sensors.SensorsTracker
import app.di.AppUtils
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PageRouter
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import com.obrovan.yueai.R as YueaiR
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.group.adapter.LiveGroupMembersAdapter
import com.daltavia.ui.live.group.bean.SetTeamLeaderAction
import com.daltavia.ui.live.group.event.EventLiveGroupUpdateDetail
import com.daltavia.ui.live.group.event.EventSkipLiveVideoRoomFinish
import com.daltavia.ui.live.group.event.EventSkipThreePrivateRoomFinish
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.view.common.Loading
import com.daltavia.view.common.RefreshLayout
import com.daltavia.view.common.TitleBar2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import me.daltavia.R
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.network.api.getSmallTeamMembers
import app.network.api.removeSmallTeamMember
import app.network.api.setRoomLeader
import app.network.api.setSubLeader
import app.network.api.setTeamLeader

/**
 * 小队成员列表
 */
class LiveGroupMembersActivity : AppCompatActivity() {

    /**
     * Set to the activity itself in onCreate before EventBus registration, so the unregister call
     * in onDestroy gets the same object that was registered.
     */
    private var context: Context? = null
    /**
     * Built in initRecyclerView over the same list instance, so any change to list shows up once
     * notifyDataSetChanged is called.
     */
    private var adapter: LiveGroupMembersAdapter? = null
    /**
     * Read from the intent in onCreate; every later use force-unwraps it, relying on onCreate
     * having finished the activity when it was missing.
     */
    private var smallTeam: SmallTeam? = null
    /**
     * Cleared on a page-1 result and appended on later pages; the positions passed to the action
     * handlers index into it.
     */
    private var list: ArrayList<STLiveMember>? = null
    /**
     * Next page to request; it goes up only after a successful response, so a failed load-more
     * asks for the same page again. Example: after pages 1 and 2 have loaded it holds 3, and
     * pull-to-refresh sets it back to 1.
     */
    private var page = 1
    /**
     * Sort key sent with the members request: "3" for this week's points (set by setTopTeamLine
     * before the first fetch) and "2" for last week's.
     */
    private var orderBy = ""
    /**
     * Created lazily and then reused by showResetHintDialog for both revoke confirmations.
     */
    private var resetHintDialog: CustomTextHintDialog? = null

    /**
     * If the user is already in any room, a confirm dialog leaves the small team chat before the
     * jump; otherwise the jump starts straight away.
     */
    private fun dealLiveSkipOperation(member: STLiveMember) {
        if (!AppUtils.isInAnyRoom(this)) {
            skipLiveVideoRoom(member)
        } else {
            showStopLiveGroupDialog(member)
        }
    }

    private fun getMembers() {
        // The indicator is hidden again by refreshComplte, which runs on every response whatever
        // its code.
        findViewById<Loading>(R.id.loading).show()
        // page is read again inside the callback, so the page-1 check uses its value at the time
        // the response arrives.
        ApiClient.getApi().getSmallTeamMembers(smallTeam!!.small_team_id, "member", null, page, orderBy, 1)
            .enqueue(object : ApiCallback<List<STLiveMember>>(this@LiveGroupMembersActivity) {
                override fun onIResult(res: List<STLiveMember>?, result: ApiResult?, code: Int): Boolean {
                    Logger2.d(TAG, "getMembers :: onIResult :: code = $code\nresult = $result\nbody = $res")
                    refreshComplte()
                    if (code == ApiCode.SUCCESS_CODE.value) {
                        // A page-1 result replaces the list instead of appending to it, which is
                        // how refresh and re-sorting drop the old rows.
                        if (page == 1) {
                            list?.clear()
                        }
                        // An empty page adds nothing, but page is still advanced below.
                        if (res?.isNotEmpty() == true) {
                            list?.addAll(res)
                            adapter?.notifyDataSetChanged()
                        }
                        findViewById<TextView>(R.id.tv_team_member_count)?.apply {
                            // The count comes from the team passed in, as lowered by removals on
                            // this screen, not from the response; 50 is a fixed figure in the
                            // text.
                            text = "成员数量：${smallTeam!!.member_count}/50"
                        }
                        // Advanced only on success, so the next load-more asks for the following
                        // page.
                        page++
                    }
                    return true
                }

            })
    }

    private fun initRecyclerView() {
        // Created here, before the first getMembers, so the first result has a list to fill;
        // without it list?.clear and addAll would do nothing.
        list = ArrayList()
        adapter = LiveGroupMembersAdapter(context!!, list!!, smallTeam!!, object : LiveGroupMembersAdapter.ItemClickListener {

            override fun onItemClick(view: View, position: Int, member: STLiveMember) {
                // Rows without member data ignore taps, which lets onClickView and the popup
                // handlers unwrap member.
                if (member.member == null) {
                    return
                }
                onClickView(view, position, member)
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@LiveGroupMembersActivity.adapter
            layoutManager = LinearLayoutManager(this@LiveGroupMembersActivity.context)
        }
        findViewById<RefreshLayout>(R.id.refreshView).setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Setting page to 1 makes getMembers clear the list before it adds the first page
                // again.
                page = 1
                getMembers()
            }

            // Load-more keeps the current page, which the last successful response already
            // advanced.
            override fun onLoadMore() {
                getMembers()
            }
        })
    }

    private fun initView() {
        findViewById<TitleBar2>(R.id.titleBar).setLeftImg(YueaiR.drawable.ic_back_gray).view?.findViewById<ImageView>(R.id.leftImg)
            ?.setOnClickListener { onBackPressed() }
        // The order matters: setTopTeamLine sets orderBy to "3", and initRecyclerView creates
        // list, before getMembers sends the first request.
        setTitleText()
        setTopTeamLine()
        initRecyclerView()
        getMembers()
    }

    private fun onClickView(view: View, position: Int, member: STLiveMember) {
        when (view.id) {
            // The adapter hands on the row (layout_item) and its manage button.
            R.id.layout_item -> {
                // Tapping a live member's row opens the room. Otherwise it opens the profile,
                // which needs member to be non-null; the row click guard makes sure of that.
                if (member.live_status?.is_live == true) {
                    dealLiveSkipOperation(member)
                } else {
                    //跳转用户详情
                    PageRouter.gotoMemberDetailWithSource(this@LiveGroupMembersActivity, member.member!!.id, null, null)
                }
            }
            R.id.manageButton -> {
                openPopupMenu(view, position, member)
            }
        }
    }

    private fun openPopupMenu(view: View, position: Int, stLiveMember: STLiveMember) {
        // Each tap inflates a fresh popup, so visibility settings don't carry over from one member
        // to the next.
        val contentView = View.inflate(context, R.layout.daltavia_item_live_group_member_more, null)
        val window = PopupWindow(
            contentView, DensityUtils.dp2px(180f), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.isOutsideTouchable = true
        window.isTouchable = true
        window.isFocusable = true
        window.setBackgroundDrawable(resources.getDrawable(YueaiR.drawable.daltavia_shape_white_bg))
        contentView.findViewById<TextView>(R.id.text_manager).apply {
            // Only a viewer whose own role in small_teams_member is LEADER sees the deputy toggle,
            // and never on the leader's row; the label depends on whether the target is already
            // MANAGER.
            text = if (stLiveMember.role == STLiveMember.Role.MANAGER) "取消副队" else "设置副队"
            visibility = if (smallTeam!!.small_teams_member?.role == STLiveMember.Role.LEADER && stLiveMember.role
                != STLiveMember.Role.LEADER
            ) View.VISIBLE else View.GONE
        }
        contentView.findViewById<TextView>(R.id.diveder_manager).apply {
            visibility = if (smallTeam!!.small_teams_member?.role == STLiveMember.Role.LEADER && stLiveMember.role
                != STLiveMember.Role.LEADER
            ) View.VISIBLE else View.GONE
        }
        // Shown only when the target's family_leader_op is 1 and the viewer is team leader; the
        // label follows isChallengeSteamLeader.
        contentView.findViewById<TextView>(R.id.text_team_leader).apply {
            text = if (stLiveMember.isChallengeSteamLeader) "撤销领队" else "设为领队"
            visibility = if (stLiveMember.family_leader_op == 1 && smallTeam!!.small_teams_member?.role == STLiveMember.Role.LEADER) View.VISIBLE else View.GONE
        }
        contentView.findViewById<TextView>(R.id.diveder_team_leader).apply {
            visibility = if (stLiveMember.family_leader_op == 1 && smallTeam!!.small_teams_member?.role == STLiveMember.Role.LEADER) View.VISIBLE else View.GONE
        }
        // binded_room "1" marks the current party-room owner; the row appears only when
        // guest_room_op is 1 and the viewer is team leader.
        contentView.findViewById<TextView>(R.id.text_room_owner).apply {
            text = if (stLiveMember.binded_room == "1") "撤销小队聚会房房主" else "设为小队聚会房房主"
            visibility =
                if (stLiveMember.guest_room_op == 1 && smallTeam!!.small_teams_member?.role == STLiveMember.Role.LEADER) View.VISIBLE else View.GONE
        }
        contentView.findViewById<TextView>(R.id.diveder_room_owner).apply {
            visibility =
                if (stLiveMember.guest_room_op == 1 && smallTeam!!.small_teams_member?.role == STLiveMember.Role.LEADER) View.VISIBLE else View.GONE
        }
        // For other members the remove and report rows keep the visibility the layout gives them;
        // only the leader's row hides them here.
        if (stLiveMember.role == STLiveMember.Role.LEADER) {
            //如果是领队自己则隐藏删除和投诉
            contentView.findViewById<TextView>(R.id.text_remove).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.text_remove_divide).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.text_remove_report).visibility = View.GONE
            contentView.findViewById<TextView>(R.id.tv_remove_report_divide).visibility = View.GONE
        }
        // Adds 55dp for each visible option as an estimate of the popup's height. Example: with
        // deputy, remove and report visible it sums 3 × 55 = 165dp, converted to pixels.
        var time = 0
        if (contentView.findViewById<TextView>(R.id.text_manager).visibility == View.VISIBLE) {
            time += DensityUtils.dp2px(55f)
        }
        if (contentView.findViewById<TextView>(R.id.text_team_leader).visibility == View.VISIBLE) {
            time += DensityUtils.dp2px(55f)
        }
        if (contentView.findViewById<TextView>(R.id.text_room_owner).visibility == View.VISIBLE) {
            time += DensityUtils.dp2px(55f)
        }
        if (contentView.findViewById<TextView>(R.id.text_remove).visibility == View.VISIBLE) {
            time += DensityUtils.dp2px(55f)
        }
        if (contentView.findViewById<TextView>(R.id.text_remove_report).visibility == View.VISIBLE) {
            time += DensityUtils.dp2px(55f)
        }
        // The negative y offset lifts the popup by that height so it opens over the button instead
        // of below it; x is shifted 30 pixels.
        window.showAsDropDown(view, 30, -time, Gravity.TOP)
        contentView.findViewById<TextView>(R.id.text_manager).setOnClickListener {
            // 如果是副队则取消副队操作
            if (stLiveMember.role == STLiveMember.Role.MANAGER) {
                // Deputy changes send member_id as a string, while the leader and room-owner
                // changes send member.id.
                setSubLeader(stLiveMember.member!!.member_id.toString(), "cancel", position)
            } else if (stLiveMember.role != STLiveMember.Role.MANAGER) {
                // 如果不是副队则设置副队操作
                setSubLeader(stLiveMember.member!!.member_id.toString(), "set", position)
            }
            window.dismiss()
        }
        // Revoking goes through a confirm dialog first, while setting calls the API at once with
        // action 1.
        contentView.findViewById<TextView>(R.id.text_team_leader).setOnClickListener {
            // 如果是领队则取消领队操作
            if (stLiveMember.isChallengeSteamLeader) {
                showResetHintDialog(1, "确认撤销当前领队吗？", "撤销后需在本周重新设置新的领队，否则周日24:00将关闭小队挑战", position, stLiveMember)
            } else {
                // 如果不是领队则设置领队操作
                setTeamLeader(stLiveMember.member!!.id.toString(), 1, position)
            }
            window.dismiss()
        }
        contentView.findViewById<TextView>(R.id.text_room_owner).setOnClickListener {
            // 如果是聚会房房主则撤销房主操作
            if (stLiveMember.binded_room == "1") {
                showResetHintDialog(2, "确认撤销当前聚会房房主吗？", "撤销后需在本周重新设置新的房主，否则周日24:00将关闭小队挑战", position, stLiveMember)
            } else {
                // 如果不是聚会房房主则设置房主操作
                setRoomLeader(stLiveMember.member!!.id.toString(), 1, position)
            }
            window.dismiss()
        }
        // 移除到小队
        contentView.findViewById<TextView>(R.id.text_remove).setOnClickListener {
            // Removal also uses member_id, as the deputy call does.
            removeToSmallTeam(stLiveMember.member?.member_id.toString(), position)
            window.dismiss()
        }
        // 举报
        contentView.findViewById<TextView>(R.id.text_remove_report).setOnClickListener {
            // Passes the member object, the type "2" and the member's id to the report page.
            AppUtils.jumpToReportCenter(this@LiveGroupMembersActivity, stLiveMember.member, "2",
                stLiveMember.member?.id)
            window.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun openSortPopupMenu(view: View) {
        val contentView = View.inflate(context, R.layout.live_group_members_sort_window, null)
        val window = PopupWindow(
            contentView, DensityUtils.dp2px(180f), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.isOutsideTouchable = true
        window.isTouchable = true
        window.isFocusable = true
        window.setBackgroundDrawable(resources.getDrawable(YueaiR.drawable.daltavia_shape_white_bg))
        // The active sort option is shown in orange (#FF8000) and the other in grey (#666666).
        contentView.findViewById<TextView>(R.id.tv_sort_by_last_week_points).setTextColor(Color.parseColor(if (orderBy == "2") "#FF8000" else "#666666"))
        contentView.findViewById<TextView>(R.id.tv_sort_by_week_points).setTextColor(Color.parseColor(if (orderBy == "3") "#FF8000" else "#666666"))
        // Opens 30dp above the header label and 30 pixels to the right.
        window.showAsDropDown(view, 30, -DensityUtils.dp2px(30f))
        // 上周积分排名
        contentView.findViewById<TextView>(R.id.tv_sort_by_last_week_points).setOnClickListener {
            // A sort change resets page, so getMembers replaces the list with page 1 in the new
            // order; the header label changes at once, before the response arrives.
            orderBy = "2"
            page = 1
            findViewById<TextView>(R.id.tv_team_line).text = "上周积分贡献"
            getMembers()
            window.dismiss()
        }
        // 本周积分排名
        contentView.findViewById<TextView>(R.id.tv_sort_by_week_points).setOnClickListener {
            orderBy = "3"
            page = 1
            findViewById<TextView>(R.id.tv_team_line).text = "本周积分贡献"
            getMembers()
            window.dismiss()
        }
    }

    private fun refreshComplte() {
        // Stops both the pull-to-refresh and the load-more indicators, since the same fetch serves
        // both.
        findViewById<RefreshLayout>(R.id.refreshView).stopRefreshAndLoadMore()
        findViewById<Loading>(R.id.loading).hide()
    }

    /**
     * 移除到小队
     * @param uid:id
     */
    private fun removeToSmallTeam(uid: String, position: Int) {
        // Both ids are checked before the request; an empty one only shows a toast and nothing is
        // sent.
        val teamId = smallTeam!!.small_team_id
        if (TextUtils2.isEmptyText(teamId)) {
            ToastUtils.showToast(YueaiR.string.live_group_toast_no_id)
            return
        }
        if (TextUtils2.isEmptyText(uid)) {
            ToastUtils.showToast(YueaiR.string.live_group_toast_no_uid)
            return
        }
        ApiClient.getApi().removeSmallTeamMember(teamId, uid).enqueue(object : ApiCallback<ApiResult>(this) {
            override fun onIResult(res: ApiResult?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "removeToSmallTeam :: onIResult :: code = $code\nresult = $result\nbody = $res")
                if (code == ApiCode.SUCCESS_CODE.value) {
                    ToastUtils.showToast(YueaiR.string.live_group_toast_remove_success)
                    // The bounds check keeps removeAt from throwing if the list shrank after the
                    // popup opened, for example after a refresh.
                    if (list!!.size > position) {
                        list!!.removeAt(position)
                        adapter!!.notifyDataSetChanged()
                        smallTeam?.let {
                            // The count drops by one and is then clamped, so a count of 0 would
                            // become -1 and be reset to 0; the title is redrawn from the new
                            // value.
                            it.member_count--
                        }
                        if (smallTeam?.member_count ?: 0 < 0) {
                            smallTeam?.member_count = 0
                        }
                        setTitleText()
                    }
                    // The update event, carrying true, is posted on every success, even when no
                    // local row was removed.
                    EventBusManager.post(EventLiveGroupUpdateDetail(true))
                }
                return true
            }

        })
    }

    /**
     * 设置绑定房间队长
     * @param targetId：目标id
     * @param actionType：操作类型（1.绑定 2.撤销）
     */
    private fun setRoomLeader(targetId: String, actionType: Int, position: Int) {
        if (TextUtils2.isEmptyText(targetId)) {
            ToastUtils.showToast(YueaiR.string.live_group_toast_no_uid)
            return
        }
        // The action object carries the member id and the action code, 1 to bind and 2 to revoke.
        val action = SetTeamLeaderAction()
        action.target_id = targetId
        action.action = actionType
        ApiClient.getApi().setRoomLeader(action).enqueue(object : ApiCallback<ApiResult>(this@LiveGroupMembersActivity) {
            override fun onIResult(res: ApiResult?, result: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.value) {
                    if (position < list!!.size) {
                        // Compares the code as text: actionType 1 gives "1", and any other value
                        // clears the field. Example: 2 becomes "2", which differs from "1", so
                        // binded_room becomes "".
                        list!![position].binded_room = if ("1" != "$actionType") "" else "1"
                        adapter!!.notifyDataSetChanged()
                    }
                }
                return true
            }

        })
    }

    /**
     * 设置副队
     * @param targetId：目标id
     * @param cmd：操作类型（set.设置 cancel.撤销）
     */
    private fun setSubLeader(targetId: String?, cmd: String, position: Int) {
        // The id is checked here and read again from smallTeam for the request below.
        val teamId = smallTeam!!.small_team_id
        if (TextUtils2.isEmptyText(teamId)) {
            ToastUtils.showToast(YueaiR.string.live_group_toast_no_id)
            return
        }
        if (TextUtils2.isEmptyText(targetId)) {
            ToastUtils.showToast(YueaiR.string.live_group_toast_no_uid)
            return
        }
        ApiClient.getApi().setSubLeader(smallTeam!!.small_team_id, targetId, cmd)
            .enqueue(object : ApiCallback<ApiResult>(this@LiveGroupMembersActivity) {
                override fun onIResult(res: ApiResult?, result: ApiResult?, code: Int): Boolean {

                    Logger2.d(TAG, "setSubLeader :: onIResult :: code = $code\nresult = $result\nbody = $res")
                    if (code == ApiCode.SUCCESS_CODE.value) {
                        // The toast message depends on whether the command was cancel or set.
                        ToastUtils.showToast(
                            if ("cancel" == cmd) YueaiR.string.live_group_toast_cancel_success else YueaiR.string.live_group_toast_set_success
                        )
                        if (position < list!!.size) {
                            // "cancel" sets the row to COMMON and any other command sets MANAGER,
                            // so the popup label changes the next time it opens for this row.
                            list!![position].role = if ("cancel" == cmd) STLiveMember.Role.COMMON else STLiveMember.Role.MANAGER
                            adapter!!.notifyDataSetChanged()
                        }
                        // Unlike the leader and room-owner calls, this success posts the team
                        // update event.
                        EventBusManager.post(EventLiveGroupUpdateDetail(true))
                    }
                    return true
                }

            })
    }

    /**
     * 设置领队
     * @param targetId：目标id
     * @param actionType：操作类型（1.设为领队 2.撤销领队）
     */
    private fun setTeamLeader(targetId: String, actionType: Int, position: Int) {
        if (TextUtils2.isEmptyText(targetId)) {
            ToastUtils.showToast(YueaiR.string.live_group_toast_no_uid)
            return
        }
        val action = SetTeamLeaderAction()
        action.target_id = targetId
        action.action = actionType
        ApiClient.getApi().setTeamLeader(action).enqueue(object : ApiCallback<ApiResult>(this@LiveGroupMembersActivity) {
            override fun onIResult(res: ApiResult?, result: ApiResult?, code: Int): Boolean {
                if (code == ApiCode.SUCCESS_CODE.value) {
                    if (position < list!!.size) {
                        // Action 1 marks the row with "领队", and any other code clears family_role.
                        list!![position].family_role = if (1 == actionType) "领队" else ""
                        adapter!!.notifyDataSetChanged()
                    }
                }
                return true
            }

        })
    }

    /**
     * 标题
     */
    private fun setTitleText() {
        // Shows member_count from the team passed in, which removals on this screen lower.
        findViewById<TitleBar2>(R.id.titleBar).setMiddleTitle("成员列表(${smallTeam!!.member_count}人)")
    }

    private fun setTopTeamLine() {
        findViewById<TextView>(R.id.tv_team_member_count).text = "成员数量："
        findViewById<TextView>(R.id.tv_team_line).text = "本周积分贡献"
        // This week's points is the default sort, set before the first request.
        orderBy = "3"
        // 上下周积分显示切换Click
        findViewById<TextView>(R.id.tv_team_line).setOnClickListener {
            openSortPopupMenu(it)
        }
    }

    private fun showResetHintDialog(type: Int, title: String, content: String, position: Int, stLiveMember: STLiveMember) {
        // Returns without showing anything if onCreate has not set context yet.
        if (context == null) return
        if (resetHintDialog == null && context != null) {
            // One dialog is kept; each call below replaces its title, text and listener, so the
            // revoke case opened last decides what the positive button does.
            resetHintDialog = CustomTextHintDialog(context!!)
        }
        resetHintDialog?.setTitleText(title)
            ?.setContentText(content)
            ?.setNegativeText("暂不撤销")
            ?.setPositiveText("确认撤销")
            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    // Type 1 revokes the team leader and any other type revokes the party-room
                    // owner, both with action 2.
                    if (type == 1) {
                        // 撤销领队
                        setTeamLeader(stLiveMember.member!!.id.toString(), 2, position)
                    } else {
                        // 撤销聚会房房主
                        setRoomLeader(stLiveMember.member!!.id.toString(), 2, position)
                    }
                }

                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                    // Only the negative handler dismisses the dialog explicitly.
                    if (resetHintDialog != null) {
                        resetHintDialog?.dismiss()
                    }
                }
            })?.show()
    }

    private fun showStopLiveGroupDialog(stLiveMember: STLiveMember) {
        // A new dialog with only a title is built on each call; the negative handler does nothing.
        CustomTextHintDialog(this@LiveGroupMembersActivity).setTitleText("确定下麦并跳转直播间吗？")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                    // The small team chat is exited first, then the room jump starts.
                    LiveRoomLauncher.exitSmallTeamChat(this@LiveGroupMembersActivity)
                    skipLiveVideoRoom(stLiveMember)
                }

                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                }
            }).show()
    }

    /**
     * 跳转直播间
     */
    private fun skipLiveVideoRoom(stLiveMember: STLiveMember) {
        // The four video scene types go through a callback, so this screen closes only after
        // startVideoRoom has been called on success; onError and onFailure leave it open.
        if (stLiveMember.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM) == true
            || stLiveMember.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_INVITE) == true
            || stLiveMember.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY) == true
            || stLiveMember.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_MIC) == true) {
            // Source 4 and the member's nickname, id and recom_id are attached; a missing nickname
            // or id becomes an empty string.
            LiveRoomLauncher.dispatchLiveStatus(this,
                stLiveMember.live_status,
                VideoRoomExt.build().setFromWho(stLiveMember.member?.nickname ?: "").setFromWhoID(
                    stLiveMember.member?.id ?: ""
                ).setFromSource(4).setRecomId(stLiveMember.live_status?.recom_id)
                    .setCallBack(object : VideoRoomExt.CallBack {
                        override fun onSuccess(room: VideoRoom?, videoRoomExt: VideoRoomExt?) {
                            LiveRoomLauncher.startVideoRoom(this@LiveGroupMembersActivity, room, videoRoomExt)
                            // One second after the room starts, the finish event is posted and
                            // this activity closes.
                            Observable.timer(1, TimeUnit.SECONDS).subscribe(object : Consumer<Long> {
                                override fun accept(tick: Long) {
                                    EventBusManager.post(EventSkipLiveVideoRoomFinish())
                                    finish()
                                }
                            })
                        }

                        override fun onError(room: VideoRoom?) {}
                        override fun onFailure(throwable: Throwable?) {}
                    }),
                "")
        } else {
            // Other scene types get no callback, so the close timer starts right away, whether or
            // not the jump works.
            LiveRoomLauncher.dispatchLiveStatus(this,
                stLiveMember.live_status,
                VideoRoomExt.build().setFromWho(stLiveMember.member?.nickname ?: "").setFromWhoID(
                    stLiveMember.member?.id ?: ""
                ).setFromSource(4).setRecomId(stLiveMember.live_status?.recom_id),
                "")
            Observable.timer(1, TimeUnit.SECONDS).subscribe(object : Consumer<Long> {
                override fun accept(tick: Long) {
                    EventBusManager.post(EventSkipLiveVideoRoomFinish())
                    finish()
                }
            })
        }
    }

    override fun onBackPressed() {
        // Tracking is recorded after the default back handling.
        super.onBackPressed()
        SensorsTracker.trackBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daltavia_activity_live_group_members)
        context = this
        // Registered before the team check, so an activity that finishes at once is still
        // unregistered in onDestroy.
        EventBusManager.register(this)
        // The as? cast turns a missing or wrong-typed extra into null instead of throwing.
        smallTeam = intent?.getSerializableExtra("small_team") as? SmallTeam
        if (smallTeam == null) {
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(context)
    }

    override fun onPause() {
        super.onPause()
        // The lifecycle listener is optional; when ServiceLocator returns none, only the tracking
        // call runs.
        val lifecycle = ServiceLocator.get(ActivityLifecycleListener::class.java)
        lifecycle?.onPause(this)
        // Ends page timing for this screen; onResume sets the page name and title and clears the
        // referrer.
        SensorsTracker.pageEnd(SensorsTracker.pageData("小队_成员列表"))
    }

    override fun onResume() {
        super.onResume()
        val lifecycle = ServiceLocator.get(ActivityLifecycleListener::class.java)
        lifecycle?.onResume(this)
        SensorsTracker.apply {
            pageRefer = ""
            pageName = "小队_成员列表"
            pageTitle = "小队_成员列表"
        }
    }

    /**
     * Delivered on the main thread; the activity then closes after one second.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipThreePrivateRoomWithFinish(event: EventSkipThreePrivateRoomFinish) {
        // The timer result is moved to the main thread before finish is called.
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(tick: Long) {
                    finish()
                }
            })
    }

    companion object {
        /**
         * Log tag used by the debug lines in the API callbacks.
         */
        val TAG = LiveGroupMembersActivity::class.java.simpleName

    }
}
