// Stand-in for the Criteo events SDK (com.criteo.events.Event), which is not served: an event that
// EventService.send takes.
package com.criteo.events;

public abstract class Event {
}
