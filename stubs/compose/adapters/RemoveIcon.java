package adapters;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the "Rounded.Remove" icon the code builds (the private backing field of
 * material-icons-extended's Icons.Rounded.Remove getter, an artifact the build does not carry).
 */
public final class RemoveIcon {
    public static ImageVector cache;

    private RemoveIcon() {
    }
}
