/*
 * Shows an invite screen with two pages, one for recent contacts and one for friends. Each page is
 * a fragment hosted by a TabLayoutManager and mirrored by a radio group. The ids selected on the
 * current page are sent to one of four invite endpoints. onCreate builds the title bar, then the
 * tab layout, then the radio group. The tab callbacks record the fragment instances and the
 * current page, which the confirm button reads later. sendInviteIds picks the endpoint from intent
 * extras, and a successful request shows a toast and closes the screen.
 */
package com.daltavia.ui.live.group

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.group.fragment.InviteGoodFriendsFragment
import com.daltavia.ui.live.group.fragment.InviteRecentFriendsFragment
import com.daltavia.ui.live.share.LiveShareParams
import com.daltavia.ui.live.share.ShareRoomInviteInfo
import com.daltavia.view.tablayout.TabLayoutManager

import app.di.PopupGuard
import app.core.util.Logger2
import app.network.api.ApiClient
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.base.toast.ToastUtils
import app.core.feature.message.event.MutualClickEvent as LogFlusher
import lib.common.core.analysis.tracker.AnalyticsTracker
import lib.common.core.analysis.tracker.sensors.TrackApi
import modules.shared.base.common.model.LiveGroupModel
import base.core.ui.live.share.stats.StatsParams
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.IdentityHashMap
import java.util.Locale
import app.network.api.inviteToLiveRoom
import app.network.api.inviteToMaskRoom
import app.network.api.inviteToSmallTeam
import app.network.api.shareTopic

@NBSInstrumented
class InviteFriendListActivity : AppCompatActivity() {
    /**
     * Built from the launching intent on first use. It supplies the click page and page title for
     * every tracking call in this activity.
     */
    private val mStatsParams: StatsParams by lazy {
        StatsParams(intent)
    }
    /**
     * Set only by the tab layout's initFragment callback, so both stay null until the pager hands
     * over each page. Every read uses a safe call for that reason.
     */
    private var mRecentFriendFragment: InviteRecentFriendsFragment? = null
    private var mGoodFriendFragment: InviteGoodFriendsFragment? = null
    private val mRecentTitle = "最近"
    private val mFriendTitle = "好友"
    /**
     * Looked up from the tab titles after both tabs are added. Both stay -1 until initTabLayout
     * runs, so no callback position matches before then.
     */
    private var mRecentPosition = -1
    private var mFriendPosition = -1
    private var mTabLayoutManager: TabLayoutManager? = null
    private val TAG = InviteFriendListActivity::class.java.simpleName

    /**
     * Last position reported by onPageSelected. On confirm, 0 reads the recent page's selection
     * and any other value reads the friend page's.
     */
    private var mCurrentPage = 0

    /**
     * Labels both radio buttons with the tab titles and keeps the pager in step with them.
     * Checking a button moves the pager without animation, then bolds only the checked button.
     */
    private fun initRadioGroup() {
        val mRbRecentTitle: RadioButton = findViewById(R.id.rb_list_recent_title)
        mRbRecentTitle.text = mRecentTitle
        val mRbFriendTitle: RadioButton = findViewById(R.id.rb_list_friend_title)
        mRbFriendTitle.text = mFriendTitle
        setTypeface()
        val rg: RadioGroup = findViewById(R.id.rg_invite_friend)
        rg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_list_friend_title -> {
                        // Indexes 1 and 0 match the order in which initTabLayout adds the tabs.
                        mTabLayoutManager?.setCurrentItem(1, false)
                        setTypeface()
                    }
                    R.id.rb_list_recent_title -> {
                        mTabLayoutManager?.setCurrentItem(0, false)
                        setTypeface()
                    }
                }
            }
        })
    }

    /**
     * Adds the recent tab before the friend tab, so their positions are 0 and 1. The radio
     * listener and mCurrentPage both rely on those indexes.
     */
    private fun initTabLayout() {
        mTabLayoutManager = TabLayoutManager(this@InviteFriendListActivity)
        with(mTabLayoutManager!!) {
            addItemTitle(mRecentTitle)
            addItemFragment(InviteRecentFriendsFragment::class.java)
            addItemTitle(mFriendTitle)
            addItemFragment(InviteGoodFriendsFragment::class.java)
            mRecentPosition = getTitlePosition(mRecentTitle)
            mFriendPosition = getTitlePosition(mFriendTitle)
            mTabLayoutManager!!.setInitAndPageChangedListener(object : TabLayoutManager.InitAndPageChangedListener {
                override fun initFragment(fragment: Fragment, position: Int) {
                    if (position == mRecentPosition) {
                        // The safe cast leaves the field null if the delivered fragment is of
                        // another type.
                        mRecentFriendFragment = fragment as? InviteRecentFriendsFragment
                    } else if (position == mFriendPosition) {
                        mGoodFriendFragment = fragment as? InviteGoodFriendsFragment
                    }
                }

                // Checking the matching radio button fires the radio group's listener, which
                // restyles the titles. The confirm label then reflects that page's count: three
                // picks give the label with 3 in brackets and an enabled button, while zero gives
                // the plain label, disabled.
                override fun onPageSelected(position: Int) {
                    mCurrentPage = position
                    if (mCurrentPage == 0) {
                        val mRbRecentTitle: RadioButton = findViewById(R.id.rb_list_recent_title)
                        mRbRecentTitle.isChecked = true
                        if (mRecentFriendFragment?.mSelectCount == 0) {
                            setRightText("完成", false)
                        } else {
                            setRightText("完成(${mRecentFriendFragment?.mSelectCount ?: 0})", true)
                        }
                        SensorsTracker.trackerInstance.trackClick(mStatsParams.clickPage(), "最近")
                    } else {
                        val mRbFriendTitle: RadioButton = findViewById(R.id.rb_list_friend_title)
                        mRbFriendTitle.isChecked = true
                        if (mGoodFriendFragment?.mSelectCount == 0) {
                            setRightText("完成", false)
                        } else {
                            setRightText("完成(${mGoodFriendFragment?.mSelectCount ?: 0})", true)
                        }
                        SensorsTracker.trackerInstance.trackClick(mStatsParams.clickPage(), "好友")
                    }
                }
            })
            // Looks up the pager and tab strip in the current layout, so this must run after
            // setContentView.
            setView(supportFragmentManager, findViewById(R.id.viewpager_invite_frient), findViewById(R.id.stl_invite_friend))
        }
    }

    private fun initTitle() {
        // Logs the back click before closing the screen.
        with(findViewById<ImageView>(R.id.iv_back_invite_friend)) {
            setOnClickListener {
                SensorsTracker.trackerInstance.trackClick(mStatsParams.clickPage(), "返回")
                finish()
            }
        }

        // Confirm reads the selection of whichever page is current. It rejects an empty selection
        // or one with more than 100 entries, and only then sends the invites and logs the click.
        with(findViewById<TextView>(R.id.bt_ok_invite_friend)) {
            setOnClickListener {
                val selectedIds = if (mCurrentPage == 0) {
                    mRecentFriendFragment?.getSelectedFriends()
                } else {
                    // Copies the friend page's selection into an IdentityHashMap. Null keys are
                    // dropped and null values become empty strings, so both branches hand
                    // sendInviteIds the same map type.
                    mGoodFriendFragment?.selectedFriends?.let { friends ->
                        IdentityHashMap<String, String>().apply { friends.forEach { (k, v) -> if (k != null) put(k, v ?: "") } }
                    }
                }
                //未选择或者少于一个人时，弹出选择提示
                if ((selectedIds?.size ?: 0) == 0) {
                    ToastUtils.showToast("请选择联系人")
                    return@setOnClickListener
                }

                //选择的人数超过一百时提示
                if ((selectedIds?.size ?: 0) > 100) {
                    ToastUtils.showToast("最多可选100个")
                    return@setOnClickListener
                }
                sendInviteIds(selectedIds)
                SensorsTracker.trackerInstance.trackClick(mStatsParams.clickPage(), "确定")
            }
        }
    }

    /**
     * Runs initTitle, then initTabLayout, then initRadioGroup. The radio listener reaches the
     * pager through mTabLayoutManager, which initTabLayout sets.
     */
    private fun initView() {
        initTitle()
        initTabLayout()
        initRadioGroup()
    }

    /**
     * Sends the selected keys with parameters built from the LiveShareParams extra. The whole map
     * is kept so that each recipient's outcome can be tracked afterwards.
     */
    private fun liveStreamShare(map: IdentityHashMap<String, String>?) {
        val ids = map?.keys ?: emptySet()
        val list = ArrayList(ids)
        Logger2.d(TAG, "liveStreamShare")
        // A missing extra, or one of another type, becomes null through the safe cast and is
        // passed to ShareRoomInviteInfo unchanged.
        val shareParams = intent.getParcelableExtra<Parcelable>("fragment_model") as? LiveShareParams
        val shareRoomInviteInfo = ShareRoomInviteInfo(shareParams)
        shareRoomInviteInfo.member_ids = list
        ApiClient.getApi().inviteToLiveRoom(shareRoomInviteInfo.toMap(), shareRoomInviteInfo.member_ids).enqueue(object : Callback<ResponseBaseBean<String?>?> {
            override fun onFailure(call: Call<ResponseBaseBean<String?>?>, t: Throwable) {
                Logger2.d(TAG, "topicShare :: onFailure ::")
                ApiClient.showFailure(PopupGuard.foregroundContext, "分享失败", t)
                postLiveShareResult(map, false)
            }

            override fun onResponse(call: Call<ResponseBaseBean<String?>?>, response: Response<ResponseBaseBean<String?>?>) {
                Logger2.d(TAG, "topicShare :: onResponse ::")
                val moment = response.body()
                // Success needs both an HTTP success status and a body code of 0. A missing body
                // counts as failure, which is tracked and then shown as an error response.
                if (response.isSuccessful && moment?.code == 0) {
                    postLiveShareResult(map, true)
                    ToastUtils.showToast("分享成功")
                    finish()
                } else {
                    postLiveShareResult(map, false)
                    ApiClient.showErrorResponse(PopupGuard.foregroundContext, response)
                }
            }
        })
    }

    private fun maskRoomShare(list: ArrayList<String>) {
        // Uses the same extra key as smallTeamShare, but returns early with a toast when the id is
        // empty instead of using a default.
        val maskRoomId = intent?.getStringExtra("small_team_id")
        Logger2.d(TAG, "maskRoomShare :: maskRoomId = $maskRoomId")
        if (StringUtils.isEmpty(maskRoomId)) {
            ToastUtils.showToastRes(com.obrovan.yueai.R.string.live_group_toast_no_id)
            return
        }
        ApiClient.getApi().inviteToMaskRoom(maskRoomId, list).enqueue(object : ApiCallback<ApiResult>(this@InviteFriendListActivity) {
            // Only the success code shows a toast and closes the screen. The callback returns true
            // for every code.
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "maskRoomShare :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value()) {
                    ToastUtils.showToast("发送成功")
                    finish()
                }
                return true
            }
        })
    }

    /**
     * Emits one tracking event per selected id, carrying the page title, that id's value from the
     * map and the outcome as lowercase true or false. A null map tracks nothing.
     */
    private fun postLiveShareResult(map: IdentityHashMap<String, String>?, isSuccess: Boolean) {
        if (map != null) {
            val success = isSuccess.toString().lowercase(Locale.CHINA)

            for (k in map.keys) {
                // Looks up the tracker again for each id and skips the event when the locator
                // returns null.
                val tracker: AnalyticsTracker? = ServiceLocator.get(TrackApi::class.java)
                tracker?.track(LogFlusher(k, elementContent = "确定").put("\$title", mStatsParams.pageTitle()).put("mutual_object_status", map[k]).put("is_success", success))
            }
        }
    }

    /**
     * Checks routes in a fixed order: a nonzero tag id first, then the mask room scene, then the
     * live share scene, and small team otherwise. For example, a tag id of 5 sends a topic share
     * even when scene_type names the mask room. A missing tag extra reads as 0.
     */
    private fun sendInviteIds(map: IdentityHashMap<String, String>?) {
        val momentTagId = intent.getIntExtra("share_recommand_tag_id", 0)
        val sceneType = intent?.getStringExtra("scene_type")
        val ids = map?.keys ?: emptySet()
        val list = ArrayList(ids)
        if (momentTagId != 0)
            topicShare(momentTagId, list)
        else if (sceneType == LiveGroupModel.AUDIO_MASK_ROOM.value)
            maskRoomShare(list)
        else if (sceneType == "LiveShareBottomDialogFragment")
            liveStreamShare(map)
        else
            smallTeamShare(list)
    }

    /**
     * Sets bold when the button is checked and normal otherwise. A null button is ignored.
     */
    private fun setRbTypeface(rb: RadioButton?) {
        if (rb != null) {
            rb.typeface = if (rb.isChecked) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    private fun setTypeface() {
        setRbTypeface(findViewById(R.id.rb_list_recent_title))
        setRbTypeface(findViewById(R.id.rb_list_friend_title))
    }

    private fun smallTeamShare(list: ArrayList<String>) {
        // Falls back to the id "0" when the extra is absent, so the request is always sent.
        val smallTeamId = intent.getStringExtra("small_team_id") ?: "0"
        Logger2.d(TAG, "smallTeamShare :: smallTeamId = $smallTeamId")
        val requestCall = ApiClient.getApi().inviteToSmallTeam(smallTeamId, list, null)

        requestCall.enqueue(object : ApiCallback<ApiResult>(this@InviteFriendListActivity) {
            override fun onIResult(body: ApiResult?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "smallTeamShare :: onIResult :: code = $code\nresult = $result\nbody = $body")
                if (code == ApiCode.SUCCESS_CODE.value()) {
                    // A success code alone does not close the screen; the body result must also
                    // equal success. Otherwise the body's error text is shown and the screen stays
                    // open.
                    if (body?.result == "success") {
                        ToastUtils.showToast("发送成功")
                        finish()
                    } else {
                        ToastUtils.showToast(body?.error)
                    }
                }
                return true
            }
        })
    }

    private fun topicShare(momentTagId: Int, list: ArrayList<String>) {
        Logger2.d(TAG, "topicShare :: momentTagId = $momentTagId")
        ApiClient.getApi().shareTopic(momentTagId, list).enqueue(object : Callback<ApiResult?> {
            // Shows a failure popup and leaves the screen open so the user can retry.
            override fun onFailure(call: Call<ApiResult?>?, t: Throwable?) {
                Logger2.d(TAG, "topicShare :: onFailure ::")
                ApiClient.showFailure(PopupGuard.foregroundContext, "请求失败", t)
            }

            override fun onResponse(call: Call<ApiResult?>?, response: Response<ApiResult?>) {
                Logger2.d(TAG, "topicShare :: onResponse ::")
                // Both the HTTP status and the body result are checked before reporting success.
                val body = response.body()
                if (response.isSuccessful && body?.result == "success") {
                    ToastUtils.showToast("发送成功")
                    finish()
                } else if (response.isSuccessful) {
                    ToastUtils.showToast(body?.error)
                } else {
                    ApiClient.showErrorResponse(PopupGuard.foregroundContext, response)
                }
            }
        })
    }

    /**
     * Logs the back click after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SensorsTracker.trackerInstance.trackClick(mStatsParams.clickPage(), "返回")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131428009)
        initView()
    }

    /**
     * Pairs with onResume: the page timer started there is reported here as a duration event under
     * the same page title.
     */
    override fun onPause() {
        super.onPause()
        SensorsTracker.trackerInstance.apply {
            trackPageView(pageDurationEvent(mStatsParams.pageTitle()))
        }
    }

    override fun onResume() {
        super.onResume()
        SensorsTracker.trackerInstance.apply {
            // Clears the page source, then starts the timer and marks this page as current, all
            // under the same title.
            pageSource = ""
            startPageTimer(mStatsParams.pageTitle())
            setCurrentPage(mStatsParams.pageTitle())
        }
    }

    /**
     * Sets the confirm button's text and enabled state. onPageSelected drives it here, and the
     * method is public.
     */
    fun setRightText(text: String, enabled: Boolean) {
        findViewById<TextView>(R.id.bt_ok_invite_friend).text = text
        findViewById<TextView>(R.id.bt_ok_invite_friend).isEnabled = enabled
    }
}
