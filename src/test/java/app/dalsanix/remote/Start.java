package app.dalsanix.remote;

import desktop.DesktopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's runner (README, Start): starts the desktop stand-in, launches MainActivity
 * under Robolectric as the host would, and prints what the screen shows. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        DesktopServer desktop = new DesktopServer(0);
        desktop.start();
        try {
            Screen screen = Screen.start();
            System.out.println("Desktop stand-in on " + DesktopServer.HOST + ":" + desktop.port() + " (PIN " + desktop.pin() + ")");
            System.out.println("MainActivity shows:");
            for (String line : screen.texts()) System.out.println("  " + line);
        } finally {
            desktop.stop();
        }
    }
}
