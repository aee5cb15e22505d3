/*
 * Fetches theme records from the API, downloads their images and writes the first record into the
 * shared ThemeControlData. requestThemes notifies the listener and enqueues the request, then
 * hands a non-empty body to prepareThemeAssets, which applies the theme once every image download
 * has succeeded. requestProfileThemes only prefetches images. refreshTheme clears the shared data
 * and requests again for the stored targetId. As a lifecycle observer, the manager refreshes on
 * start when the global theme id differs from the one it last applied.
 */
package com.daltavia.ui.member_detail.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.download.task.DownloadTask
import app.module.base.download.FileDownloader
import app.network.api.ApiClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.member_detail.model.ThemeControlData
import com.daltavia.ui.member_detail.model.ThemeData
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 主题管理类。集中处理主题逻辑
 * 主要提供两种能力：
 * 1. 请求数据：[requestThemes]、[requestProfileThemes]
 * 2. 刷新数据：[refreshTheme]
 */
class ThemeManager : LifecycleObserver {

    // 监听者，用于处理外部逻辑
    private var requestListener: ThemeRequestListener? = null

    // 主题 id
    private var themeId = 0

    /**
     * 外部进行远程请求，传入针对的 targetId
     *
     * @see refreshTheme
     */
    private var targetId: String? = null

    /**
     * 准备主题资源
     *
     * Note:
     * - 背景、页面主题色均使用数据中的第一条数据
     * - 资源全部下载完成后才应用主题
     */
    private fun prepareThemeAssets(data: ArrayList<ThemeData>) {
        AppMethodBeat.i(292365)
        val bitmapUrlList = ArrayList<String>()
        val jsonUrlList = ArrayList<String>()
        val bitmapTypeList = ArrayList<String>()
        val jsonTypeList = ArrayList<String>()
        // 取第一条数据作为主题使用
        val theme = data[0]
        // Each present URL goes into both the bitmap list and the json list, paired with a primary
        // and a secondary type entry respectively.
        theme.home_bg_url?.let { bitmapUrlList.add(it) }
        theme.home_bg_url?.let { jsonUrlList.add(it) }
        bitmapTypeList.add(FileDownloader.PRIMARY_TYPE)
        jsonTypeList.add(FileDownloader.SECONDARY_TYPE)
        theme.mk_friend_bg_url?.let { bitmapUrlList.add(it) }
        theme.mk_friend_bg_url?.let { jsonUrlList.add(it) }
        bitmapTypeList.add(FileDownloader.PRIMARY_TYPE)
        jsonTypeList.add(FileDownloader.SECONDARY_TYPE)
        // Applies the first theme record once all of its pictures are on the device.
        fun applyTheme() {
            ThemeControlData.apply {
                home_back_url = theme.home_bg_url
                home_once_svga_url = theme.once_svga_url
                home_loop_svga_url = theme.circle_svga_url
                monologue_back_url = theme.mk_friend_bg_url
                theme_id = theme.skin_id ?: 0
            }
            // Remembering the applied id lets onManagerStart tell whether the global theme has
            // changed since.
            themeId = theme.skin_id ?: 0
            // 字体颜色
            if (ThemeControlData.checkIsValidColor(theme.color)) {
                ThemeControlData.textColor = theme.color!!.trim()
            }
            // 详情页标签组件背景色
            if (ThemeControlData.checkIsValidColor(theme.profile_font_color)) {
                ThemeControlData.home_tag_back_color = theme.profile_font_color!!.trim()
            }
            // 动态组件背景色
            if (ThemeControlData.checkIsValidColor(theme.moment_bg_color)) {
                ThemeControlData.moment_item_bg_color = theme.moment_bg_color!!
            }
            // The listener hears of success only after all the shared fields above are set.
            requestListener?.onThemeApplied()
        }
        // With no URL to fetch, the theme is applied at once, and the trace exit must run before
        // returning.
        if (bitmapUrlList.isEmpty()) {
            applyTheme()
            AppMethodBeat.o(292365)
            return
        }
        val downloader = FileDownloader()
        // This counter is shared by all success callbacks of this download, and the theme is
        // applied on the success that brings it up to the number of URLs; with two URLs, the
        // second success applies it.
        var progress = 0
        downloader.download(bitmapUrlList, bitmapTypeList, jsonUrlList, jsonTypeList, false,
            object : FileDownloader.Callback() {
                override fun onSuccess(task: DownloadTask?, url: String?, file: File) {
                    AppMethodBeat.i(292357)
                    // If a URL is missing, the target shrinks (e.g. 1). If no URL exists, the
                    // theme is applied before any download starts.
                    if (++progress == bitmapUrlList.size) {
                        applyTheme()
                    }
                    AppMethodBeat.o(292357)
                }

                override fun onFailed(
                    task: DownloadTask?,
                    url: String?,
                    errorCode: Int,
                    error: Throwable?
                ) {
                    AppMethodBeat.i(292358)
                    // A failed download reports failure to the listener, and this path does not
                    // apply the theme.
                    requestListener?.onRequestFailed()
                    AppMethodBeat.o(292358)
                }
            })
        AppMethodBeat.o(292365)
    }

    /**
     * 预先下载资源
     *
     * Note:
     * - 前半部分：每个主题的 home_bg_url
     * - 后半部分：每个主题的 mk_friend_bg_url
     */
    private fun prepareCyclicAssets(data: ArrayList<ThemeData>) {
        AppMethodBeat.i(292366)
        val bitmapUrlList = ArrayList<String>()
        val jsonUrlList = ArrayList<String>()
        val bitmapTypeList = ArrayList<String>()
        val jsonTypeList = ArrayList<String>()
        // The loop runs twice the record count. With three records, indices 0 to 2 add each
        // record's home_bg_url, and indices 3 to 5 use 3 % 3, 4 % 3 and 5 % 3 to add each record's
        // mk_friend_bg_url.
        repeat(2 * data.size) {
            if (it < data.size) {
                val item = data[it]
                item.home_bg_url?.let { url -> bitmapUrlList.add(url) }
                item.home_bg_url?.let { url -> jsonUrlList.add(url) }
            } else {
                val item = data[it % data.size]
                item.mk_friend_bg_url?.let { url -> bitmapUrlList.add(url) }
                item.mk_friend_bg_url?.let { url -> jsonUrlList.add(url) }
            }
            // Type entries are added on every pass, even when the record's URL is null.
            bitmapTypeList.add(FileDownloader.PRIMARY_TYPE)
            jsonTypeList.add(FileDownloader.SECONDARY_TYPE)
        }
        val downloader = FileDownloader()
        // Nothing is applied or reported to the listener here; the callback leaves the finished
        // files as they are.
        downloader.download(bitmapUrlList, bitmapTypeList, jsonUrlList, jsonTypeList, false,
            ThemeFileDownloadCallback())
        AppMethodBeat.o(292366)
    }

    /**
     * 请求主题数据并准备主题资源
     */
    fun requestThemes(themeList: ArrayList<String>) {
        AppMethodBeat.i(292367)
        // With the default listener, this clears the shared theme data before the request goes
        // out.
        requestListener?.onRequestStarted()
        ApiClient.getInstance().requestRoomThemes(themeList).enqueue(object : Callback<ArrayList<ThemeData>> {

            override fun onFailure(call: Call<ArrayList<ThemeData>>?, t: Throwable?) {
                AppMethodBeat.i(292360)
                requestListener?.onRequestFailed()
                AppMethodBeat.o(292360)
            }

            override fun onResponse(call: Call<ArrayList<ThemeData>>?, response: Response<ArrayList<ThemeData>>?) {
                AppMethodBeat.i(292361)
                // A non-successful response, a null body and an empty list all count as failure,
                // which also guards the first-element read in prepareThemeAssets.
                if (response?.isSuccessful == true && response.body()?.isNotEmpty() == true) {
                    prepareThemeAssets(response.body()!!)
                } else {
                    requestListener?.onRequestFailed()
                }
                AppMethodBeat.o(292361)
            }
        })
        AppMethodBeat.o(292367)
    }

    /**
     * 获取个人资料页的背景
     */
    fun requestProfileThemes() {
        AppMethodBeat.i(292369)
        // Requests the profile scene; a network failure is ignored, and no listener method is
        // called on any outcome.
        ApiClient.getInstance().getThemesByScene("profile", false).enqueue(object : Callback<ArrayList<ThemeData>> {
            override fun onFailure(call: Call<ArrayList<ThemeData>>?, t: Throwable?) {
            }

            override fun onResponse(call: Call<ArrayList<ThemeData>>?, response: Response<ArrayList<ThemeData>>?) {
                AppMethodBeat.i(292362)
                if (response?.isSuccessful == true && response.body()?.isNotEmpty() == true) {
                    prepareCyclicAssets(response.body()!!)
                }
                AppMethodBeat.o(292362)
            }
        })
        AppMethodBeat.o(292369)
    }

    /**
     * 刷新主题资源
     */
    fun refreshTheme() {
        AppMethodBeat.i(292370)
        // Shared data is cleared first; requestThemes then calls onRequestStarted, whose default
        // clears it again.
        ThemeControlData.resetThemeControlData()
        val themeList = ArrayList<String>()
        // If setTargetId was never called, an empty list is sent.
        targetId?.let { themeList.add(it) }
        requestThemes(themeList)
        AppMethodBeat.o(292370)
    }

    /**
     * 提供请求监听者的设置能力
     */
    fun setRequestListener(listener: ThemeRequestListener) {
        AppMethodBeat.i(292371)
        this.requestListener = listener
        AppMethodBeat.o(292371)
    }

    /**
     * 提供设置主题相关 id 的设置能力
     */
    fun setTargetId(targetId: String) {
        AppMethodBeat.i(292372)
        this.targetId = targetId
        AppMethodBeat.o(292372)
    }

    /**
     * 启动时若当前主题与全局主题不一致，则重新刷新主题
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onManagerStart() {
        AppMethodBeat.i(292368)
        // themeId starts at 0 and is set only when a theme is applied, so a manager that never
        // applied one refreshes whenever the global id is non-zero.
        if (themeId != ThemeControlData.theme_id) {
            refreshTheme()
        }
        AppMethodBeat.o(292368)
    }

    /**
     * 主题请求回调监听者
     */
    open class ThemeRequestListener {

        /**
         * 刚开始请求时的回调
         */
        open fun onRequestStarted() {
            AppMethodBeat.i(292356)
            // Overrides that do not call super also skip this reset.
            ThemeControlData.resetThemeControlData()
            AppMethodBeat.o(292356)
        }

        /**
         * 主题资源下载完成并应用后的回调
         */
        open fun onThemeApplied() {}

        /**
         * 请求或下载失败后的回调
         */
        open fun onRequestFailed() {
            AppMethodBeat.i(292355)
            // This runs both for request failures and for failed image downloads, so it may run
            // more than once for a single request.
            ThemeControlData.resetThemeControlData()
            AppMethodBeat.o(292355)
        }
    }
}
