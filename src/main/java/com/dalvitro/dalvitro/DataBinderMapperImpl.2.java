package com.dalvitro.dalvitro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.FragmentNewBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentNotificationBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentOrderlistBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentProductBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentProductListBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentShopBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.HeadShowPreviewBindingImpl;
import com.dalvitro.dalvitro.databinding.HeadShowVoteBindingImpl;
import com.dalvitro.dalvitro.databinding.HeaderMeFragmentBindingImpl;
import com.dalvitro.dalvitro.databinding.HeaderProductDetailViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeAddbagHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeBillingaddressHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdercomfirmedHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrderconfirmationHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrderdetailsTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdernumberHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdersubmittedHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdertotalViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludePaymentorderHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeReturnorderHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeReturntotalViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSearchViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSearchresultViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSecurecheckoutBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeShippingaddressHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeViewlineHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeWisilistBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagCreditBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagDomesticCountryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagEditBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagGiftInfoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagGiftlistBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagOverseasDeliveryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagOverseasDeliveryv2BindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagPaymentListBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagProductNoneBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagReturnInsuranceBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagShippingAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagSummaryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBoutiqueBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCardproductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemClearanceHeadBindingImpl;

/**
 * Turns a view and its layout id into the generated binding class for that layout. Each id is
 * checked against the tag on the view before anything is built, so a view inflated from a
 * different layout is never wrapped in the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 51 to 100 to their generated binding implementations, checking
  // the layout tag for each one and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 51 to 100 are contiguous here, one layout each, and every case either returns or throws,
    // so no case falls through into the next. A layout added to this range needs a new case whose
    // tag string and binding class both match that layout.
    switch (internalId) {
      // The first id handled by this method is 51. Lower ids are not matched by any case and fall
      // through to the null return.
      case  51: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // a NullPointerException, and it then reaches the IllegalArgumentException below with
        // "Received: null" in the message. The match is exact, not a prefix test:
        // "layout/fragment_new_1" or "layout/fragment_new" is rejected.
        if ("layout/fragment_new_0".equals(tag)) {
          // A new binding object is built on every matching call; nothing is cached, so two calls
          // with the same view give two separate instances.
          return new FragmentNewBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error rather than a null result. Callers can
        // therefore tell "this id is not in this range" (null) from "the id is here but the view
        // does not carry this layout's tag" (exception). The received tag is put in the message to
        // show which layout the view actually came from.
        throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_orderlist_0".equals(tag)) {
          return new FragmentOrderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orderlist is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_shoppingcart_0".equals(tag)) {
          return new FragmentShoppingcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoppingcart is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/head_show_preview_0".equals(tag)) {
          return new HeadShowPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_show_preview is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/head_show_vote_0".equals(tag)) {
          return new HeadShowVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_show_vote is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/header_me_fragment_0".equals(tag)) {
          return new HeaderMeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_me_fragment is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/header_product_detail_view_0".equals(tag)) {
          return new HeaderProductDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_product_detail_view is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/include_addbag_head_0".equals(tag)) {
          return new IncludeAddbagHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_addbag_head is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/include_billingaddress_head_0".equals(tag)) {
          return new IncludeBillingaddressHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_billingaddress_head is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/include_filter_view_0".equals(tag)) {
          return new IncludeFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_filter_view is invalid. Received: " + tag);
      }
      case  65: {
        // The tag string must match the layout resource name character for character, exactly as
        // it is written here, or every view of this layout will throw.
        if ("layout/include_ordercomfirmed_head_0".equals(tag)) {
          return new IncludeOrdercomfirmedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordercomfirmed_head is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/include_orderconfirmation_head_0".equals(tag)) {
          return new IncludeOrderconfirmationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_orderconfirmation_head is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/include_orderdetails_title_0".equals(tag)) {
          return new IncludeOrderdetailsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_orderdetails_title is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/include_ordernumber_head_0".equals(tag)) {
          return new IncludeOrdernumberHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordernumber_head is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/include_ordersubmitted_head_0".equals(tag)) {
          return new IncludeOrdersubmittedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordersubmitted_head is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/include_ordertotal_view_0".equals(tag)) {
          return new IncludeOrdertotalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ordertotal_view is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/include_paymentorder_head_0".equals(tag)) {
          return new IncludePaymentorderHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_paymentorder_head is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/include_returnorder_head_0".equals(tag)) {
          return new IncludeReturnorderHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_returnorder_head is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/include_returntotal_view_0".equals(tag)) {
          return new IncludeReturntotalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_returntotal_view is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/include_search_view_0".equals(tag)) {
          return new IncludeSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_view is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/include_searchresult_view_0".equals(tag)) {
          return new IncludeSearchresultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_searchresult_view is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/include_securecheckout_0".equals(tag)) {
          return new IncludeSecurecheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_securecheckout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/include_shippingaddress_head_0".equals(tag)) {
          return new IncludeShippingaddressHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shippingaddress_head is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/include_viewline_head_0".equals(tag)) {
          return new IncludeViewlineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_viewline_head is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/include_wisilist_0".equals(tag)) {
          return new IncludeWisilistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_wisilist is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_bag_coupon_0".equals(tag)) {
          return new ItemBagCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_coupon is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_bag_credit_0".equals(tag)) {
          return new ItemBagCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_credit is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_bag_domestic_country_0".equals(tag)) {
          return new ItemBagDomesticCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_domestic_country is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_bag_edit_0".equals(tag)) {
          return new ItemBagEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_edit is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_bag_gift_info_0".equals(tag)) {
          return new ItemBagGiftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_gift_info is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_bag_giftlist_0".equals(tag)) {
          return new ItemBagGiftlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_giftlist is invalid. Received: " + tag);
      }
      case  86: {
        // Cases 86 and 87 are separate layouts with separate binding classes. A view tagged
        // "layout/item_bag_overseas_delivery_0" builds only ItemBagOverseasDeliveryBindingImpl and
        // cannot reach the v2 class.
        if ("layout/item_bag_overseas_delivery_0".equals(tag)) {
          return new ItemBagOverseasDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_overseas_delivery is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/item_bag_overseas_deliveryv2_0".equals(tag)) {
          return new ItemBagOverseasDeliveryv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_overseas_deliveryv2 is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_bag_payment_list_0".equals(tag)) {
          return new ItemBagPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_payment_list is invalid. Received: " + tag);
      }
      case  89: {
        // Because equals is exact, the tag "layout/item_bag_product_none_0" does not satisfy this
        // check even though it starts with the same text. It is handled only by case 90.
        if ("layout/item_bag_product_0".equals(tag)) {
          return new ItemBagProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_product is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_bag_product_none_0".equals(tag)) {
          return new ItemBagProductNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_product_none is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_bag_return_insurance_0".equals(tag)) {
          return new ItemBagReturnInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_return_insurance is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_bag_shipping_address_0".equals(tag)) {
          return new ItemBagShippingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_shipping_address is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_bag_summary_0".equals(tag)) {
          return new ItemBagSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_summary is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_boutique_0".equals(tag)) {
          return new ItemBoutiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boutique is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_cardproduct_0".equals(tag)) {
          return new ItemCardproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cardproduct is invalid. Received: " + tag);
      }
      case  96: {
        // The same exact-match rule separates item_category from item_category_home,
        // item_category_title and item_category_view in cases 96 to 99. Each tag reaches only its
        // own binding class.
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_category_home_0".equals(tag)) {
          return new ItemCategoryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_category_title_0".equals(tag)) {
          return new ItemCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_category_view_0".equals(tag)) {
          return new ItemCategoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_view is invalid. Received: " + tag);
      }
      // The last id handled by this method is 100. Higher ids are not matched by any case and fall
      // through to the null return.
      case  100: {
        if ("layout/item_clearance_head_0".equals(tag)) {
          return new ItemClearanceHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clearance_head is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100. A known id never gets here, because its
    // case has already returned a binding or thrown.
    return null;
  }

}
