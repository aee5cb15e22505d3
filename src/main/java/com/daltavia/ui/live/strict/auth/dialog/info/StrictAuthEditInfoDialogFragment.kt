/*
 * Shows a bottom dialog that loads a target member's profile and a configuration, merges them into
 * an editable list of profile items, and submits the edited values. onViewCreated wires the views,
 * registers observers on the fragment's view model, and then starts the member and configuration
 * requests. Whichever response arrives calls buildItemList with the other's current value, and the
 * resulting itemsData fills the adapter. Values returned from other screens through
 * onActivityResult patch a matching item in place. Confirm turns the items into a map and submits
 * it, and a true result marks the target as done in an activity-scoped map that onDismiss checks.
 */
package com.daltavia.ui.live.strict.auth.dialog.info

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.uikit.containers.BaseBottomDialogFragment
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.auth.StrictVideoAuthViewModel
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.EmptyDataView
import app.common.feature.log.LogManager
import core.module.common.account.auth.VerifyStatus
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.media.file.isEmptyText
import me.daltavia.R

@NBSInstrumented
class StrictAuthEditInfoDialogFragment : BaseBottomDialogFragment() {

    /**
     * Scoped to this fragment. It holds the member, configuration, item list, changed-index and
     * submit-result data that the observers below react to.
     */
    val mViewModel by lazy {
        ViewModelProvider(this).get(StrictAuthEditInfoViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so authStatusMap is shared with the activity and stays alive
     * after this dialog closes.
     */
    private val mVideoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StrictVideoAuthViewModel::class.java)
    }

    /**
     * For these keys the first raw value is submitted as a string. Every other key's first raw
     * value is parsed as a number.
     */
    val requireSet: Set<String> = setOf("wechat", "birthday", "company")

    /**
     * Keys listed here are skipped by confirm: they are neither checked as required nor submitted.
     */
    val excludeSet: Set<String> = setOf("location_id")

    private val mStrictAdapter = StrictAuthInfoListAdapter()

    /**
     * Plain properties that are assigned only in show, before the dialog is shown.
     */
    var mTargetId: String? = null
    var mRoom: LoveVideoRoom? = null

    /**
     * Finds the first item whose title equals key. It updates that item only when info is
     * non-empty and differs from the current info. If no item matches, or info is empty or
     * unchanged, nothing happens.
     */
    private fun findListItemAndNotifyChanged(
        key: String,
        info: String,
        default: String,
        tag: String
    ) {
        mViewModel.itemsData.value?.find {
            it.title == key
        }?.let {
            // 当前item与key相符，且info有变化
            if (!info.isEmptyText() && info != it.info) {
                it.value = info

                // 同步默认值与info
                it.getRawValues()[0] = default
                it.isChanged = true
                // Redraws only that row, which relies on item.position matching the item's adapter
                // index.
                mStrictAdapter.notifyItemChanged(it.position)

                LogManager.getLogger().v("StrictVideoAuthActivity", "$tag :info : $it.info, raw : ${it.getRawValues()[0]}")
            }
        }
    }

    /**
     * Shows the status view with the given model. Tapping it retries only the requests whose data
     * is still null, so a request that already succeeded is not sent again.
     */
    private fun onInflateMemberErrorViews(model: EmptyDataView.Model) {
        view?.findViewById<EmptyDataView>(R.id.edv_strict_auth_edit_status)?.apply {
            visibility = View.VISIBLE
            setView(model, object : EmptyDataView.OnClickViewListener {
                override fun onClick(view: View) {
                    if (mViewModel.memberData.value == null) {
                        mViewModel.submitStrictAuthRequest(mTargetId, mRoom)
                    }
                    if (mViewModel.configurationData.value == null) {
                        mViewModel.requestConfiguration()
                    }
                }
            })
        }
    }

    /**
     * Only RESULT_OK results are handled. Code 0 patches the "微信" item and uses the same string as
     * both the shown and the submitted value. Code 3 shows the tip extra but submits the default
     * extra. Other codes are ignored, and a missing extra becomes "", which
     * findListItemAndNotifyChanged skips.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val rawInfo = data?.getStringExtra("single_info_default_data") ?: ""

            when (requestCode) {
                0 -> {
                    findListItemAndNotifyChanged("微信", rawInfo, rawInfo, "wechat")
                }
                3 -> {
                    findListItemAndNotifyChanged(
                        "学校",
                        data?.getStringExtra("single_info_edit_tip_data") ?: "",
                        rawInfo,
                        "university"
                    )
                }
            }
        }
    }

    /**
     * Returns a BaseDialog whose appearance is set in its setUiBeforShow hook. The content view
     * comes from onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return object : BaseDialog(context) {
            override fun setUiBeforShow() {
                setLocation(1)
                setDimAmount(0.0f)
                setAnimationType(5)
                setDialogRudis(16.0f)
                setDialogSize(1.0, 0.0)
            }

            override fun getLayoutId(): Int {
                return 0
            }

            override fun initDataAndView() {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(2131427675, container)
        return v
    }

    /**
     * Runs after any dismissal. If the shared map is null, or holds no true entry for the target,
     * strict auth is requested again for that target.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (mVideoViewModel.authStatusMap.value?.get(mTargetId) != true) {
            LogManager.getLogger().d(TAG, "report unfinished user info $mTargetId")
            mVideoViewModel.requestStrictAuth(mTargetId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.iv_struct_auth_edit_close).setOnClickListener {
            dismiss()
        }

        // The adapter instance is created once per fragment, and the observers below replace its
        // items.
        view.findViewById<RecyclerView>(R.id.rv_strict_auth_edit_info_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mStrictAdapter
        }

        view.findViewById<TextView>(R.id.v_strict_auth_edit_confirm).setOnClickListener(object :
            NoDoubleClickListener() {
            // Builds the submission from every non-excluded item. For example, a raw value of
            // "3.0" on a numeric key becomes the integer 3, while a "wechat" value stays a string.
            override fun onNoDoubleClick(v: View?) {
                // 删选出需要提交的参数，进行整理
                val profileMap = LinkedTreeMap<String, Any?>()

                // This is null when the member has not loaded yet.
                profileMap["member_id"] = mViewModel.memberData.value?.member_id?.toInt()

                // 非字符串字段的原始值按整数提交
                mViewModel.itemsData.value?.let { list ->
                    for (item in list) {
                        val key = item.key
                        // 排除的字段
                        if (!excludeSet.contains(key)) {
                            // 必填项未填写时提示并中止提交
                            if (item.required) {
                                // A single empty required item stops the whole submit with a toast
                                // naming its title, so nothing is sent or tracked.
                                if (item.info.isEmptyText()) {
                                    ToastUtils.showToast("${item.title} 尚未填写")
                                    return
                                }
                            }

                            try {
                                profileMap[key] = if (!requireSet.contains(key)) {
                                    item.getRawValues()[0]?.toDouble()?.toInt()
                                } else {
                                    item.getRawValues()[0]
                                }
                                // living_condition also submits its second raw value, converted to
                                // an integer, as house_city_id.
                                if ("living_condition" == key && item.getRawValues()[1] != null) {
                                    profileMap["house_city_id"] = item.getRawValues()[1]?.toDouble()?.toInt()
                                }
                            } catch (e: Exception) {
                                LogManager.getLogger().w(
                                    TAG,
                                    "error item : ${item.title}, value : ${item.getRawValues()[0]}"
                                )
                            }
                        }
                    }
                }

                // The click is tracked before submitting, whatever the submit result turns out to
                // be.
                ServiceLocator.get(TrackApi::class.java)?.track(
                    ClickTrackEvent("完成并发送", "用户资料完善核实")
                )

                mViewModel.submitProfile(profileMap)
            }
        })

        // A non-null member hides the status view and fills the header. The certificate label
        // shows only when zhima_auth is PASS and the video_auth status equals "avaliable".
        // Otherwise a toast names what is missing. The list is rebuilt with the current
        // configuration, which may still be null. A null member shows the error view.
        mViewModel.memberData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                view.findViewById<EmptyDataView>(R.id.edv_strict_auth_edit_status).visibility =
                    View.GONE
                view.findViewById<TextView>(R.id.tv_strict_auth_edit_nickname).text = it.nickname

                val zhimaValid = it.zhima_auth == VerifyStatus.PASS
                val videoAuthValid = it.video_auth?.status == "avaliable"

                view.findViewById<TextView>(R.id.tv_strict_auth_edit_certificate).apply {
                    this.visibility = if (zhimaValid && videoAuthValid) View.VISIBLE else View.GONE

                    if (!zhimaValid || !videoAuthValid) {
                        ToastUtils.showToastWithDuration(
                            when {
                                // Zhima passed but video failed gives the first message, video
                                // passed but zhima failed gives the second, and neither passing
                                // gives the third.
                                zhimaValid -> "该嘉宾头像暂未认证"
                                videoAuthValid -> "该嘉宾暂未实名认证"
                                else -> "该嘉宾暂未头像和实名认证"
                            }, 1
                        )
                    }
                }

                ImageLoader.load(
                    view.findViewById<ImageView>(R.id.iv_strict_auth_edit_avatar),
                    it.avatar_url,
                    round = true
                )

                mViewModel.buildItemList(
                    this,
                    it,
                    mViewModel.configurationData.value
                )
            } else {
                onInflateMemberErrorViews(EmptyDataView.Model.REQUEST_ERROR)
            }

        })

        // Mirrors the member observer: a non-null configuration rebuilds the list with whatever
        // member is loaded, and null shows the error view.
        mViewModel.configurationData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                view.findViewById<EmptyDataView>(R.id.edv_strict_auth_edit_status).visibility =
                    View.GONE
                mViewModel.buildItemList(
                    this,
                    mViewModel.memberData.value,
                    it
                )
            } else {
                onInflateMemberErrorViews(EmptyDataView.Model.REQUEST_ERROR)
            }
        })

        // Replaces the adapter's contents entirely and redraws every row.
        mViewModel.itemsData.observe(viewLifecycleOwner, Observer {
            mStrictAdapter.items.apply {
                clear()
                addAll(it)
            }
            mStrictAdapter.notifyDataSetChanged()
        })

        // Carries a single row position to redraw, for changes made inside the view model.
        mViewModel.itemIndexData.observe(viewLifecycleOwner, Observer {
            mStrictAdapter.notifyItemChanged(it)
        })

        // A false result leaves the dialog open. A true result records the target in the shared
        // map, if that map exists, so that onDismiss skips re-requesting. Dismissal allows state
        // loss because the result can arrive after state is saved.
        mViewModel.submitResultData.observe(viewLifecycleOwner, Observer {
            if (it) {
                mVideoViewModel.authStatusMap.value?.let { map ->
                    map[mTargetId!!] = true
                }
                dismissAllowingStateLoss()
            }
        })

        // Both requests start only after the observers are registered, so their responses are
        // observed. They run on every view creation.
        mViewModel.submitStrictAuthRequest(mTargetId, mRoom)
        mViewModel.requestConfiguration()

        // Shows the no-data state until a non-null member or configuration response hides it.
        onInflateMemberErrorViews(EmptyDataView.Model.NO_DATA)
    }

    companion object {
        const val TAG = "StrictAuthEditInfoDialogFragment"

        /**
         * The only place mTargetId and mRoom are set. A null member leaves mTargetId null, and the
         * fragment is shown under TAG.
         */
        @JvmStatic
        fun show(manager: FragmentManager, member: V2Member?, room: LoveVideoRoom?) {
            val strictAuthEditInfoDialogFragment = StrictAuthEditInfoDialogFragment()

            strictAuthEditInfoDialogFragment.mTargetId = member?.id
            strictAuthEditInfoDialogFragment.mRoom = room

            strictAuthEditInfoDialogFragment.show(manager, TAG)
        }
    }
}
