/*
 * Binds gift_view_repeat_click.xml: a LinearLayout root, a GiftProgressBar, an inner LinearLayout,
 * a RelativeLayout and an ImageView. inflate builds the layout and delegates to bind. bind finds
 * the four children by id and either constructs the binding or throws, naming the first missing
 * one. The binding's public fields expose the root, the progress bar, the number layout and the
 * repeat-click image.
 */
package com.daltavia.business.gift.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.R;
import com.daltavia.business.gift.common.widget.GiftProgressBar;

/**
 * A view binding for the layout file gift_view_repeat_click.xml.
 */
public final class GiftViewRepeatClickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final GiftProgressBar circularProgressBar;

    @NonNull
    public final LinearLayout imageNumberLayout;

    @NonNull
    public final ImageView repeatClick;

    public GiftViewRepeatClickBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull GiftProgressBar circularProgressBar,
                                      @NonNull LinearLayout imageNumberLayout,
                                      @NonNull RelativeLayout layoutRepeatClick,
                                      @NonNull ImageView repeatClick) {
        this.rootLayout = rootLayout;
        this.circularProgressBar = circularProgressBar;
        this.imageNumberLayout = imageNumberLayout;
        this.repeatClick = repeatClick;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(250612);
        LinearLayout tmpRetValue = getRootLayout();
        AppMethodBeat.o(250612);
        return tmpRetValue;
    }

    @NonNull
    public static GiftViewRepeatClickBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        AppMethodBeat.i(250614);
        // Passing false keeps inflate returning the inflated root instead of parent. The root is
        // then attached manually only when attachToParent is set.
        View root = inflater.inflate(R.layout.gift_view_repeat_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        GiftViewRepeatClickBinding viewBinding = GiftViewRepeatClickBinding.bind(root);
        AppMethodBeat.o(250614);
        return viewBinding;
    }

    @NonNull
    public static GiftViewRepeatClickBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(250611);
        int id;
        // The lookup order is progress bar, image-number layout, repeat-click container, then
        // repeat-click image. Each id is assigned before its search, so a break reports the right
        // one.
        missingId:
        {
            id = R.id.gift_circularProgressBar;
            GiftProgressBar circularProgressBar = rootView.findViewById(id);
            if (circularProgressBar == null) {
                break missingId;
            }

            id = R.id.gift_layout_image_number;
            LinearLayout imageNumberLayout = rootView.findViewById(id);
            if (imageNumberLayout == null) {
                break missingId;
            }

            // gift_layoutRepeatClick must be present for bind to succeed, and the found view is
            // passed to the constructor.
            id = R.id.gift_layoutRepeatClick;
            RelativeLayout layoutRepeatClick = rootView.findViewById(id);
            if (layoutRepeatClick == null) {
                break missingId;
            }

            id = R.id.gift_repeatClick;
            ImageView repeatClick = rootView.findViewById(id);
            if (repeatClick == null) {
                break missingId;
            }

            AppMethodBeat.o(250611);
            // rootView has to be a LinearLayout for this cast to succeed.
            return new GiftViewRepeatClickBinding((LinearLayout) rootView, circularProgressBar,
                    imageNumberLayout, layoutRepeatClick, repeatClick);
        }
        // The resource name of the first id that findViewById could not resolve becomes part of
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        AppMethodBeat.o(250611);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
