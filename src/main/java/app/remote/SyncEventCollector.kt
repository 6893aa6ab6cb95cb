/*
 * Drives one library sync over an already open socket by reading events from a channel until the
 * outcome is known. It returns true only after the desktop confirms the ops, and the caller gets
 * the result once collect returns.
 */
package app.remote

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.WebSocket

/**
 * Reads the events of a background sync socket (SocketListener kind 1): on welcome it sends the
 * pending ops; librarySynced marks the ops it names seen by [deviceId] and ends the sync; a close,
 * a failure or an unreadable frame (null) ends it unsynced.
 */
class SyncEventCollector(
    val socket: WebSocket,
    val pending: List<*>,
    val repo: LibraryRepository,
    val deviceId: String,
) {
    /**
     * Ends on the first librarySynced or the first non-object event; other message types are
     * skipped, and a channel closed without either returns false.
     */
    suspend fun collect(events: Channel<Any>): Boolean {
        for (event in events) {
            val message = event as? JsonObject ?: return false
            // Each welcome sends the LibraryOp entries of pending again, so two welcomes send the
            // list twice.
            when (RemoteConnection.stringOf(message, "t")) {
                "welcome" -> socket.send(librarySyncMessage(pending.filterIsInstance<LibraryOp>()).toString())
                "librarySynced" -> {
                    // A missing ids or one that is not an array becomes an empty list, and entries
                    // that are not primitives, or are JSON null, are dropped, so updateOps may
                    // receive an empty list.
                    val ids = (message["ids"] as? JsonArray).orEmpty()
                        .mapNotNullTo(ArrayList()) { (it as? JsonPrimitive)?.contentOrNull }
                    repo.updateOps(deviceId, ids)
                    return true
                }
            }
        }
        return false
    }
}
