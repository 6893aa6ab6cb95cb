package app.remote;

import android.content.SharedPreferences;

import app.dalsanix.remote.RemoteApp;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the cached titles of each device and the local op log in the
 * {@code library} prefs and exposes both as state flows. Known devices are
 * read from the {@code token:} keys of the {@code remote} prefs.
 */
public final class LibraryRepository {

    public final SharedPreferences libraryPrefs;
    public final SharedPreferences remotePrefs;
    public final t7.o_2 json;
    public final s7.d0_2 cacheSerializer;
    public final i7.l0_2 cacheState;
    public final i7.l0_2 titlesState;
    public final i7.l0_2 opsState;
    public final i7.l0_2 opsFlowState;

    public LibraryRepository(RemoteApp app) {
        libraryPrefs = app.getSharedPreferences("library", 0);
        remotePrefs = app.getSharedPreferences("remote", 0);
        t7.c_2 defaultJson = t7.c_2.d;
        w6.j_2.e(defaultJson, "from");
        t7.a_2 configuration = (t7.a_2) defaultJson.a.c;
        p4.h_2 module = defaultJson.b;
        i4.n_2 settings = new i4.n_2(true, configuration);
        w6.j_2.e(module, "module");
        json = new t7.o_2(settings, module);
        cacheSerializer = a.a_2.b(a.a_2.a(Title.Companion.serializer()));

        Object cachedMap;
        try {
            String cached = libraryPrefs.getString("cached", "{}");
            w6.j_2.b(cached);
            cachedMap = (Map) json.a(cached, cacheSerializer);
        } catch (Throwable th) {
            cachedMap = h6.a_2.b(th);
        }
        // A cache that cannot be read starts out empty.
        cacheState = i7.b0_2.b(cachedMap instanceof h6.k_2 ? i6.t_2.d : cachedMap);
        // Same object as cacheState, so anything reading titlesState sees every cache write.
        titlesState = cacheState;

        Object ops;
        try {
            s7.c_2 serializer = a.a_2.a(LibraryOp.Companion.serializer());
            String saved = libraryPrefs.getString("ops", "[]");
            w6.j_2.b(saved);
            ops = (List) json.a(saved, serializer);
        } catch (Throwable th) {
            ops = h6.a_2.b(th);
        }
        // An op log that cannot be read starts out as an empty list, the same way as the cache.
        opsState = i7.b0_2.b(ops instanceof h6.k_2 ? i6.s_2.d : ops);
        // Same object as opsState.
        opsFlowState = opsState;
    }

    /**
     * The newest op for the id decides; without one, the cached device
     * libraries are searched for the id.
     */
    public final boolean isInLibrary(String id) {
        w6.j_2.e(id, "id");
        List ops = (List) opsState.getValue();
        // Walks from the end, so the most recently appended op for the id decides.
        ListIterator iterator = ops.listIterator(ops.size());
        LibraryOp last = null;
        while (iterator.hasPrevious()) {
            LibraryOp op = (LibraryOp) iterator.previous();
            Title title = op.toItem();
            String titleId = title != null ? title.id : null;
            if (w6.j_2.a(titleId, id)) {
                last = op;
                break;
            }
        }
        if (last != null) {
            // Any op type other than "add" means the title is out of the library, and the cache is
            // not consulted.
            return w6.j_2.a(last.op, "add");
        }
        // Reached only when no op names the id; a match in any device's cached list counts.
        Iterable cachedLists = ((Map) cacheState.getValue()).values();
        if (!(cachedLists instanceof Collection) || !((Collection) cachedLists).isEmpty()) {
            for (List list : (Iterable<List>) cachedLists) {
                if (list.isEmpty()) {
                    continue;
                }
                Iterator titles = list.iterator();
                while (titles.hasNext()) {
                    if (w6.j_2.a(((Title) titles.next()).id, id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Known devices: the keys of the remote prefs that carry the "token:" prefix, with the prefix
     * removed. The returned set holds each name once.
     */
    public final Set getDeviceTokens() {
        Iterable<String> keys = remotePrefs.getAll().keySet();
        ArrayList tokenKeys = new ArrayList<>();
        for (String key : keys) {
            w6.j_2.b(key);
            if (c7.n_2.Z(key, "token:", false)) {
                tokenKeys.add(key);
            }
        }
        ArrayList devices = new ArrayList<>(i6.m_2.W(tokenKeys, 10));
        int size = tokenKeys.size();
        for (int i = 0; i < size; i++) {
            String key = (String) tokenKeys.get(i);
            w6.j_2.b(key);
            devices.add(c7.g_2.p0(key, "token:"));
        }
        return i6.l_2.v0(devices);
    }

    /**
     * Ops the given device has not acknowledged yet.
     */
    public final ArrayList opsNotSeenBy(String device) {
        w6.j_2.e(device, "device");
        Iterable ops = (Iterable) opsState.getValue();
        ArrayList unseen = new ArrayList<>();
        for (Object element : ops) {
            if (!((LibraryOp) element).seenBy.contains(device)) {
                unseen.add(element);
            }
        }
        return unseen;
    }

    /**
     * Persists the whole op log with apply(), so the disk write is asynchronous. Callers set
     * opsState first, because this reads it.
     */
    public final void saveOps() {
        SharedPreferences.Editor editor = libraryPrefs.edit();
        s7.c_2 serializer = a.a_2.a(LibraryOp.Companion.serializer());
        Object ops = opsState.getValue();
        editor.putString("ops", json.b(serializer, ops)).apply();
    }

    /**
     * Replaces the cached titles of one device with the objects of the given
     * array that carry an id, and persists the cache.
     */
    public final void saveDeviceTitles(String device, t7.e_2 entries) {
        w6.j_2.e(device, "device");
        ArrayList titles = new ArrayList<>();
        Iterator iterator = entries.d.iterator();
        while (iterator.hasNext()) {
            t7.j_2 element = (t7.j_2) iterator.next();
            // Entries that are not objects, or that have no id, are dropped. An empty array still
            // replaces the device's list with an empty one.
            t7.v_2 meta = element instanceof t7.v_2 ? (t7.v_2) element : null;
            Title title = meta == null ? null : TitleMapper.toTitle(meta);
            if (title != null) {
                titles.add(title);
            }
        }
        Map current = (Map) cacheState.getValue();
        w6.j_2.e(current, "<this>");
        Map result;
        // The current map is never changed in place. The state gets a fresh map: a singleton when
        // nothing was cached, otherwise a copy with this device's entry replaced.
        if (current.isEmpty()) {
            result = Collections.singletonMap(device, titles);
            w6.j_2.d(result, "singletonMap(...)");
        } else {
            AbstractMap copy = new LinkedHashMap<>(current);
            copy.put(device, titles);
            result = copy;
        }
        cacheState.j(null, result);
        SharedPreferences.Editor editor = libraryPrefs.edit();
        // Persists the value just set, so the prefs match the state.
        Object cached = cacheState.getValue();
        editor.putString("cached", json.b(cacheSerializer, cached)).apply();
    }

    /**
     * Marks the acked ops as seen by the device, then drops ops that every
     * known device has seen and ops older than 30 days.
     */
    public final void updateOps(String device, ArrayList acked) {
        w6.j_2.e(device, "device");
        // Devices are read once per call. A device without a token key does not count towards
        // "seen by all".
        Set tokens = getDeviceTokens();
        // 30 days in milliseconds: 30 × 24 × 3600 × 1000 = 2,592,000,000.
        long retentionCutoff = System.currentTimeMillis() - 2592000000L;
        Iterable ops = (Iterable) opsState.getValue();
        ArrayList updated = new ArrayList<>(i6.m_2.W(ops, 10));
        for (LibraryOp op : (Iterable<LibraryOp>) ops) {
            if (acked.contains(op.id)) {
                Set seenBy = op.seenBy;
                w6.j_2.e(seenBy, "<this>");
                // The op is rebuilt with a new seenBy set rather than changing the old set, which
                // the current state value still holds.
                LinkedHashSet result = new LinkedHashSet<>(i6.w_2.M(seenBy.size() + 1));
                result.addAll((Collection) seenBy);
                result.add(device);
                String id = op.id;
                String opType = op.op;
                t7.v_2 meta = op.meta;
                long timestamp = op.timestamp;
                w6.j_2.e(id, "id");
                w6.j_2.e(opType, "op");
                w6.j_2.e(meta, "meta");
                op = new LibraryOp(id, opType, meta, timestamp, result);
            }
            updated.add(op);
        }
        ArrayList kept = new ArrayList<>();
        int size = updated.size();
        for (int i = 0; i < size; i++) {
            LibraryOp op = (LibraryOp) updated.get(i);
            // With no known devices nothing counts as seen by all, so only the age check applies.
            if (!tokens.isEmpty()) {
                boolean seenByAll = true;
                for (Object token : tokens) {
                    if (!op.seenBy.contains((String) token)) {
                        seenByAll = false;
                        break;
                    }
                }
                if (seenByAll) {
                    continue;
                }
            }
            // An op exactly at the cutoff is dropped. Ops seen by every device were already
            // skipped above, however recent.
            if (op.timestamp > retentionCutoff) {
                kept.add(op);
            }
        }
        // State first, then saveOps(), which persists whatever the state holds.
        opsState.j(null, kept);
        saveOps();
    }
}
