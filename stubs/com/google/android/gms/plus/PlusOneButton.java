// Stand-in for the Google +1 button, which is not rebuilt here: a tap hands the listener an Intent that
// opens the +1'd address.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class PlusOneButton extends TextView {
	public interface OnPlusOneClickListener {
		void onPlusOneClick(Intent intent);
	}

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(final String url, final OnPlusOneClickListener listener) {
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}
}
