/*
 * Shows a fullscreen exit prompt with Yes and No buttons in a custom asset font, and below it a
 * grid of other store listings built from the shared arrays in Total_Glob. Yes sends an
 * ACTION_CLOSE broadcast and finishes this screen. No and the back key both return to
 * Total_StartActivity with FLAG_ACTIVITY_CLEAR_TOP. The grid is filled only when isOnline reports
 * a network, because its logos load from URLs, and a tapped cell opens the URL at the same index
 * in Total_Glob.appurl1.
 */
package valrotra.totalvideoconverter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Total_ExitActivity extends Activity {

	Button btnyes, btnno;
	TextView first, second, backheader;
	Animation blinkanimation;
	private GridView appgrid;
	ListView appgrid2;
	Total_GridviewAdapter adapter1;

	LinearLayout rlgrid, rlsecondgrid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature and the fullscreen flags are set before setContentView, because
		// requestWindowFeature throws once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.total_exitactivity);

		btnyes = (Button) findViewById(R.id.btnyes);
		btnno = (Button) findViewById(R.id.btnno);
		// The font is loaded from the assets folder once and shared by both buttons and both
		// prompt lines.
		Typeface type = Typeface.createFromAsset(getAssets(),
				"LittleLordFontleroyNF.otf");
		btnyes.setTypeface(type);
		btnyes.setText("Yes");
		btnno.setTypeface(type);
		btnno.setText("No");
		first = (TextView) findViewById(R.id.first);
		first.setTypeface(type);
		first.setText("Do You Want");
		second = (TextView) findViewById(R.id.second);
		second.setTypeface(type);
		second.setText("to Exit?");

		btnyes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The broadcast carries only the action string, so the receivers registered for
				// ACTION_CLOSE decide what closing means.
				Intent broadcastIntent = new Intent("ACTION_CLOSE");
				sendBroadcast(broadcastIntent);
				finish();
				// This follows finish() so that the push-down pair replaces the default exit
				// animation.
				overridePendingTransition(R.anim.push_down_in,
						R.anim.push_down_out);
			}
		});

		btnno.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(getApplicationContext(),
						Total_StartActivity.class);
				// CLEAR_TOP clears activities above an existing Total_StartActivity in the task
				// rather than stacking another copy on top.
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				finish();
				overridePendingTransition(R.anim.push_down_in,
						R.anim.push_down_out);
			}
		});

		appgrid = (GridView) findViewById(R.id.application);
		appgrid2 = (ListView) findViewById(R.id.listapp);
		rlgrid = (LinearLayout) findViewById(R.id.rlgrid);
		rlsecondgrid = (LinearLayout) findViewById(R.id.rlsecondgrid);

		// When offline, only rlgrid is hidden; rlsecondgrid and the ListView stay as the layout
		// defines them.
		if (isOnline()) {
			rlgrid.setVisibility(View.VISIBLE);
			rlsecondgrid.setVisibility(View.GONE);
			adapter1 = new Total_GridviewAdapter(this, Total_Glob.appname1,
					Total_Glob.applogo1);
			appgrid.setAdapter(adapter1);
			appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// position indexes appurl1 directly, so appurl1 must list apps in the same
					// order as appname1; for example, cell 3 (Video Trimmer) opens the
					// hdvideotrimmer listing.
					Uri uri = Uri.parse(Total_Glob.appurl1[position]);
					Intent myAppLinkToMarket = new Intent(
							Intent.ACTION_VIEW, uri);
					try {
						startActivity(myAppLinkToMarket);
						overridePendingTransition(R.anim.push_up_in,
								R.anim.push_up_out);
					} catch (ActivityNotFoundException e) {
						// ACTION_VIEW on a store URL needs an app that can handle it; without one,
						// a toast is shown instead of the app crashing.
						Toast.makeText(getApplicationContext(),
								" unable to find market app",
								Toast.LENGTH_LONG).show();
					}

				}
			});
		} else {
			rlgrid.setVisibility(View.GONE);
		}
	}


	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no active network, so the null check
		// must come first; a network that is still connecting counts as online.
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		// This repeats the No button's navigation, so back returns to the start screen rather than
		// only closing this one.
		try {
			Intent in = new Intent(getApplicationContext(),
					Total_StartActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			finish();

			overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

		} catch (NoSuchMethodError ne) {
			ne.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();

		} catch (IllegalStateException ise) {
			ise.printStackTrace();
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
