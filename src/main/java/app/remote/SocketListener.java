/*
 * OkHttp WebSocket callbacks. For kind 0 every event is handed to the RemoteConnection's main
 * handler: onOpen sends a hello with the saved pairing token and the device identity. Each text
 * frame that parses as a JSON object becomes a kind 0 DispatchTask, a closing frame becomes a kind
 * 1 DispatchTask, and a failure becomes a HandlerTask. For kind 1, every event results in one
 * offer to the channel: the parsed object, or null on close, failure or an unparsable frame.
 */
package app.remote;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Kind 0 serves a RemoteConnection to a FoundService. Kind 1 holds an api string and a channel,
 * and forwards parsed results to that channel.
 */
public final class SocketListener extends WebSocketListener {
    /**
     * Set by the constructor used: 0 for the connection form and 1 for the api and channel form.
     */
    public final int kind;
    /**
     * A FoundService for kind 0, which DispatchTask reads back, or the api string for kind 1.
     */
    public final Object info;
    public final Object owner;

    public SocketListener(RemoteConnection remoteClient, FoundService serverAddress) {
        super();
        this.kind = 0;
        // A null server makes checkNotNullParameter throw before any field is set.
        Intrinsics.checkNotNullParameter(serverAddress, "to");
        this.owner = remoteClient;
        this.info = serverAddress;
    }

    public SocketListener(String api, Channel flow) {
        super();
        this.kind = 1;
        this.info = api;
        this.owner = flow;
    }

    @Override // WebSocketListener
    public final void onOpen(WebSocket socket, Response response) {
        int i = this.kind;
        Object apiKey = this.info;
        switch (i) {
            case 0:
                RemoteConnection remoteClient = (RemoteConnection) this.owner;
                SharedPreferences prefs = remoteClient.prefs;
                FoundService to = (FoundService) apiKey;
                // Reads the token that DispatchTask's "paired" case saved under the same
                // token:host:port key, so a paired server gets it back on the next connect.
                String token = prefs.getString("token:" + to.host + ":" + to.port, "");
                String savedToken = token != null ? token : "";
                JsonObjectBuilder builder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(builder, "t", "hello");
                JsonElementBuildersKt.put(builder, "token", savedToken);
                // id and name identify this device. The server's replies come back through
                // onMessage.
                JsonElementBuildersKt.put(builder, "id", remoteClient.deviceId);
                JsonElementBuildersKt.put(builder, "name", remoteClient.deviceName);
                String hello = builder.build().toString();
                socket.send(hello);
                return;
            default:
                JsonObjectBuilder builder2 = new JsonObjectBuilder();
                JsonElementBuildersKt.put(builder2, "t", "hello");
                // For kind 1 the api string itself is sent as the token, and no id is sent.
                JsonElementBuildersKt.put(builder2, "token", (String) apiKey);
                JsonElementBuildersKt.put(builder2, "name", "DalsaNix Remote (sync)");
                String hello2 = builder2.build().toString();
                socket.send(hello2);
                return;
        }
    }

    @Override // WebSocketListener
    public final void onMessage(WebSocket socket, String text) {
        Object result;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(socket, "webSocket");
                try {
                    Json target = Json.Default;
                    // Decoding throws for text that is not JSON, and getJsonObject throws for JSON
                    // that is not an object. The catch turns either case into a failure result.
                    result = JsonElementKt.getJsonObject((JsonElement) target.decodeFromString(JsonElementSerializer.INSTANCE, text));
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A failed parse becomes null, and that frame is dropped.
                JsonObject message = (JsonObject) (result instanceof Result.Failure ? null : result);
                if (message != null) {
                    ((RemoteConnection) this.owner).mainHandler.post(new DispatchTask(socket, this.owner, this, message, 0));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(socket, "webSocket");
                SendChannel flow = (Channel) this.owner;
                try {
                    Json target = Json.Default;
                    result = JsonElementKt.getJsonObject((JsonElement) target.decodeFromString(JsonElementSerializer.INSTANCE, text));
                } catch (Throwable th2) {
                    result = ResultKt.createFailure(th2);
                }
                // A frame that did not parse is offered as null, the same value offered on close
                // and failure.
                flow.offer(result instanceof Result.Failure ? null : result);
                return;
        }
    }

    @Override // WebSocketListener
    public final void onClosing(WebSocket socket, int code, String reason) {
        int i = this.kind;
        Object flow = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(socket, "webSocket");
                ((RemoteConnection) flow).mainHandler.post(new DispatchTask(socket, (RemoteConnection) flow, this, reason, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(socket, "webSocket");
                ((Channel) flow).offer(null);
                return;
        }
    }

    @Override // WebSocketListener
    public final void onFailure(WebSocket socket, Throwable e, Response response) {
        int i = this.kind;
        Object flow = this.owner;
        switch (i) {
            case 0:
                ((RemoteConnection) flow).mainHandler.post(new tasks.HandlerTask(socket, (RemoteConnection) flow, this, 2));
                return;
            default:
                ((Channel) flow).offer(null);
                return;
        }
    }
}
