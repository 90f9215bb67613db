/*
 * Declares a serializable class without members, so its instances store nothing.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

public class TicketRate implements Serializable {
}
