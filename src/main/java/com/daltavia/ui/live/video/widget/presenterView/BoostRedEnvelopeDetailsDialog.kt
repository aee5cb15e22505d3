/*
 * A dialog that lists who received what from one boost red package. initDataAndView sets up the
 * list, the close button and the loading indicator, then sends an asynchronous request for the
 * package id. The response hides the loading indicator and hands the body to updateData; an error
 * response goes to ApiClient's error handler instead. updateData builds a new
 * BoostRedEnvelopeDetailsAdapter over the returned list and attaches it, and each row shows the
 * reward image, nickname and count.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.image.loader.ImageUtils
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import com.obrovan.yueai.R
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.BoostRedPackageCheckBean
import com.daltavia.ui.live.video.bean.BoostRedPackageLotteryListBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.Loading
import me.daltavia.databinding.RvRedEnvelopeDetailsItemBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BoostRedEnvelopeDetailsDialog(mContext: Context, val redpackage_id: String?) : UiKitBaseDialog(mContext, R.style.Theme_BaseDialog) {

    private var currentMember: CurrentMember? = null

    private var rewardList: ArrayList<BoostRedPackageCheckBean>? = null

    private var redEnvelopeDetails: BoostRedEnvelopeDetailsAdapter? = null

    var mContext: Context = mContext

    override fun getLayoutId(): Int {
        return R.layout.daltavia_dialog_red_envelope_details
    }

    override fun initDataAndView() {
        currentMember = ExtCurrentMember.mine(mContext)
        // The layout manager is set here, before any adapter exists; the adapter is attached only
        // once data arrives.
        val lotteryReward: RecyclerView = findViewById(me.daltavia.R.id.recycle_red_envelop)
        lotteryReward.layoutManager = LinearLayoutManager(mContext)

        val close: ImageView? = findViewById(me.daltavia.R.id.iv_delete)
        close?.setOnClickListener {
            dismiss()
        }

        val loading: Loading? = findViewById(me.daltavia.R.id.red_loading)
        loading?.show()


        ApiClient.getApi().getAllBoostRedPackageList(redpackage_id).enqueue(object : Callback<BoostRedPackageLotteryListBean> {
            override fun onResponse(call: Call<BoostRedPackageLotteryListBean>, response: Response<BoostRedPackageLotteryListBean>) {
                // The callback can arrive after the screen is gone, so an invalid context stops it
                // before any view is touched.
                if (!ActivityUtils.isContextValid(mContext)) {
                    return
                }
                findViewById<Loading>(me.daltavia.R.id.red_loading).hide()
                if (response.isSuccessful) {
                    // A null body still reaches updateData, which then attaches no adapter and
                    // leaves the list empty.
                    updateData(response.body())
                } else {
                    ApiClient.handleErrorResponse(mContext, response)
                }
            }

            override fun onFailure(call: Call<BoostRedPackageLotteryListBean>, t: Throwable) {
                findViewById<Loading>(me.daltavia.R.id.red_loading).hide()
            }
        })
    }


    class BoostRedEnvelopeDetailsAdapter(
            var mContext: Context,
            var packageList: ArrayList<BoostRedPackageCheckBean>?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // A null list shows no rows.
            return if (packageList != null) packageList!!.size else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because createHolder is the only source of holders in this adapter.
            bindHolder(holder as BoostRedEnvelopeDetailsAdapterHolder, position)
        }

        fun createHolder(parent: ViewGroup, viewType: Int): BoostRedEnvelopeDetailsAdapterHolder {
            // Passing false leaves attaching the row to the RecyclerView itself.
            val binding: RvRedEnvelopeDetailsItemBinding = DataBindingUtil.inflate<RvRedEnvelopeDetailsItemBinding>(LayoutInflater.from(mContext), R.layout.rv_red_envelope_details_item, parent, false)!!
            return BoostRedEnvelopeDetailsAdapterHolder(binding)
        }

        fun bindHolder(holder: BoostRedEnvelopeDetailsAdapterHolder, position: Int) {
            val packageBean: BoostRedPackageCheckBean? = packageList?.get(position)
            if (null != packageBean) {
                ImageUtils.loadImage(holder.roseIcon, packageBean.reward_image)
                holder.nameView?.text = packageBean.nick_name
                // A reward_count of 3 shows as x3.
                holder.roseCountView?.text = "x${packageBean.reward_count}"
            }
        }
    }


    override fun setUiBeforShow() {
        setBackgroundColor(Color.TRANSPARENT)
        setAnimationType(1)
        setBackgroundTransparent(true)
    }

    fun updateData(packageList: BoostRedPackageLotteryListBean?) {
        if (null != packageList) {
            rewardList = packageList.boost_redpackage_list
            // Each response gets a new adapter instead of updating the old one, so any previous
            // rows are dropped.
            redEnvelopeDetails = BoostRedEnvelopeDetailsAdapter(mContext, rewardList)
            val redEnvelope: RecyclerView? = findViewById(me.daltavia.R.id.recycle_red_envelop)
            redEnvelope?.adapter = redEnvelopeDetails
        }
        // The dialog event is tracked on every successful response, including one with a null
        // body.
        SensorsTracker.trackDialogEvent("红包详情", "center")
    }

}
