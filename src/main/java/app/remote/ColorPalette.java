package app.remote;

/**
 * Fixed colour constants, each converted once through r1.y_2.d when the class loads.
 */
public abstract class ColorPalette {
    public static final long swatch1 = r1.y_2.d(4278848536L);
    public static final long swatch2 = r1.y_2.d(4279374879L);
    public static final long swatch3 = r1.y_2.d(4279967276L);
    public static final long swatch4 = r1.y_2.d(4290015356L);
    public static final long swatch5 = r1.y_2.d(4290945652L);
    public static final long swatch6 = r1.y_2.d(4293783026L);
    public static final long swatch7 = r1.y_2.d(4289573054L);
    public static final long swatch8 = r1.y_2.d(4285888905L);
}
