/*
 * Inlined top-level shortcut that forwards straight to EventUtils.reportEvent.
 */
package app.analytics

inline fun reportEvent(eventId: String, params: Map<String, String>) = EventUtils.reportEvent(eventId, params)
