package e8;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the "Rounded.Add" icon the code builds (the private backing field _add of
 * material-icons-core's Icons.Rounded.Add getter; Java cannot reach it).
 */
public final class l_2 {
    public static ImageVector b;

    private l_2() {
    }
}
