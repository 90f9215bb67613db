// Stand-in for the Criteo events SDK (com.criteo.events.HomeViewEvent), which is not served: the
// home screen was viewed.
package com.criteo.events;

public class HomeViewEvent extends Event {
}
