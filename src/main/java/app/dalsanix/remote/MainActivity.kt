package app.dalsanix.remote

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.p0
import b.d0_2
import b.m_2
import b.n_2
import b.o_2
import b.q_2
import b.r
import b.s_2
import c.e_2
import app.dispatch.DispatchFunction
import e1.k_2
import l2.c1_2
import app.remote.NsdListener
import app.remote.RemoteScreenContent
import w5.g_2

class MainActivity : m_2() {

    override fun onStart() {
        super.onStart()
        val connection = (application as RemoteApp).connection
        var lock: WifiManager.MulticastLock? = null
        val context = connection.context
        // Discovery starts only while no listener is registered; onStop clears it, so the next
        // onStart starts discovery again.
        if (connection.discoveryListener == null) {
            val manager = context.getSystemService(Context.NSD_SERVICE) as? NsdManager
            if (manager != null) {
                connection.nsdManager = manager
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                if (wifiManager != null) {
                    // Wi-Fi drops multicast packets unless a multicast lock is held, and DNS-SD
                    // discovery depends on them.
                    val multicastLock = wifiManager.createMulticastLock("dalsanix")
                    if (multicastLock != null) {
                        // Not reference counted, so the single release in onStop frees the lock
                        // however many times it was acquired.
                        multicastLock.setReferenceCounted(false)
                        // A failed acquire is ignored; the lock is still stored so onStop releases
                        // it.
                        runCatching { multicastLock.acquire() }
                        lock = multicastLock
                    }
                }
                // Null when no lock could be created, so onStop has nothing to release.
                connection.multicastLock = lock
                val listener = NsdListener(connection, manager)
                connection.discoveryListener = listener
                runCatching { manager.discoverServices("_dalsanix._tcp.", NsdManager.PROTOCOL_DNS_SD, listener) }
            }
        }
    }

    override fun onStop() {
        val connection = (application as RemoteApp).connection
        val listener = connection.discoveryListener
        if (listener != null) {
            // Discovery is stopped before the listener reference is dropped, because stopping
            // needs that listener.
            runCatching { connection.nsdManager?.stopServiceDiscovery(listener) }
        }
        connection.discoveryListener = null
        runCatching { connection.multicastLock?.release() }
        connection.multicastLock = null
        // The parent onStop runs last, after discovery and the lock are torn down.
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lightScrim = DispatchFunction(1)
        val lightStyle = d0_2(lightScrim)
        val darkScrim = DispatchFunction(1)
        val darkStyle = d0_2(darkScrim)
        val styleDefault = n_2.a
        val decorView = window.decorView
        lightScrim.i(decorView.resources)
        val statusBarLight = true
        darkScrim.i(decorView.resources)
        val navigationBarLight = true
        val sdk = Build.VERSION.SDK_INT
        // edge-to-edge implementation chosen by platform level
        val edgeToEdge: o_2 =
            if (sdk >= 30) {
                s_2()
            } else if (sdk >= 29) {
                r()
            } else if (sdk >= 28) {
                q_2()
            } else {
                o_2()
            }
        edgeToEdge.b(lightStyle, darkStyle, window, decorView, statusBarLight, navigationBarLight)
        edgeToEdge.a(window)

        val content = k_2(-1691416068, true, RemoteScreenContent(this, 0))
        val layoutParams = e_2.a
        // When a content child of this type already exists, only its content is replaced, and the
        // view-tree owners are not set again.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? c1_2
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = c1_2(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val rootView = window.decorView
        // Each owner tag is set only when the decor view has none yet, so one set earlier is kept;
        // all are set before setContentView attaches the content.
        if (p0.d(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (p0.e(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (g_2.W(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, layoutParams)
    }
}
