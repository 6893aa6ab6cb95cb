package app.remote;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind picks the lookup: 0 fetches one meta entry by type and id; any other kind lists the genre
 * options of the catalog matching type and id.
 */
public final class CinemetaFetchCoroutine extends n6.i_2 implements v6.e_2 {
    public final String id;
    public final String type;
    public final int kind;

    public CinemetaFetchCoroutine(String type, String id, l6.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.type = type;
        this.id = id;
    }

    @Override
    public final l6.c_2 o(Object value, l6.c_2 continuation) {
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
    public final Object g(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((CinemetaFetchCoroutine) o((f7.v_2) scope, (l6.c_2) continuation)).r(h6.y_2.a);
            default:
                return ((CinemetaFetchCoroutine) o((f7.v_2) scope, (l6.c_2) continuation)).r(h6.y_2.a);
        }
    }

    @Override
    public final Object r(Object result) {
        String type;
        String id;
        w7.s_2 client;
        t7.v_2 cached;
        t7.v_2 manifest;
        Object catalog;
        Object genreExtra;
        t7.j_2 metaElement;
        t7.v_2 meta = null;
        switch (this.kind) {
            case 0:
                h6.a_2.e(result);
                client = HttpFetcher.client;
                t7.v_2 metaResponse = HttpFetcher.fetchPage("https://v3-cinemeta.strem.io/meta/" + this.type + "/" + this.id + ".json");
                // Returns null if the fetch fails, or if "meta" is missing or is not a t7.v_2.
                if (metaResponse != null && (metaElement = (t7.j_2) metaResponse.get("meta")) != null) {
                    if (metaElement instanceof t7.v_2) {
                        meta = (t7.v_2) metaElement;
                    }
                }
                return meta;
            default:
                h6.a_2.e(result);
                cached = HttpFetcher.cachedResult;
                // After the first successful fetch the manifest is kept in
                // HttpFetcher.cachedResult. A failed fetch is not cached, so the next call tries
                // again.
                if (cached == null) {
                    manifest = HttpFetcher.fetchPage("https://v3-cinemeta.strem.io/manifest.json");
                    if (manifest != null) {
                        HttpFetcher.cachedResult = manifest;
                    }
                } else {
                    manifest = cached;
                }
                t7.j_2 catalogsElement = manifest != null ? (t7.j_2) manifest.get("catalogs") : null;
                // A missing or non-array "catalogs" counts as empty, which gives an empty result
                // rather than an error.
                Iterable catalogs = catalogsElement instanceof t7.e_2 ? (t7.e_2) catalogsElement : null;
                if (catalogs == null) {
                    catalogs = i6.s_2.d;
                }
                ArrayList catalogObjects = new ArrayList();
                Iterator it = catalogs.iterator();
                while (true) {
                    type = this.type;
                    id = this.id;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    t7.v_2 catalogObject = next instanceof t7.v_2 ? (t7.v_2) next : null;
                    if (catalogObject != null) {
                        catalogObjects.add(catalogObject);
                    }
                }
                // The first catalog whose type and id both match is used; later duplicates are
                // ignored.
                Iterator it2 = catalogObjects.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        catalog = null;
                        break;
                    }
                    catalog = it2.next();
                    t7.v_2 candidate = (t7.v_2) catalog;
                    if (w6.j_2.a(LibraryComposablesKt.stringField(candidate, "type"), type)) {
                        if (w6.j_2.a(LibraryComposablesKt.stringField(candidate, "id"), id)) {
                            break;
                        }
                    }
                }
                t7.v_2 matchedCatalog = (t7.v_2) catalog;
                t7.j_2 extraElement = matchedCatalog != null ? (t7.j_2) matchedCatalog.get("extra") : null;
                Iterable extras = extraElement instanceof t7.e_2 ? (t7.e_2) extraElement : null;
                if (extras == null) {
                    extras = i6.s_2.d;
                }
                ArrayList extraObjects = new ArrayList();
                Iterator it3 = extras.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    t7.v_2 extraObject = next2 instanceof t7.v_2 ? (t7.v_2) next2 : null;
                    if (extraObject != null) {
                        extraObjects.add(extraObject);
                    }
                }
                // The first extra whose name is "genre" is used.
                Iterator it4 = extraObjects.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        genreExtra = null;
                        break;
                    }
                    genreExtra = it4.next();
                    if (w6.j_2.a(LibraryComposablesKt.stringField((t7.v_2) genreExtra, "name"), "genre")) {
                        break;
                    }
                }
                t7.v_2 genre = (t7.v_2) genreExtra;
                t7.j_2 optionsElement = genre != null ? (t7.j_2) genre.get("options") : null;
                Iterable options = optionsElement instanceof t7.e_2 ? (t7.e_2) optionsElement : null;
                if (options == null) {
                    options = i6.s_2.d;
                }
                ArrayList genreNames = new ArrayList();
                Iterator it5 = options.iterator();
                while (it5.hasNext()) {
                    Object next3 = it5.next();
                    t7.z_2 primitive = next3 instanceof t7.z_2 ? (t7.z_2) next3 : null;
                    String genreName;
                    if (primitive != null) {
                        s7.x_2 serializer = t7.k_2.a;
                        // Entries that are not primitives, or are t7.s_2, give null and are
                        // skipped.
                        genreName = !(primitive instanceof t7.s_2) ? primitive.a() : null;
                    } else {
                        genreName = null;
                    }
                    if (genreName != null) {
                        genreNames.add(genreName);
                    }
                }
                // The list is empty whenever any step along the path is missing.
                return genreNames;
        }
    }
}
