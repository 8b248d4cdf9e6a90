/*
 * Solves Ohm's law for one quantity from the other two. A spinner chooses the unknown (I, U or R);
 * its listener stores the position in spinPos, clears both fields and sets their hints to the two
 * inputs needed. The go button's onClick checks the inputs, then uses spinPos to divide or
 * multiply the two values and writes the rounded result with its unit. The up arrow returns to
 * MainActivity.
 */
package ru.mivavia.voltdiv;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class OhmsLawActivity extends AppCompatActivity implements View.OnClickListener{
	Button btnOhmsLawGo;
	Spinner spnChooseLaw;
	EditText etOhmsLaw1,etOhmsLaw2;
	TextView tvOhmsLawRes;
	/**
	 * Selected spinner position as text ("0", "1" or "2"); only the spinner listener writes it,
	 * and onClick reads it, so a click relies on the listener having run.
	 */
	String spinPos;
	double et1,et2;
	/**
	 * Spinner labels name the unknown: position 0 computes I, 1 computes U and 2 computes R,
	 * matching the branches in the listener and in onClick.
	 */
	String[] dimension={
			"I",
			"U",
			"R"
	};

	/**
	 * Rounds to at most three decimals and drops trailing zeros, so 2.5 prints as "2.5" and 1/3 as
	 * "0.333".
	 */
	DecimalFormat df=new DecimalFormat("#.###");

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ohmslaw_layout);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, dimension);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ActionBar actionBar=getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);

		etOhmsLaw1 = findViewById(R.id.etOhmsLaw1);
		etOhmsLaw2 = findViewById(R.id.etOhmsLaw2);
		btnOhmsLawGo = findViewById(R.id.btnOhmsLawGo);
		tvOhmsLawRes = findViewById(R.id.tvOhmsLawRes);
		spnChooseLaw=findViewById(R.id.spnChooseLaw);
		spnChooseLaw.setAdapter(adapter);
		btnOhmsLawGo.setOnClickListener(this);
		et1=0.0;
		et2=0.0;
		spnChooseLaw.setSelection(0);
		spnChooseLaw.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				spinPos=String.valueOf(position);
				// Each mode clears both inputs, so old values are not read with a new meaning;
				// only the hints differ.
				if (position==0){
					etOhmsLaw1.setText(null);
					etOhmsLaw2.setText(null);
					etOhmsLaw1.setHint("U, V");
					etOhmsLaw2.setHint("R, Ohm");
				} else if (position==1){
					etOhmsLaw1.setText(null);
					etOhmsLaw2.setText(null);
					etOhmsLaw1.setHint("I, A");
					etOhmsLaw2.setHint("R, Ohm");
				} else {
					etOhmsLaw1.setText(null);
					etOhmsLaw2.setText(null);
					etOhmsLaw1.setHint("U, V");
					etOhmsLaw2.setHint("I, A");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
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
			case R.id.btnOhmsLawGo:
				// An empty field, a zero in any form ("0", "0.0") or a lone point is rejected here.
				// The divisor in modes 0 and 2 is always the second field.
				if((etOhmsLaw1.getText().toString().equals(""))||(etOhmsLaw2.getText().toString().equals(""))||(etOhmsLaw1.getText().toString().matches("0*\\.?0*"))||(etOhmsLaw2.getText().toString().matches("0*\\.?0*")))
					Toast.makeText(getApplicationContext(), R.string.toast1,Toast.LENGTH_SHORT).show();
				else {
					// I = U / R; for example U 12 and R 4 give "3 A".
					if (spinPos.equals("0")){
						et1=Double.parseDouble(String.valueOf(etOhmsLaw1.getText()));
						et2=Double.parseDouble(String.valueOf(etOhmsLaw2.getText()));
						// Some locales format with a comma as the decimal separator, so it is
						// turned into a point before display.
						tvOhmsLawRes.setText(df.format(et1/et2).replace(',','.')+" A");
					} else if (spinPos.equals("1")){
						et1=Double.parseDouble(String.valueOf(etOhmsLaw1.getText()));
						et2=Double.parseDouble(String.valueOf(etOhmsLaw2.getText()));
						tvOhmsLawRes.setText(df.format(et1*et2).replace(',','.')+" V");
					} else {
						// R = U / I; U 5 and I 0.3 give 16.666..., shown as "16.667 Ohm".
						et1=Double.parseDouble(String.valueOf(etOhmsLaw1.getText()));
						et2=Double.parseDouble(String.valueOf(etOhmsLaw2.getText()));
						tvOhmsLawRes.setText(df.format(et1/et2).replace(',','.')+" Ohm");
					}
				}
				break;
		}
	}
}
