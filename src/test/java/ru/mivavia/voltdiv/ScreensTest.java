/*
 * Robolectric tests that drive each calculator screen through its views. The helpers type values
 * into the fields, press the screen's button, move spinners, then read the result text and the
 * latest toast. Each test first checks that bad input, such as an empty field, a zero or a lone
 * dot, is refused with the toast1 message and an empty result. It then checks worked results. For
 * the spinner screens it also checks which fields show and what each position computes.
 */
package ru.mivavia.voltdiv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static String text(Activity activity,int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Fills the fields with the values and clicks the screen's button. */
	private static void calculate(Activity activity,int button,int[] ids,String... values) {
		// Field i gets values[i], so values needs at least as many entries as ids. An empty string
		// clears a field left filled by an earlier call.
		for (int i=0;i<ids.length;i++)
			((TextView) activity.findViewById(ids[i])).setText(values[i]);
		activity.findViewById(button).performClick();
	}

	private static void choose(Activity activity,int spinner,int position) {
		((Spinner) activity.findViewById(spinner)).setSelection(position);
		// Idling the main looper runs the queued selection callback, so the screen has switched
		// its fields before the next values are typed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertRejected(Activity activity,int result) {
		assertEquals(activity.getString(R.string.toast1),ShadowToast.getTextOfLatestToast());
		// The result view must still be empty here. The tests therefore try rejected inputs before
		// any accepted one, and this check holds whether or not a rejection clears an earlier
		// result.
		assertEquals("",text(activity,result));
	}

	@Test
	public void outputVoltage() {
		int[] fields={R.id.etR1,R.id.etR2,R.id.etUin};
		OutVoltActivity activity=Robolectric.setupActivity(OutVoltActivity.class);
		calculate(activity,R.id.btnGo,fields,"1000","","9");
		assertRejected(activity,R.id.tvUout);
		calculate(activity,R.id.btnGo,fields,"1000","0","9");
		assertRejected(activity,R.id.tvUout);
		calculate(activity,R.id.btnGo,fields,"1000",".","9");
		assertRejected(activity,R.id.tvUout);
		// 9 * 2000 / (1000 + 2000) = 6
		calculate(activity,R.id.btnGo,fields,"1000","2000","9");
		// This result text keeps a trailing .0, unlike the Ohm and A results on the other screens.
		assertEquals("6.0",text(activity,R.id.tvUout));
	}

	@Test
	public void secondResistor() {
		int[] fields={R.id.etR12,R.id.etUin2,R.id.etUout2};
		SecondResActivity activity=Robolectric.setupActivity(SecondResActivity.class);
		calculate(activity,R.id.btnGoR2,fields,"1000","9","0");
		assertRejected(activity,R.id.tvR2result);
		// Uin = Uout leaves no divisor
		calculate(activity,R.id.btnGoR2,fields,"1000","9","9");
		assertRejected(activity,R.id.tvR2result);
		// 1000 * 6 / (9 - 6) = 2000
		calculate(activity,R.id.btnGoR2,fields,"1000","9","6");
		assertEquals("2000.0",text(activity,R.id.tvR2result));
	}

	@Test
	public void parallel() {
		int[] fields={R.id.etP1,R.id.etP2,R.id.etP3,R.id.etP4};
		ParallelActivity activity=Robolectric.setupActivity(ParallelActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		// At the default spinner position only two fields are in use, so the third is expected to
		// be hidden.
		assertEquals(TextView.INVISIBLE,activity.findViewById(R.id.etP3).getVisibility());
		calculate(activity,R.id.btnParallelGO,fields,"100","0.0","","");
		assertRejected(activity,R.id.tvParallelResult);
		// 100 * 300 / 400 = 75
		calculate(activity,R.id.btnParallelGO,fields,"100","300","","");
		assertEquals("75 Ohm",text(activity,R.id.tvParallelResult));

		choose(activity,R.id.spnParallel,1);
		assertEquals(TextView.VISIBLE,activity.findViewById(R.id.tvP3).getVisibility());
		assertEquals(TextView.INVISIBLE,activity.findViewById(R.id.etP4).getVisibility());
		// 6000000 / 110000 = 54.5454...
		calculate(activity,R.id.btnParallelGO,fields,"100","200","300","");
		// The expected text has three decimals, while the 75 and 25 results show none.
		assertEquals("54.545 Ohm",text(activity,R.id.tvParallelResult));

		choose(activity,R.id.spnParallel,2);
		assertEquals(TextView.VISIBLE,activity.findViewById(R.id.etP4).getVisibility());
		// four times 100 Ohm: 100 / 4 = 25
		calculate(activity,R.id.btnParallelGO,fields,"100","100","100","100");
		assertEquals("25 Ohm",text(activity,R.id.tvParallelResult));
	}

	@Test
	public void ohmsLaw() {
		int[] fields={R.id.etOhmsLaw1,R.id.etOhmsLaw2};
		OhmsLawActivity activity=Robolectric.setupActivity(OhmsLawActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		calculate(activity,R.id.btnOhmsLawGo,fields,"12","");
		assertRejected(activity,R.id.tvOhmsLawRes);
		calculate(activity,R.id.btnOhmsLawGo,fields,".","4");
		assertRejected(activity,R.id.tvOhmsLawRes);
		// I = 12 V / 4 Ohm = 3 A
		calculate(activity,R.id.btnOhmsLawGo,fields,"12","4");
		assertEquals("3 A",text(activity,R.id.tvOhmsLawRes));

		// U = 0.5 A * 10 Ohm = 5 V
		choose(activity,R.id.spnChooseLaw,1);
		// Position 1 computes U = I * R, so the first field is expected to ask for the current.
		assertEquals("I, A",((TextView) activity.findViewById(R.id.etOhmsLaw1)).getHint().toString());
		calculate(activity,R.id.btnOhmsLawGo,fields,"0.5","10");
		assertEquals("5 V",text(activity,R.id.tvOhmsLawRes));

		// R = 9 V / 3 A = 3 Ohm
		choose(activity,R.id.spnChooseLaw,2);
		// Position 2 computes R = U / I, so here the current moves to the second field.
		assertEquals("I, A",((TextView) activity.findViewById(R.id.etOhmsLaw2)).getHint().toString());
		calculate(activity,R.id.btnOhmsLawGo,fields,"9","3");
		assertEquals("3 Ohm",text(activity,R.id.tvOhmsLawRes));
	}

	@Test
	public void about() {
		AboutActivity activity=Robolectric.setupActivity(AboutActivity.class);
		assertEquals("Version:",text(activity,R.id.tvVersTxt));
		assertEquals("1.0",text(activity,R.id.tvVers));
	}
}
