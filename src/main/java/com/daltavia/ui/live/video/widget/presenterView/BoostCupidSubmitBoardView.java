package com.daltavia.ui.live.video.widget.presenterView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.live.video.adapter.BoostCupidSubmitAdapter;
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem;

import java.util.List;

import app.base.ui.live.boost.listener.BoostCupidGiftListener;
import me.daltavia.databinding.LayoutBoostCupidSubmitBoardBinding;

/**
 * The boost card's submit board inside its detail panel (layout_boost_cupid_detail_view). Views
 * that open the panel on a given page (the bag's lottery board) talk to it through
 * {@link VisibilityListener}.
 */
public class BoostCupidSubmitBoardView extends FrameLayout implements BoostCupidGiftListener {

    /** Opens the detail panel on [target], as a bar or full screen ([launchMode], null for the panel's own). */
    public interface VisibilityListener {
        void showDetail(BoostCupidDetailView.DetailTarget target, BoostCupidDetailView.LaunchMode launchMode);
    }

    private final LayoutBoostCupidSubmitBoardBinding binding =
            LayoutBoostCupidSubmitBoardBinding.inflate(LayoutInflater.from(getContext()), this, true);
    private final BoostCupidSelectGiftView selectGiftView = new BoostCupidSelectGiftView();
    private List<BoostCupidGiftItem> gifts;
    private VisibilityListener listener;
    private int changePosition;

    public BoostCupidSubmitBoardView(Context context) {
        super(context);
    }

    public BoostCupidSubmitBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoostCupidSubmitBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The gifts to set, whose counts and gifts change here; [listener] is told while a gift is chosen. */
    public void setView(List<BoostCupidGiftItem> gifts, VisibilityListener listener) {
        this.gifts = gifts;
        this.listener = listener;
        binding.rlSelectGift.setVisibility(GONE);
        binding.rvBoostCupidBoard.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBoostCupidBoard.setAdapter(new BoostCupidSubmitAdapter(getContext(), gifts, this));
        showTotalPrice();
    }

    @Override
    public void onMinus(int position) {
        changeCount(position, -1);
    }

    @Override
    public void onAdd(int position) {
        changeCount(position, 1);
    }

    @Override
    public void onChangeGift(int position) {
        changePosition = position;
        selectGiftView.setGiftSelectCallback(this::replaceGift);
        selectGiftView.bind(binding, getContext());
        listener.showDetail(BoostCupidDetailView.DetailTarget.SelectGift, null);
    }

    /** At least one of each gift is asked for. */
    private void changeCount(int position, int by) {
        BoostCupidGiftItem item = gifts.get(position);
        item.setNeed_gift_count(Math.max(1, item.getNeed_gift_count() + by));
        binding.rvBoostCupidBoard.getAdapter().notifyItemChanged(position);
        showTotalPrice();
    }

    /** The chosen gift takes the place of the one being changed; none (back) keeps it. */
    private void replaceGift(Gift gift) {
        if (gift != null) {
            BoostCupidGiftItem item = gifts.get(changePosition);
            item.setGift_id(gift.gift_id);
            item.setGift_image(gift.icon_url);
            item.setGift_desc(gift.name);
            item.setGift_price(gift.price);
            item.setRose_count(gift.price + "玫瑰");
            binding.rvBoostCupidBoard.getAdapter().notifyItemChanged(changePosition);
            showTotalPrice();
        }
        listener.showDetail(BoostCupidDetailView.DetailTarget.SubmitBoard, null);
    }

    private void showTotalPrice() {
        int total = 0;
        if (gifts != null) for (BoostCupidGiftItem item : gifts) total += item.getGift_price() * item.getNeed_gift_count();
        binding.tvGiftTotalPrice.setText("合计：" + total + "玫瑰");
    }
}
