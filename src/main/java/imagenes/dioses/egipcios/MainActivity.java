/*
 * Sets up the state that other screens read through static fields, namely the context, the
 * favourites store, the preferences and their two flags, and the +1 client, so onCreate must run
 * before any of them is read. It then fills a grid with Constants.IMAGES through ImageLoader.
 * Tapping a cell adds that image to the favourites or removes it, and the favourites button opens
 * FavActivity only when the store holds something. The static helpers tell other code whether a
 * given package is installed on the device.
 */
package imagenes.dioses.egipcios;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.plus.PlusClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MainActivity extends Activity {

	/**
	 * Holds the application context rather than this activity; like the other statics here it
	 * stays null until onCreate has run.
	 */
	public static Context ctx;
	public static DBHelper dbHelper;
	public static SharedPreferences sharedPreferences;
	/**
	 * Both flags default to true when their key has never been written, and a stored false keeps
	 * the matching button hidden on later starts.
	 */
	public static boolean showLike;
	public static boolean showGP;
	public static PlusClient mPlusClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = getApplicationContext();
		dbHelper = new DBHelper(ctx);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
		showLike = sharedPreferences.getBoolean("showLike", true);
		showGP = sharedPreferences.getBoolean("showGP", true);
		mPlusClient = new PlusClient();
		// ImageLoader keeps the first configuration it is given.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ctx));

		setContentView(R.layout.activity_main);
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new BaseAdapter() {
			public int getCount() {
				return Constants.IMAGES.length;
			}

			public Object getItem(int position) {
				return Constants.IMAGES[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// convertView is a cell this adapter built earlier, so the cast holds; a new
				// ImageView is made only when none is handed in.
				ImageView imageView = (ImageView) convertView;
				if (imageView == null) {
					imageView = new ImageView(MainActivity.this);
					// The height is 120 dp in pixels: at density 2.0 that is 240 px, while the
					// width fills the column.
					imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							(int) (120 * getResources().getDisplayMetrics().density)));
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
				// This runs for recycled cells too, so a reused view gets the image of its new
				// position.
				ImageLoader.getInstance().displayImage(Constants.IMAGES[position], imageView);
				return imageView;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Ids are 1-based strings: position 0 is stored as "1", position 2 as "3".
				String imageId = String.valueOf(position + 1);
				// The state read before the toggle also picks the toast, so a tap on a favourite
				// removes it and shows favRemoved.
				boolean favorite = dbHelper.isFavorite(imageId);
				if (favorite)
					dbHelper.unfavoriteImage(imageId);
				else
					dbHelper.favoriteImage(imageId);
				Toast.makeText(ctx, favorite ? R.string.favRemoved : R.string.favAdded, Toast.LENGTH_SHORT).show();
			}
		});
		findViewById(R.id.favoritos).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (dbHelper.getFavoritesCount() > 0)
					startActivity(new Intent(MainActivity.this, FavActivity.class));
				else
					Toast.makeText(ctx, R.string.noFavs, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static boolean isWhatsappInstalled(Context context) {
		return isInstalled(context, "com.whatsapp");
	}

	public static boolean isFacebookInstalled(Context context) {
		return isInstalled(context, "com.facebook.katana");
	}

	/**
	 * Only NameNotFoundException counts as absent; any package info returned means installed.
	 */
	private static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
