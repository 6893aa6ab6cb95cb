package adapters;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import mangled.Mangled;

/**
 * Adapter, not library code: the callers name ProvideBothDefaultProviders' content lambda (the
 * body the two providers wrap). It is private in the library, so this hands every call to the
 * library's own body by name.
 */
public final class BothProvidersContent implements Function2<Object, Object, Object> {
    private static final MethodHandle BODY = Mangled.privateMethod(
            "androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt",
            "ProvideBothDefaultProviders$lambda$4");

    private final Modifier modifier;
    private final MutableState state;
    private final Function2 content;
    private final BasicTextContextMenuProvider dropdownProvider;
    private final Function0 coordinates;

    public BothProvidersContent(Modifier modifier, MutableState state, Function2 content, BasicTextContextMenuProvider dropdownProvider, Function0 coordinates) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.dropdownProvider = dropdownProvider;
        this.coordinates = coordinates;
    }

    /** (composer, changed) */
    @Override
    public Object invoke(Object composer, Object changed) {
        return Mangled.call(BODY, modifier, state, content, dropdownProvider, coordinates, composer, changed);
    }
}
