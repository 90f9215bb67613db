package com.dalvitro.dalvitro.utils;

import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Analytics events of the home, category and new-in tabs. Each one is sent to the tracking SDK
 * with its values as properties; a failure never reaches the caller.
 */
public class AmazonEventNameUtils {

    private static void track(String eventName, JSONObject properties) {
        try {
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        } catch (Exception ignored) {
        }
    }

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
        track("HomeAddToCartDetail", withProduct(properties("resource_type", resourceType, "resource_id", resourceId, "position", position, "product_id", productId, "page_sort", pageSort), product));
    }

    /** A page of a product list arrived: its size, the list (menu) and the page. */
    public static void productListRefreshFilter(int count, String column, String pageSort) {
        track("ProductListRefresh", properties("count", String.valueOf(count), "column", column, "page_sort", pageSort));
    }

    /**
     * The products of a list shown up to lastVisiblePosition once the list stood still. extras
     * (column, page_sort, ...) are sent along; filter, when given, adds its category.
     */
    public static void AddListItemProductListExposureV1(List<ProductEntity> products, int lastVisiblePosition, FilterEntity filter, JSONObject extras) {
        if (products == null) {
            return;
        }
        try {
            JSONObject properties = extras == null ? new JSONObject() : new JSONObject(extras.toString());
            JSONArray ids = new JSONArray();
            for (int i = 0; i < products.size() && i <= lastVisiblePosition; i++) {
                ids.put(products.get(i).id);
            }
            properties.put("product_ids", ids);
            if (filter != null && filter.categoryId != null) {
                properties.put("category_id", filter.categoryId);
            }
            track("ProductListExposure", properties);
        } catch (Exception ignored) {
        }
    }
}
