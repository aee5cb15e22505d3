/*
 * Provides the typed handle for the daltavia_view_video_bottom layout. It holds 28 public final
 * view references, which the constructor sets once, and static factories that either inflate the
 * layout or wrap a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, so every inflate path ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind path ends in
 * ViewDataBinding.bind with the same id. No state is shared beyond the fields, and callers need no
 * particular order of calls.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;
import com.daltavia.ui.live.video.widget.view.EnterVideoWelcomeSideView;
import com.daltavia.ui.live.video.widget.view.LiveVideoApplyView;
import com.daltavia.ui.live.video.widget.view.ThreeRoomAudioMicView;
import com.daltavia.view.common.AvatarListView;
import com.daltavia.view.common.CustomRecyclerView;

import me.daltavia.R;

/**
 * Abstract because the slot table, dirty flags and binding bookkeeping live in
 * DaltaviaViewVideoBottomBindingImpl; this type only exposes the views.
 */
public abstract class DaltaviaViewVideoBottomBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView audienceAudioRecycler;
    @NonNull
    public final CustomRecyclerView audienceAudioRecyclerSingle;
    @NonNull
    public final AvatarListView audienceAvatarList;
    @NonNull
    public final ThreeRoomAudioMicView audioMicView;
    @NonNull
    public final VideoRoomBannerPagerView bannerPagerView;
    @NonNull
    public final EnterVideoWelcomeSideView enterVideoWelcomeSideView;
    @NonNull
    public final RelativeLayout femaleAutoInvitation;
    @NonNull
    public final TextView femaleInfoBtn;
    @NonNull
    public final LinearLayout femaleScoreLayout;
    /**
     * A plain LinearLayout, not a nested binding: the Impl registers no included layouts for this
     * layout, unlike msgLayout in the chat binding.
     */
    @NonNull
    public final LinearLayout includeLayout;
    @NonNull
    public final RelativeLayout layoutAudienceMic;
    @NonNull
    public final ImageView layoutFold;
    @NonNull
    public final StateRelativeLayout layoutUnfold;
    @NonNull
    public final RelativeLayout maleAutoInvitation;
    @NonNull
    public final TextView maleAutoInvitationTv;
    @NonNull
    public final TextView maleGuestInfo;
    @NonNull
    public final LinearLayout maleGuestLayout;
    /**
     * This is not the binding's root view: the Impl fills it from slot 17 and keeps the root in
     * slot 0 as mboundView0.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final ImageView taskDetailsImage;
    @NonNull
    public final TextView taskTitleTv;
    @NonNull
    public final LiveVideoApplyView teamApplyLive;
    @NonNull
    public final TextView textAudienceNum;
    @NonNull
    public final RelativeLayout todayTaskRl;
    @NonNull
    public final TextView tvFemaleAutoInvitation;
    @NonNull
    public final TextView tvFemaleSwitch;
    @NonNull
    public final TextView tvMaleSwitch;
    /**
     * Typed as a bare View, so callers get only View methods here.
     */
    @NonNull
    public final View viewPlaceholder;

    /**
     * Receives views the subclass has already pulled out of its slot array and stores each one
     * once; the Impl passes 0 as _localFieldCount because this layout has no observable fields for
     * ViewDataBinding to track.
     */
    public DaltaviaViewVideoBottomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomRecyclerView audienceAudioRecycler,
            CustomRecyclerView audienceAudioRecyclerSingle, AvatarListView audienceAvatarList,
            ThreeRoomAudioMicView audioMicView, VideoRoomBannerPagerView bannerPagerView,
            EnterVideoWelcomeSideView enterVideoWelcomeSideView,
            RelativeLayout femaleAutoInvitation, TextView femaleInfoBtn,
            LinearLayout femaleScoreLayout, LinearLayout includeLayout,
            RelativeLayout layoutAudienceMic, ImageView layoutFold,
            StateRelativeLayout layoutUnfold, RelativeLayout maleAutoInvitation,
            TextView maleAutoInvitationTv, TextView maleGuestInfo, LinearLayout maleGuestLayout,
            RelativeLayout rootLayout, LinearLayout scoreLayout, ImageView taskDetailsImage,
            TextView taskTitleTv, LiveVideoApplyView teamApplyLive, TextView textAudienceNum,
            RelativeLayout todayTaskRl, TextView tvFemaleAutoInvitation, TextView tvFemaleSwitch,
            TextView tvMaleSwitch, View viewPlaceholder) {
        // Java requires the super call first, so ViewDataBinding registers the root and the
        // component before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.audienceAudioRecycler = audienceAudioRecycler;
        this.audienceAudioRecyclerSingle = audienceAudioRecyclerSingle;
        this.audienceAvatarList = audienceAvatarList;
        this.audioMicView = audioMicView;
        this.bannerPagerView = bannerPagerView;
        this.enterVideoWelcomeSideView = enterVideoWelcomeSideView;
        this.femaleAutoInvitation = femaleAutoInvitation;
        this.femaleInfoBtn = femaleInfoBtn;
        this.femaleScoreLayout = femaleScoreLayout;
        this.includeLayout = includeLayout;
        this.layoutAudienceMic = layoutAudienceMic;
        this.layoutFold = layoutFold;
        this.layoutUnfold = layoutUnfold;
        this.maleAutoInvitation = maleAutoInvitation;
        this.maleAutoInvitationTv = maleAutoInvitationTv;
        this.maleGuestInfo = maleGuestInfo;
        this.maleGuestLayout = maleGuestLayout;
        this.rootLayout = rootLayout;
        this.scoreLayout = scoreLayout;
        this.taskDetailsImage = taskDetailsImage;
        this.taskTitleTv = taskTitleTv;
        this.teamApplyLive = teamApplyLive;
        this.textAudienceNum = textAudienceNum;
        this.todayTaskRl = todayTaskRl;
        this.tvFemaleAutoInvitation = tvFemaleAutoInvitation;
        this.tvFemaleSwitch = tvFemaleSwitch;
        this.tvMaleSwitch = tvMaleSwitch;
        this.viewPlaceholder = viewPlaceholder;
    }

    /**
     * No parent is supplied, so LayoutInflater does not apply the root element's XML layout params
     * until the caller adds the view to a container.
     */
    @NonNull
    public static DaltaviaViewVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaltaviaViewVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false gives a detached view; the result is typed as this class, so
        // callers reach the views through its fields.
        return ViewDataBinding.<DaltaviaViewVideoBottomBinding>inflateInternal(inflater, R.layout.daltavia_view_video_bottom, null, false, component);
    }

    /**
     * Pass a parent so the root's XML layout params are applied; with attachToRoot true the view
     * is also added to that parent, and with root null the flag has no effect.
     */
    @NonNull
    public static DaltaviaViewVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DaltaviaViewVideoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is handed to ViewDataBinding unchanged.
        return ViewDataBinding.<DaltaviaViewVideoBottomBinding>inflateInternal(inflater, R.layout.daltavia_view_video_bottom, root, attachToRoot, component);
    }

    /**
     * Use for a view tree that already exists, for example one inflated without data binding; the
     * same default component as the inflate overloads is used.
     */
    public static DaltaviaViewVideoBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewVideoBottomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from daltavia_view_video_bottom. A view
        // from another layout does not produce this binding type.
        return (DaltaviaViewVideoBottomBinding)bind(component, view, R.layout.daltavia_view_video_bottom);
    }
}
