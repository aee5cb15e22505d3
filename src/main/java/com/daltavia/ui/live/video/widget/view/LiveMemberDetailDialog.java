package com.daltavia.ui.live.video.widget.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.gift.widget.SendGiftsView;
import com.daltavia.ui.live.base.model.BaseLiveRoom;
import com.daltavia.ui.live.video.bean.LiveMemberDetailUI;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.live.brand.GiftPanelH5Bean;
import com.daltavia.ui.live.group.model.SmallTeam;
import com.daltavia.ui.me.bean.V2Member;
import com.obrovan.yueai.R;

import java.io.Serializable;

import app.common.feature.gift.model.SceneType;
import app.core.base.sensors.SensorsTracker;
import app.util.PageRouter;
import me.daltavia.databinding.DialogLiveMemberDetailBinding;
import app.live.room.button.ButtonAction;
import app.platform.live.room.member.button.ButtonCallBack;

/**
 * The member card shown when a member of a live room (seven room, small team, video room) is
 * tapped: the member's name and age, with buttons to mention (@) the member, send a gift or close.
 * The room hands in the member, a callback for the button actions and the gift panel scene.
 */
public class LiveMemberDetailDialog extends DialogFragment {

    public static final String ARG_ROOM = "live_room";
    public static final String ARG_IS_AUDIO = "is_audio";
    public static final String ARG_SCENE_TYPE = "scene_type";
    public static final String ARG_PROPS_ALONE = "props_alone";
    public static final String ARG_TARGET_ID = "target_id";
    public static final String ARG_DEBUG = "debug";
    /** The room-side facts of the card (a {@link LiveMemberDetailUI}), when the room hands them in. */
    public static final String ARG_LIVE_INFO = "live_info";

    /** Which room the card is shown in: it picks the left button's action. */
    public enum ModelType {
        VIDEO, TEAM_VIDEO,
        /** The card of a member the video room recommends (its page opens with the chat offered). */
        RECOMMEND_MEMBER,
        /** The card of a recommended member the room hooked with a cupid invite. */
        RECOMMEND_HOOK_MEMBER
    }

    /** Told about the small team room's actions on the card. */
    public interface OnClickSmallTeamListener {
        void onClickGift(@Nullable V2Member member, @NonNull String from, @Nullable SendGiftsView.GiftMode giftMode);

        void onClickAt(@Nullable V2Member member);

        void onConfirmFollow(@Nullable V2Member member, boolean confirmFollow);

        void onClickSmallTeamInfo(@NonNull SmallTeam team);

        void onClickSmallTeam(@NonNull SmallTeam team);

        void onCancelFollow(@Nullable V2Member member, boolean cancelFollow);
    }

    private ButtonCallBack<Object, Object> callBack;
    private OnClickSmallTeamListener smallTeamListener;
    private String targetId;
    private String pageFrom;
    private V2Member member;
    private String source;
    private GiftPanelH5Bean mGiftPanelH5Bean;
    private SmallTeam smallTeam;
    private int position = -1;
    private ModelType model = ModelType.TEAM_VIDEO;
    private Integer leftButtonColor;
    private boolean leftButtonAt = true;
    private boolean dialogShowing;
    @Nullable
    private DialogLiveMemberDetailBinding mBinding;

    /** Arguments of a seven (audio) room; [isAudio] tells the audio room from the video one. */
    public static Bundle buildArguments(@Nullable Object room, boolean isAudio) {
        return buildArguments(room, isAudio, null);
    }

    public static Bundle buildArguments(@Nullable Object room, boolean isAudio, @Nullable SceneType sceneType) {
        Bundle bundle = new Bundle();
        if (room instanceof Serializable) {
            bundle.putSerializable(ARG_ROOM, (Serializable) room);
        }
        bundle.putBoolean(ARG_IS_AUDIO, isAudio);
        if (sceneType != null) {
            bundle.putSerializable(ARG_SCENE_TYPE, sceneType);
        }
        return bundle;
    }

    /** Arguments of the member card of the new live room. */
    public static Bundle buildArguments(boolean propsAlone, @Nullable String targetId, boolean debug) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_PROPS_ALONE, propsAlone);
        bundle.putString(ARG_TARGET_ID, targetId);
        bundle.putBoolean(ARG_DEBUG, debug);
        return bundle;
    }

    public void setCallBack(@Nullable ButtonCallBack<Object, Object> callBack) {
        this.callBack = callBack;
    }

    public void setMember(@Nullable String targetId, @Nullable String pageFrom, @Nullable V2Member member) {
        this.targetId = targetId;
        this.pageFrom = pageFrom;
        this.member = member;
        if (getView() != null) {
            bindMember(getView());
        }
    }

    public void setSource(@Nullable String source) {
        this.source = source;
    }

    @Nullable
    public GiftPanelH5Bean getMGiftPanelH5Bean() {
        return mGiftPanelH5Bean;
    }

    public void setMGiftPanelH5Bean(@Nullable GiftPanelH5Bean giftPanelH5Bean) {
        this.mGiftPanelH5Bean = giftPanelH5Bean;
    }

    public void setSmallTeamInfo(@Nullable SmallTeam smallTeam, int position) {
        this.smallTeam = smallTeam;
        this.position = position;
    }

    public void setOnClickSmallTeamListener(@Nullable OnClickSmallTeamListener listener) {
        this.smallTeamListener = listener;
    }

    public void setModel(@NonNull ModelType model) {
        this.model = model;
    }

    /** The left button's text color, and whether it mentions the member (else it opens the chat). */
    public void configABButton(int leftColor, boolean leftAt) {
        this.leftButtonColor = leftColor;
        this.leftButtonAt = leftAt;
    }

    public boolean isDialogShowing() {
        return dialogShowing;
    }

    /** Where the card was opened ("small_team", "seven_room", a video room ...). */
    @Nullable
    public String getMSource() {
        return source;
    }

    @Nullable
    public String getMTargetId() {
        return targetId;
    }

    @Nullable
    public V2Member getMTargetMember() {
        return member;
    }

    @Nullable
    public String getMPageFrom() {
        return pageFrom;
    }

    @NonNull
    public ModelType getMModel() {
        return model;
    }

    @Nullable
    public DialogLiveMemberDetailBinding getMBinding() {
        return mBinding;
    }

    @Nullable
    public LiveMemberDetailUI getMLiveInfo() {
        Bundle args = getArguments();
        return args != null ? (LiveMemberDetailUI) args.getParcelable(ARG_LIVE_INFO) : null;
    }

    /** The room the card was opened in: the room facts' room, else the room handed in. */
    @Nullable
    public String getMRoomId() {
        LiveMemberDetailUI info = getMLiveInfo();
        if (info != null && !TextUtils.isEmpty(info.getRoomId())) {
            return info.getRoomId();
        }
        Bundle args = getArguments();
        Object room = args != null ? args.getSerializable(ARG_ROOM) : null;
        return room instanceof BaseLiveRoom ? ((BaseLiveRoom) room).getRoom_id() : null;
    }

    /** The viewer's role in the room as the analytics name it ("" when the room gave none). */
    @NonNull
    public String getLiveRoleSensor() {
        LiveMemberDetailUI info = getMLiveInfo();
        return info != null && info.getSensorsRole() != null ? info.getSensorsRole() : "";
    }

    /** The member using the app. */
    @Nullable
    public CurrentMember getCurrentMember() {
        return getContext() != null ? ExtCurrentMember.mine(getContext()) : null;
    }

    /** Whether the card shows the member using the app. */
    public boolean getMIsMyself() {
        CurrentMember me = getCurrentMember();
        return me != null && targetId != null && targetId.equals(me.id);
    }

    /** Reports a tap on the card's [content] element about its member. */
    public void mutualClickTemplate(@Nullable String content) {
        SensorsTracker.track("mutual_click_template", new SensorsModel()
                .mutual_click_type("点击")
                .mutual_object_type("member")
                .mutual_object_ID(targetId)
                .element_content(content));
    }

    /** Opens the member's page from the seven room. */
    public void gotoMemberDetailBySeven() {
        gotoMemberDetailBySeven(false);
    }

    /** Opens the member's page from the seven room; [relationship] opens it at the member's relations. */
    public void gotoMemberDetailBySeven(boolean relationship) {
        PageRouter.gotoMemberDetail(getContext(), member != null ? member.id : targetId, "seven_room", null, member, relationship);
    }

    /** The add-friend button (labelled [buttonText], in the chat [conversationId]): the room adds the member. */
    public void clickAddFriend(@Nullable String buttonText, @Nullable String conversationId) {
        notifyAction(ButtonAction.ADD_FRIEND);
        dismissAllowingStateLoss();
    }

    /** Asks the room to switch the member's mic (up or down). */
    public void switchMic() {
        notifyAction(ButtonAction.SWITCH_MIC);
    }

    /** The small team's mic switch: only for a member of the team the card was given. */
    public void checkSwitchSmallTeamMic() {
        if (smallTeam == null) {
            return;
        }
        switchMic();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_member_detail, container, false);
        mBinding = DialogLiveMemberDetailBinding.bind(view);
        mBinding.daltaviaDialogManageAvatar.setOnClickListener(new AvatarClickListener(mBinding, this));
        mBinding.liveMemberFriendWall.setOnClickListener(new FriendWallClickListener(mBinding, this));
        mBinding.daltaviaDialogManageWreaths.setOnClickListener(new LiveRoomClickListener(mBinding, this));
        mBinding.tvDialogSwitchMic.setOnClickListener(new SwitchMicClickListener(mBinding, this));
        mBinding.tvDialogManageMic.setOnClickListener(new ManageMicClickListener(mBinding, this));
        view.findViewById(R.id.daltavia_dialog_manage_close).setOnClickListener(v -> dismissAllowingStateLoss());
        TextView at = view.findViewById(R.id.daltavia_dialog_manage_at);
        if (leftButtonColor != null) {
            at.setTextColor(leftButtonColor);
        }
        at.setOnClickListener(v -> onLeftButton());
        view.findViewById(R.id.daltavia_dialog_manage_gift).setOnClickListener(v -> onGiftButton());
        bindMember(view);
        return view;
    }

    private void bindMember(View view) {
        TextView name = view.findViewById(R.id.daltavia_dialog_manage_name);
        TextView age = view.findViewById(R.id.daltavia_dialog_manage_age);
        name.setText(member != null && !TextUtils.isEmpty(member.nickname) ? member.nickname : targetId);
        age.setText(member != null && member.age > 0 ? String.valueOf(member.age) : "");
    }

    private void onLeftButton() {
        ButtonAction action = leftButtonAt && model == ModelType.TEAM_VIDEO ? ButtonAction.AT : ButtonAction.CHAT;
        if (smallTeamListener != null) {
            smallTeamListener.onClickAt(member);
        }
        notifyAction(action);
        dismissAllowingStateLoss();
    }

    private void onGiftButton() {
        if (smallTeamListener != null) {
            smallTeamListener.onClickGift(member, source != null ? source : "", null);
        }
        notifyAction(ButtonAction.GIVE_GIFT);
        dismissAllowingStateLoss();
    }

    private void notifyAction(ButtonAction action) {
        if (callBack == null) {
            return;
        }
        Object target = member != null ? member : targetId;
        callBack.onButtonAction(action, mGiftPanelH5Bean, target, position);
        callBack.onButtonClick(action, mGiftPanelH5Bean, target, position);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialogShowing = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        dialogShowing = false;
    }

    @Override
    public void onDestroyView() {
        dialogShowing = false;
        mBinding = null;
        super.onDestroyView();
    }
}
