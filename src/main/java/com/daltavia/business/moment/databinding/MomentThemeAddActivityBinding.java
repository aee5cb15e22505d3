/*
 * Binds the views of the moment_theme_add_activity layout: inflate or inflateAndAttach build the
 * view tree and bindViews looks up ten views under the ConstraintLayout root in a fixed order
 * before handing them to the constructor. The first id that is not found ends the lookups and is
 * reported by name in a NullPointerException. Matrix AppMethodBeat enter and exit calls bracket
 * each traced method under one id, with exit recorded on the return and throw paths alike.
 */
package com.daltavia.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.R;
import com.daltavia.core.uikit.view.UiKitLoadingView;

public final class MomentThemeAddActivityBinding implements ViewBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final EditText editText;

    @NonNull
    public final View editLine;

    /**
     * The layout root, returned by getRoot; it is the view passed to bindViews, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from moment_theme_submit, which the constructor receives as textView2.
     */
    @NonNull
    public final TextView submitButton;

    /**
     * Bound from moment_theme_words_count, received as textView3.
     */
    @NonNull
    public final TextView wordsCountText;

    @NonNull
    public final UiKitLoadingView loadingView;

    /** The title bar's create action (moment_theme_edit_title). */
    @NonNull
    public final TextView editTitleText;

    /**
     * The RelativeLayout title bar and the single info TextView are accepted but not stored.
     * Argument order must match the call in bindViews.
     */
    public MomentThemeAddActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull EditText editText, @NonNull TextView textView, @NonNull UiKitLoadingView uiKitLoadingView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view2) {
        // textView (moment_theme_edit_title) is stored last, in editTitleText, while textView2 and
        // textView3 become submitButton and wordsCountText; swapping these arguments would bind
        // the wrong TextViews with no error.
        this.rootLayout = constraintLayout;
        this.bottomDivider = view;
        this.backIcon = imageView;
        this.editText = editText;
        this.loadingView = uiKitLoadingView;
        this.submitButton = textView2;
        this.wordsCountText = textView3;
        this.editLine = view2;
        this.editTitleText = textView;
    }

    /**
     * The given view must be the layout root and a ConstraintLayout, or the final cast throws
     * ClassCastException after the lookups succeed.
     */
    @NonNull
    public static MomentThemeAddActivityBinding bindViews(@NonNull View view) {
        AppMethodBeat.i(251832);
        // i tracks the id of each lookup in turn; after a null result it still holds the failing
        // id, which the exception below reports.
        int i = R.id.bottomDivide;
        View findViewById = view.findViewById(i);
        if (findViewById != null) {
            i = R.id.iv_single_info_back;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.moment_theme_add_title;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
                if (relativeLayout != null) {
                    i = R.id.moment_theme_edit;
                    EditText editText = (EditText) view.findViewById(i);
                    if (editText != null) {
                        i = R.id.moment_theme_edit_title;
                        TextView textView = (TextView) view.findViewById(i);
                        if (textView != null) {
                            i = R.id.moment_theme_loading;
                            UiKitLoadingView uiKitLoadingView = (UiKitLoadingView) view.findViewById(i);
                            if (uiKitLoadingView != null) {
                                i = R.id.moment_theme_submit;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    i = R.id.moment_theme_words_count;
                                    TextView textView3 = (TextView) view.findViewById(i);
                                    if (textView3 != null) {
                                        i = R.id.tv_single_info_title;
                                        TextView textView4 = (TextView) view.findViewById(i);
                                        if (textView4 != null) {
                                            i = R.id.v_single_info_edit_line;
                                            View findViewById2 = view.findViewById(i);
                                            if (findViewById2 != null) {
                                                // Built only when all ten lookups returned a view.
                                                MomentThemeAddActivityBinding momentThemeAddActivityBinding = new MomentThemeAddActivityBinding((ConstraintLayout) view, findViewById, imageView, relativeLayout, editText, textView, uiKitLoadingView, textView2, textView3, textView4, findViewById2);
                                                AppMethodBeat.o(251832);
                                                return momentThemeAddActivityBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if moment_theme_words_count is missing, the first seven lookups succeed, i
        // holds R.id.moment_theme_words_count, and its resource name is appended to the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Exit before throwing keeps the trace enter and exit paired.
        AppMethodBeat.o(251832);
        throw nullPointerException;
    }

    @NonNull
    public static MomentThemeAddActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        AppMethodBeat.i(251834);
        // No parent and no attaching: the returned binding's root is detached.
        MomentThemeAddActivityBinding inflateAndAttach = inflateAndAttach(layoutInflater, null, false);
        AppMethodBeat.o(251834);
        return inflateAndAttach;
    }

    @NonNull
    public static MomentThemeAddActivityBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        AppMethodBeat.i(251835);
        // Inflating with attachToRoot false makes inflate return the layout root, which bindViews
        // needs; viewGroup, if given, is passed as the parent for inflation but not attached to
        // here.
        View inflate = layoutInflater.inflate(R.layout.moment_theme_add_activity, viewGroup, false);
        // With z true the root is added to viewGroup by hand, so viewGroup must then be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        MomentThemeAddActivityBinding bindViews = bindViews(inflate);
        AppMethodBeat.o(251835);
        return bindViews;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(251833);
        ConstraintLayout rootLayout = getRootLayout();
        AppMethodBeat.o(251833);
        return rootLayout;
    }
}
