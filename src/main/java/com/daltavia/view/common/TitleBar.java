/*
 * Title bar that inflates a data-binding layout into itself and offers setters for its title
 * texts, side images, divider and background. Each setter returns this, so calls can be chained.
 * The text setters treat null as hidden: they clear the text and set the view GONE. Any non-null
 * value, even an empty one, makes the view visible. The image setters treat resource 0 as keeping
 * the current drawable, but they still apply the visibility. Other views can be reached through
 * the public binding field.
 */
package com.daltavia.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;
import me.daltavia.databinding.DaltaviaViewTitleBarBinding;

public class TitleBar extends RelativeLayout {

    /**
     * Set by init in both constructors. It holds the inflated views that every setter writes to.
     */
    public DaltaviaViewTitleBarBinding binding;

    public TitleBar(Context context) {
        super(context);
        AppMethodBeat.i(303603);
        init();
        AppMethodBeat.o(303603);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(303604);
        init();
        AppMethodBeat.o(303604);
    }

    private void init() {
        AppMethodBeat.i(303605);
        // Attaching to this makes the layout a child of the bar. The returned binding gives typed
        // access to its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_title_bar, this, true);
        AppMethodBeat.o(303605);
    }

    public ImageView getLeftImg() {
        return binding.leftImg;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the view's context.
     * The color is applied to the inner title layout, not to this bar itself.
     */
    public TitleBar setBarBackgroundColor(@ColorRes int color) {
        AppMethodBeat.i(303606);
        binding.titleLayout.setBackgroundColor(ContextCompat.getColor(getContext(), color));
        AppMethodBeat.o(303606);
        return this;
    }

    /**
     * Expects one of View.VISIBLE, INVISIBLE or GONE.
     */
    public TitleBar setBottomDivideWithVisibility(int visibility) {
        AppMethodBeat.i(303607);
        binding.bottomDivide.setVisibility(visibility);
        AppMethodBeat.o(303607);
        return this;
    }

    public TitleBar setLeftImg(@DrawableRes int res) {
        AppMethodBeat.i(303608);
        // A resource of 0 skips the image change, so setLeftImg(0) just shows the left image with
        // whatever drawable it already has.
        if (res != 0) {
            binding.leftImg.setImageResource(res);
        }
        binding.leftImg.setVisibility(View.VISIBLE);
        AppMethodBeat.o(303608);
        return this;
    }

    public TitleBar setLeftImgWithVisibility(@DrawableRes int res, int visibility) {
        AppMethodBeat.i(303609);
        if (res != 0) {
            binding.leftImg.setImageResource(res);
        }
        // Unlike setLeftImg, this uses the caller's visibility. For example, (0, View.GONE) hides
        // the image without touching its drawable.
        binding.leftImg.setVisibility(visibility);
        AppMethodBeat.o(303609);
        return this;
    }

    public TitleBar setLeftMainTitleSecondText(CharSequence sequence) {
        AppMethodBeat.i(303610);
        // Null maps to empty text and GONE. An empty string stays VISIBLE with no text and still
        // takes up its space in the layout.
        binding.leftMainTitleSecondText.setText(sequence == null ? "" : sequence);
        binding.leftMainTitleSecondText.setVisibility(sequence == null ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(303610);
        return this;
    }

    public TitleBar setLeftMainTitleText(CharSequence sequence) {
        AppMethodBeat.i(303611);
        binding.leftMainTitleText.setText(sequence == null ? "" : sequence);
        binding.leftMainTitleText.setVisibility(sequence == null ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(303611);
        return this;
    }

    public TitleBar setLeftSubtitleText(CharSequence sequence) {
        AppMethodBeat.i(303612);
        binding.leftSubtitleText.setText(sequence == null ? "" : sequence);
        binding.leftSubtitleText.setVisibility(sequence == null ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(303612);
        return this;
    }

    public TitleBar setLeftText(CharSequence sequence) {
        AppMethodBeat.i(303613);
        binding.leftText.setText(sequence == null ? "" : sequence);
        binding.leftText.setVisibility(sequence == null ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(303613);
        return this;
    }

    public TitleBar setMiddleTitle(CharSequence sequence) {
        AppMethodBeat.i(303614);
        // Follows the same null rule, so setMiddleTitle(null) removes the middle title from the
        // layout, and any non-null text brings it back.
        binding.middleTitle.setText(sequence == null ? "" : sequence);
        binding.middleTitle.setVisibility(sequence == null ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(303614);
        return this;
    }

    public TitleBar setRightImg(@DrawableRes int res) {
        AppMethodBeat.i(303615);
        if (res != 0) {
            binding.rightImg.setImageResource(res);
        }
        binding.rightImg.setVisibility(View.VISIBLE);
        AppMethodBeat.o(303615);
        return this;
    }

    public TitleBar setRightImgWithVisibility(@DrawableRes int res, int visibility) {
        AppMethodBeat.i(303616);
        // As on the left side, 0 keeps the current drawable while the given visibility is still
        // applied.
        if (res != 0) {
            binding.rightImg.setImageResource(res);
        }
        binding.rightImg.setVisibility(visibility);
        AppMethodBeat.o(303616);
        return this;
    }

    public TitleBar setRightText(CharSequence sequence) {
        AppMethodBeat.i(303617);
        binding.rightText.setText(sequence == null ? "" : sequence);
        // Passing null hides the right text. To show it again, pass any non-null text.
        binding.rightText.setVisibility(sequence == null ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(303617);
        return this;
    }

}
