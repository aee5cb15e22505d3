/*
 * Data-binding mapper for the bean package, which has no bindable layouts. Its layout lookup and
 * tag map start empty, so binder lookups return null and getLayoutId returns 0. It supplies two
 * dependency mappers and maps binding id 0 to "_all". Its key holders have private constructors
 * and serve only as static tables.
 */
package com.daltavia.core.common.bean;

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
   * This is empty, so each get returns 0 and the tag and switch branches below are never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    AppMethodBeat.i(256017);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    AppMethodBeat.o(256017);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(256018);
    // The capacity of 2 matches the two dependencies added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    AppMethodBeat.o(256018);
    return result;
  }

  @Override
  public String convertBrIdToString(final int localizedId) {
    AppMethodBeat.i(256019);
    // Any id other than 0 returns null.
    String localizedName = BeanBrKeys.sKeys.get(localizedId);
    AppMethodBeat.o(256019);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(256020);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the view is an error.
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(256020);
        throw exception;
      }
      switch(localizedLayoutId) {
      }
    }
    AppMethodBeat.o(256020);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(256022);
    if (tag == null) {
      AppMethodBeat.o(256022);
      return 0;
    }
    Integer tmpVal = BeanLayoutKeys.sKeys.get(tag);
    // A tag that is absent gives 0, not an unboxing failure.
    int tmpResult = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(256022);
    return tmpResult;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(256021);
    // This guards views[0], which would fail on an empty array.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(256021);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(256021);
        throw exception;
      }
      switch(localizedLayoutId) {
      }
    }
    AppMethodBeat.o(256021);
    return null;
  }
  public static class BeanBrKeys {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(256015);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(256015);
    }

    /**
     * Only the static table is used, so instances are not allowed.
     */
    private BeanBrKeys() {
    }
  }

  public static class BeanLayoutKeys {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(256016);
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(256016);
    }

    /**
     * This is a holder for the static tag map only, so it has no instances.
     */
    private BeanLayoutKeys() {
    }
  }
}
