package i1

import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Adapter, not library code: DispatchFunction (kind 15, GlobalSnapshot's write observer) reads
 * Compose runtime's private SnapshotKt.globalWriteObservers under this short name. Kotlin cannot
 * name a private member, so this hands on to the library's public synthetic accessor.
 */
object q_2 {
    private val globalWriteObservers =
        MethodHandles.publicLookup().findStatic(
            Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"),
            "access\$getGlobalWriteObservers\$p",
            MethodType.methodType(List::class.java),
        )

    /** SnapshotKt.globalWriteObservers */
    @Suppress("UNCHECKED_CAST")
    val i: List<(Any) -> Unit>
        get() = globalWriteObservers.invoke() as List<(Any) -> Unit>
}
