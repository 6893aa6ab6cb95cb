package app.gesture

import androidx.compose.runtime.MutableState

/**
 * Click actions that set a screen state, chosen by [kind]: 7 flips a Boolean state (the password
 * field's show toggle, ActionContent kind 1).
 */
class StateUpdateAction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> state.value = !(state.value as Boolean)
            else -> throw IllegalArgumentException("no state action of kind $kind")
        }
    }
}
