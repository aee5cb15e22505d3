package com.daltavia.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import me.daltavia.R

/** The member's wallet: its bill details and the withdrawal screen. */
class MyWalletActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        findViewById<TextView>(R.id.tv_wallet_bill).setOnClickListener {
            startActivity(Intent(this, BillDetailActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_wallet_withdraw).setOnClickListener {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }
    }
}
