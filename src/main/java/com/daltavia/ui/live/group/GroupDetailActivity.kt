/*
 * Shows one small team's detail page and lets the viewer act on it by role. onCreate resolves the
 * team id, initView wires the views and initData fetches the team; its callback fills smallTeam,
 * the header, the member grid and the KTV-permission controls. smallTeam is the shared state:
 * initData replaces it, initGroupInfo and notifyPermissionSwitchButton render from it, and the
 * permission callback patches its manager_permissions. Member taps lead to a live room, a member
 * page or the invite list. EventBus events trigger a delayed reload or a finish, and each finish
 * hands the team's avatar and name back to the caller.
 */
package com.daltavia.ui.live.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomSwitchButton
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.group.adapter.LiveGroupDetailListAdapter
import com.daltavia.ui.live.group.event.EventLiveGroupUpdateDetail
import com.daltavia.ui.live.group.event.EventSkipLiveVideoRoomFinish
import com.daltavia.ui.live.group.event.EventSkipThreePrivateRoomFinish
import com.daltavia.ui.live.group.model.ExitSmallTeamHintEntity
import com.daltavia.ui.live.group.model.STLiveMember
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.view.ExitGroupHintDialog
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.message.event.EventRefreshGroupList
import app.di.AppUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PageRouter
import app.network.api.ApiClient
import common.app.base.ext.string.isNotNullOrEmpty
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.core.module.router.ArouterHelper
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.live_activity_group_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.network.api.applyJoinSmallTeam
import app.network.api.exitSmallTeam
import app.network.api.getSmallTeamInfo
import app.network.api.setManagerPermission

@NBSInstrumented
class GroupDetailActivity : AppCompatActivity() {
    /**
     * Tag for most log lines here; the permission code logs under "CustomSwitchButton" instead.
     */
    private val TAG = GroupDetailActivity::class.java.simpleName
    /**
     * Handle of the latest delayed-finish timer, kept so onDestroy can cancel it; each delayFinish
     * call overwrites the previous handle.
     */
    private var disposable: Disposable? = null
    /**
     * Null until getSmallTeamInfo answers with success, so handlers read it with safe calls and
     * fall back to false or skip their work before the data arrives.
     */
    private var smallTeam: SmallTeam? = null
    /**
     * Set in onCreate and dereferenced with !! for dialogs and colors, so those paths must run
     * after onCreate.
     */
    private var mContext: Context? = null
    /**
     * Public so it can be filled before onCreate runs; onCreate reads the intent extra only when
     * this is still null or empty.
     */
    var mSmallTeamId: String? = null
    private var mSmallTeamName: String? = null
    private var mExitGroupHintDialog: ExitGroupHintDialog? = null
    private var mHandler: Handler? = null
    /**
     * The adapter is built on this same list instance, so refreshes clear and refill it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var mStvMembers: ArrayList<STLiveMember> = ArrayList()
    private lateinit var mLiveGroupDetailListAdapter: LiveGroupDetailListAdapter
    /**
     * True while no KTV-permission request is in flight; setManagerKTVPermission clears it and
     * only the request's callback sets it back.
     */
    private var requestEnd: Boolean = true

    init {
        AsmActivityHelper.recordAtConstructor(this);
    }

    /**
     * A viewer already in some room is asked to confirm first, and that dialog leaves the team
     * chat before jumping; otherwise the jump is immediate.
     */
    private fun dealLiveSkipOperation(member: STLiveMember) {
        if (!AppUtils.isInAnyRoom(this)) {
            skipLiveVideoRoom(member)
        } else {
            showStopLiveGroupDialog(member)
        }
    }

    /**
     * Finishes the page one second later on the main thread. onSubscribe runs during subscribe, so
     * the returned value is the timer's handle and onDestroy can dispose it.
     */
    private fun delayFinish(): Disposable? {
        var subscription: Disposable? = null
        Observable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        subscription = d
                    }

                    override fun onNext(t: Long) {
                        finish()
                    }

                    // The timer emits once, and only onNext acts; errors and completion are
                    // ignored.
                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
        return subscription
    }

    /**
     * Two-step exit: force=false asks the server first, and a success answer carrying code 40000
     * with an error text is shown as a toast; otherwise the answer becomes the hint dialog.
     * Confirming that dialog calls this again with force=true, and that success closes the dialog,
     * posts a list refresh and finishes. Trace: tap exit, call with false, body code not 40000,
     * dialog shown, confirm, call with true, page closes. Any non-success code just hides the
     * dialog.
     */
    private fun exitSmallTeamRequest(force: Boolean) {
        ApiClient.getInstance().exitSmallTeam(mSmallTeamId, force).enqueue(object : ApiCallback<ExitSmallTeamHintEntity>(this@GroupDetailActivity) {
            override fun onIResult(
                    body: ExitSmallTeamHintEntity?,
                    result: ApiResult?,
                    code: Int
            ): Boolean {
                Logger2.d(TAG, "exitSmallTeamRequest :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value()) {
                    if (force) {
                        hideExitHintDialog()
                        ToastUtils.showToast("退出成功")
                        // 刷新小队列表
                        EventBusManager.post(EventRefreshGroupList(true))
                        finish()
                    } else if (body != null && body.code == 40000 && !TextUtils2.isEmptyText(body.error)) {
                        ToastUtils.showToast(body.error)
                    } else {
                        showExitHintDialog(body)
                    }
                } else {
                    hideExitHintDialog()
                }
                return true
            }
        })
    }

    /**
     * Created lazily on the calling thread's looper; callers are main-thread event handlers.
     * onDestroy clears and nulls it, so a later call builds a new one.
     */
    private fun getHandler(): Handler {
        if (mHandler == null) mHandler = Handler()
        return mHandler!!
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it is harmless when no exit hint was
     * ever opened.
     */
    private fun hideExitHintDialog() {
        if (mExitGroupHintDialog != null && mExitGroupHintDialog!!.isShowing) {
            mExitGroupHintDialog?.dismiss()
        }
    }

    /**
     * On success smallTeam takes the body even when it is null; the header and member list are
     * redrawn only for a non-null body. A failed call leaves the old state and views unchanged.
     * Needs initView first, since the callback uses the lateinit adapter.
     */
    private fun initData() {
        ApiClient.getInstance().getSmallTeamInfo(mSmallTeamId, 1).enqueue(object : ApiCallback<SmallTeam>(this@GroupDetailActivity) {
            override fun onIResult(body: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "initData :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value()) {
                    smallTeam = body
                    if (smallTeam != null) {
                        initGroupInfo(smallTeam!!)
                        if (smallTeam?.small_team_members != null) {
                            mStvMembers.clear()
                            // Refills the shared list in place so the adapter, which holds this
                            // same list, sees the new members.
                            mStvMembers.addAll(smallTeam!!.small_team_members!!)
                            mLiveGroupDetailListAdapter.notifyDataSetChanged()
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Renders the header from the team by the viewer's role. Only LEADER reveals the edit entry;
     * MANAGER passes the outer check but not the inner one. AUDIENCE gets the blue "apply to join"
     * button; every other role, including a null member, gets the red-outlined exit button. The
     * button text set here is what the bt_exit_group click handler compares against to pick its
     * action.
     */
    private fun initGroupInfo(smallTeam: SmallTeam) {
        Logger2.d(TAG, "initGroupInfo :: smallTeam = $smallTeam")
        if (!TextUtils2.isEmptyText(smallTeam.avatar_url)) {
            ImageLoader.getInstance().loadCircleUrlFromView(this.iv_group_head, smallTeam.avatar_url, R.drawable.daltavia_img_avatar_bg)
        }
        if (smallTeam.small_teams_member?.role == STLiveMember.Role.LEADER || smallTeam.small_teams_member?.role == STLiveMember.Role.MANAGER) {
            if (smallTeam.small_teams_member?.role == STLiveMember.Role.LEADER) this.tv_editor_group_detail.visibility = View.VISIBLE
        }
        if (smallTeam.small_teams_member?.role == STLiveMember.Role.AUDIENCE) {
            bt_exit_group.background = resources.getDrawable(R.drawable.bg_3c70fe_corner_dp30)
            bt_exit_group.setTextColor(Color.parseColor("#FFFFFF"))
            bt_exit_group.text = getString(R.string.live_group_apply_join)
        } else {
            bt_exit_group.background = resources.getDrawable(R.drawable.bg_stroke_80f24949_wdp1_corner_dp30)
            bt_exit_group.setTextColor(Color.parseColor("#80F24949"))
            bt_exit_group.text = getString(R.string.live_group_exit)
        }
        tv_group_name.text = smallTeam.nickname?.replace("\n", "")
        tv_group_slogan.text = smallTeam.slogan
        tv_group_id.text = "小队ID:" + smallTeam.small_team_id
        tv_group_member_count.text = getString(R.string.live_group_member_count, smallTeam.member_count.toString())
        // Region and permission row are rendered last; passing null forces the switch to match the
        // server's state.
        initLocation()
        notifyPermissionSwitchButton(null)
    }

    /**
     * Builds the region label from province, city and district. Traces: province empty, district
     * "D", so city·D; province and district empty, so city alone; province "P" equal to city "P"
     * with district "D", so P·D; province "P", city "C", so P·C with the district dropped. When
     * all three are empty it returns early and keeps the layout's text.
     */
    private fun initLocation() {
        if (TextUtils2.isEmptyText(smallTeam?.location?.province) && TextUtils2.isEmptyText(smallTeam?.location?.city) && TextUtils2.isEmptyText(
                        smallTeam?.location?.district
                )
        ) return
        if (TextUtils2.isEmptyText(smallTeam?.location?.province) && !TextUtils2.isEmptyText(
                        smallTeam?.location?.district
                )
        ) {
            tv_group_region.text = "${smallTeam?.location?.city}·${smallTeam?.location?.district}"
        } else if (TextUtils2.isEmptyText(smallTeam?.location?.province) && TextUtils2.isEmptyText(
                        smallTeam?.location?.district
                )
        ) {
            tv_group_region.text = smallTeam?.location?.city
        }
        // This branch needs a province, so it never overlaps the two branches above, which both
        // need an empty province.
        if (!TextUtils2.isEmptyText(smallTeam?.location?.province) && !TextUtils2.isEmptyText(
                        smallTeam?.location?.city
                )
        ) {
            if (smallTeam?.location?.province == smallTeam?.location?.city) {
                tv_group_region.text = if (TextUtils2.isEmptyText(smallTeam?.location?.district)) smallTeam?.location?.city else "${smallTeam?.location?.city}·${smallTeam?.location?.district}"
            } else {
                tv_group_region.text = "${smallTeam?.location?.province}·${smallTeam?.location?.city}"
            }
        }
    }

    /**
     * Five-column member grid backed by the shared mStvMembers list.
     */
    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 5)
        mLiveGroupDetailListAdapter = LiveGroupDetailListAdapter(this, mStvMembers)
        rv_group_member_list.layoutManager = gridLayoutManager
        rv_group_member_list.adapter = mLiveGroupDetailListAdapter
        mLiveGroupDetailListAdapter.setItemOnClickListener(object : LiveGroupDetailListAdapter.DetailItemClickListener {
            override fun onItemClick(position: Int) {
                // A position at or past the member count is taken as the invite cell; live members
                // open their room and others open their profile.
                if (position < mStvMembers.size) {
                    if (mStvMembers[position].live_status?.is_live() == true) {
                        dealLiveSkipOperation(mStvMembers[position])
                    } else {
                        skipMemberDetailPage(mStvMembers[position].member?.id)
                    }
                } else {
                    skipInviteFriendListPage()
                }
            }
        })
    }

    /**
     * Wires every control. The order matters: initRecyclerView sets the lateinit adapter that
     * initData's callback uses.
     */
    private fun initView() {
        initRecyclerView()
        iv_back_group_detail.setOnClickListener {
            finish()
        }
        tv_editor_group_detail.setOnClickListener {
            val intent = Intent(mContext, EditGroupActivity::class.java)
            // SmallTeam is passed whole as an extra, so the editor sees the data as of the last
            // load.
            intent.putExtra("small_team", smallTeam)
            startActivity(intent)
            SensorsTracker.instance.trackClick("小队主页", "编辑")
        }
        avatarImageBg.setOnClickListener {
            mSmallTeamId?.let { smallTeamId -> LiveRoomLauncher.enterSmallTeam(this, smallTeamId, "") }
        }
        ll_group_look_member.setOnClickListener {
            smallTeam?.let {
                val intent = Intent(this, LiveGroupMembersActivity::class.java)
                intent.putExtra("small_team", smallTeam)
                startActivity(intent)
                SensorsTracker.instance.trackClick("小队主页", "查看全部成员")
            }
        }
        // The action is chosen by the button's current text, which initGroupInfo sets from the
        // role; text matching neither string makes the tap do nothing.
        bt_exit_group.setOnClickListener {
            val button = bt_exit_group.text
            if (button == getString(R.string.live_group_exit)) {
                exitSmallTeamRequest(false)
                SensorsTracker.instance.trackClick("小队主页", "退出小队")
            } else if (button == getString(R.string.live_group_apply_join)) {
                joinGroupRequest()
                SensorsTracker.instance.trackClick("小队主页", "申请加入")
                mutualClickTemplate("加入小队")
            }
        }
        // shouldToggle lets only the leader flip the switch; each flip sends the permission
        // request and records which way it went.
        switchButton.setSwitchButtonListener(object : CustomSwitchButton.SwitchListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                setManagerKTVPermission(isChecked)
                if (isChecked) {
                    SensorsTracker.instance.trackClick("小队主页", "允许副队开启KTV模式_开")
                } else {
                    SensorsTracker.instance.trackClick("小队主页", "允许副队开启KTV模式_关")
                }
            }

            override fun shouldToggle(): Boolean {
                return smallTeam?.small_teams_member?.checkRole(STLiveMember.Role.LEADER) ?: false
            }
        })
        // switchButton2 is the read-only icon shown to managers, so tapping it only explains that
        // the permission is unavailable.
        switchButton2.setOnClickListener {
            ToastUtils.showToastRes(R.string.group_detail_toast_unavailable_permission)
        }
    }

    /**
     * Sends a join application; only success gives feedback, and other codes show nothing from
     * this callback.
     */
    private fun joinGroupRequest() {
        ApiClient.getInstance().applyJoinSmallTeam(mSmallTeamId, null).enqueue(object : ApiCallback<ApiResult>(this@GroupDetailActivity) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "joinGroupRequest :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value()) {
                    ToastUtils.showToast("申请发送成功")
                }
                return true
            }
        })
    }

    /**
     * When members are not loaded or none has the LEADER role, the object ID sent is null.
     */
    private fun mutualClickTemplate(elementContent: String?) {
        // The object ID is the member id of the team's leader
        SensorsTracker.instance.track(
                "mutual_click_template",
                SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.instance.getReferPage())
                        .mutual_object_ID(smallTeam?.small_team_members?.firstOrNull { it.checkRole(STLiveMember.Role.LEADER) }?.member?.id)
                        .element_content(elementContent)
                        .member_attachment_id(smallTeam?.small_team_id)
        )
    }

    /**
     * callBackPermission is the state the user just toggled to, or null on first render. The
     * switch is reset only when that is null or differs from the server's list, so a granted
     * toggle is left alone while a refused one snaps back. Example: the user turns it on, the
     * reply lacks KTV_MODE, false differs from true, so setChecked(false). Managers get the icon
     * instead of the switch, the leader keeps the switch, and anyone else has the whole row
     * hidden.
     */
    private fun notifyPermissionSwitchButton(callBackPermission: Boolean?) {
        val setKtvPermission = smallTeam?.manager_permissions?.contains(SmallTeam.KTV_MODE) ?: false
        Logger2.d("CustomSwitchButton", "notifyPermissionSwitchButton :: isChecked = $callBackPermission, setKtvPermission = $setKtvPermission")
        if (callBackPermission == null || callBackPermission != setKtvPermission) {
            switchButton.setChecked(setKtvPermission)
        }
        val isLeader = smallTeam?.small_teams_member?.checkRole(STLiveMember.Role.LEADER) ?: false
        val isManager = smallTeam?.small_teams_member?.checkRole(STLiveMember.Role.MANAGER) ?: false
        if (isManager) {
            switchButton.visibility = View.GONE
            switchButton2.visibility = View.VISIBLE
            val imageResource =
                    if (setKtvPermission) R.drawable.group_detail_icon_set_ktv_permission else R.drawable.group_detail_icon_cancel_ktv_permission
            switchButton2.setImageResource(imageResource)
            tv_group_detail_permission.setTextColor(
                    ContextCompat.getColor(
                            mContext!!,
                            R.color.group_detail_limit_manager_ktv_permission
                    )
            )
        } else if (!isLeader) {
            v_line?.visibility = View.GONE
            rl_group_detail_permission.visibility = View.GONE
        }
    }

    /**
     * Leader-only: sends type 1 when checked and 2 when unchecked, then lets
     * notifyPermissionSwitchButton reconcile the switch with the reply. A missing team id stops it
     * with a toast before the in-flight lock is touched.
     */
    private fun setManagerKTVPermission(isChecked: Boolean) {
        val isLeader = smallTeam?.small_teams_member?.checkRole(STLiveMember.Role.LEADER) ?: false
        Logger2.d("CustomSwitchButton", "setManagerKTVPermission :: isLeader = $isLeader, isChecked = $isChecked")
        if (isLeader) {
            val smallTeamId = smallTeam?.small_team_id
            Logger2.d("CustomSwitchButton", "setManagerKTVPermission :: smallTeamId = $smallTeamId")
            if (TextUtils2.isEmptyText(smallTeamId)) {
                ToastUtils.showToastRes(R.string.live_group_toast_no_id)
                return
            }
            // Only one permission request may be in flight, and a toggle made meanwhile is
            // undone. requestEnd is cleared here and set back only in the callback.
            if (requestEnd == false) {
                switchButton.setChecked(!isChecked)
                return
            }
            requestEnd = false
            val type = if (isChecked) 1 else 2
            Logger2.d("CustomSwitchButton", "setManagerKTVPermission :: type = $type")
            ApiClient.getInstance().setManagerPermission(smallTeamId, type).enqueue(object : ApiCallback<SmallTeam>(this@GroupDetailActivity) {
                override fun onIResult(
                        body: SmallTeam?,
                        result: ApiResult?,
                        code: Int
                ): Boolean {
                    Logger2.d("CustomSwitchButton", "setManagerKTVPermission :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    // Cleared before the result check, so a failed request also releases the lock
                    // for the next toggle.
                    requestEnd = true
                    if (code == ApiCode.SUCCESS_CODE.value()) {
                        // Only the permission list is copied from the reply; a null body leaves it
                        // null, which the switch then reads as off.
                        smallTeam?.manager_permissions = body?.manager_permissions
                    }
                    // The toggled value is passed along so a change the server confirmed is not
                    // set again, while a failed or refused one is reverted.
                    notifyPermissionSwitchButton(isChecked)
                    return true
                }
            })
        } else {
            ToastUtils.showToastRes(R.string.group_detail_toast_unavailable_permission)
        }
    }

    /**
     * A null entity shows nothing. Each call builds a new dialog and keeps only the newest in
     * mExitGroupHintDialog, the one hideExitHintDialog dismisses.
     */
    private fun showExitHintDialog(entity: ExitSmallTeamHintEntity?) {
        entity?.let {
            mExitGroupHintDialog =
                    ExitGroupHintDialog(
                            mContext!!,
                            entity,
                            object : ExitGroupHintDialog.UserConfirmListener {
                                override fun onConfirm() {
                                    exitSmallTeamRequest(true)
                                }
                            }
                    )
            mExitGroupHintDialog?.show()
        }
    }

    /**
     * The positive button leaves the team chat before jumping; the negative button only closes the
     * dialog.
     */
    private fun showStopLiveGroupDialog(member: STLiveMember) {
        CustomTextHintDialog(this)
                .setTitleText("确定下麦并跳转直播间吗？")
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(dialog: CustomTextHintDialog) {}

                    override fun onPositiveClick(dialog: CustomTextHintDialog) {
                        LiveRoomLauncher.exitSmallTeamChat(this@GroupDetailActivity)
                        skipLiveVideoRoom(member)
                    }
                })
                .show()
    }

    private fun skipInviteFriendListPage() {
        val intent = Intent(mContext, InviteFriendListActivity::class.java)
        intent.putExtra("small_team_id", mSmallTeamId)
        SensorsTracker.instance.trackClick("小队主页", "邀请")
        startActivity(intent)
    }

    /**
     * For the four video scene types the room is opened from the dispatch callback, and the page
     * finishes one second later only after onSuccess. onError and onFailure keep it open. Any
     * other scene is dispatched without a callback and the page finishes one second later anyway.
     */
    private fun skipLiveVideoRoom(member: STLiveMember) {
        if (member.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM) == true ||
                member.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_INVITE) == true ||
                member.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY) == true ||
                member.live_status?.isCurrentSceneType(LiveStatus.SceneType.VIDEO_ROOM_ON_MIC) == true) {
            val liveStatus = member.live_status
            val ext = VideoRoomExt.build()
                    .setFromWho(member.member?.nickname ?: "")
                    .setFromWhoID(member.member?.id ?: "")
                    .setRecomId(member.live_status?.recom_id)
                    .setCallBack(object : VideoRoomExt.CallBack {
                        override fun onSuccess(videoRoom: VideoRoom?, ext: VideoRoomExt?) {
                            LiveRoomLauncher.startVideoRoom(this@GroupDetailActivity, videoRoom, ext)
                            disposable = delayFinish()
                        }

                        override fun onError(videoRoom: VideoRoom?) {}

                        override fun onFailure(t: Throwable?) {}
                    })
            LiveRoomLauncher.dispatchLiveStatus(this@GroupDetailActivity, liveStatus, ext, "")
        } else {
            val liveStatus = member.live_status
            val ext = VideoRoomExt.build()
                    .setFromWho(member.member?.nickname ?: "")
                    .setFromWhoID(member.member?.id ?: "")
                    .setRecomId(member.live_status?.recom_id)
            LiveRoomLauncher.dispatchLiveStatus(this@GroupDetailActivity, liveStatus, ext, "")
            disposable = delayFinish()
        }
    }

    /**
     * The router helper sets the target class on the bare intent before it is started.
     */
    private fun skipMemberDetailPage(memberId: String?) {
        val intent = Intent()
        intent.putExtra("target_id", memberId)
        PageRouter.setMemberDetailClass(mContext, intent)
        startActivity(intent)
    }

    /**
     * Each finish, including onCreate's early exit, returns RESULT_OK with the avatar and name,
     * which are null when no team was loaded.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("group_avatar_path", smallTeam?.avatar_url)
        intent.putExtra("group_name", smallTeam?.nickname)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        SensorsTracker.instance.trackBack()
    }

    /**
     * Router setup runs before the id check so an injected id is seen. The subscriber is
     * registered before the early exit, and onDestroy unregisters it on both paths.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ArouterHelper.setup(this)
        setContentView(R.layout.live_activity_group_detail)
        mContext = this
        EventBusManager.register(this)
        // The router fills the id; the team room and the scheme put it in the intent as it is.
        if (mSmallTeamId.isNullOrEmpty()) {
            mSmallTeamId = intent.getStringExtra("small_team_id")
        }
        mSmallTeamName = intent.getStringExtra("small_team_name")
        // Without an id nothing is wired or fetched; the page shows a toast and closes.
        if (mSmallTeamId == null) {
            ToastUtils.showToast(getString(R.string.live_group_toast_no_group_detail))
            finish()
            return
        }
        initView()
        initData()
    }

    /**
     * Cancels a pending delayed finish and drops queued reloads so neither runs against a
     * destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        EventBusManager.unregister(mContext)
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * Only events with isBuild set cause a reload, 2000 ms later; each such event queues its own
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLiveGroupUpdateDetail) {
        Logger2.d(TAG, "onMessageEvent ::\nevent = $event")
        if (event.isBuild) {
            getHandler().postDelayed(object : Runnable {
                override fun run() {
                    initData()
                }

            }, 2000)
        }
    }

    /**
     * Ends the page timing that onResume started, so each visible period is measured once.
     */
    override fun onPause() {
        super.onPause()
        SensorsTracker.instance.trackPageEnd(SensorsTracker.instance.pageEvent("小队主页"))
    }

    override fun onResume() {
        super.onResume()
        SensorsTracker.instance.setFromPage("")
        SensorsTracker.instance.setCurrentPage("小队主页")
        SensorsTracker.instance.trackPageStart("小队主页")
    }

    /**
     * Closes the page at once, unlike the three-person private-room event below, which waits one
     * second through delayFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipLiveVideoRoomWithFinish(event: EventSkipLiveVideoRoomFinish) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipThreePrivateRoomWithFinish(event: EventSkipThreePrivateRoomFinish) {
        disposable = delayFinish()
    }

}
