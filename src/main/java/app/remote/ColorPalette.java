package app.remote;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Fixed colour constants, each converted once through ColorKt.Color when the class loads.
 */
public abstract class ColorPalette {
    public static final long swatch1 = ColorKt.Color(4278848536L);
    public static final long swatch2 = ColorKt.Color(4279374879L);
    public static final long swatch3 = ColorKt.Color(4279967276L);
    public static final long swatch4 = ColorKt.Color(4290015356L);
    public static final long swatch5 = ColorKt.Color(4290945652L);
    public static final long swatch6 = ColorKt.Color(4293783026L);
    public static final long swatch7 = ColorKt.Color(4289573054L);
    public static final long swatch8 = ColorKt.Color(4285888905L);
}
