/*
 * Full-screen page for the first game that only shows its layout, with no listeners set in code;
 * Back empties the task and restarts the game list.
 */
package com.Dorrolix.Games.GirlsGameson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Home screen of the first game. Back relaunches MainActivity as a new task, as home2 does.
 */
public class home1 extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.home1);
	}

	/**
	 * Starts MainActivity after super.onBackPressed has begun finishing this screen; MenuTest
	 * checks the three flags and isFinishing.
	 */
	public void onBackPressed()
	{
		super.onBackPressed();
		Intent intents=new Intent(home1.this,MainActivity.class);
		intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intents);
		finish();
	}
}
