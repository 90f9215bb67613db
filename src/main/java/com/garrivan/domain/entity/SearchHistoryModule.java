/*
 * Holds a single label string in a serializable holder with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class SearchHistoryModule implements Serializable {
    public String label;
}
