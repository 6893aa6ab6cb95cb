@file:JvmName("e_2")

package h1

/**
 * Adapter, not library code: DispatchFunction (kind 13, SaveableStateHolderImpl's Saver restore)
 * constructs runtime-saveable's file-private SaveableStateHolderImpl under this short name.
 * Kotlin cannot name a private class, so this hands on to its own constructor by name.
 */
fun e_2(savedStates: Map<*, *>): Any =
    Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        .getDeclaredConstructor(Map::class.java)
        .apply { isAccessible = true }
        .newInstance(savedStates)
