/*
 * Holds three lists of FilterSelectionEntity, so contains and remove on them match options by
 * value alone.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class PreferenceModule implements Serializable {
    public List<FilterSelectionEntity> favoriteCategories;
    public List<FilterSelectionEntity> usuallyBuyClothesFor;
    public List<FilterSelectionEntity> favoriteStyles;
}
