package lib.common.feature.abtest.expose

import android.content.Context
import app.abtest.AbTestManager

/** The exposure-report experiment of the visitor records: group A, B or C (B when the experiment is unknown). */
object ExpConfigUtils {

    private const val VISITOR_EXPOSE_EXP = "visitor_record_expose"

    @JvmStatic
    fun getExp(context: Context?): String = AbTestManager.getGroupName(VISITOR_EXPOSE_EXP, "B") ?: "B"
}
