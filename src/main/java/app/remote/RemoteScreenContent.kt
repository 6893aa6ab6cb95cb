/*
 * Supplies the activity's screen content as a plain function of composer and changed flags. Index
 * 0 builds a dark Material theme from the app palette and nests a second instance with index 1
 * inside it. That instance takes the shared connection and library from the application object and
 * renders RemoteScreen with them.
 */
package app.remote

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.dalsanix.remote.MainActivity
import app.dalsanix.remote.RemoteApp

class RemoteScreenContent(
    private val activity: MainActivity,
    private val index: Int
) : (Composer, Int) -> Unit {
    /**
     * Compose calls this class as the content lambda it stands for, with the composer and the
     * changed flags; the body below is that lambda's.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        when (index) {
            // onSurface reuses the onBackground palette entry, so text on surfaces and on the
            // background shares one colour.
            0 -> {
                MaterialTheme(
                    colorScheme = darkColorScheme(
                        primary = palette(ColorPalette.primary),
                        secondary = palette(ColorPalette.secondary),
                        background = palette(ColorPalette.background),
                        onBackground = palette(ColorPalette.onBackground),
                        surface = palette(ColorPalette.surface),
                        onSurface = palette(ColorPalette.onBackground),
                        surfaceVariant = palette(ColorPalette.surfaceVariant),
                        onSurfaceVariant = palette(ColorPalette.onSurfaceVariant)
                    )
                ) {
                    // Called directly with the current composer and 0 as changed flags, so the
                    // inner content composes inside the theme above.
                    RemoteScreenContent(activity, 1)(currentComposer, 0)
                }
            }
            else -> {
                // Any index other than 0 lands here, and the application must be a RemoteApp or
                // the cast throws.
                val currentState = (activity.application as RemoteApp).connection
                val it = (activity.application as RemoteApp).library
                RemoteScreen(currentState, it)
            }
        }
    }
}
