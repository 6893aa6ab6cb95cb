@file:JvmName("LibraryComposablesKt")
@file:JvmMultifileClass

package app.remote

import androidx.compose.runtime.Composable

// Composables that ScreenContent and h0.m_2 call and that other issues write: the remote buttons
// and the desktop's screens (issue 7), Each stands here
// with the signature its callers use and draws nothing until that issue replaces it.

/** The remote buttons and touchpad (issue 7). */
@Composable
fun RemoteScreen(connection: RemoteConnection, isTv: Boolean) {
}

/** The desktop's current screen: fields, actions and pages (issue 7). */
@Composable
fun RemoteContent(connection: RemoteConnection, screen: ScreenState) {
}
