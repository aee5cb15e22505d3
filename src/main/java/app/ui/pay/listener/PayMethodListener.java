package app.ui.pay.listener;

import com.daltavia.ui.pay.bean.PayMethod;

/** Told which payment method the member picked in a product's pay method list. */
public interface PayMethodListener {
    void onPayMethodSelect(PayMethod payMethod);
}
