/*
 * Suspend lambda that runs one catalog search for query through HttpFetcher.fetchPage and turns
 * the reply into a list of result objects. create copies query and kind into a new instance for
 * each continuation. invoke builds that copy and runs invokeSuspend at once with Unit. A failed
 * fetch, a missing "metas" key or a non-array value all give an empty list rather than null.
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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;

/**
 * kind 0 searches the movie catalog and any other kind the series catalog; each returns the JsonObject
 * entries of "metas".
 */
public final class SearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final int kind;

    public SearchCoroutine(String query, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any kind other than 0 becomes 1 in the copy, which still selects the series branch.
        switch (this.kind) {
            case 0:
                return new SearchCoroutine(this.query, continuation, 0);
            default:
                return new SearchCoroutine(this.query, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SearchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SearchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failed Result, before any request
                // is made.
                ResultKt.throwOnFailure(result);
                OkHttpClient movieClient = HttpFetcher.client;
                // Example: query "alien" requests base() + "/catalog/movie/top/search=alien.json",
                // with the query placed between "search=" and ".json".
                JsonObject movieResponse = HttpFetcher.fetchPage(HttpFetcher.base() + "/catalog/movie/top/search=" + this.query + ".json");
                JsonElement movieMetas = movieResponse != null ? (JsonElement) movieResponse.get("metas") : null;
                Iterable iterable = movieMetas instanceof JsonArray ? (JsonArray) movieMetas : null;
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Entries that are not JsonObject are dropped, so the list holds only those
                    // objects.
                    JsonObject movie = next instanceof JsonObject ? (JsonObject) next : null;
                    if (movie != null) {
                        arrayList.add(movie);
                    }
                }
                // The returned ArrayList keeps the server's order of results.
                return arrayList;
            default:
                ResultKt.throwOnFailure(result);
                OkHttpClient seriesClient = HttpFetcher.client;
                // Same steps as the movie branch with "series" in the path, e.g. query "alien"
                // requests base() + "/catalog/series/top/search=alien.json".
                JsonObject seriesResponse = HttpFetcher.fetchPage(HttpFetcher.base() + "/catalog/series/top/search=" + this.query + ".json");
                JsonElement seriesMetas = seriesResponse != null ? (JsonElement) seriesResponse.get("metas") : null;
                Iterable iterable2 = seriesMetas instanceof JsonArray ? (JsonArray) seriesMetas : null;
                if (iterable2 == null) {
                    iterable2 = EmptyList.INSTANCE;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    JsonObject series = next instanceof JsonObject ? (JsonObject) next : null;
                    if (series != null) {
                        arrayList2.add(series);
                    }
                }
                return arrayList2;
        }
    }
}
