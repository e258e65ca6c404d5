/*
 * Drives the app in Robolectric through its views: the grid and favourites button, the looping
 * favourites pager, the action buttons of the favourites screen, and the store itself. Favourites
 * written in one test stay in the store for the rest of that test, so later openFavourites calls
 * see them. Checks of images compare drawn pixel colours with the matching assets, after the main
 * looper has run long enough for loading to finish.
 */
package imagenes.dioses.egipcios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Runs the main looper until ImageLoader's threads and the fade-in have nothing left to show. */
	static void idleUntilLoaded() throws InterruptedException {
		// 40 rounds of 50 ms give the loader threads two seconds of real time, while idleFor moves
		// the main looper's clock so their posted results and animations run.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	static int centrePixel(View view) {
		// createBitmap rejects a zero width or height, so the view must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
	}

	static void installApp(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		// Once registered here, getPackageInfo finds the package, so MainActivity's install checks
		// return true.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	static void tap(MainActivity main, int... positions) {
		GridView grid = (GridView) main.findViewById(R.id.grid);
		// getChildAt counts visible children only, so each position must be on screen; the
		// position doubles as the item id.
		for (int position : positions)
			grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/** Starts the app, makes favourites of the grid's images at these positions and opens them. */
	static FavActivity openFavourites(int... positions) {
		// A second tap on the same position removes the favourite again, so repeats cancel out.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(main, positions);
		main.findViewById(R.id.favoritos).performClick();
		// Without positions this depends on favourites from earlier in the same test, since the
		// click starts FavActivity only when the store is not empty.
		return Robolectric.buildActivity(FavActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	/** The view shows the placeholder image of that id at its centre. */
	static void assertShows(View view, String imageId) throws Exception {
		idleUntilLoaded();
		// The asset's top-left pixel stands for its colour, so the check assumes the image has
		// that colour at its centre as drawn.
		int expected = BitmapFactory.decodeStream(view.getContext().getAssets().open("img/" + imageId + ".jpg")).getPixel(0, 0);
		int shown = centrePixel(view);
		// Shifts 0, 8 and 16 compare blue, green and red, each within 8; alpha is skipped.
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(expected >> shift & 0xFF, shown >> shift & 0xFF, 8);
	}

	static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	static void assertMediaStoreImage(Intent send) {
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// A content scheme with the media authority means the image was shared from the
		// MediaStore, not as a file path.
		assertEquals("content", stream.getScheme());
		assertEquals("media", stream.getAuthority());
	}

	@Test
	public void startShowsTheImages() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.grid);
		assertEquals(Constants.IMAGES.length, grid.getAdapter().getCount());
		assertShows(grid.getChildAt(0), "1");
		// The fifth cell, position 4, holds id "5".
		assertShows(grid.getChildAt(4), "5");
	}

	@Test
	public void startScreenTogglesFavouritesAndOpensThem() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.favoritos).performClick();
		assertEquals("Aún no tienes favoritos", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		// Positions 0 and 2 store ids "1" and "3"; tapping 0 again removes "1" and leaves "3".
		tap(main, 0, 2);
		assertEquals("Imagen añadida a favoritos", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("1", "3"), MainActivity.dbHelper.getFavoritesIds());
		tap(main, 0);
		assertEquals("Imagen quitada de favoritos", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("3"), MainActivity.dbHelper.getFavoritesIds());

		main.findViewById(R.id.favoritos).performClick();
		assertEquals(FavActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pagerShowsTheFavouritesInStoreOrderAndLoops() throws Exception {
		// The store keeps "3" before "1", and the pager shows them in that order.
		FavActivity fav = openFavourites(2, 0);
		InfiniteViewPager pager = (InfiniteViewPager) fav.findViewById(R.id.pager);
		View window = fav.getWindow().getDecorView();
		assertShows(window, "3");
		pager.arrowScroll(View.FOCUS_RIGHT);
		assertEquals(1, pager.getCurrentItem());
		assertShows(window, "1");
		pager.arrowScroll(View.FOCUS_RIGHT);
		// With two favourites getCurrentItem is the raw index modulo 2: from raw 1001 (item 1) a
		// step right gives 1002, read as 0.
		assertEquals(0, pager.getCurrentItem());
		assertShows(window, "3");
		// Stepping left from item 0 wraps to the last favourite instead of stopping.
		pager.arrowScroll(View.FOCUS_LEFT);
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void heartButtonTogglesTheFavourite() throws Exception {
		FavActivity fav = openFavourites(0);
		View heart = fav.findViewById(R.id.action_fav);
		((FloatingActionsMenu) fav.findViewById(R.id.multiple_actions)).expand();
		// Expanding lays the heart button out so it can be drawn.
		idleUntilLoaded();
		// The heart shows this colour while image "1" is a favourite and white once it is removed.
		assertEquals(0xFFFF1744, centrePixel(heart));
		heart.performClick();
		assertFalse(MainActivity.dbHelper.isFavorite("1"));
		assertEquals(0xFFFFFFFF, centrePixel(heart));
		heart.performClick();
		assertTrue(MainActivity.dbHelper.isFavorite("1"));
		assertEquals(0xFFFF1744, centrePixel(heart));

		// Turning the screen once the last favourite is out leaves no image to act on.
		heart.performClick();
		fav.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		// recreate builds a new FavActivity, whose onCreate points FavActivity.ctx at it.
		assertEquals(View.GONE, ((FavActivity) FavActivity.ctx).findViewById(R.id.multiple_actions).getVisibility());
	}

	@Test
	public void downloadSavesTheImageOrSaysItCouldNot() throws Exception {
		FavActivity fav = openFavourites(4);
		fav.findViewById(R.id.action_download).performClick();
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Biblia/5.jpg");
		assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
		assertEquals("Imagen guardada en Galeria", ShadowToast.getTextOfLatestToast());

		// A file where the folder should be: the image can't be written.
		File folder = saved.getParentFile();
		// The file must go before its folder can be deleted, and a plain file of the folder's name
		// then makes the next write fail.
		assertTrue(saved.delete() && folder.delete() && folder.createNewFile());
		fav.findViewById(R.id.action_download).performClick();
		assertEquals("No se pudo guardar la imagen", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallpaperSavesTheImageAndAsksWhereToSetIt() {
		FavActivity fav = openFavourites(1);
		fav.findViewById(R.id.action_wallpaper).performClick();
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Biblia/2.jpg");
		assertTrue(saved.exists());
		// The chooser is started for a result, and that result drives the toast checked below.
		Intent chooser = shadowOf(fav).getNextStartedActivityForResult().intent;
		Intent attach = chosen(chooser);
		assertEquals("android.intent.action.ATTACH_DATA", attach.getAction());
		assertEquals(Uri.fromFile(saved), attach.getData());

		shadowOf(fav).receiveResult(chooser, Activity.RESULT_OK, null);
		assertEquals("Fondo de pantalla establecido", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheImageFromTheMediaStore() {
		FavActivity fav = openFavourites(0);
		fav.findViewById(R.id.action_share).performClick();
		assertMediaStoreImage(chosen(shadowOf(fav).getNextStartedActivity()));
	}

	@Test
	public void whatsappSendsTheImageWhenInstalled() {
		// Button visibility is set when FavActivity is built, so after the install a new one must
		// be opened.
		assertEquals(View.GONE, openFavourites(0).findViewById(R.id.action_wapp).getVisibility());
		installApp("com.whatsapp");
		FavActivity fav = openFavourites();
		fav.findViewById(R.id.action_wapp).performClick();
		Intent send = shadowOf(fav).getNextStartedActivity();
		assertEquals("com.whatsapp", send.getPackage());
		assertEquals("Mira esta imagen de los dioses egipcios", send.getStringExtra(Intent.EXTRA_TEXT));
		assertMediaStoreImage(send);
	}

	@Test
	public void facebookPublishesTheImageWhenInstalled() {
		assertEquals(View.GONE, openFavourites(0).findViewById(R.id.action_facebook).getVisibility());
		installApp("com.facebook.katana");
		FavActivity fav = openFavourites();
		fav.findViewById(R.id.action_facebook).performClick();
		// SimpleFacebook.publish logs the photo's width and height under this tag, so the first
		// entry shows which bitmap was posted.
		assertTrue(ShadowLog.getLogsForTag("SimpleFacebook").get(0).msg.contains("240x320"));
	}

	@Test
	public void likeAndPlusOneResultsHideTheirButtonsForGood() {
		FavActivity fav = openFavourites(0);
		View like = fav.findViewById(R.id.like_view);
		View plusOne = fav.findViewById(R.id.plus_one_button);
		View social = fav.findViewById(R.id.socialContainer);
		assertEquals(View.VISIBLE, like.getVisibility());

		like.performClick();
		shadowOf(fav).receiveResult(shadowOf(fav).getNextStartedActivity(), Activity.RESULT_OK, null);
		assertEquals(View.GONE, like.getVisibility());
		assertFalse(MainActivity.sharedPreferences.getBoolean("showLike", true));
		// The container stays while the +1 button is still visible.
		assertEquals(View.VISIBLE, social.getVisibility());

		plusOne.performClick(); // connects the client
		plusOne.performClick();
		Intent plus = shadowOf(fav).getNextStartedActivity();
		shadowOf(fav).receiveResult(plus, Activity.RESULT_CANCELED, null);
		assertEquals(View.VISIBLE, plusOne.getVisibility());
		// Only RESULT_OK hides the button; the cancelled result just before it left it visible.
		shadowOf(fav).receiveResult(plus, Activity.RESULT_OK, null);
		assertEquals(View.GONE, plusOne.getVisibility());
		// With both buttons gone the container is hidden as well.
		assertEquals(View.GONE, social.getVisibility());
		assertFalse(MainActivity.sharedPreferences.getBoolean("showGP", true));

		// The new MainActivity reads the stored false flags again, so both buttons stay hidden.
		fav = openFavourites();
		assertEquals(View.GONE, fav.findViewById(R.id.like_view).getVisibility());
		assertEquals(View.GONE, fav.findViewById(R.id.socialContainer).getVisibility());
	}

	@Test
	public void storeKeepsFavourites() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
		assertTrue(db.favoriteImage("7"));
		assertTrue(db.favoriteImage("9"));
		// favoriteImage adds a row even for an id already stored, so "7" appears twice and the
		// count is 3.
		assertTrue(db.favoriteImage("7"));
		assertTrue(db.isFavorite("7"));
		assertFalse(db.isFavorite("8"));
		assertEquals(3, db.getFavoritesCount());
		assertEquals(Arrays.asList("7", "9", "7"), db.getFavoritesIds());
		// One call removes every row with that id; a second call finds none and returns false.
		assertTrue(db.unfavoriteImage("7"));
		assertFalse(db.isFavorite("7"));
		assertEquals(Arrays.asList("9"), db.getFavoritesIds());
		assertFalse(db.unfavoriteImage("7"));
	}
}
