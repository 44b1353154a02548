/*
 * Shows a full-screen splash image, then a two-column menu image, and slides a full-screen page
 * image in over the menu when a menu row is tapped. typeLoop holds the screen state and
 * imageAniType the slide direction. onTouchEvent changes both, and onDraw advances the slide by 50
 * pixels per frame and redraws itself continuously. All images are scaled to the display size, and
 * the tap regions are scaled from a 480x800 layout. A tap on a page slides it back out, and the
 * menu is shown again.
 */
package Com.ZalbeTec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws only from fields that onTouchEvent sets; both callbacks run on the UI thread, so the
 * shared fields need no locking.
 */
class AutoCadSkillUP extends View
{
	/**
	 * Kept so onTouchEvent can decode page images from resources after construction.
	 */
	Context con;
	/**
	 * Page image for the chosen row; null until the first menu tap. It is drawn only once typeLoop
	 * is 2 or more, and typeLoop is set to such a value in the same step that loads it.
	 */
	private Bitmap main_Image; 
	/**
	 * Screen state: 0 splash, 1 menu, 2 to 13 left-column pages, 14 to 25 right-column pages.
	 */
	private int typeLoop = 0;
	private Bitmap menuImage;
	private Bitmap splashImage;
	/**
	 * Horizontal offsets of the menu and page images; at rest either the menu is at 0 and the page
	 * at screenWidth, or the menu is at -screenWidth and the page at 0.
	 */
	private int menuPosX = 0;
	/**
	 * The 480 here is replaced by the screen width in the constructor.
	 */
	private int pagePosX = 480;
	// 0: idle, 1: page slides in over the menu, 2: page slides back out to the menu
	private short imageAniType = 0;
	
	private float screenWidth = 0.0f;
	private float screenHeight = 0.0f;
	/**
	 * Ratios of the real screen to the 480x800 design size, used only to place the tap regions.
	 */
	private float widthScale = 0.0f;
	private float heightScale = 0.0f;	
	/**
	 * Right edge of the left menu column.
	 */
	private float mainmenu_x = 0.0f;
	/**
	 * Row boundaries: a row spans from one boundary up to but not including the next, giving 12
	 * rows per column; taps above y1 or at or below y13 hit nothing.
	 */
	private float mainmenu_y1 = 0.0f;
	private float mainmenu_y2 = 0.0f;
	private float mainmenu_y3 = 0.0f;
	private float mainmenu_y4 = 0.0f;
	private float mainmenu_y5 = 0.0f;
	private float mainmenu_y6 = 0.0f;
	private float mainmenu_y7 = 0.0f;
	private float mainmenu_y8 = 0.0f;
	private float mainmenu_y9 = 0.0f;
	private float mainmenu_y10 = 0.0f;
	private float mainmenu_y11 = 0.0f;
	private float mainmenu_y12 = 0.0f;
	private float mainmenu_y13 = 0.0f;

	public AutoCadSkillUP(Context context)
	{
		super(context);
		setFocusable(true); 
		
		con = context;

		// Sizes come from the display metrics, not from the view's laid-out size.
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		
		// The page starts just off the right edge, ready to slide in.
		pagePosX = (int)screenWidth;
		
		// Example: on a 720x1280 display widthScale is 1.5 and heightScale 1.6, so mainmenu_x
		// becomes 366 and mainmenu_y1 becomes 160.
		widthScale = screenWidth / 480.0f;
		heightScale = screenHeight / 800.0f;
		
		// menu layout designed for 480x800, scaled to the screen
		mainmenu_x = 244.0f * widthScale;
		mainmenu_y1 = 100.0f * heightScale;
		mainmenu_y2 = 142.0f * heightScale;
		mainmenu_y3 = 185.0f * heightScale;
		mainmenu_y4 = 228.0f * heightScale;
		mainmenu_y5 = 271.0f * heightScale;
		mainmenu_y6 = 314.0f * heightScale;
		mainmenu_y7 = 357.0f * heightScale;
		mainmenu_y8 = 400.0f * heightScale;
		mainmenu_y9 = 443.0f * heightScale;
		mainmenu_y10 = 486.0f * heightScale;
		mainmenu_y11 = 529.0f * heightScale;
		mainmenu_y12 = 572.0f * heightScale;
		mainmenu_y13 = 615.0f * heightScale;
		
		// Both backgrounds are decoded once and scaled to exactly the screen size, so drawing them
		// at offset 0 or plus or minus screenWidth places them edge to edge.
		splashImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.acad_e_main_bk);			
		splashImage = Bitmap.createScaledBitmap(splashImage, (int)screenWidth, (int)screenHeight, true); 		
		
		menuImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.acad_e_menu);					
		menuImage = Bitmap.createScaledBitmap(menuImage, (int)screenWidth, (int)screenHeight, true); 
	}
	
	/**
	 * Advances any slide by one step, draws the menu and page at their offsets, then calls
	 * invalidate so the next frame follows, which keeps the view redrawing every frame even when
	 * idle.
	 */
	@Override
	protected void onDraw(Canvas canvas) 
	{
		if (imageAniType == 1)
		{			
			// Slide in: both images move 50 pixels left per frame. On a 480-wide screen the page
			// goes 430, 380 and so on down to 30, then -20, which triggers the snap after 10
			// frames.
			menuPosX = menuPosX - 50;
			pagePosX = pagePosX - 50;			
			
			if (pagePosX <= 0)
			{
				// Snaps to the exact rest positions so the overshoot below 0 never shows, and
				// leaves menuPosX at -screenWidth, the start point for the slide back.
				menuPosX = -(int)screenWidth;
				pagePosX = 0;
				imageAniType = 0;
			}
		}
		else if (imageAniType == 2)
		{
			// Slide back: both images move 50 pixels right until the menu reaches 0. On a 480-wide
			// screen that is -430 up to -30, then 20, which is snapped to 0 after 10 frames.
			menuPosX = menuPosX + 50;
			pagePosX = pagePosX + 50;
			
			if (menuPosX >= 0)
			{
				menuPosX = 0;
				pagePosX = (int)screenWidth;
				imageAniType = 0;
				
				// The state returns to the menu only now, so the page keeps being drawn for the
				// whole slide out.
				typeLoop = 1;
			}
		}
		
		// The menu is drawn before the page, so the incoming page covers it from the right; on the
		// splash screen the menu is not drawn.
		if (typeLoop > 0)
		{
			canvas.drawBitmap(menuImage, menuPosX, 0, null);
		}
				
		switch(typeLoop)
		{				
			case 0:
				canvas.drawBitmap(splashImage, 0, 0, null);
			break;								
			case 1:										
			break;			
						
			// Any page state draws the chosen page at its current offset.
			default:
				canvas.drawBitmap(main_Image, pagePosX, 0, null); 
			break;
		}			
		
		// Requests the next frame unconditionally; without it a slide would stop after one step.
		invalidate(); 
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Touches are ignored during a slide, so a new state change cannot start mid-animation.
		if (imageAniType != 0)
		{
			return super.onTouchEvent(event);
		}

		switch(typeLoop)
		{
			// Any touch event on the splash, not only a press, switches to the menu.
			case 0:
				typeLoop = 1;
			break;
			case 1: 			
				// Only a press selects a row; move and up events from the same gesture do nothing
				// here.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{										
					float eventX = event.getX();
					float eventY = event.getY();
					// The left column spans x from 0 to mainmenu_x inclusive, and a tap exactly on
					// mainmenu_x lands here because this test runs first. Example at 480x800: a
					// tap at (100, 150) falls between y2=142 and y3=185 and picks state 3.
					if (eventX >= 0 && eventX <= mainmenu_x)
					{
						if (eventY >= mainmenu_y1 && eventY < mainmenu_y2)
						{
							// Each row sets its page state, starts the slide in and loads that
							// row's image scaled to the screen; the later rows follow the same
							// pattern.
							typeLoop = 2;							
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_1_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);							
							
						}
						else if (eventY >= mainmenu_y2 && eventY < mainmenu_y3)
						{
							typeLoop = 3;							
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_2_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y3 && eventY < mainmenu_y4)
						{
							typeLoop = 4;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_3_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y4 && eventY < mainmenu_y5)
						{
							typeLoop = 5;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_4_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y5 && eventY < mainmenu_y6)
						{
							typeLoop = 6;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_4_2);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y6 && eventY < mainmenu_y7)
						{
							typeLoop = 7;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_4_3);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y7 && eventY < mainmenu_y8)
						{
							typeLoop = 8;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_5_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y8 && eventY < mainmenu_y9)
						{
							typeLoop = 9;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_6_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y9 && eventY < mainmenu_y10)
						{
							typeLoop = 10;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_6_2);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y10 && eventY < mainmenu_y11)
						{
							typeLoop = 11;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_6_3);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y11 && eventY < mainmenu_y12)
						{
							typeLoop = 12;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_6_4);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						
						else if (eventY >= mainmenu_y12 && eventY < mainmenu_y13)
						{
							typeLoop = 13;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_7_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
					}
					else if (eventX >= mainmenu_x && eventX <= screenWidth)
					{
						if (eventY >= mainmenu_y1 && eventY < mainmenu_y2)
						{
							typeLoop = 14;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_8_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y2 && eventY < mainmenu_y3)
						{
							typeLoop = 15;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_9_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y3 && eventY < mainmenu_y4)
						{
							typeLoop = 16;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_10_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y4 && eventY < mainmenu_y5)
						{
							typeLoop = 17;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_11_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y5 && eventY < mainmenu_y6)
						{
							typeLoop = 18;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_12_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y6 && eventY < mainmenu_y7)
						{
							typeLoop = 19;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_13_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y7 && eventY < mainmenu_y8)
						{
							typeLoop = 20;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_14_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y8 && eventY < mainmenu_y9)
						{
							typeLoop = 21;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_14_2);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y9 && eventY < mainmenu_y10)
						{
							typeLoop = 22;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_15_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y10 && eventY < mainmenu_y11)
						{
							typeLoop = 23;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_16_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y11 && eventY < mainmenu_y12)
						{
							typeLoop = 24;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_17_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}
						else if (eventY >= mainmenu_y12 && eventY < mainmenu_y13)
						{
							typeLoop = 25;
							imageAniType = 1;
							main_Image = BitmapFactory.decodeResource(con.getResources(), R.drawable.acad_e_main_18_1);
							main_Image = Bitmap.createScaledBitmap(main_Image, (int)screenWidth, (int)screenHeight, true);
						}						
					}					
				}
				break;
			// In any page state, any touch event starts the slide back; further events are ignored
			// until it finishes, because imageAniType is then nonzero.
			default:
				imageAniType = 2;
		}
				
		// The return value comes from View's default handling on every path.
		return super.onTouchEvent(event);
	}
}
