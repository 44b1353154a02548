// Stand-in for the ad SDK's AdView: no ad service and no network; loadAd shows a plain banner.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Fetches nothing, unlike the SDK.
	 */
	public void loadAd(AdRequest request)
	{
		// placeholder banner where a served ad would show
		setBackgroundColor(Color.rgb(255, 200, 0));
	}
}
