package app.remote

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import app.dalsanix.remote.MainActivity
import app.dalsanix.remote.RemoteApp

class RemoteScreenContent(
    private val activity: MainActivity,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // Index 0 wraps the screen in the dark color scheme. Any other index draws the screen
        // directly, without that theme.
        when (index) {
            0 -> {
                MaterialTheme(
                    colorScheme = darkColorScheme(
                        primary = AccentPrimary,
                        secondary = AccentSecondary,
                        background = BackgroundColor,
                        onBackground = TextPrimary,
                        surface = SurfaceColor,
                        onSurface = TextPrimary,
                        surfaceVariant = SurfaceVariantColor,
                        onSurfaceVariant = TextSecondary
                    )
                ) {
                    // Recurse with index 1 so the else branch renders inside the theme.
                    RemoteScreenContent(activity, 1)()
                }
            }
            else -> {
                // The application must be a RemoteApp, or this cast throws.
                val currentState = (activity.application as RemoteApp).connection
                val it = (activity.application as RemoteApp).library
                RemoteScreen(currentState, it)
            }
        }
    }
}
