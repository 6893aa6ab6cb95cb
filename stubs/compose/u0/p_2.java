package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Updater;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updater.set(value, block) as the inlined node updates call it: Updater is a value class, so the
 * JVM names of its members carry a hyphen (set-impl) that Java cannot write. Also [z], the
 * runtime's private ComposerImplKt.removeData.
 */
public final class p_2 {
    private static final MethodHandle SET = find(Object.class);
    private static final MethodHandle SET_INT = find(int.class);
    private static final MethodHandle RECONCILE = reconcile();
    private static final MethodHandle REMOVE_DATA = removeData();

    private p_2() {
    }

    private static MethodHandle find(Class<?> value) {
        try {
            return MethodHandles.publicLookup().findStatic(Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, value, Function2.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /** Updater(composer).set(value, block) */
    public static void A(Object value, Composer composer, Function2 block) {
        try {
            SET.invokeExact(composer, value, block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Updater(composer).set(value, block) for an Int value (the compound key hash) */
    public static void A(int value, Composer composer, Function2 block) {
        try {
            SET_INT.invokeExact(composer, value, block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle reconcile() {
        try {
            return MethodHandles.publicLookup().findStatic(Updater.class, "reconcile-impl",
                    MethodType.methodType(void.class, Composer.class, Function1.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /**
     * Updater(composer).reconcile(block): Layout in Compose UI 1.10 runs it between the composite
     * key hash and the modifier, with ComposeUiNode.ApplyOnDeactivatedNodeAssertion as the block.
     */
    public static void w(Composer composer, Function1 block) {
        try {
            RECONCILE.invokeExact(composer, block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle removeData() {
        try {
            Method method = Class.forName("androidx.compose.runtime.ComposerImplKt").getDeclaredMethod("removeData", SlotWriter.class, int.class, Object.class);
            method.setAccessible(true);
            return MethodHandles.lookup().unreflect(method);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }

    /**
     * ComposerImplKt.removeData(slots, index, data), private in the runtime: the slot-table release
     * of remembered values (h0.m_2 case 13) runs it before handing a value on.
     */
    public static void z(SlotWriter slots, int index, Object data) {
        try {
            REMOVE_DATA.invokeExact(slots, index, data);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
