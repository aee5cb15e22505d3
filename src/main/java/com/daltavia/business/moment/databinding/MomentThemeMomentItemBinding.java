/*
 * Binds a moment item view whose root is a LinearLayout: bindViews casts the root first, then
 * finds six children by id, from the content text to the pictures TextView, and passes them to the
 * constructor only if every lookup succeeds. The first missing id is reported by resource name in
 * a NullPointerException. The caller supplies the view; this class inflates nothing, and getRoot
 * returns the root through getRootLayout.
 */
package com.daltavia.business.moment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.R;

public final class MomentThemeMomentItemBinding implements ViewBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout moreImageIcon;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View themeMarginView;

    @NonNull
    public final ImageView videoIcon;

    /**
     * The root arrives twice, as linearLayout and linearLayout2; moreImageIcon is taken from the
     * third LinearLayout, which bindViews passes from its local linearLayout2
     * (moment_more_img_icon).
     */
    public MomentThemeMomentItemBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull View view, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootLayout = linearLayout;
        this.contentText = textView;
        this.imageView = imageView;
        this.moreImageIcon = linearLayout3;
        this.themeMarginView = view;
        this.videoIcon = imageView2;
    }

    @NonNull
    public static MomentThemeMomentItemBinding bindViews(@NonNull View view) {
        AppMethodBeat.i(251844);
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any id is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // i follows each lookup's id so the exception can name whichever view was missing.
        int i = R.id.moment_content;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.moment_img;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.moment_more_img_icon;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                if (linearLayout2 != null) {
                    i = R.id.moment_theme_margin;
                    View findViewById = view.findViewById(i);
                    if (findViewById != null) {
                        i = R.id.moment_video_icon;
                        ImageView imageView2 = (ImageView) view.findViewById(i);
                        if (imageView2 != null) {
                            i = R.id.tv_theme_moment_item_pictures;
                            TextView textView2 = (TextView) view.findViewById(i);
                            if (textView2 != null) {
                                // linearLayout is passed for both the root and the second
                                // parameter.
                                MomentThemeMomentItemBinding momentThemeMomentItemBinding = new MomentThemeMomentItemBinding(linearLayout, linearLayout, textView, imageView, linearLayout2, findViewById, imageView2, textView2);
                                AppMethodBeat.o(251844);
                                return momentThemeMomentItemBinding;
                            }
                        }
                    }
                }
            }
        }
        // Example: if moment_video_icon is missing, four lookups succeed, i equals
        // R.id.moment_video_icon and its resource name ends the message; the trace exit is
        // recorded before throwing.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        AppMethodBeat.o(251844);
        throw nullPointerException;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251845);
        LinearLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251845);
        return rootLayout;
    }
}
