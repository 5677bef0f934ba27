package elleTor.android.LogoQuizCheats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SymtericSizeImageView extends ImageView {

	public SymtericSizeImageView(Context c)
	{
		super(c);
	}
	
    public SymtericSizeImageView(Context ctxt, AttributeSet attribSet)
    {
        super(ctxt, attribSet);
    }
     
    public SymtericSizeImageView(Context ctxt, AttributeSet attribSet, int defStyle)
    {
        super(ctxt, attribSet, defStyle);
    }
     
    @Override
    protected void onMeasure(int w, int h)
    {
        super.onMeasure(w,h);
        // To force a symmetric, you can choose one measured size to use for both
        // For example, use the width as the height
        int width = getMeasuredWidth();
        // Height is forced to the measured width, so a 120-pixel-wide cell is drawn 120 pixels
        // tall.
        setMeasuredDimension(width, width);
    }
}
