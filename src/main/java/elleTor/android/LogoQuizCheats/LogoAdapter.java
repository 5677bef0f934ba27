/*
 * Reads one level's logos from a JSON asset into LogoAnswer objects and draws each one as a tile
 * with an image and the upper-cased answer. init must run before the adapter is attached. Each
 * call appends to the list, so a second call adds every entry again. getView looks up each image
 * by name among the drawable resources when the tile is drawn.
 */
package elleTor.android.LogoQuizCheats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogoAdapter extends BaseAdapter {

	private final ArrayList<LogoAnswer> _logos = new ArrayList<LogoAnswer>();

	public void init(String levelNo, Context ctxt) {

		try {
			String filename = levelNo + ".json";
			// The asset must be a JSON array of objects, each with an "img" string and an "ans"
			// array.
			String json = readTextAssetFile(filename, ctxt);
			JSONArray jarray = new JSONArray(json);
			for (int i=0; i < jarray.length(); i++) {
				JSONObject jsonLogo = jarray.getJSONObject(i);
				LogoAnswer logo = new LogoAnswer();
				logo.img = jsonLogo.getString("img");
				// Only the first entry of "ans" is kept; an empty array throws JSONException.
				logo.answer = jsonLogo.getJSONArray("ans").getString(0);
				_logos.add(logo);
			}
		} catch (JSONException e) {
			// After a parse error, the entries added before it stay in the list.
			e.printStackTrace();
		}
	}

	@Override
	public int getCount() {
		return _logos.size();
	}

	@Override
	public Object getItem(int index) {
		return _logos.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		Context ctxt = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) ctxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.list_logo_item, null);
        }
        TextView tvLogo = (TextView) convertView.findViewById(R.id.tvLogo);
        ImageView ivLogo = (ImageView) convertView.findViewById(R.id.ivLogo);
        LogoAnswer logo = _logos.get(index);
        
		// img must match a drawable resource name in this package; getIdentifier returns 0 when
		// there is no match.
		int resourceId = ctxt.getResources().getIdentifier(logo.img, "drawable", ctxt.getPackageName());
		ivLogo.setImageDrawable(ctxt.getResources().getDrawable(resourceId));
        tvLogo.setText(logo.answer.toUpperCase());
        return convertView;
	}

	private String readTextAssetFile(String filename, Context ctxt) {
		String json = null;
		try {
			InputStream is = ctxt.getAssets().open(filename);

			// The whole file is read into one buffer sized by available(), then decoded as UTF-8.
			int size = is.available();
			
			byte[] buffer = new byte[size];
			
			is.read(buffer);
			
			is.close();
			
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			// On an I/O failure the method returns null, and init passes that null on to
			// JSONArray.
			return null;
		}
		
		return json;
	}
}
