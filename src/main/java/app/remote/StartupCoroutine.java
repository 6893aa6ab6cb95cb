package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.IOException;

/**
 * kind picks the startup job: 0 reconnects to the last host, 1 opens a text classification
 * session, 2 maintains the cache under its lock.
 */
public final class StartupCoroutine extends n6.i_2 implements v6.e_2 {
    public final int kind;
    public final Object source;

    public StartupCoroutine(Object source, l6.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final l6.c_2 o(Object value, l6.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new StartupCoroutine((RemoteConnection) this.source, continuation, 0);
            case 1:
                return new StartupCoroutine((n0.q_2) this.source, continuation, 1);
            default:
                return new StartupCoroutine((q5.d_2) this.source, continuation, 2);
        }
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                f7.v_2 coroutineScope = (f7.v_2) scope;
                StartupCoroutine startupCoroutine = (StartupCoroutine) o(coroutineScope, (l6.c_2) continuation);
                h6.y_2 unit = h6.y_2.a;
                // Kind 0 discards r's return value and always yields unit.
                startupCoroutine.r(unit);
                return unit;
            case 1:
                return ((StartupCoroutine) o((f7.v_2) scope, (l6.c_2) continuation)).r(h6.y_2.a);
            default:
                return ((StartupCoroutine) o((f7.v_2) scope, (l6.c_2) continuation)).r(h6.y_2.a);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.kind) {
            case 0:
                h6.a_2.e(result);
                RemoteConnection remoteConnection = (RemoteConnection) this.source;
                SharedPreferences sharedPreferences = remoteConnection.prefs;
                // Without a saved host there is nothing to reconnect to.
                String host = sharedPreferences.getString("lastHost", null);
                RemoteHost lastHost = null;
                if (host != null) {
                    // A missing name falls back to the host. The port defaults to 47610 and the
                    // app to an empty string.
                    String name = sharedPreferences.getString("lastName", host);
                    if (name == null) {
                        name = host;
                    }
                    int port = sharedPreferences.getInt("lastPort", 47610);
                    String app = sharedPreferences.getString("lastApp", "");
                    lastHost = new RemoteHost(name, host, port, app != null ? app : "");
                }
                // Reconnects only from idle, so a connection that is already active or starting is
                // left alone.
                if (w6.j_2.a(remoteConnection.statusState.getValue(), IdleStatus.INSTANCE) && lastHost != null) {
                    remoteConnection.connect(lastHost);
                }
                break;
            case 1:
                h6.a_2.e(result);
                n0.q_2 textState = (n0.q_2) this.source;
                Context context = textState.b_3;
                n0.t_2 widgetType = textState.c;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                int ordinal = widgetType.ordinal();
                String widgetName;
                if (ordinal == 0) {
                    widgetName = "edittext";
                } else {
                    // Only ordinals 0 and 1 are mapped; any other widget type throws.
                    if (ordinal != 1) {
                        throw new f7.p_2();
                    }
                    widgetName = "textview";
                }
                b.p_2.D();
                TextClassifier session = systemService.createTextClassificationSession(b.p_2.f(context.getPackageName(), widgetName).build());
                // The session is stored on the state as well as returned.
                textState.f = session;
                return session;
            default:
                h6.a_2.e(result);
                q5.d_2 cache = (q5.d_2) this.source;
                // Every check and write below happens while holding cache.k.
                synchronized (cache.k) {
                    // Acts only when p is set and q is not.
                    if (cache.p && !cache.q) {
                        try {
                            // Lets javac accept the catch; the call may throw IOException without declaring it.
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.u();
                        } catch (IOException e) {
                            // A failure in u() is recorded in r_2 instead of being rethrown.
                            cache.r_2 = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // y() runs only once m reaches 2000.
                            if (cache.m >= 2000) {
                                cache.y();
                            }
                        } catch (IOException e) {
                            // If y() fails, s is set and n is replaced with a value built from a
                            // new k8.g_2.
                            cache.s = true;
                            k8.g_2 sink = new k8.g_2();
                            cache.n = k8.b_2.b(sink);
                        }
                    }
                }
                break;
        }
        return h6.y_2.a;
    }
}
