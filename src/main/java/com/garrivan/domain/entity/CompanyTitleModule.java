/*
 * Holds one name and iconURL pair as plain public string fields.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class CompanyTitleModule implements Serializable {
    public String name;
    public String iconURL;
}
