package com.daltavia.ui.live.video.widget.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.pk_live.dialog.BaseBottomDialogFragment
import com.daltavia.ui.me.bean.VideoGiftWallBean
import me.daltavia.databinding.DialogVideoGiftWallLayoutBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A member's gift wall in the live rooms: how many of the wall's gifts the member has lit up and
 * how many are still dark. [targetId] is the member, [pageFrom] the page that opened it.
 */
class VideoGiftWallDialog(private val targetId: String?, private val pageFrom: String?) : BaseBottomDialogFragment() {

    interface GiftWallApi {
        @GET("v3/members/{member_id}/gift_wall")
        fun getGiftWall(@Path("member_id") memberId: String?, @Query("source") source: String?): Call<VideoGiftWallBean>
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
        ApiFactory.create(GiftWallApi::class.java).getGiftWall(targetId, pageFrom)
            .enqueue(object : Callback<VideoGiftWallBean> {
                override fun onResponse(call: Call<VideoGiftWallBean>, response: Response<VideoGiftWallBean>) {
                    if (response.isSuccessful) showWall(response.body())
                }

                override fun onFailure(call: Call<VideoGiftWallBean>, t: Throwable) {}
            })
    }

    /** Shows the counts of lit and dark gifts ([wall] null: none yet). */
    private fun showWall(wall: VideoGiftWallBean?) {
        val b = binding ?: return
        b.tvLightUp.text = "已点亮(${wall?.light_on?.size ?: 0})"
        b.tvUnLightUp.text = "未点亮(${wall?.light_off?.size ?: 0})"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
