/*
 * Row that AlertEntityDeserializer picks for type "product", holding the common Model.
 */
package com.garrivan.domain.entity;

public class AlertSmallImageAndTextEntity extends BaseAlertEntity {
    public Model model;
}
