/*
 * A modal dialog loads a list of recommended members for the room's female invite and lets the
 * user send an invite to the ones they check. onCreate inflates the binding, makes the dialog
 * non-cancelable and calls init. init puts a RecyclerView, backed by an adapter over memberList,
 * in place of the layout's first child, wires the two buttons and starts loadData. Confirm
 * collects the checked ids from the adapter and posts them, with requestEnd blocking overlapping
 * posts. Every network callback returns early, leaving views untouched, once ActivityUtils reports
 * the stored context invalid.
 */
package com.daltavia.ui.live.video.widget.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.live.video.adapter.VideoInviteRecommendsAdapter;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.Member;

import app.di.AppUtils;
import app.network.api.ApiClient;
import app.core.base.toast.ToastUtils;
import app.media.file.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import me.daltavia.databinding.ViewVideoInviteDialogBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelfChooseDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Assigned in onCreate, so init, loadData and the click handlers all depend on onCreate having
     * run first.
     */
    private ViewVideoInviteDialogBinding self;
    private VideoInviteRecommendsAdapter adapter;
    /**
     * This one list instance is handed to the adapter, and loadData appends into it, so it must
     * not be reassigned or the adapter would keep showing the old list.
     */
    private List<Member> memberList = new ArrayList<>();
    /**
     * True while no invite post is in flight; set false just before posting and back to true in
     * both callbacks.
     */
    private boolean requestEnd = true;
    private VideoRoom videoRoom;
    private Context context;

    public SelfChooseDialog(Context context, VideoRoom videoRoom) {
        super(context);
        this.context = context;
        this.videoRoom = videoRoom;
    }

    private void init() {
        self.header.addItem(0, "系统推荐");

        // Index 0 of recyclerViewLayout is removed and the new RecyclerView is added back at index
        // 0, and setEmptyDataView hides whatever child sits at index 0.
        self.recyclerViewLayout.removeViewAt(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter field is set here; sendVideoInvite null-checks it in case init has not run.
        recyclerView.setAdapter(adapter = new VideoInviteRecommendsAdapter(getContext(), memberList));
        self.recyclerViewLayout.addView(recyclerView, 0);

        self.viewInviteDialogCancel.setOnClickListener(this);
        self.viewInviteDialogConfirm.setOnClickListener(this);

        loadData();
    }

    private void loadData() {
        self.loading.show();
        ApiClient.getInstance().getVideoInviteP2PRecom(videoRoom.invite_female.video_invite_id).enqueue(new Callback<List<Member>>() {
            @Override
            public void onResponse(Call<List<Member>> call, Response<List<Member>> response) {
                if (!ActivityUtils.isContextValid(context)) {
                    return;
                }
                self.loading.hide();
                if (response.isSuccessful()) {
                    // Appends rather than replaces; only init calls loadData, so the list starts
                    // empty.
                    memberList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                    ((RadioButton) self.header.getItems().get(0)).setText("系统为您推荐" + memberList.size() + "位男嘉宾");
                    // A successful but empty response hides the list and shows the no-data text
                    // instead.
                    if (memberList.size() == 0) {
                        setEmptyDataView("暂无数据");
                    }
                } else {
                    // A non-2xx response shows ApiClient's error text in the empty view rather
                    // than a toast.
                    setEmptyDataView("请求失败: " + ApiClient.getErrorText(SelfChooseDialog.this.getContext(), response));
                }
            }

            @Override
            public void onFailure(Call<List<Member>> call, Throwable t) {
                if (!ActivityUtils.isContextValid(context)) {
                    return;
                }
                self.loading.hide();
                setEmptyDataView(ApiClient.getFailureText(SelfChooseDialog.this.getContext(), "请求失败", t));
            }
        });
    }

    private void sendVideoInvite() {
        List<String> mids = new ArrayList<>();
        if (adapter != null) {
            mids.addAll(adapter.getCheckedMemberIds());
        }
        // With nothing checked, only a toast is shown and no request is made.
        if (mids.size() == 0) {
            ToastUtils.show("请至少选择一位男嘉宾");
            return;
        }

        // ignore clicks while a previous invite request is still running
        if (!requestEnd) {
            return;
        }
        // Cleared before enqueueing so that a second confirm tap returns at the check above until
        // a callback runs.
        requestEnd = false;
        self.loading.show();
        ApiClient.getInstance().postVideoInviteP2PRecom(videoRoom.invite_female.video_invite_id, mids).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (!ActivityUtils.isContextValid(context)) {
                    return;
                }
                requestEnd = true;
                self.loading.hide();
                if (response.isSuccessful()) {
                    ToastUtils.show("邀请已发送");
                    // Only success closes the dialog; on an error response it stays open so the
                    // user can retry.
                    dismiss();
                } else {
                    ApiClient.handleErrorResponse(SelfChooseDialog.this.getContext(), response);
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                if (!ActivityUtils.isContextValid(context)) {
                    return;
                }
                ApiClient.handleFailure(SelfChooseDialog.this.getContext(), "请求失败", t);
                requestEnd = true;
                self.loading.hide();
            }
        });
    }

    /**
     * Hides the list child at index 0 if there is one and shows the no-data view with the given
     * text; nothing in this class shows the list again.
     */
    private void setEmptyDataView(String text) {
        if (self.recyclerViewLayout.getChildCount() > 0) {
            self.recyclerViewLayout.getChildAt(0).setVisibility(View.GONE);
        }
        self.tvViewInviteNoData.setText(text);
        self.tvViewInviteNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // init registers this listener only on the confirm and cancel buttons.
        switch (v.getId()) {
            case R.id.viewInviteDialogConfirm:
                sendVideoInvite();
                break;
            case R.id.viewInviteDialogCancel:
                // Because the dialog is not cancelable, this button and a successful invite are
                // the ways it closes.
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and passed to setContentView, which attaches the root.
        self = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_video_invite_dialog, null, false);
        setContentView(self.getRoot());
        AppUtils.setDialogSize(this, 0.8, 0.8);
        // The back key cannot cancel the dialog, and with it not cancelable, neither can an
        // outside touch.
        setCancelable(false);
        // Must come after the inflate above because init reads self.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
