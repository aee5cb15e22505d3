/*
 * Plays a timed full-screen gift effect for a pair of users. showEffect fills two avatars and a
 * joined name line from a SweetheartMessage, then scales in the effect layout. When the scale-in
 * ends, seven star images start rotating one at a time through chained Handler posts, two flower
 * effect views start, and a bundled sound plays. A single Handler carries both the star chain and
 * a 36-second auto stop, so stopEffect can cancel all pending work by clearing it. stopEffect also
 * hides the layout, clears the animations and releases the sound player. The AppMethodBeat i/o
 * calls are paired trace markers and stay balanced on every return path.
 */
package com.daltavia.ui.gift.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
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
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.SweetheartMessage;

import app.media.file.AvatarUrlHelper;
import app.media.file.TextUtils2;
import app.media.common.CommonUtils2;
import lib.core.effect.svga.AssetPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.daltavia.databinding.ViewSweetheartsSuperEffectBinding;

/**
 * @Description 蜜友礼物特效
 */
public class SweetheartsSuperEffectView extends RelativeLayout {

    private ViewSweetheartsSuperEffectBinding binding;
    /**
     * Records views that already received a drawable from setImage. A true entry makes later calls
     * skip that view, so each view's resource is set only once for the life of this object.
     */
    private HashMap<View, Boolean> viewMap = new HashMap<>();
    /**
     * Carries the star chain posts and the auto stop. stopEffect sets it to null, which is what
     * ends a running star chain, and showEffect creates a new one.
     */
    private Handler handler = new Handler();
    private MediaPlayer soundPlayer;
    /**
     * Holds the stars not yet animated in this run. animateRandomStar removes one at random per
     * step, so no star is picked twice.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Holds the stars whose animation has started, so stopEffect can clear exactly those.
     */
    private List<ImageView> imageViewWithAnim = new ArrayList<>();
    private Random random = new Random();
    /**
     * Two rotation animations; each star gets one of them, chosen at random.
     */
    private int[] animIds = {R.anim.effect_star_left_rotate, R.anim.effect_star_right_rotate};
    /**
     * Eleven flower drawables, handed to flowerEffectView once the scale-in ends.
     */
    private int[] resIds = new int[]{
        R.drawable.daltavia_img_super_effect_flower1,
        R.drawable.daltavia_img_super_effect_flower2,
        R.drawable.daltavia_img_super_effect_flower3,
        R.drawable.daltavia_img_super_effect_flower4,
        R.drawable.daltavia_img_super_effect_flower5,
        R.drawable.daltavia_img_super_effect_flower6,
        R.drawable.daltavia_img_super_effect_flower7,
        R.drawable.daltavia_img_super_effect_flower8,
        R.drawable.daltavia_img_super_effect_flower9,
        R.drawable.daltavia_img_super_effect_flower10,
        R.drawable.daltavia_img_super_effect_flower11
    };

    /**
     * Runs from the post made in showEffect, 36000 ms after the effect starts, unless stopEffect
     * or a newer showEffect clears the handler first.
     */
    private void autoStopEffect() {
        AppMethodBeat.i(266036);
        stopEffect();
        AppMethodBeat.o(266036);
    }

    /**
     * Neither constructor inflates the layout; binding stays null until the first showEffect call.
     */
    public SweetheartsSuperEffectView(Context context) {
        super(context);
        AppMethodBeat.i(266033);
        AppMethodBeat.o(266033);
    }

    public SweetheartsSuperEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(266034);
        AppMethodBeat.o(266034);
    }

    /**
     * Performs one step of the star chain: it animates a random remaining star, then schedules the
     * next step with the delay raised by 100 ms. Each post waits for the delay passed to it, so
     * the waits add up. Starting at 0 ms, the seven stars begin at 0, 100, 300, 600, 1000, 1500
     * and 2100 ms. The chain ends at index 7 or when the pool is empty.
     */
    private void animateRandomStar(int index, long delay) {
        AppMethodBeat.i(266037);
        if (index < 7 && !imageViews.isEmpty()) {
            int randIndex = random.nextInt(imageViews.size());
            ImageView img = imageViews.remove(randIndex);
            Animation anim = AnimationUtils.loadAnimation(getContext(), animIds[random.nextInt(animIds.length)]);
            img.startAnimation(anim);

            imageViewWithAnim.add(img);

            startRandomStarAnimation(index + 1, delay + 100);
        }
        AppMethodBeat.o(266037);
    }

    /**
     * Ignores a null view or a non-positive resource id. An ImageView gets the resource as its
     * image and a ViewGroup gets it as its background; any other view gets nothing but is still
     * marked as set.
     */
    private void setImage(View v, int res) {
        AppMethodBeat.i(266038);
        if (v == null || res <= 0) {
            AppMethodBeat.o(266038);
            return;
        }
        if (viewMap.get(v) != null && viewMap.get(v)) {
            AppMethodBeat.o(266038);
            return;
        }
        if (v instanceof ImageView) {
            ((ImageView) v).setImageResource(res);
        } else if (v instanceof ViewGroup) {
            v.setBackgroundResource(res);
        }
        viewMap.put(v, true);
        AppMethodBeat.o(266038);
    }

    /**
     * setImage is called on every run, but it skips views that are already filled, so only the
     * first run loads these drawables.
     */
    private void startEnterAnimation() {
        AppMethodBeat.i(266040);
        setImage(binding.heartImg, R.drawable.daltavia_img_sweethearts_super_effect_heart);
        setImage(binding.rosesHeartImg, R.drawable.daltavia_img_sweethearts_super_effect_heart2);
        setImage(binding.cardBg, R.drawable.daltavia_img_sweethearts_super_effect_card);
        setImage(binding.textImg, R.drawable.daltavia_img_sweethearts_super_effect_text);
        setImage(binding.topStar, R.drawable.daltavia_img_effect_star);
        setImage(binding.leftStar1, R.drawable.daltavia_img_effect_star);
        setImage(binding.leftStar2, R.drawable.daltavia_img_effect_star);
        setImage(binding.leftStar3, R.drawable.daltavia_img_effect_star);
        setImage(binding.rightStar1, R.drawable.daltavia_img_effect_star);
        setImage(binding.rightStar2, R.drawable.daltavia_img_effect_star);
        setImage(binding.bottomStar, R.drawable.daltavia_img_effect_star);

        Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.effect_scale_anim);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                AppMethodBeat.i(266032);
                // The layout is made visible here, as the scale begins, because stopEffect leaves
                // it INVISIBLE.
                binding.effectLayout.setVisibility(VISIBLE);
                AppMethodBeat.o(266032);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppMethodBeat.i(266031);
                // Starts the star chain at index 0 with no delay; it only proceeds if the handler
                // is non-null at this moment.
                startRandomStarAnimation(0, 0);

                Resources res = getResources();
                Drawable[] drawables = new Drawable[resIds.length];
                for (int i = 0; i < resIds.length; i++) {
                    // The theme-aware getDrawable overload exists from API 21; older versions fall
                    // back to the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        drawables[i] = res.getDrawable(resIds[i], getContext().getTheme());
                    } else {
                        drawables[i] = res.getDrawable(resIds[i]);
                    }
                }

                binding.flowerEffectView.showEffect(drawables, 5000, 40, 0.4f);
                // Uses the same duration as the line above but passes null drawables.
                binding.pinkFlowerEffectView.showEffect(null, 5000, 80, 0.8f);
                AppMethodBeat.o(266031);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.effectLayout.startAnimation(scaleAnimation);
        AppMethodBeat.o(266040);
    }

    /**
     * Does nothing once stopEffect has set the handler to null, which is how a stop cuts off the
     * remaining star steps.
     */
    private void startRandomStarAnimation(int index, long delay) {
        AppMethodBeat.i(266041);
        if (handler == null) {
            AppMethodBeat.o(266041);
            return;
        }
        handler.postDelayed(() -> animateRandomStar(index, delay), delay);
        AppMethodBeat.o(266041);
    }

    public void showEffect(SweetheartMessage message) {
        AppMethodBeat.i(266039);
        // Inflates and attaches the layout on the first call, even when the message turns out to
        // be null.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_sweethearts_super_effect, this, true);
        }
        if (message == null) {
            AppMethodBeat.o(266039);
            return;
        }

        //头像
        String leftUrl = AvatarUrlHelper.getResizeUrl(message.member == null ? "" : message.member.getAvatar_url(), binding.leftAvatar.binding.imgAvatar.getLayoutParams().width,
            binding.leftAvatar.binding.imgAvatar.getLayoutParams().height);
        // The avatar URL above is resized to the avatar view's layout width and height; a missing
        // member gives an empty source URL.
        binding.leftAvatar.setAvatarBackground(R.drawable.daltavia_shape_purple_ring).setAvatar(leftUrl).setGuardIcon(R.drawable.daltavia_icon_sweetheart);
        String rightUrl = AvatarUrlHelper.getResizeUrl(message.target == null ? "" : message.target.getAvatar_url(), binding.rightAvatar.binding.imgAvatar.getLayoutParams().width,
            binding.rightAvatar.binding.imgAvatar.getLayoutParams().height);
        binding.rightAvatar.setAvatarBackground(R.drawable.daltavia_shape_purple_ring).setAvatar(rightUrl).setGuardIcon(R.drawable.daltavia_icon_sweetheart);

        String leftName = message.member == null ? null : message.member.nickname;
        String rightName = message.target == null ? null : message.target.nickname;

        // Only runs when both nicknames are non-empty. Otherwise the avatars are set, but no
        // animation, sound or auto stop starts.
        if (!TextUtils2.isEmptyText(leftName) && !TextUtils2.isEmptyText(rightName)) {
            // A name longer than four characters is cut to four plus an ellipsis, so "Samantha"
            // becomes "Sama..." while "Anna" stays as it is.
            leftName = leftName != null && leftName.length() > 4 ? leftName.substring(0, 4) + "..." : leftName;
            rightName = rightName != null && rightName.length() > 4 ? rightName.substring(0, 4) + "..." : rightName;
            String text = getContext().getString(R.string.sweetheart_effect_text, leftName, rightName);
            binding.nameText.setText(CommonUtils2.formatText(text));

            // Resets both star lists so that every run animates all seven stars again.
            imageViewWithAnim.clear();
            imageViews.clear();
            imageViews.add(binding.topStar);
            imageViews.add(binding.leftStar1);
            imageViews.add(binding.leftStar2);
            imageViews.add(binding.leftStar3);
            imageViews.add(binding.rightStar1);
            imageViews.add(binding.rightStar2);
            imageViews.add(binding.bottomStar);

            startEnterAnimation();

            //播放语音
            String path = AssetPaths.EffectPathResolver.getFilePath("new_sweetheart.mp3");
            if (!TextUtils2.isEmptyText(path)) {
                try {
                    // Releases any player left from an earlier run before creating a new one.
                    if (soundPlayer != null) {
                        soundPlayer.release();
                    }
                    // MediaPlayer.create returns null when it cannot prepare the source. The
                    // exception that start then throws is swallowed, and the effect plays
                    // silently.
                    soundPlayer = MediaPlayer.create(getContext(), Uri.parse(path));
                    soundPlayer.start();
                } catch (Exception e) {
                    //ignore
                }
            }

            // Recreates the handler after a stop. Otherwise it drops pending star steps and the
            // old auto stop, so the new 36-second timer is the only one.
            if (handler == null) {
                handler = new Handler();
            } else {
                handler.removeCallbacksAndMessages(null);
            }
            handler.postDelayed(() -> autoStopEffect(), 36000);
        }
        AppMethodBeat.o(266039);
    }


    /**
     * Can be called before any showEffect, because binding and handler are null-checked and the
     * player is only touched if one exists.
     */
    public void stopEffect() {
        AppMethodBeat.i(266042);
        for (ImageView iv : imageViewWithAnim) {
            iv.clearAnimation();
        }
        if (binding != null) {
            binding.effectLayout.clearAnimation();
            binding.effectLayout.setVisibility(INVISIBLE);
            binding.flowerEffectView.stopEffect();
            binding.pinkFlowerEffectView.stopEffect();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Setting the handler to null, rather than only clearing it, makes any star step still
            // in the chain stop at its next post.
            handler = null;
        }

        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }
        AppMethodBeat.o(266042);
    }
}
