/*
 * Suspend lambda with two jobs chosen by kind. Kind 0 fetches the meta document for type and id
 * and yields its "meta" object or null. Any other kind reads the add-on manifest, fetching it only
 * when HttpFetcher.cachedResult is empty. It then picks the catalog whose type and id match, takes
 * that catalog's "genre" extra and yields its option strings. create copies type, id and kind into
 * a fresh instance for a new continuation, and invoke builds that instance and runs invokeSuspend
 * at once with Unit.
 */
package app.remote;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;

public final class CinemetaFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String id;
    public final String type;
    public final int kind;

    /**
     * Parameter order is type, id, continuation, kind. id is a meta id for kind 0 and a catalog id
     * otherwise.
     */
    public CinemetaFetchCoroutine(String type, String id, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.type = type;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any kind other than 0 is normalised to 1 in the copy; both copies keep type and id
        // unchanged.
        switch (this.kind) {
            case 0:
                String metaId = this.id;
                return new CinemetaFetchCoroutine(this.type, metaId, continuation, 0);
            default:
                String catalogId = this.id;
                return new CinemetaFetchCoroutine(this.type, catalogId, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // Both branches are identical: a new instance is created per call and run with
                // Unit as the resumed result.
                return ((CinemetaFetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CinemetaFetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String type;
        String id;
        OkHttpClient client;
        JsonObject cached;
        JsonObject manifest;
        Object catalog;
        Object genreExtra;
        JsonElement metaElement;
        JsonObject meta = null;
        switch (this.kind) {
            case 0:
                // Rethrows the failure when the coroutine was resumed with a failed Result, before
                // any network call is made.
                ResultKt.throwOnFailure(result);
                client = HttpFetcher.client;
                // Example: type "movie" and id "tt1" request base() + "/meta/movie/tt1.json"; the
                // path pieces are concatenated as given.
                JsonObject metaResponse = HttpFetcher.fetchPage(HttpFetcher.base() + "/meta/" + this.type + "/" + this.id + ".json");
                // Returns null if the fetch fails, or if "meta" is missing or is not a JsonObject.
                if (metaResponse != null && (metaElement = (JsonElement) metaResponse.get("meta")) != null) {
                    if (metaElement instanceof JsonObject) {
                        meta = (JsonObject) metaElement;
                    }
                }
                return meta;
            default:
                ResultKt.throwOnFailure(result);
                // The manifest is shared through HttpFetcher.cachedResult. Only a non-null fetch
                // is stored, so after a failed fetch the next call tries again. Once stored, the
                // manifest is reused for every later catalog lookup.
                cached = HttpFetcher.cachedResult;
                if (cached == null) {
                    manifest = HttpFetcher.fetchPage(HttpFetcher.base() + "/manifest.json");
                    if (manifest != null) {
                        HttpFetcher.cachedResult = manifest;
                    }
                } else {
                    manifest = cached;
                }
                // A missing manifest, a missing "catalogs" key or a non-array value all fall back
                // to an empty list, which leads to an empty result.
                JsonElement catalogsElement = manifest != null ? (JsonElement) manifest.get("catalogs") : null;
                Iterable catalogs = catalogsElement instanceof JsonArray ? (JsonArray) catalogsElement : null;
                if (catalogs == null) {
                    catalogs = EmptyList.INSTANCE;
                }
                ArrayList catalogObjects = new ArrayList();
                Iterator it = catalogs.iterator();
                while (true) {
                    // type and id are copied into locals on every pass, so the match loop below
                    // can compare against them after this loop exits.
                    type = this.type;
                    id = this.id;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    JsonObject catalogObject = next instanceof JsonObject ? (JsonObject) next : null;
                    if (catalogObject != null) {
                        catalogObjects.add(catalogObject);
                    }
                }
                // Takes the first catalog whose metaString "type" and "id" equal this coroutine's
                // type and id. With no match, catalog ends null and the result is an empty list.
                Iterator it2 = catalogObjects.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        catalog = null;
                        break;
                    }
                    catalog = it2.next();
                    JsonObject candidate = (JsonObject) catalog;
                    if (Intrinsics.areEqual(LibraryComposablesKt.metaString(candidate, "type"), type)) {
                        if (Intrinsics.areEqual(LibraryComposablesKt.metaString(candidate, "id"), id)) {
                            break;
                        }
                    }
                }
                JsonObject matchedCatalog = (JsonObject) catalog;
                JsonElement extraElement = matchedCatalog != null ? (JsonElement) matchedCatalog.get("extra") : null;
                Iterable extras = extraElement instanceof JsonArray ? (JsonArray) extraElement : null;
                if (extras == null) {
                    extras = EmptyList.INSTANCE;
                }
                ArrayList extraObjects = new ArrayList();
                Iterator it3 = extras.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    JsonObject extraObject = next instanceof JsonObject ? (JsonObject) next : null;
                    if (extraObject != null) {
                        extraObjects.add(extraObject);
                    }
                }
                // Only the first extra named "genre" is used; later extras with the same name are
                // ignored.
                Iterator it4 = extraObjects.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        genreExtra = null;
                        break;
                    }
                    genreExtra = it4.next();
                    if (Intrinsics.areEqual(LibraryComposablesKt.metaString((JsonObject) genreExtra, "name"), "genre")) {
                        break;
                    }
                }
                JsonObject genre = (JsonObject) genreExtra;
                JsonElement optionsElement = genre != null ? (JsonElement) genre.get("options") : null;
                Iterable options = optionsElement instanceof JsonArray ? (JsonArray) optionsElement : null;
                if (options == null) {
                    options = EmptyList.INSTANCE;
                }
                ArrayList genreNames = new ArrayList();
                Iterator it5 = options.iterator();
                while (it5.hasNext()) {
                    Object next = it5.next();
                    JsonPrimitive primitive = next instanceof JsonPrimitive ? (JsonPrimitive) next : null;
                    String genreName;
                    if (primitive != null) {
                        SerialDescriptor serializer = JsonElementKt.getJsonUnquotedLiteralDescriptor();
                        // Entries that are not primitives, or are JsonNull, give null and are
                        // skipped.
                        genreName = !(primitive instanceof JsonNull) ? primitive.getContent() : null;
                    } else {
                        genreName = null;
                    }
                    // Example: options ["Action", 5, null, {}] give ["Action", "5"]. getContent
                    // returns the number's text, JsonNull is skipped, and the object is not a
                    // primitive.
                    if (genreName != null) {
                        genreNames.add(genreName);
                    }
                }
                // Genre names come back in the order the manifest lists them, and duplicates are
                // kept.
                return genreNames;
        }
    }
}
