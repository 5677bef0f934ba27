/*
 * Supplies a list with rows labelled "Level 1" through "Level 20". It reuses recycled row views
 * and creates the inflater from the parent activity the first time a row is drawn.
 */
package elleTor.android.LogoQuizCheats;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListLevelAdapter extends BaseAdapter {

	private Activity _parent;
    private LayoutInflater inflater;
    private final ArrayList<String> levels;
    
	public ListLevelAdapter(Activity parent) {
		_parent = parent;
        levels = new ArrayList<String>();
        // The list is built once as the strings "1" to "20", so getCount always returns 20.
        for (int l = 1; l <= 20; l++)
    	{
        	levels.add(Integer.toString(l));
    	}
	}

	@Override
	public int getCount() {
		return levels.size();
	}

	@Override
	public Object getItem(int index) {
		return levels.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (inflater == null)
		{
	        // The inflater is fetched on the first getView call and cached for all later rows.
	        inflater = (LayoutInflater) _parent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.list_level_item, null);
        }
        TextView tvLevelName = (TextView) convertView.findViewById(R.id.tvLevelName);
        // Position 0 holds "1" and shows "Level 1".
        tvLevelName.setText("Level " + levels.get(position).replace(".json", ""));
		return convertView;
	}

}
