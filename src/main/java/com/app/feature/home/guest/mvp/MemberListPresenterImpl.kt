package com.app.feature.home.guest.mvp

import com.app.feature.home.guest.mvp.model.MemberListModel

/**
 * Pages through [model]'s members for [view]: a refresh shows page 1 anew, each load-more adds the next page; an empty
 * page ends the list, and a failed page leaves the page count where it was so the same page is asked for again.
 */
class MemberListPresenterImpl(private val view: MemberListView, private val model: MemberListModel) : MemberListPresenter {
    private var category = "home"
    private var page = 0

    override fun setCategory(category: String) {
        this.category = category
    }

    override fun refresh() = load(1)

    override fun loadMore() = load(page + 1)

    private fun load(target: Int) {
        model.loadMembers(category, target) { members, error ->
            when {
                members == null -> view.showError(error)
                target == 1 -> {
                    page = 1
                    view.setMembers(members)
                }
                members.isEmpty() -> view.cancelAllLoading()
                else -> {
                    page = target
                    view.appendMembers(members)
                }
            }
        }
    }
}
