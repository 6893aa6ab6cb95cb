package adapters;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the "Rounded.Add" icon the code builds (the private backing field _add of
 * material-icons-core's Icons.Rounded.Add getter; Java cannot reach it).
 */
public final class AddIcon {
    /**
     * Never filled here, whereas Icons.Rounded.Add's getter fills its cache on first read.
     */
    public static ImageVector cache;

    private AddIcon() {
    }
}
