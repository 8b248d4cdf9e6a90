/*
 * Finds the second resistor R2 of a voltage divider from R1, the input voltage and the wanted
 * output voltage. onClick checks that all three are filled and non-zero and that Uout is below
 * Uin. It then solves Uout = R2 · Uin / (R1 + R2) for R2 and shows the rounded value. The up arrow
 * returns to MainActivity.
 */
package ru.mivavia.voltdiv;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class SecondResActivity extends AppCompatActivity implements View.OnClickListener{
	/**
	 * etU1 is bound to the input-voltage field and etU2 to the output-voltage field.
	 */
	EditText etR12,etU1,etU2;
	TextView tvR2result;
	Button btnGoR2;
	ImageView imageView;
	/**
	 * Last parsed inputs and result; onCreate resets them and each valid click overwrites them.
	 */
	double r12,r22,uin2,uout2;

	DecimalFormat df=new DecimalFormat("#.###");

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secondresistor_layout);
		etR12=findViewById(R.id.etR12);
		etU1=findViewById(R.id.etUin2);
		etU2=findViewById(R.id.etUout2);
		tvR2result=findViewById(R.id.tvR2result);
		btnGoR2=findViewById(R.id.btnGoR2);
		btnGoR2.setOnClickListener(this);
		imageView=findViewById(R.id.imv3);
		imageView.setImageResource(R.drawable.img_v2_2);
		r12=0.0;
		r22=0.0;
		uin2=0.0;
		uout2=0.0;

		ActionBar actionBar=getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case android.R.id.home:
				Intent intentMain=new Intent(this,MainActivity.class);
				startActivity(intentMain);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btnGoR2:
				// All three fields must be filled and must not be zero in any form ("0", "0.0") or a lone point,
				// and Uout must stay below Uin, or R2 would be infinite or negative.
				if((etR12.getText().toString().equals("")) || (etU1.getText().toString().equals("")) || (etU2.getText().toString().equals("")) || (etR12.getText().toString().matches("0*\\.?0*")) || (etU1.getText().toString().matches("0*\\.?0*")) || (etU2.getText().toString().matches("0*\\.?0*")))
					Toast.makeText(getApplicationContext(), R.string.toast1, Toast.LENGTH_SHORT).show();
				else if (Double.parseDouble(String.valueOf(etU2.getText())) >= Double.parseDouble(String.valueOf(etU1.getText())))
					Toast.makeText(getApplicationContext(), R.string.toast1, Toast.LENGTH_SHORT).show();
				else {
					// The guard above parsed both voltages only to compare them, so they are
					// parsed again here for the calculation.
					uin2 = Double.parseDouble(String.valueOf(etU1.getText()));
					uout2 = Double.parseDouble(String.valueOf(etU2.getText()));
					r12 = Double.parseDouble(String.valueOf(etR12.getText()));
					// R2 = R1·Uout / (Uin − Uout), rounded through df and parsed back; R1 1000,
					// Uin 9 and Uout 6 give 6000 / 3 = 2000, shown as "2000.0".
					r22 = Double.parseDouble(df.format((r12 * uout2) / (uin2 - uout2)).replace(',', '.'));
					tvR2result.setText(String.valueOf(r22));
				}
				break;
		}
	}
}
