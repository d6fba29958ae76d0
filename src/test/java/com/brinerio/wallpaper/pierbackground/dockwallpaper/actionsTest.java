/*
 * Drives the gallery screen's three buttons (set as wallpaper, save to Downloads and share)
 * against Robolectric's wallpaper, storage, content resolver and activity shadows, and follows
 * each into the result screen it opens. Expected names, paths, MIME types and messages are built
 * from values in the "catalyst" settings that a launch fills, so the assertions follow whatever
 * the app stored. Each test keeps one order: launch and select a position, grant or withhold
 * storage permission, click, then inspect files, settings and the started intents.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import static com.brinerio.wallpaper.pierbackground.dockwallpaper.rangerTest.fullImage;
import static com.brinerio.wallpaper.pierbackground.dockwallpaper.rangerTest.launch;
import static com.brinerio.wallpaper.pierbackground.dockwallpaper.rangerTest.settings;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** The gallery's three actions and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class actionsTest {

    /** FileProvider keeps its roots for the process; Robolectric gives each test a new cache folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The private static sCache field is reached by reflection; clearing it makes the next
        // FileProvider lookup parse its paths against this test's folders. If the field is absent,
        // getDeclaredField throws and every test in the class fails in setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * position must lie inside R.array.ajitesh, because saved and full index that same array with
     * it.
     */
    private static ranger selected(int position) {
        ranger gallery = launch();
        ((Gallery) gallery.findViewById(R.id.citations)).setSelection(position);
        return gallery;
    }

    /**
     * Grants on the shadow application only; requests already recorded in the activity shadow stay
     * recorded.
     */
    private static void grant(ranger gallery) {
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Expected file name is jack + dynamics + the wallpaper's ajitesh name + financial + embraced,
     * all placed in the public Downloads folder. A missing key would splice in the text "null", so
     * the test would look for a wrong file instead of failing early.
     */
    private static File saved(ranger gallery, int position) {
        SharedPreferences settings = settings(gallery);
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                settings.getString("jack", null) + settings.getString("dynamics", null)
                        + gallery.getResources().getStringArray(R.array.ajitesh)[position]
                        + settings.getString("financial", null) + settings.getString("embraced", null));
    }

    private static byte[] full(ranger gallery, int position) throws Exception {
        // Reads the full image resource's raw bytes; try-with-resources closes the stream even if
        // the read throws.
        try (InputStream in = gallery.getResources().openRawResource(fullImage(gallery, position))) {
            return in.readAllBytes();
        }
    }

    @Test
    public void setAsWallpaperSetsItAndTheResultScreenShowsTheMessage() throws Exception {
        ranger gallery = selected(1);
        gallery.findViewById(R.id.revoked).performClick();

        byte[] image = full(gallery, 1);
        // Decodes the same bytes and compares them with the system-flag bitmap held by the
        // wallpaper shadow; sameAs compares size, config and every pixel.
        assertTrue(BitmapFactory.decodeByteArray(image, 0, image.length)
                .sameAs(shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        SharedPreferences settings = settings(gallery);
        // On a fresh install, both counters read 1 after a single set.
        assertEquals(1, settings.getLong("defenses", 0));
        assertEquals(1, settings.getLong("patterns", 0));
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(armenian.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the exact intent the gallery started, and its message
        // text must equal the stored hints value.
        armenian result = Robolectric.buildActivity(armenian.class, next).setup().get();
        assertEquals(settings.getString("hints", null), ((TextView) result.findViewById(R.id.cyril)).getText().toString());
    }

    @Test
    public void saveCopiesTheImageIntoDownloadsAndASecondSaveReplacesIt() throws Exception {
        ranger gallery = selected(2);
        grant(gallery);
        gallery.findViewById(R.id.norway).performClick();

        File file = saved(gallery, 2);
        assertArrayEquals(full(gallery, 2), Files.readAllBytes(file.toPath()));
        SharedPreferences settings = settings(gallery);
        // The first recorded insert is the media-store registration. Its column name is itself
        // built from two settings, dynamics + lima, and its value must be the saved file's
        // absolute path.
        ShadowContentResolver.InsertStatement registered = shadowOf(gallery.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, registered.getUri());
        assertEquals(file.getAbsolutePath(), registered.getContentValues()
                .getAsString(settings.getString("dynamics", null) + settings.getString("lima", null)));
        // The result message stored in cyril is the watching setting followed by the bare file
        // name, not the full path.
        assertEquals(settings.getString("watching", null) + file.getName(), settings.getString("cyril", null));
        assertEquals(1, settings.getLong("heavier", 0));
        assertEquals(1, settings.getLong("collecting", 0));
        assertEquals(armenian.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());

        // A second save of the same position must overwrite rather than fail or pick a new name:
        // the path is unchanged and still holds the same bytes.
        gallery.findViewById(R.id.norway).performClick();
        assertArrayEquals(full(gallery, 2), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void shareSendsAPngThroughTheFileProvider() {
        // The chooser wraps the send intent. That intent must carry a content URI, not a file URI,
        // as both its data and EXTRA_STREAM, with type louise + "/" + original.
        ranger gallery = selected(0);
        grant(gallery);
        gallery.findViewById(R.id.vasant).performClick();

        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(settings(gallery).getString("scientific", null), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getData();
        assertEquals("content", uri.getScheme());
        SharedPreferences settings = settings(gallery);
        assertEquals(settings.getString("louise", null) + "/" + settings.getString("original", null), share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theResultScreenOpensTheMoreAppsScreen() {
        // launch() runs only so the catalyst settings exist; the result screen is built with no
        // intent and is judged only by the activity its button starts.
        launch();
        armenian result = Robolectric.buildActivity(armenian.class).setup().get();
        result.findViewById(R.id.sterling).performClick();
        assertEquals(sterling.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionSaveAsksAndOnlyAGrantReplaysIt() throws Exception {
        ranger gallery = selected(1);
        // With permission withheld, the click only asks for it and no file is written.
        gallery.findViewById(R.id.norway).performClick();

        String[] asked = shadowOf(gallery).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        assertFalse(saved(gallery, 1).exists());
        // The denial is delivered straight to the gallery's callback, as the system would after
        // the dialog; request code 0 is passed because the assertions never read the code the app
        // used.
        gallery.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(saved(gallery, 1).exists());
        // Exactly one activity was started, the permission request itself; the following null
        // proves the denial did not go on to the result screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(gallery).getNextStartedActivity().getAction());
        assertNull(shadowOf(gallery).getNextStartedActivity());

        // Granting on the shadow before replaying the callback makes any permission check made
        // during the replayed save succeed, so the file is written.
        grant(gallery);
        gallery.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(full(gallery, 1), Files.readAllBytes(saved(gallery, 1).toPath()));
    }

    @Test
    public void withoutPermissionShareAsksAndAGrantReplaysIt() {
        ranger gallery = selected(1);
        gallery.findViewById(R.id.vasant).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(gallery).getNextStartedActivity().getAction());
        assertNull(shadowOf(gallery).getNextStartedActivity());

        // The replay passes back the very permissions array the app requested; the started
        // activity must be the chooser carrying the wrapped send intent.
        gallery.onRequestPermissionsResult(0, shadowOf(gallery).getLastRequestedPermission().requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotNull(shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
    }
}
