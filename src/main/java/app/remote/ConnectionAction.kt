/*
 * Wraps the connection's disconnect as a no-argument callback, so any click handler holding a
 * RemoteConnection can close the link.
 */
package app.remote

/**
 * The click actions that stand on the connection, chosen by [tag]: 21 is the connecting screen's
 * Cancel and 23 the top bar's disconnect button; both (and any other tag) close the link on purpose.
 */
class ConnectionAction(@JvmField val connection: RemoteConnection, @JvmField val tag: Int) : () -> Unit {
    override fun invoke() {
        connection.disconnect()
    }
}
