/*
 * Computes, from a frequency and a central core diameter typed in, a wavelength and several
 * derived lengths, and shows each as formatted text. onCreate inflates the layout, looks up the
 * two inputs, the six result views and three buttons, and binds one listener per button. The
 * calculate listener keeps the views it was given and recomputes every result on each tap. The
 * second button opens the image activity, and the third ends this activity and the process.
 */
package com.valronix.wire58;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

       Button calculateButton = (Button) findViewById(R.id.butt_calc);
       Button exitButton = (Button) findViewById(R.id.butt_exit);
       Button showImageButton = (Button) findViewById(R.id.butt_abra);

       EditText frequency = (EditText) findViewById(R.id.edit_f);
       EditText centralcoredia = (EditText) findViewById(R.id.edit_d);

       TextView lambda = (TextView) findViewById(R.id.lambda_value);
       TextView M = (TextView) findViewById(R.id.M_value);
       TextView k = (TextView) findViewById(R.id.k_value);
       TextView lg58 = (TextView) findViewById(R.id.l58_value);
       TextView lg38 = (TextView) findViewById(R.id.l38_value);
       TextView D = (TextView) findViewById(R.id.D_coil_value);
       
       exitButton.setOnClickListener(new ExitClickListener());
       showImageButton.setOnClickListener(new AbraClickListener());
       calculateButton.setOnClickListener(new CalcClickListener(frequency, centralcoredia, lambda, M, k, lg58, lg38, D));
        
    }

    class AbraClickListener implements View.OnClickListener {

        private final MainActivity activity = MainActivity.this;
        
        public void onClick(View v) {
        	Context ctx_ = v.getContext();
        	Intent i = new Intent(ctx_, wire58imgAct.class);
        	// The image activity is started for a result, with request code 0.
        	activity.startActivityForResult(i, 0);
        	   	
        }
        
    }
    
    class ExitClickListener implements View.OnClickListener {
    	
        private final MainActivity activity = MainActivity.this;

        public void onClick(View v) {
        	activity.finish();
        	// finish alone would only close this activity; System.exit(0) then ends the whole
        	// process.
        	System.exit(0);
        }
    }
    
    class CalcClickListener implements View.OnClickListener {

        private final MainActivity activity = MainActivity.this;
        
    	private final EditText edtF;
    	private final EditText edtD;
    	private final TextView lambda_textView;
        private final TextView M_textView;
        private final TextView k_textView;
        private final TextView lg58_textView;
        private final TextView lg38_textView;
        private final TextView D_textView;
        
        public void onClick(View v) {
        	
        	double frequency_, central_cored_dia_;
        	try {
        		frequency_ = Float.parseFloat(String.valueOf(edtF.getText()));
        		// Both inputs are read as float and then widened, so they keep only float precision.
        		// Text that is not a number leaves the results as they are.
        		central_cored_dia_ = Float.parseFloat(String.valueOf(edtD.getText()));
        	} catch (NumberFormatException e) {
        		return;
        	}
        	// Wavelength in cm is 29979.2 divided by the frequency; with frequency 100 and
        	// diameter 1, lambda = 299.792. Zero or negative input does not throw, because double
        	// division gives infinity or NaN, which is then formatted as is.
        	double lambda_ = 29979.2/frequency_;
        	// Half the wavelength over the diameter: 299.792/2/1 = 149.896.
        	double M_ = lambda_/2/central_cored_dia_;
        	// The factor falls as M shrinks: 0.98 - 2/(e*149.896) = 0.98 - 0.00491 = 0.97509.
        	double k_ = 0.98 - 2/(Math.E*M_);
        	// Evaluated left to right as (5*lambda/8)*k: 187.37*0.97509 = 182.703; the next line
        	// gives 112.422*0.97509 = 109.622.
        	double lg58_ = 5*lambda_/8*k_;
        	double lg38_ = 3*lambda_/8*k_;
        	// The 3/8 length divided by pi, minus the diameter: 109.622/pi - 1 = 33.894; small
        	// inputs can make it negative.
        	double D_ = lg38_/Math.PI - central_cored_dia_;


    		String formatted_lambda_ = String.format("lambda = %.3f cm ", new Double(lambda_));
			lambda_textView.setText(formatted_lambda_);

        	String formatted_M_ = String.format("M = %.3f ", new Double(M_));
        	M_textView.setText(formatted_M_);
    		// A k below 0.90 ends red, a k from 0.90 up to 0.93 yellow, and any other k white; a
    		// NaN k fails both tests and is white.
    		if(k_ < 0.93) {
    			k_textView.setTextColor(Color.YELLOW);
    			if(k_ < 0.90) k_textView.setTextColor(Color.RED);
    		} else {
    			k_textView.setTextColor(Color.WHITE);
    		}
        	String formatted_k_ = String.format("k = %.3f ", new Double(k_));
        	k_textView.setText(formatted_k_);
        	String formatted_lg58_ = String.format("lR = %.3f cm", new Double(lg58_));
        	lg58_textView.setText(formatted_lg58_);
        	String formatted_lg38_ = String.format("l_coil = %.3f cm", new Double(lg38_));
        	lg38_textView.setText(formatted_lg38_);
        	String formatted_D_ = String.format("D_coil = %.3f cm", new Double(D_));
        	D_textView.setText(formatted_D_);
        	
        }
        
        /**
         * Stores the views supplied by onCreate; on every click the listener reads the two inputs
         * and writes the six results through them.
         */
        CalcClickListener(final EditText edtF, final EditText edtD, final TextView lambda_textView, final TextView M_textView, final TextView k_textView, final TextView lg58_textView, final TextView lg38_textView, final TextView D_textView)
        {
        	this.edtF = edtF;
        	this.edtD = edtD;
        	this.lambda_textView = lambda_textView;
        	this.M_textView = M_textView;
        	this.k_textView = k_textView;
        	this.lg58_textView = lg58_textView;
        	this.lg38_textView = lg38_textView;
        	this.D_textView = D_textView;        	
        }
    }
}
