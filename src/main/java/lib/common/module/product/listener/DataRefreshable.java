package lib.common.module.product.listener;

import com.daltavia.ui.pay.bean.Product;

/** A products screen that its product items talk back to: a product was picked, or the list should load again. */
public interface DataRefreshable {
    void getDataWithRefresh();

    void onProductSelected(Product product);
}
