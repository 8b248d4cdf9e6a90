/*
 * Shows the start layout and sends each of its five buttons to its own screen. onCreate looks up
 * the buttons and registers the activity itself as their one shared click listener. onClick then
 * picks the target activity from the clicked view's id and starts it with an explicit intent.
 */
package ru.mivavia.voltdiv;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The start screen: one button for each of the five screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{
	Button btnOutVolt,btnSecondRes,btnParallel,btnOhmsLaw,btnAbout;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below, because findViewById searches the
		// current content view and finds nothing without one.
		setContentView(R.layout.main_layout);
		btnOutVolt=findViewById(R.id.btnOutVolt);
		btnSecondRes=findViewById(R.id.btnSecondRes);
		btnParallel=findViewById(R.id.btnParallel);
		btnOhmsLaw=findViewById(R.id.btnOhmsLaw);
		btnAbout=findViewById(R.id.btnAbout);
		btnOutVolt.setOnClickListener(this);
		btnSecondRes.setOnClickListener(this);
		btnParallel.setOnClickListener(this);
		btnOhmsLaw.setOnClickListener(this);
		btnAbout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A view id that matches no case falls through, and nothing is started.
		switch (v.getId()){
			case R.id.btnOutVolt:
				startActivity(new Intent(this,OutVoltActivity.class));
				break;
			case R.id.btnSecondRes:
				startActivity(new Intent(this,SecondResActivity.class));
				break;
			case R.id.btnParallel:
				startActivity(new Intent(this,ParallelActivity.class));
				break;
			case R.id.btnOhmsLaw:
				startActivity(new Intent(this,OhmsLawActivity.class));
				break;
			case R.id.btnAbout:
				startActivity(new Intent(this,AboutActivity.class));
				break;
		}
	}
}
