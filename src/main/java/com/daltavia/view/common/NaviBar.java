/*
 * Builds a navigation bar by inflating a layout into this RelativeLayout and exposing the inflated
 * child views as public fields, so callers can set text, images and listeners on them. Every
 * constructor runs init, which inflates the layout, looks up each child by id and hides the
 * conversation area. The left and right container areas get click listeners that pass a tap on to
 * whichever of their text or image children is visible. Callers therefore attach their own
 * listeners to those children, not to the containers.
 */
package com.daltavia.view.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class NaviBar extends RelativeLayout {
    /**
     * These fields stay null until init has run. Every constructor calls init, so they are all set
     * once construction returns.
     */
    public ImageButton leftImage;
    public ImageView image_daltavia_navi_right;
    public ImageButton rightImage;
    public LinearLayout conversationArea;
    public ImageView conversationStatusImage;
    public TextView conversationStatusText;
    public TextView conversationTargetNickname;
    public LinearLayout layout_daltavia_navi_videoinvite;
    public TextView leftText;
    public RelativeLayout root;
    public TextView rightText;
    public TextView title;
    /**
     * These containers are kept private. Their only job here is to carry the forwarding click
     * listeners set up in init.
     */
    private LinearLayout leftArea;
    private LinearLayout rightArea;

    public NaviBar(Context context) {
        super(context);
        AppMethodBeat.i(303551);
        init();
        AppMethodBeat.o(303551);
    }

    public NaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(303552);
        init();
        AppMethodBeat.o(303552);
    }

    public NaviBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(303553);
        init();
        AppMethodBeat.o(303553);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API level 21. The other three
     * constructors have no such limit.
     */
    @TargetApi(21)
    public NaviBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(303554);
        init();
        AppMethodBeat.o(303554);
    }

    /**
     * Must run once per instance and before any field is read. The findViewById lookups only
     * succeed after the inflate call has added the layout's views to this bar.
     */
    private void init() {
        AppMethodBeat.i(303555);
        // Passing this as the root attaches the inflated views directly as children of the bar,
        // which is why findViewById on the bar can find them next.
        RelativeLayout.inflate(getContext(), 2131428749, this);
        this.layout_daltavia_navi_videoinvite = ((LinearLayout) findViewById(R.id.layout_daltavia_navi_videoinvite));
        this.image_daltavia_navi_right = ((ImageView) findViewById(R.id.daltavia_navi_right_image));
        this.root = (RelativeLayout) findViewById(R.id.daltavia_navi_root);
        this.title = (TextView) findViewById(R.id.daltavia_navi_title);
        this.leftArea = (LinearLayout) findViewById(R.id.daltavia_navi_left);
        this.leftText = (TextView) findViewById(R.id.daltavia_navi_left_text);
        this.leftImage = (ImageButton) findViewById(R.id.daltavia_navi_left_img);
        this.rightArea = (LinearLayout) findViewById(R.id.daltavia_navi_right);
        this.rightText = (TextView) findViewById(R.id.daltavia_navi_right_text);
        this.rightImage = (ImageButton) findViewById(R.id.daltavia_navi_right_img);
        this.conversationArea = (LinearLayout) findViewById(R.id.daltavia_navi_conversation_area);
        this.conversationStatusImage = (ImageView) findViewById(R.id.daltavia_navi_conversation_status_image);
        this.conversationStatusText = (TextView) findViewById(R.id.daltavia_navi_conversation_status_text);
        this.conversationTargetNickname = (TextView) findViewById(R.id.daltavia_navi_conversation_target_nickname);
        // The conversation widgets start hidden. A caller must set conversationArea visible before
        // its status image, status text or nickname can be seen.
        this.conversationArea.setVisibility(View.GONE);
        // Clicking the whole area forwards the click to whichever child is visible
        this.leftArea.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(303549);
                // A visibility of 0 is View.VISIBLE. The two checks are independent: if both
                // children are visible, one tap on the area fires leftText's click and then
                // leftImage's, so both listeners run. If neither is visible, the tap reaches
                // neither.
                if (NaviBar.this.leftText.getVisibility() == 0) {
                    NaviBar.this.leftText.performClick();
                }
                if (NaviBar.this.leftImage.getVisibility() == 0) {
                    NaviBar.this.leftImage.performClick();
                }
                AppMethodBeat.o(303549);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Mirrors the left side: a tap on the right container is passed to rightText and then
        // rightImage, each only while it is visible. The fields are read at click time, so the
        // forwarding follows their current visibility.
        this.rightArea.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AppMethodBeat.i(303550);
                if (NaviBar.this.rightText.getVisibility() == 0) {
                    NaviBar.this.rightText.performClick();
                }
                if (NaviBar.this.rightImage.getVisibility() == 0) {
                    NaviBar.this.rightImage.performClick();
                }
                AppMethodBeat.o(303550);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppMethodBeat.o(303555);
    }
}
