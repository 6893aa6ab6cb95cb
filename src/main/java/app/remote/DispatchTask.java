/*
 * Runs the work that a socket listener hands over, plus one WorkManager cancel-and-reschedule
 * step. SocketListener posts kinds 0 and 1 to RemoteConnection.mainHandler. For a message, the
 * code first checks that the socket is still the connection's current one. It then switches on the
 * "t" string: handshake messages update the session id, preferences and status flow, library
 * messages go to LibraryRepository, and screen messages are parsed piece by piece into a
 * ScreenState. Malformed parts of a message fall back to defaults or are skipped rather than
 * throwing. A close clears the socket and schedules a reconnect unless the connection is closing.
 */
package app.remote;

import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.WebSocket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runnable holding four untyped references; kind decides how run() casts them. Kind 0 handles one
 * parsed socket message and kind 1 handles a socket close. Any other kind runs a list of
 * schedulers and then calls Schedulers.schedule. Callers must pass the types that the chosen case casts to,
 * or run() throws ClassCastException.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * The parsed JsonObject for kind 0, the close reason String for kind 1, and a WorkDatabase
     * otherwise.
     */
    public final Object payload;
    /**
     * The RemoteConnection for the socket kinds, and a WorkGenerationalId otherwise.
     */
    public final Object owner;
    /**
     * The SocketListener for kinds 0 and 1, whose info supplies the FoundService. A Configuration
     * otherwise.
     */
    public final Object session;
    /**
     * The WebSocket the event came from, or the list of schedulers for the WorkManager case.
     */
    public final Object target;

    /**
     * The argument order differs from the field order: target, owner, session, payload, then kind.
     * SocketListener passes the socket, the connection, itself, and the message or reason.
     */
    public DispatchTask(Object target, Object owner, Object session, Object payload, int i) {
        this.kind = i;
        this.target = target;
        this.owner = owner;
        this.session = session;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.kind;
        Object payload = this.payload;
        // The locals are renamed: role holds session and to holds owner.
        Object role = this.session;
        Object to = this.owner;
        Object target = this.target;
        switch (mode) {
            case 0:
                // These casts match what SocketListener.onMessage posts: the socket as target, the
                // connection as owner, the listener as session and the parsed object as payload.
                WebSocket socket = (WebSocket) target;
                RemoteConnection client = (RemoteConnection) to;
                SocketListener listener = (SocketListener) role;
                JsonObject message = (JsonObject) payload;
                // Messages from a socket that is no longer client.socket are ignored, so a
                // replaced connection cannot change the current state.
                if (socket == client.socket) {
                    // Only the kind 0 SocketListener constructor stores a FoundService in info,
                    // which is why this cast holds.
                    FoundService server = (FoundService) listener.info;
                    SharedPreferences prefs = client.prefs;
                    MutableStateFlow statusFlow = client.status;
                    LibraryRepository library = client.library;
                    String type = RemoteConnection.stringOf(message, "t");
                    // One shared empty list stands in for each missing array below.
                    List empty = EmptyList.INSTANCE;
                    // The switch narrows on hashCode and each case then checks equals. A string
                    // with a matching hash but different text returns without effect, and unknown
                    // types reach default and are ignored.
                    switch (type.hashCode()) {
                        case -1796651755:
                            if (type.equals("librarySynced")) {
                                String it = client.sessionId;
                                // sessionId is set only by "welcome", so a librarySynced message
                                // that arrives before the handshake is dropped.
                                if (it != null) {
                                    Object rawIds = message.get("ids");
                                    JsonArray idArray;
                                    if (rawIds instanceof JsonArray) {
                                        idArray = (JsonArray) rawIds;
                                    } else {
                                        idArray = null;
                                    }
                                    // A missing or non-array "ids" counts as empty, so updateOps
                                    // still runs, with an empty id list.
                                    List ids = idArray != null ? idArray : empty;
                                    // Ids are collected as their text content, so a numeric id 7
                                    // becomes "7".
                                    ArrayList arrayList = new ArrayList();
                                    Iterator idIterator = ids.iterator();
                                    while (idIterator.hasNext()) {
                                        JsonElement element = (JsonElement) idIterator.next();
                                        JsonPrimitive primitive;
                                        if (element instanceof JsonPrimitive) {
                                            primitive = (JsonPrimitive) element;
                                        } else {
                                            primitive = null;
                                        }
                                        String idText;
                                        // Only primitive elements that are not JsonNull
                                        // add an id. Other elements are skipped, so the list can
                                        // be shorter than the received array.
                                        if (primitive != null) {
                                            if (primitive instanceof JsonNull) {
                                                idText = null;
                                            } else {
                                                idText = primitive.getContent();
                                            }
                                        } else {
                                            idText = null;
                                        }
                                        if (idText != null) {
                                            arrayList.add(idText);
                                        }
                                    }
                                    // The ids go to updateOps with the session key that welcome
                                    // set. For example, ids [1, "a", null, {}] give ["1", "a"]:
                                    // the null and the object are skipped.
                                    library.updateOps(it, arrayList);
                                    return;
                                }
                                return;
                            }
                            return;
                        case -1335395429:
                            if (type.equals("denied")) {
                                // The status becomes NeedPin with the server and the message's
                                // "message" text. The "pin" case sets the same state with no
                                // message.
                                NeedPin needPin = new NeedPin(server, RemoteConnection.stringOf(message, "message"));
                                statusFlow.setValue(needPin);
                                return;
                            }
                            return;
                        case -995680007:
                            if (type.equals("paired")) {
                                SharedPreferences.Editor edit = prefs.edit();
                                // Stores the pairing token under token:host:port, the key
                                // SocketListener.onOpen reads for the next hello. For example,
                                // host tv and port 8080 give token:tv:8080. apply writes in the
                                // background.
                                edit.putString("token:" + server.host + ":" + server.port, RemoteConnection.stringOf(message, "token")).apply();
                                return;
                            }
                            return;
                        case -907689876:
                            if (type.equals("screen")) {
                                // Screen updates go to ping, not status.
                                MutableStateFlow s = client.ping;
                                // Each element of "fields" that is a JSON object becomes one
                                // Field, and all other elements are dropped.
                                Object rawFields = message.get("fields");
                                Iterable fieldArray;
                                if (rawFields instanceof JsonArray) {
                                    fieldArray = (JsonArray) rawFields;
                                } else {
                                    fieldArray = null;
                                }
                                Iterable iterable = fieldArray;
                                // A missing or non-array "fields" gives an empty field list rather
                                // than an error.
                                if (iterable == null) {
                                    iterable = empty;
                                }
                                ArrayList fields = new ArrayList();
                                Iterator fieldIterator = iterable.iterator();
                                while (fieldIterator.hasNext()) {
                                    Object next = fieldIterator.next();
                                    JsonObject fieldObject;
                                    if (next instanceof JsonObject) {
                                        fieldObject = (JsonObject) next;
                                    } else {
                                        fieldObject = null;
                                    }
                                    Field field;
                                    if (fieldObject == null) {
                                        field = null;
                                    } else {
                                        Object rawId = fieldObject.get("id");
                                        JsonPrimitive idPrimitive;
                                        if (rawId instanceof JsonPrimitive) {
                                            idPrimitive = (JsonPrimitive) rawId;
                                        } else {
                                            idPrimitive = null;
                                        }
                                        Integer parsedId;
                                        int id;
                                        // getIntOrNull returns null for content that is not an
                                        // integer, such as 1.5 or "x", so those ids become 0. A
                                        // quoted "12" still parses to 12.
                                        if (idPrimitive != null && (parsedId = JsonElementKt.getIntOrNull(idPrimitive)) != null) {
                                            id = parsedId;
                                        } else {
                                            id = 0;
                                        }
                                        String label = RemoteConnection.stringOf(fieldObject, "label");
                                        String text = RemoteConnection.stringOf(fieldObject, "text");
                                        Object rawPassword = fieldObject.get("password");
                                        JsonPrimitive passwordPrimitive;
                                        if (rawPassword instanceof JsonPrimitive) {
                                            passwordPrimitive = (JsonPrimitive) rawPassword;
                                        } else {
                                            passwordPrimitive = null;
                                        }
                                        Boolean parsedPassword;
                                        boolean password;
                                        // A missing or non-boolean "password" leaves password
                                        // false. "focused" below follows the same rule.
                                        if (passwordPrimitive != null && (parsedPassword = JsonElementKt.getBooleanOrNull(passwordPrimitive)) != null) {
                                            password = parsedPassword;
                                        } else {
                                            password = false;
                                        }
                                        Object rawFocused = fieldObject.get("focused");
                                        JsonPrimitive focusedPrimitive;
                                        if (rawFocused instanceof JsonPrimitive) {
                                            focusedPrimitive = (JsonPrimitive) rawFocused;
                                        } else {
                                            focusedPrimitive = null;
                                        }
                                        Boolean parsedFocused;
                                        boolean focused;
                                        if (focusedPrimitive != null && (parsedFocused = JsonElementKt.getBooleanOrNull(focusedPrimitive)) != null) {
                                            focused = parsedFocused;
                                        } else {
                                            focused = false;
                                        }
                                        String group = RemoteConnection.stringOf(fieldObject, "group");
                                        // When the group string is blank, null is stored instead.
                                        String groupOrNull = StringsKt.isBlank(group) ? null : group;
                                        // Field takes id, label, text, password, focused and group
                                        // in this positional order.
                                        field = new Field(id, label, text, password, focused, groupOrNull);
                                    }
                                    if (field != null) {
                                        fields.add(field);
                                    }
                                }
                                // Actions parse like fields, except that optional values keep null
                                // instead of a default. checked and item stay null when missing or
                                // malformed, and blank subtitle, value, group, itemTitle and
                                // itemSubtitle become null. id still defaults to 0.
                                Object rawActions = message.get("actions");
                                Iterable actionArray;
                                if (rawActions instanceof JsonArray) {
                                    actionArray = (JsonArray) rawActions;
                                } else {
                                    actionArray = null;
                                }
                                Iterable iterable2 = actionArray;
                                if (iterable2 == null) {
                                    iterable2 = empty;
                                }
                                ArrayList actions = new ArrayList();
                                Iterator actionIterator = iterable2.iterator();
                                while (actionIterator.hasNext()) {
                                    Object next = actionIterator.next();
                                    JsonObject actionObject;
                                    if (next instanceof JsonObject) {
                                        actionObject = (JsonObject) next;
                                    } else {
                                        actionObject = null;
                                    }
                                    Action action;
                                    if (actionObject == null) {
                                        action = null;
                                    } else {
                                        Object rawId = actionObject.get("id");
                                        JsonPrimitive idPrimitive;
                                        if (rawId instanceof JsonPrimitive) {
                                            idPrimitive = (JsonPrimitive) rawId;
                                        } else {
                                            idPrimitive = null;
                                        }
                                        Integer parsedId;
                                        int id;
                                        if (idPrimitive != null && (parsedId = JsonElementKt.getIntOrNull(idPrimitive)) != null) {
                                            id = parsedId;
                                        } else {
                                            id = 0;
                                        }
                                        String actionKind = RemoteConnection.stringOf(actionObject, "kind");
                                        String title = RemoteConnection.stringOf(actionObject, "title");
                                        String subtitle = RemoteConnection.stringOf(actionObject, "subtitle");
                                        String subtitleOrNull = StringsKt.isBlank(subtitle) ? null : subtitle;
                                        Object rawChecked = actionObject.get("checked");
                                        JsonPrimitive checkedPrimitive;
                                        if (rawChecked instanceof JsonPrimitive) {
                                            checkedPrimitive = (JsonPrimitive) rawChecked;
                                        } else {
                                            checkedPrimitive = null;
                                        }
                                        // checked is a nullable Boolean, so a missing value stays
                                        // null, which is distinct from false.
                                        Boolean checked = checkedPrimitive != null ? JsonElementKt.getBooleanOrNull(checkedPrimitive) : null;
                                        String value = RemoteConnection.stringOf(actionObject, "value");
                                        String valueOrNull = StringsKt.isBlank(value) ? null : value;
                                        String group = RemoteConnection.stringOf(actionObject, "group");
                                        String groupOrNull = StringsKt.isBlank(group) ? null : group;
                                        Object rawItem = actionObject.get("item");
                                        JsonPrimitive itemPrimitive;
                                        if (rawItem instanceof JsonPrimitive) {
                                            itemPrimitive = (JsonPrimitive) rawItem;
                                        } else {
                                            itemPrimitive = null;
                                        }
                                        // item uses getIntOrNull like id, but with no fallback to
                                        // 0.
                                        Integer item = itemPrimitive != null ? JsonElementKt.getIntOrNull(itemPrimitive) : null;
                                        String itemTitle = RemoteConnection.stringOf(actionObject, "itemTitle");
                                        String itemTitleOrNull = StringsKt.isBlank(itemTitle) ? null : itemTitle;
                                        String itemSubtitle = RemoteConnection.stringOf(actionObject, "itemSubtitle");
                                        String itemSubtitleOrNull = StringsKt.isBlank(itemSubtitle) ? null : itemSubtitle;
                                        // Action's constructor is positional. Its ten arguments
                                        // must stay in this order.
                                        action = new Action(id, actionKind, title, subtitleOrNull, checked, valueOrNull, groupOrNull, item, itemTitleOrNull, itemSubtitleOrNull);
                                    }
                                    if (action != null) {
                                        actions.add(action);
                                    }
                                }
                                // Each page object becomes a Page built from its id, title and
                                // subtitle strings, kept as given with no blank-to-null step.
                                Object rawPages = message.get("pages");
                                JsonArray pageArray;
                                if (rawPages instanceof JsonArray) {
                                    pageArray = (JsonArray) rawPages;
                                } else {
                                    pageArray = null;
                                }
                                List pageList = pageArray != null ? pageArray : empty;
                                ArrayList pages = new ArrayList();
                                Iterator pageIterator = pageList.iterator();
                                while (pageIterator.hasNext()) {
                                    JsonElement next = (JsonElement) pageIterator.next();
                                    JsonObject pageObject;
                                    if (next instanceof JsonObject) {
                                        pageObject = (JsonObject) next;
                                    } else {
                                        pageObject = null;
                                    }
                                    Page pageEntry;
                                    if (pageObject == null) {
                                        pageEntry = null;
                                    } else {
                                        pageEntry = new Page(RemoteConnection.stringOf(pageObject, "id"), RemoteConnection.stringOf(pageObject, "title"), RemoteConnection.stringOf(pageObject, "subtitle"));
                                    }
                                    if (pageEntry != null) {
                                        pages.add(pageEntry);
                                    }
                                }
                                // page is read as text, so a numeric 3 becomes "3".
                                Object rawPage = message.get("page");
                                JsonPrimitive pagePrimitive;
                                if (rawPage instanceof JsonPrimitive) {
                                    pagePrimitive = (JsonPrimitive) rawPage;
                                } else {
                                    pagePrimitive = null;
                                }
                                String page;
                                if (pagePrimitive == null) {
                                    page = null;
                                } else {
                                    // page is null when it is missing, not a primitive, or a
                                    // JsonNull.
                                    if (pagePrimitive instanceof JsonNull) {
                                        page = null;
                                    } else {
                                        page = pagePrimitive.getContent();
                                    }
                                }
                                // The new ScreenState replaces the previous one whole. Because
                                // ScreenState compares by value, MutableStateFlow does not emit
                                // again when an identical screen arrives.
                                ScreenState screenState = new ScreenState(fields, actions, pages, page);
                                s.setValue(screenState);
                                return;
                            }
                            return;
                        case 110997:
                            if (type.equals("pin")) {
                                // The status becomes NeedPin with no message text.
                                NeedPin needPin = new NeedPin(server, null);
                                statusFlow.setValue(needPin);
                                return;
                            }
                            return;
                        case 166208699:
                            if (type.equals("library")) {
                                // Like librarySynced, a library message is ignored until welcome
                                // has set sessionId.
                                String key = client.sessionId;
                                if (key != null) {
                                    Object rawItems = message.get("items");
                                    JsonArray items = null;
                                    if (rawItems instanceof JsonArray) {
                                        items = (JsonArray) rawItems;
                                    }
                                    if (items == null) {
                                        // A missing "items" still calls saveDeviceTitles, with an
                                        // empty array, instead of skipping the call.
                                        items = new JsonArray(empty);
                                    }
                                    // The titles are stored under the same host:port session key
                                    // that updateOps uses.
                                    library.saveDeviceTitles(key, items);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 1233099618:
                            if (type.equals("welcome")) {
                                // The retry count starts over after each successful handshake.
                                client.retryCount = 0;
                                int port = server.port;
                                // The session key is host:port, so host tv and port 8080 give
                                // tv:8080. The library and librarySynced cases depend on this key.
                                String key = server.host + ":" + port;
                                client.sessionId = key;
                                Intrinsics.checkNotNull(key);
                                // Ops this server has not seen are sent first, as one sync
                                // message. An empty list sends nothing.
                                ArrayList pending = library.opsNotSeenBy(key);
                                if (pending.isEmpty()) {
                                    pending = null;
                                }
                                if (pending != null) {
                                    client.send(LibraryComposablesKt.librarySyncMessage(pending));
                                }
                                // Next, the library is requested with a bare {"t":"library"}
                                // message.
                                Map war = new LinkedHashMap();
                                war.put("t", JsonElementKt.JsonPrimitive("library"));
                                client.send(new JsonObject(war));
                                String app = RemoteConnection.stringOf(message, "app");
                                String name = RemoteConnection.stringOf(message, "name");
                                // The server's own name is used when the message's name is
                                // blank.
                                if (StringsKt.isBlank(name)) {
                                    name = server.name;
                                }
                                SharedPreferences.Editor edit = prefs.edit();
                                // Saves the host, port, name and app of the last connected server.
                                edit.putString("lastHost", server.host).putInt("lastPort", port).putString("lastName", name).putString("lastApp", app).apply();
                                // Connected is published last, after both messages are queued and
                                // the preferences are written.
                                Connected connected = new Connected(server, name, app);
                                statusFlow.setValue(connected);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            case 1:
                // These casts match SocketListener.onClosing, which passes the close reason as
                // payload.
                WebSocket closedSocket = (WebSocket) target;
                RemoteConnection closedClient = (RemoteConnection) to;
                SocketListener closedListener = (SocketListener) role;
                String reason = (String) payload;
                // As with messages, a close from a socket that has already been replaced is
                // ignored.
                if (closedSocket == closedClient.socket) {
                    // Clearing the socket first makes any late message from this socket fail the
                    // check in case 0.
                    closedClient.socket = null;
                    // When closing is set, no reconnect is scheduled and the handler simply
                    // returns.
                    if (!closedClient.closing) {
                        FoundService closedServer = (FoundService) closedListener.info;
                        String closeReason = null;
                        // A blank reason is replaced by the fixed text below.
                        if (!StringsKt.isBlank(reason)) {
                            closeReason = reason;
                        }
                        String shownReason;
                        if (closeReason != null) {
                            shownReason = closeReason;
                        } else {
                            shownReason = "DalsaNix closed the connection.";
                        }
                        // scheduleReconnect gets the server taken from the listener and the reason
                        // text to show.
                        closedClient.scheduleReconnect(closedServer, shownReason);
                        return;
                    }
                    return;
                }
                return;
            default:
                // target must be a List of Scheduler, owner a WorkGenerationalId, session a
                // Configuration and payload a WorkDatabase. Every scheduler cancels the work spec
                // before Schedulers.schedule is called.
                List children = (List) target;
                WorkGenerationalId operation = (WorkGenerationalId) to;
                Configuration completer = (Configuration) role;
                WorkDatabase workDatabase = (WorkDatabase) payload;
                for (Scheduler scheduler : (List<Scheduler>) children) {
                    scheduler.cancel(operation.getWorkSpecId());
                }
                // The same scheduler list that has just cancelled the spec is passed to schedule,
                // along with the configuration and database.
                Schedulers.schedule(completer, workDatabase, children);
                return;
        }
    }
}
