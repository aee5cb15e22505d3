package com.daltavia.market.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.obrovan.yueai.R

/**
 * Asks the member to rate the app: "rate" opens the app's page in the app market [marketPackage]
 * (the store the server names), "later" closes the prompt.
 */
class MarketPraiseDialog(private val activity: Activity, private val marketPackage: String?) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Twenty density-independent pixels in pixels; at density 3 this is 60 px, used around the
        // column and above the rate button, with half of it (30 px) above the later button.
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        root.addView(TextView(context).apply {
            setText(R.string.market_praise_content)
            setTextColor(0xFF333333.toInt())
            gravity = Gravity.CENTER
        })
        root.addView(TextView(context).apply {
            id = R.id.market_praise_rate
            setText(R.string.market_praise_rate)
            setTextColor(0xFFFF5A7E.toInt())
            gravity = Gravity.CENTER
            setPadding(0, pad, 0, 0)
            setOnClickListener { openMarket() }
        })
        root.addView(TextView(context).apply {
            id = R.id.market_praise_later
            setText(R.string.market_praise_later)
            setTextColor(0xFF999999.toInt())
            gravity = Gravity.CENTER
            setPadding(0, pad / 2, 0, 0)
            setOnClickListener { dismiss() }
        })
        setContentView(root)
    }

    private fun openMarket() {
        // The link names this app's own package id; marketPackage only chooses which store opens
        // it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With a null or empty marketPackage, any installed app that handles market links may take
        // the intent.
        if (!marketPackage.isNullOrEmpty()) intent.setPackage(marketPackage)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The named market is not installed: no page to open.
        }
        // Runs whether or not a market opened, so the prompt closes either way.
        dismiss()
    }
}
