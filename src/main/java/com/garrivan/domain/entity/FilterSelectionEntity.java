/*
 * Holds one filter option; equality and hashing use only value, so label and title never affect
 * list lookups, removal or set membership.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.Objects;

public class FilterSelectionEntity implements Serializable {
    public String label;
    public String value;
    public String title;

    // Equal values are the same selection, so saved selections match freshly loaded options.
    @Override
    public boolean equals(Object o) {
        return o instanceof FilterSelectionEntity && Objects.equals(value, ((FilterSelectionEntity) o).value);
    }

    /**
     * Hashes value alone to agree with equals; two options whose values are both null are equal
     * and both hash to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
