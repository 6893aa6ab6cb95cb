package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;

/**
 * Updater.set(value, block) as the inlined node updates call it: Updater is a value class, so the
 * JVM names of its members carry a hyphen (set-impl) that Java cannot write.
 */
public final class p_2 {
    private static final MethodHandle SET = find(Object.class);
    private static final MethodHandle SET_INT = find(int.class);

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
}
