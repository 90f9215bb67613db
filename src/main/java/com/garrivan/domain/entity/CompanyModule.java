/*
 * Holds two lists of name-and-icon beans, commonlyUsed and logisticsCompanies, exposed through
 * getters. The two nested beans have the same fields and getters but are separate types, so a list
 * of one cannot stand in for a list of the other.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyModule implements Serializable {
    public List<CommonlyUsedBean> commonlyUsed;
    public List<LogisticsCompaniesBean> logisticsCompanies;

    /**
     * Returns the field itself, not a copy, so it is null when unset and changes made through it
     * show in this object.
     */
    public List<CommonlyUsedBean> getCommonlyUsed() {
        return commonlyUsed;
    }

    public List<LogisticsCompaniesBean> getLogisticsCompanies() {
        return logisticsCompanies;
    }

    public static class CommonlyUsedBean implements Serializable {
        public String name;
        public String iconURL;

        public String getName() {
            return name;
        }

        public String getIconURL() {
            return iconURL;
        }
    }

    public static class LogisticsCompaniesBean implements Serializable {
        public String name;
        public String iconURL;

        public String getName() {
            return name;
        }

        public String getIconURL() {
            return iconURL;
        }
    }
}
