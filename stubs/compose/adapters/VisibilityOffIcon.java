/*
 * Holds one shared ImageVector slot, null until a caller assigns it.
 */
package adapters;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the "Rounded.VisibilityOff" icon the code builds (the private backing field of
 * material-icons-extended's Icons.Rounded.VisibilityOff getter; Java cannot reach it).
 */
public final class VisibilityOffIcon {
    public static ImageVector cache;

    private VisibilityOffIcon() {
    }
}
