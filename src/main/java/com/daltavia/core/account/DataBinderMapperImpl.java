/*
 * Data-binding mapper for the account module, which has no bindable layouts of its own. Its layout
 * lookup and tag map are empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0 for every tag. Its working parts are collectDependencies, which lists seven other
 * modules' mappers, and convertBrIdToString, which knows only id 0.
 */
package com.daltavia.core.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This maps a layout resource id to a local case number. It is empty here, so every get returns
   * the default 0.
   */
  public static final SparseIntArray layoutIdLookup;

  static {
    AppMethodBeat.i(255584);
    layoutIdLookup = new SparseIntArray(0);
    AppMethodBeat.o(255584);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(255585);
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    AppMethodBeat.o(255585);
    return result;
  }

  @Override
  public String convertBrIdToString(final int localizedId) {
    AppMethodBeat.i(255586);
    // Only id 0 maps, to "_all"; any other id gives null.
    String localizedName = AccountBrKeys.sKeys.get(localizedId);
    AppMethodBeat.o(255586);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(255587);
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A result of 0 means the layout is not one of this module's, so the tag check and switch are
    // skipped.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is only required for known layouts; a null tag there throws instead of returning
      // null.
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(255587);
        throw exception;
      }
      switch(localizedLayoutId) {
      }
    }
    AppMethodBeat.o(255587);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(255589);
    if (tag == null) {
      AppMethodBeat.o(255589);
      return 0;
    }
    Integer tmpVal = AccountLayoutKeys.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 rather than unboxed into a
    // NullPointerException.
    int tmpResult = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(255589);
    return tmpResult;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(255588);
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(255588);
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(255588);
        throw exception;
      }
      switch(localizedLayoutId) {
      }
    }
    AppMethodBeat.o(255588);
    return null;
  }
  public static class AccountBrKeys {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(255582);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(255582);
    }
  }

  public static class AccountLayoutKeys {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(255583);
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(255583);
    }
  }
}
