package core.common.ui.live.group.utils

import android.content.Context
import androidx.core.os.bundleOf
import app.core.navigation.module.fragment.RouteHelper
import app.core.navigation.module.fragment.RouteParams
import com.daltavia.ui.message.fragment.MySmallTeamListFragment

/** Entrances to the small team pages. */
object SmallTeamUtils {

    /** Opens the viewer's small team list full screen; [source] and [scene] say where from (its arguments "source", "scene"). */
    @JvmStatic
    fun showSmallTeamList(context: Context?, source: String?, scene: String?) {
        RouteHelper.startFragment(context, MySmallTeamListFragment::class.java, bundleOf("source" to source, "scene" to scene), RouteParams(fullScreen = true))
    }
}
