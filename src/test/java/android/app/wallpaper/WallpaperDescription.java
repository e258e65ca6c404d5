// Empty stand-in for an Android 36 class: Robolectric 4.18.1's wallpaper shadow names it, and the
// SDK 35 jar that the tests run on lacks it, so WallpaperManager could not load without it.
package android.app.wallpaper;

/**
 * Has no members: only its name has to resolve when the shadow loads.
 */
public final class WallpaperDescription {
}
