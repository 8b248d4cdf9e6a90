/*
 * Robolectric tests of navigation: each start-screen button must launch its own screen, and the
 * home (up) item on every screen must lead back to MainActivity.
 */
package ru.mivavia.voltdiv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * SCREENS and BUTTONS are parallel arrays, so the button at index i must open the screen at
	 * the same index.
	 */
	private static final Class<?>[] SCREENS={OutVoltActivity.class,SecondResActivity.class,
			ParallelActivity.class,OhmsLawActivity.class,AboutActivity.class};
	private static final int[] BUTTONS={R.id.btnOutVolt,R.id.btnSecondRes,R.id.btnParallel,
			R.id.btnOhmsLaw,R.id.btnAbout};

	@Test
	public void eachButtonOpensItsScreen() {
		MainActivity main=Robolectric.setupActivity(MainActivity.class);
		for (int i=0;i<BUTTONS.length;i++){
			main.findViewById(BUTTONS[i]).performClick();
			// getNextStartedActivity takes the intent off the recorded queue, so each pass checks
			// only the intent that its own click started.
			assertEquals(SCREENS[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void upFromEachScreenOpensMain() {
		for (Class<?> screen:SCREENS){
			Activity activity=Robolectric.setupActivity(screen.asSubclass(Activity.class));
			shadowOf(activity).clickMenuItem(android.R.id.home);
			assertEquals(screen.getSimpleName(),MainActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
