/*
 * Launches the gallery screen and checks what a first launch stores and shows, how a selection
 * loads its full image, and that the private loader skips names that do not resolve. launch,
 * settings and fullImage are package-level helpers that the other test classes import, so every
 * test across them builds a fresh activity through its full lifecycle and reads the same private
 * "catalyst" preferences.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** The gallery screen: launch and browsing. */
@RunWith(RobolectricTestRunner.class)
public class rangerTest {

    static ranger launch() {
        return Robolectric.buildActivity(ranger.class).setup().get();
    }

    static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
    }

    /** The full image of the wallpaper at position, resolved as the settings name its resource type. */
    static int fullImage(ranger gallery, int position) {
        Resources res = gallery.getResources();
        // getIdentifier returns 0 when the name does not resolve under the resource type stored in
        // urology.
        return res.getIdentifier(res.getStringArray(R.array.ajitesh)[position],
                settings(gallery).getString("urology", null), gallery.getPackageName());
    }

    @Test
    public void launchStoresSettingsAndDefaultConfigAndShowsTheGallery() {
        ranger gallery = launch();
        SharedPreferences settings = settings(gallery);
        // minded counts launches: it reads 1 after the first launch and 2 after the second.
        assertEquals(1, settings.getLong("minded", 0));
        assertEquals(Long.parseLong(settings.getString("displays", null)), settings.getLong("iris", 0));
        syamantak config = new Gson().fromJson(settings.getString("springs", null), syamantak.class);
        assertEquals(Long.parseLong(settings.getString("qaeda", null)), config.pussycat);
        assertEquals(settings.getString("bible", null), config.epidemic);
        assertEquals(settings.getString("requests", null), settings.getString("devang", null));
        Gallery wallpapers = gallery.findViewById(R.id.citations);
        // The gallery's item count must equal the length of R.array.fitted.
        assertEquals(gallery.getResources().getStringArray(R.array.fitted).length, wallpapers.getCount());

        launch();
        assertEquals(2, settings.getLong("minded", 0));
    }

    @Test
    public void catalogsStoresTheSecondQuotedStringOfEachLineUnderTheFirst() {
        SharedPreferences settings = settings(launch());
        // Each key must hold non-empty text with no double quote and no " : ", showing that only
        // the quoted value was kept.
        for (String key : new String[] {"delight", "urology", "idaspati", "great", "generator", "marvelous"}) {
            Object value = settings.getAll().get(key);
            assertTrue(key, value instanceof String && !((String) value).isEmpty());
            assertFalse(key, ((String) value).contains("\"") || ((String) value).contains(" : "));
        }
    }

    @Test
    public void selectingAWallpaperShowsItsFullImage() throws Exception {
        ranger gallery = launch();
        ((Gallery) gallery.findViewById(R.id.citations)).setSelection(1);
        Bitmap full = BitmapFactory.decodeResource(gallery.getResources(), fullImage(gallery, 1));
        ImageView preview = gallery.findViewById(R.id.signing);
        // The loop idles the main looper up to 500 times with 10 ms sleeps, about five seconds in
        // all, and stops early once the preview holds a bitmap equal to the decoded resource.
        for (int i = 0; i < 500 && !(preview.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(full)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(full));
    }

    @Test
    public void larvaeSkipsNamesThatDoNotResolve() throws Exception {
        ranger gallery = launch();
        // larvae is private, so it is called by reflection with the "android" package, where the
        // app's names do not resolve; the call must not throw, and the gallery count must stay the
        // length of fitted.
        Method larvae = ranger.class.getDeclaredMethod("larvae", Resources.class, String.class, int.class, int.class);
        larvae.setAccessible(true);
        larvae.invoke(gallery, gallery.getResources(), "android", R.array.ajitesh, R.array.fitted);
        Gallery wallpapers = gallery.findViewById(R.id.citations);
        assertEquals(gallery.getResources().getStringArray(R.array.fitted).length, wallpapers.getCount());
    }
}
