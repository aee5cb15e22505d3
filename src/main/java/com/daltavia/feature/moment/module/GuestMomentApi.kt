package com.daltavia.feature.moment.module

import com.daltavia.feature.moment.common.bean.RecommendMoment
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The moments a guest (not logged in) may browse. */
interface GuestMomentApi {
    /** Page [page] (from 1) of the recommended moments, of members of [preferGender]; they come in moment_list. */
    @GET("v3/guest/moments")
    fun getRecommendMoments(
        @Query("prefer_gender") preferGender: Int,
        @Query("page") page: Int
    ): Observable<RecommendMoment>
}
