/*
 * Drives the app one click at a time while keeping a single top activity. After each click, an
 * intent recorded by the shadow replaces top with a newly built activity of that class. With no
 * intent, a finishing top falls back to main. show prints each direct child of the layout root by
 * resource name.
 */
package com.valronix.wire58;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, which stands in for Android here (see README): MainActivity
 * comes up with -Df and -Dd in its fields, the buttons named in -Dclicks are clicked in turn,
 * and each screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.edit_f)).setText(System.getProperty("f", ""));
        ((EditText) main.findViewById(R.id.edit_d)).setText(System.getProperty("d", ""));
        Activity top = main;
        show(top);
        // Splitting an empty property gives one empty string, and the check below skips it along
        // with empty entries such as those in "a,,b".
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            System.out.println("click " + click);
            // Click names are id entry names, looked up at run time in the current top activity's
            // package.
            top.findViewById(top.getResources().getIdentifier(click, "id", top.getPackageName())).performClick();
            // Taking the intent removes it from the shadow's list, so a later click does not see
            // it again.
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            } else if (top.isFinishing()) {
                // A finishing screen such as the schema after its back button returns control to
                // main.
                top = main;
            }
            show(top);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // The content frame's first child is the layout root set by setContentView. Every direct
        // child must have an id resource, or the name lookup below fails.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i);
            System.out.print(activity.getResources().getResourceEntryName(view.getId()) + ": ");
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // Masking drops the alpha byte, so opaque red prints as #FF0000.
                System.out.printf("%s (#%06X)%n", text.getText(), text.getCurrentTextColor() & 0xFFFFFF);
            } else {
                // Any child that is not a TextView is taken to be an ImageView, and its drawable
                // is printed.
                System.out.println(((ImageView) view).getDrawable());
            }
        }
    }
}
