/*
 * Lets the current member view and edit a greeting text, and offers hot-topic suggestions while
 * they type. onCreateView inflates the layout once and keeps it in mView. Only on that first pass
 * does it wire the presenter, the suggestion row, the text watcher, the buttons and the paste-menu
 * suppression. EditChatPresenter.loadEditText runs at setup, after a successful save and on each
 * non-empty ChatTopicEvent. The EditChatView callbacks showMemberHello and hideMemberHello switch
 * between the read-only greeting panel and the editor. Saving sends the editor text through
 * saveHello, and updateMemberResponse then copies it into the cached member and persists it.
 */
package com.daltavia.ui.message.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.HotTopicBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.DaltaviaBaseFragment
import com.daltavia.ui.home.EditChatTopicActivity
import com.daltavia.ui.home.adapter.EditChatTopicAdapter
import com.daltavia.ui.home.bean.MemberHelloBean
import com.daltavia.ui.me.bean.HelloModel
import com.daltavia.ui.message.view.ChatTopicEditTopicView
import com.daltavia.ui.message.view.CustomEditText
import com.daltavia.ui.message.view.ViewPageRecyclerView
import com.daltavia.utils.SoftInputUtil
import com.daltavia.view.common.Loading
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.module.feature.chat.event.ChatTopicEvent
import app.module.feature.topic.presenter.EditChatPresenter
import app.module.feature.topic.presenter.EditChatView
import me.daltavia.R as AppR
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class EditChatTopicFragment : DaltaviaBaseFragment(), EditChatView {

   @JvmField
   var _nbs_trace: NBSTraceUnit? = null
   private val TAG = EditChatTopicFragment::class.java.simpleName
   private var mView: View? = null
   private var editChatPresent: EditChatPresenter? = null
   /**
    * Text last passed to loadEditText, set from a ChatTopicEvent or from the editor after a save.
    * initView reads it, so an event that arrives before the view exists is still applied.
    */
   private var editedText: String? = null
   /**
    * Set by showMemberHello. While it is non-null and hello_is_edit is true, tv_submit only toasts
    * its desc instead of opening EditChatTopicActivity.
    */
   private var helloBean: MemberHelloBean.MemberHelloData? = null
   /**
    * Maximum shown in the counter, as in "5/40". In this class it only feeds that text.
    */
   private var lengthMode: Int = 40
   private var mAdapter: EditChatTopicAdapter? = null
   /**
    * True right after a suggestion is tapped, so a keyboard show does not refill the row for the
    * text just chosen. The next real edit clears it in afterTextChanged.
    */
   private var isAdapterOnClivk: Boolean = false

   /**
    * 热门话题回调
    */
   interface OnHotTopicListener {
      fun onTopicSelected(topic: String?)
   }

   /**
    * Receives content reported by the chat_topic_edit view. It stays null unless a host sets it.
    */
   var onHotTopicLister: OnHotTopicListener? = null
   /**
    * Suggestion strings handed to mAdapter. Each change to it in this class is followed by
    * notifyDataSetChanged so the row redraws.
    */
   var list = arrayListOf<String>()
   /**
    * Reacts to the soft keyboard showing or hiding. On show, the suggestion recycler slides up
    * over 200 ms by a third of height, less the status bar height when state is in 1..59. For
    * example, height 900, state 30 and status bar 60 give -(300 - 60) = -240, while state 0 or 60
    * gives -300. On hide, the list is emptied and the offset is reset to 0.
    */
   fun setInputChanged(isShow: Boolean, flag: Int, height: Int, state: Int) {
      AppMethodBeat.i(296497)
      if (isShow) {
         val animator = ObjectAnimator.ofFloat(mView?.findViewById<ViewPageRecyclerView>(AppR.id.recycler_view),
            "translationY", 0f, -(height * 1 / 3f - if (state in 1..59) ActivityUtils.getStatusBarHeight(context) else 0))
         animator.duration = 200
         animator.start()
         var content = view?.findViewById<CustomEditText>(AppR.id.et_topic)?.text?.toString()?.trim()
         // Suggestions are refilled only when the trimmed text is non-empty and no suggestion was
         // just tapped.
         if (!TextUtils2.isEmptyText(content) && !isAdapterOnClivk) {
            var hotIds = HotTopicBean.helloTopicData(context, currentMember, view?.findViewById<CustomEditText>(AppR.id.et_topic)?.text.toString())
            // A null result keeps the previous suggestions rather than clearing them.
            if (hotIds != null) {
               list.clear()
               list.addAll(hotIds)
            }
         }
      } else {
         list.clear()
         mView?.findViewById<ViewPageRecyclerView>(AppR.id.recycler_view)?.translationY = 0.toFloat()
      }

      mAdapter?.notifyDataSetChanged()
      AppMethodBeat.o(296497)
   }
   private fun initView() {
      AppMethodBeat.i(296491)
      // The presenter exists only after this runs, so any loadEditText call from an earlier event
      // is skipped by the safe call.
      editChatPresent = EditChatPresenter(context, this)

      // In this class the spinner is hidden by showMemberHello, hideMemberHello or
      // updateMemberFailure.
      mView?.findViewById<Loading>(AppR.id.loading)?.show()
      editChatPresent?.loadEditText(editedText)
      mAdapter = EditChatTopicAdapter(context, list, object : EditChatTopicAdapter.OnTopicClickListener {
         // setText fires the text watcher synchronously, and its afterTextChanged resets
         // isAdapterOnClivk to false and refills list. Setting the flag and clearing the list
         // afterwards leaves the row empty once a suggestion is chosen.
         override fun onItemClick(s: String?) {
            AppMethodBeat.i(296485)
            view?.findViewById<CustomEditText>(AppR.id.et_topic)?.setText(s)
            isAdapterOnClivk = true
            list.clear()
            mAdapter?.notifyDataSetChanged()
            AppMethodBeat.o(296485)
         }

      })

      // Suggestions scroll in a single horizontal row.
      mView?.findViewById<ViewPageRecyclerView>(AppR.id.recycler_view)?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      mView?.findViewById<ViewPageRecyclerView>(AppR.id.recycler_view)?.adapter = mAdapter

      // The template comes from HotTopicBean for the current member and is set once, at first
      // inflation.
      mView?.findViewById<TextView>(AppR.id.tv_template)?.text = HotTopicBean.helloTopicTemplate(context, currentMember)
      AppMethodBeat.o(296491)
   }

   /**
    * API 23 及以上替换输入框的插入操作菜单
    */
   private fun softInPut() {
      AppMethodBeat.i(296500)
      // Returning false from onCreateActionMode cancels the insertion action mode, so tapping the
      // cursor handle shows no paste menu. Below API 23 the default menu stays.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         mView?.findViewById<CustomEditText>(AppR.id.et_topic)?.customInsertionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
               return false
            }

            override fun onPrepareActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
               return false
            }

            override fun onActionItemClicked(actionMode: ActionMode?, menuItem: MenuItem?): Boolean {
               return false
            }

            override fun onDestroyActionMode(actionMode: ActionMode?) {}
         }
      }
      AppMethodBeat.o(296500)
   }

   private fun initLister() {
      AppMethodBeat.i(296490)
      mView?.findViewById<CustomEditText>(AppR.id.et_topic)?.addTextChangedListener(object : TextWatcher {
         // Length after the latest edit, kept across callbacks. beforeTextChanged therefore shows
         // the previous length, and the counter is only current once afterTextChanged runs.
         var textLength: Int = 0
         override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            AppMethodBeat.i(296480)
            mView?.findViewById<TextView>(AppR.id.tv_number)?.setText(textLength.toString() + "/" + lengthMode.toString())
            AppMethodBeat.o(296480)
         }

         override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            AppMethodBeat.i(296481)
            // The stored length is refreshed on every edit.
            textLength = mView?.findViewById<CustomEditText>(AppR.id.et_topic)?.text?.length?:0
            AppMethodBeat.o(296481)
         }

         override fun afterTextChanged(editable: Editable?) {
            AppMethodBeat.i(296479)
            mView?.findViewById<TextView>(AppR.id.tv_number)?.setText(textLength.toString() + "/" + lengthMode.toString())

            isAdapterOnClivk = false
            // Any non-empty text, even whitespace only, enables save with the positive style and
            // asks HotTopicBean for matching suggestions. Empty text clears the suggestions and
            // disables save with the muted style.
            if (textLength > 0) {
               mView?.findViewById<TextView>(AppR.id.tv_submit_save)?.isClickable = true
               mView?.findViewById<TextView>(AppR.id.tv_submit_save)?.setBackgroundResource(R.drawable.auto_renewal_positive_bg)
               context?.resources?.getColor(R.color.color_303030)?.let {
                  mView?.findViewById<TextView>(AppR.id.tv_submit_save)?.setTextColor(it)
               }

                  var hotIds = HotTopicBean.helloTopicData(context, currentMember, view?.findViewById<CustomEditText>(AppR.id.et_topic)?.text.toString())

                  if (hotIds != null) {
                     list.clear()
                     list.addAll(hotIds)
                  }
            } else {
               list.clear()

               mView?.findViewById<TextView>(AppR.id.tv_submit_save)?.isClickable = false
               mView?.findViewById<TextView>(AppR.id.tv_submit_save)?.setBackgroundResource(R.drawable.bg_radius_rectangle_20dp_little_yellow)
               context?.resources?.getColor(R.color.color_989898)?.let {
                  mView?.findViewById<TextView>(AppR.id.tv_submit_save)?.setTextColor(it)
               }
            }
            mAdapter?.notifyDataSetChanged()
            AppMethodBeat.o(296479)
         }

      })



      mView?.findViewById<TextView>(AppR.id.tv_submit)?.setOnClickListener(object : View.OnClickListener {
         @SensorsDataInstrumented
         override fun onClick(v: View?) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AppMethodBeat.i(296482)
            // A loaded greeting flagged hello_is_edit blocks opening the editor screen and shows
            // its desc instead. The exit hooks are repeated before the early return so each enter
            // call still has a matching exit.
            if (helloBean != null && helloBean!!.hello_is_edit) {
               ToastUtils.showToast(helloBean?.desc)
               AppMethodBeat.o(296482)
               NBSActionInstrumentation.onClickEventExit()
               SensorsDataAutoTrackHelper.trackViewOnClick(v)
               return
            } else {
               SensorsTracker.instance.trackClick("我的招呼", "bottom", "修改我的招呼")
               val intent = Intent(context, EditChatTopicActivity::class.java)
               context?.startActivity(intent)
            }
            AppMethodBeat.o(296482)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
         }
      })

      // Forwards content from the greeting panel to onHotTopicLister, if one is set.
      mView?.findViewById<ChatTopicEditTopicView>(AppR.id.chat_topic_edit)?.onContentLister = (object : ChatTopicEditTopicView.OnContentListener {
         override fun onContent(content: String?) {
            AppMethodBeat.i(296483)
            onHotTopicLister?.onTopicSelected(content)
            AppMethodBeat.o(296483)
         }

      })
      mView?.findViewById<TextView>(AppR.id.tv_submit_save)?.setOnClickListener(object : View.OnClickListener {
         @SensorsDataInstrumented
         override fun onClick(v: View?) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AppMethodBeat.i(296484)
            // This empty check reads et_topic, the same input the saved value below is read from.
            val topic = mView?.findViewById<CustomEditText>(AppR.id.et_topic)?.text.toString()
            // Whitespace-only input is rejected here, even though the counter logic enabled the
            // button for it.
            if (TextUtils2.isEmptyText(topic.trim())) {
               ToastUtils.showToastRes(R.string.edit_info_toast_input_valid_say_hi)
               AppMethodBeat.o(296484)
               NBSActionInstrumentation.onClickEventExit()
               SensorsDataAutoTrackHelper.trackViewOnClick(v)
               return
            }
            SensorsTracker.instance.trackClick("我的招呼", "bottom", "保存我的招呼")
            // The spinner stays up until updateMemberFailure, showMemberHello or hideMemberHello
            // hides it; updateMemberResponse itself does not.
            view!!.findViewById<Loading>(AppR.id.loading).show()
            val helloParams = HashMap<String, String>()

            helloParams["member_hello[hello]"] = view?.findViewById<CustomEditText>(AppR.id.et_topic)?.text.toString()


            // Passes a fresh empty map alongside helloParams, which holds the untrimmed editor
            // text under the key member_hello[hello].
            editChatPresent?.saveHello(currentMember?.id, currentMember?.token, HashMap(), helloParams)
            AppMethodBeat.o(296484)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
         }
      })
      AppMethodBeat.o(296490)
   }

   /**
    * 上传成功
    */
   override fun updateMemberResponse() {
      AppMethodBeat.i(296502)
      SoftInputUtil().attachEditText(mView?.findViewById<CustomEditText>(AppR.id.et_topic))
      // A missing hello model is created only when a member exists, so the content write below
      // happens whenever currentMember is non-null.
      if (currentMember?.hello == null && currentMember != null) {
         currentMember?.hello = HelloModel()
      }
      if (currentMember?.hello != null) {
         currentMember?.hello?.hello_content = mView?.findViewById<CustomEditText>(AppR.id.et_topic)?.text.toString()
      }
      // Persists the updated member, then reloads the screen with the saved text as editedText.
      ExtCurrentMember.save(context, currentMember)
      editedText = mView?.findViewById<CustomEditText>(AppR.id.et_topic)?.text.toString()
      editChatPresent?.loadEditText(editedText)
      AppMethodBeat.o(296502)
   }

   override fun updateMemberFailure() {
      AppMethodBeat.i(296501)
      // The retained mView is used, so a failure after the fragment's view is gone does not throw.
      mView?.findViewById<Loading>(AppR.id.loading)?.hide()
      AppMethodBeat.o(296501)
   }

   /**
    * 展示已设置的招呼
    */
   override fun showMemberHello(helloBean: MemberHelloBean.MemberHelloData) {
      AppMethodBeat.i(296499)
      SoftInputUtil().attachEditText(mView?.findViewById<CustomEditText>(AppR.id.et_topic))
      // Kept for the tv_submit click check.
      this.helloBean = helloBean
      mView?.findViewById<Loading>(AppR.id.loading)?.hide()
      // Switches to the read-only panel: the greeting view is shown, the editor row is hidden, and
      // tv_submit becomes an enabled edit button with the daily-limit prompt.
      mView?.findViewById<ChatTopicEditTopicView>(AppR.id.chat_topic_edit)?.visibility = View.VISIBLE
      mView?.findViewById<LinearLayout>(AppR.id.ll_edit_topic)?.visibility = View.GONE
      mView?.findViewById<ChatTopicEditTopicView>(AppR.id.chat_topic_edit)?.setView(helloBean)

      mView?.findViewById<TextView>(AppR.id.tv_submit)?.visibility = View.VISIBLE
      mView?.findViewById<TextView>(AppR.id.tv_submit)?.isClickable = true
      mView?.findViewById<TextView>(AppR.id.tv_submit)?.setBackgroundResource(R.drawable.auto_renewal_positive_bg)
      mView?.findViewById<TextView>(AppR.id.tv_submit)?.text = "修改我的招呼"
      mView?.findViewById<TextView>(AppR.id.tv_prompt)?.visibility = View.VISIBLE
      mView?.findViewById<TextView>(AppR.id.tv_prompt)?.text = "今日最多可修改3次招呼"
      context?.resources?.getColor(R.color.color_303030)?.let {
         mView?.findViewById<TextView>(AppR.id.tv_submit)?.setTextColor(it)
      }
      AppMethodBeat.o(296499)
   }

   override fun hideMemberHello() {
      AppMethodBeat.i(296489)
      mView?.findViewById<Loading>(AppR.id.loading)?.hide()
      // Reverses only the panel switch of showMemberHello; tv_submit and tv_prompt keep whatever
      // state they had.
      mView?.findViewById<ChatTopicEditTopicView>(AppR.id.chat_topic_edit)?.visibility = View.GONE
      mView?.findViewById<LinearLayout>(AppR.id.ll_edit_topic)?.visibility = View.VISIBLE
      AppMethodBeat.o(296489)
   }

   override fun getDataWithRefresh() {

   }

   override fun onCreate(savedInstanceState: Bundle?) {
      NBSTraceEngine.startTracingInFragment(EditChatTopicFragment::class.java.name)
      AppMethodBeat.i(296492)
      super.onCreate(savedInstanceState)
      // Registration lasts from onCreate to onDestroy, longer than the view, so onEditChatTopic
      // can run before onCreateView or after onDestroyView.
      EventBusManager.register(this)
      AppMethodBeat.o(296492)
      NBSFragmentSession.fragmentOnCreateEnd(EditChatTopicFragment::class.java.name)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      NBSFragmentSession.fragmentOnCreateViewBegin(EditChatTopicFragment::class.java.name, "com.daltavia.ui.message.fragment.EditChatTopicFragment", container)
      AppMethodBeat.i(296493)
      // Inflation and wiring happen once per fragment instance. A later call returns the same tree
      // with its listeners and text intact.
      if (mView == null) {
         mView = inflater.inflate(R.layout.fragment_edit_chat_topic, container, false)
         initView()
         initLister()
         softInPut()
      }
      val parent = mView?.parent
      // A cached view may still be attached to the container from the previous pass. It is
      // detached first because a view that already has a parent cannot be added to another.
      if (parent is ViewGroup) {
         parent.removeView(mView)
      }
      // The tag is reset on every call, and becomes null when there are no arguments.
      mView?.tag = arguments?.getInt("fragment_type")
      val view = mView
      AppMethodBeat.o(296493)
      NBSFragmentSession.fragmentOnCreateViewEnd(EditChatTopicFragment::class.java.name, "com.daltavia.ui.message.fragment.EditChatTopicFragment")
      return view
   }

   override fun onDestroy() {
      AppMethodBeat.i(296494)
      super.onDestroy()
      EventBusManager.unregister(this)
      AppMethodBeat.o(296494)
   }

   override fun onDestroyView() {
      AppMethodBeat.i(296495)
      super.onDestroyView()
      AppMethodBeat.o(296495)
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onEditChatTopic(event: ChatTopicEvent?) {
      AppMethodBeat.i(296496)
      // Null or empty content is ignored, so the current text is kept.
      if (!TextUtils2.isEmptyText(event?.content())) {
         editedText = event?.content()
         editChatPresent?.loadEditText(editedText)
      }
      AppMethodBeat.o(296496)
   }

   override fun onResume() {
      NBSFragmentSession.fragmentSessionResumeBegin(EditChatTopicFragment::class.java.name, "com.daltavia.ui.message.fragment.EditChatTopicFragment")
      super.onResume()
      NBSFragmentSession.fragmentSessionResumeEnd(EditChatTopicFragment::class.java.name, "com.daltavia.ui.message.fragment.EditChatTopicFragment")
   }

   override fun onStart() {
      NBSFragmentSession.getInstance().fragmentSessionStarted(EditChatTopicFragment::class.java.name, "com.daltavia.ui.message.fragment.EditChatTopicFragment", this)
      super.onStart()
      NBSFragmentSession.fragmentStartEnd(EditChatTopicFragment::class.java.name, "com.daltavia.ui.message.fragment.EditChatTopicFragment")
   }

   override fun onPause() {
      NBSFragmentSession.getInstance().fragmentSessionPause(EditChatTopicFragment::class.java.name, this)
      super.onPause()
   }

   override fun setUserVisibleHint(isVisibleToUser: Boolean) {
      NBSFragmentSession.setUserVisibleHint(isVisibleToUser, EditChatTopicFragment::class.java.name)
      super.setUserVisibleHint(isVisibleToUser)
   }
}
