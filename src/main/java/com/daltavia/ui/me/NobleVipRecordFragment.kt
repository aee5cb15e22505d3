/*
 * Shows one tab's usage records as a paged list, fetched from the API ten at a time into a
 * RecyclerView with pull-to-refresh and load-more. onCreateView inflates the layout once, calls
 * initView to wire the list, adapter and refresh listener, then sends the first request. Later
 * requests come from the refresh listener or from the hosting activity calling getRecordList. The
 * page counter and mList are shared state: the adapter holds the same list object, so the response
 * callback changes it in place and then notifies the adapter.
 */
package com.daltavia.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.login.dialog.BaseBottomDialogFragment
import com.daltavia.ui.me.adapter.NobleVipUseRecordAdapter
import com.daltavia.ui.me.bean.NobleRecordBeans
import com.daltavia.view.common.RefreshLayout
import app.network.api.ApiClient
import app.network.api.getNobleVipUseRecords
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class NobleVipRecordFragment : BaseBottomDialogFragment() {
   /**
    * Sent as the first request argument on every call, but handed to the adapter only once in
    * initView, so a later setTabPage changes the requests and not the adapter.
    */
   private var tabPage = "0"
   /**
    * Not cleared in onDestroyView, so a later onCreateView returns this same view without running
    * initView or the first load again.
    */
   private var mView: View? = null
   private var mList: ArrayList<NobleRecordBeans.NobleRecordBean>? = null
   private var adapter: NobleVipUseRecordAdapter? = null
   /**
    * One-based page number: a response for page 1 replaces the list, and any higher page appends
    * to it.
    */
   private var page = 1

   private fun initView() {
      AppMethodBeat.i(290190)
      this.mView?.let {
         it.findViewById<RecyclerView>(R.id.rv_list)?.apply {
            layoutManager = LinearLayoutManager(this@NobleVipRecordFragment.context)
         }
      }

      this.mView?.findViewById<View>(R.id.layout_empty)?.apply {
         findViewById<TextView>(R.id.tv_empty)?.apply {
            text = "暂无使用记录"
         }
      }

      // The adapter keeps this exact list object, so the clear and addAll calls in the callback
      // become visible after notifyDataSetChanged; assigning a new list to mList would break that
      // link.
      this.mList = ArrayList()
      // Stays null when the fragment has no context, and then the RecyclerView gets no adapter.
      adapter = context?.let { it ->
         NobleVipUseRecordAdapter(it, mList as ArrayList<NobleRecordBeans.NobleRecordBean>, tabPage)
      }

      this.mView?.let {
         it.findViewById<RecyclerView>(R.id.rv_list)?.apply {
            adapter = this@NobleVipRecordFragment.adapter
         }
      }
      this.mView?.let {
         it.findViewById<RefreshLayout>(R.id.rl_refresh)?.apply {
            setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
               override fun onLoadMore() {
                  AppMethodBeat.i(290184)
                  // The counter moves before the request; if the request fails, the callbacks step
                  // it back, so page 2 becomes 3 and returns to 2.
                  page++
                  getRecordList()
                  AppMethodBeat.o(290184)
               }

               override fun onRefresh() {
                  AppMethodBeat.i(290185)
                  // Going back to 1 makes the response clear the old rows before adding new ones.
                  page = 1
                  getRecordList()
                  AppMethodBeat.o(290185)
               };
            })
         }
      }
      AppMethodBeat.o(290190)
   }

   fun getRecordList() {
      AppMethodBeat.i(290189)
      ApiClient.getApiService().getNobleVipUseRecords(tabPage, page, 10)
         .enqueue(object : Callback<NobleRecordBeans> {
            override fun onResponse(
               call: Call<NobleRecordBeans>,
               response: Response<NobleRecordBeans>
            ) {
               AppMethodBeat.i(290183)
               // Both indicators stop on any HTTP response, before the success check.
               mView?.findViewById<RefreshLayout>(R.id.rl_refresh)?.stopRefreshAndLoadMore()
               if (response.isSuccessful) {
                  // A successful response with no body returns here and leaves the list and
                  // visibility unchanged.
                  var bean = response.body() ?: run {
                     AppMethodBeat.o(290183)
                     return
                  }
                  // A refresh that returns 4 items leaves 4 rows, while page 2 that returns 10
                  // items after a first page of 10 leaves 20.
                  if (page == 1) {
                     mList?.clear()
                  }
                  bean?.let {
                     if(!it.list.isNullOrEmpty()) {
                        it.list?.let {
                           mList?.addAll(it)
                        }
                     }
                  }
                  // The empty layout shows only when no rows remain at all; a load-more that
                  // returns nothing keeps the earlier rows on screen.
                  if(mList?.size ?: 0 > 0) {
                     adapter?.notifyDataSetChanged()
                     mView?.findViewById<RecyclerView>(R.id.rv_list)?.setVisibility(View.VISIBLE)
                     mView?.findViewById<View>(R.id.layout_empty)?.setVisibility(View.GONE)
                  }else {
                     mView?.findViewById<RecyclerView>(R.id.rv_list)?.setVisibility(View.GONE)
                     mView?.findViewById<View>(R.id.layout_empty)?.setVisibility(View.VISIBLE)
                  }
               } else {
                  ApiClient.showResponseError(context, response)
                  // Undoing the increment makes the next load-more ask for the same page again,
                  // and page 1 is never lowered.
                  if (page > 1) page--
               }
               AppMethodBeat.o(290183)
            }

            override fun onFailure(call: Call<NobleRecordBeans>, t: Throwable) {
               AppMethodBeat.i(290182)
               ApiClient.showRequestFailure(context, "请求失败", t)
               if (page > 1) page--
               mView?.findViewById<RefreshLayout>(R.id.rl_refresh)?.stopRefreshAndLoadMore()
               AppMethodBeat.o(290182)
            };
         })
      AppMethodBeat.o(290189)
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
   ): View? {
      NBSFragmentSession.fragmentOnCreateViewBegin(
         NobleVipRecordFragment::class.java.getName(),
         "com.daltavia.ui.me.NobleVipRecordFragment", container
      )
      AppMethodBeat.i(290191)
      if (mView == null) {
         // Inflated with no parent, so this root view does not take layout parameters from the
         // container.
         mView = inflater.inflate(R.layout.fragment_single_member_list_dialog, null)
         // Stores the fragment_type argument as the view's tag, or null when no arguments or no
         // such key exist.
         mView?.tag = arguments?.getInt("fragment_type")
         initView()
         getRecordList()
      }
      AppMethodBeat.o(290191)
      NBSFragmentSession.fragmentOnCreateViewEnd(
         NobleVipRecordFragment::class.java.getName(),
         "com.daltavia.ui.me.NobleVipRecordFragment"
      )
      return mView
   }

   /**
    * The new code applies only to requests made after this call.
    */
   fun setTabPage(type:String) {
      AppMethodBeat.i(290193)
      tabPage = type
      AppMethodBeat.o(290193)
   }

   /**
    * Tracing starts before super.onCreate and ends after it, so the measurement covers the base
    * class's work.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      NBSTraceEngine.startTracingInFragment(
         NobleVipRecordFragment::class.java.getName()
      )
      super.onCreate(savedInstanceState)
      NBSFragmentSession.fragmentOnCreateEnd(NobleVipRecordFragment::class.java.getName())
   }

   override fun onDestroyView() {
      AppMethodBeat.i(290192)
      super.onDestroyView()
      AppMethodBeat.o(290192)
   }

   override fun onPause() {
      NBSFragmentSession.getInstance().fragmentSessionPause(
         NobleVipRecordFragment::class.java.getName(), this
      )
      super.onPause()
   }

   override fun onResume() {
      NBSFragmentSession.fragmentSessionResumeBegin(
         NobleVipRecordFragment::class.java.getName(),
         "com.daltavia.ui.me.NobleVipRecordFragment"
      )
      super.onResume()
      NBSFragmentSession.fragmentSessionResumeEnd(
         NobleVipRecordFragment::class.java.getName(),
         "com.daltavia.ui.me.NobleVipRecordFragment"
      )
   }

   override fun onStart() {
      NBSFragmentSession.getInstance()
         .fragmentSessionStarted(
            NobleVipRecordFragment::class.java.getName(),
            "com.daltavia.ui.me.NobleVipRecordFragment", this
         )
      super.onStart()
      NBSFragmentSession.fragmentStartEnd(
         NobleVipRecordFragment::class.java.getName(),
         "com.daltavia.ui.me.NobleVipRecordFragment"
      )
   }

   /**
    * The visibility change is reported to the session monitor before the base class handles it.
    */
   override fun setUserVisibleHint(isVisibleToUser: Boolean) {
      NBSFragmentSession.setUserVisibleHint(
         isVisibleToUser,
         NobleVipRecordFragment::class.java.getName()
      )
      super.setUserVisibleHint(isVisibleToUser)
   }

   companion object {
      const val TAG = "SingleTeamMemberListDialog"
   }
}
