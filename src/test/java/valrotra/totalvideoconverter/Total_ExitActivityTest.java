/*
 * Robolectric tests that reach the exit screen the way a user does: they press Back on the start
 * screen and then build the exit screen from the intent that Back started. openExitScreen keeps
 * that start screen in a field so a test can check that the close broadcast finishes it as well.
 * The tests cover the window flags and fonts, the Yes, No and Back paths, the app grid when online
 * and offline, and tapping a grid item with and without a market app.
 */
package valrotra.totalvideoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class Total_ExitActivityTest {

	/**
	 * openExitScreen replaces this on every call, so it always holds the start screen behind the
	 * most recently opened exit screen.
	 */
	private Total_StartActivity start;

	/** Opens the exit screen as the app does: Back on the start screen. */
	private Total_ExitActivity openExitScreen() {
		start = Robolectric.buildActivity(Total_StartActivity.class).setup()
				.get();
		start.onBackPressed();
		// Building from the intent that the start screen actually fired proves that Back targets
		// this activity, and it hands that same intent to the exit screen.
		return Robolectric.buildActivity(Total_ExitActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
	}

	@Test
	public void opensFullScreenWithTextsInAssetFont() {
		Total_ExitActivity exit = openExitScreen();
		assertTrue(exit.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((exit.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		int[] ids = { R.id.first, R.id.second, R.id.btnyes, R.id.btnno };
		String[] texts = { "Do You Want", "to Exit?", "Yes", "No" };
		for (int i = 0; i < ids.length; i++) {
			TextView view = (TextView) exit.findViewById(ids[i]);
			assertEquals(texts[i], view.getText().toString());
			ShadowTypeface font = Shadow.extract(view.getTypeface());
			assertEquals("LittleLordFontleroyNF.otf", font.getFontDescription()
					.getFamilyName());
		}
	}

	@Test
	public void yesClosesExitAndStartScreens() {
		Total_ExitActivity exit = openExitScreen();
		exit.findViewById(R.id.btnyes).performClick();
		// The broadcast reaches receivers through the main looper, so the start screen finishes
		// only after idling; without this line start.isFinishing() would still be false.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("ACTION_CLOSE", shadowOf(exit.getApplication())
				.getBroadcastIntents().get(0).getAction());
		assertTrue(exit.isFinishing());
		assertTrue(start.isFinishing());
	}

	@Test
	public void noAndBackReturnToStartScreen() {
		// The same checks run twice on a fresh exit screen, first through the No button and then
		// through Back.
		for (boolean back : new boolean[] { false, true }) {
			Total_ExitActivity exit = openExitScreen();
			if (back) {
				exit.onBackPressed();
			} else {
				exit.findViewById(R.id.btnno).performClick();
			}
			Intent next = shadowOf(exit).getNextStartedActivity();
			assertEquals(Total_StartActivity.class.getName(), next
					.getComponent().getClassName());
			assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			assertTrue(exit.isFinishing());
		}
	}

	@Test
	public void onlineGridListsAppsAndLoadsEachLogo() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
		// Port 0 lets the system choose a free port, which is read back below to build the logo
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/logo.png", exchange -> {
			exchange.sendResponseHeaders(200, png.size());
			png.writeTo(exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		// This points item 3's logo at the local server so the load needs no outside network. The
		// array is static and shared by other tests, so the finally block restores the original
		// value.
		String logo = Total_Glob.applogo1[3];
		Total_Glob.applogo1[3] = "http://127.0.0.1:"
				+ server.getAddress().getPort() + "/logo.png";
		try {
			Total_ExitActivity exit = openExitScreen();
			assertEquals(View.VISIBLE, exit.findViewById(R.id.rlgrid).getVisibility());
			assertEquals(View.GONE, exit.findViewById(R.id.rlsecondgrid).getVisibility());
			GridView grid = (GridView) exit.findViewById(R.id.application);
			ListAdapter adapter = grid.getAdapter();
			ImageView img = (ImageView) adapter.getView(3, null, grid)
					.findViewById(R.id.iv_grid);
			// The logo loads asynchronously, so this polls up to 100 times. Each pass sleeps 50 ms
			// of real time and advances the looper by 300 ms, for about 5 seconds of waiting at
			// most.
			for (int i = 0; i < 100 && img.getDrawable() == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			}
			// A width of 4 matches the 4x3 PNG served above, which shows that the downloaded
			// bitmap reached the view.
			assertEquals(4, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
			assertEquals(11, adapter.getCount());
			for (int i = 0; i < 11; i++) {
				TextView label = (TextView) adapter.getView(i, null, grid)
						.findViewById(R.id.textView);
				assertEquals(Total_Glob.appname1[i], label.getText().toString());
			}
		} finally {
			Total_Glob.applogo1[3] = logo;
			server.stop(0);
		}
	}

	@Test
	public void offlineHidesGridAndRowsHaveNoLabel() {
		// With no active network reported, the exit screen takes its offline path.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Total_ExitActivity exit = openExitScreen();
		assertEquals(View.GONE, exit.findViewById(R.id.rlgrid).getVisibility());
		View row = new Total_GridviewAdapter(exit, Total_Glob.appname1,
				Total_Glob.applogo1).getView(0, null, null);
		assertEquals("", ((TextView) row.findViewById(R.id.textView)).getText().toString());
	}

	@Test
	public void tappingAppOpensItsLinkOrToastsWithoutMarket() {
		Total_ExitActivity exit = openExitScreen();
		GridView grid = (GridView) exit.findViewById(R.id.application);
		grid.performItemClick(null, 5, 5);
		Intent market = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Total_Glob.appurl1[5], market.getDataString());
		// From here on, starting an activity that nothing can handle fails, as on a device without
		// a market app. The second tap must therefore show the toast and leave the screen open.
		shadowOf(exit.getApplication()).checkActivities(true);
		grid.performItemClick(null, 5, 5);
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
		assertFalse(exit.isFinishing());
	}
}
