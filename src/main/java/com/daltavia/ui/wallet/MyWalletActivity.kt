package com.daltavia.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The member's wallet: the ways to their bills, withdrawing and its rules. */
class MyWalletActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (resources.displayMetrics.density * 16).toInt()
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        for ((title, page) in listOf(
            "账单明细" to BillDetailActivity::class.java,
            "提现" to WithdrawActivity::class.java,
            "提现说明" to WithdrawExplainActivity::class.java
        )) {
            list.addView(TextView(this).apply {
                text = title
                textSize = 16f
                setPadding(0, pad, 0, pad)
                setOnClickListener { startActivity(Intent(this@MyWalletActivity, page)) }
            })
        }
        setContentView(list)
        title = "我的钱包"
    }
}
