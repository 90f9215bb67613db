package com.dalvitro.dalvitro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.PopwwindowsCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ProductHeadReviewesBindingImpl;
import com.dalvitro.dalvitro.databinding.ProductHeadViewBindingImpl;
import com.dalvitro.dalvitro.databinding.PwinViewIndicatorBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopBoutiqueBarBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionBannerBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionFlashBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionV2BindingImpl;
import com.dalvitro.dalvitro.databinding.ShopDaliynewV2BindingImpl;
import com.dalvitro.dalvitro.databinding.ShopGalshomeProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemAthomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemBannerBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemCardBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemClassifyBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemEditPicksBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemFlashDealBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemGalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemHomeTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemImgviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNewArrivalBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNewTrendingnowBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsListBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemPreOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemVideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemViewflipperBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarFilterDialogBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarMainBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarShowcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarVoteBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewAllReviewHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewCountdownBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewDrawerFilterBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditVariantOutBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditgalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditproductBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditproductcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEmptyBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewFuncToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewIncludeSelectVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewIndicatorBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewItemReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewModelInfoBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewNormalToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrderConfirmHeadBindingImpl;

/**
 * Maps a layout id and the tag on that layout's root view to a new generated binding. Only ids 201
 * to 250 are handled here, and each one maps to exactly one layout and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for an id in 201 to 250 when the tag matches that layout exactly. It
   * throws if the id is known but the tag differs, and returns null for any other id. Nothing is
   * cached, so two calls with the same view build two separate bindings.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case ids run in the alphabetical order of the layout names, from popwwindows_coupon at
    // 201 to view_order_confirm_head at 250. Each id must keep pointing at the same layout name
    // and the same binding class, or a view would be wrapped by the binding for some other layout.
    switch(localizedLayoutId) {
        // This pattern repeats in every case. The id picks the layout, and the tag check then
        // confirms that the view really was inflated from that layout before its binding is built
        // around it.
        case  201: {
          // The comparison is called on the literal, so a null tag does not throw a
          // NullPointerException. It simply fails to match and reaches the throw below, which
          // reports "Received: null".
          if ("layout/popwwindows_coupon_0".equals(tag)) {
            return new PopwwindowsCouponBindingImpl(component, view);
          }
          // A known id with a wrong tag is treated as an error and throws, unlike an unknown id,
          // which returns null. The message carries the layout name and the tag actually received,
          // so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for popwwindows_coupon is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/product_head_reviewes_0".equals(tag)) {
            return new ProductHeadReviewesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_head_reviewes is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/product_head_view_0".equals(tag)) {
            return new ProductHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_head_view is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/pwin_view_indicator_0".equals(tag)) {
            return new PwinViewIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pwin_view_indicator is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/shop_boutique_bar_0".equals(tag)) {
            return new ShopBoutiqueBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_boutique_bar is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/shop_collection_banner_0".equals(tag)) {
            return new ShopCollectionBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_collection_banner is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/shop_collection_flash_0".equals(tag)) {
            return new ShopCollectionFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_collection_flash is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/shop_collection_v2_0".equals(tag)) {
            return new ShopCollectionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_collection_v2 is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/shop_daliynew_v2_0".equals(tag)) {
            return new ShopDaliynewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_daliynew_v2 is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/shop_galshome_product_0".equals(tag)) {
            return new ShopGalshomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_galshome_product is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/shop_item_athome_0".equals(tag)) {
            return new ShopItemAthomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_athome is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/shop_item_banner_0".equals(tag)) {
            return new ShopItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_banner is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/shop_item_card_0".equals(tag)) {
            return new ShopItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_card is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/shop_item_classify_0".equals(tag)) {
            return new ShopItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_classify is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/shop_item_edit_picks_0".equals(tag)) {
            return new ShopItemEditPicksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_edit_picks is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/shop_item_flash_deal_0".equals(tag)) {
            return new ShopItemFlashDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_flash_deal is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/shop_item_gals_0".equals(tag)) {
            return new ShopItemGalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_gals is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/shop_item_home_title_0".equals(tag)) {
            return new ShopItemHomeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_home_title is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/shop_item_imgview_0".equals(tag)) {
            return new ShopItemImgviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_imgview is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/shop_item_new_arrival_0".equals(tag)) {
            return new ShopItemNewArrivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_new_arrival is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/shop_item_new_trendingnow_0".equals(tag)) {
            return new ShopItemNewTrendingnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_new_trendingnow is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/shop_item_none_view_0".equals(tag)) {
            return new ShopItemNoneViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_none_view is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/shop_item_outfits_0".equals(tag)) {
            return new ShopItemOutfitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_outfits is invalid. Received: " + tag);
        }
        // The tags "layout/product_head_reviewes_0" and "layout/product_head_view_0" share a long
        // prefix. Only an exact equals keeps them apart, so the check must not be relaxed to a
        // prefix or contains test.
        case  224: {
          if ("layout/shop_item_outfits_list_0".equals(tag)) {
            return new ShopItemOutfitsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_outfits_list is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/shop_item_pre_order_0".equals(tag)) {
            return new ShopItemPreOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_pre_order is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/shop_item_video_0".equals(tag)) {
            return new ShopItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_video is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/shop_item_viewflipper_0".equals(tag)) {
            // The tag for shop_item_outfits is a prefix-like neighbour of shop_item_outfits_list
            // at 224. The "_0" suffix and the exact match stop one layout's tag from being
            // accepted for the other.
            return new ShopItemViewflipperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_viewflipper is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/toolbar_category_0".equals(tag)) {
            return new ToolbarCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_category is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/toolbar_filter_dialog_0".equals(tag)) {
            return new ToolbarFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_filter_dialog is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/toolbar_home_0".equals(tag)) {
            // The same rule covers view_editproduct and view_editproductcase at 242, whose tags
            // also differ only at the end.
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/toolbar_product_0".equals(tag)) {
            return new ToolbarProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/toolbar_showcase_0".equals(tag)) {
            return new ToolbarShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_showcase is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/toolbar_vote_0".equals(tag)) {
            return new ToolbarVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_vote is invalid. Received: " + tag);
        }
        // From here on, every layout name starts with "view_". The tag string must still be the
        // complete "layout/<name>_0" form, because a tag without the prefix or suffix fails the
        // match and throws.
        case  235: {
          if ("layout/view_all_review_head_0".equals(tag)) {
            return new ViewAllReviewHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_review_head is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/view_countdown_0".equals(tag)) {
            return new ViewCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_countdown is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/view_drawer_filter_0".equals(tag)) {
            return new ViewDrawerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drawer_filter is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/view_edit_variant_0".equals(tag)) {
            return new ViewEditVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_variant is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/view_edit_variant_out_0".equals(tag)) {
            return new ViewEditVariantOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_variant_out is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/view_editgals_0".equals(tag)) {
            return new ViewEditgalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editgals is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/view_editproduct_0".equals(tag)) {
            return new ViewEditproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editproduct is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/view_editproductcase_0".equals(tag)) {
            return new ViewEditproductcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_editproductcase is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/view_func_toolbar_0".equals(tag)) {
            return new ViewFuncToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_func_toolbar is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/view_include_select_variant_0".equals(tag)) {
            return new ViewIncludeSelectVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_include_select_variant is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/view_indicator_0".equals(tag)) {
            return new ViewIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_indicator is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/view_item_review_0".equals(tag)) {
            return new ViewItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_review is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/view_model_info_0".equals(tag)) {
            return new ViewModelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_model_info is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/view_normal_toolbar_0".equals(tag)) {
            return new ViewNormalToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_normal_toolbar is invalid. Received: " + tag);
        }
        // This is the highest id this method covers. An id of 251 or above gets no binding here
        // and falls through to the null return.
        case  250: {
          if ("layout/view_order_confirm_head_0".equals(tag)) {
            return new ViewOrderConfirmHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_confirm_head is invalid. Received: " + tag);
        }
    }
    // Reached only when the id is not one of 201 to 250. Returning null instead of throwing lets
    // the caller tell "not handled here" apart from "handled, but the tag is wrong", which always
    // throws above.
    return null;
  }

}
