/*
 * Shows a paged list of guest members and acts as the MemberListView for a presenter, whose
 * callbacks (setMembers, appendMembers, showError, cancelAllLoading) update the list and the
 * refresh, loading and empty states. onCreateView reads the category from the arguments before
 * initView runs, so the adapter flags and presenter.setCategory see the right value before the
 * first refresh. Pull-to-refresh only broadcasts through RefreshNotifier, load-more asks the
 * presenter for the next page, and a gender update event from the event bus triggers a presenter
 * refresh. The remaining lifecycle overrides wrap the superclass calls with tracing and analytics
 * helpers.
 */
package com.daltavia.feature.home.guest.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.core.common.utils.ActivityStateUtils
import lib.common.core.event.bus.EventBusHelper
import com.app.core.common.refresh.RefreshNotifier
import com.app.core.common.toast.MessageUtil
import shared.lib.feature.guest.module.GuestModule
import shared.lib.feature.guest.module.event.GenderSelectedEvent as GenderUpdateEvent
import com.app.feature.home.guest.mvp.MemberListPresenter
import com.app.feature.home.guest.mvp.MemberListPresenterImpl
import com.app.feature.home.guest.mvp.MemberListView
import com.app.feature.home.guest.mvp.model.MemberListModel
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.home.guest.bean.GuestMember
import com.daltavia.feature.home.guest.databinding.HomeGuestFragmentMemberListBinding
import org.greenrobot.eventbus.Subscribe

@NBSInstrumented
class MemberListFragment : Fragment(), MemberListView {

	private val TAG = MemberListFragment::class.java.simpleName
	private var binding: HomeGuestFragmentMemberListBinding? = null
	private var mMemberListAdapter: MemberListAdapter? = null
	/**
	 * Built when the fragment is constructed, before the arguments are read, so the category
	 * reaches the presenter only through setCategory in initView.
	 */
	private var presenter: MemberListPresenter = MemberListPresenterImpl(this, MemberListModel())
	/**
	 * The adapter holds this same list instance, so every change here must be followed by an
	 * adapter notification or a new adapter.
	 */
	private var mMemberList = ArrayList<GuestMember>()
	/**
	 * Only "same_city" and "home" set the adapter flags; any other category passes false for both.
	 */
	private var category = "home"

	private fun initView() {
		AppMethodBeat.i(261455);
		// For example, category "same_city" gives MemberListAdapter(true, false, list) and "home"
		// gives (false, true, list).
		mMemberListAdapter = MemberListAdapter(category == "same_city", category == "home", mMemberList)
		binding?.recyclerView?.adapter = mMemberListAdapter
		binding?.refreshLayout?.setOnRefreshListener {
			AppMethodBeat.i(261449);
			// The spinner stops at once, and this listener never calls presenter.refresh;
			// reloading depends on whatever listens to RefreshNotifier.
			binding?.refreshLayout?.finishRefresh()
			RefreshNotifier.notifyRefresh()
			AppMethodBeat.o(261449);
		}
		binding?.refreshLayout?.setOnLoadMoreListener {
			AppMethodBeat.i(261450);
			presenter.loadMore()
			AppMethodBeat.o(261450);
		}
		presenter.setCategory(category)
		presenter.refresh()
		// The overlay stays visible until setMembers or showError calls setLoading(false).
		setLoading(true)
		AppMethodBeat.o(261455);
	}

	/**
	 * Hiding leaves placeholderView untouched; showing always hides it while revealing the overlay
	 * and status layout.
	 */
	private fun setEmptyView(show: Boolean) {
		AppMethodBeat.i(261459);
		// Skips every view change when ActivityStateUtils.isValid rejects this fragment, so late
		// presenter results do not touch the views.
		if (ActivityStateUtils.isValid(this)) {
			if (show) {
				binding?.placeholderView?.visibility = View.GONE
				binding?.overlayLayout?.visibility = View.VISIBLE
				binding?.statusLayout?.visibility = View.VISIBLE
			} else {
				binding?.overlayLayout?.visibility = View.GONE
				binding?.statusLayout?.visibility = View.GONE
			}
		}
		AppMethodBeat.o(261459);
	}

	private fun setLoading(show: Boolean) {
		AppMethodBeat.i(261460);
		if (ActivityStateUtils.isValid(this)) {
			if (show) {
				binding?.overlayLayout?.visibility = View.VISIBLE
				binding?.placeholderView?.visibility = View.GONE
				binding?.statusLayout?.visibility = View.VISIBLE
				binding?.loadingView?.show()
			} else {
				binding?.overlayLayout?.visibility = View.GONE
				binding?.statusLayout?.visibility = View.GONE
				binding?.loadingView?.hide()
			}
		}
		AppMethodBeat.o(261460);
	}

	override fun appendMembers(list: List<GuestMember>) {
		AppMethodBeat.i(261453);
		GuestModule.getLogger().i(TAG, "appendMembers :: size = ${list.size}, list = $list")
		if (ActivityStateUtils.isValid(this)) {
			// With 20 members held and 10 arriving, this notifies the insertion of positions 20
			// through 29; an empty page notifies zero items.
			val originalSize = mMemberList.size
			mMemberList.addAll(list)
			mMemberListAdapter?.notifyItemRangeInserted(originalSize, list.size)
			binding?.refreshLayout?.finishLoadMore()
		}
		AppMethodBeat.o(261453);
	}

	override fun cancelAllLoading() {
		AppMethodBeat.i(261454);
		if (ActivityStateUtils.isValid(this)) {
			binding?.refreshLayout?.finishLoadMore()
			binding?.refreshLayout?.finishRefresh()
		}
		AppMethodBeat.o(261454);
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		NBSFragmentSession.fragmentOnCreateViewBegin(MemberListFragment::class.java.getName(), "com.daltavia.feature.home.guest.members.MemberListFragment", container);
		AppMethodBeat.i(261456);
		// onDestroyView never clears binding, so a recreated view reuses the old binding and skips
		// initView, keeping the list and the presenter state.
		if (binding == null) {
			category = arguments?.getString(PARAM_CATEGORY) ?: "home"
			binding = HomeGuestFragmentMemberListBinding.inflate(inflater)
			initView()
		}
		// This runs on every onCreateView, even when binding is reused, and is paired with the
		// unregister in onDestroyView.
		EventBusHelper.register(this)
		val root = binding?.root
		AppMethodBeat.o(261456);
		NBSFragmentSession.fragmentOnCreateViewEnd(MemberListFragment::class.java.getName(), "com.daltavia.feature.home.guest.members.MemberListFragment");
		return root
	}

	override fun onDestroyView() {
		AppMethodBeat.i(261457);
		super.onDestroyView()
		EventBusHelper.unregister(this)
		AppMethodBeat.o(261457);
	}

	@Subscribe
	fun onGenderUpdate(event: GenderUpdateEvent) {
		AppMethodBeat.i(261458);
		GuestModule.getLogger().i(TAG, "onGenderUpdate ::")
		// Unlike initView, this refresh does not show the loading overlay.
		presenter.refresh()
		AppMethodBeat.o(261458);
	}

	override fun setMembers(list: List<GuestMember>) {
		AppMethodBeat.i(261461);
		GuestModule.getLogger().i(TAG, "setMembers :: size = ${list.size}, list = $list")
		if (ActivityStateUtils.isValid(this)) {
			mMemberList.clear()
			mMemberList.addAll(list)
			// A new adapter over the same list replaces the old one, which redraws the whole list
			// instead of notifying a range.
			mMemberListAdapter = MemberListAdapter(category == "same_city", category == "home", mMemberList)
			binding?.recyclerView?.adapter = mMemberListAdapter
			binding?.refreshLayout?.finishRefresh()
			setLoading(false)
			// An empty first page leaves the overlay and status layout visible as the empty state.
			setEmptyView(mMemberList.isEmpty())
		}
		AppMethodBeat.o(261461);
	}

	override fun showError(msg: String) {
		AppMethodBeat.i(261462);
		if (ActivityStateUtils.isValid(this)) {
			binding?.refreshLayout?.finishRefresh()
			binding?.refreshLayout?.finishLoadMore()
			// A blank message is only logged as an error; either way the loading overlay is hidden
			// and the empty view shown, even if members are already listed.
			if (!msg.isBlank()) {
				GuestModule.getLogger().i(TAG, "showError :: msg = $msg")
				MessageUtil.showToast(msg)
			} else {
				GuestModule.getLogger().e(TAG, "showError :: msg is null")
			}
			setLoading(false)
			setEmptyView(true)
		}
		AppMethodBeat.o(261462);
	}

	override fun onCreate(bundle: Bundle?) {
		// Tracing starts before super.onCreate and ends after it; the other lifecycle overrides
		// below follow the same begin, super, end order.
		NBSTraceEngine.startTracingInFragment(MemberListFragment::class.java.getName());
		super.onCreate(bundle);
		NBSFragmentSession.fragmentOnCreateEnd(MemberListFragment::class.java.getName());
	}

	@SensorsDataInstrumented
	override fun onHiddenChanged(z: Boolean) {
		super.onHiddenChanged(z);
		FragmentTrackHelper.trackOnHiddenChanged(this, z);
	}

	@SensorsDataInstrumented
	override fun onPause() {
		NBSFragmentSession.getInstance().fragmentSessionPause(MemberListFragment::class.java.getName(), this);
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@SensorsDataInstrumented
	override fun onResume() {
		NBSFragmentSession.fragmentSessionResumeBegin(MemberListFragment::class.java.getName(), "com.daltavia.feature.home.guest.members.MemberListFragment");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(MemberListFragment::class.java.getName(), "com.daltavia.feature.home.guest.members.MemberListFragment");
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@SensorsDataInstrumented
	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle);
		FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
	}

	@SensorsDataInstrumented
	override fun setUserVisibleHint(z: Boolean) {
		NBSFragmentSession.setUserVisibleHint(z, MemberListFragment::class.java.getName())
		super.setUserVisibleHint(z);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
	}

	override fun onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(MemberListFragment::class.java.getName(), "com.daltavia.feature.home.guest.members.MemberListFragment", this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(MemberListFragment::class.java.getName(), "com.daltavia.feature.home.guest.members.MemberListFragment");
	}

	companion object {
		/**
		 * The arguments key onCreateView reads the category from; when it is missing, "home" is
		 * used.
		 */
		const val PARAM_CATEGORY = "param_category"
	}

}
