/*
 * Shows a timed sweetheart pairing effect for two members: both avatars, a name line, an entrance
 * animation, a flower effect and a sound. showEffect inflates the layout on its first call and
 * fills both avatars. When both nicknames are present, it also starts the animation, plays the
 * sound and schedules stopEffect 18 seconds later. stopEffect hides the layout and releases the
 * handler and the player, and showEffect recreates them, so the effect can be shown again and
 * again. viewMap makes sure each decorative image is assigned only once across repeats.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.ui.me.bean.SweetheartMessage;

import app.media.file.AvatarUrlHelper;
import app.media.file.TextUtils2;
import app.media.common.CommonUtils2;
import lib.core.effect.svga.AssetPaths;

import java.util.HashMap;

import me.daltavia.databinding.ViewSweetheartsEffectBinding;

public class SweetheartsEffectView extends RelativeLayout {

    private ViewSweetheartsEffectBinding binding;
    private Handler handler;
    /**
     * Once a view is marked here, setImage skips it on later effects.
     */
    private HashMap<View, Boolean> viewMap = new HashMap<>();//是否图片加载过背景
    private MediaPlayer soundPlayer;

    public SweetheartsEffectView(Context context) {
        super(context);
        handler = new Handler();
    }

    public SweetheartsEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    //结束动画
    private void autoStopEffect() {
        stopEffect();
    }

    //加载View的Backgroud或者ImageResource
    private void setImage(View view, int resId) {
        if (view == null || resId <= 0) return;
        if (viewMap.get(view) != null && viewMap.get(view)) {//view加载过图片
            return;
        }

        // ImageViews get the drawable as their image, and ViewGroups get it as their background.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        } else if (view instanceof ViewGroup) {
            view.setBackgroundResource(resId);
        }
        // A view is marked even when it is neither type and received nothing, so it is never tried
        // again.
        viewMap.put(view, true);
    }

    private void startEnterAnimation() {
        setImage(binding.heartImg, R.drawable.daltavia_img_sweethearts_effect_heart);
        setImage(binding.rosesHeartImg, R.drawable.daltavia_img_sweethearts_effect_heart2);
        setImage(binding.cardBg, R.drawable.daltavia_img_sweethearts_effect_card);
        setImage(binding.textImg, R.drawable.daltavia_img_sweethearts_effect_text);
        setImage(binding.leftAngelImg, R.drawable.daltavia_img_sweetheats_effect_angel);
        setImage(binding.rightAngelImg, R.drawable.daltavia_img_sweetheats_effect_angel2);
        // The layout becomes visible only when the scale animation begins, and the flower effect
        // starts when it ends, so the two run one after the other.
        Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.effect_scale_anim);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.effectLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.flowerEffectView.showEffect(null, 3000L,  50L, 0.8f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.effectLayout.startAnimation(hideAnim);
    }

    public void showEffect(SweetheartMessage sweetheartMessage) {
        if (binding == null) {
            // Inflation happens before the null check, so even a null message leaves a binding for
            // stopEffect to work on.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_sweethearts_effect, this, true);
        }
        if (sweetheartMessage == null) {
            return;
        }
        BaseMemberBean member = sweetheartMessage.member;
        // Avatar URLs are resized to the avatar image's layout width and height; a missing member
        // or target gives an empty source URL.
        String memberAvatar = AvatarUrlHelper.getResizedUrl((member == null ? "" : member.getAvatar_url()),
                binding.leftAvatar.binding.imgAvatar.getLayoutParams().width,
                binding.leftAvatar.binding.imgAvatar.getLayoutParams().height);
        binding.leftAvatar.setAvatarBackground(R.drawable.daltavia_shape_purple_ring)
                .setAvatar(memberAvatar)
                .setGuardIcon(R.drawable.daltavia_icon_sweetheart);

        BaseMemberBean target = sweetheartMessage.target;
        String targetAvatar = AvatarUrlHelper.getResizedUrl((target != null ? target.getAvatar_url() : ""),
                binding.rightAvatar.binding.imgAvatar.getLayoutParams().width,
                binding.rightAvatar.binding.imgAvatar.getLayoutParams().height);
        binding.rightAvatar.setAvatarBackground(R.drawable.daltavia_shape_purple_ring)
                .setAvatar(targetAvatar)
                .setGuardIcon(R.drawable.daltavia_icon_sweetheart);
        String memberNickname = sweetheartMessage.member == null ? null : sweetheartMessage.member.nickname;
        String targetNickname = sweetheartMessage.target == null ? null : sweetheartMessage.target.nickname;
        // With either nickname empty, the avatars stay set, but no text, animation, sound or auto
        // stop follows.
        if (TextUtils2.isEmptyText(memberNickname) || TextUtils2.isEmptyText(targetNickname)) {
            return;
        }
        // Names longer than four characters are cut to four plus "...", so a nine-character name
        // becomes its first four characters followed by "...".
        if (memberNickname != null && memberNickname.length() > 4) {
            memberNickname = memberNickname.substring(0, 4) + "...";
        }
        if (targetNickname != null && targetNickname.length() > 4) {
            targetNickname = targetNickname.substring(0, 4) + "...";
        }
        String text = getContext().getString(R.string.sweetheart_effect_text, memberNickname, targetNickname);
        binding.nameText.setText(CommonUtils2.formatText(text));
        startEnterAnimation();
        String url = AssetPaths.EffectPathResolver.getFilePath("new_sweetheart2.mp3");
        if (!TextUtils2.isEmptyText(url)) {
            // The earlier player is released first, so only one sound plays at a time.
            if (soundPlayer != null) {
                soundPlayer.release();
                soundPlayer = null;
            }
            // MediaPlayer.create returns null when it cannot prepare the source; the exception
            // that start then throws is swallowed with any other, so a failed sound does not stop
            // the visual effect.
            try {
                soundPlayer = MediaPlayer.create(getContext(), Uri.parse(url));
                soundPlayer.start();
            } catch (Exception e) {
            }
        }
        // stopEffect nulls the handler, so it is rebuilt here for repeat effects; an earlier
        // effect's pending auto stop is dropped so it cannot cut this one short.
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        // The auto stop fires 18000 ms, or 18 seconds, after the effect starts.
        handler.postDelayed(() -> {
            autoStopEffect();
        }, 18000L);
    }

    //结束动画
    public void stopEffect() {
        // Can run before any showEffect; INVISIBLE hides the layout but keeps its space.
        if (binding != null) {
            binding.effectLayout.clearAnimation();
            binding.effectLayout.setVisibility(INVISIBLE);
            binding.flowerEffectView.stopEffect();
        }

        // Removing callbacks here means an early manual stop also cancels the pending auto stop.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }
    }
}
