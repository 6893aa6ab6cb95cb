package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dalsanix.remote.RemoteApp;
import desktop.DesktopServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The link to the desktop through RemoteApp's own RemoteConnection. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConnectionTest {
    private DesktopServer desktop;
    private RemoteConnection connection;
    private String address;

    @Before
    public void setUp() {
        desktop = new DesktopServer(0);
        desktop.start();
        connection = ((RemoteApp) RuntimeEnvironment.getApplication()).connection;
        address = DesktopServer.HOST + ":" + desktop.port();
    }

    @After
    public void tearDown() {
        connection.disconnect();
        desktop.stop();
    }

    /** Runs the main looper (its clock too) until the condition holds. */
    static void await(BooleanSupplier condition) {
        // The wait fails after twenty seconds of wall time.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each turn runs 50 ms of the looper's clock, firing posted and delayed work, then
            // sleeps 10 ms of real time so work on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void pair(RemoteConnection connection, DesktopServer desktop) {
        String address = DesktopServer.HOST + ":" + desktop.port();
        connection.connectToAddress(address);
        await(() -> connection.status.getValue() instanceof NeedPin);
        connection.pair(desktop.pin());
        await(() -> connection.status.getValue() instanceof Connected);
    }

    @Test
    public void pairsWithThePinAndConnectsWithTheStoredToken() {
        connection.connectToAddress(address);
        await(() -> connection.status.getValue() instanceof NeedPin);
        // The first PIN request carries no message; a message appears only after a rejected PIN.
        assertNull(((NeedPin) connection.status.getValue()).message);
        String hello = desktop.awaitMessage("hello", 5000);
        assertTrue(hello, hello.contains("\"id\":\"" + connection.deviceId + "\"") && hello.contains("\"name\""));

        // Picks a PIN sure to differ from the real one: 1111 when the real PIN is 0000, and 0000
        // otherwise.
        String wrong = desktop.pin().equals("0000") ? "1111" : "0000";
        connection.pair(wrong);
        await(() -> connection.status.getValue() instanceof NeedPin && ((NeedPin) connection.status.getValue()).message != null);
        assertEquals("Wrong PIN", ((NeedPin) connection.status.getValue()).message);

        connection.pair(desktop.pin());
        await(() -> connection.status.getValue() instanceof Connected);
        // The token is stored under "token:" plus host:port, alongside the last host and port.
        String token = connection.prefs.getString("token:" + address, null);
        assertTrue(desktop.tokens().contains(token));
        assertEquals(DesktopServer.HOST, connection.prefs.getString("lastHost", null));
        assertEquals(desktop.port(), connection.prefs.getInt("lastPort", 0));

        connection.disconnect();
        connection.connectToAddress("ws://" + address + "/");
        await(() -> connection.status.getValue() instanceof Connected);
        assertTrue(desktop.awaitMessage("hello", 5000).contains("\"token\":\"" + token + "\""));
        // A library message follows the token hello.
        desktop.awaitMessage("library", 5000);
    }

    @Test
    public void aDesktopThatKeepsClosingIsRetriedThenReportedWithItsReason() {
        pair(connection, desktop);
        desktop.closeEveryConnection("Desktop is shutting down");
        // 1001 is the WebSocket close code for going away. The status passes through Connecting
        // while retrying, then fails with the desktop's reason, and the retry count is back at
        // zero.
        desktop.closeClients(1001, "Desktop is shutting down");
        await(() -> connection.status.getValue() instanceof Connecting);
        await(() -> connection.status.getValue() instanceof ConnectionFailed);
        assertEquals("Desktop is shutting down", ((ConnectionFailed) connection.status.getValue()).error);
        assertEquals(0, connection.retryCount);
    }

    @Test
    public void aDesktopThatCannotBeReachedIsReportedWithTheFixedText() {
        pair(connection, desktop);
        desktop.stop();
        // With nothing listening, the failure carries the fixed text rather than a reason from the
        // desktop.
        await(() -> connection.status.getValue() instanceof ConnectionFailed);
        assertEquals("DalsaNix closed the connection.", ((ConnectionFailed) connection.status.getValue()).error);
    }

    @Test
    public void disconnectIsNotRetried() {
        pair(connection, desktop);
        connection.disconnect();
        // Five seconds of looper clock pass, and afterwards the status is still Disconnected with
        // no socket left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Disconnected.INSTANCE, connection.status.getValue());
        assertNull(connection.socket);
    }

    @Test
    public void typedAddressRules() {
        connection.connectToAddress("  ");
        assertNull(connection.target);
        connection.connectToAddress("localhost");
        // With no port given, 47610 is used, and a port that isn't a number falls back to it too.
        assertEquals("localhost:47610", connection.target.hostAndPort());
        // The scheme and trailing slashes are dropped.
        connection.connectToAddress("ws://localhost:9000//");
        assertEquals("localhost:9000", connection.target.hostAndPort());
        connection.connectToAddress("localhost:x");
        assertEquals("localhost:47610", connection.target.hostAndPort());
        assertEquals(new Connecting(connection.target), connection.status.getValue());
        // A name with a space fails at once instead of connecting.
        connection.connectToAddress("my pc");
        assertTrue(connection.status.getValue() instanceof ConnectionFailed);
    }
}
