/*
 * Maps this module's one data-binding layout to its binding class for the androidx data-binding
 * runtime. A static table turns the framework layout resource id into a small local index.
 * getDataBinder uses that index and the root view's tag to build SayHelloButtonBindingImpl, while
 * getLayoutId goes the other way, from tag string to resource id. collectDependencies returns the
 * mappers of other modules so the runtime can search them as well. Every method pairs
 * AppMethodBeat.i and AppMethodBeat.o calls with the same number, including before each throw.
 */
package com.daltavia.feature.moment.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.moment.common.databinding.SayHelloButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_SAYHELLOBUTTON = 1;

  public static final SparseIntArray layoutIndexes;

  static {
    AppMethodBeat.i(261586);
    layoutIndexes = new SparseIntArray(1);
    layoutIndexes.put(R.layout.say_hello_button, LAYOUT_SAYHELLOBUTTON);
    AppMethodBeat.o(261586);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261587);
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.abtest.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
    AppMethodBeat.o(261587);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(261588);
    // Only id 0 is registered, and it maps to "_all"; any other id gives null.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(261588);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261589);
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Example: the say_hello_button resource id maps to 1 and is handled here. An id from another
    // module maps to 0, falls through and returns null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261589);
        throw e;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SAYHELLOBUTTON: {
          // Only the tag written for variant 0 of say_hello_button is accepted; any other non-null
          // tag throws rather than returning null.
          if ("layout/say_hello_button_0".equals(tag)) {
            ViewDataBinding binding = new SayHelloButtonBindingImpl(bindingComponent, view);
            AppMethodBeat.o(261589);
            return binding;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for say_hello_button is invalid. Received: " + tag);
          AppMethodBeat.o(261589);
          throw e;
        }
      }
    }
    AppMethodBeat.o(261589);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261591);
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      AppMethodBeat.o(261591);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int localId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(261591);
    return localId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(261590);
    ViewDataBinding binding = null;
    // For a null or empty array nothing is checked and null is returned.
    if (views == null || views.length == 0) {
      AppMethodBeat.o(261590);
      return binding;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // The first view's tag is checked only for a layout of this module; whatever the tag, the
    // method then returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261590);
        throw e;
      }
    }
    AppMethodBeat.o(261590);
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(261584);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(261584);
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(261585);
      sKeys = new HashMap<String, Integer>(1);
      // This key must equal the tag string checked in getDataBinder so that both lookups agree.
      sKeys.put("layout/say_hello_button_0", R.layout.say_hello_button);
      AppMethodBeat.o(261585);
    }
  }
}
