/*
 * Shows the user's favourite images in a swipeable pager and offers a floating action menu that
 * shares, saves, sets as wallpaper, posts or toggles the favourite state of the image on the
 * current page. onCreateView reads the favourite ids once into imgsIds and builds the pager, the
 * like and +1 widgets and the click handlers. Each handler turns pager.getCurrentItem() into an id
 * through imgsIds, and all but the favourite toggle decode the asset img/<id>.jpg. onResume
 * fetches the SimpleFacebook instance that the Facebook button and onActivityResult rely on.
 * onActivityResult reports the wallpaper chooser result and hides the social widgets once used,
 * saving that choice in shared preferences. The nested ImageAdapter loads each page's asset
 * through Universal Image Loader.
 */
package imagenes.dioses.egipcios;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.share.widget.LikeView;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.plus.PlusOneButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebookConfiguration;
import com.sromku.simple.fb.entities.Photo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Fields are shared between onCreateView, the anonymous listeners it creates, onResume and
 * onActivityResult, so they live on the fragment rather than as locals.
 */
public class FavImagePagerFragment extends BaseFragment {

        /**
         * Loaded once per onCreateView, and the adapter holds this same list object. Pager
         * positions index into it, so an image unfavourited with the heart button stays in the
         * list and on screen until the view is rebuilt.
         */
        ArrayList<String> imgsIds;
	public static final int INDEX = 2;
	/**
	 * Passed to startActivityForResult for the +1 intent and checked in onActivityResult. It
	 * differs from 9001, the code used for the wallpaper chooser.
	 */
	private static final int PLUS_ONE_REQUEST_CODE = 0;
	/**
	 * Store listing URL for the +1 button, built in onCreateView and only handed to the button in
	 * onResume.
	 */
	String URL_PLUS;
	PlusOneButton mPlusOneButton;
	LinearLayout socialCon;
	LikeView likeView;
	/**
	 * Null until onResume runs; onActivityResult and the Facebook button call into it.
	 */
	SimpleFacebook mSimpleFacebook;
	
	
	/**
	 * The favourites list must be read before the adapter and the listeners are built, because all
	 * of them index into imgsIds.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

                // Ids come from a fresh helper here, while the favourite checks in the listeners
                // go through MainActivity.dbHelper.
                DBHelper db = new DBHelper(FavActivity.ctx);

                imgsIds = db.getFavoritesIds();
                
		View rootView = inflater.inflate(R.layout.fr_image_pager, container, false);
		final InfiniteViewPager pager = (InfiniteViewPager) rootView.findViewById(R.id.pager);
                ImageAdapter imageAdapter = new ImageAdapter(getActivity(), imgsIds);
                // The pager gets the wrapped adapter, but every handler below reads
                // getCurrentItem() and uses it directly as an index into imgsIds.
                PagerAdapter wrappedAdapter = new InfinitePagerAdapter(imageAdapter);
		pager.setAdapter(wrappedAdapter);
		// Starts on the position passed in the fragment arguments, or on page 0 when none was
		// given.
		pager.setCurrentItem(getArguments().getInt(Constants.Extra.IMAGE_POSITION, 0));
		
		likeView = (LikeView) rootView.findViewById(R.id.like_view);
		// showLike is a static flag on MainActivity; onActivityResult sets it to false after a
		// Facebook request so the like box is not offered again.
		if(MainActivity.showLike){
			likeView.setForegroundColor(Color.YELLOW);
			likeView.setLikeViewStyle(LikeView.Style.BOX_COUNT);
			likeView.setAuxiliaryViewPosition(LikeView.AuxiliaryViewPosition.INLINE);
			likeView.setHorizontalAlignment(LikeView.HorizontalAlignment.CENTER);
			likeView.setObjectIdAndType(getResources().getString(R.string.facebookPage), LikeView.ObjectType.PAGE);
		}else{
			likeView.setVisibility(View.GONE);
		}
		
		URL_PLUS = "https://market.android.com/details?id=" + getActivity().getPackageName();
		mPlusOneButton = (PlusOneButton) rootView.findViewById(R.id.plus_one_button);
		if(!MainActivity.showGP)
			mPlusOneButton.setVisibility(View.GONE);
		
		socialCon = (LinearLayout)rootView.findViewById(R.id.socialContainer);
		// The shared container is hidden only when both the like box and the +1 button are hidden;
		// onActivityResult applies the same rule when it hides either one.
		if(!MainActivity.showLike && !MainActivity.showGP)
			socialCon.setVisibility(View.GONE);
		
		
		// The configuration is set globally here so it is in place when onResume calls
		// SimpleFacebook.getInstance, which runs after onCreateView in the fragment lifecycle.
		SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration.Builder()
        .setAppId(getResources().getString(R.string.facebook_app_id))
        .setNamespace(getActivity().getPackageName())
        .build();

	   SimpleFacebook.setConfiguration(configuration);

		
		final FloatingActionButton btnShare = (FloatingActionButton) rootView.findViewById(R.id.action_share);
		final FloatingActionButton btnDownload = (FloatingActionButton) rootView.findViewById(R.id.action_download);
		final FloatingActionButton btnWallpaper = (FloatingActionButton) rootView.findViewById(R.id.action_wallpaper);
        final FloatingActionButton btnFB = (FloatingActionButton) rootView.findViewById(R.id.action_facebook);
        final FloatingActionButton btnWapp = (FloatingActionButton) rootView.findViewById(R.id.action_wapp);
        final FloatingActionButton btnFav = (FloatingActionButton) rootView.findViewById(R.id.action_fav);

        final FloatingActionsMenu floatingButton = (FloatingActionsMenu) rootView.findViewById(R.id.multiple_actions);
        // Every action works on the current image, so with no favourites left there is no menu.
        if(imgsIds.isEmpty())
            floatingButton.setVisibility(View.GONE);

        pager.requestDisallowInterceptTouchEvent(true);
        // Any touch on the pager collapses an open menu. Returning false leaves the event
        // unconsumed, so the pager still receives it and swipes keep working.
        pager.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if(floatingButton.isExpanded())
                        floatingButton.collapse();
                    return false;
                }
        });
        // Refreshes the heart icon on each expansion because the page may have changed, or the
        // favourite state may have been toggled, since the menu was last open.
        floatingButton.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
                @Override
                public void onMenuExpanded() {
                    final int imageNumber = pager.getCurrentItem();
                        if(MainActivity.dbHelper.isFavorite(imgsIds.get(imageNumber)))
                            btnFav.setIcon(R.drawable.heart_on);
                        else
                            btnFav.setIcon(R.drawable.heart_off);
                }

                @Override
                public void onMenuCollapsed() {
                }
        });

        // The WhatsApp button is wired only when the app is installed; otherwise it is hidden and
        // gets no listener.
        if(MainActivity.isWhatsappInstalled(MainActivity.ctx)){
            btnWapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final String imageNumber = imgsIds.get(pager.getCurrentItem());
                    AssetManager assetFiles = MainActivity.ctx.getAssets();
                    Bitmap bitmap;
                    InputStream istr = null;
                    // If the asset cannot be opened, the exception is only printed and istr stays
                    // null.
                    try {
                        istr = assetFiles.open("img/" + imageNumber + ".jpg");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bitmap = BitmapFactory.decodeStream(istr);
                    try {
                        if (istr != null)
                            istr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Inserts the decoded bitmap into the shared media store under the title
                    // "title" and returns its content URI as a string, which is parsed so it can
                    // go into EXTRA_STREAM.
                    final String pathofBmp = MediaStore.Images.Media.insertImage(MainActivity.ctx.getContentResolver(), bitmap, "title", null);
                    final Uri bmpUri = Uri.parse(pathofBmp);


                    final Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.wappShareText));
                    sendIntent.setType("image/png");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    // Setting the package sends the intent straight to WhatsApp instead of showing
                    // a chooser, and the text extra travels with the image.
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);

                    floatingButton.collapse();
                }
            });
        }else{
            btnWapp.setVisibility(View.GONE);
        }

        if(MainActivity.isFacebookInstalled(MainActivity.ctx)){
            // Reads the same asset as the other handlers and posts it through the SimpleFacebook
            // instance obtained in onResume.
            btnFB.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String imageNumber = imgsIds.get(pager.getCurrentItem());
                    final AssetManager assetFiles = MainActivity.ctx.getAssets();
                    Bitmap bitmap;
                    InputStream istr = null;
                    try {
                        istr = assetFiles.open("img/" + imageNumber + ".jpg");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bitmap = BitmapFactory.decodeStream(istr);
                    try {
                        if (istr != null)
                            istr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Photo photo = new Photo.Builder()
                    .setImage(bitmap)
                    .setName("Image from Android app")
                    .setPlace("110619208966868")
                    .build();

                    mSimpleFacebook.publish(photo, true, null);

                    floatingButton.collapse();
                }
            });
        }else{
            btnFB.setVisibility(View.GONE);
        }


		// Decodes the current asset and re-encodes it as JPEG at quality 85 into a subfolder of
		// the public Pictures directory, named after the image id. FileOutputStream truncates any
		// file already there, so saving twice overwrites it.
		btnDownload.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				final int imageNumber = pager.getCurrentItem();
				final AssetManager assetFiles = MainActivity.ctx.getAssets();
				Bitmap bitmap;
				try {
					InputStream istr = assetFiles.open("img/" + imgsIds.get(imageNumber) + ".jpg" );
					bitmap = BitmapFactory.decodeStream(istr);
					istr.close();
					File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Biblia"); 
					if (!folder.exists()) {
						// mkdir creates only this last folder level, not any missing parents.
						folder.mkdir();
			        }
					File file = new File(folder, "/" + imgsIds.get(imageNumber) + ".jpg");
					FileOutputStream fOut = new FileOutputStream(file);
					// The finally block closes the stream even when compress or flush throws.
					try {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
						fOut.flush();
					} finally {
						fOut.close();
					}
					
					//Let the media scanner pick up the new file
					MakeSureFileWasCreatedThenMakeAvabile(file);
					//if it was successful lets let the user know!
					AbleToSave();
					
				} catch (FileNotFoundException e) {
					UnableToSave();
				} catch (IOException e) {
					UnableToSave();
				}
				
				floatingButton.collapse();
			}
		});

		// Writes the image to the same Pictures path as the download button, then hands that file
		// to a "set as" chooser.
		btnWallpaper.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				final int imageNumber = pager.getCurrentItem();
				final AssetManager assetFiles = MainActivity.ctx.getAssets();
				final WallpaperManager wallpaperManager = WallpaperManager.getInstance(MainActivity.ctx);
				Bitmap bitmap;
				try {
					
					//Save image
					InputStream istr = assetFiles.open("img/" + imgsIds.get(imageNumber) + ".jpg" );
					bitmap = BitmapFactory.decodeStream(istr);
					istr.close();
					File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Biblia"); 
					if (!folder.exists()) {
						folder.mkdir();
			        }
					// This is the same path that file gets below, so the existence check skips
					// rewriting an image that was already downloaded or set as wallpaper before.
					File wallpaperFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Biblia/" + imgsIds.get(imageNumber) + ".jpg");
					if (!wallpaperFile.exists()) {
						File file = new File(folder, "/" + imgsIds.get(imageNumber) + ".jpg");
						FileOutputStream fOut = new FileOutputStream(file);
						try {
							bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
							fOut.flush();
						} finally {
							fOut.close();
						}
						
					}
					
					//Get uri
					Uri uri = Uri.fromFile(wallpaperFile);

					
					//Set wallpaper
					
					Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setDataAndType(uri, "image/*");
					intent.putExtra("mimeType", "image/*");
					// Started from the fragment so the result comes back to this fragment's
					// onActivityResult, where 9001 is matched to show the success toast.
					startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.setAs)), 9001);
					
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(MainActivity.ctx,  getResources().getString(R.string.wallpaperError), Toast.LENGTH_SHORT).show();
				}
				
				floatingButton.collapse();
			}
		});

		
		// Follows the same steps as the WhatsApp button but shows a system chooser and sends no
		// text extra.
		btnShare.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				final int imageNumber = pager.getCurrentItem();
				final AssetManager assetFiles = MainActivity.ctx.getAssets();
				Bitmap bitmap;
				InputStream istr = null;
				try {
					istr = assetFiles.open("img/" + imgsIds.get(imageNumber) + ".jpg" );
				} catch (IOException e) {
					e.printStackTrace();
				}
				bitmap = BitmapFactory.decodeStream(istr);
				try {
					if (istr != null)
						istr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				final String pathofBmp = MediaStore.Images.Media.insertImage(MainActivity.ctx.getContentResolver(), bitmap, "title", null);
				final Uri bmpUri = Uri.parse(pathofBmp);
				final Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
				shareIntent.setType("image/png");
				startActivity(Intent.createChooser(shareIntent, "Share Image"));
				
				floatingButton.collapse();
			}
		});
		
		
		// Flips the stored favourite state of the current image and sets the icon to match.
		// imgsIds itself is not changed, so the page stays in the pager.
		btnFav.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final int imageNumber = pager.getCurrentItem();
				if(MainActivity.dbHelper.isFavorite(imgsIds.get(imageNumber))){
					MainActivity.dbHelper.unfavoriteImage(imgsIds.get(imageNumber));
					btnFav.setIcon(R.drawable.heart_off);
				}else{
					MainActivity.dbHelper.favoriteImage(imgsIds.get(imageNumber));
					btnFav.setIcon(R.drawable.heart_on);
				}
				floatingButton.collapse();
			}
		});
		return rootView;
	}
	
	/**
	 * Gets the SimpleFacebook instance on every resume, and prepares the +1 button only when
	 * Google Play services report SUCCESS and showGP is set.
	 */
	@Override
	public void onResume(){
		super.onResume();
		
		mSimpleFacebook = SimpleFacebook.getInstance(getActivity());
		
		if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS){
			if(MainActivity.showGP){
				mPlusOneButton.initialize(URL_PLUS, new PlusOneButton.OnPlusOneClickListener() {
						@Override
						public void onPlusOneClick(Intent intent) {
							// While the shared client is not connected, a click only starts
							// connecting; the +1 intent is launched on a click made after the
							// connection exists.
							if (!MainActivity.mPlusClient.isConnected()) {
								MainActivity.mPlusClient.connect();
							} else {
								startActivityForResult(intent, PLUS_ONE_REQUEST_CODE);
							}
						}
				});
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Every result is first forwarded to SimpleFacebook so it can finish any request it
		// started, before this fragment checks the codes below.
		mSimpleFacebook.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);

		 // 9001 is the request code used when the wallpaper chooser was started.
		 if (requestCode == 9001) {
              Toast.makeText(getActivity(), getResources().getString(R.string.wallpaperSuccess), Toast.LENGTH_SHORT).show();
         }
		
		// For a Facebook request code, showLike is cleared in both preferences and the static
		// flag, so the like box stays hidden on later screens and launches.
		if(FacebookSdk.isFacebookRequestCode(requestCode)){
			SharedPreferences.Editor shared = MainActivity.sharedPreferences.edit();
			shared.putBoolean("showLike", false);
			shared.apply();
			
			MainActivity.showLike = false;
			likeView.setVisibility(View.GONE);
			if(!MainActivity.showGP)
				socialCon.setVisibility(View.GONE);
		}else if(requestCode == PLUS_ONE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
	        // If the user clicked "+1", then hide the +1 button
			SharedPreferences.Editor shared = MainActivity.sharedPreferences.edit();
			shared.putBoolean("showGP", false);
			shared.apply();
			
			MainActivity.showGP = false;
			mPlusOneButton.setVisibility(View.GONE);
			if(!MainActivity.showLike)
				socialCon.setVisibility(View.GONE);
			
		}
	}
	
	/**
	 * A static nested class, so it keeps no reference to the fragment. It reads only the id list
	 * and builds one image view per page.
	 */
	private static class ImageAdapter extends PagerAdapter {
                private ArrayList<String> imageIds;
		private LayoutInflater inflater;
		private DisplayImageOptions options;

		ImageAdapter(Context context, ArrayList<String> imgsIds) {
                    imageIds = imgsIds;
                    inflater = LayoutInflater.from(context);
                    // Failures and empty URIs both show the same placeholder drawable. Images are
                    // cached on disk, scaled to exact size, decoded as RGB_565 (2 bytes per pixel
                    // instead of 4 for ARGB_8888), rotated by EXIF data and faded in over 300 ms.
                    options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.styb).showImageOnFail(R.drawable.styb).resetViewBeforeLoading(true).cacheOnDisk(true)
                            .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                            .displayer(new FadeInBitmapDisplayer(300)).build();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the same view object that instantiateItem added and returned for this page.
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// Zero when there are no favourites, which is the case where onCreateView also hides
			// the action menu.
			return imageIds.size();
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// Inflated with attachToRoot false, because the view is added to the container
			// explicitly just before it is returned.
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
			assert imageLayout != null;
			ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
			final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
                    

                        ImageLoader.getInstance().displayImage("assets://img/"+imageIds.get(position)+".jpg", imageView, options, new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                        spinner.setVisibility(View.VISIBLE);
                                }
                                
                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        String message = null;
                                        // Maps each failure type to a short English message for
                                        // the toast below.
                                        switch (failReason.getType()) {
                                                case IO_ERROR:
                                                        message = "Input/Output error";
                                                        break;
                                                case DECODING_ERROR:
                                                        message = "Image can't be decoded";
                                                        break;
                                                case NETWORK_DENIED:
                                                        message = "Downloads are denied";
                                                        break;
                                                case OUT_OF_MEMORY:
                                                        message = "Out Of Memory error";
                                                        break;
                                                case UNKNOWN:
                                                        message = "Unknown error";
                                                        break;
                                        }
                                        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();

                                        spinner.setVisibility(View.GONE);
                                }
                                
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        spinner.setVisibility(View.GONE);
                                }
                        });
                        
			// The inflated layout is both added to the container and returned as the page's key
			// object, which isViewFromObject then matches.
			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Matches a page view to the key object that instantiateItem returned for it.
			return view.equals(object);
		}

		/**
		 * No pager state is restored, and saveState below returns null, so nothing about the pages
		 * is kept across recreation.
		 */
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}
	
	/**
	 * Asks the media scanner to index the saved file so gallery apps can see it; the callback only
	 * logs the scanned path and the resulting content URI.
	 */
	private void MakeSureFileWasCreatedThenMakeAvabile(File file){
		MediaScannerConnection.scanFile(getActivity().getApplicationContext(),
	            new String[] { file.toString() } , null,
	            new MediaScannerConnection.OnScanCompletedListener() {
	        public void onScanCompleted(String path, Uri uri) {
	            Log.e("ExternalStorage", "Scanned " + path + ":");
	            Log.e("ExternalStorage", "-> uri=" + uri);
	        }
	    });
	}
	
	/**
	 * Shows a fixed Spanish message saying the image could not be saved; the download button calls
	 * it for both caught exception types.
	 */
	private void UnableToSave(){
		Toast.makeText(getActivity().getApplicationContext(), "No se pudo guardar la imagen", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Shows a fixed Spanish message saying the image was saved to the gallery, after the file is
	 * written and passed to the scanner.
	 */
	private void AbleToSave(){
		Toast.makeText(getActivity().getApplicationContext(), "Imagen guardada en Galeria", Toast.LENGTH_SHORT).show();
	}
}
