package app.remote;

import static app.remote.RemoteConnectionTest.await;
import static app.remote.RemoteConnectionTest.pair;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.dalsanix.remote.RemoteApp;
import desktop.DesktopServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library and its background sync through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private RemoteApp app;
    private RemoteConnection connection;
    private LibraryRepository library;
    private DesktopServer desktop;
    private String desktopKey;

    /**
     * The host's part: the system creates the manifest's providers at process start, and the
     * startup provider initialises WorkManager; Robolectric leaves that to the test. WorkManager
     * and startup keep their instances in statics, which outlive each test's application, so
     * they are cleared.
     */
    static void startWorkManager() throws ReflectiveOperationException {
        // These are cleared first so the provider below builds WorkManager and AppInitializer for
        // this test's application instead of finding instances from an earlier one.
        for (java.lang.reflect.Field instance : new java.lang.reflect.Field[] {
                WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                AppInitializer.class.getDeclaredField("sInstance")}) {
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, "app.dalsanix.remote.androidx-startup");
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = (RemoteApp) RuntimeEnvironment.getApplication();
        startWorkManager();
        connection = app.connection;
        library = app.library;
        desktop = new DesktopServer(0);
        desktop.start();
        // This is the same host:port form that ops record in their done sets for this desktop.
        desktopKey = DesktopServer.HOST + ":" + desktop.port();
    }

    @After
    public void tearDown() {
        connection.disconnect();
        desktop.stop();
    }

    static JsonObject meta(String id, String name) {
        Map<String, kotlinx.serialization.json.JsonElement> map = new LinkedHashMap<>();
        map.put("id", JsonElementKt.JsonPrimitive(id));
        map.put("type", JsonElementKt.JsonPrimitive("movie"));
        map.put("name", JsonElementKt.JsonPrimitive(name));
        return new JsonObject(map);
    }

    private void toggle(String id, String name, boolean removal) {
        JsonObject meta = meta(id, name);
        // The removal flag chooses between removing and adding the title. The connection is passed
        // so a change made while connected can go to the desktop at once.
        new LibraryToggleAction(library, meta, TitleMapper.toTitle(meta), removal, connection).invoke();
    }

    private List<LibraryOp> ops() {
        return (List<LibraryOp>) library.opsState.getValue();
    }

    @Test
    public void changesWhileConnectedReachTheDesktopAndComeBackSeen() {
        desktop.addTitle("tt2", "movie", "Two", null, null);
        // A second known desktop keeps the ops that this one has seen.
        connection.prefs.edit().putString("token:127.0.0.1:1", "other").apply();
        pair(connection, desktop);
        await(() -> library.isInLibrary("tt2"));

        toggle("tt1", "One", false);
        toggle("tt2", "Two", true);
        // A second toggle of tt1 leaves one op for it, so three toggles give two ops and the
        // desktop ends with the newest name.
        toggle("tt1", "One again", false);
        assertEquals(2, ops().size());
        await(() -> ops().stream().allMatch(op -> op.done.contains(desktopKey)));
        await(() -> desktop.library().keySet().equals(Set.of("tt1")));
        assertEquals("One again", desktop.library().get("tt1"));
        assertTrue(library.isInLibrary("tt1"));
        assertFalse(library.isInLibrary("tt2"));
    }

    @Test
    public void opsSeenByEveryDesktopOrOlderThanThirtyDaysAreDropped() {
        connection.prefs.edit().putString("token:a:1", "x").putString("token:b:1", "y").apply();
        long now = System.currentTimeMillis();
        LibraryOp seenByA = new LibraryOp("1", "add", meta("t1", "1"), now, Set.of("a:1"));
        LibraryOp unseen = new LibraryOp("2", "add", meta("t2", "2"), now, Set.of());
        // 31 days is 2,678,400,000 ms, beyond the int range, so the L keeps the product a long.
        // This op is past thirty days even though nobody has seen it.
        LibraryOp old = new LibraryOp("3", "add", meta("t3", "3"), now - 31L * 24 * 3600 * 1000, Set.of());
        library.opsState.setValue(Arrays.asList(seenByA, unseen, old));

        // Desktop b acknowledges ops 1 and 2. Op 1 is then seen by a and b, every known desktop,
        // and goes. Op 2 stays with b recorded. Op 3 goes by age.
        library.updateOps("b:1", new ArrayList<>(Arrays.asList("1", "2")));

        assertEquals(1, ops().size());
        assertEquals("2", ops().get(0).id);
        assertEquals(Set.of("b:1"), ops().get(0).done);
    }

    @Test
    public void opsAndCachedTitlesSurviveANewRepository() {
        toggle("tt1", "One", false);
        // Once cached, the titles saved for pc:1 count towards membership, as the tt9 check below
        // shows.
        library.saveDeviceTitles("pc:1", new kotlinx.serialization.json.JsonArray(List.of(meta("tt9", "Nine"))));

        // A new repository on the same application must read back what the first one stored.
        LibraryRepository reread = new LibraryRepository(app);

        assertEquals(ops(), reread.opsState.getValue());
        assertEquals(library.cacheState.getValue(), reread.cacheState.getValue());
        assertTrue(reread.isInLibrary("tt9"));
    }

    private WorkInfo syncWork() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("librarySync").get();
            return infos.isEmpty() ? null : infos.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theWorkerPushesPendingOpsToADesktopWithAToken() {
        pair(connection, desktop);
        // Disconnecting leaves the stored token, so the toggle falls to the background work.
        connection.disconnect();
        toggle("tt1", "One", false);
        await(() -> syncWork() != null && syncWork().getState() == WorkInfo.State.SUCCEEDED);
        assertEquals(Set.of("tt1"), desktop.library().keySet());
        // This desktop was the only known one, so its acknowledgement empties the ops.
        assertTrue(ops().isEmpty());
    }

    @Test
    public void theWorkerRetriesWhenTheDesktopIsDown() {
        pair(connection, desktop);
        connection.disconnect();
        desktop.stop();
        toggle("tt1", "One", false);
        // A run count above zero with the state back at ENQUEUED means the work asked for a retry,
        // and the op stays.
        await(() -> syncWork() != null && syncWork().getRunAttemptCount() > 0
                && syncWork().getState() == WorkInfo.State.ENQUEUED);
        assertEquals(1, ops().size());
    }

    @Test
    public void theWorkerSkipsADesktopWithoutAToken() {
        toggle("tt1", "One", false);
        await(() -> syncWork() != null && syncWork().getState() == WorkInfo.State.SUCCEEDED);
        // No token was stored, so the work succeeds without greeting the desktop and the op keeps
        // waiting.
        assertNull(desktop.awaitMessage("hello", 500));
        assertEquals(1, ops().size());
    }
}
