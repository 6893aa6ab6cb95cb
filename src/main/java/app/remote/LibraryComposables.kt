/*
 * Holds the library helpers that need no UI: reading a text field from catalog JSON, building the
 * message that carries pending library ops, and queuing the background sync. The multifile
 * annotations put these functions in the same JVM facade class as the screens in LibraryScreens.
 */
@file:JvmName("LibraryComposablesKt")
@file:JvmMultifileClass

package app.remote

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.dalsanix.remote.LibrarySyncWorker

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** The text of a primitive member of a catalog meta object; null when absent, JSON null or not a primitive. */
fun metaString(meta: JsonObject, key: String): String? = (meta[key] as? JsonPrimitive)?.contentOrNull

/** The library push: `{"t":"librarySync","ops":[{id, op, meta, at}, …]}` for the given ops. */
fun librarySyncMessage(ops: List<LibraryOp>): JsonObject = buildJsonObject {
    put("t", "librarySync")
    // Ops keep their list order in the array, and each one becomes an object with the same four
    // keys.
    putJsonArray("ops") {
        for (op in ops) {
            addJsonObject {
                put("id", op.id)
                put("op", op.op)
                put("meta", op.meta)
                put("at", op.at)
            }
        }
    }
}

/** Schedules the background sync of the library to every known desktop. */
fun onLibraryChanged(context: Context) {
    // A fixed unique name with REPLACE cancels a sync that is still waiting or running and
    // enqueues a fresh request, so a burst of library edits ends in one run with the latest state.
    WorkManager.getInstance(context).enqueueUniqueWork(
        "librarySync",
        ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequest.Builder(LibrarySyncWorker::class.java).build(),
    )
}
