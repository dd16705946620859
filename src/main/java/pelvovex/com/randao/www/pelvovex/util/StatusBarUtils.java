/*
 * Resizes the view R.id.toptop inside an activity layout to the display width and the system
 * status bar height, on API levels above JELLY_BEAN_MR2. Both casts require the given layout to be
 * a RelativeLayout and toptop a LinearLayout.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.app.Activity;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import pelvovex.com.randao.www.pelvovex.R;

/**
* usage:
* 为了适配状态栏的
*/


public class StatusBarUtils {
	
	private Activity mContext;
	private int mLayout;

	public StatusBarUtils(Activity context, int layout) {
		this.mContext = context;
		this.mLayout = layout;
	}
	
	

	/**
	 * Must run after the activity's content view is set, or findViewById returns null.
	 */
	public void windowManager(){
		RelativeLayout mRelativeLayout = (RelativeLayout) mContext.findViewById(mLayout);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			int resourceId = mContext.getResources().getIdentifier(
					"status_bar_height", "dimen", "android");
			int statusHeight = 0;
			// When the platform dimen is not found the height stays 0 and the top view collapses.
			if (resourceId > 0) {
				statusHeight = mContext.getResources().getDimensionPixelSize(resourceId);
			}
			LinearLayout mTopLayout = (LinearLayout) mRelativeLayout.findViewById(R.id.toptop);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					mContext.getWindowManager().getDefaultDisplay().getWidth(),
					statusHeight);
			mTopLayout.setLayoutParams(lp);
		}
	}
}
