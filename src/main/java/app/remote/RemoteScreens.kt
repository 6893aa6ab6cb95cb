@file:JvmName("LibraryComposablesKt")
@file:JvmMultifileClass

package app.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.gesture.StateUpdateAction

// The remote control screen and the desktop's screen as ScreenContent and HomeScreen call them;
// their parts are in RemoteUi.kt.

/** The Left click button's content (ComposeContentFactory kind 4). */
val leftClickContent: ComposableLambda = composableLambdaInstance(-1218330452, false, ComposeContentFactory(4))

/** The Right click button's content (ComposeContentFactory kind 5). */
val rightClickContent: ComposableLambda = composableLambdaInstance(1603468547, false, ComposeContentFactory(5))

/**
 * The remote control: the buttons (RemoteUi.RemoteScreen), the touchpad (PointerHandler: one
 * finger moves, two scroll, a tap clicks; at the chosen speed, or fixed on a TV), the click buttons
 * and the action, the speed chips (FloatStateSetter) and the keyboard box behind its button.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RemoteScreen(connection: RemoteConnection, isTv: Boolean) {
    val speed = rememberSaveable { mutableStateOf(1f) }
    val keyboard = rememberSaveable { mutableStateOf(false) }
    val density = LocalDensity.current.density
    val touch = remember(connection, isTv, density) { PointerHandler(density, connection, isTv, speed) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        RemoteScreen(connection)
        Box(
            Modifier.fillMaxWidth().height(220.dp)
                .background(palette(ColorPalette.surface), RoundedCornerShape(16.dp))
                .pointerInput(connection, isTv, touch),
            contentAlignment = Alignment.Center,
        ) {
            Text("Touchpad", color = palette(ColorPalette.muted))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilledTonalButton(onClick = KeyPressAction(connection, 16) as () -> Unit, modifier = Modifier.weight(1f),
                content = erased<@Composable RowScope.() -> Unit>(leftClickContent))
            FilledTonalButton(onClick = KeyPressAction(connection, 17) as () -> Unit, modifier = Modifier.weight(1f),
                content = erased<@Composable RowScope.() -> Unit>(rightClickContent))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = KeyPressAction(connection, if (isTv) 22 else 21) as () -> Unit, modifier = Modifier.weight(1f)) { Text("Action") }
            OutlinedButton(onClick = StateUpdateAction(keyboard as MutableState<Any?>, 7), modifier = Modifier.weight(1f)) { Text("Keyboard") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((label, value) in listOf("Slow" to 0.5f, "Normal" to 1f, "Fast" to 2f)) {
                OptionChip(ChipOption(label, null), speed.value == value, !isTv, FloatStateSetter(value, speed) as () -> Unit)
            }
        }
        if (keyboard.value) {
            ConnectionScreen(connection)
        }
    }
}

/**
 * The desktop's current screen: the page picker when it has pages, then its sections. A page
 * picked there stands until the desktop's next screen.
 */
@Composable
fun RemoteContent(connection: RemoteConnection, screen: ScreenState) {
    val chosen = remember(screen) { mutableStateOf<Page?>(null) }
    CompositionLocalProvider(LocalChosenPage provides chosen) {
        Column(Modifier.fillMaxSize()) {
            if (screen.pages.isNotEmpty()) {
                SectionScreen(connection, screen)
            }
            SectionDetails(connection, screen)
        }
    }
}

/** A chip for one option: its title (and second line), checked or not. */
@Composable
fun OptionChip(option: ChipOption, checked: Boolean, enabled: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = checked,
        onClick = onClick,
        enabled = enabled,
        label = {
            Column {
                Text(option.title)
                option.subtitle?.let { Text(it, color = palette(ColorPalette.onSurfaceVariant)) }
            }
        },
    )
}
