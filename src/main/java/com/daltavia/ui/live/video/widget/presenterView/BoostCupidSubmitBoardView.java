package com.daltavia.ui.live.video.widget.presenterView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The boost card's submit board inside its detail panel (layout_boost_cupid_detail_view). Views
 * that open the panel on a given page (the bag's lottery board) talk to it through
 * {@link VisibilityListener}.
 */
public class BoostCupidSubmitBoardView extends FrameLayout {

    /** Opens the detail panel on [target], as a bar or full screen ([launchMode], null for the panel's own). */
    public interface VisibilityListener {
        void showDetail(BoostCupidDetailView.DetailTarget target, BoostCupidDetailView.LaunchMode launchMode);
    }

    public BoostCupidSubmitBoardView(Context context) {
        super(context);
    }

    public BoostCupidSubmitBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoostCupidSubmitBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
