package adapters;

import androidx.emoji2.text.EmojiCompat;

import java.lang.invoke.MethodHandle;

import mangled.Mangled;

/**
 * Adapter, not library code: DispatchFunction (kind 4) calls foundation's private
 * StringHelpers_androidKt.getEmojiCompatIfLoaded(). Kotlin and Java cannot
 * name a private member, so this hands the call to the library's own body by name.
 */
public final class EmojiCompatCalls {
    private static final MethodHandle EMOJI_COMPAT_IF_LOADED = Mangled.privateMethod(
            "androidx.compose.foundation.text.StringHelpers_androidKt", "getEmojiCompatIfLoaded");

    private EmojiCompatCalls() {
    }

    /** StringHelpers_androidKt.getEmojiCompatIfLoaded(): EmojiCompat once it has loaded, else null. */
    public static EmojiCompat getEmojiCompatIfLoaded() {
        return (EmojiCompat) Mangled.call(EMOJI_COMPAT_IF_LOADED);
    }
}
