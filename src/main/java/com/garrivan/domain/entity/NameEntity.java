/*
 * Holds a first and a last name and joins them into one display string.
 */
package com.garrivan.domain.entity;

import com.garrivan.domain.utils.TextUtils;

import java.io.Serializable;

public class NameEntity implements Serializable {
    public String firstName;
    public String lastName;

    // "first last", leaving out a part that is empty.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        if (!TextUtils.isEmpty(firstName)) b.append(firstName);
        if (!TextUtils.isEmpty(lastName)) {
            // The space goes in only when something precedes it, so "A" and "B" give "A B", while
            // an empty first name and "B" give "B" with no leading space.
            if (b.length() > 0) b.append(' ');
            b.append(lastName);
        }
        return b.toString();
    }
}
