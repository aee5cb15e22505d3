/*
 * Shows a membership screen: a three-column grid of privileges, two optional quota cards with a
 * cost button each, and two payment rows whose choice is passed to a host callback. The host
 * supplies the membership data through setData before the view exists, or through setUpDataData
 * afterwards to refresh the cards. onViewCreated wires the payment rows, reads the stored
 * V3Configuration, fills the cards and builds the grid adapter. The cost buttons compare remaining
 * against total counts and either show a toast or open a NobleVipDialog. setPayType lets the host
 * mark a payment row without triggering the callback.
 */
package com.daltavia.ui.me

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.BaseFragment
import com.daltavia.ui.base.view.ScrollViewWithRecycleView
import com.daltavia.ui.me.adapter.NobleVipAdapter
import com.daltavia.ui.me.bean.NobleVipClientBean
import com.daltavia.ui.me.bean.ProductsNobleVipBean
import com.daltavia.ui.me.view.NobleVipDialog
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.feature.member.noble.PlayType
import me.daltavia.R

/**
 * Describe: 会员fragment
 */
class NobleVipFragment : BaseFragment() {

    private var adapter: NobleVipAdapter? = null
    /**
     * Membership type key passed to NobleVipClientBean.obtainNobleVipIcon, which decides how many
     * leading grid items get the flag set to false.
     */
    private var mNobelVip: String? = null
    private var nobelVip: ProductsNobleVipBean? = null
    /**
     * Holds the angel and no_ban flags that decide whether each quota card is shown. It is also
     * forwarded with every payment choice.
     */
    private var noble: ProductsNobleVipBean.NobleBean? = null
    private var onPlayType: PlayTypeCallback? = null
    private var v3Configuration: V3Configuration? = null
    private var mHandler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    private var nobleVipRoom: Boolean? = false

    override fun getLayoutId() = R.layout.fragment_noble_vip

    override fun initDataAndView() {

    }

    /**
     * The listeners are set before iniData, so payment taps work even if the configuration is
     * missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        iniData()
    }

    private fun initView() {
        mView?.findViewById<RelativeLayout>(R.id.rl_wx)?.setOnClickListener {
            view?.findViewById<ImageView>(R.id.iv_wx_check)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_zfb_check)?.visibility = View.GONE
            // The host receives the noble held at tap time, so a later setUpDataData changes what
            // the next tap sends.
            onPlayType?.onPlay(PlayType.WATCH,noble)

        }

        mView?.findViewById<RelativeLayout>(R.id.rl_zhf)?.setOnClickListener {
            view?.findViewById<ImageView>(R.id.iv_wx_check)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.iv_zfb_check)?.visibility = View.VISIBLE
            onPlayType?.onPlay(PlayType.ALIPLAY,noble)

        }
    }

    /**
     * The adapter is built once here from the config list. setUpDataData later refreshes only the
     * cards, so the grid keeps its first filtering.
     */
    fun iniData() {
        v3Configuration = PrefUtils.getV3Configuration(context)
        upDataView()
        mView?.findViewById<ScrollViewWithRecycleView>(R.id.scrollview_view)?.layoutManager =
            GridLayoutManager(context, 3)
        adapter = NobleVipAdapter(
            nobleVipRoom,
            activity,
            privilegeList(
                v3Configuration?.noble_vip_client?.privilege_list,
                mNobelVip
            )
        )
        mView?.findViewById<ScrollViewWithRecycleView>(R.id.scrollview_view)?.adapter = adapter
        //上菜单按钮
        mView?.findViewById<View>(R.id.noble_top)?.findViewById<TextView>(R.id.tv_cost)
            ?.setOnClickListener {
                // Both counts fall back to 0, so when the quota data is missing the check reads 0
                // >= 0 and shows the toast. For example, surplus 2 and count 3 opens the dialog,
                // while 3 and 3 stops here.
                if (nobelVip?.privilege?.angel?.surplus_count ?: 0 >=
                    nobelVip?.privilege?.angel?.count ?: 0
                ) {
                    ToastUtils.show("无剩余场次")
                    return@setOnClickListener
                }
                context?.let {
                    // The true flag marks the top (angel) card. The bottom card passes false.
                    val nobleVipDialog = context?.let { ctx -> NobleVipDialog(ctx, true) }
                    nobleVipDialog?.show()
                    //神策
                    SensorsTracker.instance.trackClickEvent("天使场加场")
                }
            }
        //底部菜单按钮
        mView?.findViewById<View>(R.id.noble_bottom)?.findViewById<TextView>(R.id.tv_cost)
            ?.setOnClickListener {
                context?.let {
                    // This is the same check as the top card, applied to no_ban. It runs inside
                    // the context check, so nothing happens at all once the fragment is detached.
                    if (nobelVip?.privilege?.no_ban?.surplus_count ?: 0 >=
                        nobelVip?.privilege?.no_ban?.count ?: 0
                    ) {
                        ToastUtils.show("无剩余场次")
                        return@setOnClickListener
                    }
                    val nobleVipDialog = context?.let { ctx -> NobleVipDialog(ctx, false) }
                    nobleVipDialog?.show()
                    //神策
                    SensorsTracker.instance.trackClickEvent("开播卡")
                }

            }
    }

    override fun getDataWithRefresh() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending posts before the reference is dropped, so none of them run after
        // destruction.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //筛选特权列表
    fun privilegeList(
        noble_vip_client: ArrayList<NobleVipClientBean.NobleNameBean>?,
        nobleType: String?
    ): ArrayList<NobleVipClientBean.NobleNameBean>? {
        // Only this entry's privilege_list size is used here, as the cut-off index.
        val noble = NobleVipClientBean.obtainNobleVipIcon(nobleType, context)
        // Items whose position is below the size of the noble's list get can_chat false, and the
        // rest get true. Example: with 4 entries and a 9-item list, indices 0–3 are false and 4–8
        // are true. A null list gives an empty result.
        val mutableList = noble_vip_client?.mapIndexed { index, item ->
            item.copy(
                can_chat = index >= (noble?.privilege_list?.size ?: 0),
            )
        }?.toMutableList() ?: listOf()
        return ArrayList(mutableList)
    }

    /**
     * This only stores the values. Call it before the view is created so that iniData and
     * upDataView read them.
     */
    fun setData(
        nobelVip: ProductsNobleVipBean?,
        noble: ProductsNobleVipBean.NobleBean?,
        mNobelVip: String?,
        nobleVipRoom: Boolean? = false
    ) {
        this.mNobelVip = mNobelVip
        this.noble = noble
        this.nobelVip = nobelVip
        this.nobleVipRoom = nobleVipRoom
    }

    fun setPay(onPlayType: PlayTypeCallback?) {
        this.onPlayType = onPlayType
    }

    /**
     * This changes only the check icons and does not call onPlayType, so host-driven selection
     * does not echo back.
     */
    fun setPayType(playType: PlayType) {
        when (playType) {
            PlayType.WATCH -> {
                mView?.findViewById<ImageView>(R.id.iv_wx_check)?.visibility = View.VISIBLE
                mView?.findViewById<ImageView>(R.id.iv_zfb_check)?.visibility = View.GONE
            }
            PlayType.ALIPLAY -> {
                mView?.findViewById<ImageView>(R.id.iv_wx_check)?.visibility = View.GONE
                mView?.findViewById<ImageView>(R.id.iv_zfb_check)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the same four values as setData and then redraws the quota cards right away.
     */
    fun setUpDataData(
        nobelVip: ProductsNobleVipBean?,
        noble: ProductsNobleVipBean.NobleBean?,
        mNobelVip: String?,
        nobleVipRoom: Boolean? = false
    ) {
        this.nobleVipRoom = nobleVipRoom
        this.mNobelVip = mNobelVip
        this.noble = noble
        this.nobelVip = nobelVip
        this.nobleVipRoom = nobleVipRoom
        upDataView()
    }


    /**
     * Each card is visible only when its noble flag is true and its count is not empty per
     * TextUtils2.isEmptyObject. ll_top is made visible here but never hidden, so it stays shown
     * once either card has appeared.
     */
    fun upDataView() {
        //判断天使场加场是否展示
        if (noble?.angel == true && !TextUtils2.isEmptyObject(nobelVip?.privilege?.angel?.count)) {
            mView?.findViewById<LinearLayout>(R.id.ll_top)?.visibility = View.VISIBLE
            mView?.findViewById<View>(R.id.noble_top)?.visibility = View.VISIBLE
            // The title shows remaining/total, for example surplus 1 and count 3 gives "(1/3)".
            // Missing values show as 0.
            mView?.findViewById<View>(R.id.noble_top)?.findViewById<TextView>(R.id.tv_title_txt)?.text =
                "天使场加场(${nobelVip?.privilege?.angel?.surplus_count ?: 0}/${
                    nobelVip?.privilege?.angel?.count ?: 0
                })"
            mView?.findViewById<View>(R.id.noble_top)?.findViewById<TextView>(R.id.tv_left)?.text =
                "每个月可以给红娘/月老增加${nobelVip?.privilege?.angel?.count ?: 0}场天使场"
        } else {
            mView?.findViewById<View>(R.id.noble_top)?.visibility = View.GONE
        }
        //判断开播卡是否展示
        if (noble?.no_ban == true && !TextUtils2.isEmptyObject(nobelVip?.privilege?.no_ban?.count)
        ) {
            mView?.findViewById<LinearLayout>(R.id.ll_top)?.visibility = View.VISIBLE
            mView?.findViewById<View>(R.id.noble_bottom)?.visibility = View.VISIBLE
            mView?.findViewById<View>(R.id.noble_bottom)
                ?.findViewById<TextView>(R.id.tv_title_txt)?.text =
                "开播卡(${nobelVip?.privilege?.no_ban?.surplus_count ?: 0}/${
                    nobelVip?.privilege?.no_ban?.count ?: 0
                })"
            mView?.findViewById<View>(R.id.noble_bottom)?.findViewById<TextView>(R.id.tv_left)?.text =
                "每个月有${nobelVip?.privilege?.no_ban?.count ?: 0}次机会给红娘/月老解封账号"
        } else {
            mView?.findViewById<View>(R.id.noble_bottom)?.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host to receive the chosen payment type together with the current noble.
     */
    interface PlayTypeCallback {
        fun onPlay(playType: PlayType, noble: ProductsNobleVipBean.NobleBean?)
    }

}
