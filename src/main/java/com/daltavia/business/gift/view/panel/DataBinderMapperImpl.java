/*
 * Resolves data binding objects for this module's two data-bound layouts, gift_item_view and
 * gift_item_view_ruck, and lists the mappers of the modules it depends on. A layout resource id is
 * first translated through sparseLayoutIds into a small local constant. The view's tag string must
 * then match the expected tag before the matching binding implementation is built. getLayoutId
 * runs the reverse direction, from tag string to layout resource id, through InnerLayoutIdLookup.
 * Unknown layouts give null or 0 rather than an exception.
 */
package com.daltavia.business.gift.view.panel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.view.panel.databinding.GiftItemViewBindingImpl;
import com.daltavia.business.gift.view.panel.databinding.GiftItemViewRuckBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GIFTITEMVIEW = 1;

  private static final int LAYOUT_GIFTITEMVIEWRUCK = 2;

  /**
   * Maps layout resource ids to local constants. SparseIntArray.get yields 0 for ids not put here,
   * which is why callers test for a value above 0.
   */
  public static final SparseIntArray sparseLayoutIds;

  static {
    AppMethodBeat.i(251222);
    sparseLayoutIds = new SparseIntArray(2);
    sparseLayoutIds.put(R.layout.gift_item_view, LAYOUT_GIFTITEMVIEW);
    sparseLayoutIds.put(R.layout.gift_item_view_ruck, LAYOUT_GIFTITEMVIEWRUCK);
    AppMethodBeat.o(251222);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(251223);
    // Capacity 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.common.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.download.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.effect.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
    AppMethodBeat.o(251223);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(251225);
    // Example: R.layout.gift_item_view maps to 1 and selects the first case; a layout id not in
    // the table maps to 0 and falls through to return null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag records which layout the view came from; a view without one cannot be checked, so
      // this throws.
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(251225);
        throw runtimeException;
      }
      switch (localizedLayoutId) {
        case LAYOUT_GIFTITEMVIEW: {
          // Only the exact tag string is accepted. Any other tag is rejected below, with the
          // received tag in the message.
          if ("layout/gift_item_view_0".equals(tag)) {
            ViewDataBinding binding = new GiftItemViewBindingImpl(component, view);
            AppMethodBeat.o(251225);
            return binding;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for gift_item_view is invalid. Received: " + tag);
          AppMethodBeat.o(251225);
          throw illegalArgumentException;
        }
        case LAYOUT_GIFTITEMVIEWRUCK: {
          if ("layout/gift_item_view_ruck_0".equals(tag)) {
            ViewDataBinding binding = new GiftItemViewRuckBindingImpl(component, view);
            AppMethodBeat.o(251225);
            return binding;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for gift_item_view_ruck is invalid. Received: " + tag);
          AppMethodBeat.o(251225);
          throw illegalArgumentException;
        }
      }
    }
    AppMethodBeat.o(251225);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(251226);
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(251226);
      return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    // Neither layout here has a case for several root views, so after the tag check this method
    // returns null for every input.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(251226);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(251226);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(251227);
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      AppMethodBeat.o(251227);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int result = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(251227);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(251224);
    // SparseArray.get returns null for any id other than 0, the only entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(251224);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(251220);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(251220);
    }
  }

  /**
   * Reverse of the layout check: each tag string maps to the layout resource id that getDataBinder
   * later tests it against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(251221);
      sKeys = new HashMap<String, Integer>(2);
      sKeys.put("layout/gift_item_view_0", R.layout.gift_item_view);
      sKeys.put("layout/gift_item_view_ruck_0", R.layout.gift_item_view_ruck);
      AppMethodBeat.o(251221);
    }
  }
}
