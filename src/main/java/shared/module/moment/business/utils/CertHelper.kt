package shared.module.moment.business.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.feature.moment.common.bean.MomentV3Configuration

/** The official-account mark of a moment's author. */
object CertHelper {
    /**
     * Shows [certView] when [member] is an official account in [configuration] (its police_mark);
     * an official account's description, when it has one, replaces the text of [descView].
     */
    @JvmStatic
    fun showCertification(
        configuration: MomentV3Configuration?,
        certView: ImageView?,
        member: BaseMemberBean?,
        descView: TextView?
    ) {
        val official = member?.id?.let { configuration?.police_mark?.get(it) }
        certView?.visibility = if (official != null) View.VISIBLE else View.GONE
        val desc = official?.desc
        if (!desc.isNullOrEmpty()) descView?.text = desc
    }
}
