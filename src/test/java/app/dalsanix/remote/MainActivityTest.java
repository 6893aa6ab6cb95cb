/*
 * Drives the real MainActivity under Robolectric through Screen, against a DesktopServer on a free
 * local port, to check connecting, cancelling, pairing, a desktop that keeps closing, and
 * reconnecting by itself. Each test starts its own server, and tearDown disconnects the app's
 * connection before stopping the server so no link outlives the test.
 */
package app.dalsanix.remote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.remote.Connected;
import app.remote.NeedPin;
import desktop.DesktopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1, 3, 4 and 5 on screen: MainActivity against the desktop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private DesktopServer desktop;
    private String address;

    @Before
    public void setUp() {
        // Port 0 lets the server pick a free port, which port() reads back to build the host:port
        // that the tests type.
        desktop = new DesktopServer(0);
        desktop.start();
        address = DesktopServer.HOST + ":" + desktop.port();
    }

    @After
    public void tearDown() {
        ((RemoteApp) RuntimeEnvironment.getApplication()).connection.disconnect();
        desktop.stop();
    }

    private static RemoteApp app() {
        return (RemoteApp) RuntimeEnvironment.getApplication();
    }

    /** Types the address, taps Connect and, on the PIN screen, types the desktop's PIN amid other keys. */
    private Screen connectAndPair() {
        Screen screen = Screen.start();
        assertTrue(screen.texts().toString(), screen.shows("Not connected") && screen.shows("Connect"));
        screen.type(address);
        screen.click("Connect");
        // Waits on the connection's status and also on Connect and Connecting being gone, because
        // the typing that follows goes into the only text field and must reach the PIN box, not
        // the address box.
        screen.until(() -> app().connection.status.getValue() instanceof NeedPin
                && !screen.texts().contains("Connect") && !screen.shows("Connecting"), "the PIN screen");
        // Digits only, at most four: "a1234 9" keeps 1234 and pairs.
        screen.type("a" + desktop.pin() + " 9");
        // Disconnect is awaited as the sign that pairing finished and the connected screen is up.
        screen.await("Disconnect");
        return screen;
    }

    @Test
    public void connectsThroughConnectingAndThePinToTheHomeScreen() throws java.io.IOException {
        // A desktop that accepts the connection and never answers keeps the app connecting.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            Screen connecting = Screen.start();
            connecting.type(DesktopServer.HOST + ":" + silent.getLocalPort());
            connecting.click("Connect");
            connecting.await("Connecting to " + DesktopServer.HOST + "\u2026");
            connecting.click("Cancel");
            connecting.await("Not connected");
            // This first activity is torn down before connectAndPair starts a second one, so only
            // one screen is live.
            connecting.controller.pause().stop().destroy();
        }
        Screen screen = connectAndPair();
        // The cast fails the test unless the status is Connected by now.
        Connected connected = (Connected) app().connection.status.getValue();
        assertTrue(screen.texts().toString(), screen.shows(connected.name));
        assertFalse(screen.shows("Not connected"));
    }

    @Test
    public void aDesktopThatKeepsClosingEndsOnTheConnectScreenWithItsReason() {
        Screen screen = connectAndPair();
        desktop.closeEveryConnection("Desktop is shutting down");
        desktop.closeClients(1001, "Desktop is shutting down");
        // Retried every 2 s, 15 times, then reported on the connect screen.
        screen.await("Desktop is shutting down");
        // After the retries stop, the connect screen is back; texts().contains needs an exact
        // "Connect" line, which "Connecting" does not satisfy.
        assertTrue(screen.shows("Not connected") && screen.texts().contains("Connect"));
    }

    @Test
    public void aFreshStartReconnectsToTheLastHostByItself() {
        Screen first = connectAndPair();
        // The activity is gone and the link is dropped, so only the app's own startup reconnect
        // can bring the new screen to Disconnect.
        first.controller.pause().stop().destroy();
        app().connection.disconnect();
        // Clears earlier messages, so the hello awaited below can only come from the reconnect.
        desktop.clearReceived();
        Screen screen = Screen.start();
        screen.await("Disconnect");
        // No PIN is typed this time, and the reconnect's hello must carry a token.
        assertTrue(desktop.awaitMessage("hello", 5000).contains("\"token\""));
    }
}
