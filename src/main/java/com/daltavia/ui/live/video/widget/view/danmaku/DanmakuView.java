/*
 * Displays one scrolling comment as an inflated layout holding a text label and a header image,
 * built on IDanmakuView. setDanmaku stores the Danmaku in the inherited mDanmaku field and copies
 * its text and header URL into the two child views. restore blanks those views and drops the
 * listeners and scroll offset. getTextLength reports the on-screen width of the current text. Most
 * methods bracket their body with AppMethodBeat.i and AppMethodBeat.o using the same number,
 * calling o before any early return as well.
 */
package com.daltavia.ui.live.video.widget.view.danmaku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.widget.view.danmaku.core.DanmakuData;
import com.daltavia.ui.live.video.widget.view.danmaku.core.IDanmakuView;

import app.util.ImageLoader;
import app.media.file.DensityUtils;
import app.media.file.TextUtils2;

public class DanmakuView extends IDanmakuView {
    public TextView tvContent;
    public ImageView ivHeader;
    public View view;

    public DanmakuView(Context context) {
        super(context);
        AppMethodBeat.i(287885);
        init(context);
        AppMethodBeat.o(287885);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(287886);
        init(context);
        AppMethodBeat.o(287886);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(287887);
        init(context);
        AppMethodBeat.o(287887);
    }

    /**
     * Builds a Danmaku from raw text and avatar URL without touching any view; nulls are stored as
     * given and dealt with later by setDanmaku.
     */
    public static Danmaku create(String text, String headerUrl) {
        AppMethodBeat.i(287888);
        Danmaku danmaku = new Danmaku();
        danmaku.text = text;
        danmaku.headerUrl = headerUrl;
        AppMethodBeat.o(287888);
        return danmaku;
    }

    @Override
    public DanmakuData getDanmaku() {
        AppMethodBeat.i(287889);
        Danmaku danmaku = getTypedDanmaku();
        AppMethodBeat.o(287889);
        return danmaku;
    }

    @Override
    public int getTextLength() {
        int textLength = 0;
        AppMethodBeat.i(287890);
        if (tvContent != null && tvContent.getPaint() != null && tvContent.getText() != null) {
            // The width is the Paint-measured text width, truncated to int, plus dp2px(40). If
            // dp2px(40) yields 80, text measuring 200.6 px gives 280. The method returns 0 when
            // the label, its paint or its text is missing.
            textLength = (int) tvContent.getPaint().measureText(tvContent.getText().toString()) + DensityUtils.dp2px(40.0F);
        }
        AppMethodBeat.o(287890);
        return textLength;
    }

    private void init(Context context) {
        AppMethodBeat.i(287891);
        if (view == null) {
            // With this as root, the layout is attached to the view itself and View.inflate
            // returns that root. So view refers to this, and the lookups below search the inflated
            // children.
            view = View.inflate(context, R.layout.daltavia_layout_view_danmaku, this);
        }
        view.setVisibility(VISIBLE);
        tvContent = view.findViewById(R.id.tv_content);
        ivHeader = view.findViewById(R.id.iv_header);
        AppMethodBeat.o(287891);
    }

    private void loadHeader(Danmaku danmaku) {
        AppMethodBeat.i(287892);
        ImageLoader.getInstance().loadImage(ivHeader, danmaku.headerUrl, R.drawable.ic_template_remarks_avatar1);
        AppMethodBeat.o(287892);
    }

    @Override
    public void restore() {
        AppMethodBeat.i(287893);
        if (tvContent != null) {
            tvContent.setText("");
        }
        if (ivHeader != null) {
            ivHeader.setImageDrawable(null);
        }
        clearOnEnterListeners();
        clearOnExitListeners();
        setScrollX(0);
        setScrollY(0);
        AppMethodBeat.o(287893);
    }

    @Override
    public void setDanmaku(DanmakuData danmaku) {
        AppMethodBeat.i(287895);
        // Because of the cast, callers must pass a Danmaku or null; any other DanmakuData subtype
        // throws ClassCastException.
        setDanmaku((Danmaku) danmaku);
        AppMethodBeat.o(287895);
    }

    public Danmaku getTypedDanmaku() {
        return (Danmaku) mDanmaku;
    }

    public void setDanmaku(Danmaku danmaku) {
        AppMethodBeat.i(287894);
        // This is stored before the null check, so passing null clears the held data but leaves
        // the text and image showing what they showed before.
        mDanmaku = danmaku;
        if (danmaku == null) {
            AppMethodBeat.o(287894);
            return;
        }
        if (tvContent != null) {
            if (!TextUtils2.isEmptyText(danmaku.text)) {
                tvContent.setText(danmaku.text);
            } else {
                // Empty text blanks the label rather than keeping the previous comment's text.
                tvContent.setText("");
            }
        }
        if (ivHeader != null) {
            if (!TextUtils2.isEmptyText(danmaku.headerUrl)) {
                // The image load is deferred 10 ms on the view's queue. An empty URL skips it and
                // leaves whatever drawable the view already holds, which only restore clears.
                ivHeader.postDelayed(() -> loadHeader(danmaku), 10L);
            }
        }
        AppMethodBeat.o(287894);
    }
}
