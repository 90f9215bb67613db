/*
 * Wraps a single url string in a serializable holder with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CommnetImagesModule implements Serializable {
    public String url;
}
