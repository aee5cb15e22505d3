/*
 * Builds a bottom-sheet dialog for picking room members to invite onto the mic, and hands the
 * chosen ids to an OnVideoInviteListener. setParams must run before the dialog is created:
 * onCreate loads the current member and calls init, which builds one tab per member group, the
 * list adapter and the refresh listener, then starts the first load. Each tab switch, pull refresh
 * or load-more calls loadData, which queries the server for one page of the chosen group into a
 * list shared with the adapter. The confirm click then picks one of the listener's invite
 * callbacks from the sex, the cupid flags and the selection.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.ui.base.view.CustomBottomDialog;
import com.daltavia.ui.live.video.adapter.VideoInvitesDialogAdapter;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoomMsg;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.view.common.RefreshLayout;

import app.core.base.toast.ToastUtils;
import app.media.file.ActivityUtils;
import app.core.ui.live.room.action.LiveRoomUtils;
import app.core.ui.live.video.track.InviteTrack;
import app.core.ui.live.widget.listener.OnVideoInviteListener;
import lib.core.utils.ConfigUtils;
import app.core.util.Logger2;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.daltavia.R;
import me.daltavia.databinding.ViewVideoInviteNewDialogBinding;
import me.daltavia.databinding.DaltaviaViewLoadMoreBinding;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * @Description 语音房和视频房邀请上麦弹窗
 */
public class VideoInviteDialog extends CustomBottomDialog implements View.OnClickListener {

    private final String TAG = VideoInviteDialog.class.getSimpleName();
    private String room_id;
    private int sex;
    private List<Member> memberList;
    private VideoInvitesDialogAdapter adapter;
    private ViewVideoInviteNewDialogBinding binding;
    private CurrentMember currentMember;
    /**
     * Zero-based page index: reset to 0 by a tab switch or pull refresh, and raised by one on each
     * load-more.
     */
    private int page;
    private OnVideoInviteListener listener;
    /**
     * Load mode: 0 for the first load or a tab switch, 1 for pull refresh, 2 for load-more; only 2
     * makes loadData append to the list instead of clearing it first.
     */
    private int refreshType;
    private ConfigurationModel configuration;
    private boolean isRoomUnvisibility;
    private boolean isAudioPrivate;
    private LiveInviteDialogTabView mSelectedTabView;
    private Context mContext;
    private boolean isMePresenter;
    /**
     * Currently selected member group; it is sent as the inviteGroup query value and also passed
     * to the listener on confirm.
     */
    private int status;
    /**
     * Load generation counter: each non-append load bumps it, and a response whose captured value
     * differs is dropped so an older request cannot fill a newer tab.
     */
    private int loadSeq;

    /**
     * Only stores the listener, context and configuration; room data comes later through
     * setParams.
     */
    public VideoInviteDialog(@NonNull Context context, OnVideoInviteListener listener) {
        super(context);
        this.listener = listener;
        mContext = context;
        configuration = ConfigUtils.getConfiguration(context);
    }

    /**
     * Switches the active group: unselects the previous tab, toggles the select-all row, clears
     * checks and restarts paging at page 0 with refreshType 0, so loadData clears the list.
     */
    private void selectTab(LiveInviteDialogTabView view, int tabStatus) {
        status = tabStatus;
        if (mSelectedTabView != null && view != mSelectedTabView) {
            mSelectedTabView.setTabSelected(false);
        }

        // The select-all label and its dividers appear only for groups 4 and 1, and the label is
        // reset to its unselected text.
        if (status == 4 || status == 1) {
            binding.textAllSelect.setVisibility(View.VISIBLE);
            binding.textAllSelect.setText("全选");
            binding.inviteDialogTopDivider1.setVisibility(View.VISIBLE);
            binding.inviteDialogTopDivider2.setVisibility(View.VISIBLE);
        } else {
            binding.textAllSelect.setVisibility(View.GONE);
            binding.inviteDialogTopDivider1.setVisibility(View.GONE);
            binding.inviteDialogTopDivider2.setVisibility(View.GONE);
        }
        // The adapter's second display-mode flag is true only for groups 3, 0 and 10.
        adapter.setDisplayMode(0, status == 3 || status == 0 || status == 10);
        refreshType = 0;
        page = 0;
        adapter.clearChecked();
        loadData(status, page);
        // Stored after the load so the check above compares against the tab that was active before
        // this click.
        mSelectedTabView = view;
    }

    @SensorsDataInstrumented
    private void onSelectAllClick(View v) {
        // The label text doubles as the toggle state: "全选" checks the first page and flips to
        // "取消", anything else clears the checks.
        if ("全选".equals(binding.textAllSelect.getText().toString())) {
            adapter.checkFirstPage();
            binding.textAllSelect.setText("取消");
        } else {
            adapter.clearChecked();
            binding.textAllSelect.setText("全选");
        }
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each tab gets width 0 and weight 1, so all tabs share the header width equally; clicking one
     * calls selectTab with the status the tab reports.
     */
    private LiveInviteDialogTabView createAndAddTabView(int tabStatus, String tabName) {
        LiveInviteDialogTabView tabView = new LiveInviteDialogTabView(mContext);
        tabView.setTabName(tabStatus, tabName);
        binding.header.addView(tabView);
        LinearLayout.LayoutParams tabViewLayoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        tabViewLayoutParams.width = 0;
        tabViewLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        tabViewLayoutParams.weight = 1;
        tabView.setOnClickViewListener(status -> selectTab(tabView, status));
        return tabView;
    }

    private void init() {
        // 创建Tab项
        if (!isRoomUnvisibility) {
            // The first tab depends on the visibility flag and starts selected; its group is 3 or
            // 0 (10 or 11 when isRoomUnvisibility) for sex 0 or any other sex.
            mSelectedTabView = createAndAddTabView(sex == 0 ? 3 : 0, "房间内")
                    .setTabSelected(true);
        } else {
            mSelectedTabView = createAndAddTabView(sex == 0 ? 10 : 11, "申请连麦")
                    .setTabSelected(true);
        }

        // The remaining three tabs always follow in this order, each with a group value that
        // depends on whether sex is 0.
        createAndAddTabView(sex == 0 ? 14 : 15, "单身团");
        createAndAddTabView(sex == 0 ? 5 : 2, "上过麦");
        createAndAddTabView(sex == 0 ? 12 : 13, "好友列表");

        binding.viewInviteDialogCancel.setOnClickListener(this);
        binding.viewInviteDialogConfirm.setOnClickListener(this);
        // One list instance is handed to the adapter below, then changed in place and followed by
        // notifyDataSetChanged calls.
        memberList = new ArrayList();
        // A vertical list that never scrolls horizontally.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.refreshView.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Keeps the current group and asks for the next page; refreshType 2 makes loadData
                // append to the rows already shown.
                refreshType = 2;
                page += 1;
                loadData(status, page);
            }

            @Override
            public void onRefresh() {
                // Restarts from page 0 with checks and rows cleared and the select-all label
                // reset.
                refreshType = 1;
                page = 0;
                adapter.clearChecked();
                memberList.clear();
                binding.textAllSelect.setText("全选");
                adapter.notifyDataSetChanged();
                loadData(status, page);
            }
        });
        // The adapter must exist before the first loadData, which clears its checks and notifies
        // it.
        adapter = new VideoInvitesDialogAdapter(getContext(), memberList, true);
        Logger2.d(TAG, "VideoInviteDialog :: isMePresenter=" + isMePresenter + ",isRoomUnvisibility=" + isRoomUnvisibility);
        adapter.setMePresenter(isMePresenter);
        adapter.setMeGuest(isRoomUnvisibility);
        binding.recyclerView.setAdapter(adapter);

        // Matches the group of the tab created as selected above, so the first load fills the tab
        // the user sees.
        status = isRoomUnvisibility ? (sex == 0 ? 10 : 11) :
                (sex == 0 ? 3 : 0);
        // Returns without loading if setParams never supplied a room id or no current member was
        // found.
        loadData(status, page);

        DaltaviaViewLoadMoreBinding loadMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_load_more, null, false);
        loadMoreBinding.loading.show();

        binding.textAllSelect.setOnClickListener(this::onSelectAllClick);
        binding.inviteDialogBaseCl.setOnClickListener(this);
        binding.inviteDialogContentLl.setOnClickListener(this);
    }

    /**
     * 判断发出的邀约是否为simplify请求
     */
    private int isSimplifyType(String receiver, List<String> requestIds) {
        // Returns 1 only when the receiver's id is in requestIds, and only for group 0, or for
        // group 3 with a non-empty list; e.g. group 3, receiver "a", requestIds ["a"] gives 1,
        // while an empty list gives 0.
        if (status == 0 ||
                (status == 3 && requestIds != null && requestIds.size() > 0)) {
            for (String id : requestIds) {
                if (Objects.equals(id, receiver)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Shows the loading view, clears the list unless appending, then requests one page of the
     * given group; the callback adds rows only if the context is still valid and no newer load has
     * started.
     */
    private void loadData(int inviteGroup, int loadPage) {
        if (room_id == null || currentMember == null) {
            return;
        }
        showLoading();
        // Load-more keeps both the rows and the sequence number, so its response is accepted as
        // long as no clearing load has started since.
        if (refreshType != 2) {
            loadSeq++;
            adapter.clearChecked();
            memberList.clear();
            binding.textAllSelect.setText("全选");
            adapter.notifyDataSetChanged();
        }
        // Captured per request so each callback can check whether it is still current.
        final int seq = loadSeq;
        ApiClient.getInstance().getInviteMembers(room_id, currentMember.id, inviteGroup, loadPage).enqueue(new Callback<Member[]>() {
            @Override
            public void onResponse(Call<Member[]> call, Response<Member[]> response) {
                if (!ActivityUtils.isActivityValid(mContext) || seq != loadSeq) {
                    return;
                }
                binding.refreshView.stopRefreshAndLoadMore();
                setLoadingViewStatus(false);
                if (response.isSuccessful()) {
                    // Groups 14 and 15 skip null entries and members flagged is_matchmaker, and
                    // tolerate a null body; other groups add every returned entry as is.
                    if (inviteGroup == 14 || inviteGroup == 15) {
                        Member[] init_data = response.body();
                        if (init_data != null) {
                            for (Member m : init_data) {
                                if (m != null && !m.is_matchmaker) {
                                    memberList.add(m);
                                }
                            }
                        }
                    } else {
                        memberList.addAll(Arrays.asList(response.body()));
                    }

                    adapter.notifyDataSetChanged();
                    setViewVisible(memberList.size());

                    if (null != listener) {
                        // Only groups 0 and 3 report the loaded list back to the listener,
                        // together with the sex value.
                        if (inviteGroup == 0 || inviteGroup == 3) {
                            listener.onMembersLoaded(sex, memberList);
                        }
                    }

                    // Sets the empty-state view again from the list size, after setViewVisible did
                    // the same.
                    setNoDataLayoutStatus(memberList.size() == 0, "暂无数据");
                } else {
                    // A non-success HTTP status hides loading and shows the server's error message
                    // in the empty-state view.
                    requestFailure("请求错误:" + ApiClient.getErrorMessage(getContext(), response));
                }

            }

            @Override
            public void onFailure(Call<Member[]> call, Throwable t) {
                if (!ActivityUtils.isActivityValid(mContext) || seq != loadSeq) {
                    return;
                }
                requestFailure(ApiClient.getFailureMessage(getContext(), "请求失败", t));
                binding.refreshView.stopRefreshAndLoadMore();
            }
        });
    }

    /**
     * Used for error and non-success replies: the loading view is hidden and the message appears
     * in the empty-state area.
     */
    private void requestFailure(String msg) {
        setLoadingViewStatus(false);
        setNoDataLayoutStatus(true, msg);
    }

    /**
     * Forwards to onSendInvite together with the current sex and group; nothing happens without a
     * listener.
     */
    private void sendInviteVideo(List<String> receivers, boolean board, List<String> requestIds, int isSimplifyRequest) {
        if (listener != null) {
            listener.onSendInvite(receivers, board, sex, status, requestIds, isSimplifyRequest, listener);
        }
    }

    private void setNoDataLayoutStatus(boolean show, String message) {
        binding.tvViewInviteNoData.setText(message);
        binding.inviteDialogEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the empty-state view only when size is 0.
     */
    private void setViewVisible(int size) {
        if (size == 0) {
            setNoDataLayoutStatus(true, "暂无数据");
        } else {
            setNoDataLayoutStatus(false, "暂无数据");
        }
    }

    /**
     * Hides the empty-state view before showing the spinner so both never appear at once.
     */
    private void showLoading() {
        setNoDataLayoutStatus(false, "暂无数据");
        setLoadingViewStatus(true);
    }

    /**
     * Keeps the adapter's check order; an empty selection yields an empty list.
     */
    public List<String> getCheckList(List<Member> checkedMembers) {
        List<String> result = new ArrayList<>();
        for (Member m : checkedMembers) {
            result.add(m.member_id);
        }
        return result;
    }

    public View getMask() {
        return binding.mask;
    }

    /**
     * Keeps only checked members whose requests flag is set; isSimplifyType searches this list.
     */
    public List<String> getRequestedCheckList(List<Member> checkedMembers) {
        List<String> requestedResult = new ArrayList<>();
        for (Member m : checkedMembers) {
            if (m.requests) {
                requestedResult.add(m.member_id);
            }
        }
        return requestedResult;
    }

    @NonNull
    @Override
    public View onBindContentView() {
        // Inflates through data binding and keeps the binding, which every other view access in
        // the dialog relies on.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_video_invite_new_dialog, null, false);
        return binding.getRoot();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // A click on the base layout or cancel closes the dialog, and the content area falls into
        // the default no-op.
        switch (view.getId()) {
            case R.id.invite_dialog_base_cl:
            case R.id.view_invite_dialog_cancel:
                dismiss();
                break;
            default:
                break;
            case R.id.view_invite_dialog_confirm:
                List<String> checkedList = getCheckList(adapter.getCheckedMembers());
                List<String> requestedCheckedList = getRequestedCheckList(adapter.getCheckedMembers());

                //添加cupid_invite
                boolean mIsExclusive = currentMember != null && currentMember.permission != null &&
                        currentMember.permission.getFree_invite_private_permission();
                // Both cupid variants need the free private-invite permission, the
                // isRoomUnvisibility flag and a non-private audio room; they differ only in
                // is_exclusive_cupid versus is_white_cupid.
                boolean isHookCupidInvite = mIsExclusive && currentMember.is_exclusive_cupid && isRoomUnvisibility && !isAudioPrivate;
                boolean isExternalCupidInvite = mIsExclusive && currentMember.is_white_cupid && isRoomUnvisibility && !isAudioPrivate;

                // An empty selection only shows a toast; the tracking call below still runs.
                if (checkedList == null || checkedList.size() == 0) {
                    ToastUtils.showToast("请至少选择一位用户");
                } else if (sex == 0) {
                    // For sex 0 only the first checked id is tested: e.g. group 0, checked ["a"],
                    // requested ["a"] gives 1, sending a plain invite.
                    int isSimplifyRequest = isSimplifyType(checkedList.get(0), requestedCheckedList);
                    // A single pick outside the isRoomUnvisibility case, or from a cupid member,
                    // goes to onCupidInvite with the hook type, the white type or 0; multiple
                    // picks or a simplify match use sendInviteVideo with board false.
                    if (checkedList.size() == 1 && (!isRoomUnvisibility || isHookCupidInvite || isExternalCupidInvite) && isSimplifyRequest == 0) {
                        if (listener != null) {
                            int cupidInviteType = 0;
                            if (isHookCupidInvite) {
                                cupidInviteType = VideoRoomMsg.CupidInviteType.HOOK_CUPID_INVITE.key;
                            } else if (isExternalCupidInvite) {
                                cupidInviteType = VideoRoomMsg.CupidInviteType.WHITE_CUPID_INVITE.key;
                            }
                            listener.onCupidInvite(checkedList, sex, status, requestedCheckedList, listener, cupidInviteType);
                        }
                    } else {
                        sendInviteVideo(checkedList, false, requestedCheckedList, isSimplifyRequest);
                    }
                } else {
                    // For any other sex a single pick from a hook cupid uses onHookCupidInvite,
                    // another single pick is sent with its simplify flag, and several picks are
                    // sent with flag 0, all with board true.
                    if (checkedList.size() == 1 && isHookCupidInvite) {
                        if (listener != null)
                            listener.onHookCupidInvite(checkedList, sex, status, requestedCheckedList, listener);
                    } else if (checkedList.size() == 1) {
                        sendInviteVideo(checkedList,
                                true, requestedCheckedList,
                                isSimplifyType(checkedList.get(0), requestedCheckedList));
                    } else {
                        sendInviteVideo(checkedList, true, requestedCheckedList, 0);
                    }
                }
                // The page title is empty when LiveRoomUtils returns no room.
                VideoRoom tempRoom = LiveRoomUtils.getThreeVideoRoom();
                InviteTrack.trackInvite(checkedList, tempRoom != null ? ExtVideoRoomKt.getPageTitle(tempRoom) : "");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the dialog window to full height before the content is built.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Read before init so the first loadData finds a current member.
        currentMember = ExtCurrentMember.mine(getContext());
        init();
    }

    public void setLoadingViewStatus(boolean loading) {
        if (loading) {
            binding.loading.show();
        } else {
            binding.loading.hide();
        }
    }

    /**
     * Must run before the dialog is created, because init reads sex and the visibility flag, and
     * loadData needs room_id.
     */
    public void setParams(String room_id, int sex, boolean isRoomUnvisibility, boolean isAudioPrivate, boolean isMePresenter) {
        this.room_id = room_id;
        this.sex = sex;
        this.isRoomUnvisibility = isRoomUnvisibility;
        this.isAudioPrivate = isAudioPrivate;
        this.isMePresenter = isMePresenter;
    }

    /**
     * Names the same layout that onBindContentView inflates.
     */
    @Override
    public int onBindContentLayout() {
        return R.layout.view_video_invite_new_dialog;
    }
}
