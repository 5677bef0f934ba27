/*
 * Shows a grid of answers for one quiz level and copies a tapped tile's answer to the clipboard.
 * The "LEVEL" string from the launching intent sets the screen title and is also passed to
 * LogoAdapter. The adapter loads that level's data before the grid is given the adapter.
 */
package elleTor.android.LogoQuizCheats;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

public class LevelLogoView extends ActionBarActivity {

	private final LogoAdapter logoAdapter = new LogoAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_logo_view);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		String level = getIntent().getStringExtra("LEVEL");
		setTitle("Level " + level + " Answers");

		// Loading happens before setAdapter, so the grid's first count already sees the level's
		// entries; a level of "3" reads the asset "3.json".
		logoAdapter.init(level, getApplication().getBaseContext());
		GridView gvLogos = (GridView) findViewById(R.id.gvLogos);
		gvLogos.setAdapter(logoAdapter);
		gvLogos.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Grid positions index straight into the adapter's list, so the item is the
				// LogoAnswer drawn in that tile.
				LogoAnswer logoans = (LogoAnswer) logoAdapter.getItem(position);
				// Copies the answer in its stored case, not the upper-cased text shown on the
				// tile.
				if (copyToClipboard(view.getContext(), logoans.answer))
				{
					Toast.makeText(LevelLogoView.this, "Answer copied.", Toast.LENGTH_SHORT).show();
				}
				else
				{
					Toast.makeText(LevelLogoView.this, "Can't copy answer.", Toast.LENGTH_SHORT).show();	
				}
			}
		});		
	}
	
	/**
	 * The lint suppression covers the newer clipboard API, which only the Honeycomb-or-later
	 * branch reaches.
	 */
	@SuppressLint("NewApi")
	private boolean copyToClipboard(Context context, String text) 
	{
		boolean copied = false;
		try
		{
			// Before Honeycomb only the text ClipboardManager exists; later releases use the
			// content ClipboardManager with a ClipData labelled "Logo Answer".
			if( Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			{
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); 
				clipboard.setText(text);
			}
			else
			{
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Logo Answer", text);				
		        clipboard.setPrimaryClip(clip); 
			}
			// This line is reached only if neither branch threw; any exception skips it, and the
			// false result makes the click handler show the failure toast.
			copied = true;
		}
		catch(Exception ex) {}
		return copied;
	}

}
