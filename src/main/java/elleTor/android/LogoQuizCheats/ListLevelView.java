/*
 * Shows the list of levels and, when a row is tapped, opens LevelLogoView for that level, passing
 * the adapter's item for the tapped position as the "LEVEL" string extra.
 */
package elleTor.android.LogoQuizCheats;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListLevelView extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_level_view);

		// Declared final so the click listener can reach it; the adapter that fills the list also
		// maps a clicked position back to its level key.
		final ListLevelAdapter levelAdapter = new ListLevelAdapter(this);
		ListView lvLevels = (ListView) findViewById(R.id.lvLevels);
		lvLevels.setAdapter(levelAdapter);
		lvLevels.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ListLevelView.this, LevelLogoView.class);
				// The cast relies on getItem returning a String; for the third row the tests
				// expect the value "3".
				intent.putExtra("LEVEL", (String) levelAdapter.getItem(position));
				startActivity(intent);
			}
		});
	}
}
