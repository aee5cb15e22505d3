package com.daltavia.ui.live.video.widget.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.network.factory.ApiFactory
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.live.pk_live.dialog.BaseBottomDialogFragment
import com.daltavia.ui.live.video.adapter.VideoGiftWallAdapter
import com.daltavia.ui.me.bean.VideoGiftWallBean
import me.daltavia.databinding.DialogVideoGiftWallLayoutBinding
import modules.shared.base.common.request.enqueue
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A member's gift wall in the live rooms: the gift sets, the gifts the member has lit up and those
 * still dark, with their counts. [targetId] is the member, [pageFrom] the page that opened it.
 */
class VideoGiftWallDialog(private val targetId: String?, private val pageFrom: String?) : BaseBottomDialogFragment() {

    interface GiftWallApi {
        @GET("v3/members/{member_id}/gift_wall")
        fun getGiftWall(@Path("member_id") memberId: String?, @Query("source") source: String?): Call<ResponseBaseBean<VideoGiftWallBean>>
    }

    private var binding: DialogVideoGiftWallLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = DialogVideoGiftWallLayoutBinding.inflate(inflater, container, false)
        binding = b
        b.ivBack.setOnClickListener { dismiss() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showWall(null)
        ApiFactory.create(GiftWallApi::class.java).getGiftWall(targetId, pageFrom).enqueue(false) {
            onSuccess { _, wall -> showWall(wall) }
            onApiError(GiftWallApiErrorHandler)
            onError(GiftWallFailureHandler)
        }
    }

    /** Shows the gift sets, the lit and dark gifts and their counts ([wall] null: none yet). */
    private fun showWall(wall: VideoGiftWallBean?) {
        val b = binding ?: return
        b.tvLightUp.text = "已点亮(${wall?.light_on?.size ?: 0})"
        b.tvUnLightUp.text = "未点亮(${wall?.light_off?.size ?: 0})"
        b.rvGiftSet.adapter = VideoGiftWallAdapter(b.root.context, wall?.group ?: ArrayList())
        b.rvGiftLightUp.adapter = VideoGiftWallAdapter(b.root.context, wall?.light_on ?: ArrayList())
        b.rvGiftUnLightUp.adapter = VideoGiftWallAdapter(b.root.context, wall?.light_off ?: ArrayList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
