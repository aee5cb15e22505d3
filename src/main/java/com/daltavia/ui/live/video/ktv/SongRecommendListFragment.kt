package com.daltavia.ui.live.video.ktv

/**
 * The song dialog's "点歌" page is the same list page as its "唱过" page ([SungRecommendListFragment],
 * which tells its lists apart by its fragment_type argument).
 */
typealias SongRecommendListFragment = SungRecommendListFragment
