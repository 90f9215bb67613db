/*
 * Row that AlertEntityDeserializer picks for type "productList", holding the common Model.
 */
package com.garrivan.domain.entity;

public class AlertProductListEntity extends BaseAlertEntity {
    public Model model;
}
