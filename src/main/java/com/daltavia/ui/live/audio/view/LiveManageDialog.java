/*
 * Shows a room member's profile card as a bottom sheet inside a live room, and turns taps on it
 * into room actions such as gifting, following or chatting, muting, reporting, kicking, changing
 * admin roles or taking a guest off stage. The caller builds the card with a room, a
 * ButtonCallBack and a scene, calls setMember, then calls show. When the view is created,
 * onViewCreated reads the current user, works out whether that user is the room's presenter, wires
 * the clicks and fills the card. Profile fields come from the passed V2Member, while the chat
 * button and the small-team row fill in later from asynchronous requests. Most actions go back to
 * the caller through ButtonCallBack.onButtonAction, and the card usually dismisses itself
 * afterwards.
 */
package com.daltavia.ui.live.audio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.sensors.model.SensorsJsonObject;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.core.account.RelationshipButtonManager;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.core.common.api.ResponseBaseBean;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRelationshipStatus;
import com.daltavia.model.ext.ExtRoomKt;
import com.daltavia.model.live.RoomRole;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.base.view.CustomTextDialog;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.gift.widget.GridDividerItemDecoration;
import com.daltavia.ui.live.audio.seven.bean.GravitationRankBean;
import com.daltavia.ui.live.audio.seven.bean.LivingMember;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.base.view.GuestInfoDialog;
import com.daltavia.ui.live.group.model.SmallTeamInfo;
import com.daltavia.ui.live.pk_live.dialog.BaseBottomDialogFragment;
import com.daltavia.ui.live.video.adapter.ItemGiftWallAdapter;
import com.daltavia.ui.live.video.bean.GiftWallBean;
import com.daltavia.ui.live.video.widget.view.VideoGiftWallDialog;
import com.daltavia.ui.login.bean.KickoutEvent;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.FriendRequest;
import com.daltavia.ui.me.bean.MemberBrand;
import com.daltavia.ui.me.bean.NobleVipClientBean;
import com.daltavia.ui.me.bean.RelationshipStatus;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.menu.adapter.PopupMenuListAdapter;
import com.daltavia.ui.menu.model.PopupMenuModel;
import com.daltavia.ui.message.bean.v1.ConversationId;
import com.daltavia.view.common.CustomLoadingButton;

import app.core.base.sensors.SensorsTracker;
import app.core.base.track.ActionTracker.EventName;
import app.core.base.sensors.page.PageTracker;
import app.core.base.image.loader.ImageLoader;
import app.core.base.network.factory.ApiFactory;
import app.core.base.toast.ToastUtils;
import app.lib.track.sdk.behavior.action.report.ActionEventTracker;
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType;
import app.core.feature.live.gravitation.rank.tag.GravitationTagBinder;
import app.core.feature.live.video.gravity.GravityIconUtil;
import app.live.room.button.ButtonAction;
import app.platform.live.room.member.button.ButtonCallBack;
import app.live.room.action.LiveRoomActionPresenter;
import app.core.user.request.conversation.MemberActionHelper;
import app.modules.feature.message.util.ChatRouter;
import app.lib.ui.popup.menu.PopupMenuHelper;
import app.lib.ui.report.video.VideoReportHelper;
import app.common.feature.gift.model.SceneType;
import app.util.LiveRoomLauncher;
import app.core.util.Logger2;
import app.util.PageRouter;
import app.util.PrefUtils;
import lib.core.effect.svga.AssetPaths.EffectPathResolver;
import app.base.im.chat.callback.DataCallback;
import app.core.service.chat.room.ChatRoomService;
import app.base.callback.RequestCallback2;
import app.tracker.TrackerHolder;
import app.media.file.ActivityUtils;
import app.media.file.DensityUtils;
import app.media.file.TextUtils2;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.daltavia.databinding.DaltaviaLiveDialogManageViewGravitationBinding;

import kotlin.Unit;

import constants.app.page.source.PageRefConstants;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Bottom-sheet profile card for one room member. Its fields fall into three groups. The
 * constructor sets the context, room, callBack and sceneType, and builds the report helper and
 * configuration. setMember sets the target. The binding, current user, presenter flag and sheet
 * behavior exist only after onCreateDialog, onCreateView and onViewCreated have run.
 */
@NBSInstrumented
public class LiveManageDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Kept so showChooseSweetheartDialog can skip opening a second copy while one is still on
     * screen. guestInfoDialog and offStageDialog are held for the same reason.
     */
    private ChooseSweetheartDialog chooseSweetheartDialog;
    private CurrentMember currentMember;
    private GuestInfoDialog guestInfoDialog;
    /**
     * True when the signed-in user is the room's presenter. It is set once in onViewCreated and
     * read by refreshView and openPopupMenu to decide which management controls and menu items
     * appear.
     */
    private boolean isMePresenter;
    /**
     * Taken from the BottomSheetDialog in onCreateDialog. setBottomSheet uses it to lock the sheet
     * open, so it is only usable once the dialog has been created.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private DaltaviaLiveDialogManageViewGravitationBinding manageBinding;
    private GridLayoutManager manager;
    /**
     * Set by setMember together with memberId. initView does nothing while memberId is empty, and
     * several methods use member directly, so both should be set before the card is shown.
     */
    private V2Member member;
    private String memberId;
    private CustomTextDialog offStageDialog;
    private RelationshipButtonManager relationshipButtonManager;
    private final String TAG = LiveManageDialog.class.getSimpleName();
    /**
     * Posts the delayed task that hides the gift-wall tip bubble. onDestroy clears it so the task
     * does not run after the card is gone.
     */
    private Handler handler = new Handler();
    /**
     * Backing list for the ten-column gift-wall grid. setGiftWallView pads it with empty
     * GiftWallBean entries up to ten, so index 0 always exists when that method reads it.
     */
    private ArrayList<GiftWallBean> giftWallList = new ArrayList<>(10);
    /**
     * Whether the one-time gift-wall tip was already shown, read from preferences in
     * setGiftWallView.
     */
    private Boolean hasShowTips = false;
    private final String MANAGER = "manager";
    private final String NORMAL = "normal";
    private final String CANCEL = "cancel";
    private Context context;
    private Room room;
    private ButtonCallBack callBack;
    /**
     * Files the report sent when the report_close_camera button is tapped in onClick.
     */
    private VideoReportHelper reportModule;
    /**
     * Configuration read once at construction. refreshView checks its new-year challenge medal
     * flag before showing the luck-star image.
     */
    private V3Configuration v3Config;
    /**
     * The scene the card was opened from. Only the two seven-person audio scenes get the
     * gravitation rank tag.
     */
    private SceneType sceneType;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Stores the room context, room, callback and scene only, because no view exists yet. The
     * report helper and the configuration are built here from the given context, so that context
     * must already be usable.
     */
    public LiveManageDialog(Context context, Room room, ButtonCallBack callBack, SceneType sceneType) {
        AppMethodBeat.i(269920);
        this.context = context;
        this.room = room;
        this.callBack = callBack;
        this.reportModule = new VideoReportHelper(context);
        this.v3Config = PrefUtils.getV3Configuration(context);
        this.sceneType = sceneType;
        AppMethodBeat.o(269920);
    }

    /**
     * Fills the card once the view exists. It sets management controls and badges first, then
     * profile details, then three parts that load or configure themselves: the relationship
     * button, the gift wall and the small-team row. An empty memberId returns early and leaves the
     * layout at its defaults.
     */
    public void initView() {
        AppMethodBeat.i(269935);
        if (TextUtils2.isEmptyText(this.memberId)) {
            AppMethodBeat.o(269935);
            return;
        }
        refreshView();
        this.manageBinding.daltaviaDialogManageAvatar.setAvatarBackground(R.drawable.video_room_avatar_circle_ring);
        setDetail(this.member);
        getRelationship();
        setGiftWallView();
        getSmallTeamInfo();
        AppMethodBeat.o(269935);
    }

    /**
     * Asks RelationshipButtonManager for the relationship between the current user and the target.
     * The returned status decides the chat button's text, and setFollowButton ties that text to
     * the action a tap performs.
     */
    private void getRelationship() {
        AppMethodBeat.i(269930);
        this.relationshipButtonManager.getRelationship(this.memberId, new RelationshipButtonManager.DefaultRelationshipListener() {
            @Override
            public boolean onStatusResult(RelationshipStatus relationshipStatus, CustomLoadingButton customLoadingButton, int type) {
                AppMethodBeat.i(269914);
                if (relationshipStatus != null) {
                    if (LiveManageDialog.this.room != null && !LiveManageDialog.this.room.isMoreVideoMode()) {
                        LiveManageDialog.this.room.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE);
                    }
                    String buttonText = ExtRelationshipStatus.getButtonText(relationshipStatus, LiveManageDialog.this.context, true, LiveManageDialog.this.member, false, false);
                    // The relationship callback can arrive after the card has been paused or
                    // dismissed. The button is only changed while the fragment's view still
                    // exists, so a late result does not touch views that have been destroyed.
                    if (LiveManageDialog.this.getView() != null) {
                        LiveManageDialog.this.setFollowButton(buttonText, relationshipStatus);
                    }
                }
                // Passing the status through to the default listener keeps its own handling, and
                // its return value goes back to the manager unchanged.
                boolean onStatusResult = super.onStatusResult(relationshipStatus, customLoadingButton, type);
                AppMethodBeat.o(269914);
                return onStatusResult;
            }
        });
        AppMethodBeat.o(269930);
    }

    /**
     * Loads the target's small-team data; without a context nothing is requested and the row keeps
     * its layout state. Each failure path calls showSmallTeamInfo with null, which hides the team
     * row instead of leaving it half filled. That covers a network error, a non-2xx response, a
     * missing body, or a body code other than 0.
     */
    private void getSmallTeamInfo() {
        AppMethodBeat.i(269931);
        if (this.context == null) {
            AppMethodBeat.o(269931);
        } else {
            ApiFactory.ApiBuilder.create(ApiService.class).getSmallTeamInfo(this.memberId).enqueue(new Callback<ResponseBaseBean<SmallTeamInfo>>() {
                @Override
                public void onFailure(Call<ResponseBaseBean<SmallTeamInfo>> call, Throwable throwable) {
                    AppMethodBeat.i(269897);
                    LiveManageDialog.this.showSmallTeamInfo(null);
                    AppMethodBeat.o(269897);
                }

                @Override
                public void onResponse(Call<ResponseBaseBean<SmallTeamInfo>> call, Response<ResponseBaseBean<SmallTeamInfo>> response) {
                    AppMethodBeat.i(269898);
                    if (response != null && response.isSuccessful()) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            LiveManageDialog.this.showSmallTeamInfo(response.body().getData());
                        } else {
                            LiveManageDialog.this.showSmallTeamInfo(null);
                        }
                    } else {
                        LiveManageDialog.this.showSmallTeamInfo(null);
                    }
                    AppMethodBeat.o(269898);
                }
            });
            AppMethodBeat.o(269931);
        }
    }

    /**
     * Binds the gravitation rank tag, only for the AUDIO_SEVEN and AUDIO_SEVEN_BLIND_DATE scenes.
     * It also needs the member, the rank data and the inflated binding. Calling it before
     * onCreateView is therefore a silent no-op.
     */
    public void initGravitationTag(Context context, GravitationRankBean gravitationRankBean) {
        AppMethodBeat.i(269934);
        if ((this.sceneType == SceneType.AUDIO_SEVEN || this.sceneType == SceneType.AUDIO_SEVEN_BLIND_DATE) && this.member != null && context != null && gravitationRankBean != null && this.manageBinding != null && (this.manageBinding.ivGravitationRank != null)) {
            GravitationTagBinder.bind(this.manageBinding.ivGravitationRank, context, gravitationRankBean, this.member);
        }
        AppMethodBeat.o(269934);
    }

    /**
     * Paired with showProgressBar through ManageRequestCallback. Both tolerate a null progress
     * bar.
     */
    private void hideProgressBar() {
        AppMethodBeat.i(269932);
        if (this.manageBinding.progressBar != null) {
            this.manageBinding.progressBar.hide();
        }
        AppMethodBeat.o(269932);
    }

    /**
     * Routes the fixed card buttons to this fragment's onClick. The off-stage, guest-info and
     * camera-report buttons are wired later in refreshView, because they appear only for some
     * roles and room modes.
     */
    private void init() {
        AppMethodBeat.i(269933);
        this.manageBinding.daltaviaDialogManageLive.setOnClickListener(this);
        this.manageBinding.daltaviaDialogManageGift.setOnClickListener(this);
        this.manageBinding.daltaviaDialogManageAt.setOnClickListener(this);
        this.manageBinding.daltaviaDialogManageGuard.setOnClickListener(this);
        this.manageBinding.daltaviaDialogManageVip.setOnClickListener(this);
        this.manageBinding.sendWreathTv.setOnClickListener(this);
        this.manageBinding.sendWreathTvUpdate.setOnClickListener(this);
        AppMethodBeat.o(269933);
    }

    /**
     * Returns true only when the id is non-empty and equals the room presenter's id; a missing
     * room or presenter gives false. For example, with presenter id "42", isPresenter("42") is
     * true and isPresenter("") is false.
     */
    private boolean isPresenter(String memberId) {
        AppMethodBeat.i(269937);
        boolean result = false;
        if (TextUtils2.isEmptyText(memberId)) {
            AppMethodBeat.o(269937);
            return false;
        }
        if (this.room != null && this.room.presenter != null && memberId.equals(this.room.presenter.id)) {
            result = true;
        }
        AppMethodBeat.o(269937);
        return result;
    }

    /**
     * Must be called before the fragment's view is created, because onViewCreated and initView
     * read these values. The two arguments are stored as given and are not checked against each
     * other.
     */
    public void setMember(String memberId, V2Member v2Member) {
        this.memberId = memberId;
        this.member = v2Member;
    }

    /**
     * Writes the profile fields and click targets for the given member. A null member leaves every
     * field at its layout default and wires no clicks.
     */
    private void setDetail(V2Member v2Member) {
        AppMethodBeat.i(269954);
        if (v2Member == null) {
            AppMethodBeat.o(269954);
            return;
        }
        if (!TextUtils2.isEmptyText(v2Member.getAvatar_url())) {
            this.manageBinding.daltaviaDialogManageAvatar.setAvatar(v2Member.getAvatar_url());
        }
        MemberBrand memberBrand = v2Member.brand;
        // decorate becomes null when there is no brand or its decorate text is empty, and it is
        // passed to setAvatarRole either way. The ring fallbacks below apply only in that null
        // case.
        String decorate = (memberBrand == null || TextUtils2.isEmptyText(memberBrand.getDecorate())) ? null : memberBrand.getDecorate();
        this.manageBinding.daltaviaDialogManageAvatar.setAvatarRole(decorate);
        // With no decorate image, a sweetheart brand gets the sweetheart ring and a guardian brand
        // gets the guard ring. Any other source, or no brand, gets no ring.
        if (TextUtils2.isEmptyText(decorate)) {
            if (memberBrand == null || memberBrand.source != MemberBrand.Source.SWEETHEART) {
                if (memberBrand != null && memberBrand.source == MemberBrand.Source.GUARDIAN) {
                    this.manageBinding.daltaviaDialogManageAvatar.setAvatarRole(R.drawable.daltavia_img_guard_avatar_ring);
                }
            } else {
                this.manageBinding.daltaviaDialogManageAvatar.setAvatarRole(R.drawable.daltavia_img_sweethearts_avatar_ring);
            }
        }
        // The animated avatar effect starts only when the brand names one and the resolver turns
        // that name into a non-empty path.
        if (memberBrand != null && !TextUtils2.isEmptyText(memberBrand.svga_name)) {
            String resolvePath = EffectPathResolver.resolvePath(v2Member.brand.svga_name);
            if (!TextUtils2.isEmptyText(resolvePath)) {
                this.manageBinding.daltaviaDialogManageAvatar.setStartSvgIcon(resolvePath, v2Member.brand.decorate);
            }
        }
        // Page source passed to the detail and gift-wall screens. It is picked from the room mode
        // in this order: VIDEO, then SEVEN_BLIND_DATE, then AUDIO_BLIND_DATE. It falls back to the
        // love-room page when no mode matches or there is no room.
        String toDetailFrom = "page_live_love_room";
        Room room = this.room;
        if (room != null) {
            if (room.isCurrentMode(Room.Mode.VIDEO)) {
                toDetailFrom = "page_audio_seven_live";
            } else if (this.room.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE)) {
                toDetailFrom = "page_audio_seven_blind_date";
            } else if (this.room.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE)) {
                toDetailFrom = "page_audio_blind_date";
            }
        }
        // Copied to a final local so the click listeners below can capture it.
        final String finalToDetailFrom = toDetailFrom;
        this.manageBinding.daltaviaDialogManageAvatar.setOnClickListener(view -> openMemberDetail(v2Member, finalToDetailFrom, view));
        this.manageBinding.daltaviaDialogManageGiftWall.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(269917);
                // Opens the gift wall as a separate bottom dialog with height percent 0.78. Unlike
                // the avatar and friend-wall taps, this tap does not dismiss the card.
                BaseBottomDialogFragment videoGiftWallDialog = new VideoGiftWallDialog(LiveManageDialog.this.memberId, finalToDetailFrom);
                videoGiftWallDialog.setHeightPercent(0.78f);
                videoGiftWallDialog.show(LiveManageDialog.this.getFragmentManager(), "showVideoGiftWallDialog");
                SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
                sensorsTracker.trackEvent("mutual_click_template", SensorsModel.Companion.build().element_content("礼物墙").mutual_object_ID(LiveManageDialog.this.memberId));
                AppMethodBeat.o(269917);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.manageBinding.daltaviaDialogManageFriendWall.setOnClickListener(view -> openFriendWallDetail(v2Member, finalToDetailFrom, view));
        this.manageBinding.daltaviaDialogManageName.setText(TextUtils2.isEmptyText(v2Member.nickname) ? "" : v2Member.nickname);
        this.manageBinding.daltaviaDialogManageVip.setVisibility(v2Member.vip ? View.VISIBLE : View.GONE);
        // A VIP member gets red name text and a visible VIP badge; anyone else gets black text and
        // the badge is hidden.
        this.manageBinding.daltaviaDialogManageName.setTextColor(ContextCompat.getColor(this.context, v2Member.vip ? R.color.mi_text_red_color : R.color.mi_text_black_color));
        boolean isMatchmaker = v2Member.is_matchmaker;
        // This is reached only for matchmakers, so the inner "else if (isMatchmaker)" branch always runs
        // after the teach and trump checks. The final else branch, with the small-team icons, can
        // never be chosen from here.
        if (isMatchmaker) {
            if (v2Member.is_teach) {
                this.manageBinding.authIcon.setImageResource(R.drawable.icon_dialog_live_member_cupid3);
            } else if (v2Member.is_trump) {
                this.manageBinding.authIcon.setImageResource(R.drawable.icon_dialog_live_member_cupid3);
            } else if (isMatchmaker) {
                this.manageBinding.authIcon.setImageResource(v2Member.sex == 0 ? R.drawable.daltavia_img_male_cupid2 : R.drawable.daltavia_img_female_cupid2);
            } else {
                this.manageBinding.authIcon.setImageResource(v2Member.sex == 0 ? R.drawable.daltavia_img_small_team_male_cupid : R.drawable.daltavia_img_small_team_female_cupid);
            }
            this.manageBinding.authIcon.setVisibility(View.VISIBLE);
        }
        // Sex 0 is drawn with the blue background and the male icon; any other value gets the pink
        // background and the female icon.
        this.manageBinding.daltaviaDialogManageSexLayout.setNormalBackgroundColor(ContextCompat.getColor(this.context, v2Member.sex == 0 ? R.color.blue_color3 : R.color.pink_color));
        this.manageBinding.daltaviaDialogManageSex.setImageResource(v2Member.sex == 0 ? R.drawable.daltavia_icon_sex_male : R.drawable.daltavia_icon_sex_female);
        this.manageBinding.daltaviaDialogManageAge.setText("" + v2Member.age);
        // A height of 0 hides the field; any other value shows with the unit, for example 170
        // shows as "170cm".
        if (v2Member.height == 0) {
            this.manageBinding.daltaviaDialogManageHeight.setVisibility(View.GONE);
        } else {
            this.manageBinding.daltaviaDialogManageHeight.setText(v2Member.height + "cm");
        }
        String locationWithCity = v2Member.getLocationWithCity();
        if (TextUtils2.isEmptyText(locationWithCity)) {
            this.manageBinding.daltaviaDialogManageProvinceLayout.setVisibility(View.GONE);
        } else {
            this.manageBinding.daltaviaDialogManageProvinceLayout.setVisibility(View.VISIBLE);
            TextView textView = this.manageBinding.daltaviaDialogManageProvince;
            // Locations longer than seven characters keep their first seven characters plus "...",
            // so a ten-character location shows seven characters and the ellipsis.
            if (locationWithCity.length() > 7) {
                locationWithCity = locationWithCity.substring(0, 7) + "...";
            }
            textView.setText(locationWithCity);
        }
        // Salary is empty when the member has no detail. An empty salary hides the income view,
        // but setText below still runs with the empty string.
        String salary = v2Member.detail != null ? v2Member.detail.getSalary() : "";
        if (TextUtils2.isEmptyText(salary)) {
            this.manageBinding.daltaviaDialogManageIncome.setVisibility(View.GONE);
        } else {
            // Each amount is shortened on its own, so "5000-10000" becomes "5K-1W".
            salary = salary.replaceAll("(\\d+?)0000(?!\\d)", "$1W").replaceAll("(\\d+?)000(?!\\d)", "$1K");
        }
        this.manageBinding.daltaviaDialogManageIncome.setText(salary);
        // The monologue line shows only when its text is non-empty and monologue_status is 0; any
        // other status hides it.
        if (!TextUtils2.isEmptyText(v2Member.monologue) && v2Member.monologue_status == 0) {
            this.manageBinding.daltaviaDialogManageXuanyan.setVisibility(View.VISIBLE);
            this.manageBinding.daltaviaDialogManageXuanyan.setText("交友心声： " + v2Member.monologue);
        } else {
            this.manageBinding.daltaviaDialogManageXuanyan.setVisibility(View.GONE);
        }
        AppMethodBeat.o(269954);
    }

    @SensorsDataInstrumented
    private void openMemberDetail(V2Member v2Member, String toDetailFrom, View view) {
        AppMethodBeat.i(269940);
        Context context = this.context;
        String targetId = v2Member.id;
        Room room = this.room;
        PageRouter.gotoMemberDetailWithTarget(context, targetId, toDetailFrom, "click_member_detail%page_live_love_room", v2Member, room != null ? room.room_id : "");
        if (this.room != null) {
            String elementContent = "头像_" + ExtRoomKt.getStageMemberSeat(this.room, this.memberId) + "号嘉宾资料卡";
            // A seat value of 0 is labelled as the host card; any other seat n gives the label for
            // guest n.
            if (ExtRoomKt.getStageMemberSeat(this.room, this.memberId) == 0) {
                elementContent = "头像_主持人资料卡";
            }
            SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
            sensorsTracker.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击").mutual_object_type("member").element_content(elementContent).mutual_click_refer_page(sensorsTracker.getReferPage()).mutual_object_ID(v2Member.id).mutual_object_status(v2Member.getOnlineState()));
        }
        dismiss();
        AppMethodBeat.o(269940);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openFriendWallDetail(V2Member v2Member, String toDetailFrom, View view) {
        AppMethodBeat.i(269941);
        Context context = this.context;
        String targetId = v2Member.id;
        Room room = this.room;
        PageRouter.gotoMemberDetailWithRelationship(context, targetId, toDetailFrom, "click_member_detail%page_live_love_room", v2Member, room != null ? room.room_id : "", true);
        dismiss();
        AppMethodBeat.o(269941);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Second step of the kick flow, reached from menu item 8 only after the server has allowed the
     * kick. It shows a confirmation. On confirm it asks the chat-room service to remove the member
     * with a fixed reason; the negative button does nothing and leaves the card open.
     */
    private void kitout() {
        AppMethodBeat.i(269938);
        CustomTextHintDialog customTextHintDialog = new CustomTextHintDialog(this.context);
        customTextHintDialog.setTitleText("确定踢出房间吗？").setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
            @Override
            public void onNegativeClick(@NonNull CustomTextHintDialog customTextHintDialog2) {
            }

            @Override
            public void onPositiveClick(@NonNull CustomTextHintDialog customTextHintDialog2) {
                AppMethodBeat.i(269907);
                // The kick request needs a room, a chat-room id and a member id. If any of them is
                // missing, nothing is sent.
                if (!(LiveManageDialog.this.room == null || TextUtils2.isEmptyText(LiveManageDialog.this.room.chat_room_id) || TextUtils2.isEmptyText(LiveManageDialog.this.memberId))) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("reason", "违规");
                    ChatRoomService.kickMember(LiveManageDialog.this.room.chat_room_id, LiveManageDialog.this.memberId, params, new DataCallback<Unit>() {
                        @Override
                        public void onSuccess(Unit result) {
                            AppMethodBeat.i(269906);
                            Logger2.d(LiveManageDialog.this.TAG, "onSuccess");
                            LiveManageDialog.this.kitoutResult("已踢出");
                            // A kicked member who is still on stage is also ended through the
                            // callback, so the caller can clear the seat. A member in the audience
                            // only triggers the toast and the close.
                            if (!(LiveManageDialog.this.room == null || ExtRoomKt.getStageMember(LiveManageDialog.this.room, LiveManageDialog.this.memberId) == null || LiveManageDialog.this.callBack == null)) {
                                LiveManageDialog.this.callBack.onButtonAction(ButtonAction.END, null, LiveManageDialog.this.member, 0);
                            }
                            SensorsTracker.INSTANCE.trackJsonEvent("kickout_room_success", SensorsJsonObject.build().put("kickout_room_type", KickoutEvent.SEVEN_VIDEO_ROOM).put("kickout_room_id", LiveManageDialog.this.room.room_id).put("kickout_nim_room_id", LiveManageDialog.this.room.chat_room_id).put("kickout_room_member", LiveManageDialog.this.memberId).put("kickout_room_time", System.currentTimeMillis()));
                            AppMethodBeat.o(269906);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            AppMethodBeat.i(269903);
                            LiveManageDialog liveManageDialog = LiveManageDialog.this;
                            liveManageDialog.kitoutResult(ApiClient.getErrorMessage(liveManageDialog.context, "请求失败", throwable));
                            AppMethodBeat.o(269903);
                        }

                        @Override
                        public void onFailed(int code) {
                            AppMethodBeat.i(269904);
                            // Every failure code dismisses the card, but only 404 shows a toast,
                            // which says the guest has already left.
                            if (code == 404) {
                                ToastUtils.showToast("该嘉宾已离开房间");
                            }
                            LiveManageDialog.this.dismiss();
                            AppMethodBeat.o(269904);
                        }
                    });
                }
                AppMethodBeat.o(269907);
            }
        });
        customTextHintDialog.show();
        AppMethodBeat.o(269938);
    }

    /**
     * Shows the kick outcome and closes the card. Both are skipped when the activity behind the
     * context is no longer valid, so a late result does nothing once that activity is gone.
     */
    private void kitoutResult(String message) {
        AppMethodBeat.i(269939);
        if (!ActivityUtils.isActivityValid(this.context)) {
            AppMethodBeat.o(269939);
            return;
        }
        ToastUtils.showMiddleToast(message);
        dismiss();
        AppMethodBeat.o(269939);
    }

    @SensorsDataInstrumented
    private void onChatButtonClick(String buttonText, String conversationId, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(269942);
        if (this.context.getString(R.string.daltavia_detail_send_msg).equals(buttonText)) {
            this.callBack.onButtonAction(ButtonAction.SENDMSG, null, this.member, 0);
            ChatRouter.openConversation(this.context, conversationId);
        } else if (this.context.getString(R.string.daltavia_detail_send_gift_add_friend).equals(buttonText)) {
            this.callBack.onButtonAction(ButtonAction.GIVE_GIFT_CHAT, null, this.member, 0);
        } else if (this.context.getString(R.string.follow_text).equals(buttonText)) {
            postFollow();
        } else {
            postSuperLike();
        }
        dismiss();
        AppMethodBeat.o(269942);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Applies the relationship result to the chat button. The button starts hidden in
     * onViewCreated and becomes visible here only when the target is someone else, so one's own
     * card keeps it hidden.
     */
    private void setFollowButton(String buttonText, RelationshipStatus relationshipStatus) {
        AppMethodBeat.i(269955);
        boolean isOther = !TextUtils.equals(this.currentMember.id, this.memberId);
        final String conversation_id = relationshipStatus.getConversation_id();
        if (isOther) {
            this.manageBinding.daltaviaDialogManageChat.setVisibility(View.VISIBLE);
        }
        // Hides the chat button in one case: video mode, a gift-to-add-friend text, a viewer who
        // is not a trump cupid, and a male, non-matchmaker target who forbids friend requests. A
        // visible live button is then widened to 220dp with new margins to fill the row.
        if (this.context.getString(R.string.daltavia_detail_send_gift_add_friend).equals(buttonText) && this.room != null && this.room.isCurrentMode(Room.Mode.VIDEO) && !this.currentMember.isTrumpCupid && !this.member.is_matchmaker && this.member.getForbidden_request_friend() && this.member.isMale()) {
            this.manageBinding.daltaviaDialogManageChat.setVisibility(View.GONE);
            if (this.manageBinding.daltaviaDialogManageLive.getVisibility() == View.VISIBLE) {
                this.manageBinding.daltaviaDialogManageLive.getLayoutParams().width = DensityUtils.dp2px(220.0f);
                ((LinearLayout.LayoutParams) this.manageBinding.daltaviaDialogManageLive.getLayoutParams()).setMargins(0, DensityUtils.dp2px(15.0f), 0, DensityUtils.dp2px(10.0f));
            }
        }
        this.manageBinding.daltaviaDialogManageChat.setText(buttonText);
        // Runs again because the chat button's visibility may have changed the card's height.
        setBottomSheet();
        this.manageBinding.daltaviaDialogManageChat.setOnClickListener(view -> onChatButtonClick(buttonText, conversation_id, view));
        AppMethodBeat.o(269955);
    }

    /**
     * Sizes the sheet to its content and locks it open. The view is measured without constraints,
     * and that height is written to the sheet container. Hideable is turned off and state 3,
     * BottomSheetBehavior.STATE_EXPANDED, is set, so the card shows in full and cannot be dragged
     * away. Any exception on the way is caught, and the sheet keeps its previous size.
     */
    private void setBottomSheet() {
        AppMethodBeat.i(269953);
        // Skipped unless isDialogShowing holds, for example when a relationship result arrives
        // after the card has been dismissed.
        if (!isDialogShowing()) {
            AppMethodBeat.o(269953);
            return;
        }
        try {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            FrameLayout frameLayout = bottomSheetDialog != null ? (FrameLayout) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet) : null;
            if (frameLayout != null) {
                // The container is made transparent so that only the card layout's own background
                // shows behind the content.
                frameLayout.setBackgroundColor(Color.TRANSPARENT);
                getView().measure(0, 0);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
                layoutParams.height = getView().getMeasuredHeight();
                frameLayout.setLayoutParams(layoutParams);
                this.mBehavior.setHideable(false);
                this.mBehavior.setState(3);
            }
        } catch (Exception ignored) {
        }
        AppMethodBeat.o(269953);
    }

    /**
     * Follows the target with the info-card page ref and the room's dot page. When the follow
     * succeeds and the result is a ConversationId, that conversation opens right away with the
     * room's sensors title. Other results go only to the default listener.
     */
    private void postFollow() {
        AppMethodBeat.i(269950);
        this.relationshipButtonManager.postFollow(this.memberId, "", PageRefConstants.MEMBER_INFO_CARD, "", new RelationshipButtonManager.DefaultRelationshipListener() {
            @Override
            public boolean onRequestResult(int i, Object obj, int i2) {
                AppMethodBeat.i(269915);
                if (i2 == RelationshipButtonManager.CONSTANTS.getFollowType() && i == RelationshipButtonManager.CONSTANTS.getSuccessCode() && (obj instanceof ConversationId)) {
                    String sensorsTitle = LiveManageDialog.this.room != null ? ExtRoomKt.getSensorsTitle(LiveManageDialog.this.room, LiveManageDialog.this.room.mode) : "";
                    ChatRouter.openConversationWithOptions(LiveManageDialog.this.context, ((ConversationId) obj).getId(), true, sensorsTitle, true);
                }
                boolean onRequestResult = super.onRequestResult(i, obj, i2);
                AppMethodBeat.o(269915);
                return onRequestResult;
            }
        }, this.room != null ? ExtRoomKt.getdotPage(this.room) : "");
        SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
        // The click is tracked as soon as the request is sent, before its result is known.
        sensorsTracker.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("like").mutual_object_type("member").mutual_click_refer_page(sensorsTracker.getReferPage()).title(sensorsTracker.getPageTitle()).element_content("关注").mutual_object_ID(this.memberId).mutual_object_status(this.member != null ? this.member.getOnlineState() : ""));
        AppMethodBeat.o(269950);
    }

    /**
     * Sends a super like. A successful result carrying a FriendRequest opens that request's
     * conversation. The page event is tracked first, tagged with the target's role in the room.
     */
    private void postSuperLike() {
        AppMethodBeat.i(269951);
        PageTracker.track(EventName.INFO_CARD_ADD_FRIEND.getPrefix() + ExtRoomKt.getSensorsRole(this.room, this.memberId));
        this.relationshipButtonManager.postSuperLikeToConversation(this.memberId, "click_request_friend%page_live_love_room", new RelationshipButtonManager.DefaultRelationshipListener() {
            @Override
            public boolean onRequestResult(int i, Object obj, int i2) {
                AppMethodBeat.i(269916);
                if (i2 == RelationshipButtonManager.CONSTANTS.getSuperLikeType() && i == RelationshipButtonManager.CONSTANTS.getSuccessCode() && (obj instanceof FriendRequest)) {
                    ChatRouter.openConversation(LiveManageDialog.this.context, ((FriendRequest) obj).getConversation_id());
                }
                boolean onRequestResult = super.onRequestResult(i, obj, i2);
                AppMethodBeat.o(269916);
                return onRequestResult;
            }
        });
        AppMethodBeat.o(269951);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Decides which management controls and badges show, based on who is looking at whom. The
     * off-stage button appears only when the presenter looks at a member who is on stage. In that
     * case the guest-info button is added in the blind-date modes and the camera-report button in
     * multi-video mode.
     */
    private void refreshView() {
        AppMethodBeat.i(269952);
        if (!(this.room == null || ExtRoomKt.getStageMember(this.room, this.memberId) == null || !this.isMePresenter)) {
            this.manageBinding.daltaviaDialogManageButton.setVisibility(View.VISIBLE);
            this.manageBinding.daltaviaDialogManageButton.setOnClickListener(this);
            if (this.room.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) || this.room.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE)) {
                this.manageBinding.guestInfoButton.setVisibility(View.VISIBLE);
                this.manageBinding.guestInfoButton.setOnClickListener(this);
            }
            if (this.room.isMoreVideoMode()) {
                this.manageBinding.prostitutionButton.setVisibility(View.VISIBLE);
                this.manageBinding.prostitutionButton.setOnClickListener(this);
            }
        }
        // The more-menu shows when the viewer is the presenter, or is a room admin looking at
        // someone else. For example, an admin opening their own card sees no menu, while the
        // presenter opening their own card sees it with only the sync item.
        this.manageBinding.moreManage.setVisibility((!this.isMePresenter && (!this.currentMember.is_room_admin || this.currentMember.id.equals(this.memberId))) ? View.GONE : View.VISIBLE);
        this.manageBinding.moreManage.setOnClickListener(this);
        // On one's own card, every interaction button is hidden, the wreath purchase area is shown
        // instead, and its exposure is recorded.
        if (this.currentMember.id.equals(this.memberId)) {
            this.manageBinding.daltaviaDialogManageChat.setVisibility(View.GONE);
            this.manageBinding.daltaviaDialogManageLive.setVisibility(View.GONE);
            this.manageBinding.daltaviaDialogManageDivider.setVisibility(View.GONE);
            this.manageBinding.daltaviaDialogManageBottomLayout.setVisibility(View.GONE);
            this.manageBinding.daltaviaDialogManageButton.setVisibility(View.GONE);
            this.manageBinding.guestInfoButton.setVisibility(View.GONE);
            this.manageBinding.prostitutionButton.setVisibility(View.GONE);
            this.manageBinding.layoutWreath.setVisibility(View.VISIBLE);
            SensorsTracker.INSTANCE.trackElementExpose("购买花环");
        }
        V2Member v2Member = this.member;
        // The noble images load only when the member's privilege name maps to a noble entry that
        // has a live-info image.
        if (!(v2Member == null || v2Member.getMember_privilege() == null)) {
            NobleVipClientBean.NobleVipBean obtainNobleVipIcon = NobleVipClientBean.obtainNobleVipIcon(this.member.getMember_privilege().getName(), this.context);
            if (!(obtainNobleVipIcon == null || TextUtils2.isEmptyText(obtainNobleVipIcon.getLive_info_url()))) {
                ImageLoader.loadImage(this.manageBinding.nobleImage, obtainNobleVipIcon.getLive_info_url());
                this.manageBinding.nobleIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this.manageBinding.nobleIcon, obtainNobleVipIcon.getInfo_icon());
            }
        }
        // The luck-star medal needs both a medal image on the member and the new-year challenge
        // medal flag switched on in the configuration.
        if (!(this.member == null || this.member.getExtend_brand() == null || TextUtils2.isEmptyText(this.member.getExtend_brand().getMedal()) || this.v3Config == null || this.v3Config.getNew_year_challenge() == null || !this.v3Config.getNew_year_challenge().getMedal())) {
            this.manageBinding.ivLuckStar.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this.manageBinding.ivLuckStar, this.member.getExtend_brand().getMedal());
        }
        // A gravity level of 0 or more shows with its icon and text, so level 3 shows "LV.3". A
        // missing gravity or a negative level hides the row.
        if (this.member == null || this.member.getGravity() == null || this.member.getGravity().getLevel() < 0) {
            this.manageBinding.rlGravityLevel.setVisibility(View.GONE);
        } else {
            this.manageBinding.rlGravityLevel.setVisibility(View.VISIBLE);
            this.manageBinding.ivGravityLevel.setImageResource(GravityIconUtil.getGravityIcon(this.member.getGravity().getLevel()));
            this.manageBinding.tvGravityLevel.setText("LV." + this.member.getGravity().getLevel());
        }
        AppMethodBeat.o(269952);
    }

    /**
     * Builds the gift-wall strip when the member's flag is set; otherwise the strip keeps its
     * layout visibility. It fills the grid from the member's received gifts and shows a one-time
     * tip bubble on other people's cards. Taps on the wall are routed to the gift action.
     */
    private void setGiftWallView() {
        AppMethodBeat.i(269956);
        if (!this.member.getFlag()) {
            AppMethodBeat.o(269956);
            return;
        }
        this.hasShowTips = Boolean.valueOf(PrefUtils.getBooleanDefault(this.context, "show_gift_wall_tips", false));
        this.manageBinding.giftWallSv.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 10);
        this.manager = gridLayoutManager;
        this.manageBinding.giftWallRv.setLayoutManager(gridLayoutManager);
        if (this.member.getReceive_gift_list() != null) {
            this.giftWallList.clear();
            this.giftWallList.addAll(this.member.getReceive_gift_list());
        }
        // Pad the wall with empty slots until it holds ten items
        if (this.giftWallList.size() < 10) {
            // With 3 received gifts, the loop adds 7 empty slots and stops once the size reaches
            // 10. A list that already holds 10 or more entries skips the loop.
            int i = 0;
            while (i < 11) {
                this.giftWallList.add(new GiftWallBean());
                if (this.giftWallList.size() >= 10) {
                    break;
                }
                i++;
            }
        }
        final ItemGiftWallAdapter itemGiftWallAdapter = new ItemGiftWallAdapter(this.context, this.giftWallList);
        this.manageBinding.giftWallRv.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(8.0f), 0, 0, 0));
        this.manageBinding.giftWallRv.setAdapter(itemGiftWallAdapter);
        // The tip shows only on other members' cards and only while the preference flag is unset.
        // The flag is committed at once, so later cards skip the tip.
        if (!this.currentMember.id.equals(this.memberId) && !this.hasShowTips.booleanValue()) {
            this.manageBinding.imageBubble.setVisibility(View.VISIBLE);
            PrefUtils.saveBoolean("show_gift_wall_tips", true);
            PrefUtils.commit();
        }
        // The bubble hides itself after 5000 ms. onDestroy removes this task if the card closes
        // first.
        this.handler.postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsRunnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect preInspect = nbsRunnableInspect;
                if (preInspect != null) {
                    preInspect.preRunMethod();
                }
                AppMethodBeat.i(269911);
                LiveManageDialog.this.manageBinding.imageBubble.setVisibility(View.GONE);
                AppMethodBeat.o(269911);
                NBSRunnableInspect sufInspect = nbsRunnableInspect;
                if (sufInspect != null) {
                    sufInspect.sufRunMethod();
                }
            }
        }, 5000L);
        // Index 0 is readable because the list now holds at least ten entries. The tip text
        // depends on whether that first slot carries a gift.
        if (this.giftWallList.get(0).getGift() == null) {
            this.manageBinding.imageBubble.setContentText("点击送出不低于52玫瑰的礼物即可上墙");
        } else {
            this.manageBinding.imageBubble.setContentText("点击送出高于该礼物单价的礼物,可将对方位置替换");
        }
        // Tapping any slot asks the caller for the gift action on this member, whichever gift was
        // tapped, records the click with the target's seat label, and closes the card.
        itemGiftWallAdapter.setOnItemClickListener(new ItemGiftWallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AppMethodBeat.i(269912);
                LiveManageDialog.this.manageBinding.imageBubble.setVisibility(View.GONE);
                LiveManageDialog.this.callBack.onButtonAction(ButtonAction.GIVE_GIFT, null, LiveManageDialog.this.member, 0);
                PageTracker.track(EventName.INFO_CARD_GIFT_WALL.getPrefix() + ExtRoomKt.getSensorsRole(LiveManageDialog.this.room, LiveManageDialog.this.memberId));
                ActionEventTracker.track(ActionType.INFO_CARD_GIFT_WALL.getType());
                SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
                String elementContent = "礼物墙_主持人资料卡";
                if (ExtRoomKt.getStageMemberSeat(LiveManageDialog.this.room, LiveManageDialog.this.memberId) != 0) {
                    elementContent = "礼物墙_" + ExtRoomKt.getStageMemberSeat(LiveManageDialog.this.room, LiveManageDialog.this.memberId) + "号嘉宾资料卡";
                }
                sensorsTracker.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击").mutual_object_type("member").mutual_click_refer_page(sensorsTracker.getReferPage()).element_content(elementContent).mutual_object_ID(LiveManageDialog.this.memberId).mutual_object_status(LiveManageDialog.this.member.getOnlineState()));
                LiveManageDialog.this.dismiss();
                AppMethodBeat.o(269912);
            }
        });
        this.manageBinding.giftWallSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AppMethodBeat.i(269913);
                // Returning false lets the scroll view still handle the touch; a drag only hides
                // the tip.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    LiveManageDialog.this.manageBinding.imageBubble.setVisibility(View.GONE);
                }
                AppMethodBeat.o(269913);
                return false;
            }
        });
        AppMethodBeat.o(269956);
    }

    /**
     * Builds the more-menu for the viewer's role. The item ids are what the click switch acts on:
     * 1 sync, 2 admin toggle, 3 couple relation, 4 mute toggle, 5 report, 7 assessment, 8 kick.
     */
    private void openPopupMenu() {
        AppMethodBeat.i(269949);
        // CANCEL marks a target who is already an admin, so item 2 offers to remove the role. Any
        // other target is NORMAL and is offered the role.
        final RoomRole.Status status = (this.member == null || !this.member.isAdmin()) ? RoomRole.Status.NORMAL : RoomRole.Status.CANCEL;
        Logger2.d(this.TAG, "openPopupMenu :: status = " + status);
        ArrayList<PopupMenuModel> menuItems = new ArrayList<>();
        String muteText = "禁言";
        if (!(this.member == null || this.member.getManager() == null || !this.member.getManager().is_gag)) {
            muteText = "取消禁言";
        }
        String reportText = "举报";
        if (this.member != null && this.member.is_matchmaker) {
            reportText = "举报违规";
        }
        // The presenter on their own card gets only the sync item. The presenter on someone else's
        // card gets the admin toggle, mute and report, plus the couple and assessment items when
        // their conditions hold. A non-presenter gets only report for an admin or the presenter,
        // and mute plus report for anyone else.
        if (!this.isMePresenter || !this.currentMember.id.equals(this.memberId)) {
            if (this.isMePresenter) {
                menuItems.add(new PopupMenuModel(2, status == RoomRole.Status.CANCEL ? "取消管理" : "设为管理"));
                // The couple item needs a target who is a current blind-date guest without a
                // sweetheart. The room must be in SWEET_HEART mode and not multi-video, and the
                // viewer must be a matchmaker.
                if (!(this.member == null || this.room == null || !ExtRoomKt.isCurrentBlindGuest(this.room, this.member.id) || this.room.isMoreVideoMode() || this.member.hasSweetheart() || !this.room.mode.equals(Room.Mode.SWEET_HEART.value) || !this.currentMember.isMatchmaker)) {
                    menuItems.add(new PopupMenuModel(3, "情侣关系"));
                }
                menuItems.add(new PopupMenuModel(4, muteText));
                menuItems.add(new PopupMenuModel(5, reportText));
                // The assessment item appears only in multi-video seven-person training mode. Its
                // label switches between starting and ending the check, depending on whether the
                // member is being checked now.
                if (this.room != null && this.room.isMoreVideoMode() && this.room.mode.equals(Room.Mode.SEVEN_PEOPLE_TRAIN.value) && this.member != null) {
                    if (this.member.is_checking) {
                        menuItems.add(new PopupMenuModel(7, "考核结束"));
                    } else {
                        menuItems.add(new PopupMenuModel(7, "考核"));
                    }
                }
            } else if (status == RoomRole.Status.CANCEL || (this.member != null && isPresenter(this.member.id))) {
                menuItems.add(new PopupMenuModel(5, reportText));
            } else {
                menuItems.add(new PopupMenuModel(4, muteText));
                menuItems.add(new PopupMenuModel(5, reportText));
            }
        } else {
            menuItems.add(new PopupMenuModel(1, "同步状态"));
        }
        // Kick is added last, only for the presenter and only on someone else's card.
        if (this.isMePresenter && !this.currentMember.id.equals(this.memberId)) {
            menuItems.add(new PopupMenuModel(8, "踢出房间"));
        }
        PopupMenuHelper.createPopupMenu(getContext(), menuItems, DensityUtils.dp2px(100.0f), new PopupMenuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, PopupMenuModel popupMenuModel) {
                String roleStatus;
                AppMethodBeat.i(269902);
                switch (popupMenuModel.getItemId()) {
                    case 1:
                        LiveManageDialog.this.callBack.onButtonAction(ButtonAction.ROOM_SYNC, null, LiveManageDialog.this.member, 0);
                        break;
                    case 2:
                        LiveManageDialog liveManageDialog = LiveManageDialog.this;
                        String role = "manager";
                        // Both cases send the "manager" role. A current admin (CANCEL) sends
                        // status "cancel"; any other target sends "normal".
                        if (status != RoomRole.Status.CANCEL) {
                            roleStatus = "normal";
                        } else {
                            roleStatus = "cancel";
                        }
                        liveManageDialog.setRole(role, roleStatus);
                        break;
                    case 3:
                        LiveManageDialog.this.showChooseSweetheartDialog();
                        break;
                    case 4:
                        // The last argument gives the caller the current mute state. It is 1 when
                        // the member is already gagged, so the tap lifts the mute, and 0
                        // otherwise.
                        LiveManageDialog.this.callBack.onButtonAction(ButtonAction.BANNED, null, LiveManageDialog.this.member, (LiveManageDialog.this.member == null || LiveManageDialog.this.member.getManager() == null || !LiveManageDialog.this.member.getManager().is_gag) ? 0 : 1);
                        break;
                    case 5:
                        LiveManageDialog.this.callBack.onButtonAction(ButtonAction.REPORT, null, LiveManageDialog.this.member, 0);
                        break;
                    case 6:
                        LiveRoomActionPresenter.getInstance().requestApprenticeOpWithTarget(LiveManageDialog.this.context, LiveManageDialog.this.memberId, LiveManageDialog.this.room.room_id);
                        break;
                    case 7:
                        // Assessment needs a member id and a member. A member under check gets the
                        // apprentice operation; otherwise the test list opens.
                        if (!TextUtils.isEmpty(LiveManageDialog.this.memberId) && LiveManageDialog.this.member != null) {
                            if (LiveManageDialog.this.member.is_checking) {
                                LiveRoomActionPresenter.getInstance().requestApprenticeOp(LiveManageDialog.this.context, LiveManageDialog.this.memberId);
                                break;
                            } else {
                                LiveRoomActionPresenter.getInstance().showApprenticeTestList(LiveManageDialog.this.context, LiveManageDialog.this.memberId);
                                break;
                            }
                        }
                        break;
                    case 8:
                        // Kicking takes two steps, and first the server says whether this kick is
                        // allowed. enable 1 leads on to the confirmation in kitout, and any other
                        // value shows the server's message. An HTTP error goes to the shared error
                        // handler, and an empty body does nothing.
                        ApiClient.getApiService().requestKickOut(LiveManageDialog.this.memberId).enqueue(new Callback<ApiResult>() {
                            @Override
                            public void onFailure(Call<ApiResult> call, Throwable throwable) {
                                AppMethodBeat.i(269900);
                                ApiClient.showRequestError(LiveManageDialog.this.context, "请求失败：", throwable);
                                AppMethodBeat.o(269900);
                            }

                            @Override
                            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                                AppMethodBeat.i(269901);
                                if (response.isSuccessful()) {
                                    ApiResult body = response.body();
                                    if (body != null) {
                                        if (body.enable == 1) {
                                            LiveManageDialog.this.kitout();
                                        } else {
                                            ToastUtils.showMiddleToast(body.msg);
                                        }
                                    }
                                } else {
                                    ApiClient.handleResponseError(LiveManageDialog.this.context, response);
                                }
                                AppMethodBeat.o(269901);
                            }
                        });
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(269902);
            }
        }).showAsDropDown(this.manageBinding.moreManage, 0, 0);
        AppMethodBeat.o(269949);
    }

    /**
     * Sends the role change for this member in this room. On success it shows a toast and hands
     * the returned RoomRole to the caller as ADMIN_SETTING. Without a room or a member nothing is
     * sent.
     */
    private void setRole(String role, String status) {
        AppMethodBeat.i(269957);
        if (this.room == null || this.member == null) {
            AppMethodBeat.o(269957);
        } else {
            Logger2.d(this.TAG, "setRole :: room_id = " + this.room.room_id + "member_id = " + this.member.id + "role = " + role + ", status = " + status);
            ApiClient.getApiService().setRoomRole(this.room.room_id, this.member.id, role, status).enqueue(new Callback<RoomRole>() {
                @Override
                public void onFailure(Call<RoomRole> call, Throwable throwable) {
                    AppMethodBeat.i(269908);
                    ApiClient.showRequestError(LiveManageDialog.this.context, "设置失败", throwable);
                    AppMethodBeat.o(269908);
                }

                @Override
                public void onResponse(Call<RoomRole> call, Response<RoomRole> response) {
                    AppMethodBeat.i(269909);
                    if (response.isSuccessful()) {
                        ToastUtils.showMiddleToast("设置成功");
                        if (LiveManageDialog.this.callBack != null) {
                            LiveManageDialog.this.callBack.onButtonAction(ButtonAction.ADMIN_SETTING, response.body(), LiveManageDialog.this.member, 0);
                        }
                    } else {
                        ApiClient.handleResponseError(LiveManageDialog.this.context, response);
                    }
                    AppMethodBeat.o(269909);
                }
            });
            AppMethodBeat.o(269957);
        }
    }

    /**
     * A new dialog is built each time, but only when none is already on screen, so repeated taps
     * do not stack copies.
     */
    private void showChooseSweetheartDialog() {
        AppMethodBeat.i(269959);
        if (this.chooseSweetheartDialog == null || !this.chooseSweetheartDialog.isShowing()) {
            this.chooseSweetheartDialog = new ChooseSweetheartDialog(this.context, this.room);
            this.chooseSweetheartDialog.show();
        }
        AppMethodBeat.o(269959);
    }

    /**
     * Opens the guest-info dialog once, asks it to load this member, and passes the room id, which
     * is null when there is no room.
     */
    private void showGuestInfoDialog() {
        AppMethodBeat.i(269960);
        if (this.guestInfoDialog == null || !this.guestInfoDialog.isShowing()) {
            this.guestInfoDialog = new GuestInfoDialog(this.context);
            this.guestInfoDialog.show();
            this.guestInfoDialog.getMemberInfo(this.memberId);
            this.guestInfoDialog.setRoomId(this.room != null ? this.room.room_id : null);
        }
        AppMethodBeat.o(269960);
    }

    /**
     * Central handler for the buttons wired in init and refreshView. The card is dismissed after
     * the action runs, with two exceptions. The more button keeps it open because its menu is
     * anchored to the card. The off-stage button keeps it open because its confirmation closes the
     * card itself.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(269943);
        switch (view.getId()) {
            case R.id.guest_info_button:
                showGuestInfoDialog();
                break;
            case R.id.more_manage:
                openPopupMenu();
                break;
            case R.id.report_close_camera:
                // Looks for the living-member record of the target so the report carries its id.
                // If none matches, "0" is sent; if several match, the last one visited wins.
                String liveMemberId = "0";
                for (Map.Entry<String, LivingMember> entry : this.room.living_members.entrySet()) {
                    if (entry.getValue().member.id.equals(this.memberId)) {
                        liveMemberId = entry.getValue().id;
                    }
                }
                this.reportModule.report(this.memberId, "RoomsLiveMember", liveMemberId, "7人视频涉黄", null);
                break;
            case R.id.send_wreath_tv:
                SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
                sensorsTracker.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击").mutual_object_type("member").element_content("购买花环"));
                this.callBack.onButtonAction(ButtonAction.GIVE_GIFT_WREATH, null, this.member, 0);
                break;
            case R.id.send_wreath_tv_update:
                SensorsTracker sensorsTracker2 = SensorsTracker.INSTANCE;
                sensorsTracker2.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击").mutual_object_type("member").element_content("更新花环"));
                this.callBack.onButtonAction(ButtonAction.GIVE_GIFT_WREATH_UPDATE, null, this.member, 0);
                break;
            case R.id.daltavia_dialog_manage_at:
                this.callBack.onButtonAction(ButtonAction.AT, null, this.member, 0);
                break;
            case R.id.daltavia_dialog_manage_button:
                showOffStageDialog();
                break;
            case R.id.daltavia_dialog_manage_gift:
                PageTracker.track(EventName.INFO_CARD_GIFT.getPrefix() + ExtRoomKt.getSensorsRole(this.room, this.memberId));
                ActionEventTracker.track(ActionType.INFO_CARD_SEND_GIFT.getType());
                SensorsTracker sensorsTracker3 = SensorsTracker.INSTANCE;
                String elementContent = "送TA礼物_主持人资料卡";
                if (ExtRoomKt.getStageMemberSeat(this.room, this.memberId) != 0) {
                    elementContent = "送TA礼物_" + ExtRoomKt.getStageMemberSeat(this.room, this.memberId) + "号嘉宾资料卡";
                }
                sensorsTracker3.trackEvent("mutual_click_template", SensorsModel.Companion.build().mutual_click_type("点击").mutual_object_type("member").mutual_click_refer_page(sensorsTracker3.getReferPage()).element_content(elementContent).mutual_object_ID(this.memberId).mutual_object_status(this.member.getOnlineState()));
                this.callBack.onButtonAction(ButtonAction.GIVE_GIFT, null, this.member, 0);
                break;
            case R.id.daltavia_dialog_manage_guard:
                this.callBack.onButtonAction(ButtonAction.GUARD, null, this.member, 0);
                break;
            case R.id.daltavia_dialog_manage_live:
                // The live-detail action is blocked with a toast when allIsCupidOrSameSex holds
                // for the target and the viewer. The card still closes through the shared dismiss
                // below.
                if (this.member != null) {
                    if (this.member.allIsCupidOrSameSex(this.context, ExtCurrentMember.mine(this.context))) {
                        ToastUtils.showToastById(R.string.daltavia_live_toast_member_detail);
                        break;
                    }
                    new MemberActionHelper(this.context, "page_live_love_room").openDetail(this.member, null, "room", null, new ManageRequestCallback());
                }
                break;
            case R.id.daltavia_dialog_manage_vip:
                // The VIP purchase source follows the room mode. AUDIO_BLIND_DATE or SWEET_HEART
                // use the audio event name, SEVEN_BLIND_DATE uses the seven-room name, and every
                // other mode uses the third name.
                String name = room.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) || room.isCurrentMode(Room.Mode.SWEET_HEART) ? EventName.CLICK_AUDIO_ROOM_INFO_CARD_VIP_FLAG.getName() : room.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) ? EventName.CLICK_SEVEN_ROOM_INFO_CARD_VIP_FLAG.getName() : EventName.CLICK_ANGLE_ROOM_INFO_CARD_VIP_FLAG.getName();
                PageRouter.gotoBuyVipWithLaunch(this.context, null, name, 0);
                SensorsTracker sensorsTracker4 = SensorsTracker.INSTANCE;
                sensorsTracker4.trackClick(sensorsTracker4.getPageTitle(), "vip标识");
                break;
            default:
                break;
        }
        if (!(view.getId() == R.id.more_manage || view.getId() == R.id.daltavia_dialog_manage_button)) {
            dismiss();
        }
        AppMethodBeat.o(269943);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirms taking the guest off the mic. On confirm, the card closes if it is still showing,
     * and the down-mic action is dispatched with this card's tag and the target id. The caller
     * then receives END for the member.
     */
    private void showOffStageDialog() {
        AppMethodBeat.i(269961);
        if (this.offStageDialog == null || !this.offStageDialog.isShowing()) {
            this.offStageDialog = new CustomTextDialog(this.context, new CustomTextDialog.DefaultButtonCallback() {
                @Override
                public void onPositiveClick(CustomTextDialog customTextDialog) {
                    AppMethodBeat.i(269899);
                    if (LiveManageDialog.this.isDialogShowing()) {
                        LiveManageDialog.this.dismiss();
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("tag", "LiveManageDialog");
                    params.put("target_id", LiveManageDialog.this.memberId);
                    TrackerHolder.getTracker().dispatch("/action/down_mic", params);
                    LiveManageDialog.this.callBack.onButtonAction(ButtonAction.END, null, LiveManageDialog.this.member, 0);
                    AppMethodBeat.o(269899);
                }
            });
            this.offStageDialog.show();
            this.offStageDialog.setContentText("确定将嘉宾下麦？");
        }
        AppMethodBeat.o(269961);
    }

    private void showProgressBar() {
        AppMethodBeat.i(269962);
        if (this.manageBinding.progressBar != null) {
            this.manageBinding.progressBar.show();
        }
        AppMethodBeat.o(269962);
    }

    /**
     * Shows or hides the small-team row. Null info hides the row. Otherwise it fills the cover,
     * the name and a summary line, and makes the row open the team. Each view is null-checked on
     * its own.
     */
    private void showSmallTeamInfo(SmallTeamInfo info) {
        AppMethodBeat.i(269963);
        DaltaviaLiveDialogManageViewGravitationBinding manageBinding = this.manageBinding;
        if (manageBinding != null) {
            if (info != null) {
                ImageView ivTeamAvatar = manageBinding.ivTeamAvatar;
                if (ivTeamAvatar != null) {
                    ImageLoader.loadImageWithOptions(ivTeamAvatar, info.getTeam_cover(), -1, true);
                }
                if (this.manageBinding.tvTeamName != null && info.getTeam_name() != null) {
                    // Line breaks are removed from the team name so it stays on one line.
                    this.manageBinding.tvTeamName.setText(info.getTeam_name().replace("\n", ""));
                }
                if (this.manageBinding.tvTeamContent != null) {
                    // The summary is the member count with its suffix, followed by the team role
                    // and the family role, each after " | " when present. For example, a count of
                    // 12, a team role A and no family role give "12人 | A". A null or zero count
                    // gives "0人".
                    StringBuilder builder = new StringBuilder();
                    if (TextUtils2.isNullOrZero(info.getTotal_count())) {
                        builder.append("0人");
                    } else {
                        builder.append(info.getTotal_count());
                        builder.append("人");
                    }
                    if (TextUtils2.isEmptyText(info.getTeam_role())) {
                        builder.append("");
                    } else {
                        builder.append(" | ");
                        builder.append(info.getTeam_role());
                    }
                    if (TextUtils2.isEmptyText(info.getFamily_role())) {
                        builder.append("");
                    } else {
                        builder.append(" | ");
                        builder.append(info.getFamily_role());
                    }
                    this.manageBinding.tvTeamContent.setText(builder.toString());
                }
                if (this.manageBinding.tvMyTeam != null && getContext() != null) {
                    BaseMemberBean member = this.member;
                    if (member != null) {
                        String id = member.id;
                        // The heading changes to "我的小队" only on one's own card; otherwise it keeps
                        // its layout text.
                        if (id != null && id.equals(ExtCurrentMember.mine(getContext()).id)) {
                            this.manageBinding.tvMyTeam.setText("我的小队");
                        }
                    }
                }
                if (this.manageBinding.rlManageTeamInfo != null) {
                    final String teamId = info.getId();
                    this.manageBinding.rlManageTeamInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            NBSActionInstrumentation.onClickEventEnter(view);
                            AppMethodBeat.i(269910);
                            // Entering the team needs a context and a non-empty team id; otherwise
                            // the tap does nothing.
                            if (LiveManageDialog.this.context != null && !TextUtils2.isEmptyText(teamId)) {
                                LiveRoomLauncher.enterSmallTeam(LiveManageDialog.this.context, teamId, "");
                            }
                            AppMethodBeat.o(269910);
                            NBSActionInstrumentation.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    this.manageBinding.rlManageTeamInfo.setVisibility(View.VISIBLE);
                }
            } else {
                RelativeLayout rlManageTeamInfo = manageBinding.rlManageTeamInfo;
                if (rlManageTeamInfo != null) {
                    rlManageTeamInfo.setVisibility(View.GONE);
                }
            }
        }
        AppMethodBeat.o(269963);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.daltavia.ui.live.audio.view.LiveManageDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.daltavia.ui.live.audio.view.LiveManageDialog");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    /**
     * Removes every pending message and callback on the handler, including the bubble-hide task,
     * so none of them runs after the card is destroyed.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(269946);
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        AppMethodBeat.o(269946);
    }

    /**
     * The setup order matters here. The relationship manager and the current member must exist
     * before isPresenter runs, and all three must exist before init and initView read them.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        AppMethodBeat.i(269948);
        super.onViewCreated(view, bundle);
        this.relationshipButtonManager = new RelationshipButtonManager(getContext());
        this.currentMember = ExtCurrentMember.mine(getContext());
        this.isMePresenter = isPresenter(this.currentMember.id);
        // For a viewer who is not a matchmaker, the live button is hidden and the chat button is
        // restyled as a wide, bold button of 220dp.
        if (!(this.currentMember == null || this.currentMember.isMatchmaker)) {
            this.manageBinding.daltaviaDialogManageLive.setVisibility(View.GONE);
            this.manageBinding.daltaviaDialogManageChat.setBackgroundResource(R.drawable.daltavia_selector_large_btn);
            this.manageBinding.daltaviaDialogManageChat.getLayoutParams().width = DensityUtils.dp2px(220.0f);
            this.manageBinding.daltaviaDialogManageChat.setTextColor(ContextCompat.getColor(this.context, R.color.dark_black_text_color));
            this.manageBinding.daltaviaDialogManageChat.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The chat button always starts hidden. setFollowButton reveals it once the relationship
        // result is known, so it does not show before its text is set.
        this.manageBinding.daltaviaDialogManageChat.setVisibility(View.GONE);
        String tag = this.TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("onCreate LiveManageDialog :: isMePresenter = ");
        sb.append(this.isMePresenter);
        sb.append(", isAdmin = ");
        CurrentMember currentMember = this.currentMember;
        sb.append(currentMember != null ? Boolean.valueOf(currentMember.is_room_admin) : null);
        Logger2.d(tag, sb.toString());
        init();
        initView();
        AppMethodBeat.o(269948);
    }

    /**
     * setBottomSheet runs here because by onStart the dialog exists and mBehavior has been set in
     * onCreateDialog.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.daltavia.ui.live.audio.view.LiveManageDialog", this);
        AppMethodBeat.i(269947);
        super.onStart();
        setBottomSheet();
        AppMethodBeat.o(269947);
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.daltavia.ui.live.audio.view.LiveManageDialog");
    }

    /**
     * Returns false whenever there is no dialog. Otherwise it returns true if the dialog is on
     * screen or the fragment is still added, so an added card whose dialog is not yet showing also
     * counts as showing.
     */
    public boolean isDialogShowing() {
        AppMethodBeat.i(269936);
        Dialog dialog = getDialog();
        if (dialog == null) {
            AppMethodBeat.o(269936);
            return false;
        }
        boolean showing = dialog.isShowing() || isAdded();
        AppMethodBeat.o(269936);
        return showing;
    }

    /**
     * First dismisses any earlier showing of this same instance. It then adds the fragment only if
     * it is neither added nor holding a dialog. The commit allows state loss, so calling it after
     * the host has saved state does not throw.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        AppMethodBeat.i(269958);
        dismiss();
        if (!isAdded() && getDialog() == null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(this, tag);
            beginTransaction.commitAllowingStateLoss();
        }
        AppMethodBeat.o(269958);
    }

    /**
     * Creates the bottom sheet with the live dialog style, lets a tap outside cancel it, and keeps
     * its behavior for setBottomSheet.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        AppMethodBeat.i(269944);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomLivingDialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        this.mBehavior = bottomSheetDialog.getBehavior();
        AppMethodBeat.o(269944);
        return bottomSheetDialog;
    }

    /**
     * Inflates the card layout through data binding and keeps the binding, which every view method
     * relies on. Nothing is filled in until onViewCreated.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.daltavia.ui.live.audio.view.LiveManageDialog", viewGroup);
        AppMethodBeat.i(269945);
        this.manageBinding = (DaltaviaLiveDialogManageViewGravitationBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_live_dialog_manage_view_gravitation, viewGroup, false);
        View root = this.manageBinding.getRoot();
        AppMethodBeat.o(269945);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.daltavia.ui.live.audio.view.LiveManageDialog");
        return root;
    }

    /**
     * Closes the dialog and removes the fragment. The dialog's dismiss listener is cleared first,
     * so it does not fire for this close. The removal is skipped when the fragment is not added
     * and its commit allows state loss, so a second call does nothing.
     */
    @Override
    public void dismiss() {
        AppMethodBeat.i(269929);
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().setOnDismissListener(null);
            getDialog().dismiss();
        }
        if (isAdded()) {
            FragmentTransaction beginTransaction = requireFragmentManager().beginTransaction();
            beginTransaction.remove(this);
            beginTransaction.commitAllowingStateLoss();
        }
        AppMethodBeat.o(269929);
    }

    /**
     * Progress callback for opening a member's live detail. onStart shows the progress bar;
     * onComplete hides it and closes the card if it is still showing. The success and error
     * results are ignored here.
     */
    public class ManageRequestCallback implements RequestCallback2<Object> {
        @Override
        public void onError(String error) {
        }

        @Override
        public void onSuccess(Object result) {
        }

        public ManageRequestCallback() {
        }

        @Override
        public void onStart() {
            AppMethodBeat.i(269919);
            LiveManageDialog.this.showProgressBar();
            AppMethodBeat.o(269919);
        }

        @Override
        public void onComplete() {
            AppMethodBeat.i(269918);
            LiveManageDialog.this.hideProgressBar();
            if (LiveManageDialog.this.isDialogShowing()) {
                LiveManageDialog.this.dismiss();
            }
            AppMethodBeat.o(269918);
        }
    }
}
