/*
 * Collects small static helpers that other classes call instead of repeating the same steps:
 * accumulating hash codes, joining strings, updating a remembered int on a composed node, and
 * closing a canvas transform.
 */
package app.remote;

/**
 * The shrinker's outlined helpers: the steps of generated hashCode methods and string joins.
 */
public final class Outlined {
    private Outlined() {
    }

    /** One step of a generated hashCode: (hash + value's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        // Adds before multiplying: hash 3, value 4 and multiplier 31 give (3 + 4) * 31 = 217.
        // Overflow wraps, as int arithmetic does.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        // Long.hashCode folds the high and low halves together: hash 1, value 5 and multiplier 31
        // give (1 + 5) * 31 = 186.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        // value must be non-null; a null value throws a NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0 and multiplier 31
        // with true give 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A string join: prefix followed by the decimal value ("f" and 7 give "f7"). */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The builder is changed in place, and the returned string includes everything it held before.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Outlined Updater.set for an int: remembers the value and applies block to the node with it. */
    public static void setInt(int value, androidx.compose.runtime.Composer composer, int applied, kotlin.jvm.functions.Function2 block) {
        // The value is remembered before block is applied, so the composer holds the new value
        // when the node is updated.
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }

    /**
     * The end of an outlined withTransform: restores the canvas and the draw context's size
     * (DrawContext.setSize-uvyYCjk, mangled for the Size value class).
     */
    public static void restoreTransform(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, long previousSize) {
        // restore pops the canvas state saved when the transform began; the size saved then is put
        // back through Mangled.callVirtual, given the target class, method name, return type and
        // parameter types.
        drawContext.getCanvas().restore();
        mangled.Mangled.callVirtual(androidx.compose.ui.graphics.drawscope.DrawContext.class, "setSize-uvyYCjk", void.class,
                new Class<?>[] {long.class}, drawContext, previousSize);
    }
}
