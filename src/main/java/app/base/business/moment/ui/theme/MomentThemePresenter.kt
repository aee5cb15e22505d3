package app.base.business.moment.ui.theme

import android.app.Activity
import android.content.Intent
import app.core.module.router.ArouterHelper
import app.modules.business.moment.repository.MomentRepository
import com.app.core.router.model.route.FragmentRouteParams
import com.daltavia.business.moment.ui.addtheme.MomentAddThemeActivity
import com.daltavia.business.moment.ui.fragment.MemberMomentFragment
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * The themes page: loads the themes with the first moments of each (and, last, the entry to create
 * a theme), opens a theme's moments, the publish page for a theme or the add-theme page, and
 * reloads when the member published.
 */
class MomentThemePresenter(private val view: MomentThemeView, private val repository: MomentRepository) {

    private var loading: Disposable? = null
    private var themes: MutableList<MomentTheme> = ArrayList()
    private val moments = HashMap<String, List<Moment>>()
    private var openedTheme: MomentTheme? = null

    fun loadData() {
        loading?.dispose()
        view.showLoading()
        loading = repository.getThemes()
            .map { response ->
                if (!response.isSuccessful) throw IOException("请求失败")
                response.body().orEmpty().toMutableList()
            }
            .flatMap { list ->
                Observable.fromIterable(list.filter { !it.id.isNullOrEmpty() })
                    .concatMap { theme ->
                        repository.getThemeMoments(theme.id)
                            .map { theme.id!! to it.body().orEmpty().take(MAX_MOMENTS) }
                            .onErrorReturnItem(theme.id!! to emptyList())
                    }
                    .toList()
                    .toObservable()
                    .map { pairs -> list to HashMap(pairs.toMap()) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (list, map) ->
                view.hideLoading()
                themes = list
                moments.clear()
                moments.putAll(map)
                view.showEmptyDataView(list.isEmpty(), null)
                if (list.isNotEmpty()) list.add(addEntry())
                view.showList(list, moments)
            }, { error ->
                view.hideLoading()
                view.showEmptyDataView(true, error.message ?: "请求失败")
            })
    }

    /** Opens the publish page for a moment under [theme]. */
    fun onAddPhoto(theme: MomentTheme?, position: Int) {
        ArouterHelper.build("/moment/publish")
            .withParam("moment_theme", theme)
            .navigate(view.getActivity())
    }

    /** Opens the moments of [theme]; the page hands back its first moments when it closes. */
    fun onThemeItemClick(theme: MomentTheme?, position: Int) {
        openedTheme = theme
        ArouterHelper.build("/moment/member_moment")
            .withParam("moment_type", MemberMomentFragment.getThemeMomentType())
            .withParam("moment_theme", theme)
            .withOptions(FragmentRouteParams(requestCode = REQUEST_THEME_MOMENTS, activity = view.getActivity()))
            .navigate(view.getActivity())
    }

    /** The create-a-theme entry was tapped: opens the add-theme page, which hands back the new theme. */
    fun onEmptyClick() {
        val activity = view.getActivity()
        activity.startActivityForResult(Intent(activity, MomentAddThemeActivity::class.java), REQUEST_ADD_THEME)
    }

    /**
     * A created theme joins the list before the create entry; a theme page's first moments replace
     * those shown for the opened theme.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_ADD_THEME) {
            val theme = data?.getSerializableExtra("moment_theme") as? MomentTheme ?: return
            themes.add(maxOf(themes.size - 1, 0), theme)
            view.showList(themes, moments)
            return
        }
        val themeId = openedTheme?.id
        if (requestCode != REQUEST_THEME_MOMENTS || themeId == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val list = data?.getSerializableExtra("moment_list") as? List<Moment> ?: return
        moments[themeId] = list
        view.refreshList()
    }

    /** The member published a moment: the themes load again with it. */
    fun onMomentCreated(momentId: String?) {
        loadData()
    }

    private fun addEntry() = MomentTheme().apply {
        type = ADD_ENTRY_TYPE
        title = "创建专题"
    }

    companion object {
        const val REQUEST_THEME_MOMENTS = 301
        const val REQUEST_ADD_THEME = 302
        /** The type MomentThemeEmptyType reads as the create-a-theme entry. */
        const val ADD_ENTRY_TYPE = -1
        private const val MAX_MOMENTS = 3
    }
}
