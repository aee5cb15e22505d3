/*
 * Adapts a list of Gift records to gift-panel cells. Each cell is a GiftListItem with an image,
 * description, count, SVGA view, nameplate label and repeat-click overlay. The row count is the
 * positive column value given at construction, or else the list size; bindItem binds real gifts
 * and blanks padding slots through clearItem. bindGift chooses the display per gift: a downloaded
 * effect for gift_type 2, a blind-box effect and time-window label for gift_id 480, a styled
 * nameplate for gift_type 3, or a plain image. Clicks and long clicks go to the PanelDataCallback
 * from setListener, and pageName picks a light or dark cell background.
 */
package com.daltavia.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.ui.gift.bean.Gift;
import com.daltavia.ui.gift.bean.NamePlate;
import com.daltavia.ui.gift.widget.GiftListItem;
import com.daltavia.ui.gift.widget.GiftPanelTabView;
import com.daltavia.ui.gift.widget.RepeatClickView;
import com.daltavia.ui.gift.widget.SendGiftsView;

import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;
import lib.core.effect.svga.AssetPaths.EffectPathResolver;
import app.base.common.effect.download.DownloadStatus;
import app.base.feature.gift.binder.GiftViewBinder;
import core.common.ui.gift.panel.PanelDataCallback;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.base.util.NamePlateStyler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import me.daltavia.databinding.DaltaviaItemGiftViewBinding;

/**
 *
 * 礼物 的 RecyclerView 的 adapter
 * <p>
 *
 */
@NBSInstrumented
public class GiftListAdapter extends RecyclerView.Adapter {
  public static final String TAG;

  static {
    AppMethodBeat.i(265166);
    TAG = GiftListAdapter.class.getSimpleName();
    AppMethodBeat.o(265166);
  }

  public Context context;
  public List<Gift> gifts;
  /**
   * Fixed slot count; when positive it replaces gifts.size() as the row count, so the grid can
   * hold empty padding cells.
   */
  public int itemCount;
  /**
   * Cell width applied in bindItem for the new panel style; the default -1 equals
   * LayoutParams.MATCH_PARENT.
   */
  public int itemWidth = -1;
  /**
   * Loaded lazily from PrefUtils in showBlindBoxStatus; once non-null, this adapter never reloads
   * it.
   */
  public V3Configuration configuration;

  public GiftListAdapter(Context context, List<Gift> gifts, String pageName, int column, int itemWidth) {
    this.context = context;
    this.gifts = gifts;
    this.pageName = pageName;
    itemCount = column;
    this.itemWidth = itemWidth;
  }

  /**
   * Compared with SendGiftsView.PageType page names in createItem to pick the cell colours.
   */
  public String pageName;
  public PanelDataCallback listener;


  /**
   * Changing the count alone does not redraw the list; the RecyclerView only picks it up after the
   * adapter is notified.
   */
  public void setItemCount(int itemCount) {
    this.itemCount = itemCount;
  }

  public void setListener(PanelDataCallback listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(265167);
    if (gifts == null) {
      AppMethodBeat.o(265167);
      return 0;
    }

    // A zero or negative itemCount falls back to the list size.
    int count = itemCount <= 0 ? gifts.size() : itemCount;
    AppMethodBeat.o(265167);
    return count;
  }

  public void bindItem(GiftListItem holder, int position) {
    AppMethodBeat.i(265173);
    // Only the new panel style forces itemWidth; the old style keeps the width from the inflated
    // layout.
    if (!GiftPanelTabView.Companion.isOldPanelStype()) {
      applyItemWidth(holder.itemView);
    }

    // The bounds check matters because getItemCount can exceed gifts.size(). Slots past the end,
    // null entries and gift_id 0 or below are cleared; for example, 8 slots with 5 gifts clear
    // positions 5 to 7.
    if (position < gifts.size() && gifts.get(position) != null && gifts.get(position).gift_id > 0) {
      bindGift(holder, position);
    } else {
      clearItem(holder);
    }
    AppMethodBeat.o(265173);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(265172);
    bindItem((GiftListItem) holder, position);
    AppMethodBeat.o(265172);
  }


  public GiftListItem createItem(ViewGroup parent, int viewType) {
    AppMethodBeat.i(265175);
    DaltaviaItemGiftViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_item_gift_view, parent, false);
    GiftListItem holder = new GiftListItem(binding);

    // Conversation, call-gift and mine pages get dark description text and the white selector, and
    // every other page gets the black selector. This is chosen once per holder, at creation.
    if (SendGiftsView.PageType.CONVERSATION.pageName.equals(pageName)
        || SendGiftsView.PageType.CONVERSATION_CALL_GIFT.pageName.equals(pageName)
        || SendGiftsView.PageType.MINE.pageName.equals(pageName)) {
      holder.giftDesc.setTextColor(parent.getContext().getResources().getColor(R.color.color_303030));
      holder.giftLayout.setBackgroundResource(R.drawable.white_gitf_item_selector);
    } else {
      holder.giftLayout.setBackgroundResource(R.drawable.black_gitf_item_selector);
    }
    AppMethodBeat.o(265175);
    return holder;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(265174);
    GiftListItem holder = createItem(parent, viewType);
    AppMethodBeat.o(265174);
    return holder;
  }

  public final void bindGift(GiftListItem holder, int position) {
    AppMethodBeat.i(265168);
    // bindItem already screens positions; this guard only covers direct calls on a null or empty
    // list.
    if (gifts == null || gifts.size() == 0) {
      AppMethodBeat.o(265168);
      return;
    }
    // Reset on every bind because showBlindBoxStatus may have swapped this background on a
    // recycled holder.
    holder.exclusiveGiftDesc.setBackgroundResource(R.drawable.daltavia_shape_gift_desc_bg);

    Gift gift = gifts.get(position);
    // GiftViewBinder fills the image, description, count and exclusive label from the gift; the
    // branches below then adjust the effect and nameplate views.
    GiftViewBinder elem = new GiftViewBinder(gift, holder.giftImage,
        holder.giftDesc, holder.giftNumber, holder.exclusiveGiftDesc);
    elem.bind(context);

    if (gift.set_gift_id > 0) {
      // Only set gifts get a long click here; other gifts clear any listener left on a recycled
      // holder.
      holder.giftLayout.setOnLongClickListener(view -> onGiftLongClick(gift, position, view));
    } else {
      holder.giftLayout.setOnLongClickListener(null);
    }

    // Hidden first so that only the gift_type 3 branch can show it, which clears any label left on
    // a recycled holder.
    holder.nameplate.setVisibility(View.GONE);
    // gift_type 2 is tested before gift_id 480, so a 480 gift with type 2 takes this branch and
    // gets no blind-box handling.
    if (gift.gift_type == 2) {
      String svgaPath = EffectPathResolver.instance.getGiftSvgaPath(gift.avatar_svga_name, "" + gift.gift_id);
      // While the effect file is still downloading, the static image is shown even if a path is
      // already known.
      boolean isDownloading = DownloadStatus.RUNNING == EffectPathResolver.instance.getDownloadStatus("" + gift.gift_id);

      Logger2.d(TAG, " isDownloading = " + isDownloading + " gift.gift_id = " + gift.gift_id + " position = " + position);

      // 礼物列表 的 加载礼物效果的 svga 文件，如果存在并且没有执正在下载，则显示，否则仅显示 图片
      if (!TextUtils2.isEmptyText(svgaPath) && !isDownloading) {
        holder.giftImage.setVisibility(View.GONE);
        holder.svgaView.setSvg(svgaPath, false);
      } else {
        holder.giftImage.setVisibility(View.VISIBLE);
        holder.svgaView.setVisibility(View.GONE);
      }
    } else if (gift.gift_id == 480) { // 盲盒礼物
      showBlindBoxStatus(holder.exclusiveGiftDesc);
      String svgaPath = EffectPathResolver.instance.getBlindBoxSvgaPath();
      if (!TextUtils2.isEmptyText(svgaPath)) {
        holder.giftImage.setVisibility(View.GONE);
        holder.svgaView.setSvg(svgaPath, false);
      } else {
        holder.giftImage.setVisibility(View.VISIBLE);
        holder.svgaView.setVisibility(View.GONE);
      }
      // Set after the set_gift_id check, so for the blind box this listener replaces whichever one
      // that check chose.
      holder.giftLayout.setOnLongClickListener(view -> onBlindBoxLongClick(gift, position, view));
      // Sends an exposure event on every bind of this cell, including rebinds while scrolling.
      SensorsTracker.instance.trackExpose("盲盒礼物");
    } else if (gift.gift_type == 3) { // 铭牌礼物类型处理
      holder.svgaView.setVisibility(View.GONE);
      holder.giftImage.setVisibility(View.VISIBLE);
      NamePlate namePlate = gift.nameplate;
      // The label shows only for a non-empty plate name; its background and text colour come from
      // the plate's fields through NamePlateStyler.
      if (namePlate != null && !TextUtils2.isEmptyText(namePlate.getPlate_name())) {
        Logger2.info(TAG, "init::gift = " + gift);
        holder.nameplate.setVisibility(View.VISIBLE);
        holder.nameplate.setText(gift.nameplate.getPlate_name());

        NamePlateStyler.instance.applyBackground(holder.nameplate, context, gift.nameplate.getPlate_bg());
        NamePlateStyler.instance.applyTextColor(holder.nameplate, context, gift.nameplate.getPlate_color());
      } else {
        holder.nameplate.setVisibility(View.GONE);
      }
    } else {
      holder.svgaView.setVisibility(View.GONE);
      holder.giftImage.setVisibility(View.VISIBLE);
      holder.nameplate.setVisibility(View.GONE);
    }

    // Replaced on each bind; a repeat tap replays a click on the cell, which runs onGiftClick
    // again for this gift.
    holder.repeatClickView.setListener(new RepeatClickView.RepeatClickListener() {
      @Override
      public void onRepeatClick() {
        AppMethodBeat.i(265165);
        holder.giftLayout.performClick();
        AppMethodBeat.o(265165);
      }

      @Override
      public void onHide() {
        AppMethodBeat.i(265164);
        holder.repeatClickView.setVisibility(View.GONE);
        AppMethodBeat.o(265164);
      }
    });

    // 赠送礼物
    holder.repeatClickView.setVisibility(View.GONE);
    // The repeat view starts hidden on each bind; this click is what hands it to the listener.
    holder.giftLayout.setOnClickListener(view -> onGiftClick(gift, position, holder, view));
    AppMethodBeat.o(265168);
  }

  /**
   * Returning true consumes the long press, so no ordinary click follows it.
   */
  private boolean onGiftLongClick(Gift gift, int position, View view) {
    AppMethodBeat.i(265169);
    listener.onLongClick(gift, position);
    AppMethodBeat.o(265169);
    return true;
  }

  /**
   * Same callback and same consumed return as onGiftLongClick.
   */
  private boolean onBlindBoxLongClick(Gift gift, int position, View view) {
    AppMethodBeat.i(265170);
    listener.onLongClick(gift, position);
    AppMethodBeat.o(265170);
    return true;
  }

  @SensorsDataInstrumented
  private void onGiftClick(Gift gift, int position, GiftListItem holder, View view) {
    NBSActionInstrumentation.onClickEventEnter(view);
    AppMethodBeat.i(265171);
    if (listener != null) {
      // Blind-box and gift_type 2 gifts pass null in place of the repeat view; all other gifts
      // pass the holder's repeatClickView.
      listener.onClick(gift, position, gift.gift_id == 480 || gift.gift_type == 2 ? null : holder.repeatClickView);

      // 盲盒礼物赠送
      if (gift.gift_id == 480) {
        // Tracked only when a listener is set, because it sits inside the null check.
        SensorsTracker.instance.trackClick(SensorsTracker.instance.getCurrentPage(), "盲盒礼物");
      }
    }
    AppMethodBeat.o(265171);
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * Relies on the item view already carrying layout params, which inflating with a parent in
   * createItem provides; getLayoutParams would otherwise return null.
   */
  public final void applyItemWidth(View itemView) {
    AppMethodBeat.i(265178);
    ViewGroup.LayoutParams params = itemView.getLayoutParams();
    params.width = itemWidth;
    itemView.setLayoutParams(params);

    Logger2.info(TAG, "onBindViewHolder :: itemWidth = " + itemWidth);
    AppMethodBeat.o(265178);
  }

  /**
   * Blanks a padding slot: texts and image are cleared and every click listener is removed. The
   * repeat view and exclusive label become INVISIBLE, which keeps their space, while the effect
   * and nameplate views become GONE.
   */
  public final void clearItem(GiftListItem holder) {
    AppMethodBeat.i(265179);
    holder.giftDesc.setText("");
    holder.giftImage.setImageDrawable(null);
    holder.giftNumber.setText("");
    holder.repeatClickView.setVisibility(View.INVISIBLE);
    holder.giftLayout.setOnClickListener(null);
    holder.giftLayout.setOnLongClickListener(null);
    holder.repeatClickView.setOnClickListener(null);
    holder.exclusiveGiftDesc.setVisibility(View.INVISIBLE);
    holder.svgaView.setVisibility(View.GONE);
    holder.nameplate.setVisibility(View.GONE);
    AppMethodBeat.o(265179);
  }

  // 盲盒状态控制
  public final void showBlindBoxStatus(TextView exclusiveGiftDesc) {
    // The label is shown only when the configuration exists, operating_open is 1, the content is
    // non-empty and the local time falls inside a configured bucket. In every other case the label
    // stays as GiftViewBinder set it.
    AppMethodBeat.i(265176);
    // 获取到服务器配置信息
    if (configuration == null) {
      configuration = PrefUtils.getV3Configuration(context);
    }
    // 判断配置信息是否为空
    if (configuration == null || configuration.getBlind_box_setting() == null || configuration.getBlind_box_setting().getOperating_time() == null) {
      AppMethodBeat.o(265176);
      return;
    }
    if (configuration.getBlind_box_setting().getOperating_open() != 1) {
      AppMethodBeat.o(265176);
      return;
    }
    // 判断字段是否为空
    if (TextUtils2.isEmptyText(configuration.getBlind_box_setting().getOperating_content())) {
      AppMethodBeat.o(265176);
      return;
    }
    // 逻辑判断盲盒状态
    try {
      // Each bucket is a list of "HH:mm" strings: the first is the start, and each later entry is
      // checked as an end against that start. A malformed entry throws, and the empty catch ends
      // the check with the label unchanged.
      List<ArrayList<String>> times = configuration.getBlind_box_setting().getOperating_time();
      for (ArrayList<String> timeBucket : times) {
        int st_hours = 0, st_minutes = 0;
        for (int i = 0; i < timeBucket.size(); i++) {
          // The clock is read again for every entry of a bucket.
          GregorianCalendar cal = new GregorianCalendar();
          int currenthours = cal.get(Calendar.HOUR_OF_DAY);
          int currentmine = cal.get(Calendar.MINUTE);

          if (i == 0) {
            String[] out = timeBucket.get(i).split(":");
            st_hours = Integer.parseInt(out[0]);
            st_minutes = Integer.parseInt(out[1]);
          }
          if (i > 0) {
            String[] out1 = timeBucket.get(i).split(":");
            int end_hours = Integer.parseInt(out1[0]);
            int end_minutes = Integer.parseInt(out1[1]);
            // Example: for start 10:30 and end 12:00, the label shows at 11:15, since the hour is
            // strictly between; at 10:45, via the start-hour case, since 45 ≥ 30; and at 12:00,
            // via the end-hour case, since 0 ≤ 0. At 10:15 it does not show.
            if (currenthours > st_hours && currenthours < end_hours) {
              exclusiveGiftDesc.setVisibility(View.VISIBLE);
              exclusiveGiftDesc.setBackgroundResource(R.drawable.daltavia_shape_gift_blind_box_bg);
              exclusiveGiftDesc.setText(configuration.getBlind_box_setting().getOperating_content());
              AppMethodBeat.o(265176);
              return;
            }
            if (currenthours == st_hours && currenthours < end_hours) {
              if (currentmine >= st_minutes) {
                exclusiveGiftDesc.setVisibility(View.VISIBLE);
                exclusiveGiftDesc.setBackgroundResource(R.drawable.daltavia_shape_gift_blind_box_bg);
                exclusiveGiftDesc.setText(configuration.getBlind_box_setting().getOperating_content());
                AppMethodBeat.o(265176);
                return;
              }
            } else if (currenthours == st_hours && currenthours == end_hours) {
              if (currentmine >= st_minutes && currentmine <= end_minutes) {
                exclusiveGiftDesc.setVisibility(View.VISIBLE);
                exclusiveGiftDesc.setBackgroundResource(R.drawable.daltavia_shape_gift_blind_box_bg);
                exclusiveGiftDesc.setText(configuration.getBlind_box_setting().getOperating_content());
                AppMethodBeat.o(265176);
                return;
              }
            } else if (currenthours > st_hours && currenthours == end_hours) {
              if (currentmine <= end_minutes) {
                exclusiveGiftDesc.setVisibility(View.VISIBLE);
                exclusiveGiftDesc.setBackgroundResource(R.drawable.daltavia_shape_gift_blind_box_bg);
                exclusiveGiftDesc.setText(configuration.getBlind_box_setting().getOperating_content());
                AppMethodBeat.o(265176);
                return;
              }
            }
          }
        }
      }
    } catch (Exception e) {

    }
    AppMethodBeat.o(265176);
  }
}
