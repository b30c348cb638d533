/*
 * Stand-in for the BoxedVerticalSeekBar library's BoxedVertical, which is not served: a working
 * vertical level bar with the members the app calls. It draws its box and fills it from the
 * bottom up to the share of the value in 0..max.
 */
package abak.tr.com.boxedverticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BoxedVertical extends View {
    private final Paint boxPaint = new Paint();
    private final Paint fillPaint = new Paint();
    private int max = 100;
    private int value;

    public BoxedVertical(Context context) {
        this(context, null);
    }

    public BoxedVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setColor(Color.DKGRAY);
        fillPaint.setColor(Color.WHITE);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(0, Math.min(max, value));
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        setValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), boxPaint);
        float top = getHeight() - getHeight() * (float) value / max;
        canvas.drawRect(0, top, getWidth(), getHeight(), fillPaint);
    }
}
