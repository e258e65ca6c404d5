// Stand-in for the Google+ client of Google Play services, which is not rebuilt here: connect() connects at once.
package com.google.android.gms.plus;

public class PlusClient {
	private boolean connected;

	/**
	 * Connects at once here; Play services connects asynchronously.
	 */
	public void connect() {
		connected = true;
	}

	public boolean isConnected() {
		return connected;
	}
}
