/*
 * Wraps a single value string in a serializable holder with no behavior.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class ReportCodeBean implements Serializable {
    public String value;
}
