package com.app.feature.home.guest.mvp

/** Loads the guest's member list of a category page by page. */
interface MemberListPresenter {
    fun setCategory(category: String)

    /** Loads the first page again. */
    fun refresh()

    /** Loads the page after the last one loaded. */
    fun loadMore()
}
