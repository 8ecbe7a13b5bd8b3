/*
 * Game-picker screen: a ListView filled from the string-array games, where only the tapped row's
 * position travels on to splashloadinggame.
 */
package com.Dorrolix.Games.GirlsGameson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the four games. Tapping entry p opens splashloadinggame with the int extra
 * "id" = p, which then opens that game's home screen.
 */
public class MainActivity extends Activity
{
	ListView games;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		games=findViewById(R.id.games);
		// Rows keep the array's order, so reordering the array changes the id each game sends, and
		// the splash maps ids to screens by number (0 to 3 in MenuTest).
		games.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,getResources().getStringArray(R.array.games)));
		games.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent i=new Intent(MainActivity.this,splashloadinggame.class);
				i.putExtra("id",position);
				startActivity(i);
			}
		});
	}
}
