package com.daltavia.core.rtc.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.media.file.MemberIdConverter;
import com.daltavia.core.rtc.service.IRtcService;

/**
 * One seat's video of an RTC channel: in {@link Mode#PUSH} the local camera's preview, in
 * {@link Mode#PULL} the stream of a member of the channel, both through the bound {@link IRtcService}.
 */
public class RtcVideoView extends FrameLayout {

    public enum Mode { PUSH, PULL }

    private IRtcService rtcService;
    private Mode mode = Mode.PULL;

    public RtcVideoView(Context context) {
        super(context);
    }

    public RtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtcVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindRtcService(IRtcService rtcService) {
        this.rtcService = rtcService;
    }

    public Mode getMode() {
        return mode;
    }

    public void switchMode(Mode mode) {
        switchMode(mode, null, null);
    }

    /**
     * Shows the local preview (PUSH) or the stream of [memberId] in [channelId] (PULL); a pull with
     * no member shows nothing until one is given. Nothing shows before a service is bound.
     */
    public void switchMode(Mode mode, String memberId, String channelId) {
        this.mode = mode;
        removeAllViews();
        if (rtcService == null) return;
        TextureView view;
        if (mode == Mode.PUSH) {
            view = new TextureView(getContext());
            rtcService.setLocalPreview(view);
        } else if (TextUtils.isEmpty(memberId)) {
            return;
        } else {
            view = rtcService.getTextureView(MemberIdConverter.convert(memberId, MemberIdConverter.IdType.MEMBER), channelId);
        }
        if (view != null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
