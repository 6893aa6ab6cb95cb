package app.gesture;

import androidx.emoji2.text.EmojiCompat;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

/**
 * Adapter, not library code: DispatchFunction (kind 4) calls foundation's private
 * StringHelpers_androidKt.getEmojiCompatIfLoaded() under this short name. Kotlin and Java cannot
 * name a private member, so this hands the call to the library's own body by name.
 */
public final class y0_2 {
    private static final MethodHandle EMOJI_COMPAT_IF_LOADED = body(
            "androidx.compose.foundation.text.StringHelpers_androidKt", "getEmojiCompatIfLoaded");

    private y0_2() {
    }

    /** StringHelpers_androidKt.getEmojiCompatIfLoaded(): EmojiCompat once it has loaded, else null. */
    public static EmojiCompat p() {
        try {
            return (EmojiCompat) EMOJI_COMPAT_IF_LOADED.invoke();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle body(String owner, String name) {
        try {
            Method method = Class.forName(owner).getDeclaredMethod(name);
            method.setAccessible(true);
            return MethodHandles.lookup().unreflect(method);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(e.toString(), e);
        }
    }
}
