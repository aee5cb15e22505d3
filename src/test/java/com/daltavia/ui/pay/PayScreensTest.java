/*
 * Robolectric tests that build the pay-methods activity from an intent carrying a JSON product and
 * a list of pay methods, then read its views or tap pay. With an empty method list, a tap on pay
 * must neither finish the page nor start another activity.
 */
package com.daltavia.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.daltavia.R;

/** The rose shop hands the chosen product to the pay-methods page, which shows its name, total and title. */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    @Test
    public void payMethodsShowsTheProductTheShopPassedOn() {
        // The product travels as a JSON string extra, not as a parcelable. The title check below
        // depends on page_from being rose.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMethodsActivity.class)
                .putExtra("product", "{\"id\":\"r60\",\"sku_type\":3,\"name\":\"60玫瑰\",\"price\":\"6\"}")
                .putExtra("pay_methods", new String[] {"alipay", "weixin"})
                .putExtra("default_pay_method", "alipay")
                .putExtra("page_from", "rose");
        PayMethodsActivity a = Robolectric.buildActivity(PayMethodsActivity.class, intent).setup().get();
        assertEquals("60玫瑰", ((TextView) a.findViewById(R.id.product_name)).getText().toString());
        assertEquals("玫瑰购买", ((TextView) a.findViewById(R.id.navi_title)).getText().toString());
    }

    @Test
    public void payWithNoPayMethodsKeepsThePageOpenAndPaysNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayMethodsActivity.class)
                .putExtra("product", "{\"id\":\"r60\",\"sku_type\":3,\"name\":\"60玫瑰\",\"price\":\"6\"}")
                .putExtra("pay_methods", new String[0]);
        PayMethodsActivity a = Robolectric.buildActivity(PayMethodsActivity.class, intent).setup().get();
        a.findViewById(R.id.pay).performClick();
        assertFalse(a.isFinishing());
        // getNextStartedActivity returns null when nothing was started, so this shows the tap
        // launched no payment or result page.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
