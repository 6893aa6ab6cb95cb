package adapters;

/**
 * Placeholder, not library code: SuspendBlock2 kind 0 casts its payload to this library class, which
 * is not found in the pinned libraries (its lambda, ClickableControllerLambda, runs coroutineScope over it). It has no
 * members because the caller uses none; nothing in the app creates one.
 */
public final class ClickableController {
    private ClickableController() {
    }
}
