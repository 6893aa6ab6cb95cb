/*
 * Robolectric tests that drive the app's remote-control screen and its view of the desktop's
 * screen with synthesized touches and semantics actions, then check the JSON messages a
 * DesktopServer records. Each test builds a new DesktopServer in setUp and uses the application's
 * own RemoteConnection, which tearDown disconnects before the server stops. The remote-screen
 * tests mount a composable in a ComposeView with their own Recomposer and BroadcastFrameClock,
 * while the desktop tests start the app through Screen.start. Both then leave frame-driving and
 * node lookup to a Screen object, which every helper below needs to be set first. Messages are
 * checked in order with awaitMessage per message type, or counted in received() after
 * clearReceived has dropped the pairing traffic.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;

import app.dalsanix.remote.RemoteApp;
import app.dalsanix.remote.Screen;
import desktop.DesktopServer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The remote screen and the desktop's screen against the desktop stand-in:
 * the app's RemoteConnection paired with it, the screens driven through their semantics and touches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class RemoteScreensTest {
    /**
     * Built fresh for every test, so received() only ever holds messages from the current test.
     */
    private DesktopServer desktop;
    private RemoteConnection connection;
    /**
     * Set by show or showDesktop; every helper dereferences it, so a test must call one of those
     * first.
     */
    private Screen screen;
    /**
     * Only show sets this; under showDesktop it stays null, which is why hold checks it before
     * sending frames.
     */
    private BroadcastFrameClock clock;

    @Before
    public void setUp() {
        desktop = new DesktopServer(0);
        desktop.start();
        // The application object's connection, the same link the app's composables send through,
        // so pairing it here is what connects the screens under test to the server.
        connection = ((RemoteApp) RuntimeEnvironment.getApplication()).connection;
    }

    @After
    public void tearDown() {
        // Closes the link before the server goes away, so each test starts from an unpaired
        // connection.
        connection.disconnect();
        desktop.stop();
    }

    // ---- the remote screen ----

    /** A composable of the app in an activity, with the link paired to the stand-in. */
    private void show(Function2<Composer, Integer, Unit> content) {
        // Pairing comes before any composable exists, so the screen has a connected link on its
        // very first composition.
        RemoteConnectionTest.pair(connection, desktop);
        // setup() takes the activity through create, start and resume, so the view set below gets
        // attached to a live window.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity, null, 0);
        // Its own recomposer and frame clock, driven by idle(): the window recomposer's dispatcher
        // stays bound to the first test's choreographer, which Robolectric resets between tests.
        clock = new BroadcastFrameClock();
        CoroutineContext context = Dispatchers.getMain().plus(clock);
        Recomposer recomposer = new Recomposer(context);
        // UNDISPATCHED runs the recompose loop on this thread up to its first suspension right
        // away, so the recomposer is already waiting for work when the view is handed to it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (Function2) (scope, c) -> recomposer.runRecomposeAndApplyChanges((Continuation) c));
        view.setParentCompositionContext(recomposer);
        // composableLambdaInstance(1, true, content) wraps the plain Java Function2 as a tracked
        // composable lambda under key 1, which setContent requires.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        activity.setContentView(view);
        // The Screen helpers work on the view the composition put inside the ComposeView, once
        // setContentView has attached it, together with this test's clock.
        screen = Screen.of(view.getChildAt(0), clock);
        // Lets the first composition, layout and pairing updates settle before a test looks up any
        // node.
        idle(300);
    }

    /** LibraryComposablesKt.RemoteScreen(connection, false), as ScreenContent shows it. */
    private void showRemote() {
        // The changed argument passed on is 0, which tells RemoteScreen that nothing about its
        // parameters is known to be unchanged, so it always composes fully.
        show((c, changed) -> {
            LibraryComposablesKt.RemoteScreen(connection, false, c, 0);
            return Unit.INSTANCE;
        });
        // Cleared after pairing and the first frames, so the awaits and counts only see messages
        // the test itself caused.
        desktop.clearReceived();
    }

    @Test
    public void buttonsSendKeysClicksSpecialKeysAndTheAction() {
        showRemote();
        // The first five buttons are pressed with real down/up touches through tap, while the last
        // three go through the semantics click action in click.
        tap("Back");
        tap("Play/Pause");
        tap("Volume +");
        tap("Esc");
        tap("Backspace");
        click("Left click");
        click("Right click");
        click("Action");
        // awaitMessage waits for the next message of the given type, so the three "key" awaits
        // also check that back, playPause and volumeUp arrive in the order they were tapped.
        assertEquals("{\"t\":\"key\",\"key\":\"back\"}", desktop.awaitMessage("key", 5000));
        assertEquals("{\"t\":\"key\",\"key\":\"playPause\"}", desktop.awaitMessage("key", 5000));
        assertEquals("{\"t\":\"key\",\"key\":\"volumeUp\"}", desktop.awaitMessage("key", 5000));
        assertEquals("{\"t\":\"special\",\"key\":\"escape\"}", desktop.awaitMessage("special", 5000));
        assertEquals("{\"t\":\"special\",\"key\":\"backspace\"}", desktop.awaitMessage("special", 5000));
        assertEquals("{\"t\":\"click\",\"button\":\"left\"}", desktop.awaitMessage("click", 5000));
        assertEquals("{\"t\":\"click\",\"button\":\"right\"}", desktop.awaitMessage("click", 5000));
        assertEquals("{\"t\":\"action\"}", desktop.awaitMessage("action", 5000));
    }

    @Test
    public void aHeldButtonRepeatsAndAPlainOneDoesNot() {
        showRemote();
        float[] up = center("Up");
        long down = SystemClock.uptimeMillis();
        long start = System.nanoTime();
        touch(down, MotionEvent.ACTION_DOWN, up);
        assertEquals("{\"t\":\"key\",\"key\":\"up\"}", desktop.awaitMessage("key", 5000));
        // At 350 ms the finger is still short of the 450 ms first repeat, so only the press itself
        // has been sent.
        holdUntil(start, 350);
        assertEquals(1, count("\"key\":\"up\""));
        holdUntil(start, 1500); // 450 ms to the first repeat, then at least 110 ms apart
        touch(down, MotionEvent.ACTION_UP, up);
        // Milliseconds actually held, which can exceed 1500 when hold overshoots; the upper bound
        // below is computed from this value.
        long held = (System.nanoTime() - start) / 1_000_000;
        // Gives messages still in flight time to arrive, and lets any repeat that would wrongly
        // follow the release push n over the bound.
        hold(200);
        int n = count("\"key\":\"up\"");
        // n is the press plus its repeats: at least two repeats, and at most one at 450 ms plus
        // one every 110 ms after that. For held = 1500: 2 + 1050 / 110 = 2 + 9 = 11.
        assertTrue("repeats: " + n, n >= 3 && n <= 2 + (held - 450) / 110);

        float[] home = center("Home");
        down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, home);
        // Home is held a full second, past the point where Up started repeating, yet must still
        // send only one key.
        hold(1000);
        touch(down, MotionEvent.ACTION_UP, home);
        hold(300);
        assertEquals(1, count("\"key\":\"home\""));

        // A held finger that keeps moving a little still repeats.
        float[] key = center("Down");
        down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, key);
        for (int i = 0; i < 60; i++) {
            hold(16);
            // i % 2 moves x back and forth by one pixel, a small jitter every 16 ms for about 960
            // ms in all (60 × 16).
            touch(down, MotionEvent.ACTION_MOVE, new float[] {key[0] + i % 2, key[1]});
        }
        touch(down, MotionEvent.ACTION_UP, key);
        hold(200);
        n = count("\"key\":\"down\"");
        assertTrue("repeats while moving: " + n, n >= 3);
    }

    @Test
    public void touchpadMovesScrollsAndTapsLeft() {
        showRemote();
        float[] pad = center("Touchpad");
        // One finger dragged right: moves, no click.
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, pad);
        // Four 20 px steps 16 ms apart take the finger 80 px to the right, with y unchanged
        // throughout.
        for (int i = 1; i <= 4; i++) {
            idle(16);
            touch(down, MotionEvent.ACTION_MOVE, new float[] {pad[0] + 20 * i, pad[1]});
        }
        touch(down, MotionEvent.ACTION_UP, new float[] {pad[0] + 80, pad[1]});
        idle(100);
        String move = desktop.awaitMessage("move", 5000);
        assertNotNull(move);
        // The x delta must be positive (no minus sign after "dx":) and the y delta exactly 0.0,
        // because y never changed.
        assertTrue(move, move.contains("\"dx\":") && !move.contains("\"dx\":-") && move.contains("\"dy\":0.0"));
        assertEquals(0, count("\"t\":\"click\""));
        // Two fingers dragged down: scrolls (dy flipped), no click.
        down = SystemClock.uptimeMillis();
        // Two pointers 80 px apart and 60 px above the pad's centre.
        float[] two = {pad[0] - 40, pad[1] - 60, pad[0] + 40, pad[1] - 60};
        touch(down, MotionEvent.ACTION_DOWN, two);
        // ACTION_POINTER_DOWN with index 1 shifted into the action's pointer-index bits reports
        // that the second pointer (id 1) went down.
        touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), two);
        for (int i = 1; i <= 4; i++) {
            idle(16);
            // Both fingers move down by 30 px per step, 120 px in all.
            touch(down, MotionEvent.ACTION_MOVE, new float[] {two[0], two[1] + 30 * i, two[2], two[3] + 30 * i});
        }
        float[] end = {two[0], two[1] + 120, two[2], two[3] + 120};
        // The second pointer lifts first, and then the last one lifts with only the first finger's
        // coordinates left in the event.
        touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), end);
        touch(down, MotionEvent.ACTION_UP, new float[] {end[0], end[1]});
        idle(100);
        String scroll = desktop.awaitMessage("scroll", 5000);
        assertNotNull(scroll);
        // The fingers moved down (positive y), yet the scroll message carries a negative dy.
        assertTrue(scroll, scroll.contains("\"dy\":-"));
        assertEquals(0, count("\"t\":\"click\""));
        // A short touch: left click.
        down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, pad);
        // 50 ms down without any movement counts as a tap, so the touchpad sends a left click.
        idle(50);
        touch(down, MotionEvent.ACTION_UP, pad);
        idle(100);
        assertEquals("{\"t\":\"click\",\"button\":\"left\"}", desktop.awaitMessage("click", 5000));
    }

    @Test
    public void keyboardSendsOnlyTheDifferenceAndEnter() {
        showRemote();
        // Opens the keyboard field; the 300 ms idle lets it appear before text is typed into it.
        click("Keyboard");
        idle(300);
        // Each type call sets the field's whole text. Going from "" to "hel" sends "hel", from
        // "hel" to "hello" sends only "lo", and from "hello" to "he" drops three characters, which
        // arrive as three backspace keys.
        type("Keyboard", "hel");
        type("Keyboard", "hello");
        type("Keyboard", "he");
        assertEquals("{\"t\":\"text\",\"text\":\"hel\"}", desktop.awaitMessage("text", 5000));
        assertEquals("{\"t\":\"text\",\"text\":\"lo\"}", desktop.awaitMessage("text", 5000));
        for (int i = 0; i < 3; i++) assertEquals("{\"t\":\"key\",\"key\":\"backspace\"}", desktop.awaitMessage("key", 5000));
        action("Keyboard", SemanticsActions.INSTANCE.getOnImeAction());
        assertEquals("{\"t\":\"key\",\"key\":\"enter\"}", desktop.awaitMessage("key", 5000));
        // After Enter the field is empty again. The node is found as the one with a SetText action
        // whose text includes "Keyboard"; "box" only names it if the lookup fails.
        assertEquals("", node(c -> c.contains(SemanticsActions.INSTANCE.getSetText()) && text(c).contains("Keyboard"), "box")
                .getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
    }

    // ---- the desktop's screen ----

    /** MainActivity, the app as its users start it, paired: the connected home screen draws the desktop's screen. */
    private void showDesktop() {
        // Unlike show, this starts the whole app first and pairs afterwards, then waits until the
        // desktop's screen has drawn its Refresh entry.
        screen = Screen.start();
        RemoteConnectionTest.pair(connection, desktop);
        until(() -> shows("Refresh"), "the desktop's screen");
        desktop.clearReceived();
    }

    @Test
    public void desktopScreenShowsFieldsActionsAndPages() {
        showDesktop();
        for (String part : new String[] {"Account", "Name", "Password", "Refresh", "Playback", "Subtitles", "Video", "Quality",
                "HD", "Full HD", "4K", "Main", "More"}) {
            assertTrue(part + " in " + texts(), shows(part));
        }
        // About belongs to the "more" page, which the next test reaches, so it must not show on
        // the first page.
        assertFalse(shows("About"));
        // The three options of one choice (the same item) are one group under one title.
        assertEquals(texts().toString(), 1, texts().stream().filter(t -> t.contains("Quality")).count());
        // Focus, typing and submit reach the desktop's field.
        action("Name", SemanticsActions.INSTANCE.getRequestFocus());
        // Focusing Name sends a focus message with the field's id, 1.
        assertEquals("{\"t\":\"focus\",\"id\":1}", desktop.awaitMessage("focus", 5000));
        type("Name", "Ann");
        // Typing reaches the DesktopServer's own state, so the test polls desktop.screen() for the
        // field's new text.
        until(() -> desktop.screen().contains("\"text\":\"Ann\""), "the desktop's field text");
        action("Name", SemanticsActions.INSTANCE.getOnImeAction());
        assertEquals("{\"t\":\"submit\",\"id\":1}", desktop.awaitMessage("submit", 5000));
        // The password is hidden until shown.
        action("Password", SemanticsActions.INSTANCE.getRequestFocus());
        type("Password", "pw");
        // While hidden, the password field's editable text must not contain what was typed.
        assertFalse(editable("Password").contains("pw"));
        click("Show");
        assertEquals("pw", editable("Password"));
        until(() -> desktop.screen().contains("\"text\":\"pw\""), "the desktop's password text");
    }

    @Test
    public void actionsAndPagesSendTheirMessagesAndTheScreenRedraws() {
        showDesktop();
        click("Refresh");
        // Each button sends an action message with its own id; Refresh's is 1.
        assertEquals("{\"t\":\"action\",\"id\":1}", desktop.awaitMessage("action", 5000));
        // Subtitles must start Off, so the click below is what turns it on.
        assertEquals(ToggleableState.Off, node(c -> c.contains(SemanticsProperties.INSTANCE.getToggleableState()) && text(c).contains("Subtitles"), "toggle")
                .getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
        click("Subtitles");
        assertEquals("{\"t\":\"action\",\"id\":2,\"checked\":true}", desktop.awaitMessage("action", 5000));
        // The message alone is not enough: the toggle only shows On once the screen redraws with
        // the desktop's new state.
        until(() -> node(c -> c.contains(SemanticsProperties.INSTANCE.getToggleableState()) && text(c).contains("Subtitles"), "toggle")
                .getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On, "the toggle on");
        click("4K");
        // Choosing an option sends the choice's id together with the chosen item.
        assertEquals("{\"t\":\"action\",\"id\":302,\"item\":3}", desktop.awaitMessage("action", 5000));
        until(() -> Boolean.TRUE.equals(node(c -> c.contains(SemanticsProperties.INSTANCE.getSelected()) && text(c).contains("4K"), "4K")
                .getConfig().get(SemanticsProperties.INSTANCE.getSelected())), "4K chosen");
        click("More");
        assertEquals("{\"t\":\"page\",\"id\":\"more\"}", desktop.awaitMessage("page", 5000));
        // The page switch is only complete once the other page's About shows and the first page's
        // Refresh has gone.
        until(() -> shows("About") && !shows("Refresh"), "the other page");
        // A screen with nothing on it.
        connection.ping.setValue(new ScreenState());
        until(() -> shows("Nothing to change here from the phone."), "the empty screen");
    }

    // ---- helpers ----

    private void idle(long ms) {
        screen.idle(ms);
    }

    /**
     * Holds for ms of real time, running the main looper: the press repeats by the wall clock
     * (System.currentTimeMillis and the pointer input's timeouts), which Robolectric leaves running.
     */
    private void hold(long ms) {
        // Deadline in real time. For ms ≤ 0 the loop below never runs, so hold returns at once.
        long end = System.nanoTime() + ms * 1_000_000;
        long last = System.nanoTime();
        while (System.nanoTime() < end) {
            // Sends pending snapshot state writes out, so recomposition sees them before the next
            // frame is produced.
            Snapshot.Companion.sendApplyNotifications();
            if (clock != null) clock.sendFrame(System.nanoTime());
            // The looper's clock follows the wall clock, so the timeouts keep pace with the repeats.
            long now = System.nanoTime();
            // Advances the paused looper by the real time since the last pass, at least 1 ms, so
            // each pass always moves the looper forward even when two readings are close together.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(Math.max(1_000_000, now - last)));
            last = now;
            try {
                // The 5 ms sleep lets real time pass and lets the server's and connection's
                // threads run between passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the hold early without notice.
                throw new AssertionError(e);
            }
        }
    }

    private void holdUntil(long start, long ms) {
        // Holds until ms milliseconds after start, never a negative amount: with start 400 ms ago
        // and ms 350, max(0, -50) gives 0 and returns at once.
        hold(Math.max(0, ms - (System.nanoTime() - start) / 1_000_000));
    }

    private void until(BooleanSupplier condition, String what) {
        screen.until(condition, what);
    }

    private static String text(SemanticsConfiguration config) {
        return Screen.text(config);
    }

    private List<String> texts() {
        return screen.texts();
    }

    private boolean shows(String part) {
        return screen.shows(part);
    }

    private SemanticsNode node(Predicate<SemanticsConfiguration> which, String what) {
        return screen.node(which, what);
    }

    private String editable(String label) {
        return screen.editable(label);
    }

    private void click(String label) {
        screen.click(label);
    }

    private void action(String label, androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        screen.action(label, key);
    }

    private void type(String label, String text) {
        screen.type(label, text);
    }

    private float[] center(String label) {
        // Bounds are in root coordinates, the same frame touch uses when it dispatches to
        // screen.root(); for left 0, right 100, top 200, bottom 260 the centre is (50, 230).
        Rect r = node(c -> text(c).contains(label), label).getBoundsInRoot();
        return new float[] {(r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2};
    }

    /** A touch event with one pointer per (x, y) pair, ids 0, 1, … */
    private void touch(long downTime, int action, float[] xy) {
        // One pointer per (x, y) pair; an odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The event time is now, against the gesture's shared downTime. Meta and button state are
        // 0, precision is 1, and 0x1002 is InputDevice.SOURCE_TOUCHSCREEN, so the event is treated
        // as a finger on a touchscreen.
        MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0, 0x1002, 0);
        ((View) screen.root()).dispatchTouchEvent(e);
        // The event goes back to the pool once dispatch returns, so the event must not be kept
        // anywhere past this call.
        e.recycle();
    }

    private void tap(String label) {
        float[] at = center(label);
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, at);
        // A 50 ms press, short enough to count as a tap; the 100 ms after the release lets the
        // message go out.
        idle(50);
        touch(down, MotionEvent.ACTION_UP, at);
        idle(100);
    }

    private int count(String part) {
        int n = 0;
        // Counts every message received since clearReceived that contains part as a substring,
        // whatever its type.
        for (String m : desktop.received()) if (m.contains(part)) n++;
        return n;
    }

}
