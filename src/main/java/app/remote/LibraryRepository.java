/*
 * Loads a per-device title cache and an op log from the library prefs at construction and keeps
 * each in a MutableStateFlow. Every mutator builds a new value, sets it on its flow and writes the
 * JSON back with apply. isInLibrary reads both flows. saveDeviceTitles replaces one device's entry
 * in the cache. updateOps marks acknowledged ops, then prunes the log against the device ids
 * derived from the remote prefs. titlesState and opsFlowState are the same objects as cacheState
 * and opsState, so readers see each update.
 */
package app.remote;

import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;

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
    public final Json json;
    /**
     * Map of device id to list of Title, used both to decode the "cached" key at startup and to
     * encode it in saveDeviceTitles.
     */
    public final KSerializer cacheSerializer;
    public final MutableStateFlow cacheState;
    public final MutableStateFlow titlesState;
    public final MutableStateFlow opsState;
    public final MutableStateFlow opsFlowState;

    public LibraryRepository(RemoteApp app) {
        // Mode 0 is private mode for both prefs files.
        libraryPrefs = app.getSharedPreferences("library", 0);
        remotePrefs = app.getSharedPreferences("remote", 0);
        Json defaultJson = Json.Default;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        // The default settings, with unknown keys ignored.
        json = JsonKt.Json(defaultJson, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        cacheSerializer = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(Title.Companion.serializer()));

        Object cachedMap;
        try {
            // A missing key reads as "{}" and decodes to an empty map; malformed JSON or a
            // mismatched shape throws and is caught below.
            String cached = libraryPrefs.getString("cached", "{}");
            Intrinsics.checkNotNull(cached);
            cachedMap = (Map) json.decodeFromString(cacheSerializer, cached);
        } catch (Throwable th) {
            cachedMap = ResultKt.createFailure(th);
        }
        // A cache that cannot be read starts out empty.
        cacheState = StateFlowKt.MutableStateFlow(cachedMap instanceof Result.Failure ? MapsKt.emptyMap() : cachedMap);
        // Alias, not a copy: setting cacheState also changes what titlesState reports.
        titlesState = cacheState;

        Object ops;
        try {
            KSerializer serializer = BuiltinSerializersKt.ListSerializer(LibraryOp.Companion.serializer());
            // A missing key reads as "[]"; any decoding error leaves the log empty through the
            // failure check below.
            String saved = libraryPrefs.getString("ops", "[]");
            Intrinsics.checkNotNull(saved);
            ops = (List) json.decodeFromString(serializer, saved);
        } catch (Throwable th) {
            ops = ResultKt.createFailure(th);
        }
        opsState = StateFlowKt.MutableStateFlow(ops instanceof Result.Failure ? EmptyList.INSTANCE : ops);
        opsFlowState = opsState;
    }

    /**
     * The newest op for the id decides; without one, the cached device
     * libraries are searched for the id.
     */
    public final boolean isInLibrary(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        List ops = (List) opsState.getValue();
        // Walks backwards, treating the list as oldest first, so the newest op wins; for ops [add
        // x, remove x] the walk meets remove first and the method returns false.
        ListIterator iterator = ops.listIterator(ops.size());
        LibraryOp last = null;
        while (iterator.hasPrevious()) {
            LibraryOp op = (LibraryOp) iterator.previous();
            // Ops whose toItem yields null have no id to compare and are passed over.
            Title title = op.toItem();
            String titleId = title != null ? title.id : null;
            if (Intrinsics.areEqual(titleId, id)) {
                last = op;
                break;
            }
        }
        if (last != null) {
            // Any op value other than "add" counts as not in the library.
            return Intrinsics.areEqual(last.op, "add");
        }
        Iterable cachedLists = ((Map) cacheState.getValue()).values();
        // An empty cache map skips the search and ends at false.
        if (!(cachedLists instanceof Collection) || !((Collection) cachedLists).isEmpty()) {
            for (List list : (Iterable<List>) cachedLists) {
                if (list.isEmpty()) {
                    continue;
                }
                Iterator titles = list.iterator();
                while (titles.hasNext()) {
                    if (Intrinsics.areEqual(((Title) titles.next()).id, id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Strips "token:" from matching remote-pref keys, e.g. keys "token:tv" and "theme" give
     * {"tv"}; the set is rebuilt on every call.
     */
    public final Set<String> getDeviceTokens() {
        Iterable<String> keys = remotePrefs.getAll().keySet();
        ArrayList tokenKeys = new ArrayList<>();
        for (String key : keys) {
            Intrinsics.checkNotNull(key);
            // The match is case-sensitive, so a key such as "Token:tv" is not counted.
            if (StringsKt.startsWith(key, "token:", false)) {
                tokenKeys.add(key);
            }
        }
        ArrayList devices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokenKeys, 10));
        int size = tokenKeys.size();
        for (int i = 0; i < size; i++) {
            String key = (String) tokenKeys.get(i);
            Intrinsics.checkNotNull(key);
            devices.add(StringsKt.removePrefix(key, "token:"));
        }
        return CollectionsKt.toSet(devices);
    }

    /**
     * Ops the given device has not acknowledged yet.
     */
    public final ArrayList opsNotSeenBy(String device) {
        Intrinsics.checkNotNullParameter(device, "device");
        Iterable ops = (Iterable) opsState.getValue();
        ArrayList unseen = new ArrayList<>();
        for (Object element : ops) {
            // An op whose done set is empty is unseen by every device.
            if (!((LibraryOp) element).done.contains(device)) {
                unseen.add(element);
            }
        }
        return unseen;
    }

    /**
     * Writes the whole current op list; apply persists asynchronously, and updateOps calls this
     * after setting opsState so the pruned list is written.
     */
    public final void saveOps() {
        SharedPreferences.Editor editor = libraryPrefs.edit();
        KSerializer serializer = BuiltinSerializersKt.ListSerializer(LibraryOp.Companion.serializer());
        Object ops = opsState.getValue();
        editor.putString("ops", json.encodeToString(serializer, ops)).apply();
    }

    /**
     * Replaces the cached titles of one device with the objects of the given
     * array that carry an id, and persists the cache.
     */
    public final void saveDeviceTitles(String device, JsonArray entries) {
        Intrinsics.checkNotNullParameter(device, "device");
        ArrayList titles = new ArrayList<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            JsonElement element = (JsonElement) iterator.next();
            JsonObject meta = element instanceof JsonObject ? (JsonObject) element : null;
            // Non-object elements, and objects for which toTitle returns null because no id was
            // found, are dropped.
            Title title = meta == null ? null : TitleMapper.toTitle(meta);
            if (title != null) {
                titles.add(title);
            }
        }
        Map current = (Map) cacheState.getValue();
        Intrinsics.checkNotNullParameter(current, "<this>");
        Map result;
        // An empty cache becomes an immutable single-entry map; otherwise the map is copied, so
        // the map a collector already holds is not changed.
        if (current.isEmpty()) {
            result = Collections.singletonMap(device, titles);
            Intrinsics.checkNotNullExpressionValue(result, "singletonMap(...)");
        } else {
            AbstractMap copy = new LinkedHashMap<>(current);
            copy.put(device, titles);
            result = copy;
        }
        // Assigning a new map, not editing the current one, is what lets the flow report a changed
        // value before it is persisted.
        cacheState.setValue(result);
        SharedPreferences.Editor editor = libraryPrefs.edit();
        Object cached = cacheState.getValue();
        editor.putString("cached", json.encodeToString(cacheSerializer, cached)).apply();
    }

    /**
     * Marks the acked ops as seen by the device, then drops ops that every
     * known device has seen and ops older than 30 days.
     */
    public final void updateOps(String device, ArrayList acked) {
        Intrinsics.checkNotNullParameter(device, "device");
        Set tokens = getDeviceTokens();
        // 2592000000 ms is 30 days (30 × 86,400,000).
        long retentionCutoff = System.currentTimeMillis() - 2592000000L;
        Iterable ops = (Iterable) opsState.getValue();
        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ops, 10));
        for (LibraryOp op : (Iterable<LibraryOp>) ops) {
            // acked holds op ids; ids that match no op have no effect.
            if (acked.contains(op.id)) {
                Set seenBy = op.done;
                Intrinsics.checkNotNullParameter(seenBy, "<this>");
                // A new set and a new LibraryOp are built instead of adding to op.done, so the
                // list opsState still holds is untouched until setValue.
                LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(seenBy.size() + 1));
                result.addAll((Collection) seenBy);
                result.add(device);
                String id = op.id;
                String opType = op.op;
                JsonObject meta = op.meta;
                long timestamp = op.at;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(opType, "op");
                Intrinsics.checkNotNullParameter(meta, "meta");
                op = new LibraryOp(id, opType, meta, timestamp, result);
            }
            updated.add(op);
        }
        ArrayList kept = new ArrayList<>();
        int size = updated.size();
        for (int i = 0; i < size; i++) {
            LibraryOp op = (LibraryOp) updated.get(i);
            // With no device tokens this check is skipped, and ops are then pruned by age alone.
            if (!tokens.isEmpty()) {
                boolean seenByAll = true;
                for (Object token : tokens) {
                    if (!op.done.contains((String) token)) {
                        seenByAll = false;
                        break;
                    }
                }
                if (seenByAll) {
                    continue;
                }
            }
            // Ops at or before the cutoff are dropped even if some device has not seen them; e.g.
            // at = now − 31 days is below the cutoff.
            if (op.at > retentionCutoff) {
                kept.add(op);
            }
        }
        // Set before saveOps, which reads opsState; reversing the two would persist the old list.
        opsState.setValue(kept);
        saveOps();
    }
}
