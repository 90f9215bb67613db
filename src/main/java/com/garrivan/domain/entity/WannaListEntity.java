/*
 * Holds a public list of product id strings, which is null until assigned.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class WannaListEntity implements Serializable {
    public List<String> productIds;
}
