/*
 * Connects Android layout resource ids and root-view tags to the binding classes for this module's
 * message-combine and red-packet layouts. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 7. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before it constructs the matching
 * binding. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns
 * BR ids into variable names. collectDependencies returns the mappers of six other modules.
 */
package com.veltaza.torrelia.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.im.databinding.DialogSwitchRedPacketTypeBindingImpl;
import com.veltaza.torrelia.im.databinding.ItemBaseCombineBindingImpl;
import com.veltaza.torrelia.im.databinding.ItemCombineMsgUserInfoBindingImpl;
import com.veltaza.torrelia.im.databinding.ItemMsgCombineFileBindingImpl;
import com.veltaza.torrelia.im.databinding.ItemMsgCombineImageBindingImpl;
import com.veltaza.torrelia.im.databinding.ItemMsgCombineVideoBindingImpl;
import com.veltaza.torrelia.im.databinding.ItemRedPackTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray returns for a missing key, can only
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_DIALOGSWITCHREDPACKETTYPE = 1;

  private static final int LAYOUT_ITEMBASECOMBINE = 2;

  private static final int LAYOUT_ITEMCOMBINEMSGUSERINFO = 3;

  private static final int LAYOUT_ITEMMSGCOMBINEFILE = 4;

  private static final int LAYOUT_ITEMMSGCOMBINEIMAGE = 5;

  private static final int LAYOUT_ITEMMSGCOMBINEVIDEO = 6;

  private static final int LAYOUT_ITEMREDPACKTYPE = 7;

  /**
   * The initial capacity of 7 matches the seven layouts put in the static block below. Keys are
   * R.layout ids and values are the local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_red_packet_type, LAYOUT_DIALOGSWITCHREDPACKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_combine, LAYOUT_ITEMBASECOMBINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_msg_user_info, LAYOUT_ITEMCOMBINEMSGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_combine_file, LAYOUT_ITEMMSGCOMBINEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_combine_image, LAYOUT_ITEMMSGCOMBINEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_combine_video, LAYOUT_ITEMMSGCOMBINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_pack_type, LAYOUT_ITEMREDPACKTYPE);
  }

  /**
   * Returns null for a layout id that is not in the lookup. It throws RuntimeException if the view
   * has no tag, and IllegalArgumentException if the tag differs from the one expected for that
   * layout. For example, a view tagged "layout/item_base_combine_0" under
   * R.layout.item_base_combine yields an ItemBaseCombineBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown id, get returns 0, and the check below skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so only layout ids outside the lookup reach
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSWITCHREDPACKETTYPE: {
          if ("layout/dialog_switch_red_packet_type_0".equals(tag)) {
            return new DialogSwitchRedPacketTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_red_packet_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASECOMBINE: {
          if ("layout/item_base_combine_0".equals(tag)) {
            return new ItemBaseCombineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_combine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBINEMSGUSERINFO: {
          if ("layout/item_combine_msg_user_info_0".equals(tag)) {
            return new ItemCombineMsgUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_combine_msg_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGCOMBINEFILE: {
          if ("layout/item_msg_combine_file_0".equals(tag)) {
            return new ItemMsgCombineFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_combine_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGCOMBINEIMAGE: {
          if ("layout/item_msg_combine_image_0".equals(tag)) {
            return new ItemMsgCombineImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_combine_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGCOMBINEVIDEO: {
          if ("layout/item_msg_combine_video_0".equals(tag)) {
            return new ItemMsgCombineVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_combine_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKTYPE: {
          if ("layout/item_red_pack_type_0".equals(tag)) {
            return new ItemRedPackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_pack_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for null or empty arrays and for every layout id. The one exception is a known
   * layout whose first view has no tag, which throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by mapping a root tag such as "layout/item_red_pack_type_0" to its
   * R.layout id. It returns 0 for a null tag or a tag that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, so 8 gives "viewModel". SparseArray.get yields null for
   * ids outside 0 to 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, with one mapper instance for each of the six dependent
   * modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selrilio.ease_call_kit.DataBinderMapperImpl());
    result.add(new com.torrelia.history_messsage.DataBinderMapperImpl());
    result.add(new com.veltaza.library.DataBinderMapperImpl());
    result.add(new com.veltaza.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the Java runtime builds this table only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Entries mirror the constants in BR and use the same numbers as keys.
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

  /**
   * Also a holder class, so the table is built only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the
     * matching resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_switch_red_packet_type_0", R.layout.dialog_switch_red_packet_type);
      sKeys.put("layout/item_base_combine_0", R.layout.item_base_combine);
      sKeys.put("layout/item_combine_msg_user_info_0", R.layout.item_combine_msg_user_info);
      sKeys.put("layout/item_msg_combine_file_0", R.layout.item_msg_combine_file);
      sKeys.put("layout/item_msg_combine_image_0", R.layout.item_msg_combine_image);
      sKeys.put("layout/item_msg_combine_video_0", R.layout.item_msg_combine_video);
      sKeys.put("layout/item_red_pack_type_0", R.layout.item_red_pack_type);
    }
  }
}
