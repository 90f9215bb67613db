/*
 * Holds a list of DisplayEntity rows, each with a label, a value and an asker.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderSummaryEntity implements Serializable {
    public List<DisplayEntity> display;
}
