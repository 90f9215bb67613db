/*
 * Holds one public, mutable id string in a serializable object; it is null until assigned.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ShareMessageEntity implements Serializable {
    public String id;
}
