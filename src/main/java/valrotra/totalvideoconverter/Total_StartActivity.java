/*
 * Finishes the start screen when an "ACTION_CLOSE" broadcast arrives, and sends Back to the exit
 * screen instead of leaving the app. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it listens only while this activity exists.
 */
package valrotra.totalvideoconverter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * Start screen. Back opens the exit screen, whose "Yes" sends "ACTION_CLOSE"; this screen finishes
 * when it receives it.
 */
public class Total_StartActivity extends Activity {

	BroadcastReceiver closereceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(closereceiver, new IntentFilter("ACTION_CLOSE"));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(getApplicationContext(),
				Total_ExitActivity.class));
	}

	@Override
	protected void onDestroy() {
		// This must pair with the registration in onCreate, because a receiver left registered
		// would keep this destroyed activity reachable.
		unregisterReceiver(closereceiver);
		super.onDestroy();
	}
}
