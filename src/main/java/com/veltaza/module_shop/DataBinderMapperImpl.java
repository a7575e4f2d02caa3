/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag, which must be the layout name with a _0 suffix, then picks the binding class. Two nested
 * holders, each filled on first access, map tags back to layout ids and BR ids back to variable
 * names. collectDependencies returns the mappers of the five modules this one builds on.
 */
package com.veltaza.module_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.module_shop.databinding.ActivityShopRedPacketListBindingImpl;
import com.veltaza.module_shop.databinding.FragmentCommoditySearchBindingImpl;
import com.veltaza.module_shop.databinding.FragmentShopSearchBindingImpl;
import com.veltaza.module_shop.databinding.TabItemPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYSHOPREDPACKETLIST = 1;

  private static final int LAYOUT_FRAGMENTCOMMODITYSEARCH = 2;

  private static final int LAYOUT_FRAGMENTSHOPSEARCH = 3;

  private static final int LAYOUT_TABITEMPRICE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_red_packet_list, LAYOUT_ACTIVITYSHOPREDPACKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commodity_search, LAYOUT_FRAGMENTCOMMODITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_search, LAYOUT_FRAGMENTSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_price, LAYOUT_TABITEMPRICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this module knows but whose root has no tag is rejected with an exception rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHOPREDPACKETLIST: {
          // The tag must match exactly: a view from activity_shop_red_packet_list has to carry
          // layout/activity_shop_red_packet_list_0. Any other tag throws IllegalArgumentException
          // with the received tag in its message.
          if ("layout/activity_shop_red_packet_list_0".equals(tag)) {
            return new ActivityShopRedPacketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_red_packet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMODITYSEARCH: {
          if ("layout/fragment_commodity_search_0".equals(tag)) {
            return new FragmentCommoditySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commodity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCH: {
          if ("layout/fragment_shop_search_0".equals(tag)) {
            return new FragmentShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMPRICE: {
          if ("layout/tab_item_price_0".equals(tag)) {
            return new TabItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_price is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every known id still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, layout/tab_item_price_0 returns the
    // tab_item_price id, and anything else returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selrilio.ease_call_kit.DataBinderMapperImpl());
    result.add(new com.veltaza.library.DataBinderMapperImpl());
    result.add(new com.veltaza.module_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the BR constants one to one, so a new BR field needs a matching entry here.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same root tags that getDataBinder checks, and each value is the resource id
     * of the matching layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_shop_red_packet_list_0", com.veltaza.module_mine.R.layout.activity_shop_red_packet_list);
      sKeys.put("layout/fragment_commodity_search_0", com.veltaza.module_mine.R.layout.fragment_commodity_search);
      sKeys.put("layout/fragment_shop_search_0", com.veltaza.module_mine.R.layout.fragment_shop_search);
      sKeys.put("layout/tab_item_price_0", com.veltaza.module_mine.R.layout.tab_item_price);
    }
  }
}
