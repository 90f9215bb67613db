/*
 * Every public method builds a JSONObject with properties() and, for product events,
 * withProduct(). It then passes that object to track(), the only call that sends an event through
 * the SensorsData SDK. Numbers and booleans become text through String.valueOf, and null values
 * become "". Several methods share one event name with different property sets:
 * ProductListRefresh, ProductClick, HomeProductListClick and MePitPositionClick each come from
 * more than one method. SensorsSuperProperties differs from the rest: it registers properties
 * instead of tracking an event.
 */
package com.dalvitro.dalvitro.utils;

import android.content.Context;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.VariantEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The app's analytics events (product lists, clicks, bag, pushes, account pages). Each one is sent
 * to the tracking SDK with its values as properties; a failure never reaches the caller.
 */
public class AmazonEventNameUtils {

    /**
     * Catches every Exception, including one from sharedInstance. An event that cannot be sent is
     * dropped without trace, and the caller goes on.
     */
    private static void track(String eventName, JSONObject properties) {
        try {
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads keyValues as key, value pairs. The loop needs both halves, so an odd last key is
     * dropped: properties("a", "1", "b") puts a → "1" and then stops at i = 2, because 3 < 3 is
     * false. A repeated key keeps its last value. If put throws, the loop ends there: pairs
     * already put are kept and the later ones are lost.
     */
    private static JSONObject properties(String... keyValues) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                properties.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        } catch (Exception ignored) {
        }
        return properties;
    }

    /**
     * Adds to and returns the same object, so the caller's earlier keys stay, and a null product
     * adds nothing. JSONObject.put replaces an existing key, so a non-null product's id overwrites
     * any product_id already put.
     */
    private static JSONObject withProduct(JSONObject properties, ProductEntity product) {
        try {
            if (product != null) {
                properties.put("product_id", product.id == null ? "" : product.id);
                properties.put("product_name", product.name == null ? "" : product.name);
            }
        } catch (Exception ignored) {
        }
        return properties;
    }

    /** A click on a menu, category or other entry: its id, its kind and the page it is on. */
    public static void EVENTS_ENENT(String id, String type, String page) {
        // The event name is the same as the method name.
        track("EVENTS_ENENT", properties("id", id, "type", type, "page", page));
    }

    /** A click on a module position of a page. */
    public static void SensorsHomePitPositionClick(String position, String moduleName, String id, String page) {
        track("HomePitPositionClick", properties("position", position, "module_name", moduleName, "id", id, "page_sort", page));
    }

    /** The quick "add to bag" button of a product cell was tapped. */
    public static void SensorsHomeAddToCartButtonClick(String pageSort, String isQuickAdd, String position, String column, ProductEntity product) {
        track("HomeAddToCartButtonClick", withProduct(properties("page_sort", pageSort, "is_quick_add", isQuickAdd, "position", position, "column", column), product));
    }

    /** The bag answered a quick add. */
    public static void SensorsHomeAddToCartDetail(String resourceType, String resourceId, String position, String productId, ProductEntity product, String pageSort) {
        // With a non-null product, product_id goes out as product.id (or "" when that is null),
        // not productId; with a null product it stays productId.
        track("HomeAddToCartDetail", withProduct(properties("resource_type", resourceType, "resource_id", resourceId, "position", position, "product_id", productId, "page_sort", pageSort), product));
    }

    /** A page of a product list arrived: its size, the list (menu) and the page. */
    public static void productListRefreshFilter(int count, String column, String pageSort) {
        // Shares the ProductListRefresh name with its overloads and ProductListRefresh(). count
        // goes out as text, so 20 becomes "20".
        track("ProductListRefresh", properties("count", String.valueOf(count), "column", column, "page_sort", pageSort));
    }

    /**
     * The products of a list shown up to lastVisiblePosition once the list stood still. extras
     * (column, page_sort, ...) are sent along; filter, when given, adds its category.
     */
    public static void AddListItemProductListExposureV1(List<ProductEntity> products, int lastVisiblePosition, FilterEntity filter, JSONObject extras) {
        // A null list sends nothing at all, not even an empty exposure.
        if (products == null) {
            return;
        }
        try {
            // Copies extras through its JSON text, so adding product_ids and category_id never
            // changes the caller's object. A null extras starts empty.
            JSONObject properties = extras == null ? new JSONObject() : new JSONObject(extras.toString());
            JSONArray ids = new JSONArray();
            // lastVisiblePosition is an inclusive index, capped by the list size. With 5 products,
            // lastVisiblePosition 2 sends the ids at 0, 1 and 2, 10 sends all five, and -1 sends
            // an empty array. A null element throws here, and the catch below then drops the whole
            // event.
            for (int i = 0; i < products.size() && i <= lastVisiblePosition; i++) {
                ids.put(products.get(i).id);
            }
            properties.put("product_ids", ids);
            // category_id is added only when there is one; unlike the other methods, no "" stands
            // in for it.
            if (filter != null && filter.categoryId != null) {
                properties.put("category_id", filter.categoryId);
            }
            track("ProductListExposure", properties);
        } catch (Exception ignored) {
        }
    }

    /** Like AddListItemProductListExposureV1, for the category, search and points lists. */
    public static void AddListItemProductListExposure(List<ProductEntity> products, int lastVisiblePosition, FilterEntity filter, JSONObject extras) {
        // Sends the same event and properties as the V1 method; it only forwards.
        AddListItemProductListExposureV1(products, lastVisiblePosition, filter, extras);
    }

    /** A product list page was opened; properties as given. */
    public static void SensorsHomePitProductListPageView(JSONObject properties) {
        // The caller's own object is passed on without a copy; null becomes an empty object.
        track("HomePitProductListPageView", properties == null ? new JSONObject() : properties);
    }

    /** A page of a filtered list arrived: the filter's category and sort, the offset, the list id. */
    public static void productListRefreshFilter(FilterEntity filter, int skip, String id) {
        // The list id is sent under "column", and skip goes out as text, so 40 becomes "40".
        JSONObject properties = properties("skip", String.valueOf(skip), "column", id);
        try {
            // Without a filter, only skip and column go out. With one, a missing category or
            // sorter is sent as "".
            if (filter != null) {
                properties.put("category_id", filter.categoryId == null ? "" : filter.categoryId);
                properties.put("sorter", filter.sorter == null ? "" : filter.sorter);
            }
        } catch (Exception ignored) {
        }
        track("ProductListRefresh", properties);
    }

    /** A page of search results arrived. */
    public static void productListRefreshSearchFilter(int count, String searchValue) {
        track("ProductListRefresh", properties("count", String.valueOf(count), "search_value", searchValue));
    }

    /** A product list was refreshed. */
    public static void ProductListRefresh() {
        track("ProductListRefresh", new JSONObject());
    }

    /** A click on a list page (category, daily new). */
    public static void EVENTS_CLICK_ENENT(String id, String page) {
        track("EVENTS_CLICK_ENENT", properties("id", id, "page", page));
    }

    /** A push or in-app message arrived. */
    public static void EVENTS_ENENTNotification(String relatedId, String taskId, String relatedType, String source) {
        track("Notification", properties("related_id", relatedId, "task_id", taskId, "related_type", relatedType, "source", source));
    }

    /** A push notification was opened. */
    public static void EVENTS_ENENTNOTIFICATION_CLICK(String relatedId, String taskId, String relatedType, String source) {
        track("NotificationClick", properties("related_id", relatedId, "task_id", taskId, "related_type", relatedType, "source", source));
    }

    /** A product was opened from a list. */
    public static void PRODUCT_CLICK(String productId, String from, String source) {
        track("ProductClick", properties("product_id", productId, "from", from, "source", source));
    }

    /**
     * Adds from_page to the three properties of the overload above.
     */
    public static void PRODUCT_CLICK(String productId, String from, String source, String fromPage) {
        track("ProductClick", properties("product_id", productId, "from", from, "source", source, "from_page", fromPage));
    }

    /** A product cell of a list was tapped. */
    public static void SensorsHomeProductListClick(String sorter, String listAttribute, String position, String productId, String column, ProductEntity product) {
        track("HomeProductListClick", withProduct(properties("sorter", sorter, "list_attribute", listAttribute, "position", position, "product_id", productId, "column", column), product));
    }

    /** A product cell of a titled list was tapped (position 1-based). */
    public static void SensorsHomeProductListClickV1(String sorter, String listAttribute, String position, String productId, String column, String title, ProductEntity product) {
        // Sends the same event as SensorsHomeProductListClick, with title added.
        track("HomeProductListClick", withProduct(properties("sorter", sorter, "list_attribute", listAttribute, "position", position, "product_id", productId, "column", column, "title", title), product));
    }

    /** A product of a product page's lists was tapped. */
    public static void SensorsProductDetailListClick(String sorter, String listAttribute, String position, String productId, String pageSort, String moduleName, String column, String title, ProductEntity product) {
        track("ProductDetailListClick", withProduct(properties("sorter", sorter, "list_attribute", listAttribute, "position", position, "product_id", productId, "page_sort", pageSort, "module_name", moduleName, "column", column, "title", title), product));
    }

    /** A product page added its product to the bag. */
    public static void SensorsProductAddToCartDetail(String sorter, String listAttribute, String position, String productId, ProductEntity product) {
        track("ProductAddToCartDetail", withProduct(properties("sorter", sorter, "list_attribute", listAttribute, "position", position, "product_id", productId), product));
    }

    /** A product was added to the wish list. */
    public static void SensorsHomeAddToWishList(String pageSort, String isSuccess, String position, String column) {
        track("HomeAddToWishList", properties("page_sort", pageSort, "is_success", isSuccess, "position", position, "column", column));
    }

    /** A module position of the product page was tapped. */
    public static void SensorsHomePitPositionProductClick(String position, String moduleName, String id, String page) {
        track("HomePitPositionProductClick", properties("position", position, "module_name", moduleName, "id", id, "page_sort", page));
    }

    /** A position of the Me tab (or a page opened from it) was tapped. */
    public static void SensorsMePitPositionCick(String position, String page) {
        track("MePitPositionClick", properties("position", position, "page_sort", page));
    }

    /**
     * enabled goes out as "true" or "false".
     */
    public static void SensorsMePitPositionCick(String position, String page, boolean enabled) {
        track("MePitPositionClick", properties("position", position, "page_sort", page, "enabled", String.valueOf(enabled)));
    }

    public static void SensorsMePitPositionCick(String position, String page, VariantEntity variant) {
        // A null variant, or one with a null id, sends variant_id as "".
        track("MePitPositionClick", properties("position", position, "page_sort", page, "variant_id", variant == null ? "" : variant.id));
    }

    /** An address was changed, edited or deleted. */
    public static void SensorsEditAddressTrack(String page, String action, String from, String isSuccess) {
        track("EditAddress", properties("page_sort", page, "action", action, "from", from, "is_success", isSuccess));
    }

    /** "Buy now" of the product page answered. */
    public static void SensorsSuperBuyNowClick(String page, String column, String isSuccess, String result) {
        track("BuyNowClick", properties("page_sort", page, "column", column, "is_success", isSuccess, "result", result));
    }

    /** Properties sent with every later event (set again after a sign-in): platform and app. */
    public static void SensorsSuperProperties(Context context) {
        // A null context throws inside the try, so nothing is registered and the caller is not
        // told.
        try {
            JSONObject properties = new JSONObject();
            properties.put("platform", "Android");
            properties.put("package", context.getPackageName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception ignored) {
        }
    }
}
