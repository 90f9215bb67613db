/*
 * Nests a Ticket inside the holder and a list of TicketReply messages inside the Ticket; each
 * level is null until set, so readers check every step.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;
import java.util.List;

public class OrderTicket implements Serializable {
    public Ticket ticket;

    public static class Ticket implements Serializable {
        public List<TicketReply> ticketReplies;
    }

    public static class TicketReply implements Serializable {
        public String message;
    }
}
