package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.CoroutineBodies;
import catalog.CatalogStandIn;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Search, genre options and details through the app's own coroutines, against the catalog stand-in. */
public class CatalogTest {
    static CatalogStandIn catalog;

    @BeforeClass
    public static void startCatalog() throws Exception {
        catalog = CatalogStandIn.start(0);
    }

    @AfterClass
    public static void stopCatalog() {
        catalog.close();
        System.clearProperty("catalog.base");
    }

    @Before
    public void pointAtCatalog() {
        System.setProperty("catalog.base", catalog.base());
        // The cache is cleared so that a manifest cached by an earlier test cannot save a fetch
        // that this test counts.
        HttpFetcher.cachedResult = null;
    }

    static Object run(Object coroutine) throws InterruptedException {
        // Blocks the test thread until the coroutine finishes, so the states read afterwards hold
        // their final values.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) coroutine);
    }

    static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Runs the search screen's coroutine (CoroutineBodies kind 11) for text; returns "ids" or "nothing found" or "cleared". */
    static String search(String text) throws InterruptedException {
        MutableState<Object> results = state(null);
        MutableState<Object> loading = state(false);
        MutableState<Object> nothingFound = state(null);
        run(new CoroutineBodies(state(text), results, loading, nothingFound, null, 11));
        // Loading must be back to false once the coroutine returns, whatever the outcome.
        assertEquals(false, loading.getValue());
        // A blank query leaves results null instead of an empty list, which tells a cleared search
        // apart from one that found nothing.
        if (results.getValue() == null) {
            return "cleared";
        }
        List<String> found = new ArrayList<>();
        for (Object item : (List<?>) results.getValue()) {
            found.add(((Title) item).type + " " + ((Title) item).id);
        }
        // nothingFound is true exactly when the list came back empty.
        assertEquals(found.isEmpty(), nothingFound.getValue());
        return found.isEmpty() ? "nothing found" : String.join(", ", found);
    }

    /** Runs the details coroutine (CoroutineBodies kind 10) for a title; returns the fetched meta. */
    static JsonObject meta(String type, String id) throws InterruptedException {
        MutableState<Object> meta = state(null);
        MutableState<Object> loading = state(true);
        run(new CoroutineBodies(new Title(id, type, "x", null, null), meta, loading, null, 10));
        assertEquals(false, loading.getValue());
        return (JsonObject) meta.getValue();
    }

    static Object genres(String type, String catalogId) throws InterruptedException {
        return run(new CinemetaFetchCoroutine(type, catalogId, null, 1));
    }

    @Test
    public void searchAsksForTheEncodedQueryAndInterleavesMoviesAndSeries() throws Exception {
        // The query is trimmed and encoded, space as %20 and plus as %2B, and one request goes to
        // each type. Movies and series alternate until the series run out, and then the remaining
        // movies follow.
        assertEquals("movie tt0000101, series tt0000201, movie tt0000104, movie tt0000107", search(" a b+c "));
        assertEquals(1, catalog.requests("/catalog/movie/top/search=a%20b%2Bc.json"));
        assertEquals(1, catalog.requests("/catalog/series/top/search=a%20b%2Bc.json"));
        assertEquals("cleared", search("  "));
    }

    @Test
    public void genreOptionsComeFromTheManifestWhichIsFetchedAgainOnlyAfterAFailure() throws Exception {
        int before = catalog.requests("/manifest.json");
        catalog.answerNext("/manifest.json", 500, "{}");
        // The first manifest answer is a 500, which gives no options. The next call fetches the
        // manifest again and gets the genres, and the series call reuses it, so there are two
        // fetches in all.
        assertEquals(List.of(), genres("movie", "top"));
        assertEquals(List.of("Action", "Adventure", "Comedy", "Drama", "Romance", "Sci-Fi", "Thriller"), genres("movie", "top"));
        assertEquals(List.of("2022", "2019", "2016", "2011"), genres("series", "year"));
        assertEquals(List.of(), genres("series", "none"));
        assertEquals(before + 2, catalog.requests("/manifest.json"));
    }

    @Test
    public void detailsAreFetchedByTypeAndId() throws Exception {
        JsonObject meta = meta("series", "tt0000202");
        assertEquals("\"Signal Lost\"", String.valueOf(meta.get("name")));
        assertEquals(1, catalog.requests("/meta/series/tt0000202.json"));
    }

    @Test
    public void aMissingServerAnErrorOrABodyWithoutTheArrayGivesTheEmptyResult() throws Exception {
        // The next movie catalog answer is a 503, and the next series answer has an object where
        // the metas array belongs. Both give no results.
        catalog.answerNext("/catalog/movie/", 503, "{\"metas\":[]}");
        catalog.answerNext("/catalog/series/", 200, "{\"metas\":{}}");
        assertEquals("nothing found", search("a"));
        assertNull(meta("movie", "tt9999999"));
        catalog.answerNext("/manifest.json", 200, "{\"catalogs\":{}}");
        assertEquals(List.of(), genres("movie", "top"));

        // The cache is dropped again so the closed port, not the earlier manifest, decides the
        // outcome.
        HttpFetcher.cachedResult = null;
        // Binding port 0 and closing the socket at once leaves an address with nothing listening
        // behind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("catalog.base", "http://127.0.0.1:" + socket.getLocalPort());
        }
        assertEquals("nothing found", search("a"));
        assertNull(meta("movie", "tt0000101"));
        assertEquals(List.of(), genres("movie", "top"));
    }
}
