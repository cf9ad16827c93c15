package com.dratavia.park;

import android.app.Activity;

import com.dratavia.park.main.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README: mvn test -Dtest=AppStart): the stand-in server, then the app from its launcher,
 * as a device runs it, twice: the first run and a later one. Prints each screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.print = true;
        System.out.println("stand-in server: " + Host.startServer());
        for (String run : new String[] {"first run", "later run"}) {
            System.out.println("== " + run);
            Activity screen = Host.launch();
            while (!(screen instanceof MainActivity) && (screen = Host.next(10000)) != null) {
                if (screen.getClass().getSimpleName().equals("GuidanceActivity")) {
                    // the guide waits for the user; a later run starts without it
                    break;
                }
            }
            if (screen instanceof MainActivity) {
                Host.idle(2000);
                System.out.println("screen: MainActivity, Shop tab: " + Host.texts(screen.getWindow().getDecorView()));
            }
        }
    }
}
