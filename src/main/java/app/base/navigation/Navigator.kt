package app.base.navigation

import android.content.Context
import app.core.module.router.ArouterHelper
import com.daltavia.ui.me.bean.V2Member

/** Opens pages that several screens share. */
object Navigator {

    /** Opens the report page about [member]; [source] says from where (e.g. "3": a chat), [sourceId] what is reported. */
    @JvmStatic
    fun startReportActivity(context: Context?, member: V2Member?, source: String?, sourceId: String?) {
        ArouterHelper.build("/report/center")
            .withString("member_id", member?.id)
            .withString("report_source", source)
            .withString("report_source_id", sourceId)
            .navigate(context)
    }
}
