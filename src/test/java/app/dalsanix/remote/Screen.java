/*
 * Wraps one Compose UI, either MainActivity's or a bare view with its own frame clock, and lets
 * tests read and act on it through semantics nodes. Every action and wait ends in idle, which
 * steps the main looper, and the broadcast clock when there is one, 16 ms at a time and then lays
 * out. The finders scan all semantics nodes on each call, so what they see is the state after the
 * last idle. start prepares the Compose dispatchers and pauses the Choreographer before the
 * activity is built.
 */
package app.dalsanix.remote;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;

/**
 * MainActivity started under Robolectric, or a Compose view a test set up itself, read and driven
 * through its Compose semantics tree the way accessibility and Compose's own test rule do: texts,
 * clicks, typing and the keyboard action.
 */
public final class Screen {
    /**
     * Null for a screen built from a bare view; root() then returns view instead.
     */
    public final ActivityController<MainActivity> controller;
    private final View view;
    /**
     * Null for an activity screen, which gets its frames from the Choreographer; idle sends frames
     * on it only when it is set.
     */
    private final BroadcastFrameClock clock;

    private Screen(ActivityController<MainActivity> controller, View view, BroadcastFrameClock clock) {
        this.controller = controller;
        this.view = view;
        this.clock = clock;
    }

    /** A screen for an activity that the test started its own way. */
    public static Screen of(ActivityController<MainActivity> controller) {
        return new Screen(controller, null, null);
    }

    /** A screen for a Compose view's root, whose recomposer runs on the given frame clock. */
    public static Screen of(View root, BroadcastFrameClock clock) {
        return new Screen(null, root, clock);
    }

    public static Screen start() {
        // Must come before the activity is built, because its first composition schedules work on
        // these dispatchers.
        freshComposeDispatchers();
        // Frames come only as the clock passes each vsync, so an endless animation (a progress
        // indicator) draws one frame per 16 ms idled instead of running the clock away.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume, so its content is composed
        // before the first idle.
        Screen screen = of(Robolectric.buildActivity(MainActivity.class).setup());
        // 200 ms runs 13 steps (0 to 192), letting the first composition and its effects settle.
        screen.idle(200);
        return screen;
    }

    /**
     * Compose keeps the main thread's UI dispatchers in statics, bound to the Choreographer and the
     * pending messages of the test that made them; Robolectric gives each test a new Choreographer
     * and drops the old messages. The dispatchers are pointed at this test's Choreographer.
     */
    public static void freshComposeDispatchers() {
        try {
            // Removing this thread's entry drops the dispatcher cached for the main thread, so a
            // later lookup does not return the old one.
            java.lang.reflect.Field current = AndroidUiDispatcher.class.getDeclaredField("currentThread");
            current.setAccessible(true);
            ((ThreadLocal<?>) current.get(null)).remove();
            // Main is a static shared by all tests, so it is reset in place: the Choreographer is
            // replaced and both scheduled flags are cleared, since the posts they stood for were
            // dropped with the previous test.
            AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            // Read inside this test, so it is this test's instance.
            Choreographer choreographer = Choreographer.getInstance();
            set(AndroidUiDispatcher.class, main, "choreographer", choreographer);
            set(AndroidUiDispatcher.class, main, "scheduledTrampolineDispatch", false);
            set(AndroidUiDispatcher.class, main, "scheduledFrameDispatch", false);
            set(main.getFrameClock().getClass(), main.getFrameClock(), "choreographer", choreographer);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test at once.
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on that exact class, so the caller passes
        // the declaring type, as the frame clock line does with its runtime class.
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Runs the main looper and its clock for ms, announcing state written outside a composition and
     * sending frames, then measures and lays out what changed (a lazy list composes its new items
     * there), as Compose's test rule does.
     */
    public void idle(long ms) {
        // idle(100) runs 7 steps (0 to 96), 112 ms of looper time, and idle(0) runs none but still
        // lays out.
        for (long t = 0; t < ms; t += 16) {
            // State written by the test or by a callback outside composition is announced before
            // the frame, so the recomposer sees it in this step.
            Snapshot.Companion.sendApplyNotifications();
            // Each frame is stamped with the current real time.
            if (clock != null) clock.sendFrame(System.nanoTime());
            // idleFor advances Robolectric's clock and runs the messages that fall due; with the
            // Choreographer paused, this is what lets its frame callbacks fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        root().measureAndLayoutForTest();
    }

    /** The Compose view's root, which takes touches and holds the semantics. */
    public ViewRootForTest root() {
        if (view != null) return (ViewRootForTest) view;
        // The first child of android.R.id.content is the ComposeView, and its first child is the
        // view that implements ViewRootForTest; any other layout makes the cast fail.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return (ViewRootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private List<SemanticsNode> nodes() {
        // The first true asks for merged nodes, so a button and its Text child form one node that
        // carries both the label and the click.
        return SemanticsOwnerKt.getAllSemanticsNodes(root().getSemanticsOwner(), true, true);
    }

    /** A node's texts, editable text and descriptions. */
    public static String text(SemanticsConfiguration config) {
        StringBuilder out = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            // Merged children give several text parts; they are joined with no separator.
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.append(s.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.append(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            // Descriptions are joined with a space, so an icon button's "Disconnect" can be
            // matched like a text.
            out.append(String.join(" ", config.get(SemanticsProperties.INSTANCE.getContentDescription())));
        }
        return out.toString();
    }

    /** What the screen shows, one line per node that has text or a description. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            String text = text(node.getConfig());
            // Nodes with none of the three are left out, so the list holds only nodes that carry
            // text.
            if (!text.isEmpty()) out.add(text);
        }
        return out;
    }

    public boolean shows(String part) {
        // A substring match: shows("Connect") is also true while "Connecting to …" is on screen,
        // which is why the tests use texts().contains for an exact line.
        for (String line : texts()) if (line.contains(part)) return true;
        return false;
    }

    /** The first node whose semantics match. */
    public SemanticsNode node(Predicate<SemanticsConfiguration> which, String what) {
        // Nodes come in semantics-tree order, so the first match wins; when none matches, the
        // failure lists every text on screen.
        for (SemanticsNode node : nodes()) if (which.test(node.getConfig())) return node;
        throw new AssertionError(what + " not on screen: " + texts());
    }

    /** Clicks the node whose text or description contains the given text. */
    @SuppressWarnings("unchecked")
    public void click(String label) {
        // Only nodes with a click action qualify, so a plain Text that contains the label is
        // passed over for the button that merges it.
        SemanticsNode node = node(c -> c.contains(SemanticsActions.INSTANCE.getOnClick()) && text(c).contains(label), label);
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle(100);
    }

    /** The text of the text field whose label contains the given text. */
    public String editable(String label) {
        // The label is searched in text(c), which includes the editable text itself, so a field
        // can also be found by what it holds.
        return node(c -> c.contains(SemanticsActions.INSTANCE.getSetText()) && text(c).contains(label), label)
                .getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    /** Runs an action of the node whose text contains the given text. */
    public void action(String label, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        // The key names the action, for example the keyboard's IME action, and the node must have
        // both that action and the label.
        node(c -> c.contains(key) && text(c).contains(label), label).getConfig().get(key).getAction().invoke();
        idle(100);
    }

    /** Types into the text field whose label contains the given text, replacing its text. */
    public void type(String label, String text) {
        setText(node(c -> c.contains(SemanticsActions.INSTANCE.getSetText()) && text(c).contains(label), label), text);
    }

    /** Types into the only text field on screen, replacing its text. */
    public void type(String text) {
        // Takes the first editable node, so with two fields on screen it types into whichever
        // comes first in the tree.
        setText(node(c -> c.contains(SemanticsActions.INSTANCE.getSetText()), "a text field"), text);
    }

    @SuppressWarnings("unchecked")
    private void setText(SemanticsNode node, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // SetText hands the whole string to the field's onValueChange at once, so a filter such as
        // the PIN box's sees "a1234 9" in one call.
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        idle(100);
    }

    /** Runs the main looper until the screen shows the text. */
    public void await(String part) {
        until(() -> shows(part), "\"" + part + "\" shown");
    }

    /** Runs the main looper until the condition holds. */
    public void until(BooleanSupplier condition, String what) {
        // Each wait is capped at 20 s of real time, and the failure shows what was on screen.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + ": " + texts());
            // idle(50) runs 4 steps, 64 ms of looper time, and the 10 ms sleep gives background
            // socket threads real time to post their results to the looper.
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
