/*
 * Holds one shared ImageVector slot, null until a caller assigns it.
 */
package adapters;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the "Rounded.Visibility" icon the code builds (the private backing field of
 * material-icons-extended's Icons.Rounded.Visibility getter; Java cannot reach it).
 */
public final class VisibilityIcon {
    public static ImageVector cache;

    private VisibilityIcon() {
    }
}
