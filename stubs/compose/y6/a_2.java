package y6;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The cache of the "Rounded.VisibilityOff" icon the code builds (the private backing field of
 * material-icons-extended's Icons.Rounded.VisibilityOff getter; Java cannot reach it).
 */
public final class a_2 {
    public static ImageVector g;

    private a_2() {
    }
}
