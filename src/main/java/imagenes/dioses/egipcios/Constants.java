/*
 * Holds static configuration for the app: the asset URIs of the gallery images, a table of numeric
 * ranges with labels, key strings grouped under Extra, and a developer-mode switch. Nothing here
 * is computed, and the class cannot be instantiated, so other code reads these fields directly.
 */
package imagenes.dioses.egipcios;

/** Class, containing Application constants */
public final class Constants {

	/**
	 * Private so the class serves only as a holder of static fields.
	 */
	private Constants() {
	}

	public static final String[] IMAGES = { 
			"assets://img/1.jpg",
			"assets://img/2.jpg", 
			"assets://img/3.jpg", 
			"assets://img/4.jpg", 
			"assets://img/5.jpg", 
			"assets://img/6.jpg", 
			"assets://img/7.jpg",
			"assets://img/8.jpg", 
			"assets://img/9.jpg", 
			"assets://img/10.jpg", 
			"assets://img/11.jpg",
			"assets://img/12.jpg", 
			"assets://img/13.jpg", 
			"assets://img/14.jpg", 
			"assets://img/15.jpg",
			"assets://img/16.jpg", 
			"assets://img/17.jpg", 
			"assets://img/18.jpg", 
			"assets://img/19.jpg",
			"assets://img/20.jpg", 
			"assets://img/21.jpg", 
			"assets://img/22.jpg", 
			"assets://img/23.jpg",
			"assets://img/24.jpg", 
			"assets://img/25.jpg", 
			"assets://img/26.jpg", 
			"assets://img/27.jpg",
			"assets://img/28.jpg", 
			"assets://img/29.jpg", 
			"assets://img/30.jpg", 
			"assets://img/31.jpg",
			"assets://img/32.jpg", 
			"assets://img/33.jpg", 
			"assets://img/34.jpg", 
			"assets://img/35.jpg",
			"assets://img/36.jpg",
			"assets://img/37.jpg", 
			"assets://img/38.jpg", 
			"assets://img/39.jpg",
			"assets://img/40.jpg", 
			"assets://img/41.jpg", 
			"assets://img/42.jpg", 
			"assets://img/43.jpg",
			"assets://img/44.jpg", 
			"assets://img/45.jpg", 
			"assets://img/46.jpg", 
			"assets://img/47.jpg",
			"assets://img/48.jpg",
			"assets://img/49.jpg", 
			"assets://img/50.jpg", 
			"assets://img/51.jpg",
			"assets://img/52.jpg",
			"assets://img/53.jpg",
			"assets://img/54.jpg",
			"assets://img/55.jpg",
			"assets://img/56.jpg",
			"assets://img/57.jpg",
			"assets://img/58.jpg",
			"assets://img/59.jpg",
			"assets://img/60.jpg",
			"assets://img/61.jpg",
			"assets://img/62.jpg",
			"assets://img/63.jpg",
			"assets://img/64.jpg",
			"assets://img/65.jpg",
			"assets://img/66.jpg",
			"assets://img/67.jpg",
			"assets://img/68.jpg",
			"assets://img/69.jpg",
			"assets://img/70.jpg",
			"assets://img/71.jpg",
			"assets://img/72.jpg",
			"assets://img/73.jpg",
			"assets://img/74.jpg",
			"assets://img/75.jpg",
			"assets://img/76.jpg",
			"assets://img/77.jpg",
			"assets://img/78.jpg",
			"assets://img/79.jpg",
			"assets://img/80.jpg",
			"assets://img/81.jpg",
			"assets://img/82.jpg",
			"assets://img/83.jpg",
			"assets://img/84.jpg",
			"assets://img/85.jpg",
			"assets://img/86.jpg",
			"assets://img/87.jpg",
			"assets://img/88.jpg",
			"assets://img/89.jpg",
			"assets://img/90.jpg",
			"assets://img/91.jpg",
			"assets://img/92.jpg",
			"assets://img/93.jpg",
			"assets://img/94.jpg",
			"assets://img/95.jpg",
			"assets://img/96.jpg",
			"assets://img/97.jpg",
			"assets://img/98.jpg",
			"assets://img/99.jpg",
			"assets://img/100.jpg",
			"assets://img/101.jpg",
			"assets://img/102.jpg" };
	
	/**
	 * Each entry is two colon-separated integers, a semicolon, then a label. For example,
	 * "11:20;Cat2" splits into 11, 20 and Cat2. The four ranges shown run from 0 to 40 without
	 * overlapping.
	 */
	public static final String[] CATEGORIES = { 
			"0:10;Cat1",
			"11:20;Cat2",
			"21:30;Cat3",
			"31:40;Cat4"
			 };

	/**
	 * Key strings, each kept distinct from other keys by a package-style prefix.
	 */
	public static class Extra {
		public static final String FRAGMENT_INDEX = "com.nostra13.example.universalimageloader.FRAGMENT_INDEX";
		public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
	}

	// Developer-mode settings
	public static class Config {
		/**
		 * This is a compile-time constant, so its value is inlined wherever it is read, and code
		 * inside an if on it is left out while it is false. Changing it requires recompiling those
		 * readers.
		 */
		public static final boolean DEVELOPER_MODE = false;
	}
}
