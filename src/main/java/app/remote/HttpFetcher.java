/*
 * Fetches JSON pages over HTTP through one OkHttpClient that the static initializer builds once.
 * fetchPage runs a blocking call, parses a 2xx body into a JsonObject and returns null for any
 * other status or for any Throwable raised along the way.
 */
package app.remote;

import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

public final class HttpFetcher {
    // The catalog's address: the system property catalog.base, read at each fetch, points the app
    // at another one.
    public static String base() {
        return System.getProperty("catalog.base", "https://v3-cinemeta.strem.io");
    }

    /**
     * Shared by every fetchPage call. Its read timeout is 8 seconds and its write timeout 12
     * seconds; every other setting keeps the OkHttpClient.Builder defaults.
     */
    public static final OkHttpClient client;
    public static JsonObject cachedResult;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.setReadTimeout$okhttp(Util.checkDuration("timeout", 8L, unit));
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.setWriteTimeout$okhttp(Util.checkDuration("timeout", 12L, unit));
        client = new OkHttpClient(builder);
    }

    // Returns the parsed JSON object of a 2xx response, otherwise null
    public static final JsonObject fetchPage(String url) {
        Object a2;
        try {
            OkHttpClient httpClient = client;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            // Executes synchronously, blocking the calling thread until a response arrives or a
            // timeout fires.
            Response response = new RealCall(httpClient, request, false).execute();
            try {
                int code = response.code();
                // Example: status 200 reads and parses the body, while status 404 yields null
                // without reading the body.
                if (200 <= code && code < 300) {
                    Json format = Json.Default;
                    ResponseBody body = response.body();
                    Intrinsics.checkNotNull(body);
                    String json = body.string();
                    // getJsonObject throws when the top-level JSON is not an object, for instance
                    // an array, and the outer catch then turns that into null.
                    a2 = JsonElementKt.getJsonObject((JsonElement) format.decodeFromString(JsonElementSerializer.INSTANCE, json));
                } else {
                    a2 = null;
                }
            } catch (Throwable th) {
                // closeFinally closes the response with th as the primary exception, and the
                // rethrow reaches the outer catch.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            a2 = ResultKt.createFailure(th);
        }
        // A Result.Failure becomes null, so the caller cannot tell an error from a non-2xx status.
        return (JsonObject) (!(a2 instanceof Result.Failure) ? a2 : null);
    }
}
