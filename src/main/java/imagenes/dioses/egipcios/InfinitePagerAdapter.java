package imagenes.dioses.egipcios;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Repeats the pages of the wrapped adapter LOOPS times, so that past its last page comes its first
 * again and before its first its last. The range stays finite: ViewPager multiplies the page index
 * by the page width in int arithmetic.
 */
public class InfinitePagerAdapter extends PagerAdapter {
	/**
	 * LOOPS times the real count times the page width must stay within int range.
	 */
	public static final int LOOPS = 1000;

	private final PagerAdapter adapter;

	public InfinitePagerAdapter(PagerAdapter adapter) {
		this.adapter = adapter;
	}

	public int getRealCount() {
		return adapter.getCount();
	}

	@Override
	public int getCount() {
		// An empty wrapped adapter gives 0 pages; 5 images give 5000.
		return getRealCount() * LOOPS;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Page 2503 with 5 images is the wrapped adapter's item 3.
		return adapter.instantiateItem(container, position % getRealCount());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Maps positions as instantiateItem does, so the wrapped adapter destroys the item it
		// made.
		adapter.destroyItem(container, position % getRealCount(), object);
	}

	@Override
	public void startUpdate(ViewGroup container) {
		adapter.startUpdate(container);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		adapter.finishUpdate(container);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return adapter.isViewFromObject(view, object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		adapter.restoreState(state, loader);
	}

	@Override
	public Parcelable saveState() {
		return adapter.saveState();
	}
}
