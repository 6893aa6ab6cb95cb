/*
 * Shared UI colour constants, stored as packed Compose colour longs that ColorKt.Color builds from
 * 32-bit ARGB literals. Callers read the static fields directly; the class has no members to call.
 */
package app.remote;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colour constants, each converted once through ColorKt.Color when the class loads.
 */
public abstract class ColorPalette {
    public static final long background = ColorKt.Color(4278848536L);
    public static final long surface = ColorKt.Color(4279374879L);
    public static final long surfaceVariant = ColorKt.Color(4279967276L);
    public static final long primary = ColorKt.Color(4290015356L);
    public static final long secondary = ColorKt.Color(4290945652L);
    public static final long onBackground = ColorKt.Color(4293783026L);
    public static final long onSurfaceVariant = ColorKt.Color(4289573054L);
    public static final long muted = ColorKt.Color(4285888905L);
}
