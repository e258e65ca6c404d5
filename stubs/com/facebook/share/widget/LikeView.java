// Stand-in for the Facebook SDK's Like button, which is not rebuilt here: a tap opens the liked object
// for a result with a Facebook request code, from the activity that shows the view.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.FacebookSdk;

public class LikeView extends TextView {
	public enum Style { BOX_COUNT }
	public enum AuxiliaryViewPosition { INLINE }
	public enum HorizontalAlignment { CENTER }
	public enum ObjectType { PAGE }

	private String objectId;

	public LikeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(objectId)),
						FacebookSdk.CALLBACK_REQUEST_CODE_OFFSET);
			}
		});
	}

	public void setForegroundColor(int color) {
		setTextColor(color);
	}

	/**
	 * Ignored in this stub; the SDK's LikeView lays its button out by this style.
	 */
	public void setLikeViewStyle(Style style) {
	}

	public void setAuxiliaryViewPosition(AuxiliaryViewPosition position) {
	}

	public void setHorizontalAlignment(HorizontalAlignment alignment) {
	}

	public void setObjectIdAndType(String objectId, ObjectType type) {
		this.objectId = objectId;
	}
}
