/*
 * Answers no layout lookups itself: both getDataBinder overloads return null and getLayoutId
 * returns 0, so layouts are resolved by the three dependency mappers; it only supplies names for
 * binding ids 0 through 9.
 */
package com.veltaza.module_circle;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The circle module's data-binding mapper. Its layouts use view binding only, so it binds no
 * layout itself and hands on to the mappers of the modules it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 have no entry and give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // New mappers are built on every call, in this order: base adapters, library, common module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.veltaza.library.DataBinderMapperImpl());
    result.add(new com.veltaza.module_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index is the binding id, value its variable name; id 0, "_all", stands for every variable at
     * once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aliyunPlayerLandViewModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "handlers");
      sKeys.put(4, "item");
      sKeys.put(5, "items");
      sKeys.put(6, "model");
      sKeys.put(7, "selectedItem");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "vm");
    }
  }
}
