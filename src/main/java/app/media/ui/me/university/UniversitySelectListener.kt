package app.media.ui.me.university

import com.daltavia.ui.me.bean.UniversityBean

/** Told which university the member picked from the search results. */
interface UniversitySelectListener {
    fun onSelected(university: UniversityBean?)
}
