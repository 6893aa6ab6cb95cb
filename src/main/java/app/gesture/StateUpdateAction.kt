/*
 * Click handler that changes one Compose state in a way fixed by the kind given at construction.
 */
package app.gesture

import androidx.compose.runtime.MutableState

/**
 * Click actions that set a screen state, chosen by [kind]: 7 flips a Boolean state (the password
 * field's show toggle, ActionContent kind 1), 10 empties a text state (the search box's clear
 * button, ActionContent's default kind), 11 picks the "browse" tab and 12 (and any other kind) the
 * "library" tab of the library screen (LibraryScreenContent).
 */
class StateUpdateAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 7 needs the state to hold a non-null Boolean, or the cast throws on click. Each
            // click flips the current value again.
            7 -> state.value = !(state.value as Boolean)
            10 -> state.value = ""
            11 -> state.value = "browse"
            else -> state.value = "library"
        }
    }
}
