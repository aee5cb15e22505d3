package com.daltavia.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.feature.wallet.format.MoneyFormatter
import app.network.api.ApiClient
import com.daltavia.ui.wallet.model.Bill
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The member's wallet: its balance, what may be withdrawn, its bill details and the withdrawal screen. */
class MyWalletActivity : AppCompatActivity() {
    /** What may be withdrawn (in fen) as the wallet last said; the withdrawal screen previews it. */
    private var avaliable = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        findViewById<TextView>(R.id.tv_wallet_bill).setOnClickListener {
            startActivity(Intent(this, BillDetailActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_wallet_withdraw).setOnClickListener {
            startActivity(Intent(this, WithdrawActivity::class.java).putExtra("avaliable_cash", avaliable))
        }
    }

    /** The wallet is asked for each time the page shows, so a withdrawal made meanwhile is seen. */
    override fun onResume() {
        super.onResume()
        ApiClient.getApi().getWallet().enqueue(object : Callback<Bill> {
            override fun onResponse(call: Call<Bill>, response: Response<Bill>) {
                val bill = response.body()
                if (!response.isSuccessful || bill == null) {
                    ApiClient.showErrorResponse(this@MyWalletActivity, response)
                    return
                }
                avaliable = bill.avaliable
                findViewById<TextView>(R.id.tv_wallet_money).text = MoneyFormatter.format(bill.money)
                findViewById<TextView>(R.id.tv_wallet_avaliable).text =
                    getString(R.string.wallet_avaliable, MoneyFormatter.format(bill.avaliable))
                findViewById<TextView>(R.id.tv_wallet_today_incomes).text =
                    getString(R.string.wallet_today_incomes, MoneyFormatter.format(bill.today_incomes))
            }

            override fun onFailure(call: Call<Bill>, t: Throwable) {
                ApiClient.showFailureMessage(this@MyWalletActivity, "请求失败", t)
            }
        })
    }
}
