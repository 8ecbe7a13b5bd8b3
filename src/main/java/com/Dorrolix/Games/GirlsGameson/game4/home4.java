/*
 * Full-screen start page of game4: the Play image starts game4 on top of it, and Back replaces the
 * whole task with a fresh game list.
 */
package com.Dorrolix.Games.GirlsGameson.game4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.Dorrolix.Games.GirlsGameson.MainActivity;
import com.Dorrolix.Games.GirlsGameson.R;

/**
 * Home screen of the cake game: Play opens game4, and Back relaunches MainActivity as home2 does.
 */
public class home4 extends Activity
{
	ImageView Play;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws; the fullscreen
		// flag hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.home4);

		Play=findViewById(R.id.Play);
		Play.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent i=new Intent(getApplicationContext(),game4.class);
				startActivity(i);
			}
		});
	}

	public void onBackPressed()
	{
		super.onBackPressed();
		Intent intents=new Intent(home4.this,MainActivity.class);
		// CLEAR_TASK takes effect only together with NEW_TASK; together they empty the task, so
		// MainActivity ends up alone in it.
		intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intents);
		finish();
	}
}
