/*
 * Opens the more-apps screen after one gallery launch, so the catalyst settings it reads exist,
 * then checks its labels, tile links, share menu and close buttons. Expected texts, URIs and MIME
 * types are built from those settings. Robolectric's package manager shadow decides whether a tile
 * finds a store app to handle its link.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import static com.brinerio.wallpaper.pierbackground.dockwallpaper.rangerTest.launch;
import static com.brinerio.wallpaper.pierbackground.dockwallpaper.rangerTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The more-apps screen. */
@RunWith(RobolectricTestRunner.class)
public class sterlingTest {

    private static sterling open() {
        // launch() runs first so the settings the screen reads are already filled.
        launch();
        return Robolectric.buildActivity(sterling.class).setup().get();
    }

    @Test
    public void tilesShowTheirLabelsAndTitleOnBlack() {
        sterling screen = open();
        SharedPreferences settings = settings(screen);
        int[] labels = {R.id.implicit, R.id.xavier, R.id.damian, R.id.jaigath, R.id.becomes, R.id.fate, R.id.metabolism, R.id.secondary};
        // keys[i] names the setting shown by labels[i]; both arrays must keep the same order and
        // length.
        String[] keys = {"breakdown", "idiot", "related", "establish", "mechanism", "brandy", "protein", "domination"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(settings.getString(keys[i], null), ((TextView) screen.findViewById(labels[i])).getText().toString());
        }
        assertEquals(settings.getString("creole", null), ((TextView) screen.findViewById(R.id.skilled)).getText().toString());
        assertEquals(settings.getString("rebanta", null), ((TextView) screen.findViewById(R.id.lawyers)).getText().toString());
        // The root background must be opaque black, 0xFF000000, and opening the screen leaves
        // devang at warn.
        assertEquals(0xFF000000, ((ColorDrawable) screen.findViewById(R.id.mainLL).getBackground()).getColor());
        assertEquals(settings.getString("warn", null), settings.getString("devang", null));
    }

    @Test
    public void aTileOpensTheStoreAppWhenItHandlesTheLinkElseTheWebLink() {
        sterling screen = open();
        SharedPreferences settings = settings(screen);
        // With nothing registered to handle a store link, uptake opens the web URI selects +
        // percentile.
        screen.findViewById(R.id.uptake).performClick();
        assertEquals(Uri.parse(settings.getString("selects", null) + settings.getString("percentile", null)),
                shadowOf(screen).getNextStartedActivity().getData());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        // Both package names are set because the started component is built from
        // activityInfo.packageName, while resolution matches the application's package.
        store.activityInfo.applicationInfo.packageName = settings.getString("vijay", null);
        store.activityInfo.packageName = store.activityInfo.applicationInfo.packageName;
        Uri deepLink = Uri.parse(settings.getString("shifted", null) + settings.getString("marvelous", null));
        // Registering the resolver entry makes the ACTION_VIEW intent for shifted + marvelous
        // resolvable, so housed must open that deep link aimed at the Store activity.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, deepLink), store);
        screen.findViewById(R.id.housed).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(deepLink, opened.getData());
        assertEquals(new ComponentName(store.activityInfo.packageName, "Store"), opened.getComponent());
    }

    @Test
    public void shareSendsTheShareTextAndPackageName() {
        sterling screen = open();
        SharedPreferences settings = settings(screen);
        RoboMenu menu = new RoboMenu(screen);
        // The test menu starts empty; onCreateOptionsMenu fills it so findItem can find
        // action_share, and true is expected as the handled flag.
        screen.onCreateOptionsMenu(menu);
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_share)));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is selects + the app's package name, with the MIME type stored under
        // shah.
        assertEquals(settings.getString("selects", null) + screen.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(settings.getString("shah", null), share.getType());
    }

    @Test
    public void bothCloseButtonsFinishTheScreen() {
        sterling screen = open();
        // The sound button finishes the screen.
        screen.findViewById(R.id.sound).performClick();
        assertTrue(screen.isFinishing());

        sterling again = Robolectric.buildActivity(sterling.class).setup().get();
        // exits also finishes the screen and starts no other activity.
        again.findViewById(R.id.exits).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
