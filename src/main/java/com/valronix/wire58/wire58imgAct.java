/*
 * Shows the image layout with one button that returns to the caller.
 */
package com.valronix.wire58;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class wire58imgAct extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wire58img);
		
		final Button vissza_button = (Button)findViewById(R.id.button_vissza);
		vissza_button.setOnClickListener(new BackClickListener());

	}
	
    class BackClickListener implements View.OnClickListener {

        private final wire58imgAct activity = wire58imgAct.this;

        public void onClick(View v) {
        	Intent intent_ = new Intent();
        	// Reports RESULT_OK with an empty intent before finishing, so the activity that
        	// started this one for a result receives it.
        	activity.setResult(Activity.RESULT_OK, intent_);
        	activity.finish();
        }
    }
}
