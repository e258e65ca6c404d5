package imagenes.dioses.egipcios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Runs the main looper until ImageLoader's threads and the fade-in have nothing left to show. */
	static void idleUntilLoaded() throws InterruptedException {
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	static int centrePixel(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
	}

	/** The view shows the placeholder image of that id at its centre. */
	static void assertShows(View view, String imageId) throws Exception {
		idleUntilLoaded();
		int expected = BitmapFactory.decodeStream(view.getContext().getAssets().open("img/" + imageId + ".jpg")).getPixel(0, 0);
		int shown = centrePixel(view);
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(expected >> shift & 0xFF, shown >> shift & 0xFF, 8);
	}

	@Test
	public void startShowsTheImages() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.grid);
		assertEquals(Constants.IMAGES.length, grid.getAdapter().getCount());
		assertShows(grid.getChildAt(0), "1");
		assertShows(grid.getChildAt(4), "5");
	}
}
