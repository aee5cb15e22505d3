package base.common.feature.live.relation.presenter

import android.content.Context

/**
 * The relation (follow, friend) requests a live room makes about its members, for the page of
 * [context] when it has one. The rooms add the requests they make here.
 */
class RelationPresenter @JvmOverloads constructor(private val context: Context? = null)
