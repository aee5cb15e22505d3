/*
 * RelativeLayout that wraps the video chat binding, keeps the last non-null room passed to
 * refreshView, and picks a default gift recipient from that room according to whether the
 * signed-in member is the room's member and, if not, their sex.
 */
package com.daltavia.ui.live.video.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.CurrentMember;

import app.di.PopupGuard;
import app.base.ui.live.video.listener.VideoChatListener;

import me.daltavia.databinding.DaltaviaViewVideoChatBinding;

public class LiveVideoChatView extends RelativeLayout {
    private final String TAG = LiveVideoChatView.class.getSimpleName();
    public DaltaviaViewVideoChatBinding binding;
    /**
     * The signed-in member, read from the application context when the view is created;
     * getDefaultGiftTarget compares its id with the room member's id.
     */
    private CurrentMember currentMember = ExtCurrentMember.mine(PopupGuard.getAppContext());
    private VideoRoom videoRoom;

    public LiveVideoChatView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_view_video_chat, this, true);
    }

    public LiveVideoChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Starts from the room's member. If that member is the signed-in member, the invited female is
     * preferred and the invited male comes next. Otherwise a male viewer gets the invited female
     * and any other viewer gets the invited male, and the room member is kept when that invite is
     * empty. The result is null before any room is set.
     */
    public LiveMember getDefaultGiftTarget() {
        LiveMember member = null;
        if (videoRoom != null) {
            member = videoRoom.member;
            if (videoRoom.member != null && videoRoom.member.member_id != null && videoRoom.member.member_id.equals(currentMember.id)) {
                if (videoRoom.invite_female != null && videoRoom.invite_female.member != null) {
                    member = videoRoom.invite_female.member;
                } else if (videoRoom.invite_male != null && videoRoom.invite_male.member != null) {
                    member = videoRoom.invite_male.member;
                }
            } else {
                if (currentMember.isMale()) {
                    if (videoRoom.invite_female != null && videoRoom.invite_female.member != null) {
                        member = videoRoom.invite_female.member;
                    }
                } else {
                    if (videoRoom.invite_male != null && videoRoom.invite_male.member != null) {
                        member = videoRoom.invite_male.member;
                    }
                }
            }
        }
        return member;
    }

    public void refreshView(VideoRoom videoRoom, boolean isFinishing, VideoChatListener mVideoChatListener) {
        // A null room is ignored so the previous room stays in use; isFinishing and the listener
        // are not read here.
        if (videoRoom == null) return;
        this.videoRoom = videoRoom;
    }
}
