/*
 * Shows a paged list of consume records from the API service in a RecyclerView, with
 * pull-to-refresh and load-more. onCreate binds the layout, initView wires the nav bar, adapter
 * and refresh listener, and loadData then requests the first page. The list field is the same
 * ArrayList the adapter holds, so loadData's callbacks change it in place and then notify the
 * adapter. The page field tracks the last requested page: refresh resets it to 1, load-more
 * increments it, and a failed load-more steps it back. onPause and onResume report page end and
 * start to the analytics tracker and to an optional lifecycle listener.
 */
package com.daltavia.ui.packets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.Consume;
import com.daltavia.ui.wallet.adapter.CosumeRecordAdapter;
import com.daltavia.view.common.RefreshLayout;

import app.network.api.ApiClient;
import app.core.base.sensors.SensorsTracker;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.util.Logger2;

import java.util.ArrayList;
import java.util.List;

import me.daltavia.databinding.ActivityRosesBillBinding;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

@NBSInstrumented
public class RoseConsumeActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    private final String TAG;
    private CosumeRecordAdapter adapter;
    private Context context;
    /**
     * The same ArrayList instance handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the rows without a new adapter.
     */
    private List<Consume> list;
    private ImageButton mBtnBack;
    private TextView mTextTitle;
    private RelativeLayout nav;
    /**
     * Number of the most recently requested page. It starts at 1 in the constructor, is moved by
     * the refresh listener, and is rolled back by loadData when a later page fails.
     */
    private int page;
    /**
     * Data binding for activity_roses_bill, assigned in onCreate before initView and loadData,
     * which both reach views through it.
     */
    private ActivityRosesBillBinding self;
    private TextView txtRight;

    public RoseConsumeActivity() {
        AppMethodBeat.i(299397);
        this.TAG = RoseConsumeActivity.class.getSimpleName();
        this.page = 1;
        AppMethodBeat.o(299397);
    }

    /**
     * Must run after self is bound, because it dereferences self.recycler and self.refreshLayout.
     */
    private void initView() {
        AppMethodBeat.i(299399);
        this.context = this;
        this.nav = (RelativeLayout) findViewById(R.id.nav);
        this.nav.setBackgroundColor(ContextCompat.getColor(this.context, R.color.mi_bg_white_color));
        this.txtRight = (TextView) findViewById(R.id.btn_right);
        // GONE, so the right nav button is hidden on this screen.
        this.txtRight.setVisibility(View.GONE);
        this.mBtnBack = (ImageButton) findViewById(R.id.btn_back);
        this.mBtnBack.setVisibility(View.VISIBLE);
        this.mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AppMethodBeat.i(299392);
                RoseConsumeActivity.this.finish();
                AppMethodBeat.o(299392);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.mTextTitle = (TextView) findViewById(R.id.txt_title);
        this.mTextTitle.setText("消费记录");
        // One list instance is shared by the field and the adapter; assigning a new list to
        // this.list later would detach it from what the adapter shows.
        ArrayList<Consume> consumeList = new ArrayList<>();
        this.list = consumeList;
        this.adapter = new CosumeRecordAdapter(this.context, consumeList);
        this.self.recycler.setLayoutManager(new LinearLayoutManager(this));
        this.self.recycler.setAdapter(this.adapter);
        this.self.refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override // com.daltavia.view.common.RefreshLayout.OnRefreshListener
            public void onLoadMore() {
                AppMethodBeat.i(299393);
                // Load-more increments page before requesting it, e.g. from 2 to 3 and then a
                // request for page 3; if that load fails, loadData rolls page back.
                RoseConsumeActivity.this.page++;
                RoseConsumeActivity rosesActivity = RoseConsumeActivity.this;
                rosesActivity.loadData(rosesActivity.page);
                AppMethodBeat.o(299393);
            }

            @Override // com.daltavia.view.common.RefreshLayout.OnRefreshListener
            public void onRefresh() {
                AppMethodBeat.i(299394);
                // Refresh restarts from page 1, which makes loadData clear the list before adding
                // the first page's rows.
                RoseConsumeActivity.this.page = 1;
                RoseConsumeActivity rosesActivity = RoseConsumeActivity.this;
                rosesActivity.loadData(rosesActivity.page);
                AppMethodBeat.o(299394);
            }
        });
        AppMethodBeat.o(299399);
    }

    /**
     * Shows the loading view and enqueues an asynchronous request for pageNum, merging the rows
     * into list in the callback. pageNum is captured so the callback knows which page answered
     * even if page has moved on since.
     */
    private void loadData(final int pageNum) {
        AppMethodBeat.i(299400);
        this.self.load.show();
        ApiClient.getApiService().getConsumeRecords(pageNum).enqueue(new Callback<List<Consume>>() {
            @Override // u.d
            public void onResponse(Call<List<Consume>> call, Response<List<Consume>> response) {
                AppMethodBeat.i(299396);
                RoseConsumeActivity.this.self.load.hide();
                // Both indicators are stopped before the outcome is checked, so the success and
                // error paths alike leave the layout ready for another gesture.
                RoseConsumeActivity.this.self.refreshLayout.stopRefreshAndLoadMore();
                if (response.isSuccessful()) {
                    // Page 1 replaces the list while later pages append, so a refresh does not
                    // show earlier rows twice.
                    if (pageNum == 1) {
                        RoseConsumeActivity.this.list.clear();
                    }
                    RoseConsumeActivity.this.list.addAll(response.body());
                    RoseConsumeActivity.this.adapter.notifyDataSetChanged();
                    // With 0 rows after the merge, the empty text is shown; otherwise it is
                    // hidden.
                    RoseConsumeActivity.this.self.txtNoData.setVisibility(RoseConsumeActivity.this.list.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    // When response.isSuccessful() is false, the list is left unchanged.
                    ApiClient.handleResponseError(RoseConsumeActivity.this.context, response);
                    // Undo the increment from onLoadMore only if no newer request has changed page
                    // since. For example, page 3 fails while page is still 3, so page goes back to
                    // 2 and the next load-more asks for page 3 again; page 1 is never decremented.
                    if (pageNum > 1 && RoseConsumeActivity.this.page == pageNum) {
                        RoseConsumeActivity.this.page = pageNum - 1;
                    }
                }
                AppMethodBeat.o(299396);
            }

            @Override // u.d
            public void onFailure(Call<List<Consume>> call2, Throwable t2) {
                AppMethodBeat.i(299395);
                // On a transport failure the empty text is made visible even when rows from
                // earlier pages remain in the list.
                RoseConsumeActivity.this.self.txtNoData.setVisibility(View.VISIBLE);
                RoseConsumeActivity.this.self.load.hide();
                Logger2.d(RoseConsumeActivity.this.TAG, t2.toString());
                // Same rollback rule as the unsuccessful-response branch, so a failed load-more
                // can be retried for the same page.
                if (pageNum > 1 && RoseConsumeActivity.this.page == pageNum) {
                    RoseConsumeActivity.this.page = pageNum - 1;
                }
                RoseConsumeActivity.this.self.refreshLayout.stopRefreshAndLoadMore();
                AppMethodBeat.o(299395);
            }
        });
        AppMethodBeat.o(299400);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(299401);
        super.onCreate(savedInstanceState);
        // The layout must be bound before initView and loadData, both of which read views through
        // self.
        this.self = (ActivityRosesBillBinding) DataBindingUtil.setContentView(this, R.layout.activity_roses_bill);
        initView();
        // Initial load uses the page value of 1 set in the constructor.
        loadData(this.page);
        AppMethodBeat.o(299401);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override // android.app.Activity
    public void onPause() {
        AppMethodBeat.i(299402);
        super.onPause();
        // The listener is looked up on every pause and may be absent; when it is, only the
        // analytics page end is sent.
        ActivityLifecycleListener lifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onPause(this);
        }
        SensorsTracker tracker = SensorsTracker.INSTANCE;
        // Ends the page event under the same title that onResume starts, so each visible period is
        // paired.
        tracker.trackPageEnd(tracker.buildPageEvent("消费记录"));
        AppMethodBeat.o(299402);
    }

    @Override // android.app.Activity
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        AppMethodBeat.i(299403);
        super.onResume();
        // Looked up on every resume like in onPause; when absent, only the tracker calls below
        // run.
        ActivityLifecycleListener lifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (lifecycleListener != null) {
            lifecycleListener.onResume(this);
        }
        SensorsTracker tracker = SensorsTracker.INSTANCE;
        // The current page is set before timing starts; onPause closes it under the same name.
        tracker.setCurrentPage("消费记录");
        tracker.trackPageStart("消费记录");
        AppMethodBeat.o(299403);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrument sees each touch before normal dispatch, and the result is
        // whatever the superclass returns.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // Reports the start to the application state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        // Reports the stop to the application state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards this activity and the focus state to AppMethodBeat after the superclass has
        // handled the change.
        AppMethodBeat.at(this, hasFocus);
    }
}
