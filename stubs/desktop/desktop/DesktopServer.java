/*
 * A stand-in for the desktop program, NOT the real one. The real desktop host is not available on
 * these machines, so this small WebSocket server on 127.0.0.1 answers the messages the phone app
 * sends the way the app's code expects (hello/pair, welcome, screen, library, librarySync), and
 * prints and records everything else it receives, for tests and the start command.
 */
package desktop;

import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class DesktopServer {
    public static final String HOST = "127.0.0.1";

    private final SecureRandom random = new SecureRandom();
    private final String name;
    private final String app;
    private final String pin;
    private int port;
    private Server server;

    private final Set<String> tokens = new LinkedHashSet<>();
    private final Map<String, JsonObject> library = new LinkedHashMap<>();
    private final Map<String, Long> libraryAt = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();
    private final List<JsonObject> receivedObjects = new ArrayList<>();
    private final Map<String, Integer> awaited = new LinkedHashMap<>();

    // The screen it keeps: fields and actions each belong to one page.
    private final List<Field> fields = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();
    private final List<String[]> pages = new ArrayList<>();
    private String page = "main";

    public DesktopServer(int port) {
        this(port, "Desktop stand-in", "media");
    }

    public DesktopServer(int port, String name, String app) {
        this.port = port;
        this.name = name;
        this.app = app;
        this.pin = String.format("%04d", random.nextInt(10000));
        fields.add(new Field(1, "Name", false, "main"));
        fields.add(new Field(2, "Password", true, "main"));
        actions.add(new Action(1, "button", "Refresh", null, null, "main"));
        actions.add(new Action(2, "toggle", "Subtitles", null, "Playback", "main"));
        actions.add(new Action(3, "choice", "Quality", null, "Video", "main"));
        actions.add(new Action(4, "toggle", "Shuffle", null, "Playback", "main"));
        actions.add(new Action(5, "button", "About", "Desktop stand-in", null, "more"));
        actions.get(3).checked = true;
        pages.add(new String[] {"main", "Main"});
        pages.add(new String[] {"more", "More"});
    }

    /** Starts listening on 127.0.0.1 and returns once it listens; can start again after stop(). */
    public void start() {
        Server s = new Server(new InetSocketAddress(HOST, port));
        s.setReuseAddr(true);
        server = s;
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS) || s.failure != null) {
                throw new IllegalStateException("desktop stand-in could not listen on " + HOST + ":" + port, s.failure);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        port = s.getPort();
        System.out.println("Desktop stand-in on " + HOST + ":" + port);
        System.out.println("PIN: " + pin);
    }

    public int port() {
        return port;
    }

    public String pin() {
        return pin;
    }

    public void stop() {
        Server s = server;
        if (s == null) return;
        try {
            s.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Closes every open connection with this code and reason, as if the desktop closed the link. */
    /** While set, every new connection is closed at once with this reason (null: stop doing so). */
    public void closeEveryConnection(String reason) {
        closeOnOpen = reason;
    }

    private volatile String closeOnOpen;

    public void closeClients(int code, String reason) {
        Server s = server;
        if (s == null) return;
        for (WebSocket conn : s.getConnections()) conn.close(code, reason);
    }

    /** Every text frame received so far, in order, as sent. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public synchronized void clearReceived() {
        received.clear();
        receivedObjects.clear();
        awaited.clear();
    }

    /**
     * Waits for a received message whose "t" is type and returns its JSON, or null on timeout.
     * Each call returns the earliest such message that no earlier call returned, so the first call
     * gives the first one and later calls the next ones.
     */
    public synchronized String awaitMessage(String type, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            int from = awaited.getOrDefault(type, 0);
            for (int i = from; i < receivedObjects.size(); i++) {
                JsonObject m = receivedObjects.get(i);
                if (type.equals(str(m, "t"))) {
                    awaited.put(type, i + 1);
                    return m.toString();
                }
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) return null;
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /** Its library now: id to name, in the order the titles were added. */
    public synchronized Map<String, String> library() {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonObject> e : library.entrySet()) out.put(e.getKey(), str(e.getValue(), "name"));
        return out;
    }

    /** Puts a title into its library; poster and year may be null. */
    public synchronized void addTitle(String id, String type, String name, String poster, Integer year) {
        library.put(id, obj("id", id, "type", type, "name", name, "poster", poster, "year", year));
    }

    public synchronized Set<String> tokens() {
        return new LinkedHashSet<>(tokens);
    }

    /** The screen message it would send now. */
    public synchronized String screen() {
        return screenMessage().toString();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("desktop.port", "47610"));
        new DesktopServer(port).start();
        Thread.currentThread().join();
    }

    // ---- protocol ----

    private static final class Session {
        boolean welcomed;
        boolean sync;
    }

    private final class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Server(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            conn.setAttachment(new Session());
            String reason = closeOnOpen;
            if (reason != null) conn.close(1001, reason);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            handle(conn, text);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            } else {
                System.out.println("desktop error: " + ex);
            }
        }
    }

    private synchronized void handle(WebSocket conn, String text) {
        System.out.println("desktop got: " + text);
        received.add(text);
        JsonObject m;
        try {
            JsonElement e = Json.Default.parseToJsonElement(text);
            m = e instanceof JsonObject ? (JsonObject) e : null;
        } catch (RuntimeException ex) {
            m = null;
        }
        notifyAll();
        if (m == null) return;
        receivedObjects.add(m);
        Session session = conn.getAttachment();
        String t = String.valueOf(str(m, "t"));
        switch (t) {
            case "hello":
                session.sync = m.get("id") == null;
                if (tokens.contains(str(m, "token"))) {
                    welcome(conn, session);
                } else {
                    conn.send(obj("t", "pin").toString());
                }
                return;
            case "pair":
                if (pin.equals(str(m, "pin"))) {
                    String token = newToken();
                    tokens.add(token);
                    conn.send(obj("t", "paired", "token", token).toString());
                    welcome(conn, session);
                } else {
                    conn.send(obj("t", "denied", "message", "Wrong PIN").toString());
                }
                return;
            case "library":
                if (session.welcomed) conn.send(obj("t", "library", "items", new ArrayList<>(library.values())).toString());
                return;
            case "librarySync":
                if (session.welcomed) {
                    Object ids = applyOps(m.get("ops"));
                    // The app's own link (not the sync worker) is kept current: the library as it
                    // now stands, then the ids taken.
                    if (!session.sync) conn.send(obj("t", "library", "items", new ArrayList<>(library.values())).toString());
                    conn.send(obj("t", "librarySynced", "ids", ids).toString());
                }
                return;
            default:
                if (session.welcomed && applyToScreen(t, m)) broadcastScreen();
        }
    }

    private void welcome(WebSocket conn, Session session) {
        session.welcomed = true;
        conn.send(obj("t", "welcome", "name", name, "app", app).toString());
        // The background sync worker (hello without id) gets no screen.
        if (!session.sync) conn.send(screenMessage().toString());
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /**
     * Applies each op: add puts its meta under the title's id (meta.id), remove deletes that id;
     * the newest "at" per title wins. Answers with the op ids it took.
     */
    private List<String> applyOps(JsonElement ops) {
        List<String> taken = new ArrayList<>();
        if (!(ops instanceof JsonArray)) return taken;
        for (JsonElement e : (JsonArray) ops) {
            if (!(e instanceof JsonObject)) continue;
            JsonObject op = (JsonObject) e;
            JsonElement metaElement = op.get("meta");
            JsonObject meta = metaElement instanceof JsonObject ? (JsonObject) metaElement : null;
            String opId = str(op, "id");
            String id = meta != null ? str(meta, "id") : null;
            if (opId == null || id == null) continue;
            Long at = op.get("at") instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) op.get("at")) : null;
            long when = at != null ? at : System.currentTimeMillis();
            taken.add(opId);
            Long last = libraryAt.get(id);
            if (last != null && last > when) continue;
            libraryAt.put(id, when);
            if ("remove".equals(str(op, "op"))) {
                library.remove(id);
            } else if ("add".equals(str(op, "op"))) {
                library.remove(id);
                library.put(id, meta);
            }
        }
        return taken;
    }

    // ---- screen ----

    private static final class Field {
        final int id;
        final String label;
        final boolean password;
        final String page;
        String text = "";
        boolean focused;

        Field(int id, String label, boolean password, String page) {
            this.id = id;
            this.label = label;
            this.password = password;
            this.page = page;
        }
    }

    private static final class Action {
        static final List<String[]> QUALITY = Arrays.asList(
                new String[] {"HD", "720p"}, new String[] {"Full HD", "1080p"}, new String[] {"4K", "2160p"});
        final int id;
        final String kind, title, subtitle, group, page;
        boolean checked;
        int item;

        Action(int id, String kind, String title, String subtitle, String group, String page) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.subtitle = subtitle;
            this.group = group;
            this.page = page;
        }
    }

    /** Applies a message from the phone to the screen; true when the screen changed. */
    private boolean applyToScreen(String t, JsonObject m) {
        Integer id = m.get("id") instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) m.get("id")) : null;
        Field focused = null;
        for (Field f : fields) if (f.focused && f.page.equals(page)) focused = f;
        switch (t) {
            case "focus":
                boolean changed = false;
                for (Field f : fields) {
                    boolean now = id != null && f.id == id;
                    changed |= f.focused != now;
                    f.focused = now;
                }
                return changed;
            case "submit":
                for (Field f : fields) {
                    if (id != null && f.id == id && f.focused) {
                        f.focused = false;
                        return true;
                    }
                }
                return false;
            case "text":
                String add = str(m, "text");
                if (focused == null || add == null || add.isEmpty()) return false;
                focused.text += add;
                return true;
            case "key":
            case "special":
                if (focused == null || !"backspace".equals(str(m, "key")) || focused.text.isEmpty()) return false;
                focused.text = focused.text.substring(0, focused.text.length() - 1);
                return true;
            case "page":
                for (String[] p : pages) {
                    if (p[0].equals(str(m, "id")) && !p[0].equals(page)) {
                        page = p[0];
                        return true;
                    }
                }
                return false;
            case "action":
                if (id == null) return false;
                for (Action a : actions) {
                    // A choice's options have the ids 100 × its id + the option's index.
                    if (a.kind.equals("choice") && id / 100 == a.id) {
                        a.item = id % 100;
                        return true;
                    }
                    if (a.id != id) continue;
                    JsonElement checked = m.get("checked");
                    if (a.kind.equals("toggle")) {
                        Boolean to = checked instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) checked) : null;
                        a.checked = to != null ? to : !a.checked;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void broadcastScreen() {
        Server s = server;
        if (s == null) return;
        String screen = screenMessage().toString();
        for (WebSocket conn : s.getConnections()) {
            Session session = conn.getAttachment();
            if (session != null && session.welcomed && !session.sync && conn.isOpen()) conn.send(screen);
        }
    }

    private JsonObject screenMessage() {
        List<Object> fieldList = new ArrayList<>();
        for (Field f : fields) {
            if (!f.page.equals(page)) continue;
            fieldList.add(obj("id", f.id, "label", f.label, "text", f.text, "password", f.password, "focused", f.focused, "group", "Account"));
        }
        List<Object> actionList = new ArrayList<>();
        for (Action a : actions) {
            if (!a.page.equals(page)) continue;
            if (a.kind.equals("toggle")) {
                actionList.add(obj("id", a.id, "kind", a.kind, "title", a.title, "subtitle", a.subtitle,
                        "checked", a.checked, "group", a.group));
            } else if (a.kind.equals("choice")) {
                // One action per option, in a row with the same item (the group's id): the phone
                // shows them as one choice group and sends the chosen option's id.
                String value = Action.QUALITY.get(a.item)[0];
                for (int i = 0; i < Action.QUALITY.size(); i++) {
                    String[] option = Action.QUALITY.get(i);
                    actionList.add(obj("id", 100 * a.id + i, "kind", a.kind, "title", a.title, "subtitle", a.subtitle, "checked", i == a.item,
                            "value", value, "group", a.group, "item", a.id, "itemTitle", option[0], "itemSubtitle", option[1]));
                }
            } else {
                actionList.add(obj("id", a.id, "kind", a.kind, "title", a.title, "subtitle", a.subtitle, "group", a.group));
            }
        }
        List<Object> pageList = new ArrayList<>();
        for (String[] p : pages) pageList.add(obj("id", p[0], "title", p[1], "subtitle", ""));
        return obj("t", "screen", "fields", fieldList, "actions", actionList, "pages", pageList, "page", page);
    }

    // ---- JSON helpers ----

    /** A primitive's content, or null when missing, JSON null or not a primitive. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive && !(e instanceof JsonNull) ? ((JsonPrimitive) e).getContent() : null;
    }

    /** A JSON object from key, value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) map.put((String) kv[i], json(kv[i + 1]));
        }
        return new JsonObject(map);
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return JsonElementKt.JsonPrimitive((String) v);
        if (v instanceof Number) return JsonElementKt.JsonPrimitive((Number) v);
        if (v instanceof Boolean) return JsonElementKt.JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            List<JsonElement> list = new ArrayList<>();
            for (Object o : (List<?>) v) list.add(json(o));
            return new JsonArray(list);
        }
        throw new IllegalArgumentException("not JSON: " + v);
    }
}
