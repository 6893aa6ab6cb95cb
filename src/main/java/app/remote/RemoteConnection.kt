package app.remote

import android.content.SharedPreferences
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.dalsanix.remote.RemoteApp
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/**
 * Owns the WebSocket link to the desktop server and publishes its state as flows.
 */
class RemoteConnection(
    @JvmField
    val context: RemoteApp,
    @JvmField
    val library: LibraryRepository
) {
    @JvmField
    var socket: WebSocket? = null
    @JvmField
    var sessionId: String? = null
    @JvmField
    var target: FoundService? = null
    /**
     * Set by disconnect and cleared by connect.
     */
    @JvmField
    var closing = false
    @JvmField
    var nsdManager: NsdManager? = null
    @JvmField
    var discoveryListener: NsdListener? = null
    @JvmField
    var multicastLock: WifiManager.MulticastLock? = null
    @JvmField
    var retryCount = 0

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("remote", 0)
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Pings every 10 s keep an idle socket alive. A read timeout of 0 means a quiet socket is
     * never closed for silence.
     */
    @JvmField
    val http: OkHttpClient = OkHttpClient.Builder()
        .pingInterval(10, TimeUnit.SECONDS)
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    @JvmField
    val device = MutableStateFlow(emptyList<FoundService>())
    val deviceState: StateFlow<List<FoundService>> = device
    @JvmField
    val status = MutableStateFlow<ConnectionStatus>(Disconnected)
    val statusState: StateFlow<ConnectionStatus> = status
    @JvmField
    val ping = MutableStateFlow(ScreenState())
    val pingState: StateFlow<ScreenState> = ping

    @JvmField
    val deviceId: String
    @JvmField
    val deviceName: String

    init {
        // The id is generated once and persisted, so it stays the same across launches.
        var id = prefs.getString("deviceId", null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString("deviceId", id).apply()
        }
        deviceId = id

        // The user-set device name from Settings.Global when present and not blank,
        // otherwise "Manufacturer Model".
        val name = runCatching { Settings.Global.getString(context.contentResolver, "device_name") }.getOrNull()
        deviceName = if (name.isNullOrBlank()) {
            val mfg = Build.MANUFACTURER
            // Uppercases the first letter of the manufacturer and leaves the rest unchanged.
            val pretty = if (mfg.isNotEmpty()) mfg.substring(0, 1).uppercase() + mfg.substring(1) else mfg
            "$pretty ${Build.MODEL}"
        } else name
    }

    /** Retries [to] every 2 s up to 15 times, then reports [reason] as the failure. */
    fun scheduleReconnect(to: FoundService, reason: String) {
        if (retryCount < 15) {
            retryCount++
            status.value = Connecting(to)
            // Posted to the main looper and retried after 2000 ms, keeping the retry count.
            mainHandler.postDelayed(ConnectionRunnable(this, to, 0), 2000L)
            return
        }
        // The counter is reset so that a later reconnect sequence starts from zero.
        retryCount = 0
        status.value = ConnectionFailed(to, reason)
    }

    fun sendButton(action: String) {
        send(buildJsonObject {
            put("t", "button")
            put("action", action)
        })
    }

    fun sendClick(button: String) {
        send(buildJsonObject {
            put("t", "click")
            put("button", button)
        })
    }

    /** Opens a WebSocket to [to], cancelling any previous socket. */
    fun connect(to: FoundService) {
        // connect resets closing, sessionId and retryCount for the new socket.
        closing = false
        sessionId = null
        retryCount = 0
        target = to
        socket?.cancel()
        status.value = Connecting(to)
        ping.value = ScreenState()
        socket = http.newWebSocket(
            Request.Builder().url("ws://${to.host}:${to.port}/").build(),
            SocketListener(this, to)
        )
    }

    /**
     * Connects to a `host[:port]` typed by the user. A `ws://` prefix and trailing slashes
     * are stripped; a missing or unparsable port defaults to 47610.
     */
    fun connectToAddress(address: String) {
        val stripped = address.trim().removePrefix("ws://").trimEnd('/')
        if (stripped.isEmpty()) return
        // The host is the text before the first colon. A leading colon, as in ":9000", leaves the
        // whole string as the host.
        var host = stripped.substringBefore(':', stripped)
        if (host.isBlank()) host = stripped
        val port = if (stripped.contains(':')) {
            // The port is the text after the first colon, so "pc:x" falls back to 47610.
            stripped.substringAfter(':', stripped).toIntOrNull() ?: 47610
        } else {
            47610
        }
        // Text that makes no URL, such as "my pc", is reported as a failure instead of opened.
        runCatching { Request.Builder().url("ws://$host:$port/") }
            .onFailure { status.value = ConnectionFailed(FoundService(host, host, port, ""), it.message.orEmpty()); return }
        connect(FoundService(host, host, port, ""))
    }

    /** Closes the link on purpose and resets the published state. */
    fun disconnect() {
        // Set first, so it is already true when the socket reports its close.
        closing = true
        // 1000 is the WebSocket normal-closure code.
        socket?.close(1000, "Bye")
        // Cleared so that later sends are dropped.
        socket = null
        status.value = Disconnected
        ping.value = ScreenState()
    }

    fun sendKey(key: String) {
        send(buildJsonObject {
            put("t", "key")
            put("key", key)
        })
    }

    fun sendMove(dx: Float, dy: Float) {
        send(buildJsonObject {
            put("t", "move")
            put("dx", dx)
            put("dy", dy)
        })
    }

    fun sendSpecialKey(key: String) {
        send(buildJsonObject {
            put("t", "special")
            put("key", key)
        })
    }

    fun sendAction() {
        send(buildJsonObject { put("t", "action") })
    }

    fun send(message: JsonObject) {
        // With no socket this does nothing, and the result of send is ignored.
        socket?.send(message.toString())
    }

    /** Sends the pairing PIN together with this phone's id and name. */
    fun pair(pin: String) {
        send(buildJsonObject {
            put("t", "pair")
            put("pin", pin)
            put("id", deviceId)
            put("name", deviceName)
        })
    }

    companion object {
        /**
         * A missing key, a non-primitive value or a JSON null yields "".
         */
        @JvmStatic
        fun stringOf(v: JsonObject, key: String): String = (v[key] as? JsonPrimitive)?.contentOrNull ?: ""
    }
}
