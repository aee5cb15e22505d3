/*
 * Shows a full-screen dialog of swipeable guest cards: either a paged deck of selected members or,
 * when a member id argument is given, that one member's card. onCreateView reads the argument,
 * builds the view and adapter, then starts the view model load. LiveData observers feed the shared
 * adapter list, and swiping left removes the top card and asks for the next page when two cards
 * remain. mLastMemberId carries the paging cursor between loads and also marks whether a first
 * page has arrived. An empty first page sends the user to a web page instead and closes the
 * dialog.
 */
package com.daltavia.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.home.adapter.StrictlySelectGuestsAdapter
import com.daltavia.ui.home.bean.MatchmakerRecommendBean
import com.daltavia.ui.home.viewmodel.StrictlySelectViewModel
import com.daltavia.ui.me.bean.V2Member
import app.core.feature.config.cache.AppConfigCache
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.core.module.router.ArouterHelper as Router
import me.daltavia.databinding.DialogStrictlySelectGuestsBinding

@NBSInstrumented
class StrictlySelectGuestsDialog : DialogFragment() {

    private var binding: DialogStrictlySelectGuestsBinding? = null
    private var mMemberId: String? = null
    private var isMulti = true // false 为个人资料页，不需要多个卡片背景
    /**
     * Id of the last member in the latest page. It stays null until a non-empty page arrives,
     * which lets the observers tell the first load from later ones.
     */
    private var mLastMemberId: String? = null
    private var mViewModel: StrictlySelectViewModel? = null
    private var mAdapter: StrictlySelectGuestsAdapter? = null
    /**
     * Set by the caller before showing. It receives the edited recommendation just before the
     * dialog closes.
     */
    var onMatchmakerRecommendUpdate: ((MatchmakerRecommendBean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullScreen2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Guard so a recreated view reuses the first binding and does not register the loads and
        // observers again.
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_strictly_select_guests, container, false)
            // A missing argument becomes "", so isMulti is true and the paged list is loaded.
            mMemberId = arguments?.getString(STRICTLY_SELECT_MEMBER_ID) ?: ""
            isMulti = StringUtils.isEmpty(mMemberId)
            initView()
            initViewModel()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(StrictlySelectViewModel::class.java)
        if (StringUtils.isEmpty(mMemberId)) {
            // mLastMemberId is still null here, so the first page is requested without a cursor.
            mViewModel?.loadStrictlyMembers(mLastMemberId)
        } else {
            mViewModel?.loadStrictlyMember(mMemberId)
        }
        // The owner is the fragment rather than its view lifecycle, so this observer lives until
        // the fragment is destroyed.
        mViewModel?.memberListLiveData?.observe(this, Observer {
            // 精选列表为空
            if ((it == null || it.isNullOrEmpty()) && mLastMemberId == null) {
                binding?.cardBackground2?.visibility = View.GONE
                binding?.cardBackground1?.visibility = View.GONE
                val pageUrl = AppConfigCache.getStrictlySelectUrl() + "?role=0"
                val route = Router.build("/webview")
                route.putParam("page_url", pageUrl)
                route.navigate()
                dismiss()
                return@Observer
            }
            // A null list counts as size 0.
            val size = it?.size?.let {
                it
            } ?: 0
            // 首次加载有数据时显示后面的假卡片
            if (mLastMemberId == null && size > 0) {
                binding?.cardBackground2?.visibility = View.VISIBLE
                binding?.cardBackground1?.visibility = View.VISIBLE
            }
            it?.let {
                // The next request continues after this page's last id. For example, a page ending
                // with id "42" makes the next call loadStrictlyMembers("42"). An empty page sets
                // the cursor back to null.
                mLastMemberId = it.lastOrNull()?.id
                // Appends rather than replaces, so cards still on screen keep their order.
                mAdapter?.data?.addAll(it)
                mAdapter?.notifyDataSetChanged()
            }
        })

        mViewModel?.memberLiveData?.observe(this, Observer {
            it?.let {
                // Single-member mode replaces the whole list with one card.
                mAdapter?.data = ArrayList<V2Member>().apply {
                    add(it)
                }
                mAdapter?.notifyDataSetChanged()
            }
        })

    }

    private fun initView() {
        binding?.apply {
            if (!isMulti) { // 只展示单个资料
                binding?.cardBackground1?.visibility = View.GONE
                binding?.cardBackground2?.visibility = View.GONE
            }
            // 点击屏幕消失
            rootView.setOnClickListener {
                dismiss()
            }

            // 初始化卡片数据
            mAdapter = StrictlySelectGuestsAdapter(context)
            mAdapter?.isMulti = isMulti
            slideCardView.adapter = mAdapter
            // The adapter's next action flings the top card left with no tilt, so it passes
            // through onLeftCardExit like a swipe.
            mAdapter?.onClickNextListener = {
                slideCardView.topCardListener.setRotationDegrees(0F)
                slideCardView.topCardListener.selectLeft()
            }
            // 编辑推荐完成后回调并关闭; the edit's answer may come after the app left, so the close
            // allows state loss.
            mAdapter?.onMatchmakerRecommendEditFinish = {
                onMatchmakerRecommendUpdate?.invoke(it)
                dismissAllowingStateLoss()
            }

            slideCardView.setFlingListener(object : SwipeFlingAdapterView.onFlingListener {
                override fun removeFirstObjectInAdapter() {
                }

                override fun onRightCardExit(dataObject: Any?) {}

                override fun onLeftCardExit(dataObject: Any?) {
                    // The exited card is the first item, and removing it keeps the adapter in step
                    // with the deck.
                    mAdapter?.data?.get(0)?.let {
                        mAdapter?.data?.remove(it)
                        mAdapter?.notifyDataSetChanged()
                    }
                    // Prefetch when two cards are left. For example, with a page of 10, the next
                    // load starts after the eighth swipe. At zero the deck is finished and the
                    // dialog closes.
                    when (mAdapter?.data?.size) {
                        2 -> {
                            mViewModel?.loadStrictlyMembers(mLastMemberId)
                        }

                        0 -> {
                            binding?.cardBackground2?.visibility = View.GONE
                            binding?.cardBackground1?.visibility = View.GONE
                            dismiss()
                        }
                    }
                }

                override fun onScroll(scrollProgress: Float) {}

                override fun onAdapterAboutToEmpty(itemsInAdapter: Int) {}
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Lighter dim behind the dialog, set in onStart because the dialog's window exists by
        // then.
        dialog?.window?.attributes?.dimAmount = 0.3F
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The page-show event is sent on every show call, in both single and multi mode.
        SensorsTracker.trackPageShow("缘选嘉宾个人资料页")
    }

    companion object {
        const val STRICTLY_SELECT_CONVERSATION_ID = "strictly_select_conversation_id"
        const val STRICTLY_SELECT_MEMBER_ID = "strictly_select_member_id"
    }

}
