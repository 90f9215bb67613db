package com.dalvitro.dalvitro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ItemPonitsHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPopuwindowsHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV2ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV3ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV4ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductAllViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductClogBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductMatchViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductSelectViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductV2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewHorizontalBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductWisilistViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductflashViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductliveViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductv3ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPromtionimageBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemRankproductViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemRecommendedProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSearchProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSearchWordBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectCouponexpiredBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectItemsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelfQuestionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShippingMethodBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCollectionGalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCrazyZoneBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShowsProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSimpleProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemTicketViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemTrackorderBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemValleygirlCollcitonBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemVendorspotlightViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemVoteshowViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemZoneProductBindingImpl;
import com.dalvitro.dalvitro.databinding.OrderDetail01HeadviewBindingImpl;
import com.dalvitro.dalvitro.databinding.OrderDetailHeadViewBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowCountryBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowsShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwinRegisterBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwinResetPasswardBindingImpl;

/**
 * Binder mapper. Maps layout ids 151 to 200 to their generated binding
 * classes, checking the tag of each layout before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id in the range 151 to 200. For an id in that range it
     * returns a new binding only when the view's tag matches that layout exactly, and throws
     * otherwise. For any other id it returns null instead of throwing, so null here means "not
     * handled by this block", not a bad tag. The component and view are handed to the binding
     * constructor as they are, without any check in this method.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case ends in either a return or a throw, so control never falls through into the
        // next case. A new case must keep that shape, or a mismatched tag would run into the next
        // layout's check and could build the wrong binding.
        switch (layoutId) {
            // Ids in this block follow the layout names in sorted order: item_ponits_history is
            // 151 and popwin_reset_passward is 200. Each id is tied to exactly one tag string and
            // one binding class. If an id, its tag, its error text or its binding class is
            // changed, the other three must change with it. Otherwise a view would be rejected, or
            // bound by a class built for another layout.
            case 151: {
                // The literal is the receiver of equals, so a null tag compares false and takes
                // the throw path, giving "Received: null" instead of a NullPointerException. The
                // match is exact and case-sensitive: the tag must be "layout/", then the layout
                // name, then "_0". A view whose root carries any other tag, such as one from a
                // different layout, is refused.
                if ("layout/item_ponits_history_0".equals(tag)) {
                    return new ItemPonitsHistoryBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix, and
                // appends the tag actually found, so a mismatch shows both sides. The same wording
                // is used in every case below.
                throw new IllegalArgumentException("The tag for item_ponits_history is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/item_popuwindows_home_0".equals(tag)) {
                    return new ItemPopuwindowsHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_popuwindows_home is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/item_pre_product_0".equals(tag)) {
                    return new ItemPreProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_product is invalid. Received: " + tag);
            }
            case 154: {
                // Cases 153 to 156 are four separate layouts, item_pre_product and its v2, v3 and
                // v4 forms. Each has its own tag and binding class. A view tagged for one of them
                // is rejected by the other three ids.
                if ("layout/item_pre_v2_product_0".equals(tag)) {
                    return new ItemPreV2ProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_v2_product is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/item_pre_v3_product_0".equals(tag)) {
                    return new ItemPreV3ProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_v3_product is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/item_pre_v4_product_0".equals(tag)) {
                    return new ItemPreV4ProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pre_v4_product is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/item_product_all_view_0".equals(tag)) {
                    return new ItemProductAllViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_all_view is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/item_product_clog_0".equals(tag)) {
                    return new ItemProductClogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_clog is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/item_product_collection_0".equals(tag)) {
                    return new ItemProductCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_collection is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/item_product_match_view_0".equals(tag)) {
                    return new ItemProductMatchViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_match_view is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/item_product_select_view_0".equals(tag)) {
                    return new ItemProductSelectViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_select_view is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/item_product_smartcard_0".equals(tag)) {
                    return new ItemProductSmartcardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_smartcard is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/item_product_v2_view_0".equals(tag)) {
                    return new ItemProductV2ViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_v2_view is invalid. Received: " + tag);
            }
            case 164: {
                // item_product_view (164), item_product_view_home (165) and
                // item_product_view_horizontal (166) share a prefix but are different layouts. The
                // tag is compared as a whole string, not by prefix, so a view tagged for one never
                // matches another.
                if ("layout/item_product_view_0".equals(tag)) {
                    return new ItemProductViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/item_product_view_home_0".equals(tag)) {
                    return new ItemProductViewHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_view_home is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/item_product_view_horizontal_0".equals(tag)) {
                    return new ItemProductViewHorizontalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_view_horizontal is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/item_product_wisilist_view_0".equals(tag)) {
                    return new ItemProductWisilistViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_wisilist_view is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/item_productflash_view_0".equals(tag)) {
                    return new ItemProductflashViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_productflash_view is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/item_productlive_view_0".equals(tag)) {
                    return new ItemProductliveViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_productlive_view is invalid. Received: " + tag);
            }
            case 170: {
                // item_productv3_view (170) is a different layout from item_product_v2_view (163).
                // Each is reached only through its own id and tag.
                if ("layout/item_productv3_view_0".equals(tag)) {
                    return new ItemProductv3ViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_productv3_view is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/item_promtionimage_0".equals(tag)) {
                    return new ItemPromtionimageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_promtionimage is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/item_rankproduct_view_0".equals(tag)) {
                    return new ItemRankproductViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rankproduct_view is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/item_recommended_product_0".equals(tag)) {
                    return new ItemRecommendedProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommended_product is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/item_review_0".equals(tag)) {
                    return new ItemReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/item_search_product_0".equals(tag)) {
                    return new ItemSearchProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/item_search_word_0".equals(tag)) {
                    return new ItemSearchWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_word is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/item_select_address_0".equals(tag)) {
                    return new ItemSelectAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/item_select_coupon_0".equals(tag)) {
                    return new ItemSelectCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/item_select_couponexpired_0".equals(tag)) {
                    return new ItemSelectCouponexpiredBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_couponexpired is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/item_select_items_0".equals(tag)) {
                    return new ItemSelectItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_items is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/item_self_question_0".equals(tag)) {
                    return new ItemSelfQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_self_question is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/item_shipping_method_0".equals(tag)) {
                    return new ItemShippingMethodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shipping_method is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/item_shop_collection_0".equals(tag)) {
                    return new ItemShopCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_collection is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/item_shop_collection_gals_0".equals(tag)) {
                    return new ItemShopCollectionGalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_collection_gals is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/item_shop_crazy_zone_0".equals(tag)) {
                    return new ItemShopCrazyZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_crazy_zone is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/item_shoppingcart_gift_0".equals(tag)) {
                    return new ItemShoppingcartGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shoppingcart_gift is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/item_shows_product_0".equals(tag)) {
                    return new ItemShowsProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shows_product is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/item_simple_product_0".equals(tag)) {
                    return new ItemSimpleProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_product is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/item_ticket_view_0".equals(tag)) {
                    return new ItemTicketViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ticket_view is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/item_trackorder_0".equals(tag)) {
                    return new ItemTrackorderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_trackorder is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/item_valleygirl_collciton_0".equals(tag)) {
                    return new ItemValleygirlCollcitonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_valleygirl_collciton is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/item_vendorspotlight_view_0".equals(tag)) {
                    return new ItemVendorspotlightViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vendorspotlight_view is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/item_voteshow_view_0".equals(tag)) {
                    return new ItemVoteshowViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_voteshow_view is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/item_zone_product_0".equals(tag)) {
                    return new ItemZoneProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_zone_product is invalid. Received: " + tag);
            }
            case 195: {
                // order_detail01_headview (195) and order_detail_head_view (196) are different
                // layouts with different binding classes. Their sorted order puts "01" before
                // "_head", which is why 195 comes first.
                if ("layout/order_detail01_headview_0".equals(tag)) {
                    return new OrderDetail01HeadviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_detail01_headview is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/order_detail_head_view_0".equals(tag)) {
                    return new OrderDetailHeadViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_detail_head_view is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/popuwindow_country_0".equals(tag)) {
                    return new PopuwindowCountryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popuwindow_country is invalid. Received: " + tag);
            }
            case 198: {
                // popuwindows_shoppingcart is spelled with "windows", unlike popuwindow_country
                // just above. The tag must match each spelling letter for letter.
                if ("layout/popuwindows_shoppingcart_0".equals(tag)) {
                    return new PopuwindowsShoppingcartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popuwindows_shoppingcart is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/popwin_register_0".equals(tag)) {
                    return new PopwinRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popwin_register is invalid. Received: " + tag);
            }
            case 200: {
                if ("layout/popwin_reset_passward_0".equals(tag)) {
                    return new PopwinResetPasswardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popwin_reset_passward is invalid. Received: " + tag);
            }
        }
        // This is reached only when no case matched, that is, when layoutId is outside 151 to 200.
        // A tag mismatch inside the range never gets here, because every case returns or throws
        // first.
        return null;
    }

}
