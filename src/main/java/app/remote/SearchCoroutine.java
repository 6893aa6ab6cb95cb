package app.remote;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind 0 searches the movie catalog and any other kind the series catalog; each returns the t7.v_2
 * entries of "metas".
 */
public final class SearchCoroutine extends n6.i_2 implements v6.e_2 {
    public final String query;
    public final int kind;

    public SearchCoroutine(String query, l6.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final l6.c_2 o(Object value, l6.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new SearchCoroutine(this.query, continuation, 0);
            default:
                return new SearchCoroutine(this.query, continuation, 1);
        }
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SearchCoroutine) o((f7.v_2) scope, (l6.c_2) continuation)).r(h6.y_2.a);
            default:
                return ((SearchCoroutine) o((f7.v_2) scope, (l6.c_2) continuation)).r(h6.y_2.a);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.kind) {
            case 0:
                h6.a_2.e(result);
                w7.s_2 movieClient = HttpFetcher.client;
                // query is placed into the path unchanged.
                t7.v_2 movieResponse = HttpFetcher.fetchPage("https://v3-cinemeta.strem.io/catalog/movie/top/search=" + this.query + ".json");
                t7.j_2 movieMetas = movieResponse != null ? (t7.j_2) movieResponse.get("metas") : null;
                Iterable iterable = movieMetas instanceof t7.e_2 ? (t7.e_2) movieMetas : null;
                // A failed fetch or a missing or non-array "metas" gives an empty list.
                if (iterable == null) {
                    iterable = i6.s_2.d;
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Entries that are not t7.v_2 are dropped, so the list holds only those
                    // objects.
                    t7.v_2 movie = next instanceof t7.v_2 ? (t7.v_2) next : null;
                    if (movie != null) {
                        arrayList.add(movie);
                    }
                }
                return arrayList;
            default:
                h6.a_2.e(result);
                w7.s_2 seriesClient = HttpFetcher.client;
                t7.v_2 seriesResponse = HttpFetcher.fetchPage("https://v3-cinemeta.strem.io/catalog/series/top/search=" + this.query + ".json");
                t7.j_2 seriesMetas = seriesResponse != null ? (t7.j_2) seriesResponse.get("metas") : null;
                Iterable iterable2 = seriesMetas instanceof t7.e_2 ? (t7.e_2) seriesMetas : null;
                if (iterable2 == null) {
                    iterable2 = i6.s_2.d;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    t7.v_2 series = next2 instanceof t7.v_2 ? (t7.v_2) next2 : null;
                    if (series != null) {
                        arrayList2.add(series);
                    }
                }
                return arrayList2;
        }
    }
}
