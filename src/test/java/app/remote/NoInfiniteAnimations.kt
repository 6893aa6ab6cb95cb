/*
 * Makes every infinite animation end at once as a cancellation.
 */
package app.remote

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.cancellation.CancellationException

/**
 * The host's part in the screen tests, as Compose's own test rule does it: infinite animations
 * (the progress indicators) are cancelled, since Robolectric's clock would run their frames forever.
 */
object NoInfiniteAnimations : InfiniteAnimationPolicy {
    /**
     * Throws before block runs, so the animation never starts and its coroutine ends as cancelled
     * rather than failed.
     */
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no infinite animations in tests")
}
