/*
 * Tests remote config sync through Firebase Realtime Database, ad slot scheduling and the castle
 * wait screen, with GoogleApiAvailability shadowed to report Play services present. Each test
 * starts from launchOfflineFirst: one offline launch fills the catalyst settings and the cached
 * config, then the remote node is emptied so each test publishes exactly the entity it needs
 * before launching again. Slot lines are comma-separated strings that infusion parses; slot()
 * builds them, and the devang setting is read to see which state the ad reached. Main-looper
 * idling advances time so castle's delay can be stepped.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import static com.brinerio.wallpaper.pierbackground.dockwallpaper.rangerTest.launch;
import static com.brinerio.wallpaper.pierbackground.dockwallpaper.rangerTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Remote config, interstitial ads and the wait screen, on a device with Play services. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = cementTest.PlayServices.class)
public class cementTest {

    /**
     * Makes every isGooglePlayServicesAvailable call in these tests return SUCCESS.
     */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    private SharedPreferences settings;
    private DatabaseReference remote;

    /** A first launch offline fills the settings and the cache and names the remote path, emptied here. */
    @Before
    public void launchOfflineFirst() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored; only the first launch runs with
        // no active network.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        settings = settings(launch());
        shadowOf(network).setActiveNetworkInfo(online);
        // The remote path is the concatenation of two settings written by the offline launch;
        // setValue(null) deletes that node so nothing is published when a test begins.
        remote = FirebaseDatabase.getInstance().getReference(settings.getString("great", null) + settings.getString("passed", null));
        remote.setValue(null);
    }

    private devesh published() {
        // The one-element array lets the anonymous listener hand its value out. read[0] is
        // returned as it stands when the method ends, so a listener that has not fired yet, or
        // onCancelled, yields null.
        final devesh[] read = new devesh[1];
        remote.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read[0] = dataSnapshot.getValue(devesh.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return read[0];
    }

    /** The cached config under a new stamp, with a pussycat limit that every draw stays under. */
    private devesh changed() {
        devesh entity = new devesh();
        // polish is one above the stamp stored in iris, so the next launch sees a changed stamp
        // and takes this config.
        entity.polish = settings.getLong("iris", 0) + 1;
        entity.mammals = config();
        entity.mammals.pussycat = Long.parseLong(settings.getString("displays", null));
        return entity;
    }

    private syamantak config() {
        // Parses the cached config JSON held in springs; Gson returns null if that key is missing.
        return new Gson().fromJson(settings.getString("springs", null), syamantak.class);
    }

    /** A slot line that the day's counters allow crude times, shown after aalap ms on the named network. */
    private String slot(long crude, long aalap, String network, String unit) {
        // Fields in order: crude, aalap, then the fixed 5, 0 and 1, then displays + 1, the network
        // value stored under the given key, and the unit. For example, slot(5, 1000, "bishr",
        // "unit") yields 5,1000,5,0,1, then displays + 1, the bishr setting, and unit.
        return crude + "," + aalap + ",5,0,1," + (Long.parseLong(settings.getString("displays", null)) + 1)
                + "," + settings.getString(network, null) + "," + unit;
    }

    /** Launches with an AdMob launch slot that waits a second in castle. */
    private ranger launchWithWaitingSlot() {
        devesh entity = changed();
        // sarvanavel21 is the slot read at launch; an aalap of 1000 keeps castle waiting one
        // second before it finishes.
        entity.mammals.sarvanavel21 = slot(5, 1000, "bishr", "unit");
        remote.setValue(entity);
        return launch();
    }

    private ShadowActivity.IntentForResult launchSlotWaits(ranger gallery) {
        // The launch slot must start castle for a result, using the request code stored in streak;
        // until the wait ends, devang still equals nithik.
        ShadowActivity.IntentForResult wait = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(castle.class.getName(), wait.intent.getComponent().getClassName());
        assertEquals(Integer.parseInt(settings.getString("streak", null)), wait.requestCode);
        assertEquals(settings.getString("nithik", null), settings.getString("devang", null));
        return wait;
    }

    @Test
    public void withNothingRemoteTheDefaultEntityIsPublishedAndReadBack() {
        // A stale sioux is written into the cache first, so the test proves the published default
        // takes sioux from alberta and not from the cached config.
        syamantak stale = config();
        stale.sioux = stale.sioux + 1;
        settings.edit().putString("springs", new Gson().toJson(stale)).apply();

        launch();
        devesh entity = published();
        // With nothing remote, the published stamp is the displays default; afterwards both
        // springs and iris match what was published.
        assertEquals(Long.parseLong(settings.getString("displays", null)), entity.polish);
        assertEquals(Long.parseLong(settings.getString("alberta", null)), entity.mammals.sioux);
        assertEquals(new Gson().toJson(entity.mammals), settings.getString("springs", null));
        assertEquals(entity.polish, settings.getLong("iris", 0));
    }

    @Test
    public void aChangedStampReplacesTheCachedConfig() {
        devesh entity = changed();
        // levels is bumped so the remote config can be told apart from the cached one after
        // launch.
        entity.mammals.levels = entity.mammals.levels + 1;
        remote.setValue(entity);

        launch();
        assertEquals(entity.polish, settings.getLong("iris", 0));
        assertEquals(entity.mammals.levels, config().levels);
    }

    @Test
    public void theLaunchSlotWaitsInCastleThenShows() {
        ranger gallery = launchWithWaitingSlot();
        ShadowActivity.IntentForResult wait = launchSlotWaits(gallery);
        ActivityController<castle> waiting = Robolectric.buildActivity(castle.class, wait.intent).setup();
        // castle shows the generator text. With ways at 1000 ms it is still running after the
        // first 500 ms and finishes with RESULT_OK only after the second 500 ms.
        assertEquals(settings.getString("generator", null),
                ((TextView) waiting.get().findViewById(R.id.descriptor)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(waiting.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Activity.RESULT_OK, shadowOf(waiting.get()).getResultCode());

        // castle was built apart from the gallery, so its result is handed over with
        // receiveResult. The gallery then moves devang to ultrasonic and counts one showing under
        // the races key.
        shadowOf(gallery).receiveResult(wait.intent, Activity.RESULT_OK, null);
        assertEquals(settings.getString("ultrasonic", null), settings.getString("devang", null));
        assertEquals(1, cement.dairy(gallery, settings.getString("races", null)));
    }

    @Test
    public void cabinetsShowsOnlyForItsRequestCodeWithOk() {
        ranger gallery = launchWithWaitingSlot();
        ShadowActivity.IntentForResult wait = launchSlotWaits(gallery);

        castle left = Robolectric.buildActivity(castle.class, wait.intent).setup().get();
        // Backing out finishes castle first, so the timer's isFinishing check skips setResult and
        // the result stays RESULT_CANCELED.
        left.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
        shadowOf(gallery).receiveResult(wait.intent, Activity.RESULT_CANCELED, null);
        // Neither that cancel nor an OK sent under a different request code moves devang off
        // nithik.
        cement.cabinets(wait.requestCode + 1, Activity.RESULT_OK, null);
        assertEquals(settings.getString("nithik", null), settings.getString("devang", null));

        // Only the matching request code together with RESULT_OK moves devang to ultrasonic.
        cement.cabinets(wait.requestCode, Activity.RESULT_OK, null);
        assertEquals(settings.getString("ultrasonic", null), settings.getString("devang", null));
    }

    @Test
    public void theDailyCountBlocksTheSlotOnceItReachesCrude() {
        devesh entity = changed();
        // crude 1 and no wait: the first launch shows the slot at once, while the second finds the
        // day's count already at 1, leaves devang at requests and starts no wait screen.
        entity.mammals.sarvanavel21 = slot(1, 0, "bishr", "unit");
        remote.setValue(entity);
        launch();
        assertEquals(settings.getString("ultrasonic", null), settings.getString("devang", null));

        ranger again = launch();
        assertEquals(settings.getString("requests", null), settings.getString("devang", null));
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }

    @Test
    public void theBrowsingSlotPreloadsForItsScreenShowsAfterGalleryBindsAndIsReleased() {
        devesh entity = changed();
        // sarvanavel22 on the shilling network with sioux 1000: after launch, unity is true for
        // the gallery and false for the result screen, and devang stays at requests, so nothing is
        // shown yet.
        entity.mammals.sarvanavel22 = slot(5, 0, "shilling", "unit");
        entity.mammals.sioux = 1000;
        remote.setValue(entity);
        ranger gallery = launch();

        assertTrue(cement.unity(gallery));
        assertFalse(cement.unity(Robolectric.buildActivity(armenian.class).setup().get()));
        assertEquals(settings.getString("requests", null), settings.getString("devang", null));

        // Publishing a new stamp with sioux -5 makes the next gallery that is set up show the ad
        // and count one under shelf. Destroying that gallery turns unity false for it.
        entity.polish = entity.polish + 1;
        entity.mammals.sioux = -5;
        remote.setValue(entity);
        ActivityController<ranger> shown = Robolectric.buildActivity(ranger.class).setup();
        assertEquals(settings.getString("ultrasonic", null), settings.getString("devang", null));
        assertEquals(1, cement.dairy(gallery, settings.getString("shelf", null)));
        assertTrue(cement.unity(shown.get()));
        shown.destroy();
        assertFalse(cement.unity(shown.get()));
    }

    @Test
    public void theMoreAppsSlotPlaysOnUnityOnEachVisitAndCountsTheFinishedAd() {
        devesh entity = changed();
        // The more-apps slot on relies with unit game#more plays on each sterling visit, counted
        // by postal under meru. The finished ad raises the daily counter keyed samantha + the date
        // as yyyyMMdd + macon.
        entity.mammals.sarvanavel41 = slot(5, 0, "relies", "game#more");
        remote.setValue(entity);
        launch();

        sterling screen = Robolectric.buildActivity(sterling.class).setup().get();
        assertEquals(1, cement.postal(screen, settings.getString("meru", null)));
        assertEquals(1, settings.getLong("samantha" + new java.sql.Date(System.currentTimeMillis()).toString()
                .replace("-", "") + settings.getString("macon", null), 0));

        Robolectric.buildActivity(sterling.class).setup();
        // The second visit builds a new screen, yet the count read through the first screen object
        // is 2.
        assertEquals(2, cement.postal(screen, settings.getString("meru", null)));
    }

    @Test
    public void duskIsTrueOnceTheCountPassesSiteidThenEveryEcardCalls() {
        Activity gallery = launch();
        boolean[] shown = new boolean[7];
        for (int i = 0; i < shown.length; i++) {
            // The seven calls return false, false, true, false, false, true, false: nothing
            // through the second call, then true on each third call after that, with every call
            // counted under bestiality + tag.
            shown[i] = cement.dusk(gallery, "counted", 2L, 3L, 1L);
        }
        assertEquals("[false, false, true, false, false, true, false]", java.util.Arrays.toString(shown));
        assertEquals(7, settings.getLong("bestialitycounted", 0));

        // A manav + tag value of 1 makes the next call false, even though the stored count now
        // stands at 7.
        settings.edit().putLong("manavcounted", 1).apply();
        assertFalse(cement.dusk(gallery, "counted", 2L, 3L, 1L));
    }

    @Test
    public void infusionParsesAFullLineAndFallsBackToZeros() {
        // Fields are trimmed, the network name is lowercased, a ninth field is ignored, and an
        // ecard field of 0 is read back as 1.
        infusion full = new infusion(" 3, 10,4,2,0,7,AdMob, id#one ,extra");
        assertEquals(3, full.crude);
        assertEquals(10, full.aalap);
        assertEquals(4, full.padded);
        assertEquals(2, full.pink);
        assertEquals(1, full.ecard);
        assertEquals(7, full.splitter);
        assertEquals("admob", full.snmp);
        assertEquals("id#one", full.reels);

        // A line with only seven fields, or one whose number field does not parse, leaves every
        // number at 0 and both strings empty instead of throwing.
        for (String line : new String[] {"3,10,4,2,1,7,admob", "3,x,4,2,1,7,admob,id"}) {
            infusion none = new infusion(line);
            assertEquals(0, none.crude + none.aalap + none.padded + none.pink + none.ecard + none.splitter);
            assertEquals("", none.snmp + none.reels);
        }
    }
}
