// Stand-in for the Simple Facebook library, which is not rebuilt here: nothing reaches Facebook,
// publish only logs what it would post.
package com.sromku.simple.fb;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sromku.simple.fb.entities.Photo;

public class SimpleFacebook {
	private static SimpleFacebookConfiguration configuration;

	public static void setConfiguration(SimpleFacebookConfiguration simpleFacebookConfiguration) {
		configuration = simpleFacebookConfiguration;
	}

	/**
	 * A new object on every call here, where the library keeps one instance.
	 */
	public static SimpleFacebook getInstance(Activity activity) {
		return new SimpleFacebook();
	}

	public void publish(Photo photo, boolean withDialog, Object onPublishListener) {
		Log.i("SimpleFacebook", "publish photo \"" + photo.name + "\" place " + photo.place + " " + photo.image.getWidth() + "x"
				+ photo.image.getHeight() + " as app " + configuration.appId + " (" + configuration.namespace + ")");
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
