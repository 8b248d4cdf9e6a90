/*
 * Computes the equivalent resistance of two, three or four resistors in parallel. A spinner picks
 * the count; its listener records the position in spinPos, clears the visible fields and shows or
 * hides the third and fourth label and field to match. onClick reads all four fields as text. The
 * branch for spinPos then checks only the fields in use for emptiness and zero and applies the
 * product-over-sum form of 1/R = Σ 1/Ri. The up arrow returns to MainActivity.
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

public class ParallelActivity extends AppCompatActivity implements View.OnClickListener{
	TextView tvP1,tvP2,tvP3,tvP4,tvParallelResult;
	EditText etP1,etP2,etP3,etP4;
	Button btnParallelGO;
	/**
	 * Boxed Doubles, unboxed by the arithmetic in onClick; each branch sets the ones it uses just
	 * before use, so values from an earlier count never reach a later result.
	 */
	Double res1,res2,res3,res4;
	Spinner spnParallel;
	/**
	 * Labels are resistor counts: position 0 means two resistors, 1 means three and 2 means four.
	 */
	String[] dimension={
			"2",
			"3",
			"4"
	};
	DecimalFormat format=new DecimalFormat("#.###");
	/**
	 * Raw field texts, read from all four fields on each click even when some are hidden; only the
	 * fields of the current count are checked and parsed.
	 */
	String resist1, resist2, resist3, resist4;
	String spinPos;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parallel_layout);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, dimension);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.tvP1 = findViewById(R.id.tvP1);
		this.tvP2 = findViewById(R.id.tvP2);
		this.tvP3 = findViewById(R.id.tvP3);
		this.tvP4 = findViewById(R.id.tvP4);
		this.tvParallelResult = findViewById(R.id.tvParallelResult);
		this.etP1 = findViewById(R.id.etP1);
		this.etP2 = findViewById(R.id.etP2);
		this.etP3 = findViewById(R.id.etP3);
		this.etP4 = findViewById(R.id.etP4);
		this.btnParallelGO = findViewById(R.id.btnParallelGO);
		this.spnParallel = findViewById(R.id.spnParallel);
		this.btnParallelGO.setOnClickListener(this);
		this.spnParallel.setAdapter(adapter);

		ActionBar actionBar=getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);

		spnParallel.setSelection(0);
		spnParallel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				spinPos=String.valueOf(position);
				// With two resistors the hidden third and fourth fields keep their text, which the
				// two-resistor branch ignores; each is cleared when it is shown again.
				if (position==0){
					etP1.setText(null);
					etP2.setText(null);
					tvP3.setVisibility(View.INVISIBLE);
					tvP4.setVisibility(View.INVISIBLE);
					etP3.setVisibility(View.INVISIBLE);
					etP4.setVisibility(View.INVISIBLE);
				} else if (position==1){
					etP1.setText(null);
					etP2.setText(null);
					tvP3.setVisibility(View.VISIBLE);
					tvP4.setVisibility(View.INVISIBLE);
					etP3.setVisibility(View.VISIBLE);
					etP3.setText(null);
					etP4.setVisibility(View.INVISIBLE);
				} else {
					etP1.setText(null);
					etP2.setText(null);
					tvP3.setVisibility(View.VISIBLE);
					tvP4.setVisibility(View.VISIBLE);
					etP3.setVisibility(View.VISIBLE);
					etP3.setText(null);
					etP4.setVisibility(View.VISIBLE);
					etP4.setText(null);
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
			case R.id.btnParallelGO:
				// String.valueOf on the field's Editable gives its current text, empty when the
				// field is blank.
				resist1=String.valueOf(etP1.getText());
				resist2=String.valueOf(etP2.getText());
				resist3=String.valueOf(etP3.getText());
				resist4=String.valueOf(etP4.getText());
				if (spinPos.equals("0")) {
					// A value that is zero in any form ("0", "0.0") or a lone point is rejected as well,
					// while one below one Ohm such as "0.5" is taken.
					if ((etP1.length() == 0) || (etP2.length() == 0))
						Toast.makeText(getApplicationContext(), R.string.toast1,Toast.LENGTH_SHORT).show();
					else if ((resist1.matches("0*\\.?0*")) || (resist2.matches("0*\\.?0*")))
						Toast.makeText(getApplicationContext(), R.string.toast1,Toast.LENGTH_SHORT).show();
					else {
						// R = R1·R2 / (R1 + R2); 100 and 100 give "50 Ohm".
						res1 = Double.parseDouble(resist1);
						res2 = Double.parseDouble(resist2);
						this.tvParallelResult.setText(this.format.format((res1 * res2) / (res1 + res2)) + " Ohm");
					}
				} else if (spinPos.equals("1")) {
					if ((etP1.length() == 0) || (etP2.length() == 0) || (etP3.length() == 0))
						Toast.makeText(getApplicationContext(), R.string.toast1,Toast.LENGTH_SHORT).show();
					else if ((resist1.matches("0*\\.?0*")) || (resist2.matches("0*\\.?0*")) || (resist3.matches("0*\\.?0*")))
						Toast.makeText(getApplicationContext(), R.string.toast1,Toast.LENGTH_SHORT).show();
					else {
						res1 = Double.parseDouble(resist1);
						res2 = Double.parseDouble(resist2);
						res3 = Double.parseDouble(resist3);
						// Multiplying 1/R = 1/R1 + 1/R2 + 1/R3 through by R1·R2·R3 gives this
						// form; 30, 60 and 20 give 36000 / 3600 = "10 Ohm".
						this.tvParallelResult.setText(this.format.format((res1 * res2 * res3) / ((res2 * res3) + (res1 * res3) + (res1 * res2)))+ " Ohm");
					}
				} else {
					if ((etP1.length() == 0) || (etP2.length() == 0) || (etP3.length() == 0) || (etP4.length() == 0))
						Toast.makeText(getApplicationContext(), R.string.toast1, Toast.LENGTH_SHORT).show();
					else if ((resist1.matches("0*\\.?0*")) || (resist2.matches("0*\\.?0*")) || (resist3.matches("0*\\.?0*")) || (resist4.matches("0*\\.?0*")))
						Toast.makeText(getApplicationContext(), R.string.toast1,Toast.LENGTH_SHORT).show();
					else {
						res1 = Double.parseDouble(resist1);
						res2 = Double.parseDouble(resist2);
						res3 = Double.parseDouble(resist3);
						res4 = Double.parseDouble(resist4);
						// The same form for four resistors, where each denominator term leaves out
						// one resistor; four 40 Ohm resistors give 40⁴ / (4 · 40³) = "10 Ohm".
						this.tvParallelResult.setText(this.format.format((res1 * res2 * res3 * res4) / ((res2 * res3 * res4) + (res1 * res3 * res4) + (res1 * res2 * res4) + (res1 * res2 * res3))) + " Ohm");
					}
				}
				break;
		}
	}
}
