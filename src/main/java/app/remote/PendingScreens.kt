@file:JvmName("LibraryComposablesKt")
@file:JvmMultifileClass

package app.remote

import androidx.compose.runtime.Composable

// Composables that ScreenContent and h0.m_2 call and that other issues write: the titled list
// (issue 7), the library, search and details (issue 8). Each stands here
// with the signature its callers use and draws nothing until that issue replaces it.

/** A titled list (issue 7). */
@Composable
fun TitledList(title: String, list: List<*>) {
}

/** The library (issue 8). */
@Composable
fun LibraryScreen(connection: RemoteConnection, selection: Selection?) {
}

/** A title's details (issue 8). */
@Composable
fun DetailsScreen(connection: RemoteConnection, selection: Selection?) {
}

/** Catalog search (issue 8). */
@Composable
fun SearchScreen(connection: RemoteConnection, library: LibraryRepository) {
}
