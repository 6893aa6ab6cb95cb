package app.dalsanix.remote;

import androidx.startup.InitializationProvider;

import catalog.CatalogStandIn;
import desktop.DesktopServer;
import desktop.NsdStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command's runner (README, Start): starts the desktop and catalog stand-ins, does the
 * host's part (the desktop advertised on the network, the manifest's startup provider created),
 * launches MainActivity under Robolectric and prints what the screen shows. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NsdStandIn.class)
public class Start {
    @Test
    public void start() throws java.io.IOException {
        // Port 0 is passed here, and the port actually taken is read back through port() for the
        // advertisement and the printout.
        DesktopServer desktop = new DesktopServer(0);
        desktop.start();
        try (CatalogStandIn catalog = CatalogStandIn.start(0)) {
            System.setProperty("catalog.base", catalog.base());
            NsdStandIn.advertise("Desktop stand-in", "_dalsanix._tcp.", DesktopServer.HOST, desktop.port(), "media");
            Robolectric.setupContentProvider(InitializationProvider.class, "app.dalsanix.remote.androidx-startup");
            Screen screen = Screen.start();
            screen.await("Desktop stand-in");
            System.out.println("Desktop stand-in on " + DesktopServer.HOST + ":" + desktop.port() + " (PIN " + desktop.pin() + ")");
            System.out.println("Catalog stand-in on " + catalog.base());
            System.out.println("MainActivity shows:");
            for (String line : screen.texts()) System.out.println("  " + line);
        } finally {
            desktop.stop();
        }
    }
}
