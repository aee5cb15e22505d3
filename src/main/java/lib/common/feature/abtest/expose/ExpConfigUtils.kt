package lib.common.feature.abtest.expose

import android.content.Context
import app.abtest.AbTestManager

/** The exposure-report experiment of the visitor records: group A, B or C (B when the experiment is unknown). */
object ExpConfigUtils {

    private const val VISITOR_EXPOSE_EXP = "visitor_record_expose"

    @JvmStatic
    fun getExp(context: Context?): String = AbTestManager.getGroupName(VISITOR_EXPOSE_EXP, "B") ?: "B"

    /** The same experiment as the looked-again list reads it (A: pages of [pageSize], B: each page sorted by looks). */
    @JvmStatic
    fun getExposeLookExp(context: Context?): String = getExp(context)

    /** The page size group A's looked-again list asks for (assumed: twice the list's usual 10). */
    @JvmStatic
    fun pageSize(): Int = 20
}
