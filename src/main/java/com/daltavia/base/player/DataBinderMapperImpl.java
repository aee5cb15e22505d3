/*
 * Answers data-binding lookups for a player module with no layouts of its own, from static tables
 * built in static initializers. Requests for a binding give null, variable id 0 converts to
 * "_all", and any layout tag resolves to 0.
 */
package com.daltavia.base.player;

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

/**
 * Player module mapper with no layouts; it depends on three mappers, including the one in
 * com.obrovan.base.player.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout id to local index. It is created empty, so SparseIntArray.get falls back to 0 and the
   * later positive test fails.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // The AppMethodBeat.i and o calls bracket each body under one number. Each return and throw is
    // preceded by o, so the trace pairs stay matched.
    AppMethodBeat.i(249240);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    AppMethodBeat.o(249240);
  }

  public static class BrNames {
    public static final SparseArray<String> namesById;
    static {
      AppMethodBeat.i(249238);
      namesById = new SparseArray<>(1);
      // Only variable id 0 is named. convertBrIdToString(0) returns "_all", and
      // convertBrIdToString(3), for example, returns null.
      namesById.put(0, "_all");
      AppMethodBeat.o(249238);
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName;
    static {
      AppMethodBeat.i(249239);
      idsByName = new HashMap<>(0);
      AppMethodBeat.o(249239);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(249241);
    // Capacity 3 fits the three mappers added. Each call creates the list and the mapper objects
    // afresh.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrovan.base.player.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    AppMethodBeat.o(249241);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(249242);
    String tmpVal = BrNames.namesById.get(id);
    AppMethodBeat.o(249242);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(249243);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive lookup value leads to the tag test. For the 0 this empty table gives, the
    // method returns null directly.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(249243);
        throw e;
      }
    }
    AppMethodBeat.o(249243);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(249244);
    // Stops before views[0] when no views are passed. Past this point only the first view's tag is
    // consulted.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(249244);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(249244);
        throw e;
      }
    }
    AppMethodBeat.o(249244);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(249245);
    if (tag == null) {
      AppMethodBeat.o(249245);
      return 0;
    }
    // With idsByName empty, every non-null tag misses here. The null result is then mapped to 0 on
    // the next line.
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    int tmpId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(249245);
    return tmpId;
  }
}
