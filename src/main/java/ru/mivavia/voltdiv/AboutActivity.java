/*
 * Shows a static about screen: onCreate fills a label and a version-name text view from string
 * resources and turns on the action bar's up arrow, which onOptionsItemSelected answers by
 * starting MainActivity.
 */
package ru.mivavia.voltdiv;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {
	TextView tvVersTxt;
	TextView tvVers;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);

		ActionBar actionBar=getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);

		tvVersTxt = findViewById(R.id.tvVersTxt);
		tvVers = findViewById(R.id.tvVers);
		tvVersTxt.setText(R.string.tvVers);
		tvVers.setText(R.string.versionName);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			// The up arrow opens MainActivity through a new Intent rather than finishing this
			// screen; any other item goes to the superclass.
			case android.R.id.home:
				Intent intentMain=new Intent(this,MainActivity.class);
				startActivity(intentMain);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
