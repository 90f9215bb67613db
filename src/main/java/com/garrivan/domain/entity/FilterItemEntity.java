/*
 * Describes one filter field with a fieldName, a title and a display flag. Both selection lists
 * start as empty ArrayLists rather than null, and they are separate lists, so filling one leaves
 * the other unchanged.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterItemEntity implements Serializable {
    public String fieldName;
    public String title;
    public boolean isDisplay;
    public List<FilterSelectionEntity> selections = new ArrayList<>();
    public List<FilterSelectionEntity> selectionEntity = new ArrayList<>();
}
