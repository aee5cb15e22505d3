/*
 * Shows a centred confirmation dialog in one of two modes, chosen by isUnlock: unlocking an extra
 * close-friend slot, or ending an existing close-friend relation. onCreateView inflates the
 * binding, onViewCreated sets the mode's texts and click handlers, and onStart styles the window.
 * The two buttons swap roles between modes. In unlock mode tvUnlock starts the network unlock and
 * tvCancel closes the dialog. In removal mode tvUnlock closes it and tvCancel asks
 * RelationRepository to "relieve" the relation. Each exposure and click is reported through
 * SensorsTracker.
 */
package com.daltavia.ui.message.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.relation.data.repository.RelationRepository
import app.network.api.ApiClient
import app.network.api.postBosomFriendUnlock
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.message.bean.BosomFriendsGiftBean
import me.daltavia.databinding.DialogUnlockFriendItemBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("SetTextI18n")
@NBSInstrumented
class UnlockFriendBitDialog(var isUnlock: Boolean = false, var mListener: SuccessListener? = null, var target_id: String? = null, var category: String? = null) : DialogFragment() {
    private var mBinding: DialogUnlockFriendItemBinding? = null

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated only once per instance, so a repeated onCreateView on the same
        // fragment returns the existing root.
        if (mBinding == null) {
            mBinding = DialogUnlockFriendItemBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate, so isUnlock already holds any restored value when the texts and
        // handlers are chosen.
        initView()
        initData()
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // If the key is missing, the current field value is kept, while target_id and category
            // become null.
            isUnlock = it.getBoolean("isUnlock", isUnlock)
            target_id = it.getString("target_id")
            category = it.getString("category")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isUnlock", isUnlock)
        outState.putString("target_id", target_id)
        outState.putString("category", category)
    }

    override fun onStart() {
        super.onStart()
        // The attributes object is changed and then assigned back to the window, so the 0.3 dim
        // takes effect. The dialog window exists only from onStart on, which is why styling
        // happens here.
        val attributes = dialog?.window?.attributes
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        attributes?.dimAmount = 0.3f
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setWindowAnimations(R.style.dialog_zoom)
        dialog?.window?.attributes = attributes
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initData() {}

    private fun initView() {
        // True selects the unlock background and texts, and false selects the relation-removal
        // ones. Each branch also reports a popup exposure with that mode's title.
        if (isUnlock) {
            mBinding?.ivBg?.setBackgroundResource(R.drawable.unlock_bg)
            mBinding?.tvTitle?.text = "解锁挚友位"
            mBinding?.tvContent?.text = "花费99玫瑰解锁更多挚友关系位"
            mBinding?.tvUnlock?.text = "解锁（99玫瑰）"
            mBinding?.tvCancel?.text = "再等等"
            common_popup_expose("解锁挚友位")
        } else {
            mBinding?.ivBg?.setBackgroundResource(R.drawable.relation_unlock_bg)
            mBinding?.tvTitle?.text = "解除挚友关系"
            mBinding?.tvContent?.text = "发起解除将立即解除，挚友外观将消失，相逢不易，且行且珍惜"
            mBinding?.tvUnlock?.text = "我再想想"
            mBinding?.tvCancel?.text = "我心已决"
            common_popup_expose("解除挚友关系")
        }
    }

    private fun initListener() {
        mBinding?.tvUnlock?.setOnClickListener {
            // In unlock mode this button starts the unlock request, and otherwise it is the
            // back-out choice that only closes the dialog.
            when (isUnlock) {
                true -> {
                    unLock()
                    sensors_event_popup_click("解锁", "解锁挚友位")
                }
                else -> {
                    dismissAllowingStateLoss()
                    sensors_event_popup_click("我再想想", "解除挚友关系")
                }
            }
        }

        mBinding?.tvCancel?.setOnClickListener {
            when (isUnlock) {
                true -> {
                    dismissAllowingStateLoss()
                    sensors_event_popup_click("再等等", "解锁挚友位")
                }
                else -> {
                    // The dialog stays open until the repository reports success. On error only
                    // the message is shown as a toast.
                    removeRelation()
                    sensors_event_popup_click("我心已决", "解除挚友关系")
                }
            }
        }
    }

    private fun common_popup_expose(item: String) {
        SensorsTracker.trackerInstance.trackCommonPopupExpose(item, "center")
    }

    private fun removeRelation() {
        // category and target_id are passed as stored and may be null. On success the code shows a
        // toast, dismisses the dialog, then calls mListener.
        RelationRepository().updateRelation(context, "relieve", category, targetId = target_id, success = {
            ToastUtils.showToast("已解除挚友关系")
            dismissAllowingStateLoss()
            mListener?.onSuccess()
        }, error = { _, message ->
            ToastUtils.showToast(message)
        })
    }

    private fun sensors_event_popup_click(item: String, title: String) {
        SensorsTracker.trackerInstance.trackPopupClick(item, title)
    }

    private fun unLock() {
        // Runs asynchronously and checks only the HTTP status, not the body. On success it shows a
        // toast and dismisses without calling mListener. Non-2xx responses and transport failures
        // go to ApiClient's handlers, and the dialog stays open.
        ApiClient.getApi().postBosomFriendUnlock("unlock").enqueue(object : Callback<ResponseBaseBean<BosomFriendsGiftBean>> {
            override fun onResponse(call: Call<ResponseBaseBean<BosomFriendsGiftBean>>, response: Response<ResponseBaseBean<BosomFriendsGiftBean>>) {
                if (response.isSuccessful) {
                    ToastUtils.showToast("解锁挚友位成功")
                    dismissAllowingStateLoss()
                } else {
                    ApiClient.handleResponseError(context, response)
                }
            }

            override fun onFailure(call: Call<ResponseBaseBean<BosomFriendsGiftBean>>, t: Throwable) {
                ApiClient.handleRequestFailure(context, "请求失败", t)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host to learn that the relation removal succeeded.
     */
    interface SuccessListener {
        fun onSuccess()
    }
}
