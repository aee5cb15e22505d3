package com.daltavia.ui.packets

import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.ui.packets.bean.RosePacketDetail
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The rose packet endpoint: who opened packet [packetId] and what each got. */
interface RosePacketApi {
    @GET("v3/rose_packets/{packet_id}")
    fun fetchRosePacketDetail(@Path("packet_id") packetId: String?): Call<RosePacketDetail>
}

fun ApiService.fetchRosePacketDetail(packetId: String?): Call<RosePacketDetail> =
    ApiFactory.instance.create(RosePacketApi::class.java).fetchRosePacketDetail(packetId)
