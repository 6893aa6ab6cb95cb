/*
 * An activity that runs network service discovery for the _dalsanix._tcp service while it is
 * started, and shows Compose content. onStart stores the NSD manager, a multicast lock and a
 * discovery listener on the app's shared connection object. It skips this setup when a listener is
 * already stored. onStop stops discovery, releases the lock and clears those fields, so the next
 * onStart sets everything up again. onCreate sets dark, transparent system bars. It then either
 * reuses an existing ComposeView or creates one, registers the activity as its view-tree owner and
 * sets it as the content view.
 */
package app.dalsanix.remote

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.remote.NsdListener
import app.remote.RemoteScreenContent

class MainActivity : ComponentActivity() {

    override fun onStart() {
        super.onStart()
        val connection = (application as RemoteApp).connection
        // This stays null when the Wi-Fi service or the lock is unavailable; discovery still
        // starts, and connection.multicastLock is then stored as null.
        var lock: WifiManager.MulticastLock? = null
        val context = connection.context
        // This guard keeps a second discovery from starting while one listener is stored. onStop
        // clears the field, so the next start sets up again.
        if (connection.discoveryListener == null) {
            val manager = context.getSystemService(Context.NSD_SERVICE) as? NsdManager
            if (manager != null) {
                connection.nsdManager = manager
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                if (wifiManager != null) {
                    val multicastLock = wifiManager.createMulticastLock("dalsanix")
                    if (multicastLock != null) {
                        // The lock is not reference counted, so the single release in onStop frees
                        // it.
                        multicastLock.setReferenceCounted(false)
                        // If acquire throws, the error is swallowed and the lock is still stored;
                        // the later release is also wrapped.
                        runCatching { multicastLock.acquire() }
                        lock = multicastLock
                    }
                }
                connection.multicastLock = lock
                val listener = NsdListener(connection, manager)
                connection.discoveryListener = listener
                // If discoverServices throws, the error is swallowed, but the listener stays
                // stored, so no new discovery starts until onStop clears it.
                runCatching { manager.discoverServices("_dalsanix._tcp.", NsdManager.PROTOCOL_DNS_SD, listener) }
            }
        }
    }

    override fun onStop() {
        val connection = (application as RemoteApp).connection
        val listener = connection.discoveryListener
        if (listener != null) {
            // stopServiceDiscovery can throw for a listener that never registered; runCatching
            // lets onStop go on and clear the fields below.
            runCatching { connection.nsdManager?.stopServiceDiscovery(listener) }
        }
        connection.discoveryListener = null
        runCatching { connection.multicastLock?.release() }
        connection.multicastLock = null
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bars dark with transparent scrims (SystemBarStyle.dark, whose detectDarkMode
        // always answers true). EdgeToEdge picks its implementation by platform level; those
        // classes are private to the library, so its public entry point stands for the inlined
        // body.
        val lightStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT)
        val darkStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT)
        enableEdgeToEdge(lightStyle, darkStyle)

        @Suppress("UNCHECKED_CAST")
        val content = composableLambdaInstance(-1691416068, true, RemoteScreenContent(this, 0)) as @Composable () -> Unit
        // The library's DefaultActivityContentLayoutParams (private): wrap content both ways.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // When a ComposeView is already the first child of the content frame, only its content is
        // replaced and the method returns early.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = ComposeView(this)
        // A null parent context means this view's composition is not linked to a parent
        // composition.
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val rootView = window.decorView
        // The activity is set as lifecycle, ViewModel store and saved-state owner on the decor
        // view only where none is found. This happens before setContentView, so the ComposeView
        // can find these owners once it is attached.
        if (rootView.findViewTreeLifecycleOwner() == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (rootView.findViewTreeViewModelStoreOwner() == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (rootView.findViewTreeSavedStateRegistryOwner() == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, layoutParams)
    }
}
