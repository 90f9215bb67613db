package com.dalvitro.dalvitro;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ViewOrderItemHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewPreOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductOutSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectListBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductshowImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchResultBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSelectVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewVariantSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a 1-based local id. SparseIntArray.get returns 0 for an absent
   * key, so 0 means "not handled here" and every real local id is positive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(264);

  /**
   * Handles local ids 251 to 264, the group that (id - 1) / 50 sends to index 5. Each id accepts
   * only its exact tag string. A mismatched tag throws rather than building the wrong binding
   * class.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        if ("layout/view_order_item_head_0".equals(tag)) {
          return new ViewOrderItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_item_head is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_pre_order_0".equals(tag)) {
          return new ViewPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pre_order is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_product_head_0".equals(tag)) {
          return new ViewProductHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_head is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_product_image_0".equals(tag)) {
          return new ViewProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_image is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_product_out_select_0".equals(tag)) {
          return new ViewProductOutSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_out_select is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_product_select_0".equals(tag)) {
          return new ViewProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_product_select_list_0".equals(tag)) {
          return new ViewProductSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select_list is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_productshow_image_0".equals(tag)) {
          return new ViewProductshowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_productshow_image is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new ViewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_search_result_0".equals(tag)) {
          return new ViewSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_select_variant_0".equals(tag)) {
          return new ViewSelectVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_variant is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_shopthelook_head_0".equals(tag)) {
          return new ViewShopthelookHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopthelook_head is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_variant_select_0".equals(tag)) {
          return new ViewVariantSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_variant_select is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_view_pager_0".equals(tag)) {
          return new ViewViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_view_pager is invalid. Received: " + tag);
      }
    }
    // A local id outside 251 to 264 matches no case and yields null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids absent from the lookup give 0 and fall through to null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before dispatch because every group method compares this tag against its expected
      // layout string.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 50 gives 49 / 50 = 0, id 51 gives 1, and ids 251 to 264 all give 5.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 3) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 4) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 5) {
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id or for an index above 5.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for layouts in the lookup. This overload
    // never builds a binding and always returns null when it does not throw.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives null from the HashMap, which is turned into 0 so the unboxing cannot
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added here. The base adapters mapper is returned as a
    // dependency alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

    /**
     * getLayoutId reads this map by tag string and treats a missing key as 0.
     */
    private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(264);
  }
}
