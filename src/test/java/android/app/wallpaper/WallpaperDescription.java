// Empty stand-in for an Android 16 class that Robolectric's wallpaper shadow names; the SDK 35
// framework under test lacks it.
package android.app.wallpaper;

public class WallpaperDescription {
}
