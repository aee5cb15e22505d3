/*
 * Shows a list of moment themes under a collapsing header, and the header's title appears only
 * once the app bar has scrolled past two fifths of its range. onCreate inflates the binding and
 * sets up the adapter, the header text and the listeners, then asks the presenter to load data.
 * The presenter answers through the view callbacks: showList, showEmptyDataView, refreshList,
 * showLoading and hideLoading. The adapter picks each row's type from the moment map that showList
 * stores. Clicks, activity results and created-moment events all go to the presenter, and browse
 * time is measured from onResume to onPause.
 */
package com.daltavia.business.moment.ui.theme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.business.moment.MomentAnalytics
import app.modules.business.moment.repository.MomentRepository
import app.base.business.moment.ui.theme.MomentThemePresenter
import app.base.business.moment.ui.theme.MomentThemeView
import app.modules.feature.moment.common.config.MomentConfigHolder
import app.modules.base.utils.activity.ActivityUtil
import app.core.base.utils.text.StringUtils
import platform.core.common.analysis.event.BrowseDurationEvent
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import lib.common.core.event.bus.EventBusHelper
import app.modules.core.common.event.bean.CreatedMomentEvent
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.business.moment.R
import com.daltavia.business.moment.databinding.MomentThemeActivityBinding
import com.daltavia.business.moment.ui.theme.adapter.MomentThemeEmptyType
import com.daltavia.business.moment.ui.theme.adapter.MomentThemeType
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitRecyclerViewAdapter
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 生活印记入口页面
 */
@NBSInstrumented
class MomentThemeActivity : AppCompatActivity(), MomentThemeView {
    private val TAG = MomentThemeActivity::class.java.simpleName
    /**
     * The presenter receives this activity as its view when the activity is constructed.
     */
    private val mPresenter = MomentThemePresenter(this, MomentRepository())
    /**
     * Started in onResume, then stopped and tracked in onPause, so each foreground stretch is
     * reported once.
     */
    private val browseEvent = BrowseDurationEvent("screen_stay_duration", "duration")

    /**
     * Null until onCreate inflates it, which is why every access uses safe calls.
     */
    private var binding: MomentThemeActivityBinding? = null
    /**
     * Keyed by theme id. showList replaces it and findItemType reads it to choose a row type.
     */
    private var mMomentMap: HashMap<String, List<Moment>>? = null
    private var mAdapter: UiKitRecyclerViewAdapter? = null

    /**
     * Set by setTitleAndDes and shown in the header only once the bar has collapsed enough.
     */
    private var mTitle = ""

    private fun initListener() {
        // 返回按钮
        binding?.backIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }

        })
        // 标题显示
        binding?.appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset is zero or negative while the bar collapses, so abs turns it into
                // the distance scrolled.
                val offset = abs(verticalOffset)
                // Integer threshold: with totalScrollRange 250 it is 250*2/5 = 100, so an offset
                // of -80 blanks the title and -120 shows it.
                if (offset < appBarLayout.totalScrollRange * 2 / 5) {
                    binding?.headerTitleText?.text = ""
                } else {
                    binding?.headerTitleText?.text = mTitle
                }
            }
        })
    }

    private fun initView() {
        mAdapter = object : UiKitRecyclerViewAdapter(this) {

            override fun findItemType(position: Int): AdapterItemType<*, out RecyclerView.ViewHolder> {
                // The safe cast yields null for any item that is not a MomentTheme, and a null
                // theme falls through to the empty row type.
                val momentTheme = dataItems[position] as? MomentTheme?
                if (!StringUtils.isEmpty(momentTheme?.id) && mMomentMap != null && !(mMomentMap!![momentTheme?.id
                        ?: ""].isNullOrEmpty())) {
                    // Chosen only when the theme id is non-empty and the map holds a non-empty
                    // list for it. With map {"a": [m1]}, theme "a" gets this type and theme "b"
                    // gets the empty one. Add-photo clicks are tracked before reaching the
                    // presenter.
                    return MomentThemeType(this@MomentThemeActivity, momentTheme, mMomentMap, { themeData: MomentTheme?, position: Int ->
                        MomentAnalytics.track(ClickTrackEvent("添加照片"))
                        mPresenter.onAddPhoto(themeData, position)
                    }, { themeData: MomentTheme?, position: Int -> mPresenter.onThemeItemClick(themeData, position)})
                } else {
                    // Unlike the filled row, add-photo clicks on an empty row are not tracked
                    // before going to the presenter.
                    return MomentThemeEmptyType(this@MomentThemeActivity, momentTheme, { mPresenter.onEmptyClick()}, { themeData: MomentTheme?, position: Int -> mPresenter.onAddPhoto(themeData, position)})
                }
            }
        }
        binding?.momentList?.layoutManager = LinearLayoutManager(this)
        binding?.momentList?.adapter = mAdapter
    }

    private fun setTitleAndDes() {
        val configuration = MomentConfigHolder.getConfiguration()
        val subjectBean = configuration?.moment_subject
        val subject = subjectBean?.subject
        // 标题
        val title: String = if (StringUtils.isEmpty(subject?.title)) {
            // Used when the configuration, its subject or the title is missing or empty.
            getString(R.string.moment_theme_title)
        } else {
            subject?.title!!
        }
        // Kept for the offset listener, which swaps it into the header text.
        mTitle = title
        binding?.titleText?.text = title
        // 描述
        if (!StringUtils.isEmpty(subject?.desc)) {
            // When the description is empty, the layout's own text stays.
            binding?.descText?.text = subject?.desc
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun hideLoading() {
        binding?.loadingView?.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy. CreatedMomentEvent reaches this activity only
        // between the two calls.
        EventBusHelper.register(this)
        binding = MomentThemeActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The adapter must exist before loadData, or a showList reply would find no adapter to
        // fill.
        initView()
        setTitleAndDes()
        initListener()
        mPresenter.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        browseEvent.stop()
        MomentAnalytics.track(browseEvent)
    }

    override fun onResume() {
        super.onResume()
        MomentAnalytics.track(PageTrackEvent("生活印记"))
        browseEvent.start()
    }

    /**
     * MAIN delivery runs the handler on the main thread, so the presenter can update views from
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCreatedMomentMsg(event: CreatedMomentEvent?) {
        MomentAnalytics.logger.i(TAG, "receiveCreatedMomentMsg:: ")
        mPresenter.onMomentCreated(event?.momentId)
    }

    override fun refreshList() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun showEmptyDataView(show: Boolean, error: String?) {
        MomentAnalytics.logger.i(TAG, "showEmptyDataView:: error=${error}")
        if (show) {
            if (!StringUtils.isEmpty(error)) {
                // Placeholder type 1 is used for either network error string or when the device is
                // offline. Any other non-empty error uses type 2, and an empty error leaves the
                // placeholder type unchanged.
                if (getString(R.string.common_error_network_broken) == error || getString(R.string.common_error_network_timeout) == error || !ActivityUtil.isNetworkConnected(this)) {
                    binding?.emptyView?.setPlaceholderType(1)
                } else {
                    binding?.emptyView?.setPlaceholderType(2)
                }
            }
            // The placeholder button retries by calling loadData again.
            binding?.emptyView?.setPlaceholderButtonListener { mPresenter.loadData()}
            binding?.emptyWrapper?.setVisibility(View.VISIBLE)
        } else {
            binding?.emptyWrapper?.setVisibility(View.GONE)
        }
    }

    override fun showList(list: MutableList<MomentTheme>?, map: HashMap<String, List<Moment>>) {
        MomentAnalytics.logger.i(TAG, "showList:: ")
        // The map is replaced even when the list is empty. In that case the old rows stay, and
        // they pick their types from the new map the next time they are bound.
        mMomentMap = map
        if (!list.isNullOrEmpty()) {
            mAdapter?.dataItems?.clear()
            mAdapter?.addDataItems(list, false)
            mAdapter?.notifyDataSetChanged()
            // After the data is replaced, the list jumps back to the first theme.
            binding?.momentList?.scrollToPosition(0)
        }

    }

    override fun showLoading() {
        binding?.loadingView?.show()
    }
}
