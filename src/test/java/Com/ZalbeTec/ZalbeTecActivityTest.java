/*
 * Drives the app's activity under Robolectric with touch events and checks each drawn frame as the
 * text that ShadowCanvas records. Each test starts a fresh activity in start(). touch sends
 * presses through the activity. Every frame() call draws the view once and so moves a running
 * slide one step, so tests count frames to reach a slide position. drawn and menuAndPage build the
 * expected text from bitmap names and x offsets.
 */
package Com.ZalbeTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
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
	/**
	 * Maps a y given on an 800-high layout onto the 470-pixel screen; for example, 120 * ROW is
	 * 70.5.
	 */
	private static final float ROW = 470.0f / 800.0f;
	private Activity activity;
	private ViewGroup content;
	private View view;

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(ZalbeTecActivity.class).setup().get();
		content = activity.findViewById(android.R.id.content);
		// The app's view is the first child of the content frame.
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
		// The banner's bottom edge lies on the bottom edge of the content.
		assertEquals(content.getHeight(), at[1] + ad.getHeight());
		assertEquals(ad.getHeight(), ((View) ad.getParent()).getHeight());
		assertEquals(content.getWidth(), ad.getWidth());
		// AdView.loadAd sets a solid colour background, so a ColorDrawable shows the ad was
		// loaded.
		assertTrue(ad.getBackground() instanceof ColorDrawable);
	}

	@Test
	public void touchOnSplashShowsMenu()
	{
		touch(10, 10);
		assertEquals(drawn("acad_e_menu", 0), frame());
	}

	@Test
	public void pressOnRowSlidesItsPageIn()
	{
		touch(10, 10);
		touch(10, 120 * ROW);
		// The page enters 50 pixels per frame: 270, 220, 170, 120, 70, 20, then 0 after the loop.
		for (int x = 270; x > 0; x -= 50)
		{
			assertEquals(menuAndPage("acad_e_main_1_1", x), frame());
		}
		assertEquals(menuAndPage("acad_e_main_1_1", 0), frame());
	}

	@Test
	public void touchOnPageSlidesBackToMenu()
	{
		openPage(10, 120 * ROW);
		touch(200, 200);
		for (int x = 50; x < 320; x += 50)
		{
			assertEquals(menuAndPage("acad_e_main_1_1", x), frame());
		}
		assertEquals(drawn("acad_e_menu", 0), frame());

		touch(10, 120 * ROW);
		// A new press after the return starts a fresh slide, whose first frame puts the page at
		// 270.
		assertTrue(frame().endsWith(drawn("acad_e_main_1_1", 270)));
	}

	@Test
	public void eachColumnOpensItsOwnPage()
	{
		// 290 * ROW is about 170.4 in the left column, and 600 * ROW below is 352.5 in the right
		// column.
		assertTrue(openPage(10, 290 * ROW).endsWith(drawn("acad_e_main_4_2", 0)));
		touch(200, 200);
		slide();
		touch(300, 600 * ROW);
		assertTrue(slide().endsWith(drawn("acad_e_main_18_1", 0)));
	}

	@Test
	public void pressAboveFirstRowOrAtLastEdgeSelectsNothing()
	{
		touch(10, 10);
		// 100 * ROW - 1 is 57.75, one pixel above the first row.
		touch(10, 100 * ROW - 1);
		touch(300, 615.0f * ROW);
		assertEquals(drawn("acad_e_menu", 0), frame());
	}

	@Test
	public void moveOverRowOnMenuSelectsNothing()
	{
		touch(10, 10);
		// The window hands a view no move without a press it took, so the move goes to the view.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 120 * ROW, 0));
		assertEquals(drawn("acad_e_menu", 0), frame());
	}

	@Test
	public void touchDuringSlideIsIgnored()
	{
		touch(10, 10);
		touch(10, 120 * ROW);
		// One frame in, the page is at 270; the next touch must neither stop nor reverse the
		// slide.
		frame();
		touch(300, 200);
		assertEquals(menuAndPage("acad_e_main_1_1", 0), slide());
	}

	private String openPage(float x, float y)
	{
		touch(10, 10);
		touch(x, y);
		return slide();
	}

	private void touch(float x, float y)
	{
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/** Draws the seven frames that a slide across 320 pixels takes and returns the last. */
	private String slide()
	{
		for (int i = 0; i < 6; i++)
		{
			frame();
		}
		return frame();
	}

	private String frame()
	{
		Canvas canvas = new Canvas();
		view.draw(canvas);
		// Each draw call becomes one text line, so several bitmaps are joined by newlines, as
		// menuAndPage expects.
		return ShadowCanvas.visualize(canvas);
	}

	/** The menu with a page beside it, the page's left edge at x. */
	private static String menuAndPage(String page, int x)
	{
		// The menu sits one screen width left of the page; at x = 270 it is drawn at -50.
		return drawn("acad_e_menu", x - 320) + "\n" + drawn(page, x);
	}

	private static String drawn(String drawable, int x)
	{
		// ShadowCanvas gives no position for a draw at 0, so x = 0 leaves the suffix out.
		return "Bitmap for resource:Com.ZalbeTec:drawable/" + drawable + " scaled to 320 x 470 with filter true"
			+ (x == 0 ? "" : " at (" + x + ",0)");
	}
}
