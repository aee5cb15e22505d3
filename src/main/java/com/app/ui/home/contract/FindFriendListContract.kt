package com.app.ui.home.contract

/**
 * A page that shows the find-friend category tabs; the categories it shows are those
 * [com.app.ui.home.manager.LogFlusher] holds, which [app.core.ui.home.findfriend.FindFriendPresenter] fetches.
 */
interface FindFriendListContract
