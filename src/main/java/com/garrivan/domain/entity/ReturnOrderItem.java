/*
 * Declares a subtype of OrderItem that inherits all of its members and adds none.
 */
package com.garrivan.domain.entity;

public class ReturnOrderItem extends OrderItem {

}
