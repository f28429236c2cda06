/*
 * Robolectric tests for the start screen. They check that the package's launch intent resolves to
 * and resumes it, that Back starts the exit screen, and that the close broadcast finishes it while
 * destroying it removes its receiver.
 */
package valrotra.totalvideoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Total_StartActivityTest {

	/** Starts the app as Android does: from the package's launch intent. */
	@Test
	public void launchIntentResumesStartScreen() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("valrotra.totalvideoconverter");
		// The class is loaded from the launch intent's component name, so this test fails if the
		// launcher entry names any other activity.
		Activity start = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName())
						.asSubclass(Activity.class), launch).setup().get();
		assertTrue(start instanceof Total_StartActivity);
		assertTrue(start.isResumed());
	}

	@Test
	public void backOpensExitScreen() {
		Activity start = Robolectric.buildActivity(Total_StartActivity.class)
				.setup().get();
		start.onBackPressed();
		assertEquals(Total_ExitActivity.class.getName(), shadowOf(start)
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void closeBroadcastFinishesStartScreenUntilDestroyed() {
		ActivityController<Total_StartActivity> controller = Robolectric
				.buildActivity(Total_StartActivity.class).setup();
		controller.get().sendBroadcast(new Intent("ACTION_CLOSE"));
		// Broadcast delivery is queued on the main looper, so the screen is finishing only after
		// this idle.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(controller.get().isFinishing());
		controller.destroy();
		// An empty list shows that onDestroy unregistered the close receiver.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication())
				.getRegisteredReceivers().isEmpty());
	}
}
