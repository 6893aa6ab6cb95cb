package app.remote;

import android.content.SharedPreferences;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runnable holding four untyped references; kind decides how run() casts them. Kind 0 handles one
 * parsed socket message and kind 1 handles a socket close. Any other kind runs a list of
 * schedulers and then calls z4.i_2.b. Callers must pass the types that the chosen case casts to,
 * or run() throws ClassCastException.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object owner;
    public final Object session;
    public final Object target;

    /**
     * The first argument becomes target and the last becomes kind. The order differs from the
     * field order, so check each call site against this signature.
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
        Object role = this.session;
        // In run(), "role" holds session and "to" holds owner.
        Object to = this.owner;
        Object target = this.target;
        switch (mode) {
            case 0:
                w7.b0_2 socket = (w7.b0_2) target;
                RemoteClient client = (RemoteClient) to;
                SocketListener listener = (SocketListener) role;
                t7.v_2 message = (t7.v_2) payload;
                // A message from a socket that is no longer client.socket is dropped. This stops
                // late frames from a replaced connection from changing client state.
                if (socket == client.socket) {
                    ServerAddress server = (ServerAddress) listener.info;
                    SharedPreferences prefs = client.prefs;
                    i7.l0_2 statusFlow = client.statusFlow;
                    LibraryRepository library = client.library;
                    String type = RemoteClient.stringOf(message, "t");
                    List empty = i6.s_2.d;
                    // The switch on hashCode is always followed by equals, so another string with
                    // the same hash is not mistaken for a known type. Unknown types are ignored
                    // without error.
                    switch (type.hashCode()) {
                        case -1796651755:
                            if (type.equals("librarySynced")) {
                                String it = client.statusText;
                                // statusText is set only by "welcome", so a librarySynced message
                                // that arrives before the handshake is dropped.
                                if (it != null) {
                                    Object rawIds = message.get("ids");
                                    t7.e_2 idArray;
                                    if (rawIds instanceof t7.e_2) {
                                        idArray = (t7.e_2) rawIds;
                                    } else {
                                        idArray = null;
                                    }
                                    // A missing or non-array "ids" counts as empty, so markSynced
                                    // still runs, with an empty id list.
                                    List ids = idArray != null ? idArray : empty;
                                    ArrayList arrayList = new ArrayList();
                                    Iterator idIterator = ids.iterator();
                                    while (idIterator.hasNext()) {
                                        t7.j_2 element = (t7.j_2) idIterator.next();
                                        t7.z_2 primitive;
                                        if (element instanceof t7.z_2) {
                                            primitive = (t7.z_2) element;
                                        } else {
                                            primitive = null;
                                        }
                                        String idText;
                                        // Only primitive elements that are not t7.s_2 instances
                                        // add an id. Other elements are skipped, so the list can
                                        // be shorter than the received array.
                                        if (primitive != null) {
                                            s7.x_2 ignored = t7.k_2.a;
                                            if (primitive instanceof t7.s_2) {
                                                idText = null;
                                            } else {
                                                idText = primitive.a();
                                            }
                                        } else {
                                            idText = null;
                                        }
                                        if (idText != null) {
                                            arrayList.add(idText);
                                        }
                                    }
                                    library.markSynced(it, arrayList);
                                    return;
                                }
                                return;
                            }
                            return;
                        case -1335395429:
                            if (type.equals("denied")) {
                                // "denied" publishes NeedPin with the server's message text. "pin"
                                // below publishes NeedPin with a null message.
                                NeedPin needPin = new NeedPin(server, RemoteClient.stringOf(message, "message"));
                                statusFlow.getClass();
                                statusFlow.j(null, needPin);
                                return;
                            }
                            return;
                        case -995680007:
                            if (type.equals("paired")) {
                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putString("token:" + server.host + ":" + server.port, RemoteClient.stringOf(message, "token")).apply();
                                return;
                            }
                            return;
                        case -907689876:
                            if (type.equals("screen")) {
                                // Screen updates go to pingFlow, not statusFlow.
                                i7.l0_2 s = client.pingFlow;
                                Object rawFields = message.get("fields");
                                Iterable fieldArray;
                                if (rawFields instanceof t7.e_2) {
                                    fieldArray = (t7.e_2) rawFields;
                                } else {
                                    fieldArray = null;
                                }
                                Iterable iterable = fieldArray;
                                // A missing or non-array "fields" becomes an empty list. "actions"
                                // and "pages" below get the same treatment.
                                if (iterable == null) {
                                    iterable = empty;
                                }
                                ArrayList fields = new ArrayList();
                                Iterator fieldIterator = iterable.iterator();
                                while (fieldIterator.hasNext()) {
                                    Object next = fieldIterator.next();
                                    t7.v_2 fieldObject;
                                    if (next instanceof t7.v_2) {
                                        fieldObject = (t7.v_2) next;
                                    } else {
                                        fieldObject = null;
                                    }
                                    Field field;
                                    // Entries that are not objects are skipped without error.
                                    if (fieldObject == null) {
                                        field = null;
                                    } else {
                                        Object rawId = fieldObject.get("id");
                                        t7.z_2 idPrimitive;
                                        if (rawId instanceof t7.z_2) {
                                            idPrimitive = (t7.z_2) rawId;
                                        } else {
                                            idPrimitive = null;
                                        }
                                        Integer parsedId;
                                        int id;
                                        // id falls back to 0 when it is absent or not parsed, so
                                        // several fields can end up with id 0.
                                        if (idPrimitive != null && (parsedId = t7.k_2.b(idPrimitive)) != null) {
                                            id = parsedId;
                                        } else {
                                            id = 0;
                                        }
                                        String label = RemoteClient.stringOf(fieldObject, "label");
                                        String text = RemoteClient.stringOf(fieldObject, "text");
                                        Object rawPassword = fieldObject.get("password");
                                        t7.z_2 passwordPrimitive;
                                        if (rawPassword instanceof t7.z_2) {
                                            passwordPrimitive = (t7.z_2) rawPassword;
                                        } else {
                                            passwordPrimitive = null;
                                        }
                                        Boolean parsedPassword;
                                        boolean password;
                                        // password and focused fall back to false when absent or
                                        // unparsed.
                                        if (passwordPrimitive != null && (parsedPassword = t7.k_2.a(passwordPrimitive)) != null) {
                                            password = parsedPassword;
                                        } else {
                                            password = false;
                                        }
                                        Object rawFocused = fieldObject.get("focused");
                                        t7.z_2 focusedPrimitive;
                                        if (rawFocused instanceof t7.z_2) {
                                            focusedPrimitive = (t7.z_2) rawFocused;
                                        } else {
                                            focusedPrimitive = null;
                                        }
                                        Boolean parsedFocused;
                                        boolean focused;
                                        if (focusedPrimitive != null && (parsedFocused = t7.k_2.a(focusedPrimitive)) != null) {
                                            focused = parsedFocused;
                                        } else {
                                            focused = false;
                                        }
                                        String group = RemoteClient.stringOf(fieldObject, "group");
                                        // When c7.g_2.k0 accepts the group string, null is stored
                                        // instead.
                                        String groupOrNull = c7.g_2.k0(group) ? null : group;
                                        field = new Field(id, label, text, password, focused, groupOrNull);
                                    }
                                    if (field != null) {
                                        fields.add(field);
                                    }
                                }
                                Object rawActions = message.get("actions");
                                Iterable actionArray;
                                if (rawActions instanceof t7.e_2) {
                                    actionArray = (t7.e_2) rawActions;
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
                                    t7.v_2 actionObject;
                                    if (next instanceof t7.v_2) {
                                        actionObject = (t7.v_2) next;
                                    } else {
                                        actionObject = null;
                                    }
                                    Action action;
                                    if (actionObject == null) {
                                        action = null;
                                    } else {
                                        Object rawId = actionObject.get("id");
                                        t7.z_2 idPrimitive;
                                        if (rawId instanceof t7.z_2) {
                                            idPrimitive = (t7.z_2) rawId;
                                        } else {
                                            idPrimitive = null;
                                        }
                                        Integer parsedId;
                                        int id;
                                        if (idPrimitive != null && (parsedId = t7.k_2.b(idPrimitive)) != null) {
                                            id = parsedId;
                                        } else {
                                            id = 0;
                                        }
                                        String actionKind = RemoteClient.stringOf(actionObject, "kind");
                                        String title = RemoteClient.stringOf(actionObject, "title");
                                        String subtitle = RemoteClient.stringOf(actionObject, "subtitle");
                                        String subtitleOrNull = c7.g_2.k0(subtitle) ? null : subtitle;
                                        Object rawChecked = actionObject.get("checked");
                                        t7.z_2 checkedPrimitive;
                                        if (rawChecked instanceof t7.z_2) {
                                            checkedPrimitive = (t7.z_2) rawChecked;
                                        } else {
                                            checkedPrimitive = null;
                                        }
                                        // Unlike the field flags, checked gets no false default.
                                        // It stays null when absent, so "not present" stays
                                        // distinct from false.
                                        Boolean checked = checkedPrimitive != null ? t7.k_2.a(checkedPrimitive) : null;
                                        String value = RemoteClient.stringOf(actionObject, "value");
                                        String valueOrNull = c7.g_2.k0(value) ? null : value;
                                        String group = RemoteClient.stringOf(actionObject, "group");
                                        String groupOrNull = c7.g_2.k0(group) ? null : group;
                                        Object rawItem = actionObject.get("item");
                                        t7.z_2 itemPrimitive;
                                        if (rawItem instanceof t7.z_2) {
                                            itemPrimitive = (t7.z_2) rawItem;
                                        } else {
                                            itemPrimitive = null;
                                        }
                                        // item is likewise null when absent or unparsed, not 0.
                                        Integer item = itemPrimitive != null ? t7.k_2.b(itemPrimitive) : null;
                                        String itemTitle = RemoteClient.stringOf(actionObject, "itemTitle");
                                        String itemTitleOrNull = c7.g_2.k0(itemTitle) ? null : itemTitle;
                                        String itemSubtitle = RemoteClient.stringOf(actionObject, "itemSubtitle");
                                        String itemSubtitleOrNull = c7.g_2.k0(itemSubtitle) ? null : itemSubtitle;
                                        action = new Action(id, actionKind, title, subtitleOrNull, checked, valueOrNull, groupOrNull, item, itemTitleOrNull, itemSubtitleOrNull);
                                    }
                                    if (action != null) {
                                        actions.add(action);
                                    }
                                }
                                Object rawPages = message.get("pages");
                                t7.e_2 pageArray;
                                if (rawPages instanceof t7.e_2) {
                                    pageArray = (t7.e_2) rawPages;
                                } else {
                                    pageArray = null;
                                }
                                List pageList = pageArray != null ? pageArray : empty;
                                ArrayList pages = new ArrayList();
                                Iterator pageIterator = pageList.iterator();
                                while (pageIterator.hasNext()) {
                                    t7.j_2 next = (t7.j_2) pageIterator.next();
                                    t7.v_2 pageObject;
                                    if (next instanceof t7.v_2) {
                                        pageObject = (t7.v_2) next;
                                    } else {
                                        pageObject = null;
                                    }
                                    Page pageEntry;
                                    if (pageObject == null) {
                                        pageEntry = null;
                                    } else {
                                        // Page strings are passed on as returned by stringOf, with
                                        // no null substitution, unlike the action strings.
                                        pageEntry = new Page(RemoteClient.stringOf(pageObject, "id"), RemoteClient.stringOf(pageObject, "title"), RemoteClient.stringOf(pageObject, "subtitle"));
                                    }
                                    if (pageEntry != null) {
                                        pages.add(pageEntry);
                                    }
                                }
                                Object rawPage = message.get("page");
                                t7.z_2 pagePrimitive;
                                if (rawPage instanceof t7.z_2) {
                                    pagePrimitive = (t7.z_2) rawPage;
                                } else {
                                    pagePrimitive = null;
                                }
                                String page;
                                if (pagePrimitive == null) {
                                    page = null;
                                } else {
                                    s7.x_2 ignored = t7.k_2.a;
                                    // page is null when it is missing, not a primitive, or a
                                    // t7.s_2 instance.
                                    if (pagePrimitive instanceof t7.s_2) {
                                        page = null;
                                    } else {
                                        page = pagePrimitive.a();
                                    }
                                }
                                ScreenState screenState = new ScreenState(fields, actions, pages, page);
                                s.getClass();
                                s.j(null, screenState);
                                return;
                            }
                            return;
                        case 110997:
                            if (type.equals("pin")) {
                                NeedPin needPin2 = new NeedPin(server, null);
                                statusFlow.getClass();
                                statusFlow.j(null, needPin2);
                                return;
                            }
                            return;
                        case 166208699:
                            if (type.equals("library")) {
                                String key = client.statusText;
                                // The library is stored only under the key that "welcome" set, so
                                // earlier library messages are ignored.
                                if (key != null) {
                                    Object rawItems = message.get("items");
                                    t7.e_2 items = null;
                                    if (rawItems instanceof t7.e_2) {
                                        items = (t7.e_2) rawItems;
                                    }
                                    if (items == null) {
                                        // A missing "items" still calls storeLibrary, with an
                                        // empty array, instead of skipping the call.
                                        items = new t7.e_2(empty);
                                    }
                                    library.storeLibrary(key, items);
                                    return;
                                }
                                return;
                            }
                            return;
                        case 1233099618:
                            if (type.equals("welcome")) {
                                // Each successful welcome resets retryCount to zero.
                                client.retryCount = 0;
                                int port = server.port;
                                String key = server.host + ":" + port;
                                client.statusText = key;
                                w6.j_2.b(key);
                                ArrayList pending = library.pendingItems(key);
                                // A sync message is sent only when there are pending items. It
                                // goes out before the library request below.
                                if (pending.isEmpty()) {
                                    pending = null;
                                }
                                if (pending != null) {
                                    client.send(LibraryComposablesKt.librarySyncMessage(pending));
                                }
                                Map war = new LinkedHashMap();
                                s7.x_2 ignored = t7.k_2.a;
                                // Requests the library after any pending sync has been sent.
                                war.put("t", new t7.p_2("library", true));
                                client.send(new t7.v_2(war));
                                String app = RemoteClient.stringOf(message, "app");
                                String name = RemoteClient.stringOf(message, "name");
                                // The server's own name is used when the message's name is
                                // accepted by c7.g_2.k0.
                                if (c7.g_2.k0(name)) {
                                    name = server.name;
                                }
                                SharedPreferences.Editor edit2 = prefs.edit();
                                // Saves the last host, port, name and app in one apply. Connected
                                // is published only after this.
                                edit2.putString("lastHost", server.host).putInt("lastPort", port).putString("lastName", name).putString("lastApp", app).apply();
                                Connected connected = new Connected(server, name, app);
                                statusFlow.getClass();
                                statusFlow.j(null, connected);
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
                w7.b0_2 closedSocket = (w7.b0_2) target;
                RemoteClient closedClient = (RemoteClient) to;
                SocketListener closedListener = (SocketListener) role;
                String reason = (String) payload;
                // Only a close of the current socket counts. socket is cleared before the
                // reconnect decision, so a later message from that socket is dropped.
                if (closedSocket == closedClient.socket) {
                    closedClient.socket = null;
                    // While closing is set, no reconnect is scheduled.
                    if (!closedClient.closing) {
                        ServerAddress closedServer = (ServerAddress) closedListener.info;
                        String closeReason = null;
                        // A reason accepted by c7.g_2.k0 is replaced by the fixed text below.
                        if (!c7.g_2.k0(reason)) {
                            closeReason = reason;
                        }
                        String shownReason;
                        if (closeReason != null) {
                            shownReason = closeReason;
                        } else {
                            shownReason = "DalsaNix closed the connection.";
                        }
                        RemoteClient.scheduleReconnect(closedClient, closedServer, shownReason);
                        return;
                    }
                    return;
                }
                return;
            default:
                // target must be a List of z4.g_2, owner an h5.j_2, session a y4.a_2 and payload a
                // WorkDatabase. Every scheduler runs with operation.a before z4.i_2.b is called.
                List children = (List) target;
                h5.j_2 operation = (h5.j_2) to;
                y4.a_2 completer = (y4.a_2) role;
                WorkDatabase workDatabase = (WorkDatabase) payload;
                for (z4.g_2 scheduler : (List<z4.g_2>) children) {
                    scheduler.a(operation.a);
                }
                z4.i_2.b(completer, workDatabase, children);
                return;
        }
    }
}
