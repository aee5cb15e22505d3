/*
 * Supplies this module's data-binding mapper, and its own tables are nearly empty. No layout
 * requires a tag, no tag resolves to a layout id, and only BR id 0 has a name. So getDataBinder
 * returns null for every layout id and getLayoutId returns 0 for every tag, while
 * collectDependencies returns four other mappers. In each method, paired AppMethodBeat.i and
 * AppMethodBeat.o calls share one number, and every exit path, including the throw, closes its
 * pair first.
 */
package com.daltavia.feature.auth.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids whose root view must carry a tag. The array is built empty, so SparseIntArray.get
   * returns its default of 0 for any id.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    AppMethodBeat.i(261159);
    tagRequiredIds = new SparseIntArray(0);
    AppMethodBeat.o(261159);
  }

  /**
   * Maps layout tags to layout ids.
   */
  @SuppressWarnings("unused")
  public static class LayoutIds {

    public static final HashMap<String, Integer> ids;

    static {
      AppMethodBeat.i(261158);
      ids = new HashMap<>(0);
      AppMethodBeat.o(261158);
    }

  }

  /**
   * Maps BR ids to their names.
   */
  @SuppressWarnings("unused")
  public static class BrIdNames {

    public static final SparseArray<String> names;

    static {
      AppMethodBeat.i(261157);
      names = new SparseArray<>(1);
      names.put(0, "_all");
      AppMethodBeat.o(261157);
    }
  }

  @Override
  public @Nullable
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261162);

    // With the empty table this test is false for every layoutId, so the throw cannot fire and the
    // method falls through to return null.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        AppMethodBeat.o(261162);
        throw new RuntimeException("view must have a tag");
      }
    }

    AppMethodBeat.o(261162);
    return null;
  }

  @Override
  public @Nullable
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(261163);

    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      AppMethodBeat.o(261163);
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        AppMethodBeat.o(261163);
        throw new RuntimeException("view must have a tag");
      }
    }

    AppMethodBeat.o(261163);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261164);

    // A null tag returns 0 without touching the map. An unknown tag also yields 0 through the null
    // check on tmpVal, which avoids unboxing null.
    if (tag == null) {
      AppMethodBeat.o(261164);
      return 0;
    }
    final Integer tmpVal = LayoutIds.ids.get(tag);
    int resultId = tmpVal == null ? 0 : tmpVal;

    AppMethodBeat.o(261164);
    return resultId;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(261161);

    // SparseArray.get gives null for an absent key, so id 0 returns "_all" and any other id
    // returns null.
    final String tmpVal = BrIdNames.names.get(id);
    AppMethodBeat.o(261161);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261160);

    // A new list is built on every call, sized for the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());

    AppMethodBeat.o(261160);
    return result;
  }

}
