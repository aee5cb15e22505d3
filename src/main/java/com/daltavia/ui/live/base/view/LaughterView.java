/*
 * A RelativeLayout that inflates its layout as a child and starts hidden. setSource either shows
 * it or keeps it hidden, and routes clicks on the inner laughterLayout to the given listener.
 */
package com.daltavia.ui.live.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.daltavia.interfaces.NoDoubleClickListener;

import me.daltavia.R;
import me.daltavia.databinding.DaltaviaViewLaughterBinding;

public class LaughterView extends RelativeLayout {

    private DaltaviaViewLaughterBinding binding;

    public LaughterView(Context context) {
        super(context);
        init();
    }

    public LaughterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Attaching to this view makes the inflated layout its child; both constructors reach
        // this, so every instance starts GONE.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.daltavia_view_laughter, this, true);
        setVisibility(View.GONE);
    }

    /**
     * Passing false hides the view but still installs the listener.
     */
    public void setSource(boolean source, NoDoubleClickListener listener) {
        setVisibility(source ? VISIBLE : GONE);
        binding.laughterLayout.setOnClickListener(listener);
    }
}
