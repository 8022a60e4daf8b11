/*
 * Robolectric tests that start MainActivity, type into its two input fields, click its buttons and
 * check what the screen shows. They also check what the activity does on exit and how it hands off
 * to the picture screen and gets the result back. The calculate helper always fills both fields
 * before clicking butt_calc, so each result check comes after a fresh calculation.
 */
package com.valronix.wire58;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity,
     * already taken through setup's lifecycle steps up to resumed and visible.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private TextView line(int id) {
        return (TextView) activity.findViewById(id);
    }

    private void calculate(String f, String d) {
        ((EditText) activity.findViewById(R.id.edit_f)).setText(f);
        ((EditText) activity.findViewById(R.id.edit_d)).setText(d);
        // The click runs the calculation, so both fields must already hold their text.
        activity.findViewById(R.id.butt_calc).performClick();
    }

    @Test
    public void startShowsFieldsButtonsAndResultLines() {
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        for (int id : new int[] {R.id.edit_f, R.id.edit_d, R.id.butt_calc, R.id.butt_abra, R.id.butt_exit,
                R.id.lambda_value, R.id.M_value, R.id.k_value, R.id.l58_value, R.id.l38_value, R.id.D_coil_value}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void calculateShowsAllSixResults() {
        calculate("144", "0.5");
        assertEquals("lambda = 208.189 cm ", line(R.id.lambda_value).getText().toString());
        assertEquals("M = 208.189 ", line(R.id.M_value).getText().toString());
        assertEquals("k = 0.976 ", line(R.id.k_value).getText().toString());
        assertEquals("lR = 127.056 cm", line(R.id.l58_value).getText().toString());
        assertEquals("l_coil = 76.234 cm", line(R.id.l38_value).getText().toString());
        assertEquals("D_coil = 23.766 cm", line(R.id.D_coil_value).getText().toString());
        // An empty f and a non-numeric d leave the previous D_coil line unchanged, so bad input
        // does not clear old results.
        calculate("", "x");
        assertEquals("D_coil = 23.766 cm", line(R.id.D_coil_value).getText().toString());
    }

    @Test
    public void kIsColouredByItsBand() {
        // f stays the same while d changes, and the three d values land in three bands: red,
        // yellow and white.
        calculate("144", "12");
        assertEquals(Color.RED, line(R.id.k_value).getCurrentTextColor());
        calculate("144", "8");
        assertEquals(Color.YELLOW, line(R.id.k_value).getCurrentTextColor());
        calculate("144", "0.5");
        assertEquals(Color.WHITE, line(R.id.k_value).getCurrentTextColor());
    }

    @Test
    public void exitFinishesAndEndsTheProcess() {
        int[] status = {-1};
        // checkExit records the code and throws, so System.exit cannot end the test JVM. The empty
        // checkPermission allows every other check, including the reset in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException();
            }
        });
        try {
            activity.findViewById(R.id.butt_exit).performClick();
        } catch (SecurityException expected) {
        } finally {
            // Removing the manager in finally keeps later tests free of it, even if the click
            // throws something else.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        // status starts at -1, so a 0 here proves exit was requested with code 0.
        assertEquals(0, status[0]);
    }

    @Test
    public void schemaOpensThePictureAndBackReturnsOk() {
        activity.findViewById(R.id.butt_abra).performClick();
        // The shadow only records the intent; the target activity is not started.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(wire58imgAct.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);

        // The schema activity is built by hand from the captured intent, the way the system would
        // start it.
        wire58imgAct schema = Robolectric.buildActivity(wire58imgAct.class, started.intent).setup().get();
        assertNotNull(((ImageView) schema.findViewById(R.id.wire58_schema)).getDrawable());
        schema.findViewById(R.id.button_vissza).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(schema).getResultCode());
        assertTrue(schema.isFinishing());
    }
}
