package r0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Not library API: what material3's NavigationBar hands its inner Row's content lambda
 * (ContentLambda kind 1), its windowInsets (e) and its content (f).
 */
public final class g1_2 {
    public final WindowInsets e;
    public final ComposableLambdaImpl f;

    public g1_2(WindowInsets e, ComposableLambdaImpl f) {
        this.e = e;
        this.f = f;
    }
}
