/*
 * Shows a bottom sheet of group actions (share, go to hot, send notice, notify teammates) for the
 * small team passed to setData, and hands each choice to the ActionListener. Call setData before
 * show, because show runs setView, which reads the team's role to reveal the leader-only buttons
 * and the red dot. Every click runs its action and then closes the dialog. The notice action may
 * finish later, after a network call that caches the fetched slogan in smallTeam.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.obrovan.yueai.R
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomBottomDialog
import com.daltavia.ui.base.view.CustomImageTextView
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.share.ShareBottomDialog
import com.daltavia.ui.share.bean.ShareFriendsData
import app.core.base.sensors.SensorsTracker
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.core.base.toast.ToastUtils
import app.module.share.wechat.ShareBuilder
import app.core.util.Logger2
import app.util.PrefUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import app.network.api.getSmallTeamRoom

class LiveGroupButtonsDialog(private val mContext: Context, private val listner: ActionListener? = null) : CustomBottomDialog(mContext), View.OnClickListener {
    private val TAG = LiveGroupButtonsDialog::class.java.simpleName

    /**
     * Set only by setData and may be null; then sharing opens nothing and every role or mode check
     * fails.
     */
    private var smallTeam: SmallTeam? = null
    /**
     * Time of the last accepted notice click; starting at 0 lets the first click pass the
     * 10-second check.
     */
    private var beforeSendNoticeTime: Long = 0L

    private fun fetchSmallTeamRoom() {
        // Called only when the cached slogan is empty; the team id is null if setData was never
        // called.
        ApiClient.getService().getSmallTeamRoom(smallTeam?.small_team_id, false, null, null, null).enqueue(object : ApiCallback<SmallTeam>(mContext) {
            override fun onIResult(bean: SmallTeam?, result: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG, "fetchSmallTeamRoom :: onIResult :: code = $code\nresult = $result\nslogan = ${bean?.slogan}")
                // The slogan is cached and forwarded only on success with non-empty text; any
                // other outcome, including an empty slogan, shows the no-notice toast.
                if (code == ApiCode.SUCCESS_CODE.code && !TextUtils2.isEmpty(bean?.slogan)) {
                    smallTeam?.slogan = bean?.slogan
                    listner?.onSendNotice(smallTeam?.slogan)
                } else {
                    ToastUtils.show(R.string.live_group_toast_no_notice)

                }
                return false
            }
        })
    }

    override fun onBindContentLayout(): Int {
        return R.layout.dialog_live_group_buttons
    }

    private fun initListener() {
        // Every button routes to onClick; the ?. skips any id the layout lacks.
        findViewById<CustomImageTextView>(R.id.ll_group_share_invite_button)?.setOnClickListener(this)
        findViewById<CustomImageTextView>(R.id.ll_group_to_hot_button)?.setOnClickListener(this)
        findViewById<CustomImageTextView>(R.id.ll_group_send_notice_button)?.setOnClickListener(this)
        findViewById<CustomImageTextView>(R.id.ll_group_notice_partner_button)?.setOnClickListener(this)
    }

    private fun initView() {
        initListener()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_group_share_invite_button -> {
                //分享
                shoreToFriends()
            }
            R.id.ll_group_to_hot_button -> {
                //去通参
                listner?.onToHotClick()

                //红点消失逻辑
                findViewById<View>(R.id.v_group_red_dot)?.visibility = View.GONE
                // Committed so that a later setView, even in a new dialog instance, keeps the dot
                // hidden.
                PrefUtils.saveBooleanCommit(mContext, "showed_red_dot_on_group_tohot", true)
            }
            R.id.ll_group_send_notice_button -> {
                //群发公告
                val currentTimeMillis = System.currentTimeMillis()
                // The gap must be strictly over 10,000 ms: after a click accepted at 100,000, a
                // click at 105,000 is refused (gap 5,000), while one at 110,001 passes (gap
                // 10,001).
                if (currentTimeMillis - beforeSendNoticeTime > 10 * 1000) {
                    //间隔10s才能发送公告
                    beforeSendNoticeTime = currentTimeMillis
                    if (TextUtils2.isEmpty(smallTeam?.slogan)) {
                        fetchSmallTeamRoom()
                    } else {
                        listner?.onSendNotice(smallTeam?.slogan)
                    }
                } else {
                    ToastUtils.show(R.string.live_group_toast_limit_to_send_notice)
                }
            }
            R.id.ll_group_notice_partner_button -> {
                //通知队友
                listner?.onInviteClick()
            }
        }
        // Runs after every click, so the dialog closes even when the notice is throttled or still
        // being fetched.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun sensorsClick(target: String?) {
        // Modes are tested in the order KTV, music, default; the first match wins, and no match
        // gives an empty label.
        val mode = if (smallTeam?.checkMode(SmallTeam.KTV_MODE) == true) {
            "KTV"
        } else if (smallTeam?.checkMode(SmallTeam.MUSIC_MODE) == true) {
            "听歌"
        } else if (smallTeam?.checkMode(SmallTeam.DEFAULT_MODE) == true) {
            "聊天"
        } else ""
        SensorsTracker.trackerInstance.trackSmallTeamClick(mode, smallTeam?.small_team_id, target)
    }

    interface ActionListener {
        fun onInviteClick()
        fun onToHotClick()
        fun onSendNotice(notice:String?)
    }

    /**
     * The group screen's answers to the buttons, by what they do there: the hot list, the
     * teammates' notice, the team's slogan.
     */
    interface ButtonsClickListener : ActionListener {
        fun onHotRecommendClick()
        fun onTeamActionClick()
        fun onSloganChanged(slogan: String?)

        /**
         * These defaults forward each ActionListener callback to its renamed counterpart, so
         * implementers only supply the three new methods.
         */
        override fun onToHotClick() = onHotRecommendClick()
        override fun onInviteClick() = onTeamActionClick()
        override fun onSendNotice(notice: String?) = onSloganChanged(notice)
    }

    fun setData(smallTeam: SmallTeam?) {
        this.smallTeam = smallTeam
    }

    fun setIfNoticedMembers(flag: Boolean) {
        if (!flag) {
            // Sets the not-yet-notified look (plain icon, color and first label); the ?. chain
            // stops silently if the view is not found.
            findViewById<CustomImageTextView>(R.id.ll_group_notice_partner_button)?.setIconImage(R.drawable.small_team_icon_notice_partner)?.setTextColor(R.color.color_ccffff)?.setText("通知队友")
        } else {
            findViewById<CustomImageTextView>(R.id.ll_group_notice_partner_button)?.setIconImage(R.drawable.small_team_icon_noticed_partner)?.setTextColor(R.color.live_group_btn_noticed_member)?.setText("已通知队友")
        }
    }

    private fun setView() {
        // Only for leaders are the notice buttons and dot made visible; for others the layout's
        // own visibility stands.
        if (smallTeam?.checkRole(SmallTeam.LEADER) == true) {
            //添加红点
            findViewById<LinearLayout>(R.id.ll_group_send_notice)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_group_notice_partner)?.visibility = View.VISIBLE
            val saveBoolean = PrefUtils.getBoolean(context, "showed_red_dot_on_group_tohot")
            // The dot stays hidden once the preference written by the hot-button click is true.
            findViewById<View>(R.id.v_group_red_dot)?.visibility = if (saveBoolean) View.GONE else View.VISIBLE
        }
    }

    private fun shoreToFriends() {
        // Both tracking calls run even when smallTeam is null and no share sheet opens.
        SensorsTracker.trackerInstance.trackEvent("小队直播间", "转发")
        sensorsClick("分享")
        if (smallTeam != null) {
            val shareData = ShareFriendsData()
            with(smallTeam!!) {
                shareData.title = this.title ?: "${mContext.getString(R.string.mi_app_name)}"
                shareData.description = this.desc

                shareData.image_url = icon_url
                // A share_to of 0 picks a web page share; any other value picks a mini program.
                shareData.share_type = if (this.share_to == 0) {
                    ShareFriendsData.ShareType.WEBPAGE
                } else {
                    ShareFriendsData.ShareType.MINI_PROGRAM
                }
                // webpage_url keeps its default when the link is empty.
                if (!TextUtils2.isEmpty(link_url)) {
                    shareData.webpage_url = link_url!!
                }
                ShareBottomDialog(mContext, shareData, ShareBuilder.ShareScene.SMALLTEAM, this.small_team_id).show()
            }
        }
    }

    override fun show() {
        super.show()
        // Runs on every show, so the role and red-dot state follow the latest setData.
        setView()
    }
}
