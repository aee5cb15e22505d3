/*
 * Builds an H5 page URL from the cached base URL when a click passes the no-double-click filter,
 * opens it, and logs the bean fields with the URL. The bean and context are fixed at construction,
 * so each click sends the same rank data. The time parameter is taken fresh on every click.
 */
package com.daltavia.ui.live.audio.seven.manager

import android.content.Context
import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean
import app.core.feature.config.cache.AppConfigCache
import app.core.util.Logger2
import app.util.PageRouter

class GravitationRankTagClickListener(
    private val gravitationRankBean: GravitationRankBean,
    private val ctx: Context?
) : NoDoubleClickListener() {

    override fun onNoDoubleClick(view: View?) {
        AppMethodBeat.i(269450)
        // The calls are nested, so the innermost runs first: time is appended to the base URL
        // first, then rank and costCount, and rankName is appended last.
        val path = PageRouter.appendQueryParam(
            PageRouter.appendQueryParam(
                PageRouter.appendQueryParam(
                    PageRouter.appendQueryParam(
                        AppConfigCache.getH5BaseUrl(),
                        "time",
                        System.currentTimeMillis().toString() + ""
                    ), "rank",
                    gravitationRankBean.rank.toString() + ""
                ), "costCount",
                gravitationRankBean.cost_rose_count.toString()
            ), "rankName",
            gravitationRankBean.rank_name
        )
        // The page opens only when appendQueryParam returns a non-null path. The log below runs
        // either way, so a null path still shows up there.
        if (path != null) {
            PageRouter.openH5Page(ctx, path, -1)
        }

        Logger2.d(
            TAG,
            "setOnGravitationRankTagClick , setOnClickListener " +
                    ",rank = ${gravitationRankBean.rank}" +
                    ", rank_name = ${gravitationRankBean.rank_name}" +
                    ", rose_count = ${gravitationRankBean.cost_rose_count}" +
                    " , path = $path")
        AppMethodBeat.o(269450)
    }

    companion object {
        private const val TAG = "GravitaionPresenter"
    }
}
