/*
 * Holds product-list filter state: a sort rule, a price range and filter items that each carry
 * selections. getAllSelection flattens the selections of all items. isAvalabile uses it to decide
 * whether any filtering is active. getListAttribute turns the price range and the selections into
 * one comma-separated key:value string. getMaxPrice gives an upper price bound and falls back to
 * 100.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterEntity {
    public String menuId; //列表id
    public String productCategoryId;
    public String productCategoryIds;
    public String collectionId; //筛选项id
    public String categoryId;
    public String startPrice;//价格区间
    public String endPrice;//价格区间
    public String sorter; //排序规则
    public boolean selectSorter;
    /**
     * Starts as an empty list, and getAllSelection and getListAttribute also accept it being set
     * to null.
     */
    public List<FilterItemEntity> filterItems = new ArrayList<>();
    public int difference;
    public String parentSkus;
    public String currency;
    public boolean isUsd;
    public PriceEntity maxPrice;

    /**
     * Each sorter constant is a sort field followed by asc or desc, in the form a sorter value
     * takes.
     */
    public static String BEST_SELLER_SORTER = "pc_best_seller_001 desc";
    public static String USA_SORTER = "pc_oversea_best_seller_001 desc";
    public static String PRICE_LOW_TO_HIGH_SORTER = "sort_real_price asc";
    public static String PRICE_HIGH_TO_LOW_SORTER = "sort_real_price desc";
    public static String RECOMMENDATION_SORTER = "amour_sort_001 desc";
    public static String NEW_ARRIVAL_SORTER = "pc_new_arrival_001 desc";
    public static String RECOMMENDATION_OVER_SEAS_SORTER = "over_seas_sort_001 desc";

    @Override
    public String toString()
    {
        return "Filter{" +
                ", productCategoryId='" + productCategoryId + '\'' +
                ", filterItems=" + filterItems +
                '}';
    }

    /**
     * Adds each item's selections in filterItems order; with no items the result is an empty list,
     * never null.
     */
    public List<FilterSelectionEntity> getAllSelection()
    {
        List<FilterSelectionEntity> selections = new ArrayList<>();
        if(filterItems!=null) {
            for (FilterItemEntity filterItem : filterItems) {
                selections.addAll(filterItem.selections);
            }
        }
        return selections;
    }
    /**
     * Returns 100 when maxPrice is unset; otherwise amount must be a whole-number string, since
     * Integer.parseInt rejects values such as "99.50".
     */
    public int getMaxPrice()
    {
       return maxPrice==null?100: Integer.parseInt(maxPrice.amount);
    }

    /**
     * True when a sort rule is set or at least one selection exists; only a null sorter with no
     * selections gives false, and the price range plays no part.
     */
    public boolean isAvalabile()
    {
        return !(sorter == null && (getAllSelection() == null || getAllSelection().size() <= 0));
    }
    /**
     * Emits startPrice, then endPrice, then one pair per selection keyed by its item's fieldName,
     * e.g. startPrice "10", no endPrice and a color item with red and blue gives
     * "startPrice:10,color:red,color:blue".
     */
    public String getListAttribute()
    {
        StringBuffer stringBuffer = new StringBuffer();
        if (!com.garrivan.domain.utils.TextUtils.isEmpty(startPrice)) {
            stringBuffer.append("startPrice:" + startPrice+",");
        }

        if (!com.garrivan.domain.utils.TextUtils.isEmpty(endPrice)) {
            stringBuffer.append("endPrice:" + endPrice+",");
        }
        if (filterItems != null) {
            for (FilterItemEntity filterItem : filterItems) {
                if (filterItem.selections != null) {
                    for (FilterSelectionEntity selection : filterItem.selections) {
                        stringBuffer.append(filterItem.fieldName + ":" + selection.value + ",");
                    }
                }
            }
        }
        // Each pair ends in a comma, so the last character is cut off; the empty check returns ""
        // before substring would get an end index of -1.
        if(stringBuffer.toString().equals("")) {
            return "";
        }else {
            return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        }

    }
}
