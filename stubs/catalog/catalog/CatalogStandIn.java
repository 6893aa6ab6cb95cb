/*
 * Answers JSON over HTTP on the loopback address, computing each reply from the request path.
 * handle counts every request by raw path, then uses a one-off answer set by answerNext for the
 * first prefix that matches, else the computed answer, and falls back to 404 when answer gives
 * null. Catalog replies filter the fixed TITLES by type, whole-word search and genre (a year for
 * the year catalog), sort them by catalog id and return at most PAGE titles after skip. The
 * manifest is built from the same TITLES, so its genre and year options always match what the
 * catalogs can return.
 */
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * A stand-in for the public catalog that the app reads titles from, NOT the real one: a small HTTP
 * server on loopback with a handful of movies and series. It serves manifest.json (catalogs and
 * their genre options), catalog/TYPE/ID.json and catalog/TYPE/ID/EXTRA.json (EXTRA like
 * search=a%20b&amp;genre=Drama&amp;skip=5) and meta/TYPE/ID.json, computing each answer from the
 * request. It counts requests per raw path and can be told to answer the next request under a path
 * with another status and body.
 */
public final class CatalogStandIn implements AutoCloseable {
    /** One catalog title. */
    record Title(String id, String type, String name, int year, double rating, int popularity, List<String> genres) {
        String json() {
            return "{\"id\":" + quote(id) + ",\"imdb_id\":" + quote(id) + ",\"type\":" + quote(type)
                    + ",\"name\":" + quote(name) + ",\"poster\":" + quote("https://images.invalid/" + id + ".jpg")
                    + ",\"year\":" + quote(String.valueOf(year)) + ",\"releaseInfo\":" + quote(String.valueOf(year))
                    + ",\"imdbRating\":" + quote(String.valueOf(rating)) + ",\"genres\":["
                    + genres.stream().map(CatalogStandIn::quote).collect(Collectors.joining(",")) + "]"
                    + ",\"description\":" + quote(name + ", a " + type + " from " + year + ".") + "}";
        }
    }

    static final List<Title> TITLES = List.of(
            new Title("tt0000101", "movie", "A Quiet Harbour", 2018, 7.5, 1, List.of("Drama", "Thriller")),
            new Title("tt0000102", "movie", "Orbit of Glass", 2021, 6.8, 2, List.of("Sci-Fi", "Action")),
            new Title("tt0000103", "movie", "The Long Table", 2015, 8.1, 3, List.of("Comedy", "Drama")),
            new Title("tt0000104", "movie", "A Map of Rivers", 2023, 7.2, 4, List.of("Adventure", "Drama")),
            new Title("tt0000105", "movie", "Night Freight", 2019, 6.1, 5, List.of("Action", "Thriller")),
            new Title("tt0000106", "movie", "Paper Lanterns", 2012, 7.9, 6, List.of("Romance", "Drama")),
            new Title("tt0000107", "movie", "B+C Conspiracy", 2020, 5.9, 7, List.of("Comedy")),
            new Title("tt0000201", "series", "A Town Called Vale", 2016, 8.3, 1, List.of("Drama", "Mystery")),
            new Title("tt0000202", "series", "Signal Lost", 2022, 7.4, 2, List.of("Sci-Fi", "Thriller")),
            new Title("tt0000203", "series", "Kitchen Brigade", 2019, 7.0, 3, List.of("Comedy")),
            new Title("tt0000204", "series", "Cold Case Files", 2011, 8.6, 4, List.of("Crime", "Drama")));

    /** How many titles one catalog page holds. */
    static final int PAGE = 5;

    private final HttpServer server;
    private final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>();
    private final Map<String, String[]> nextAnswers = new ConcurrentHashMap<>();

    private CatalogStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public static CatalogStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CatalogStandIn catalog = new CatalogStandIn(server);
        server.createContext("/", catalog::handle);
        // Requests are answered side by side (the screens fetch a page, the genres and a search at
        // once), on daemon threads.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "catalog stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return catalog;
    }

    /** The base address to give the app (its catalog.base setting). */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many requests came for this raw path, e.g. "/manifest.json". */
    public int requests(String rawPath) {
        AtomicInteger count = requests.get(rawPath);
        return count == null ? 0 : count.get();
    }

    /** Answers the next request whose raw path starts with prefix with this status and body. */
    public void answerNext(String pathPrefix, int status, String body) {
        nextAnswers.put(pathPrefix, new String[] {String.valueOf(status), body});
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        requests.computeIfAbsent(path, key -> new AtomicInteger()).incrementAndGet();
        System.out.println("catalog: " + exchange.getRequestMethod() + " " + path);
        int status = 200;
        String body = null;
        for (Map.Entry<String, String[]> next : nextAnswers.entrySet()) {
            if (path.startsWith(next.getKey()) && nextAnswers.remove(next.getKey()) != null) {
                status = Integer.parseInt(next.getValue()[0]);
                body = next.getValue()[1];
                break;
            }
        }
        if (body == null) {
            body = answer(path);
            if (body == null) {
                status = 404;
                body = "{\"err\":\"not found\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The JSON for a raw path, or null for a path it does not know. */
    static String answer(String path) {
        if (path.equals("/manifest.json")) {
            return manifest();
        }
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[1].equals("meta") && parts[3].endsWith(".json")) {
            String id = parts[3].substring(0, parts[3].length() - 5);
            return TITLES.stream().filter(t -> t.type.equals(parts[2]) && t.id.equals(id)).findFirst()
                    .map(t -> "{\"meta\":" + t.json() + "}").orElse(null);
        }
        if ((parts.length == 4 || parts.length == 5) && parts[1].equals("catalog") && path.endsWith(".json")) {
            String type = parts[2];
            String id = parts.length == 4 ? parts[3].substring(0, parts[3].length() - 5) : parts[3];
            String extra = parts.length == 5 ? parts[4].substring(0, parts[4].length() - 5) : "";
            return catalog(type, id, extras(extra));
        }
        return null;
    }

    /** Extra arguments as in search=a%20b&amp;skip=5, each value percent-decoded. */
    static Map<String, String> extras(String extra) {
        Map<String, String> extras = new LinkedHashMap<>();
        for (String pair : extra.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                // Decodes %XX only: a literal '+' is a plus sign here, not a space.
                String value = URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
                extras.put(pair.substring(0, eq), value);
            }
        }
        return extras;
    }

    static String catalog(String type, String id, Map<String, String> extras) {
        Comparator<Title> order;
        switch (id) {
            case "top" -> order = Comparator.comparingInt(Title::popularity);
            case "imdbRating" -> order = Comparator.comparingDouble(Title::rating).reversed();
            case "year" -> order = Comparator.comparingInt(Title::year).reversed();
            default -> {
                return null;
            }
        }
        List<Title> found = new ArrayList<>();
        String search = extras.get("search");
        String genre = extras.get("genre");
        for (Title title : TITLES) {
            if (!title.type.equals(type)) {
                continue;
            }
            if (search != null && !matches(title.name, search)) {
                continue;
            }
            if (genre != null && !(id.equals("year") ? String.valueOf(title.year).equals(genre) : title.genres.contains(genre))) {
                continue;
            }
            found.add(title);
        }
        found.sort(order);
        int skip = extras.containsKey("skip") ? Integer.parseInt(extras.get("skip")) : 0;
        List<Title> page = found.subList(Math.min(skip, found.size()), Math.min(skip + PAGE, found.size()));
        return "{\"metas\":[" + page.stream().map(Title::json).collect(Collectors.joining(",")) + "]}";
    }

    /** A name matches when it has any of the query's words as a whole word, ignoring case. */
    static boolean matches(String name, String query) {
        List<String> words = List.of(name.toLowerCase(Locale.ROOT).split(" "));
        for (String word : query.toLowerCase(Locale.ROOT).trim().split(" +")) {
            if (words.contains(word)) {
                return true;
            }
        }
        return false;
    }

    static String manifest() {
        StringBuilder catalogs = new StringBuilder();
        for (String type : List.of("movie", "series")) {
            List<String> genres = TITLES.stream().filter(t -> t.type.equals(type)).flatMap(t -> t.genres.stream())
                    .distinct().sorted().toList();
            List<String> years = TITLES.stream().filter(t -> t.type.equals(type)).map(t -> String.valueOf(t.year))
                    .distinct().sorted(Comparator.reverseOrder()).toList();
            for (String id : List.of("top", "imdbRating", "year")) {
                List<String> options = id.equals("year") ? years : genres;
                if (catalogs.length() > 0) {
                    catalogs.append(",");
                }
                catalogs.append("{\"type\":").append(quote(type)).append(",\"id\":").append(quote(id))
                        .append(",\"name\":").append(quote(id.equals("top") ? "Popular" : id.equals("year") ? "New" : "Featured"))
                        .append(",\"genres\":").append(list(options))
                        .append(",\"extra\":[{\"name\":\"genre\",\"options\":").append(list(options))
                        .append(",\"isRequired\":").append(id.equals("year"))
                        .append("},{\"name\":\"search\"},{\"name\":\"skip\"}]")
                        .append(",\"extraSupported\":[\"search\",\"genre\",\"skip\"]}");
            }
        }
        return "{\"id\":\"standin.catalog\",\"version\":\"1.0.0\",\"name\":\"Catalog stand-in\","
                + "\"resources\":[\"catalog\",\"meta\"],\"types\":[\"movie\",\"series\"],\"idPrefixes\":[\"tt\"],"
                + "\"catalogs\":[" + catalogs + "]}";
    }

    static String list(List<String> values) {
        return "[" + values.stream().map(CatalogStandIn::quote).collect(Collectors.joining(",")) + "]";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Starts the stand-in on the port in the system property catalog.port (default 0) and prints its address. */
    public static void main(String[] args) throws IOException {
        CatalogStandIn catalog = start(Integer.getInteger("catalog.port", 0));
        System.out.println("catalog stand-in at " + catalog.base() + " (run the app with -Dcatalog.base=" + catalog.base() + ")");
    }
}
