package adapters;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in with its own small body, not the library's code: the shrinker's merged class for bound
 * function references (leading int: arity); kind 2 is the library's {@code dataProvider::data} of
 * the default text context menu dropdown, whose own class is package-private. It hands on to {@code
 * TextContextMenuDataProvider.data()}.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return ((TextContextMenuDataProvider) this.receiver).data();
        }
        // Kinds other than 2 throw here, where a bound reference would call its target.
        throw new UnsupportedOperationException("BoundFunctionReference kind " + kind + ": function reference not joined");
    }
}
