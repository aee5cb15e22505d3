/*
 * Shows two paged lists in one RecyclerView, switched by a radio group: income details (the
 * default, loaded in onCreate) and cash-withdrawal history. Both loaders share one page counter,
 * the loading indicator and the refresh layout. Page 1 replaces a list's contents and later pages
 * append. Pull-to-refresh resets the counter to 1 and load-more bumps it, each calling the loader
 * for whichever tab is checked, while the lifecycle overrides forward events to the monitoring and
 * analytics SDKs.
 */
package com.daltavia.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.Incomes;
import com.daltavia.ui.wallet.adapter.BillDetailAdapter;
import com.daltavia.ui.wallet.adapter.CashHistroyAdapter;
import com.daltavia.ui.wallet.model.CashPreview;
import com.daltavia.view.common.RefreshLayout;

import app.network.api.ApiClient;
import app.core.base.sensors.SensorsTracker;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.util.Logger2;

import java.util.ArrayList;
import java.util.List;

import me.daltavia.databinding.ActivityBillDetailBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class BillDetailActivity extends Activity {

    public NBSTraceUnit _nbs_trace;
    private ActivityBillDetailBinding binding;
    private Context context;
    private RelativeLayout nav;
    private TextView txtRight;
    private TextView mTextTitle;
    private BillDetailAdapter adapter;
    private List<Incomes> incomes;
    private String TAG;
    /**
     * Number of the last page requested, shared by both tabs; a refresh or a tab switch resets it
     * to 1.
     */
    private int page;
    private ImageButton mBtnBack;
    private List<CashPreview> cashPreviewList;
    private CashHistroyAdapter cashHistroyAdapter;

    /**
     * page starts at 1, so the first load in onCreate replaces the income list rather than
     * appending.
     */
    public BillDetailActivity() {
        AppMethodBeat.i(300708);
        TAG = BillDetailActivity.class.getSimpleName();
        page = 1;
        AppMethodBeat.o(300708);
    }

    /**
     * Fetches one page of cash history with Retrofit's enqueue. On Android, Retrofit delivers the
     * callbacks on the main thread, so they touch the views directly.
     */
    private void getCashHistroy(final int pageNo) {
        AppMethodBeat.i(300712);
        binding.load.show();
        ApiClient.getApi().cashPreviews(pageNo)
                .enqueue(new Callback<List<CashPreview>>() {
                    @Override
                    public void onResponse(Call<List<CashPreview>> call, Response<List<CashPreview>> response) {
                        AppMethodBeat.i(300707);
                        binding.load.hide();
                        // Both the refresh and load-more spinners are stopped whichever action
                        // started this request.
                        binding.swip.stopRefreshAndLoadMore();
                        if (response.isSuccessful()
                                && response.body() != null
                        ) {
                            // Page 1 comes from a refresh or a tab switch, so the old rows are
                            // dropped first; any other page is appended, e.g. page 2 adds its rows
                            // after page 1's.
                            if (pageNo == 1) {
                                cashPreviewList.clear();
                            }
                            cashPreviewList.addAll(response.body());
                            cashHistroyAdapter.notifyDataSetChanged();
                            setNoData(0);
                        } else {
                            // A failed or empty response leaves the list and the page counter
                            // untouched; only onFailure steps the counter back.
                            ApiClient.handleError(context, response);
                        }
                        AppMethodBeat.o(300707);
                    }

                    @Override
                    public void onFailure(Call<List<CashPreview>> call, Throwable t) {
                        AppMethodBeat.i(300706);
                        // The pageNo == page check skips the step-back once a newer refresh or tab
                        // switch has reset the counter. For example, if page 3 fails after a
                        // refresh set page to 1, page stays at 1. Page 1 itself is never stepped
                        // back.
                        if (pageNo > 1 && pageNo == page) {
                            page--;
                        }
                        // The empty banner reflects whatever rows the list still holds after the
                        // failure.
                        setNoData(0);
                        Logger2.d(TAG, "onfailure" + t.toString());
                        binding.load.hide();
                        binding.swip.stopRefreshAndLoadMore();
                        AppMethodBeat.o(300706);
                    }
                });
        AppMethodBeat.o(300712);
    }

    /**
     * Needs binding to be set first, because it reads the bound views. It also creates both lists
     * and adapters, which the loaders and setNoData expect to exist.
     */
    private void initView() {
        AppMethodBeat.i(300713);
        context = this;
        nav = findViewById(R.id.rl_top);
        nav.setBackgroundColor(ContextCompat.getColor(context, R.color.mi_bg_white_color));
        txtRight = findViewById(R.id.tv_right);
        txtRight.setVisibility(View.GONE);
        txtRight.setText("账单");
        mBtnBack = findViewById(R.id.iv_back);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(300700);
                finish();
                AppMethodBeat.o(300700);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTextTitle = findViewById(R.id.tv_title);
        mTextTitle.setText("账单详情");

        cashPreviewList = new ArrayList<>();
        // The cast holds only because the list was created as an ArrayList on the line above.
        cashHistroyAdapter = new CashHistroyAdapter(context, (ArrayList<CashPreview>) cashPreviewList);

        incomes = new ArrayList<>();
        adapter = new BillDetailAdapter(context, (ArrayList<Incomes>) incomes);
        adapter.notifyDataSetChanged();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.setAdapter(adapter);
        // This check happens before the listener is attached, so it does not fire a load; the
        // first income page comes from onCreate.
        binding.rbDetail.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                AppMethodBeat.i(300701);
                // Switching tabs swaps the adapter and restarts paging at 1. The newly shown list
                // keeps its old rows until that tab's page 1 arrives and replaces them.
                page = 1;
                if (checkedId == R.id.rb_history) {
                    binding.rbDetail.setTextColor(Color.GRAY);
                    binding.rbHistory.setTextColor(Color.parseColor("#4D4D4D"));
                    binding.recycler.setAdapter(cashHistroyAdapter);
                    getCashHistroy(page);
                    SensorsTracker.trackerInstance.trackEvent("提现历史");
                } else if (checkedId == R.id.rb_detail) {
                    binding.rbHistory.setTextColor(Color.GRAY);
                    binding.rbDetail.setTextColor(Color.parseColor("#4D4D4D"));
                    binding.recycler.setAdapter(adapter);
                    loadIncomeData(page);
                    SensorsTracker.trackerInstance.trackEvent("收益明细");
                }
                AppMethodBeat.o(300701);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        binding.swip.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(300702);
                // The counter is bumped before the request; a network failure steps it back, so
                // the next load-more asks for the same page again.
                page++;
                if (binding.rbHistory.isChecked()) {
                    getCashHistroy(page);
                } else {
                    loadIncomeData(page);
                }
                AppMethodBeat.o(300702);
            }

            // Resets to page 1 so the response handler clears the current tab's list before adding
            // rows.
            @Override
            public void onRefresh() {
                AppMethodBeat.i(300703);
                page = 1;
                if (binding.rbHistory.isChecked()) {
                    getCashHistroy(page);
                } else {
                    loadIncomeData(page);
                }
                AppMethodBeat.o(300703);
            }
        });
        AppMethodBeat.o(300713);
    }

    /**
     * Mirrors getCashHistroy for the income list: page 1 replaces, later pages append, and the
     * counter is stepped back only on a network failure.
     */
    private void loadIncomeData(final int pageNo) {
        AppMethodBeat.i(300714);
        binding.load.show();
        ApiClient.getApi().incomes(pageNo)
                .enqueue(new Callback<List<Incomes>>() {
                    @Override
                    public void onResponse(Call<List<Incomes>> call, Response<List<Incomes>> response) {
                        AppMethodBeat.i(300705);
                        binding.load.hide();
                        binding.swip.stopRefreshAndLoadMore();
                        // As with cash history, the body is checked for null before addAll
                        // here.
                        if (response.isSuccessful() && response.body() != null) {
                            if (pageNo == 1) {
                                incomes.clear();
                            }
                            incomes.addAll(response.body());
                            adapter.notifyDataSetChanged();
                            // 1 selects the income empty message in setNoData.
                            setNoData(1);
                        } else {
                            ApiClient.handleError(context, response);
                        }
                        AppMethodBeat.o(300705);
                    }

                    @Override
                    public void onFailure(Call<List<Incomes>> call, Throwable t) {
                        AppMethodBeat.i(300704);
                        // Same guard as in cash history: the counter is rolled back only if this
                        // request is still the latest page asked for.
                        if (pageNo > 1 && pageNo == page) {
                            page--;
                        }
                        setNoData(1);
                        binding.load.hide();
                        Logger2.d(TAG, t.toString());
                        binding.swip.stopRefreshAndLoadMore();
                        AppMethodBeat.o(300704);
                    }
                });
        AppMethodBeat.o(300714);
    }

    /**
     * Any type other than 0 means the income tab. The banner shows that tab's message only when
     * its list is empty, e.g. zero income rows show the income text and hide nothing else.
     */
    private void setNoData(int type) {
        AppMethodBeat.i(300718);
        binding.txtNoData.setVisibility(View.GONE);
        if (type == 0) {   // 提现历史

            binding.txtNoData.setVisibility(cashPreviewList.size() == 0 ? View.VISIBLE : View.GONE);
            binding.txtNoData.setText("暂无数据");
        } else {         //收益明细
            binding.txtNoData.setVisibility(incomes.size() == 0 ? View.VISIBLE : View.GONE);
            binding.txtNoData.setText("当前无收益");
        }
        AppMethodBeat.o(300718);
    }

    /**
     * binding must exist before initView reads its views; after that the first income page is
     * requested with page = 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(300715);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BillDetailActivity.this, R.layout.activity_bill_detail);
        initView();
        loadIncomeData(page);
        AppMethodBeat.o(300715);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(300716);
        super.onPause();
        // The listener is looked up on each pause and may not be registered; it is notified only
        // when present.
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        // The page name is set from this screen's title, the same title that onResume reports.
        sensorsTracker.setPageName(sensorsTracker.pageName("账单详情"));
        AppMethodBeat.o(300716);
    }

    @Override
    public void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        AppMethodBeat.i(300717);
        super.onResume();
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        // The referrer is cleared before the page view is recorded, so this view is tracked
        // without one.
        sensorsTracker.setPageReferrer("");
        sensorsTracker.trackPageView("账单详情");
        sensorsTracker.setCurrentPage("账单详情");
        AppMethodBeat.o(300717);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the touch to the gesture monitor first, then dispatches it normally.
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The restart, start and stop overrides keep the normal lifecycle behaviour and only
        // bracket the super call with monitoring hooks.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
