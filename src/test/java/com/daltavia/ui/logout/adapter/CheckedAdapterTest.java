/*
 * Builds a CheckedAdapter over three audit items and binds rows by hand, without a RecyclerView,
 * so their result icons can be clicked. Every value the adapter reports is appended to submit. One
 * report is expected for each click on an interactive item, and it is true only when all remaining
 * items pass.
 */
package com.daltavia.ui.logout.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.daltavia.ui.logout.bean.AuditResult;
import java.util.ArrayList;
import java.util.List;
import me.daltavia.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logout: the account checks before cancelling; only items the user may switch can be switched. */
@RunWith(RobolectricTestRunner.class)
public class CheckedAdapterTest {
    private final List<Boolean> submit = new ArrayList<>();

    /**
     * passed becomes the item's result and interactive its interaction flag; only items with that
     * flag set respond to clicks below.
     */
    private static AuditResult.AuditItem item(String title, boolean passed, boolean interactive) {
        AuditResult.AuditItem item = new AuditResult.AuditItem();
        item.setTitle(title);
        item.setResult(passed);
        item.set_interaction(interactive);
        return item;
    }

    /**
     * Creates a holder on a throwaway FrameLayout with view type 0 and binds it to one position,
     * so clicks on the returned view act on that item.
     */
    private View bind(CheckedAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void submitFollowsEveryItemAndFixedFailuresCannotBeSwitched() {
        List<AuditResult.AuditItem> items = new ArrayList<>();
        items.add(item("no balance left", true, false));
        items.add(item("I agree to give up my data", false, true));
        items.add(item("no open orders", false, false));
        CheckedAdapter adapter = new CheckedAdapter(RuntimeEnvironment.getApplication(), items, checked -> { submit.add(checked); return kotlin.Unit.INSTANCE; });
        assertEquals(3, adapter.getItemCount());

        View agree = bind(adapter, 1);
        agree.findViewById(R.id.iv_result).performClick();
        assertTrue(items.get(1).getResult());
        // Item 1 now passes but item 2 still fails, so the one report is false.
        assertEquals(List.of(false), submit); // the fixed failure still blocks

        View orders = bind(adapter, 2);
        // Item 2 is not interactive, so its result stays false and nothing new is reported.
        orders.findViewById(R.id.iv_result).performClick();
        assertEquals(false, items.get(2).getResult());
        assertEquals(1, submit.size());

        // With the fixed failure removed from items, the next two clicks switch item 1 off and
        // then on, reporting false and then true because both remaining items pass.
        items.remove(2);
        agree.findViewById(R.id.iv_result).performClick();
        agree.findViewById(R.id.iv_result).performClick();
        assertEquals(List.of(false, false, true), submit);
    }
}
