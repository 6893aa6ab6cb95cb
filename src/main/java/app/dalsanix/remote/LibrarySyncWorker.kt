/*
 * A WorkManager coroutine worker that pushes pending library operations to each known device over
 * a WebSocket. doWork picks devices that have unseen operations and a stored token, and calls
 * syncDevice for each. syncDevice builds a new OkHttp client, routes the socket listener's events
 * through an unbounded channel into a SyncEventCollector, and gives it up to 20 seconds. If any
 * device fails, the whole run asks WorkManager to retry.
 */
package app.dalsanix.remote

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import app.remote.LibraryRepository
import app.remote.SocketListener
import app.remote.SyncEventCollector
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LibrarySyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val repo = (applicationContext as RemoteApp).library
        val prefs = applicationContext.getSharedPreferences("remote", Context.MODE_PRIVATE)
        var anyFailed = false
        for (deviceId in repo.getDeviceTokens()) {
            val pending = repo.opsNotSeenBy(deviceId)
            if (pending.isEmpty()) continue
            // A device with pending operations but no stored token is skipped without marking the
            // run as failed.
            val token = prefs.getString("token:$deviceId", null) ?: continue
            if (!syncDevice(repo, deviceId, token, pending)) anyFailed = true
        }
        return if (anyFailed) Result.retry() else Result.success()
    }

    suspend fun syncDevice(
        repo: LibraryRepository,
        deviceId: String,
        token: String,
        pending: ArrayList<*>,
    ): Boolean {
        // The channel is unlimited, so sends into it never suspend for lack of room while the
        // collector drains it.
        val events = Channel<Any>(Channel.UNLIMITED)
        val clientBuilder = OkHttpClient.Builder()
        // read timeout of five seconds
        clientBuilder.readTimeout(5L, TimeUnit.SECONDS)
        // Each device gets its own client; the finally block shuts down its dispatcher threads
        // after the device is done.
        val client = clientBuilder.build()
        val requestBuilder = Request.Builder()
        requestBuilder.url("ws://$deviceId/")
        val request = requestBuilder.build()
        val webSocket = client.newWebSocket(request, SocketListener(token, events))
        val collector = SyncEventCollector(webSocket, pending, repo, deviceId)
        val synced = try {
            // A timeout gives null, which becomes false, so the caller counts a timed-out device
            // as failed.
            withTimeoutOrNull(SYNC_TIMEOUT_MS) { collector.collect(events) } ?: false
        } finally {
            // 1000 is the WebSocket normal-closure code; the socket is closed after a timeout or
            // an error as well as after success.
            webSocket.close(1000, "Synced")
            (client.dispatcher.executorService as ThreadPoolExecutor).shutdown()
        }
        return synced
    }

    companion object {
        private const val SYNC_TIMEOUT_MS = 20_000L
    }
}
