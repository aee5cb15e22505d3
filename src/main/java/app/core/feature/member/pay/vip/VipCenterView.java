package app.core.feature.member.pay.vip;

import com.daltavia.model.config.BannerVipBean;
import com.daltavia.ui.pay.bean.ProductsResponse;

import java.util.List;

/** A VIP cashier screen as its presenter updates it: the privilege banners and the VIP products. */
public interface VipCenterView {
    void notifyBannerViewWithData(List<BannerVipBean> banners);

    void notifyProductsViewWithData(ProductsResponse products);

    /** Asks the screen to load its data again; screens that do not reload ignore it. */
    default void getDataWithRefresh() {
    }
}
