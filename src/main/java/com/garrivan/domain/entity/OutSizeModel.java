/*
 * Stores the name and url as plain strings, with no checks on either.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

/** A review site the customer is asked to share a review on: its name and the page to post it. */
public class OutSizeModel implements Serializable {
    public String name;
    public String url;
}
