/*
 * Data-binding mapper for this module that adds no layouts of its own: tagRequiredIds and
 * layoutIds are created empty, and the only BR id is 0, mapped to "_all". collectDependencies
 * chains five dependency mappers, and both getDataBinder overloads end by returning null. The id
 * tables live in nested holder classes, which the JVM initialises only on first access.
 */
package com.daltavia.core.uikit.selector;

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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(259912);
    // The capacity matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.core.permission.DataBinderMapperImpl());
    AppMethodBeat.o(259912);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(259913);
    // SparseArray.get returns null for any id other than 0.
    String tmpBrId = BrIdHolder.brIds.get(id);
    AppMethodBeat.o(259913);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(259914);
    // SparseIntArray returns 0 for a missing key and the table is empty, so the tag check below is
    // not reached for any layoutId.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(259914);
        throw e;
      }
    }
    AppMethodBeat.o(259914);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(259916);
    // A null tag returns 0 before the HashMap lookup; an unknown tag also gives 0 through the null
    // check on the boxed value.
    if (tag == null) {
      AppMethodBeat.o(259916);
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    int tmpInt = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(259916);
    return tmpInt;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    AppMethodBeat.i(259915);
    // This guards the view[0] access below; a null or empty array returns null at once.
    if (view == null || view.length == 0) {
      AppMethodBeat.o(259915);
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(259915);
        throw e;
      }
    }
    AppMethodBeat.o(259915);
    return null;
  }

  public static class BrIdHolder {
    public static final SparseArray<String> brIds;
    static {
      AppMethodBeat.i(259909);
      brIds = new SparseArray<String>(1);
      brIds.put(0, "_all");
      AppMethodBeat.o(259909);
    }
  }

  public static final SparseIntArray tagRequiredIds;
  static {
    AppMethodBeat.i(259911);
    tagRequiredIds = new SparseIntArray(0);
    AppMethodBeat.o(259911);
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIds;
    static {
      AppMethodBeat.i(259910);
      layoutIds = new HashMap<String, Integer>(0);
      AppMethodBeat.o(259910);
    }
  }
}
