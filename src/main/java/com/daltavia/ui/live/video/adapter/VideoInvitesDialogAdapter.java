/*
 * Drives the invite dialog's member list, where each row shows an avatar, a nickname with an
 * online marker, a profile line, several status badges and a CheckBox. Selection is stored in
 * checkedStates, keyed by adapter position, and selectedCheckBox holds the box that changed last.
 * bindItem restores each row's tick from the map, and its listener updates both fields.
 * getCheckedMembers, clearChecked and checkFirstPage read or reset the map from outside. Badges
 * also depend on caller-set flags and on a configuration check made in the constructor, so a flag
 * change reaches a row only when it is bound again.
 */
package com.daltavia.ui.live.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.common.listeners.NoDoubleClickListener;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.me.bean.QualityIconData;

import app.core.ui.live.room.action.LiveRoomUtils;
import app.base.core.image.loader.ImageUtils;
import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.daltavia.databinding.ItemViewVideoInviteBinding;

public class VideoInvitesDialogAdapter extends RecyclerView.Adapter {
    public final String tag = VideoInvitesDialogAdapter.class.getSimpleName();

    public List<Member> members;
    public Context context;
    /**
     * Together with displayMode 0, this gates both rose badges. It also switches on the
     * single-selection rule in the CheckBox listener.
     */
    public boolean rosesEnabled = true;
    /**
     * Read only by the listener's rule. One selection is enforced when roses are enabled or this
     * is false, so several ticks can coexist only when this is true and roses are disabled.
     */
    public boolean singleCheck;
    // 面板选中类型
    public int displayMode = 0;
    // 保存选择
    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * The CheckBox whose state changed last. The listener compares against it to untick the
     * previous pick, and clearChecked resets it.
     */
    public CheckBox selectedCheckBox;

    public boolean mePresenter;
    public boolean meGuest;
    /**
     * Stays false unless the stored configuration has a hold_man_guest entry that reports valid.
     * It gates the consume-grade badge.
     */
    public boolean holdManGuestValid;

    public VideoInvitesDialogAdapter(Context context, List<Member> members, boolean singleCheck) {
        AppMethodBeat.i(283361);
        this.context = context;
        this.members = members;
        this.singleCheck = singleCheck;
        this.holdManGuestValid = false;
        // The flag is computed once here, so later configuration changes do not reach an adapter
        // that already exists.
        V3Configuration v3Configuration = PrefUtils.getV3Configuration(context);
        if (v3Configuration != null) {
            V3Configuration.HoldManGuest hold_man_guest = v3Configuration.getHold_man_guest();
            if (hold_man_guest != null) {
                holdManGuestValid = hold_man_guest.valid(context);
            }
        }
        AppMethodBeat.o(283361);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(283364);
        int size = members.size();
        AppMethodBeat.o(283364);
        return size;
    }

    //清除选中状态
    public void clearChecked() {
        // Only state is dropped. Rows already on screen keep their ticks until they are bound
        // again, and bindItem then resets them from the now-empty map.
        AppMethodBeat.i(283362);
        checkedStates.clear();
        selectedCheckBox = null;
        AppMethodBeat.o(283362);
    }

    /**
     * Returns the members at positions whose entry is true and that are below members.size(), in
     * HashMap order. Example: {1=true, 4=true} over three members yields just member 1.
     */
    public List<Member> getCheckedMembers() {
        AppMethodBeat.i(283363);
        List<Member> checkList = new ArrayList<>();
        for (Integer key : checkedStates.keySet()) {
            Logger2.d(tag, "getCheckList :: key = " + key + ", checked = " + checkedStates.get(key));
            if (checkedStates.get(key)) {
                int index = key;
                Logger2.d(tag, "getCheckList :: index = " + index);
                if (members.size() > index) {
                    checkList.add(members.get(index));
                }
            }
        }
        Logger2.d(tag, "getCheckList :: checkList size = " + checkList.size());
        AppMethodBeat.o(283363);
        return checkList;
    }

    public final void bindItem(final InviteViewHolder holder, Member member, final int index) {
        AppMethodBeat.i(283365);
        // The online marker gets a " · " separator only when there is a nickname, so an online
        // member without one shows just the marker.
        String nickNameString = (TextUtils2.isEmptyText(member.nickname) ? "" : member.nickname);
        if (member.is_online)
            nickNameString += (TextUtils2.isEmptyText(nickNameString) ? "在线" : " · 在线");

        holder.nicknameText.setText(nickNameString);
        holder.onlineView.setVisibility(member.is_online ? View.VISIBLE : View.GONE);

        // Zero numbers and empty strings are left out. Example: age 25, height 165, location "A"
        // and an empty salary give "25岁 · 165cm · A".
        String ageText = member.age == 0 ? "" : member.age + "岁";
        String heightText = member.height == 0 ? "" : " · " + member.height + "cm";
        String locationText = TextUtils2.isEmptyText(member.location) ? "" : " · " + member.location;
        String salaryText = TextUtils2.isEmptyText(member.salary) ? "" : " · " + member.salary;
        holder.baseInfoText.setText(ageText.concat(heightText).concat(locationText).concat(salaryText));

        // Four cases come from the two like flags. Both set picks the "three" icon, male only
        // picks "one", female only picks "two", and neither hides the view.
        if (member.male_like && member.female_like) {
            holder.praiseView.setVisibility(View.VISIBLE);
            holder.praiseView.setImageResource(R.drawable.daltavia_icon_praise_three);
        } else if (member.male_like && !member.female_like) {
            holder.praiseView.setVisibility(View.VISIBLE);
            holder.praiseView.setImageResource(R.drawable.daltavia_icon_praise_one);
        } else if (!member.male_like && member.female_like) {
            holder.praiseView.setVisibility(View.VISIBLE);
            holder.praiseView.setImageResource(R.drawable.daltavia_icon_praise_two);
        } else {
            holder.praiseView.setVisibility(View.GONE);
        }

        // Visibility and selected state are set in both branches, so a recycled row never keeps
        // the previous member's values.
        if (member.requests) {
            holder.likeView.setVisibility(View.VISIBLE);
            holder.likeView.setImageResource(R.drawable.daltavia_icon_videoinvite_red_like);
            holder.inviteLayout.setSelected(true);
        } else {
            holder.likeView.setVisibility(View.GONE);
            holder.inviteLayout.setSelected(false);
        }

        Logger2.d(tag, "adapter member.is_new_male=" + member.is_new_male + ",isMePresenter=" + mePresenter);
        // The new-member ring and badge appear only when the viewer is the presenter and not a
        // guest.
        if (member.is_new_male && mePresenter && !meGuest) {
            holder.newMaleRingView.setVisibility(View.VISIBLE);
            holder.newMaleView.setVisibility(View.VISIBLE);

        } else {
            holder.newMaleRingView.setVisibility(View.GONE);
            holder.newMaleView.setVisibility(View.GONE);
        }

        // Only grades 1 to 5 qualify. The image is replaced only when the lookup returns a
        // drawable.
        if (holdManGuestValid && member.consume_grade > 0 && member.consume_grade < 6) {
            holder.consumeGradeView.setVisibility(View.VISIBLE);
            Drawable drawable = V3Configuration.HoldManGuest.Companion.getConsumeGradeDrawable(context, member.consume_grade);
            if (drawable != null) {
                holder.consumeGradeView.setImageDrawable(drawable);
            }
        } else {
            holder.consumeGradeView.setVisibility(View.GONE);
        }

        // Both rose badges need displayMode 0 and rosesEnabled true, and newMemberView is hidden
        // in every case.
        holder.enoughRoseView.setVisibility(member.has_rose && displayMode == 0 && rosesEnabled ? View.VISIBLE : View.GONE);
        holder.newMemberView.setVisibility(View.GONE);
        holder.haveBuyRoseView.setVisibility(member.has_purchase && displayMode == 0 && rosesEnabled ? View.VISIBLE : View.GONE);

        // Tapping anywhere on the row flips the box, which then runs the selection listener set
        // below.
        holder.dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(283357);
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                AppMethodBeat.o(283357);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Avatar loading is skipped when the adapter was given no context.
        if (context != null) {
            ImageLoader.getInstance().loadCircleUrl(context, holder.avatarView, "" + member.avatar_url, R.drawable.daltavia_img_avatar_bg);
        }

        // Positions that aren't known are reset to unchecked.
        // The previous listener is detached first, so this reset doesn't touch other selections.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (checkedStates.containsKey(index)) {
            holder.checkBox.setChecked(checkedStates.get(index));
        } else {
            holder.checkBox.setChecked(false);
        }
        // Attached only after the restore above, so restoring a row never runs selection logic.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppMethodBeat.i(283358);
                // When the rule applies and a different box changes, the previous box is unticked
                // and the map is emptied before this row is recorded. Unticking the previous box
                // first runs that box's own listener, and the clear then removes its entry.
                // Example: tick row 2, giving {2=true}, then tick row 5: box 2 is unticked, the
                // map is cleared, and the result is {5=true}.
                if ((rosesEnabled || !singleCheck) && selectedCheckBox != null && holder.checkBox != selectedCheckBox) {
                    //当前选中的CheckBox不为空，而且不是新提交的该对象
                    selectedCheckBox.setChecked(false);
                    checkedStates.clear();
                }
                // Unticking stores false rather than removing the key, and this box becomes the
                // reference for the next change.
                checkedStates.put(index, isChecked);
                selectedCheckBox = holder.checkBox;
                AppMethodBeat.o(283358);
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        holder.noAuthIconView.setVisibility(member.auth_success ? View.GONE : View.VISIBLE);

        final QualityIconData iconData = member.iconData;
        // The quality icon needs a quality user, non-null icon data and an icon status of 0. In
        // every other case it is hidden.
        if (member.isQualityUser && iconData != null && iconData.getIconStatus() == 0) {
            holder.iconDataView.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(holder.iconDataView, iconData.getIconAvatar(), 0, false);
            holder.iconDataView.setOnClickListener(new NoDoubleClickListener(1000L) {
                @Override
                public void onNoDoubleClick(@Nullable View v) {
                    AppMethodBeat.i(283359);
                    // The web page opens only when both the view and the link are present. The
                    // click is still tracked whenever a room is returned, even without a link.
                    if (v != null && iconData.getH5Link() != null) {
                        QuickPayWebViewActivity.Companion.start(v.getContext(), iconData.getH5Link());
                    }
                    VideoRoom videoRoom = LiveRoomUtils.getThreeVideoRoom();
                    if (videoRoom != null) {
                        SensorsTracker.trackerInstance.trackClickEvent(ExtVideoRoomKt.getPageTitle(videoRoom), "邀请连麦红包");
                    }
                    AppMethodBeat.o(283359);
                }
            });
        } else {
            holder.iconDataView.setVisibility(View.GONE);
        }

        AppMethodBeat.o(283365);
    }

    /**
     * Pre-ticks up to the first 20 positions, and only in the map. Rows show this when next bound,
     * and selectedCheckBox is left unchanged.
     */
    public void checkFirstPage() {
        AppMethodBeat.i(283368);
        if (members == null || members.size() == 0) {
            // Every exit closes the AppMethodBeat entry opened above, so the early return does
            // too.
            AppMethodBeat.o(283368);
            return;
        }
        // Example: 35 members tick positions 0 to 19, while 7 members tick 0 to 6.
        int size = members.size() > 20 ? 20 : members.size();
        for (int i = 0; i < size; i++) {
            checkedStates.put(i, true);
        }
        AppMethodBeat.o(283368);
    }

    /**
     * 设置面板选中类型
     */
    public void setDisplayMode(int displayMode, boolean rosesEnabled) {
        // Both values are read at bind and tap time. Rows already bound keep their rose badges
        // until they are rebound.
        this.displayMode = displayMode;
        this.rosesEnabled = rosesEnabled;
    }


    public void setMePresenter(boolean mePresenter) {
        // Read only in bindItem, for the new-member badges.
        this.mePresenter = mePresenter;
    }

    public void setMeGuest(boolean meGuest) {
        this.meGuest = meGuest;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(283366);
        bindItem((InviteViewHolder) holder, members.get(position), position);
        AppMethodBeat.o(283366);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(283367);
        LayoutInflater inflater = LayoutInflater.from(context);

        ItemViewVideoInviteBinding viewBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_view_video_invite,
                parent,
                false
        );

        InviteViewHolder holder = new InviteViewHolder(viewBinding);
        AppMethodBeat.o(283367);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the binding's views once per holder so that bindItem does not look them up on every
     * bind.
     */
    public static class InviteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout dialogLayout, inviteLayout;
        public ImageView avatarView, likeView;
        public TextView baseInfoText, nicknameText;
        public CheckBox checkBox;
        public ImageView praiseView, onlineView, enoughRoseView;
        public TextView noAuthIconView;
        public ImageView haveBuyRoseView, newMemberView; // 是否有购买体验
        public View newMaleRingView; // 新注册用户
        public ImageView consumeGradeView, newMaleView, iconDataView;

        public InviteViewHolder(@NonNull ItemViewVideoInviteBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(283360);
            dialogLayout = binding.layoutVideoinviteDialog;
            inviteLayout = binding.layoutVideoinvite;
            baseInfoText = binding.baseInfoText;
            avatarView = binding.ivItemViewInviteAvater;
            likeView = binding.ivItemViewInviteLike;
            nicknameText = binding.tvItemViewInviteNickname;
            checkBox = binding.cbItemViewInviteSelect;
            praiseView = binding.ivItemViewInvitePraise;
            onlineView = binding.imgOnline;
            noAuthIconView = binding.noAuthIconView;
            enoughRoseView = binding.imageEnoughRose;
            haveBuyRoseView = binding.imageHaveBuyRose;
            newMemberView = binding.newMemberImg;
            consumeGradeView = binding.ivMaleConsumeGrade;
            newMaleView = binding.ivNewMale;
            newMaleRingView = binding.ivNewMaleRing;
            iconDataView = binding.ivIconData;
            AppMethodBeat.o(283360);
        }
    }
}
