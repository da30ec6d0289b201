/*
 * Empty event type delivered to subscribers' onEventMainThread handlers.
 */
package com.tormedex.event;

public class EventMessage {
}
