// Stand-in for the Simple Facebook library's photo, which is not rebuilt here.
package com.sromku.simple.fb.entities;

import android.graphics.Bitmap;

public class Photo {
	public Bitmap image;
	public String name;
	public String place;

	public static class Builder {
		private final Photo photo = new Photo();

		public Builder setImage(Bitmap image) {
			photo.image = image;
			return this;
		}

		public Builder setName(String name) {
			photo.name = name;
			return this;
		}

		public Builder setPlace(String place) {
			photo.place = place;
			return this;
		}

		public Photo build() {
			return photo;
		}
	}
}
