/*
 * Row view that inflates a one-line text layout into itself and sets the given string on its text
 * view when constructed; with no setter, the content stays fixed after construction.
 */
package com.daltavia.ui.base.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TextLineItem extends LinearLayout {

    private TextView text;

    public TextLineItem(Context context, String content) {
        super(context);
        AppMethodBeat.i(264422);
        init(content);
        AppMethodBeat.o(264422);
    }


    private void init(String content) {
        AppMethodBeat.i(264423);
        inflate(getContext(), R.layout.item_text_line, this);
        text = (TextView) findViewById(R.id.text);
        text.setText(content);
        AppMethodBeat.o(264423);
    }

}
