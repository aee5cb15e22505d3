/*
 * Shows one month's daily sessions. The title is the month, and the list is filled from a single
 * request for that month; when the request fails, a toast is shown instead.
 */
package com.daltavia.ui.wallet

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.api.ApiClient
import com.daltavia.ui.wallet.adapter.PlayDetailsAdapter
import com.daltavia.ui.wallet.model.PlayDetail
import kotlinx.android.synthetic.main.activity_play_details.*
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The day-by-day live sessions of one month (extra "month"), opened from a month row of
 * PlayDetailsActivity; the rows show their dates.
 */
class EverydayDetailsActivity : AppCompatActivity() {
    /**
     * Kept because inside the Callback object below, this refers to the Callback, not the
     * activity.
     */
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_details)
        mContext = this
        val month = intent.getStringExtra("month")
        ivBack.setOnClickListener { finish() }
        // Without a month extra the title falls back to a fixed heading, and the request is still
        // made with a null month.
        tvTitle.text = month ?: "红娘开播详情"
        rvPlayDetail.layoutManager = LinearLayoutManager(this)
        ApiClient.getApi().getCupidEverydayPlayDetails(month).enqueue(object : Callback<List<PlayDetail>> {
            override fun onFailure(call: Call<List<PlayDetail>>, t: Throwable) {
                ApiClient.showFailureToast(mContext, "请求失败", t)
            }

            override fun onResponse(call: Call<List<PlayDetail>>, response: Response<List<PlayDetail>>) {
                val body = response.body()
                // An error status and an empty body both count as errors. Until a list arrives the
                // view has no adapter and shows nothing.
                if (response.isSuccessful && body != null) {
                    rvPlayDetail.adapter = PlayDetailsAdapter(mContext, body, true)
                } else {
                    ApiClient.showErrorToast(mContext, response)
                }
            }
        })
    }
}
