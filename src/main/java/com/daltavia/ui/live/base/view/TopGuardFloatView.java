/*
 * A banner slides in from the top to announce a guard relationship between two users, stays for
 * six seconds, then slides out and notifies a callback. showMsg fills the avatars and nickname
 * text from a CustomMsg, and then show() restarts both animations and schedules hideViewRunnable
 * on the handler. When the slide-out animation ends, its listener sets the view to GONE and calls
 * callback.onHidden. The constructors create the handler before calling init(), and init() loads
 * the animations and attaches their listeners, which every later step depends on.
 */
package com.daltavia.ui.live.base.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.daltavia.model.live.custom.CustomMsg;

import app.media.file.AvatarUrlHelper;
import app.media.file.TextUtils2;
import app.core.ui.live.view.callback.FloatViewCallback;
import app.core.util.Logger2;
import app.util.ImageLoader;

import me.daltavia.databinding.DaltaviaItemTopGuardFloatBinding;

public class TopGuardFloatView extends RelativeLayout {
    private final String TAG;
    private DaltaviaItemTopGuardFloatBinding binding;
    /**
     * A Handler built without a Looper binds to the Looper of the thread that runs the
     * constructor, so the hide runnable runs on that thread.
     */
    private Handler handler;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    /**
     * Only one hide is meant to be pending at a time, because show() removes any earlier post
     * before scheduling a new one.
     */
    private Runnable hideViewRunnable;
    /**
     * Each showMsg call replaces this, even when that call then returns without showing anything.
     */
    private FloatViewCallback callback;

    public TopGuardFloatView(Context context) {
        super(context);
        TAG = TopGuardFloatView.class.getSimpleName();
        handler = new Handler();
        init();
    }

    public TopGuardFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TAG = TopGuardFloatView.class.getSimpleName();
        handler = new Handler();
        init();
    }


    /**
     * Hiding the view and notifying the callback happen in the slide-out listener when the
     * animation ends, not here.
     */
    private void slideOut() {
        startAnimation(slideOutAnim);
    }

    /**
     * API 24 and later use compact mode; older versions fall back to the single-argument overload.
     */
    private CharSequence fromHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }


    /**
     * Removing the pending hide first makes each new message restart the countdown. For example, a
     * message at 0 s and another at 4 s hide the banner at 10 s rather than 6 s.
     */
    private void show() {
        // 重置动画
        handler.removeCallbacks(hideViewRunnable);
        slideOutAnim.reset();
        slideInAnim.reset();

        startAnimation(slideInAnim);
        setVisibility(VISIBLE);
        handler.removeCallbacks(hideViewRunnable);
        // The banner stays 6000 ms before the slide-out starts.
        handler.postDelayed(hideViewRunnable, 6000);

    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_item_top_guard_float, this, true);
        slideInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_slide_in_top);
        slideOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.daltavia_slide_out_top);
        // The view starts hidden and takes no layout space until a message is shown.
        setVisibility(GONE);
        // The listeners are attached only while hideViewRunnable is still null.
        if (hideViewRunnable == null) {
            hideViewRunnable = () -> slideOut();
            // 设置入场和出场动画监听器
            slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE is set only after the slide-out finishes, so the exit animation is
                    // visible before the view leaves the layout.
                    setVisibility(GONE);

                    if (callback != null) {
                        callback.onHidden(TopGuardFloatView.this);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            slideInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }


    }


    /**
     * The method returns without showing anything when the message or its guardian is null, or
     * when either nickname is empty.
     */
    public void showMsg(CustomMsg customMsg, FloatViewCallback callback) {
        this.callback = callback;
        Logger2.d(TAG, "showMsg :: customMsg = " + customMsg);
        if (customMsg == null || customMsg.guardian == null) {
            return;
        }

        // The avatar URL is resized to the width and height from the avatar image's layout params,
        // and a missing guardian passes an empty URL.
        String avatar = AvatarUrlHelper.getResizedUrl(customMsg.guardian.guardian == null ? "" : customMsg.guardian.guardian.getAvatar_url(),
                binding.customAvatarWithRole.binding.imgAvatar.getLayoutParams().width,
                binding.customAvatarWithRole.binding.imgAvatar.getLayoutParams().height);

        Logger2.d(TAG, "showMsg :: avatar = " + avatar);
        binding.customAvatarWithRole.setAvatar(avatar).setAvatarRole(R.drawable.daltavia_img_guard_avatar_ring);
        String guardNickname = customMsg.guardian.guardian == null ? null : customMsg.guardian.guardian.nickname;
        String toNickname = customMsg.guardian.member == null ? null : customMsg.guardian.member.nickname;

        Logger2.d(TAG, "showMsg :: guardNickname = " + guardNickname + ", toNickname = " + toNickname);
        // Both nicknames are required. The avatar has already been set at this point, but show()
        // is skipped.
        if (TextUtils2.isEmptyText(guardNickname) || TextUtils2.isEmptyText(toNickname)) {
            return;
        }

        // The formatted string resource is parsed as HTML before it is set on the text view.
        String content = getContext().getString(R.string.top_guard_float_text, guardNickname);
        Logger2.d(TAG, "showMsg :: content = " + content);

        binding.fromNickName.setText(fromHtml(content));
        binding.toNickName.setText(fromHtml(getContext().getString(R.string.top_guard_float_text2, toNickname)));

        if (customMsg.guardian.member != null) {
            ImageLoader.getInstance().loadCircleUrlFromView(binding.toAvatar, customMsg.guardian.member.getAvatar_url(), R.drawable.daltavia_img_avatar_bg);
        }
        show();
    }
}
