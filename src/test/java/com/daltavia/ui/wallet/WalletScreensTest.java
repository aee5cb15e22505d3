/*
 * Robolectric tests that build the bill detail and withdraw activities under a MainLooperApi rule
 * for ApiService, then check their titles and lists. The bill page starts with a BillDetailAdapter
 * on its recycler. Checking the history radio button swaps in a CashHistroyAdapter on that same
 * RecyclerView instance.
 */
package com.daltavia.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.ApiService;
import com.daltavia.ui.wallet.adapter.BillDetailAdapter;
import com.daltavia.ui.wallet.adapter.CashHistroyAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.daltavia.R;
import me.daltavia.start.MainLooperApi;

/** The wallet's bill and withdrawal pages, whose layouts bind through the app's binding mapper. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    /** The pages' requests answer on the main looper, as on a device. */
    @Rule
    public MainLooperApi<ApiService> api = new MainLooperApi<>(ApiService.class);

    @Test
    public void theBillOpensOnItsIncomesAndTheHistoryTabSwapsTheList() {
        BillDetailActivity a = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        assertEquals("账单详情", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recycler);
        assertTrue(list.getAdapter() instanceof BillDetailAdapter);
        ((RadioButton) a.findViewById(R.id.rb_history)).setChecked(true);
        // The list reference was taken before the tab change, so the page must swap the adapter on
        // the existing RecyclerView rather than replace the view.
        assertTrue(list.getAdapter() instanceof CashHistroyAdapter);
    }

    @Test
    public void theWithdrawalOpensWithItsTitleAndExplanation() {
        // Built with no extras, so the title and explanation texts come from the page itself
        // rather than from its caller.
        WithdrawActivity a = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        assertEquals("提现", ((TextView) a.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("说明", ((TextView) a.findViewById(R.id.txtRight)).getText().toString());
    }
}
