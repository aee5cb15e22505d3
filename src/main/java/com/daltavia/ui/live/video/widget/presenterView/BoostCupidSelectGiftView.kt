/*
 * Shows a grid of gifts loaded from the network and reports the user's pick to a registered
 * callback. `bind` stores the view binding, wires the finish and back buttons, then requests the
 * gift list. On a successful, non-empty reply it builds a three-column adapter, shows the panel
 * and sets `detailStatus` to `SelectGift`. Both buttons end in `dismissWithGift`, which hides the
 * panel, clears `detailStatus` and forwards the gift, or null for back, to the callback set
 * through `setGiftSelectCallback`.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.network.api.ApiClient
import app.media.file.ActivityUtils
import app.common.feature.gift.model.SceneType
import common.lib.ui.gift.callback.GiftSelectListener as GiftClickListener
import app.network.api.getGifts
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.video.adapter.BoostCupidSelectGiftAdapter
import me.daltavia.databinding.LayoutBoostCupidSubmitBoardBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BoostCupidSelectGiftView {
    private var adapter: BoostCupidSelectGiftAdapter? = null
    private var binding: LayoutBoostCupidSubmitBoardBinding? = null
    /**
     * `SelectGift` while the panel is open and null after any dismiss, so callers can read it to
     * tell whether the picker is showing.
     */
    var detailStatus: BoostCupidDetailView.DetailTarget? = null
    /**
     * If no callback has been set when a button is tapped, the dismiss still hides the panel but
     * the result goes nowhere.
     */
    private var listener: GiftSelectCallback? = null

    /**
     * 关闭并返回已选礼物
     */
    fun dismissWithGift(gift: Gift?) {
        AppMethodBeat.i(285684)
        binding?.rlSelectGift?.visibility = View.GONE
        detailStatus = null
        listener?.onGiftSelected(gift)
        AppMethodBeat.o(285684)
    }

    fun bind(binding: LayoutBoostCupidSubmitBoardBinding?, context: Context) {
        AppMethodBeat.i(285685)
        this.binding = binding
        binding?.tvFinishSelectGift?.setOnClickListener {
            // Tapping finish before the list has loaded, or before any gift is chosen, does
            // nothing because the adapter or its selection is still null.
            if (adapter?.selectedGift != null) {
                dismissWithGift(adapter?.selectedGift)
            }
        }
        binding?.ivBack?.setOnClickListener { dismissWithGift(null) }
        ApiClient.getDefault().getGifts(SceneType.BOOST_GIFTS.value, "", 0, "", "")
            .enqueue(object : Callback<GiftResponse> {
                override fun onResponse(call: Call<GiftResponse>, response: Response<GiftResponse>?) {
                    AppMethodBeat.i(285683)
                    // 页面可能已销毁，先校验 context
                    if (!ActivityUtils.isContextValid(context)) {
                        AppMethodBeat.o(285683)
                        return
                    }

                    if (response?.isSuccessful == true) {
                        val list = response.body()!!.gift
                        // A null or empty list leaves the panel hidden and `detailStatus`
                        // unchanged, and shows no error.
                        if (!list.isNullOrEmpty()) {
                            // Each load resets the finish button to its unselected drawable; the
                            // adapter callback below swaps it once a gift is tapped.
                            binding?.tvFinishSelectGift?.setBackgroundResource(R.drawable.shape_boost_cupid_select_gift_fail)
                            binding?.rvBoostCupidSelectGift?.layoutManager = GridLayoutManager(context, 3)
                            // Every successful load replaces the adapter, so any earlier selection
                            // is dropped.
                            adapter = BoostCupidSelectGiftAdapter(context, list, object : GiftClickListener {
                                override fun onGiftSelected(selectedGift: Gift?) {
                                    AppMethodBeat.i(285681)
                                    binding?.tvFinishSelectGift?.setBackgroundResource(R.drawable.shape_boost_cupid_select_gift_ok_pressed)
                                    AppMethodBeat.o(285681)
                                }
                            })
                            binding?.rvBoostCupidSelectGift?.adapter = adapter
                            binding?.rlSelectGift?.visibility = View.VISIBLE
                            updateDetailStatus(BoostCupidDetailView.DetailTarget.SelectGift)
                        }
                    } else {
                        // A non-2xx reply is handed to the shared error handler and the panel
                        // stays as it was.
                        ApiClient.handleErrorResponse(context, response)
                    }
                    AppMethodBeat.o(285683)
                }

                override fun onFailure(call: Call<GiftResponse>, t: Throwable) {
                    AppMethodBeat.i(285682)
                    ApiClient.handleFailure(context, "请求失败：", t)
                    AppMethodBeat.o(285682)
                }
            })
        AppMethodBeat.o(285685)
    }

    fun setGiftSelectCallback(callback: GiftSelectCallback?) {
        listener = callback
    }

    fun updateDetailStatus(status: BoostCupidDetailView.DetailTarget?) {
        detailStatus = status
    }

    interface GiftSelectCallback {
        fun onGiftSelected(gift: Gift?)
    }
}
