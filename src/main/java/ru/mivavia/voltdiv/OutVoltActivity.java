/*
 * Computes the output of a two-resistor voltage divider. onCreate binds the three inputs, the
 * button and a schematic image; onClick validates R1, R2 and Uin, applies Uout = R2 · Uin / (R1 +
 * R2) and shows the rounded value. The up arrow returns to MainActivity.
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

public class OutVoltActivity extends AppCompatActivity implements View.OnClickListener{
	EditText etR1,etR2,etUin;
	TextView tvOut;
	Button btnGo;
	/**
	 * Last parsed inputs and result; onCreate resets them and each valid click overwrites them.
	 */
	double uout,r1,r2,uin;
	ImageView imageView;

	DecimalFormat df=new DecimalFormat("#.###");

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outputvoltage_layout);
		etR1=findViewById(R.id.etR1);
		etR2=findViewById(R.id.etR2);
		etUin=findViewById(R.id.etUin);
		tvOut=findViewById(R.id.tvUout);
		btnGo=findViewById(R.id.btnGo);
		btnGo.setOnClickListener(this);
		imageView=findViewById(R.id.imv2);
		imageView.setImageResource(R.drawable.img_v2_2);
		r1=0.0;
		r2=0.0;
		uin=0.0;
		uout=0.0;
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
			case R.id.btnGo:
				// All three fields must be filled and must not be zero in any form ("0", "0.0") or a lone point.
				if((etR1.getText().toString().equals("")) || (etR2.getText().toString().equals("")) || (etUin.getText().toString().equals("")) || (etR1.getText().toString().matches("0*\\.?0*")) || (etR2.getText().toString().matches("0*\\.?0*")) || (etUin.getText().toString().matches("0*\\.?0*")))
					Toast.makeText(getApplicationContext(), R.string.toast1,Toast.LENGTH_SHORT).show();
				else {
					r1 = Double.parseDouble(String.valueOf(etR1.getText()));
					r2 = Double.parseDouble(String.valueOf(etR2.getText()));
					uin = Double.parseDouble(String.valueOf(etUin.getText()));
					// The result is rounded by df, any locale comma is turned into a point, and
					// the text is parsed back to a double; R1 1000, R2 2000 and Uin 5 give
					// 3.3333... → "3.333" → 3.333.
					uout = Double.parseDouble(df.format(r2 * (uin / (r1 + r2))).replace(',', '.'));
					// Double's string form keeps a fraction part, so a whole result such as 6
					// prints as "6.0", and values of 10^7 or more switch to E notation.
					tvOut.setText(String.valueOf(uout));
				}
				break;
		}
	}
}
