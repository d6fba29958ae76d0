/*
 * Finds the app's launcher activity through the package manager, as a home screen would, and runs
 * it through its full lifecycle under Robolectric. It then prints the activity's class name, the
 * gallery's item count and the labels of its three buttons.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the manifest's launcher activity under Robolectric, as a device would, and prints what
 * its first screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if no launcher activity resolves for this package; if several resolve, the
        // first one returned is used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // asSubclass fails fast with a ClassCastException if the resolved class is not an
        // Activity, before anything is built.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the views read below
        // exist; passing the launch intent gives the activity the intent a device would send.
        Activity screen = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Launcher activity: " + launcher.activityInfo.name);
        System.out.println("Gallery: " + ((Gallery) screen.findViewById(R.id.citations)).getCount() + " wallpapers");
        for (int id : new int[] {R.id.revoked, R.id.norway, R.id.vasant}) {
            System.out.println("Button: " + ((Button) screen.findViewById(id)).getText());
        }
    }
}
