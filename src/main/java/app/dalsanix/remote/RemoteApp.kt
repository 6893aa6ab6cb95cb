/*
 * Creates the library, then the desktop connection built over it, when the process starts.
 */
package app.dalsanix.remote

import android.app.Application
import app.remote.LibraryRepository
import app.remote.RemoteConnection

/** The application: holds the one link to the desktop and the library for every screen and worker. */
class RemoteApp : Application() {
    lateinit var library: LibraryRepository
    lateinit var connection: RemoteConnection

    override fun onCreate() {
        super.onCreate()
        library = LibraryRepository(this)
        // Order matters: the connection receives the library, so the library must be assigned
        // first.
        connection = RemoteConnection(this, library)
    }
}
