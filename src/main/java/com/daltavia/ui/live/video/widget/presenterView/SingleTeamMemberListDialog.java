package com.daltavia.ui.live.video.widget.presenterView;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.core.common.api.ResponseBaseBean;
import com.daltavia.core.common.listeners.NoDoubleClickListener;
import com.daltavia.event.EventBusManager;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.live.base.bean.SingleTeamMember;
import com.daltavia.ui.live.base.dialog.JoinTeamCostHintDialog;
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity;
import com.daltavia.ui.live.video.adapter.SingleTeamMoreMemAdapter;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.events.EventRefreashGoldenList;
import com.daltavia.ui.live.video.single_team.viewmodel.SingleTeamViewModel;
import com.daltavia.ui.login.dialog.BaseBottomDialogFragment;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.SingleTeamInfo;
import com.daltavia.ui.me.bean.SingleTeamStatus;
import com.daltavia.ui.message.bean.CommonBean;
import com.daltavia.view.common.RefreshLayout;

import app.core.module.service.ServiceLocator;
import app.core.analytics.sensors.event.click.ClickTrackEvent;
import lib.common.core.analysis.tracker.sensors.TrackApi;
import app.util.ConfigManager;
import app.core.util.Logger2;
import app.util.PageRouter;
import app.di.PopupGuard;
import app.core.base.callback.ApiCallback;
import app.core.common.code.ApiCode;
import app.core.base.network.factory.ApiFactory;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.base.feature.live.pk.utils.PkRoomHelper;
import app.core.ui.live.room.action.LiveRoomUtils;
import app.base.feature.live.room.utils.SingleTeamHelper;
import app.core.ui.live.video.singleteam.api.SingleTeamApi;
import app.core.ui.live.team.single.listener.SingleTeamListener;
import app.modules.feature.message.util.ChatRouter;
import app.core.feature.config.cache.AppConfigCache;
import app.media.file.ActivityUtils;
import app.media.file.TextUtils2;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 单身团成员列表
 */
@NBSInstrumented
public class SingleTeamMemberListDialog extends BaseBottomDialogFragment implements SingleTeamMoreMemAdapter.OnMemberActionListener {

    public static final String TAG = "SingleTeamMemberListDialog";
    public NBSTraceUnit _nbs_trace;
    private View mView;
    private RecyclerView recyclerView;
    private SingleTeamMoreMemAdapter adapter;
    private List<SingleTeamMember> list;

    private int page = 1;
    private int tabPage = 2;
    private int mode;
    private RefreshLayout xrefreshView;
    private RelativeLayout joinTeam;
    private TextView exitTeam;
    private RelativeLayout joinGoldenTeam;
    private CurrentMember currentMember;

    private TextView tvSingleTeamMemberCount;
    private TextView tvSingleTeamMemberMsg;
    private RelativeLayout llJoinOrExitSingleTeam;
    private String roomId;
    private String cupidId;
    private String dotPage;
    private TextView goldenLabel;
    private SingleTeamListener singleTeamListener;
    private boolean hasJoinGolden;
    private boolean joinStatus;
    private boolean isRequestProcessing = false;
    private boolean isTestOpen = false;

    private SingleTeamViewModel mSingleTeamViewModel;
    private Animator mShakeAnim;

    private void initView() {
        tvSingleTeamMemberCount = mView.findViewById(R.id.tv_single_team_member_count);
        tvSingleTeamMemberMsg = mView.findViewById(R.id.tv_single_team_member_msg);
        xrefreshView = mView.findViewById(R.id.xrefreshView);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        llJoinOrExitSingleTeam = mView.findViewById(R.id.ll_join_or_exit_single_team);
        goldenLabel = mView.findViewById(R.id.golden_label);
        joinTeam = mView.findViewById(R.id.join_team);
        exitTeam = mView.findViewById(R.id.exit_team);
        joinGoldenTeam = mView.findViewById(R.id.join_golden_team);

        goldenLabel.setOnClickListener(v -> onGoldenLabelClick(v));

        int joinPrice = 0;
        V3Configuration v3Config = ConfigManager.getV3Configuration();
        if (v3Config != null) {
            V3Configuration.SinglePartyJoinPaySetting paySetting = v3Config.getSingle_party_join_pay_setting();
            if (paySetting != null) {
                joinPrice = paySetting.getJoin_party_rose();
            }
        }
        // A price of 0 shows the free label. Any other price is formatted into the hint string,
        // for example 20 becomes the cost text for 20 roses.
        String joinCost = joinPrice == 0 ? "免费加团" : String.format(getString(R.string.join_team_cost_hint), joinPrice);
        TextView tvJoinCost = joinTeam.findViewById(R.id.join_single_team);
        tvJoinCost.setText(joinCost);
        llJoinOrExitSingleTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one join or exit request may be in flight at a time. The flag is cleared in
                // the response and failure callbacks.
                if (isRequestProcessing) {
                    return;
                }
                isRequestProcessing = true;
                Logger2.d(TAG, "onClick :: tabPage = 2");
                if (joinStatus) { //退单身团
                    if ("语音PK单人直播间".equals(dotPage)) {
                        TrackApi tracker = ServiceLocator.getService(TrackApi.class);
                        if (tracker != null) {
                            tracker.track(new ClickTrackEvent("退出单身团", dotPage, "").put("hongniang_ID", cupidId));
                        }
                    } else {
                        SensorsTracker.trackerInstance.trackClick("退出单身团");
                    }
                    ApiClient.getInstance().exitSingleTeam(currentMember.id, roomId, cupidId, mode).enqueue(new Callback<SingleTeamStatus>() {
                        @Override
                        public void onResponse(Call<SingleTeamStatus> call, Response<SingleTeamStatus> response) {
                            // Replies that arrive after the context is no longer valid are ignored
                            // without touching views.
                            if (!ActivityUtils.isValid(getContext())) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                SingleTeamStatus singleTeamStatus = response.body();
                                if (singleTeamStatus == null) {
                                    ToastUtils.showToastRes(R.string.live_video_exit_single_fail);
                                    isRequestProcessing = false;
                                    return;
                                }
                                // Status 1 means success. Any other status only shows the server
                                // message.
                                if (singleTeamStatus.status == 1) {
                                    // After success, local state is flipped first, then the list
                                    // is reloaded from page 1 and the listener is told to refresh
                                    // team info.
                                    joinStatus = false;
                                    changeUserTeamStatus();
                                    page = 1;
                                    getTeamActiveMember();
                                    ToastUtils.showToast(singleTeamStatus.msg);
                                    if (singleTeamListener != null) {
                                        singleTeamListener.getSingleTeamInfo();
                                    }
                                } else {
                                    ToastUtils.showToast(singleTeamStatus.msg);
                                }
                            } else {
                                ApiClient.showResponseError(getContext(), response);
                            }
                            isRequestProcessing = false;
                        }

                        @Override
                        public void onFailure(Call<SingleTeamStatus> call, Throwable t) {
                            isRequestProcessing = false;
                            ApiClient.showRequestFailure(getContext(), "请求失败", t);
                        }
                    });
                } else {
                    isRequestProcessing = false;
                    JoinTeamCostHintDialog.tryToShowHint(getContext(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE && !isRequestProcessing) {
                                isRequestProcessing = true;
                                internalJoinTeam();
                            }
                        }
                    });
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off change animations stops a row from flashing when refreshMember updates a
        // single item.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        list = new ArrayList<>();
        // The on-wire button is shown only in a live room page with a room id, and only when the
        // viewer is the cupid of this team.
        boolean showOnwireButton = !TextUtils2.isEmptyText(roomId)
                && SingleTeamHelper.isLiveRoomPage(dotPage) && currentMember != null
                && currentMember.id != null && currentMember.id.equals(cupidId);
        adapter = new SingleTeamMoreMemAdapter(showOnwireButton, list);
        adapter.setOnMemberActionListener(this);
        recyclerView.setAdapter(adapter);
        xrefreshView.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                getTeamActiveMember();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getTeamActiveMember();

            }
        });
    }

    private void internalJoinTeam() {
        SensorsTracker.trackerInstance.trackClickOnPage("加入单身团", dotPage);
        // PK 房间信息随加团请求一起上传，没有时传空串
        String pkRoomData = "";
        if (LiveRoomUtils.getPkRoom() != null) {
            pkRoomData = PkRoomHelper.toPkRoomInfo(LiveRoomUtils.getPkRoom());
        }
        // The PK room info sent with this request is an empty string when there is no PK room.
        ApiFactory.instance.create(SingleTeamApi.class).joinSingleTeam(currentMember.id, roomId, cupidId, pkRoomData, mode)
                .enqueue(new Callback<SingleTeamStatus>() {
                    @Override
                    public void onResponse(Call<SingleTeamStatus> call, Response<SingleTeamStatus> response) {
                        if (!ActivityUtils.isValid(getContext())) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            SingleTeamStatus singleTeamStatus = response.body();
                            if (singleTeamStatus == null) {
                                ToastUtils.showToastRes(R.string.live_video_join_single_fail);
                                isRequestProcessing = false;
                                return;
                            }
                            if (singleTeamStatus.status == 1) {
                                joinStatus = true;
                                changeUserTeamStatus();
                                page = 1;
                                getTeamActiveMember();
                                ToastUtils.showToast(singleTeamStatus.msg);
                                if (singleTeamListener != null) {
                                    singleTeamListener.getSingleTeamInfo();
                                    singleTeamListener.joinSingleTeamSuccess();
                                }
                            } else if (ApiCode.ERROR_CODE_50002.getCode() == singleTeamStatus.status) {
                                if (singleTeamListener != null) {
                                    ToastUtils.showToast(singleTeamStatus.msg);
                                    singleTeamListener.onJumpToHalfRose();
                                }
                            } else {
                                ToastUtils.showToast(singleTeamStatus.msg);
                            }
                        } else {
                            ApiClient.showResponseError(getContext(), response);
                        }
                        isRequestProcessing = false;
                    }

                    @Override
                    public void onFailure(Call<SingleTeamStatus> call, Throwable t) {
                        isRequestProcessing = false;
                        ApiClient.showRequestFailure(getContext(), "请求失败", t);
                    }
                });
    }

    public void init(int tabPage) {
        Logger2.d(TAG, "init :: tabPage = " + tabPage);
        this.tabPage = tabPage;
        boolean isCupid = false;
        if (tabPage == 2) { //普通单身团

            joinTeam.setVisibility(View.VISIBLE);
            joinGoldenTeam.setVisibility(View.GONE);
            tvSingleTeamMemberMsg.setText("单身团成员");
        } else { //金牌单身团

            joinTeam.setVisibility(View.GONE);
            tvSingleTeamMemberMsg.setText("金牌团成员");
            if (isTestOpen) {
                joinGoldenTeam.setVisibility(View.VISIBLE);
            }
        }

        // Assumes currentMember.id is non-null whenever currentMember is present.
        if ((currentMember != null && currentMember.id.equals(cupidId))) {
            isCupid = true;
        }
        if (isCupid || "个人详情页".equals(dotPage)) {
            llJoinOrExitSingleTeam.setVisibility(View.GONE);
        }
        if ("个人详情页".equals(dotPage)) {
            joinGoldenTeam.setVisibility(View.GONE);
        }

        final VideoRoom mVideoRoom = LiveRoomUtils.getVideoRoom();
        if (isCupid && mVideoRoom != null) {
            // The ViewModel is scoped to the activity, so the enforce status is shared with other
            // users of it. It is observed with this fragment's lifecycle.
            mSingleTeamViewModel = new ViewModelProvider(getActivity()).get(SingleTeamViewModel.class);
            mSingleTeamViewModel.getEnforceStatus().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean shouldVideoStatusHide) {
                    handleEnforce(shouldVideoStatusHide);
                }

                public void handleEnforce(Boolean shouldEnforce) {
                    // Only a true value shows the cupid's entry. False or null leaves it hidden.
                    if (shouldEnforce != null && shouldEnforce) {
                        switchCupidBottomToVisible();
                    }
                }
            });
            mSingleTeamViewModel.fetchEnforceStatus();
        }
        // Runs after the tab-specific setup so that join, exit and golden visibility end up
        // matching joinStatus and hasJoinGolden.
        changeUserTeamStatus();
        Logger2.d(TAG, "init :: llJoinOrExitSingleTeam = " + llJoinOrExitSingleTeam);
        getTeamActiveMember();
    }

    private void changeUserTeamStatus() {
        // Tab 1 is the golden team and any other value is treated as the ordinary team. The golden
        // join button appears only while not yet joined and when isTestOpen is set.
        if (tabPage == 1) { //金牌单身团
            joinTeam.setVisibility(View.GONE);
            exitTeam.setVisibility(View.GONE);

            if (hasJoinGolden) { //如果已加入金牌单身团，则不展示加入金牌单身团按钮
                joinGoldenTeam.setVisibility(View.GONE);
            } else if (isTestOpen) { //展示金牌单身团入口
                joinGoldenTeam.setVisibility(View.VISIBLE);
            }
        } else { //普通单身团
            joinGoldenTeam.setVisibility(View.GONE);
            if (joinStatus) { //展示退出单身团
                joinTeam.setVisibility(View.GONE);
                exitTeam.setVisibility(View.VISIBLE);
            } else { //展示加入单身团
                joinTeam.setVisibility(View.VISIBLE);
                exitTeam.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before the view is created, because initView and init read roomId, dotPage,
     * currentMember and the flags set here.
     */
    public void initData(Context context, String roomId, String cupidId, int mode, boolean joinStatus, boolean hasJoinGolden, boolean isTestOpen, SingleTeamListener singleTeamListener, int tabPage, String dotPage) {
        currentMember = ExtCurrentMember.mine(context);
        this.joinStatus = joinStatus;
        this.hasJoinGolden = hasJoinGolden;
        this.singleTeamListener = singleTeamListener;
        this.tabPage = tabPage;
        this.isTestOpen = isTestOpen;

        this.roomId = roomId;
        this.cupidId = cupidId;
        this.mode = mode;
        this.dotPage = dotPage;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        EventBusManager.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberListDialog", container);
        // The inflated view is cached, so initView and init run only the first time. Later calls
        // return the same view with its current state.
        if (mView == null) {
            mView = inflater.inflate(R.layout.live_video_personal_page_dialog, null);
            // The arguments must be set and hold "fragment_type". The value is stored as the root
            // view's tag.
            int type = getArguments().getInt("fragment_type");
            mView.setTag(type);
            initView();
            init(tabPage);
        }
        View view = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberListDialog");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any row update still pending so it does not run after the view is torn down. A
        // running shake animation is cancelled as well.
        if (recyclerView != null && mUpdateItemRunnable != null) {
            recyclerView.removeCallbacks(mUpdateItemRunnable);
        }
        if (mShakeAnim != null && mShakeAnim.isRunning()) {
            mShakeAnim.cancel();
        }
    }

    private void getTeamActiveMember() {
        ApiClient.getInstance().getSingleTeamMembers(currentMember.id, roomId, cupidId, tabPage, page).enqueue(new Callback<SingleTeamInfo>() {
            @Override
            public void onResponse(Call<SingleTeamInfo> call, Response<SingleTeamInfo> response) {
                // Both the pull-to-refresh and the load-more spinners are stopped on every reply,
                // whichever of the two started the request.
                xrefreshView.stopRefreshAndLoadMore();
                if (response.isSuccessful()) {
                    SingleTeamInfo mSingleTeamInfo = response.body();
                    if (mSingleTeamInfo == null) {
                        return;
                    }
                    List<SingleTeamMember> members = mSingleTeamInfo.members;
                    // Page 1 is a refresh and replaces the list. Any later page appends to what is
                    // already shown.
                    if (page == 1) {
                        list.clear();
                    }
                    // The total count comes from the server and is updated even when this page
                    // returns no members.
                    tvSingleTeamMemberCount.setText(mSingleTeamInfo.count + "人");
                    if (members != null && members.size() > 0) {
                        // Drops any fetched member already in the list, using SingleTeamMember
                        // equality, so overlapping pages do not show the same row twice. This
                        // changes the response list itself before it is appended.
                        members.removeAll(new HashSet<>(list));
                        list.addAll(members);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ApiClient.showResponseError(getContext(), response);
                }
            }

            @Override
            public void onFailure(Call<SingleTeamInfo> call, Throwable t) {
                ApiClient.showRequestFailure(getContext(), "请求失败", t);
                xrefreshView.stopRefreshAndLoadMore();
            }
        });
    }

    @SensorsDataInstrumented
    private void onGoldenLabelClick(View view) {
        Logger2.d(TAG, "onClick :: tabPage = 1");
        if (singleTeamListener != null) {
            singleTeamListener.clickUpdateGolden();
        }
        SensorsTracker.trackerInstance.trackClick("金牌单身团_立即升级");
    }

    @Override
    public void onJumpToChatDetail(CommonBean commonBean) {
        ChatRouter.startConversation(getContext(), commonBean.getChat_id(), true, dotPage, true);
    }

    @Override
    public void onJumpToMemberDetail(SingleTeamMember member) {
        SensorsTracker tracker = SensorsTracker.trackerInstance;
        tracker.trackEvent("mutual_click_template", SensorsModel.Companion.build()
                .mutual_click_type("点击")
                .mutual_object_type("member")
                .mutual_click_refer_page(tracker.getCurrentPage())
                .element_content("单身团列表头像")
                .mutual_object_ID(member.id)
                .mutual_object_status(member.getOnlineState()));
        String memberId = member.id;
        // Members with an empty id are not passed to the listener, although the click is still
        // tracked.
        if (singleTeamListener != null && !TextUtils2.isEmptyText(memberId)) {
            singleTeamListener.onClicksingleTeamMember(memberId);
        }
    }

    @Override
    public void onJumpToMemberPeach(SingleTeamMember member) {
        V3Configuration v3Config = ConfigManager.getV3Configuration();
        if (v3Config == null) return;

        V3Configuration.PeachConfigBean peachConfigBean = v3Config.getPeach_config();
        if (peachConfigBean == null) return;

        String sigeUrl = peachConfigBean.getSige_url();
        if (TextUtils2.isEmptyText(sigeUrl)) return;

        // Each parameter is set on the URL in turn. The result of each call is fed into the next.
        sigeUrl = PageRouter.addUrlParam(sigeUrl, "team_id", cupidId);
        sigeUrl = PageRouter.addUrlParam(sigeUrl, "scene_type", "video_room");
        sigeUrl = PageRouter.addUrlParam(sigeUrl, "room_id", roomId);

        // target_id is added only when a current member is known. Otherwise no page is opened.
        if (currentMember == null) {
            return;
        }
        sigeUrl = PageRouter.addUrlParam(sigeUrl, "target_id", member.id);

        QuickPayWebViewActivity.Companion.start(getContext(), sigeUrl);
    }

    /**
     * Delivered on the main thread. This fragment is registered in onCreate and unregistered in
     * onDestroy. Receiving the event marks golden as joined and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveGoldenRefresh(EventRefreashGoldenList event) {
        page = 1;
        getTeamActiveMember();
        joinGoldenTeam.setVisibility(View.GONE);
        hasJoinGolden = true;
    }

    private void postItemChanged(SingleTeamMember member, CommonBean chatBean, long delayMillis) {
        // Only the latest runnable is kept in this field. A second shake before the first delay
        // ends replaces the reference, so onDestroyView can only remove the most recent one.
        mUpdateItemRunnable = new Runnable() {

			@Override
			public void run() {
                member.setChatBean(chatBean);
                if (adapter != null) {
                    adapter.refreshMember(member);
                }
            }
        };

        // A negative delay means the minimum animation time has already passed, so it is raised to
        // 0. The item then updates right away instead of being posted.
        delayMillis = Math.max(delayMillis, 0);
        if (recyclerView == null) return;
        if (delayMillis != 0) {
            recyclerView.postDelayed(mUpdateItemRunnable, delayMillis);
        } else {
            mUpdateItemRunnable.run();
        }
    }

    private Runnable mUpdateItemRunnable;

    @Override
    public void onShakeUser(@NonNull View anchor, SingleTeamMember member) {

        mShakeAnim = SingleTeamHelper.startShakeAnim(anchor);

        long startTime = System.currentTimeMillis();
        ApiClient.getInstance().shakeMember(member.id).enqueue(new ApiCallback<ResponseBaseBean<CommonBean>>(PopupGuard.getAppContext()) {
            @Override
            public boolean onIResult(@Nullable ResponseBaseBean<CommonBean> responseBaseBean, @Nullable ApiResult response, int code) {
                // Returns false in every case, including when the context is no longer valid, in
                // which case the reply is dropped.
                if (!ActivityUtils.isValid(getContext())) {
                    return false;
                }

                // Code 0 with data schedules the row update. Otherwise a toast is shown only when
                // the result carries a non-zero code.
                if (responseBaseBean != null && responseBaseBean.getCode() == 0) {
                    CommonBean chatBean = responseBaseBean.getData();
                    final long minAnimDurationMillis = 1400;
                    // Keeps the shake animation visible for at least 1400 ms. Say the tap happens
                    // at time t. If the reply arrives at t+500, the delay is 900 ms. If it arrives
                    // at t+1600, the delay is -200, which postItemChanged raises to 0 and runs at
                    // once.
                    long forDelay = (startTime + minAnimDurationMillis) - System.currentTimeMillis();
                    postItemChanged(member, chatBean, forDelay);
                } else if (response != null && response.code != 0) {
                    ToastUtils.showToast(response.getError());
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberListDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberListDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberListDialog", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberListDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void switchCupidBottomToVisible() {
        TextView enforceTv = mView.findViewById(R.id.enforce_tv);
        enforceTv.setVisibility(View.VISIBLE);
        // Clicks within 1000 ms of each other are ignored.
        enforceTv.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View view) {
                // The query is added with "?", so the quick pay URL is expected to have no query
                // of its own.
                String url = AppConfigCache.getQuickPayUrl() + "?scenet_type=video_room&room_id=" + roomId
                    + "&team_id=" + cupidId;
                QuickPayWebViewActivity.Companion.start(getActivity(), url);
            }
        });
    }
}
