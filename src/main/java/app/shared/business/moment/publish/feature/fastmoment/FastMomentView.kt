package app.shared.business.moment.publish.feature.fastmoment

import androidx.annotation.StringRes
import com.daltavia.feature.moment.common.bean.Song

/** The fast moment dialog as its presenter drives it. */
interface FastMomentView {
    /** Shows [progress] percent in the text [resId]. */
    fun setLoadingProgress(@StringRes resId: Int, progress: Int)

    fun setLoadingProgress(progress: String)

    /** [loadingType] 1 is the full loading view, any other the small spinner. */
    fun setLoadingVisibility(visibility: Int, loadingType: Int)

    /** 1 starts the spinner, 2 hides it, 3 cancels it. */
    fun setLoadRotateAnimation(anim: Int)

    /** Applies [song] (already downloaded) to the timeline; true when it is a new song. */
    fun setMusicWithChecked(song: Song?): Boolean
}
