/*
 * Checks that desktop discovery runs only while MainActivity is started, with NsdStandIn in place
 * of the platform's service discovery, and that a tap on a found desktop opens the connection.
 * Both tests reach the RemoteConnection held by the application. They wait through
 * RemoteConnectionTest.await, which advances the main looper.
 */
package app.remote;

import static app.remote.RemoteConnectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiManager;

import app.dalsanix.remote.MainActivity;
import app.dalsanix.remote.RemoteApp;
import app.dalsanix.remote.Screen;
import desktop.DesktopServer;
import desktop.NsdStandIn;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Discovery of desktops while MainActivity is in front. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NsdStandIn.class)
public class DiscoveryTest {
    private static final String TYPE = "_dalsanix._tcp.";

    @Test
    public void foundDesktopsJoinTheListWhileTheAppIsInFront() {
        RemoteConnection connection = ((RemoteApp) RuntimeEnvironment.getApplication()).connection;
        // The desktop is advertised before the activity starts, so it must be found by the
        // discovery the activity begins.
        NsdStandIn.advertise("Living room", TYPE, "127.0.0.1", 47610, "media");
        ActivityController<MainActivity> activity = Screen.start().controller;

        await(() -> connection.device.getValue().size() == 1);
        assertEquals(new FoundService("Living room", "127.0.0.1", 47610, "media"), connection.device.getValue().get(0));
        WifiManager.MulticastLock lock = connection.multicastLock;
        assertTrue(lock.isHeld());

        NsdStandIn.advertise("Attic", TYPE, "127.0.0.1", 47611, "tv");
        // Re-advertising a name with a new port replaces its entry instead of adding a second one.
        // The list keeps Attic ahead of Living room although Attic was found later.
        NsdStandIn.advertise("Living room", TYPE, "127.0.0.1", 47612, "media");
        await(() -> connection.device.getValue().size() == 2 && connection.device.getValue().get(1).port == 47612);
        List<String> names = connection.device.getValue().stream().map(found -> found.name).collect(Collectors.toList());
        assertEquals(List.of("Attic", "Living room"), names);

        NsdStandIn.withdraw("Attic");
        await(() -> connection.device.getValue().size() == 1);
        assertEquals("Living room", connection.device.getValue().get(0).name);

        // Stopping the activity ends the discovery, releases the multicast lock taken for it and
        // drops the listener. Starting it again begins exactly one new discovery.
        activity.pause().stop();
        assertTrue(NsdStandIn.discoveries().isEmpty());
        assertFalse(lock.isHeld());
        assertNull(connection.discoveryListener);

        activity.start();
        assertEquals(1, NsdStandIn.discoveries().size());
    }

    @Test
    public void tappingAFoundDesktopConnectsToIt() {
        DesktopServer desktop = new DesktopServer(0);
        desktop.start();
        try {
            RemoteConnection connection = ((RemoteApp) RuntimeEnvironment.getApplication()).connection;
            NsdStandIn.advertise("Living room", TYPE, "127.0.0.1", desktop.port(), "media");
            Screen screen = Screen.start();
            screen.await("Living room");
            screen.click("Living room");
            screen.until(() -> connection.status.getValue() instanceof NeedPin, "the desktop asks for the PIN");
            assertEquals("Living room", connection.target.name);
            // A hello reaching the desktop within five seconds shows the tap opened a real
            // connection.
            assertTrue(desktop.awaitMessage("hello", 5000) != null);
        } finally {
            ((RemoteApp) RuntimeEnvironment.getApplication()).connection.disconnect();
            desktop.stop();
        }
    }
}
