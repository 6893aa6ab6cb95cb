/*
 * Represents the link's state as one interface with four implementations. Three of them carry the
 * FoundService being tried, joined or failed, so an observer of status can tell which desktop a
 * connect attempt, success or error refers to.
 */
package app.remote

/** What the link to the desktop is doing; RemoteConnection.status publishes it. */
interface ConnectionStatus

/**
 * A singleton with no data: there is no device to report once the link is down.
 */
object Disconnected : ConnectionStatus

data class Connecting(@JvmField val device: FoundService) : ConnectionStatus

/** Welcomed by the desktop [device], which calls itself [name] and reports its [deviceType]. */
data class Connected(@JvmField val device: FoundService, @JvmField val name: String, @JvmField val deviceType: String) : ConnectionStatus

/**
 * error is kept as plain text for display.
 */
data class ConnectionFailed(@JvmField val device: FoundService, @JvmField val error: String) : ConnectionStatus
