package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import app.dalsanix.remote.MainActivity;
import app.dalsanix.remote.Screen;
import app.dalsanix.remote.RemoteApp;
import catalog.CatalogStandIn;
import desktop.DesktopServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Jobs 10 and 11 on screen: MainActivity's library, browse, search and details screens against the
 * desktop and catalog stand-ins, read and driven through the Compose semantics tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LibraryScreensTest {
    private DesktopServer desktop;
    private CatalogStandIn catalog;
    private Screen screen;

    @Before
    public void setUp() throws Exception {
        catalog = CatalogStandIn.start(0);
        System.setProperty("catalog.base", catalog.base());
        // The cache is cleared so nothing cached by another test stands in for the catalog
        // requests counted here.
        HttpFetcher.cachedResult = null;
        desktop = new DesktopServer(0);
        desktop.start();
        Screen.freshComposeDispatchers();
        // Choreographer is unpaused so frames run as the looper idles, which Compose needs in
        // order to draw and recompose.
        ShadowChoreographer.setPaused(false);
        LibraryTest.startWorkManager();
        // Every window recomposer is built with NoInfiniteAnimations, so progress indicators
        // cancel their animations instead of keeping the looper busy forever.
        WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, NoInfiniteAnimations.INSTANCE, null));
        screen = Screen.of(Robolectric.buildActivity(MainActivity.class).setup());
        idle(200);
        // The Search screen is the panel that browses, searches and keeps the library, connected or not.
        click("Search");
        await("A Quiet Harbour");
    }

    @After
    public void tearDown() {
        connection().disconnect();
        desktop.stop();
        catalog.close();
        System.clearProperty("catalog.base");
        // The recomposer factory is a process-wide setting, so the default lifecycle-aware one is
        // put back for whatever runs next.
        WindowRecomposerPolicy.INSTANCE.setFactory(WindowRecomposerFactory.Companion.getLifecycleAware());
    }

    @Test
    public void theLibraryTabCountsTitlesAndTellsWhetherChangesWait() {
        click("My library");
        await("Your library · 0");
        assertTrue(shows("Connect to DalsaNix once to see what's in your library."));
        pair();
        await("In sync with DalsaNix.");
        assertTrue(shows("Your library · 0"));
    }

    @Test
    public void browseShowsTheCatalogFiltersByChipsAndLoadsTheNextPage() {
        // Page one holds five titles; the grid's end is on screen, so the next page follows.
        await("Paper Lanterns");
        // Exactly one request is made for the page after the first five, which the 1400dp height
        // makes possible by keeping the grid's end visible.
        assertEquals(1, catalog.requests("/catalog/movie/top/skip=5.json"));
        assertTrue(shows("Drama") && shows("Sci-Fi"));
        click("Comedy");
        await("The Long Table");
        // await only waits for text to appear; until waits for the non-Comedy title to leave the
        // grid.
        until(() -> !shows("A Quiet Harbour"), "the Comedy movies only");
        click("Series");
        await("Kitchen Brigade");
        assertFalse(shows("The Long Table"));
    }

    @Test
    public void searchInterleavesMoviesAndSeriesAndSaysWhenNothingMatches() {
        type("a");
        await("A Town Called Vale");
        List<String> texts = texts();
        // Each index is that of the first text containing the title, so the order checks that a
        // series sits between two movies.
        int first = indexOf(texts, "A Quiet Harbour"), series = indexOf(texts, "A Town Called Vale"), second = indexOf(texts, "A Map of Rivers");
        assertTrue(texts.toString(), first < series && series < second);
        assertFalse(shows("Orbit of Glass"));
        type("zzz");
        await("Nothing found for “zzz”.");
        // The box's clear button empties it, and the catalog shows again.
        click("Clear");
        await("A Quiet Harbour");
        assertFalse(shows("Clear"));
    }

    @Test
    public void aTitleOpensItsDetailsAndIsAddedSyncedAndRemoved() {
        click("A Quiet Harbour");
        await("Add to library");
        click("Add to library");
        // A change made while not connected waits as one pending op.
        await("Waiting to sync with DalsaNix.");
        assertTrue(shows("Remove from library"));
        click("Back");
        click("My library");
        await("1 change waiting. They go to DalsaNix the next time you're on its Wi-Fi.");
        assertTrue(shows("Your library · 1"));
        // Connecting sends the waiting op; the desktop's librarySynced marks it seen.
        pair();
        await("In sync with DalsaNix.");
        assertTrue(shows("Your library · 1"));
        assertTrue(desktop.library().containsKey("tt0000101"));
        click("A Quiet Harbour");
        await("In your library.");
        click("Remove from library");
        // A removal made while connected reaches the desktop directly, so the screen is checked
        // only after the desktop's library empties.
        until(() -> desktop.library().isEmpty(), "the desktop's library emptied");
        await("Add to library");
        click("Back");
        await("Your library · 0");
        assertTrue(shows("In sync with DalsaNix."));
    }

    @Test
    public void aTitlePickedInSearchShowsOnTheDetailsTab() {
        pair();
        click("A Quiet Harbour");
        await("Add to library");
        click("Details");
        await("Add to library");
        // A title opened from search shows on the Details tab itself, where no Back control
        // appears.
        assertTrue(shows("A Quiet Harbour") && !shows("Back"));
    }

    private static RemoteConnection connection() {
        return ((RemoteApp) RuntimeEnvironment.getApplication()).connection;
    }

    private void pair() {
        // Connects by a typed address rather than by discovery, then waits for the PIN request
        // before answering with the desktop's PIN.
        connection().connectToAddress(DesktopServer.HOST + ":" + desktop.port());
        until(() -> connection().status.getValue() instanceof NeedPin, "the PIN request");
        connection().pair(desktop.pin());
        until(() -> connection().status.getValue() instanceof Connected, "connected");
    }

    private static int indexOf(List<String> texts, String part) {
        // Returns -1 when no text contains the part.
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).contains(part)) return i;
        return -1;
    }

    // The screen, read through its semantics tree as accessibility does (Screen).

    private void idle(long ms) {
        screen.idle(ms);
    }

    private List<String> texts() {
        return screen.texts();
    }

    private boolean shows(String part) {
        return screen.shows(part);
    }

    private void click(String label) {
        screen.click(label);
    }

    private void type(String text) {
        screen.type(text);
    }

    private void await(String part) {
        screen.await(part);
    }

    private void until(BooleanSupplier condition, String what) {
        screen.until(condition, what);
    }
}
