/*
 * Base for fragment activities built on ActionBarSherlock. onCreate stores the activity as
 * mContext, then configures the support action bar with home-as-up and a custom scrolling TextView
 * in place of the built-in title. Subclasses share the protected fields and two toast helpers, one
 * of them gated by isDebug.
 */
package dog.pup.jig.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jaumape.streetbasket.R;
import com.loopj.android.http.RequestParams;

public class BaseFragmentActivity extends SherlockFragmentActivity {

	
	protected ProgressDialog mProgressDialog;
    protected Context mContext;
    protected ActionBar mActionBar;
    /**
     * Defaults to false, so showToastDebug stays silent unless a subclass sets it to true.
     */
    protected boolean isDebug = false;
    protected String mTitleMessage = "Error";
    protected String mMessage = "";
    protected TextView mActionBarTitle;
    /**
     * Created at construction so subclasses can add entries without a null check.
     */
    protected RequestParams mParams = new RequestParams();
    protected int ORIENTATION;
    protected int mHeight;
    protected int mWidth;
    private int iLoop = 0;
	
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        mContext = this;
        // mActionBar and mActionBarTitle stay null until this runs, so subclasses should use them
        // only after calling super.onCreate.
        setActionBar();
	}
	
    protected void showToastDebug(String _text){
		// The debug toast uses the short duration, while showToast uses the long one.
		if (isDebug)Toast.makeText(this, _text, Toast.LENGTH_SHORT).show();
	}
    
    protected void showToast(String _text) {
    	Toast.makeText(this, _text, Toast.LENGTH_LONG).show();
    }
    
    
	/**
	 * Establecer el Action Bar
	 */
    private void setActionBar() {
        mActionBar = getSupportActionBar();
		mActionBar.setHomeButtonEnabled(true);
		mActionBar.setDisplayShowTitleEnabled(false);
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		
		customTitle();
	}
	
	/**
	 * Sujetar el texto al titulo
	 */
	private void customTitle(){
		mActionBarTitle = new TextView(this);
		mActionBarTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mActionBarTitle.setGravity(Gravity.CENTER_VERTICAL);
		// A marquee scrolls only while its view is selected; with the repeat limit of -1 below, it
		// scrolls without end whenever the text is wider than the bar.
		mActionBarTitle.setSelected(true);
		mActionBarTitle.setHorizontallyScrolling(true);
		mActionBarTitle.setSingleLine();
		mActionBarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		mActionBarTitle.setMarqueeRepeatLimit(-1);
		mActionBarTitle.setText(R.string.app_name);
		mActionBarTitle.setTextSize(18);
		mActionBarTitle.setTextColor(Color.WHITE);
		
		mActionBar.setDisplayShowTitleEnabled(false);
		// The custom view appears because setDisplayShowCustomEnabled(true) was already set in
		// setActionBar.
		mActionBar.setCustomView(mActionBarTitle);
	}

}
