/*
 * Opens the ad's URL through the router's /webview route on click, passing page_url and
 * appbar_type 0; the clicked view is not used.
 */
package com.daltavia.business.moment.publish.ui.publish

import android.view.View
import app.core.module.router.ArouterHelper
import com.daltavia.feature.moment.common.bean.MomentV3Configuration

class AdClickListener(private val adData: MomentV3Configuration.AdBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        ArouterHelper.build("/webview")
            .apply {
                withParam("page_url", adData.url.toString())
                withParam("appbar_type", 0)
            }
            .navigate()
    }
}
