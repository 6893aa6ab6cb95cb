@file:JvmName("RemoteUi")
@file:JvmMultifileClass

package app.remote

import androidx.compose.runtime.Composable

// Composables of the desktop's screens that ListItemRenderer (kinds 0 and 1) calls and that issue 7
// writes; each stands here with the signature its callers use and draws nothing until then.

/** A field of the desktop's screen (issue 7). */
@Composable
fun FieldRow(connection: RemoteConnection, field: Field, compact: Boolean = false) {
}

/** A group of the desktop's actions (issue 7). */
@Composable
fun ActionGroup(group: List<*>, onClick: (Any?) -> Any?) {
}

/** One of the desktop's actions (issue 7). */
@Composable
fun ActionButton(action: Action, onClick: () -> Any?) {
}
