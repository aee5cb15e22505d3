/*
 * Dialog that lists a voice room's living VIP members and sends the first checked member id to the
 * setSweetheart API for that room. onCreate inflates and sizes the view, makes it non-cancelable,
 * then calls init, which either installs a RecyclerView backed by ChooseSweetheartAdapter or shows
 * an empty message. The confirm button runs sendVideoInvite, where the requestEnd flag keeps a
 * second request from starting while one is pending. The callbacks clear the loading state only if
 * the hosting activity is still alive.
 */
package com.daltavia.ui.live.audio.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.ext.ExtRoomKt;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.audio.view.adapter.ChooseSweetheartAdapter;
import com.daltavia.ui.me.bean.V2Member;

import app.di.AppUtils;
import app.core.base.toast.ToastUtils;
import app.media.file.ActivityUtils;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import me.daltavia.R;
import me.daltavia.databinding.ViewVideoInviteDialogBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 语音房 设置情侣关系
 */
@NBSInstrumented
public class ChooseSweetheartDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Inflated in onCreate; init and every click path use it, so nothing may touch it before
     * onCreate runs.
     */
    private ViewVideoInviteDialogBinding binding;
    private Context context;
    private Room room;
    private ChooseSweetheartAdapter adapter;
    /**
     * True when no setSweetheart request is pending; set false just before enqueueing and back to
     * true in a callback that finds the activity alive.
     */
    private boolean requestEnd = true;

    public ChooseSweetheartDialog(Context context, Room room) {
        super(context);
        this.context = context;
        this.room = room;
    }

    private void init() {
        // Each AppMethodBeat.i has a matching o with the same id, and an o is repeated before
        // every early return so the pair stays balanced.
        AppMethodBeat.i(269704);
        binding.header.addItem(0, "设置情侣关系");
        // Removes the layout's first child so the RecyclerView built here can be added at index 0;
        // setEmptyDataView later treats child 0 as that list slot.
        binding.recyclerViewLayout.removeViewAt(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        List<V2Member> members = null;
        if (room != null) {
            members = ExtRoomKt.getLivingVipMembers(room);
            // A null room, a null list and an empty list all end in the same "暂无数据" message, and
            // in each of these cases adapter stays null.
            if (members != null && members.size() > 0) {
                adapter = new ChooseSweetheartAdapter(getContext(), members);
                recyclerView.setAdapter(adapter);
                binding.recyclerViewLayout.addView(recyclerView, 0);
            } else {
                setEmptyDataView("暂无数据");
            }
        } else {
            setEmptyDataView("暂无数据");
        }
        binding.viewInviteDialogCancel.setOnClickListener(this);
        binding.viewInviteDialogConfirm.setOnClickListener(this);
        AppMethodBeat.o(269704);
    }

    /**
     * Only the first id in the adapter's check list is sent, so with several checked the rest are
     * ignored.
     */
    private void sendVideoInvite() {
        AppMethodBeat.i(269707);
        List<String> memberIDs = new ArrayList<>();
        // When init found no members adapter is null, so the list stays empty and the toast below
        // fires.
        if (adapter != null)
            memberIDs.addAll(adapter.getCheckList());
        if (memberIDs.size() == 0) {
            ToastUtils.show("请选择一位嘉宾");
            AppMethodBeat.o(269707);
            return;
        }

        // A confirm pressed while an earlier request is still pending does nothing.
        if (!requestEnd) {
            AppMethodBeat.o(269707);
            return;
        }

        requestEnd = false;
        binding.loading.show();
        // room is non-null here: a null room leaves adapter null, so the empty-selection check
        // above has already returned.
        ApiClient.getApi().setSweetheart(room.room_id, memberIDs.get(0)).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                AppMethodBeat.i(269703);
                // If the activity is gone the callback returns without touching the views or the
                // loading indicator.
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(269703);
                    return;
                }
                requestEnd = true;
                binding.loading.hide();
                // On success the dialog closes. On a non-2xx response the shared error handler
                // runs and the dialog stays open for another try.
                if (response.isSuccessful()) {
                    ToastUtils.show("设置成功");
                    dismiss();
                } else {
                    ApiClient.handleErrorResponse(getContext(), response);
                }
                AppMethodBeat.o(269703);
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                AppMethodBeat.i(269702);
                if (!ActivityUtils.isActivityAlive(context)) {
                    AppMethodBeat.o(269702);
                    return;
                }
                // Network failure is reported through the shared handler; the flag is reset so the
                // user can confirm again.
                ApiClient.handleFailure(getContext(), "请求失败", t);
                requestEnd = true;
                binding.loading.hide();
                AppMethodBeat.o(269702);
            }
        });
        AppMethodBeat.o(269707);
    }

    /**
     * Hides child 0, which is the list slot, if the layout has any children, then shows the
     * message text in its place.
     */
    private void setEmptyDataView(String msg) {
        AppMethodBeat.i(269708);
        if (binding.recyclerViewLayout.getChildCount() > 0) {
            binding.recyclerViewLayout.getChildAt(0).setVisibility(View.GONE);
        }
        binding.tvViewInviteNoData.setText(msg);
        binding.tvViewInviteNoData.setVisibility(View.VISIBLE);
        AppMethodBeat.o(269708);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Instrumentation enter and exit calls bracket the handler, and the analytics click
        // tracking runs after them.
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(269705);
        // Other view ids fall through without any action.
        switch (v.getId()) {
            case R.id.view_invite_dialog_cancel:
                dismiss();
                break;

            case R.id.view_invite_dialog_confirm:
                sendVideoInvite();
                break;
        }
        AppMethodBeat.o(269705);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(269706);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then installed as content, so root layout parameters come
        // from the dialog window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_video_invite_dialog, null, false);
        setContentView(binding.getRoot());
        // Passes 0.8 and 0.65 as the size ratios to AppUtils.setDialogSize after the content view
        // is set.
        AppUtils.setDialogSize(this, 0.8, 0.65);
        // Back press and outside taps do not close the dialog; only cancel or a successful set
        // dismisses it.
        setCancelable(false);
        // init must follow setContentView because it reads binding and adds views to its layout.
        init();
        AppMethodBeat.o(269706);
    }
}
