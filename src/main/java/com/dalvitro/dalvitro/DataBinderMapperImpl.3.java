package com.dalvitro.dalvitro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ItemCleartitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionTypeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionVendorsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemColletionTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCouponProgressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCouponstimeWindowsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCreditViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemDalinewTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemDetailReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemEarlyBirdListBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFashionColltionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFlashsaleProductsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFreeprogramBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFreeshippingEnjoyBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemGalsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotCollecionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotSearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotcollectionHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotv2SearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotv3SearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemInputTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLilyapparelCollcitonBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLilyapparelTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemListAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLiveVideoliveBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLivevideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLookbookGalsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMatchProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMatchv2ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMessageCodeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMyponitsHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemNotificationSettingBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOodtsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdLevelBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdsProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderReturnBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderViewProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderv2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentv2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymenv2tViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPickViewBindingImpl;

/**
 * Maps internal layout ids to their binding classes. Before building a binding, it checks that the
 * view's tag names the layout that the id expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout whose internal id lies in 101 to 150. Each call constructs a
   * new binding for the given view and nothing is cached here, so two calls for the same view
   * yield two separate binding objects.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are two distinct outcomes. A known id with a mismatched tag throws. An id outside 101
    // to 150 falls through to the null return at the end. A caller can therefore tell "not handled
    // here" apart from "wrong view for this layout".
    switch (internalId) {
      // Ids here run in alphabetical order of layout name, from item_cleartitle at 101 to
      // item_pick_view at 150. In every case, the id, the tag string and the Impl class must all
      // name the same layout. If a tag string is copied into the wrong case, a view of the right
      // layout throws while a view of the other layout gets the wrong binding type.
      case  101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw with "Received: null" instead of raising a NullPointerException. The match is
        // exact and case-sensitive, covering the "layout/" prefix, the name and the "_0" suffix. A
        // tag for the same layout with any other suffix is rejected too.
        if ("layout/item_cleartitle_0".equals(tag)) {
          return new ItemCleartitleBindingImpl(component, view);
        }
        // This is reached when the id names item_cleartitle but the view carries some other tag,
        // or none. Every case below follows the same pattern of tag check, constructor and throw.
        // A new layout needs its id, tag string, Impl class and message kept in step.
        throw new IllegalArgumentException("The tag for item_cleartitle is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_collection_select_0".equals(tag)) {
          return new ItemCollectionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_select is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_collection_type_0".equals(tag)) {
          return new ItemCollectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_type is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_collection_vendors_0".equals(tag)) {
          return new ItemCollectionVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_vendors is invalid. Received: " + tag);
      }
      case  105: {
        // The tag keeps the layout name exactly as spelled, "colletion". Correcting the spelling
        // here alone would make this case throw for every view of that layout.
        if ("layout/item_colletion_title_0".equals(tag)) {
          return new ItemColletionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_colletion_title is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_coupon_progress_0".equals(tag)) {
          return new ItemCouponProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_progress is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_couponstime_windows_0".equals(tag)) {
          return new ItemCouponstimeWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couponstime_windows is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_credit_view_0".equals(tag)) {
          return new ItemCreditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_view is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_dalinew_title_0".equals(tag)) {
          return new ItemDalinewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dalinew_title is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_detail_review_0".equals(tag)) {
          return new ItemDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_review is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_early_bird_list_0".equals(tag)) {
          return new ItemEarlyBirdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_early_bird_list is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_fashion_colltion_0".equals(tag)) {
          return new ItemFashionColltionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fashion_colltion is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_filter_view_0".equals(tag)) {
          return new ItemFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_view is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_flashsale_products_0".equals(tag)) {
          return new ItemFlashsaleProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flashsale_products is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_freeprogram_0".equals(tag)) {
          return new ItemFreeprogramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeprogram is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_freeshipping_enjoy_0".equals(tag)) {
          return new ItemFreeshippingEnjoyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeshipping_enjoy is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_gals_view_0".equals(tag)) {
          return new ItemGalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gals_view is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_hot_collecion_0".equals(tag)) {
          return new ItemHotCollecionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_collecion is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_hotcollection_home_0".equals(tag)) {
          return new ItemHotcollectionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotcollection_home is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_hotv2_search_0".equals(tag)) {
          return new ItemHotv2SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotv2_search is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_hotv3_search_0".equals(tag)) {
          return new ItemHotv3SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotv3_search is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_input_title_0".equals(tag)) {
          return new ItemInputTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_title is invalid. Received: " + tag);
      }
      case  125: {
        // The same applies to "collciton": the string must match the layout name as it stands, not
        // a corrected form.
        if ("layout/item_lilyapparel_collciton_0".equals(tag)) {
          return new ItemLilyapparelCollcitonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lilyapparel_collciton is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_lilyapparel_title_0".equals(tag)) {
          return new ItemLilyapparelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lilyapparel_title is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_list_address_0".equals(tag)) {
          return new ItemListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_address is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_live_videolive_0".equals(tag)) {
          // item_live_videolive and item_livevideo at 129 are separate layouts with separate ids
          // and binding classes, despite the similar names.
          return new ItemLiveVideoliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_videolive is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_livevideo_0".equals(tag)) {
          return new ItemLivevideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livevideo is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_lookbook_gals_view_0".equals(tag)) {
          return new ItemLookbookGalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lookbook_gals_view is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_match_product_0".equals(tag)) {
          return new ItemMatchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_product is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_matchv2_product_0".equals(tag)) {
          return new ItemMatchv2ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchv2_product is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_message_code_0".equals(tag)) {
          return new ItemMessageCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_code is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_myponits_head_0".equals(tag)) {
          return new ItemMyponitsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myponits_head is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new ItemNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      case  136: {
        // item_oodts_view here and item_ootd_view at 138 are different layouts. Each tag check
        // accepts only its own name, so the two cannot share a case.
        if ("layout/item_oodts_view_0".equals(tag)) {
          return new ItemOodtsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oodts_view is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_ootd_level_0".equals(tag)) {
          return new ItemOotdLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ootd_level is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_ootd_view_0".equals(tag)) {
          return new ItemOotdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ootd_view is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_ootds_product_0".equals(tag)) {
          return new ItemOotdsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ootds_product is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_order_return_0".equals(tag)) {
          return new ItemOrderReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_return is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_order_view_0".equals(tag)) {
          return new ItemOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_view is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_order_view_product_0".equals(tag)) {
          return new ItemOrderViewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_view_product is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_orderv2_view_0".equals(tag)) {
          return new ItemOrderv2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orderv2_view is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_payment_imgview_0".equals(tag)) {
          return new ItemPaymentImgviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_imgview is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_payment_view_0".equals(tag)) {
          return new ItemPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_view is invalid. Received: " + tag);
      }
      case  148: {
        // item_payment_view, item_paymentv2_view and item_paymenv2t_view are three distinct
        // layouts at 147, 148 and 149. Each near-identical name needs its own tag string and Impl
        // class, and swapping two of the strings would make both cases throw.
        if ("layout/item_paymentv2_view_0".equals(tag)) {
          return new ItemPaymentv2ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paymentv2_view is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_paymenv2t_view_0".equals(tag)) {
          return new ItemPaymenv2tViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paymenv2t_view is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_pick_view_0".equals(tag)) {
          return new ItemPickViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_view is invalid. Received: " + tag);
      }
    }
    // Any id without a case returns null rather than throwing. A null here means this method does
    // not handle the id, not that the tag was bad.
    return null;
  }

}
