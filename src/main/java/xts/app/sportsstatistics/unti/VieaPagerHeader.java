package xts.app.sportsstatistics.unti;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar under AddActvitity's two tabs: it covers the left half under page 0 and the right half
 * under page 1, and slides between them as the pager reports the drag.
 */
public class VieaPagerHeader extends View {
    private final Paint paint = new Paint();
    private int position;
    private float offset;

    public VieaPagerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void onscroll(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() / 2f;
        float left = (position + offset) * half;
        canvas.drawRect(left, 0, left + half, getHeight(), paint);
    }
}
