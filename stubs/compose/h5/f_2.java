package h5;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the "Rounded.Remove" icon the code builds (the private backing field of
 * material-icons-extended's Icons.Rounded.Remove getter, an artifact the build does not carry).
 */
public final class f_2 {
    public static ImageVector e;

    private f_2() {
    }
}
