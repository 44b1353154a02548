/*
 * Shows the AutoCadSkillUP view full screen, overlays the layout inflated from R.layout.main along
 * the bottom edge, then loads an ad into its adView.
 */
package Com.ZalbeTec;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ZalbeTecActivity extends Activity
{
    /** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Window win = getWindow();
        AutoCadSkillUP view = new AutoCadSkillUP(this);
        win.setContentView(view);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);        
        // Inflated with no parent, so its size and placement come from the
        // FrameLayout.LayoutParams passed to addContentView.
        RelativeLayout relative = (RelativeLayout) inflater.inflate(R.layout.main, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        win.addContentView(relative, params);

        // ad
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
    }
}
