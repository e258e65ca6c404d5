package imagenes.dioses.egipcios;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class FavActivity extends FragmentActivity {

	/**
	 * Set to the newest instance on each onCreate; the tests use it to reach the activity that
	 * recreate() builds.
	 */
	public static Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		// On recreation the fragment manager restores the pager fragment itself, so adding one
		// here again would stack a second pager.
		if (savedInstanceState == null) {
			Fragment fragment = new FavImagePagerFragment();
			Bundle args = new Bundle();
			args.putInt(Constants.Extra.IMAGE_POSITION, getIntent().getIntExtra(Constants.Extra.IMAGE_POSITION, 0));
			fragment.setArguments(args);
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results of requests that the fragment started reach it through FragmentActivity, which
		// marks them in the upper 16 bits; the rest (the Facebook ones) are handed on here.
		if ((requestCode >> 16) == 0)
			getSupportFragmentManager().findFragmentById(android.R.id.content).onActivityResult(requestCode, resultCode, data);
	}
}
