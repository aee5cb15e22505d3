/*
 * Shows the small team the user has already joined and lets them leave it so they can create or
 * pick another team. Arguments supply the team check result, a flag choosing the next page, and a
 * scene label. Tapping the quit text opens a confirmation dialog. Confirming sends the exit
 * request, and only a success code leads on to gotoCreateSmallTeam. That method then either opens
 * CreateGroupActivity or shows the small-team list.
 */
package com.daltavia.ui.live.group.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.daltavia.base.location.model.LocationModel
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.group.CreateGroupActivity
import com.daltavia.ui.live.group.model.CreateConditionCheckResult
import com.daltavia.ui.live.group.model.ExitSmallTeamHintEntity
import app.media.file.ActivityUtils
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import core.common.ui.live.group.utils.SmallTeamUtils
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import app.network.api.exitSmallTeam
import kotlinx.android.synthetic.main.fragment_small_team_leader_auth.*
import me.daltavia.R
import java.io.Serializable

class SmallTeamLeaderAuthFragment : BaseFragment() {

    companion object {
        const val INTENT_KEY_SMALL_TEAM_CHECK_RESULT = "small_team_check_result"
        const val INTENT_KEY_SMALL_TEAM_CREATE_TYPE = "small_team_create_type"
        const val INTENT_KEY_SMALL_TEAM_CREATE_SCENE = "small_team_create_scene"
        private val TAG = SmallTeamLeaderAuthFragment::class.java.simpleName
    }

    /**
     * Holds the team id, nickname and images. It is null when the argument is absent, so each use
     * reads it with safe calls.
     */
    private var checkResult: CreateConditionCheckResult? = null
    /**
     * When true, a successful exit opens CreateGroupActivity. When false, it shows the small-team
     * list instead.
     */
    private var mJumpCreatePage: Boolean = true
    /**
     * Scene label passed on to whichever page follows a successful exit. It falls back to this
     * default when the argument is missing.
     */
    private var mCreateScene: String = "其他"

    override fun getLayoutId(): Int = R.layout.fragment_small_team_leader_auth

    override fun initDataAndView() {
        checkResult = arguments?.getSerializable(INTENT_KEY_SMALL_TEAM_CHECK_RESULT) as CreateConditionCheckResult?
        mJumpCreatePage = arguments?.getBoolean(INTENT_KEY_SMALL_TEAM_CREATE_TYPE, true) ?: true
        mCreateScene = arguments?.getString(INTENT_KEY_SMALL_TEAM_CREATE_SCENE) ?: "其他"
        Logger2.d(TAG, "initDataAndView :: mJumpCreatePage = $mJumpCreatePage, mCreateScene = $mCreateScene")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar?.setMiddleTitle("队长认证")
        text_small_team_name?.text = "你已加入“${checkResult?.nickname}”小队"
        initEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 退出小队
    private fun quitSmallTeam() {
        ApiClient.getApi()
            .exitSmallTeam(checkResult?.small_team_id, true)
            .enqueue(object : ApiCallback<ExitSmallTeamHintEntity>(mContext) {
                override fun onIResult(
                    status: ExitSmallTeamHintEntity?,
                    result: ApiResult?,
                    code: Int
                ): Boolean {
                    // Any other code stops here, and the user stays on this page.
                    if (code == ApiCode.SUCCESS_CODE.getCode()) {
                        gotoCreateSmallTeam()
                    }
                    return true
                }
            })
    }

    private fun gotoCreateSmallTeam() {
        // The network callback can arrive after the host activity is gone, so navigation is
        // skipped in that case.
        if (!ActivityUtils.isActivityValid(mContext)) return
        mContext?.let {
            if (mJumpCreatePage) {
                Intent(it, CreateGroupActivity::class.java).apply {
                    // The images are passed only if they are Serializable; otherwise the extra is
                    // null.
                    putExtra("images", checkResult?.images as? Serializable)
                    putExtra("create_small_team_scene", mCreateScene)
                    // The location extra is added only when a stored location exists.
                    val locationModel: LocationModel? = PrefUtils.getLocationModel(context)
                    if (locationModel != null) {
                        putExtra("location", locationModel)
                    }
                    startActivity(this)
                }
                (it as Activity).finish()
            } else {
                SmallTeamUtils.showSmallTeamList(it, "auto", mCreateScene)
            }
        }
    }

    private fun initEvent() {
        // Passing 0 to setLeftImg still leaves a left image view, whose tap closes the host
        // activity.
        titleBar?.setLeftImg(0)?.view?.findViewById<ImageView?>(R.id.leftImg)?.setOnClickListener {
            activity?.finish()
        }
        text_quit_small_team?.setOnClickListener {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        if (!ActivityUtils.isActivityValid(mContext)) return
        mContext?.let {
            CustomTextHintDialog(it)
                .setTitleText("你确认退出已加入的“${checkResult?.nickname}”小队？")
                .setNegativeText("取消")
                .setPositiveText("确认退出")
                .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {}

                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        quitSmallTeam()
                    }
                })
                .show()
        }
    }
}
