package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Choreographer;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.dalsanix.remote.MainActivity;
import app.dalsanix.remote.RemoteApp;
import catalog.CatalogStandIn;
import desktop.DesktopServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
    private ActivityController<MainActivity> activity;

    @Before
    public void setUp() throws Exception {
        catalog = CatalogStandIn.start(0);
        System.setProperty("catalog.base", catalog.base());
        HttpFetcher.cachedResult = null;
        desktop = new DesktopServer(0);
        desktop.start();
        unstickComposeDispatcher();
        LibraryTest.startWorkManager();
        WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, NoInfiniteAnimations.INSTANCE, null));
        activity = Robolectric.buildActivity(MainActivity.class).setup();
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
        assertEquals(1, catalog.requests("/catalog/movie/top/skip=5.json"));
        assertTrue(shows("Drama") && shows("Sci-Fi"));
        click("Comedy");
        await("The Long Table");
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
        int first = indexOf(texts, "A Quiet Harbour"), series = indexOf(texts, "A Town Called Vale"), second = indexOf(texts, "A Map of Rivers");
        assertTrue(texts.toString(), first < series && series < second);
        assertFalse(shows("Orbit of Glass"));
        type("zzz");
        await("Nothing found for “zzz”.");
    }

    @Test
    public void aTitleOpensItsDetailsAndIsAddedSyncedAndRemoved() {
        click("A Quiet Harbour");
        await("Add to library");
        click("Add to library");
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
        until(() -> desktop.library().isEmpty(), "the desktop's library emptied");
        await("Add to library");
        click("Back");
        await("Your library · 0");
        assertTrue(shows("In sync with DalsaNix."));
    }

    /**
     * The host's part, as Screen.freshComposeDispatchers does it: Compose keeps its main-thread
     * dispatchers in statics, bound to the Choreographer and dropped messages of the first test in
     * this JVM; they are pointed at this test's Choreographer, whose frames run as the clock goes.
     */
    private static void unstickComposeDispatcher() throws ReflectiveOperationException {
        ShadowChoreographer.setPaused(false);
        Field current = AndroidUiDispatcher.class.getDeclaredField("currentThread");
        current.setAccessible(true);
        ((ThreadLocal<?>) current.get(null)).remove();
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Choreographer choreographer = Choreographer.getInstance();
        set(AndroidUiDispatcher.class, main, "choreographer", choreographer);
        set(AndroidUiDispatcher.class, main, "scheduledTrampolineDispatch", false);
        set(AndroidUiDispatcher.class, main, "scheduledFrameDispatch", false);
        set(main.getFrameClock().getClass(), main.getFrameClock(), "choreographer", choreographer);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static RemoteConnection connection() {
        return ((RemoteApp) RuntimeEnvironment.getApplication()).connection;
    }

    private void pair() {
        connection().connectToAddress(DesktopServer.HOST + ":" + desktop.port());
        until(() -> connection().status.getValue() instanceof NeedPin, "the PIN request");
        connection().pair(desktop.pin());
        until(() -> connection().status.getValue() instanceof Connected, "connected");
    }

    private static int indexOf(List<String> texts, String part) {
        for (int i = 0; i < texts.size(); i++) if (texts.get(i).contains(part)) return i;
        return -1;
    }

    // The screen, read through its semantics tree as accessibility does.

    /** Runs the main looper and its clock for ms, then measures and lays out what changed, as Compose's test rule does. */
    private void idle(long ms) {
        for (long t = 0; t < ms; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        root().measureAndLayoutForTest();
    }

    private ViewRootForTest root() {
        ViewGroup content = activity.get().findViewById(android.R.id.content);
        return (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private List<SemanticsNode> nodes() {
        return SemanticsOwnerKt.getAllSemanticsNodes(root().getSemanticsOwner(), true, true);
    }

    private static String text(SemanticsConfiguration config) {
        StringBuilder out = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.append(s.getText()).append(' ');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        return out.toString().trim();
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            String text = text(node.getConfig());
            if (!text.isEmpty()) out.add(text);
        }
        return out;
    }

    private boolean shows(String part) {
        for (String line : texts()) if (line.contains(part)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private void click(String label) {
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration c = node.getConfig();
            if (c.contains(SemanticsActions.INSTANCE.getOnClick()) && text(c).contains(label)) {
                ((Function0<Boolean>) c.get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                idle(100);
                return;
            }
        }
        throw new AssertionError(label + " not on screen: " + texts());
    }

    @SuppressWarnings("unchecked")
    private void type(String text) {
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((Function1<AnnotatedString, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                        .invoke(new AnnotatedString(text, Collections.emptyList()));
                idle(100);
                return;
            }
        }
        throw new AssertionError("no text field: " + texts());
    }

    private void await(String part) {
        until(() -> shows(part), "\"" + part + "\" shown");
    }

    private void until(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + ": " + texts());
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
