package adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Updater;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import mangled.Mangled;

/**
 * Updater.set(value, block) as the inlined node updates call it: Updater is a value class, so the
 * JVM names of its members carry a hyphen (set-impl) that Java cannot write. Also [removeData], the
 * runtime's private ComposerImplKt.removeData.
 */
public final class UpdaterCalls {
    private static final MethodHandle SET = find(Object.class);
    private static final MethodHandle SET_INT = find(int.class);
    private static final MethodHandle RECONCILE = Mangled.staticMethod(Updater.class, "reconcile-impl", void.class, Composer.class, Function1.class);
    private static final MethodHandle REMOVE_DATA = Mangled.privateMethod("androidx.compose.runtime.ComposerImplKt", "removeData");

    private UpdaterCalls() {
    }

    private static MethodHandle find(Class<?> value) {
        return Mangled.staticMethod(Updater.class, "set-impl", void.class, Composer.class, value, Function2.class);
    }

    /** Updater(composer).set(value, block) */
    public static void set(Object value, Composer composer, Function2 block) {
        Mangled.call(SET, composer, value, block);
    }

    /** Updater(composer).set(value, block) for an Int value (the compound key hash) */
    public static void set(int value, Composer composer, Function2 block) {
        Mangled.call(SET_INT, composer, value, block);
    }

    /**
     * Updater(composer).reconcile(block): Layout in Compose UI 1.10 runs it between the composite
     * key hash and the modifier, with ComposeUiNode.ApplyOnDeactivatedNodeAssertion as the block.
     */
    public static void reconcile(Composer composer, Function1 block) {
        Mangled.call(RECONCILE, composer, block);
    }

    /**
     * ComposerImplKt.removeData(slots, index, data), private in the runtime: the slot-table release
     * of remembered values (ComposableLambdas case 13) runs it before handing a value on.
     */
    public static void removeData(SlotWriter slots, int index, Object data) {
        Mangled.call(REMOVE_DATA, slots, index, data);
    }
}
