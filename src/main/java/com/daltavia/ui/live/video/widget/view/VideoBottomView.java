/*
 * A bottom bar view inflates its binding into itself and shows or hides its parts from the current
 * video room's state. The host calls refreshView on each room update. That call stores the room
 * and sets the apply button and placeholder. In perform-only mode it also calls showScoreLayout
 * and shows rootLayout only with audio mic permission; otherwise it hides the score area and sizes
 * the placeholder for seven-mic rooms. showRoomBanner copies the given list into mBannerModelList
 * and passes that copy to the banner pager. The current member is read once at construction and
 * used to check whether this user is in a video invite.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;
import com.daltavia.ui.live.video.bean.VideoBannerModel;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.CurrentMember;

import app.media.file.DensityUtils;

import java.util.ArrayList;

import me.daltavia.databinding.DaltaviaViewVideoBottomBinding;

public class VideoBottomView extends RelativeLayout {
    private final String TAG = VideoBottomView.class.getSimpleName();
    /**
     * Public, so callers can reach child views directly as well as through the methods here.
     */
    public DaltaviaViewVideoBottomBinding binding;
    private CurrentMember currentMember;
    private VideoRoom videoRoom;
    /**
     * Cleared and refilled on each non-empty showRoomBanner call, so the pager always holds this
     * one list instance.
     */
    private ArrayList<VideoBannerModel.DataBean> mBannerModelList = new ArrayList<>();
    private final int MIC_SEVEN = 7;
    private final int MIC_FIVE = 5;
    /**
     * The placeholder's layout height captured at inflation, restored for seven-mic rooms without
     * audience mic permission after refreshView may have set it to 110 dp.
     */
    private int mPlaceholderHeight;

    public VideoBottomView(Context context) {
        super(context);
        init(context);
    }

    public VideoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_view_video_bottom, this, true);
        currentMember = ExtCurrentMember.mine(context);
        mPlaceholderHeight = binding.viewPlaceholder.getLayoutParams().height;
    }

    private void showScoreLayout(Context context, VideoRoom videoRoom) {
        // An absent invite slot gives a null member; that side's info control becomes INVISIBLE,
        // keeping its space.
        LiveMember maleLiveMember = videoRoom.invite_male == null ? null : videoRoom.invite_male.member;
        LiveMember femaleLiveMember = videoRoom.invite_female == null ? null : videoRoom.invite_female.member;

        binding.scoreLayout.setVisibility(VISIBLE);
        binding.maleGuestLayout.setVisibility(VISIBLE);
        binding.maleGuestInfo.setVisibility(maleLiveMember == null ? INVISIBLE : VISIBLE);
        binding.maleAutoInvitation.setVisibility(VISIBLE);
        binding.femaleScoreLayout.setVisibility(VISIBLE);
        binding.femaleInfoBtn.setVisibility(femaleLiveMember == null ? INVISIBLE : VISIBLE);

        // In unvisible rooms each auto-invitation control shows only where its slot is empty, e.g.
        // no male guest makes maleAutoInvitation visible.
        if (videoRoom.unvisible) {
            binding.maleAutoInvitation.setVisibility(maleLiveMember == null ? View.VISIBLE : View
                    .INVISIBLE);
            binding.femaleAutoInvitation.setVisibility(femaleLiveMember == null ? View.VISIBLE : View.INVISIBLE);
        }

        if (!videoRoom.unvisible) {
            // The switch's on/off state is read back from its text; when it shows the off value,
            // the label and switch are left as they are.
            if (binding.tvMaleSwitch.getText().equals("关")) {
                return;
            }
            // With either guest present, only the label text changes; with both absent, the button
            // gets the "on" background, a different label, the "on" switch text and the open
            // color.
            if (femaleLiveMember != null || maleLiveMember != null) {
                binding.maleAutoInvitationTv.setText("自动邀请");
            } else {
                binding.maleAutoInvitation.setBackgroundResource(R.drawable.live_bottom_bg_auto_invitation_on);
                binding.maleAutoInvitationTv.setText("自动接待");
                binding.tvMaleSwitch.setText("开");
                binding.tvMaleSwitch.setTextColor(ContextCompat.getColor(context, R.color.live_auto_invitation_open));
            }
        }
    }

    public void ShowRoomscore() {
        binding.scoreLayout.setVisibility(VISIBLE);
    }

    public void hideRoomBanner() {
        binding.bannerPagerView.setVisibility(View.GONE);
    }

    public void hideRoomscore() {
        binding.scoreLayout.setVisibility(View.GONE);
    }

    public void refreshView(Context context, VideoRoom videoRoom, boolean isPerformOnlyV2) {
        if (videoRoom == null)
            return;
        this.videoRoom = videoRoom;

        // The apply button and placeholder are hidden in perform-only mode, when the current
        // member already appears in a video invite, or when the room is not live.
        if (isPerformOnlyV2 || ExtVideoRoomKt.inVideoInvide(videoRoom, currentMember.id) != null || !videoRoom.beLive()) {
            binding.teamApplyLive.setVisibility(View.GONE);
            binding.viewPlaceholder.setVisibility(View.GONE);
        } else {
            binding.teamApplyLive.setVisibility(View.VISIBLE);
        }

        if (isPerformOnlyV2) {
            showScoreLayout(context, videoRoom);
            // In perform-only mode, rootLayout follows the room's audio mic permission.
            if (ExtVideoRoomKt.hasAudioMicPermission(videoRoom)) {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }else {
                binding.rootLayout.setVisibility(View.GONE);
            }

        } else {
            binding.scoreLayout.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            // Only seven-mic rooms reserve placeholder space; with audience audio mic permission
            // its height becomes 110 dp, otherwise it keeps its layout height.
            if (ExtVideoRoomKt.getMicCount(videoRoom) == MIC_SEVEN) {
                binding.viewPlaceholder.setVisibility(View.VISIBLE);
                if (ExtVideoRoomKt.hasAudienceAudioMicPermission(videoRoom)){
                    // For example, a seven-mic room with audience audio mic permission gets a 110
                    // dp placeholder, converted to pixels.
                    binding.viewPlaceholder.getLayoutParams().height = DensityUtils.dp2px(110);
                } else {
                    binding.viewPlaceholder.getLayoutParams().height = mPlaceholderHeight;
                }
            } else {
                binding.viewPlaceholder.setVisibility(View.GONE);
            }
        }
        // Runs after both branches, so unvisible rooms always lose the score layout background.
        if (videoRoom != null && videoRoom.unvisible) {
            binding.scoreLayout.setBackgroundResource(0);
        }
    }

    public void showRoomBanner(ArrayList<VideoBannerModel.DataBean> list, VideoRoomBannerPagerView.ItemClickListener
            itemClickListener) {
        // The list must be non-null; an empty list hides the pager and leaves the previous copy in
        // mBannerModelList.
        int size = list.size();
        if (size > 0) {
            binding.bannerPagerView.setAutoPlay();
            binding.bannerPagerView.setItemClickListener(itemClickListener);
            mBannerModelList.clear();
            mBannerModelList.addAll(list);
            binding.bannerPagerView.setVisibility(View.VISIBLE);
            binding.bannerPagerView.setView(getContext(), mBannerModelList, 5, DensityUtils.dp2px(4), "三方轮播banner");
        } else {
            binding.bannerPagerView.setVisibility(View.GONE);
        }
    }

}
