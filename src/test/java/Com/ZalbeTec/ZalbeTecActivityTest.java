package Com.ZalbeTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** Starts the app as Android does; the default screen is 320 x 470 pixels. */
@RunWith(RobolectricTestRunner.class)
public class ZalbeTecActivityTest
{
	private Activity activity;
	private ViewGroup content;
	private View view;

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(ZalbeTecActivity.class).setup().get();
		content = activity.findViewById(android.R.id.content);
		view = content.getChildAt(0);
	}

	@Test
	public void startShowsSplashOverScreenAndAdStripOnLowerEdge()
	{
		assertTrue(view instanceof AutoCadSkillUP);
		assertEquals(content.getWidth(), view.getWidth());
		assertEquals(content.getHeight(), view.getHeight());
		assertEquals(drawn("acad_e_main_bk", 0), frame());

		View ad = activity.findViewById(R.id.adView);
		int[] at = new int[2];
		ad.getLocationInWindow(at);
		assertEquals(content.getHeight(), at[1] + ad.getHeight());
		assertEquals(content.getWidth(), ad.getWidth());
		assertTrue(ad.getBackground() instanceof ColorDrawable);
	}

	private String frame()
	{
		Canvas canvas = new Canvas();
		view.draw(canvas);
		return ShadowCanvas.visualize(canvas);
	}

	private static String drawn(String drawable, int x)
	{
		return "Bitmap for resource:Com.ZalbeTec:drawable/" + drawable + " scaled to 320 x 470 with filter true"
			+ (x == 0 ? "" : " at (" + x + ",0)");
	}
}
