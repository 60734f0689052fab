package com.calvofen.sms.messenger.messages.start;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README, "Start"): {@code mvn -B -o test -Dtest=StartRun -Dstart=run}. Runs
 * the app from its launcher on a new install and then on a later start, printing each screen's
 * text and saving its picture under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() {
        assumeTrue("the start command runs with -Dstart=run", "run".equals(System.getProperty("start")));
        final StartFlow flow = new StartFlow(System.out, new File("target/start"));
        assertTrue("the launcher " + flow.launcherIntent().getComponent().getClassName()
                + " is not in the build yet (left-out.txt)", flow.launcherBuilt());
        System.out.println("### new install");
        final Activity first = flow.newInstall();
        System.out.println("### later start");
        final Activity later = flow.laterStart();
        System.out.println("### reached: " + name(first) + ", then " + name(later));
    }

    private static String name(final Activity activity) {
        return activity == null ? "nothing" : activity.getClass().getSimpleName();
    }
}
