package com.daltavia.ui.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.feature.config.cache.AppConfigCache
import me.daltavia.R

/**
 * The VIP auto-renewal page of the VIP centre: until when the VIP runs (the "pref_vip_expire_time" extra the centre
 * passes on) and the auto-renewal agreement, opened in the app's web page.
 */
class AutoRenewalManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_renewal_manager)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val expireTime = intent?.getStringExtra("pref_vip_expire_time")
        findViewById<TextView>(R.id.tv_vip_expire_time).apply {
            text = if (expireTime.isNullOrEmpty()) "" else "会员有效期至 $expireTime"
            visibility = if (expireTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val protocolUrl = AppConfigCache.getAutoRenewalProtocolUrl()
        findViewById<TextView>(R.id.tv_auto_renewal_protocol).apply {
            visibility = if (protocolUrl.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                // The web page screen is named, not referenced, as PageRouter opens it with the url extra.
                startActivity(Intent().setClassName(this@AutoRenewalManagerActivity, WEB_PAGE).putExtra("url", protocolUrl))
            }
        }
    }

    private companion object {
        const val WEB_PAGE = "com.daltavia.ui.webview.DetailWebViewActivity"
    }
}
