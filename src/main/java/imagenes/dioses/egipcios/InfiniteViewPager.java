package imagenes.dioses.egipcios;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager for an InfinitePagerAdapter whose items are those of the wrapped adapter: it starts in
 * the middle of the looping range, so it can go both ways.
 */
public class InfiniteViewPager extends ViewPager {

	public InfiniteViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int getRealCount() {
		return ((InfinitePagerAdapter) getAdapter()).getRealCount();
	}

	@Override
	public void setCurrentItem(int item) {
		int realCount = getRealCount();
		// With 4 images and item 1 this goes to page 2001, mid-range; with no images the call is
		// skipped.
		if (realCount > 0)
			super.setCurrentItem(realCount * (InfinitePagerAdapter.LOOPS / 2) + item % realCount);
	}

	@Override
	public int getCurrentItem() {
		int realCount = getRealCount();
		// Gives the wrapped index: page 2003 with 4 images reads as 3.
		return realCount > 0 ? super.getCurrentItem() % realCount : 0;
	}
}
