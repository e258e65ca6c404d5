// Stand-in for the Facebook SDK, which is not rebuilt here: only the request codes of the stand-ins.
package com.facebook;

public final class FacebookSdk {
	/** The request codes that the Facebook stand-ins start their activities with begin here. */
	public static final int CALLBACK_REQUEST_CODE_OFFSET = 0xface;

	private FacebookSdk() {
	}

	public static boolean isFacebookRequestCode(int requestCode) {
		return requestCode >= CALLBACK_REQUEST_CODE_OFFSET && requestCode < CALLBACK_REQUEST_CODE_OFFSET + 100;
	}
}
