package adapters

import mangled.Mangled

/**
 * Adapter, not library code: DispatchFunction (kind 15, GlobalSnapshot's write observer) reads
 * Compose runtime's private SnapshotKt.globalWriteObservers. Kotlin cannot
 * name a private member, so this hands on to the library's public synthetic accessor.
 */
object SnapshotCalls {
    private val globalWriteObservers = Mangled.staticMethod(
        Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "access\$getGlobalWriteObservers\$p", List::class.java,
    )

    /** SnapshotKt.globalWriteObservers */
    @Suppress("UNCHECKED_CAST")
    val writeObservers: List<(Any) -> Unit>
        get() = Mangled.call(globalWriteObservers) as List<(Any) -> Unit>
}
