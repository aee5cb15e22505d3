/*
 * Handles the member-fetch result started by the find-love fragment when the matchmaker feature is
 * not yet enabled. A successful response shows the create-group button, saves the member,
 * refreshes matchmaker state and installs a new search presenter on the fragment; a failure
 * changes nothing.
 */
package com.daltavia.ui.home

import android.view.View
import android.widget.TextView
import app.base.feature.cupid.utils.CupidUtils as MatchmakerHelper
import base.app.feature.matchmaker.model.OpenLiveSource as TabType
import app.core.feature.cupid.matchmaker.contract.CupidMatchmakerModel as MatchmakerModel
import cupid.matchmaker.presenter.CupidMatchmakerPresenter
import app.core.feature.member.api.MemberApi
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.home.mvp.view.HomeSearchView
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import retrofit2.Call
import retrofit2.Response

class MemberResponseCallback(val view: View,val searchView: HomeSearchView,val fragment: TabFindLoveFragment) : MemberApi.MemberFetchCallback {

    override fun onResponse(call: Call<V2Member>?, response: Response<V2Member>?) {

        if (response?.isSuccessful == true) {
            view.findViewById<TextView>(R.id.cupid_top_create_group_bt).setVisibility(View.VISIBLE)
            ExtCurrentMember.save(view.getContext(), response.body())
            MatchmakerHelper.refreshMatchmakerState()

            // Index 0 picks TAB_HOME and any other index TAB_ODE_TO_JOY; the search view's apply
            // lambda reads the fragment field at click time, so it reaches this presenter from now
            // on.
            fragment.mSearchPresenter = CupidMatchmakerPresenter(searchView, MatchmakerModel(), if (fragment.getCurTabIndex() == 0) TabType.TAB_HOME else TabType.TAB_ODE_TO_JOY)
        }
    }

    override fun onFailure(call: Call<V2Member>?, t: Throwable?) {

    }

}
