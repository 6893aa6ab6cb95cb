@file:JvmName("SaveableStateHolderCalls")

package adapters

/**
 * Adapter, not library code: DispatchFunction (kind 13, SaveableStateHolderImpl's Saver restore)
 * constructs runtime-saveable's file-private SaveableStateHolderImpl through newSaveableStateHolder.
 * Kotlin cannot name a private class, so this hands on to its own constructor by name.
 */
fun newSaveableStateHolder(savedStates: Map<*, *>): Any =
    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getDeclaredConstructor(Map::class.java)
        .apply { isAccessible = true }
        .newInstance(savedStates)
