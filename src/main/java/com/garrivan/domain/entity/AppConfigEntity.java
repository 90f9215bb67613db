/*
 * Serializable config holder in which Gson fills only baseImageUrl and skips any other JSON keys.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class AppConfigEntity implements Serializable {
    public String baseImageUrl;
}
