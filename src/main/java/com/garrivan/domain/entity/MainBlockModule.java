/*
 * Holds an id string and a url string as plain public fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class MainBlockModule implements Serializable {
    public String id;
    public String url;
}
