/*
 * Builds the app's Compose screens around one RemoteConnection. RemoteScreen owns the chosen tab,
 * the collected status and the selection, and passes these state objects unread to a Scaffold
 * whose bars and body are remembered lambda objects. The connect and PIN screens keep typed text
 * in local MutableState that their buttons and FieldActions callbacks read when they fire, so each
 * action sends the current text. Button contents are built once as package-level lambda instances.
 * The functions are published under the JVM class LibraryComposablesKt, which other files of the
 * package share as one multifile class.
 */
@file:JvmName("LibraryComposablesKt")
@file:JvmMultifileClass

package app.remote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.remote.ComposableLambdas
import kotlinx.coroutines.CoroutineScope

// The app's screen and the screens that ScreenContent picks by connection status. Their parts are
// the lambda classes that stand in the code: the top bar and the connecting status are ComposableLambdas
// cases 4 and 5, the body is ScreenContent, the button contents are ComposeContentFactory kinds,
// the text fields' callbacks are FieldActions kinds, the reconnect at start is StartupCoroutine
// kind 0 and the buttons that close the link are ConnectionAction.

/**
 * The lambda classes as the function types the composables take (for every file of the package). Kotlin's own cast to a function
 * type checks the arity through the first Function interface it finds, and a ComposableLambda is a
 * Function2 before it is a Function3, so this cast is left to the JVM.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> erased(value: Any): T = value as T

/** The packed colours of ColorPalette as Compose colours. */
internal fun palette(packed: Long) = Color(packed.toULong())

/**
 * The app's screen: a Scaffold whose top bar shows the connection (ComposableLambdas case 4), whose body is
 * ScreenContent and whose bottom bar the tabs (ActionContent kind 0), over the screen chosen, the
 * connection status and the selection it reads (provided as LocalSelection to the library panel,
 * which writes it). On first composition it reconnects to the last host when the link is idle
 * (StartupCoroutine kind 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RemoteScreen(connection: RemoteConnection, library: LibraryRepository) {
    // rememberSaveable keeps the chosen tab across configuration changes such as rotation,
    // starting on Home. The state object itself goes to ActionContent and ScreenContent, so both
    // read and write the same tab.
    val screen = rememberSaveable { mutableStateOf(FilterType.Home) }
    // The status stays a State that RemoteScreen never reads, so a status change recomposes only
    // the lambdas that read its value, not the Scaffold call.
    val status = connection.statusState.collectAsState()
    // Plain remember: the selection starts empty again whenever RemoteScreen is composed anew, for
    // example after the activity is recreated.
    val selected = remember { mutableStateOf<Selection?>(null) }
    // Keyed on Unit, the startup coroutine starts once when RemoteScreen enters composition and is
    // cancelled when it leaves; recomposition never restarts it.
    LaunchedEffect(Unit, StartupCoroutine(connection, null, 0) as suspend CoroutineScope.() -> Unit)
    // Provides the very MutableState that ScreenContent also receives, so a title picked deep in
    // the library panel is the value the Details tab reads, with no parameter passed through the
    // levels between.
    CompositionLocalProvider(LocalSelection provides selected) {
        // rememberComposableLambda keeps one lambda object per key across recompositions and
        // updates what it captured, so the Scaffold's slots stay stable; content goes through
        // erased for the reason given above.
        Scaffold(
            topBar = rememberComposableLambda(-1409478163, true, ComposableLambdas(4, connection, status)) as @Composable () -> Unit,
            bottomBar = rememberComposableLambda(-1052383283, true, ActionContent(screen, 0)) as @Composable () -> Unit,
            containerColor = palette(ColorPalette.background),
            content = erased<@Composable (PaddingValues) -> Unit>(
                rememberComposableLambda(1373862839, true, ScreenContent(connection, library, screen, status, selected))
            ),
        )
    }
}

/**
 * The connect screen: the failure of the last attempt when there is one, the desktops found on the
 * network (a tap connects), and a box for `host[:port]` that Connect or the keyboard's Go send to
 * RemoteConnection.connectToAddress (FieldActions kind 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConnectScreen(connection: RemoteConnection, error: String?) {
    // Read by delegation, so each change to the discovered devices recomposes the list; with no
    // devices only the error line, the address box and Connect remain.
    val devices by connection.deviceState.collectAsState()
    // Survives rotation, and the same MutableState goes to FieldActions so the keyboard's Go sends
    // what the box holds at that moment, just as Connect does.
    val address = rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (error != null) {
            Text(error, color = palette(ColorPalette.secondary))
        }
        for (device in devices) {
            // Each lambda captures its own device, so a tap connects to the device of that row.
            TextButton(onClick = { connection.connect(device) }, modifier = Modifier.fillMaxWidth()) {
                Text(device.name, color = palette(ColorPalette.onBackground))
            }
        }
        // KeyboardType.Uri asks for a keyboard suited to addresses, and ImeAction.Go gives it a Go
        // key that runs FieldActions kind 0; singleLine keeps the box to one line.
        OutlinedTextField(
            value = address.value,
            onValueChange = { address.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = FieldActions(connection, address, 0) as KeyboardActionScope.() -> Unit),
        )
        // Sends the box's text unchanged, even when it is empty; nothing here checks or parses
        // host[:port].
        Button(
            onClick = { connection.connectToAddress(address.value) },
            modifier = Modifier.fillMaxWidth(),
            content = erased<@Composable RowScope.() -> Unit>(connectButtonContent),
        )
    }
}

/** A status in the middle of the screen; while connecting it is ComposableLambdas case 5 ("Connecting to …" and Cancel). */
@Composable
fun CenteredStatus(content: @Composable () -> Unit) {
    // Fills the screen and centres its children both ways, so a status line, or the PIN box with
    // its Cancel, sits together in the middle.
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

/**
 * The PIN screen for a desktop that does not know this phone: the desktop's message when it sent
 * one, and a box that keeps digits only, at most four, and pairs at four (FieldActions kind 2; the
 * keyboard's Done pairs too, kind 1). Cancel closes the link.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PairingScreen(connection: RemoteConnection, pairing: NeedPin) {
    // Keyed on pairing: a NeedPin not equal to the previous one empties the box, while
    // recompositions for the same request keep what was typed.
    val pin = remember(pairing) { mutableStateOf("") }
    CenteredStatus {
        val message = pairing.message
        if (message != null) {
            Text(message, color = palette(ColorPalette.onSurfaceVariant))
        }
        // The value shown is only what FieldActions kind 2 stores in pin, so every change passes
        // through its filter before it appears.
        OutlinedTextField(
            value = pin.value,
            onValueChange = FieldActions(connection, pin, 2) as (String) -> Unit,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = FieldActions(connection, pin, 1) as KeyboardActionScope.() -> Unit),
        )
        // Cancel only disconnects; the resulting status change is what takes the app off this
        // screen.
        OutlinedButton(
            onClick = { connection.disconnect() },
            content = erased<@Composable RowScope.() -> Unit>(pairingCancelContent),
        )
    }
}

/** The connected home screen: the desktop's current screen (RemoteConnection.ping) drawn by RemoteContent. */
@Composable
fun HomeScreen(connection: RemoteConnection) {
    // Read by delegation here, so each new ping recomposes HomeScreen and redraws RemoteContent
    // without recomposing the Scaffold around it.
    val screen by connection.pingState.collectAsState()
    RemoteContent(connection, screen)
}

/** The Connect button's content (ComposeContentFactory kind 2). */
val connectButtonContent: ComposableLambda = composableLambdaInstance(-1030466458, false, ComposeContentFactory(2))

/** The connecting screen's Cancel button content (ComposeContentFactory kind 1). */
val connectingButtonContent: ComposableLambda = composableLambdaInstance(1648386517, false, ComposeContentFactory(1))

/** The PIN screen's Cancel button content (ComposeContentFactory kind 3). */
val pairingCancelContent: ComposableLambda = composableLambdaInstance(-618233867, false, ComposeContentFactory(3))

/** The desktop screen's only item when it has neither fields nor actions (ComposeContentFactory kind 0). */
val emptyContent: ComposableLambda = composableLambdaInstance(-1157209436, false, ComposeContentFactory(0))

/** The browse grid's loading item (ComposeContentFactory kind 7). */
val loadMoreItem: ComposableLambda = composableLambdaInstance(1897536107, false, ComposeContentFactory(7))

/** The search box's clear button content (ActionContent's default kind), an icon. */
val iconButtonContent: @Composable () -> Unit = {
    Icon(Icons.Rounded.Close, contentDescription = "Clear", tint = palette(ColorPalette.onSurfaceVariant))
}

/** The top bar's disconnect button content, an icon. */
val connectedActionContent: @Composable () -> Unit = {
    Icon(Icons.Rounded.Close, contentDescription = "Disconnect", tint = palette(ColorPalette.onSurfaceVariant))
}
