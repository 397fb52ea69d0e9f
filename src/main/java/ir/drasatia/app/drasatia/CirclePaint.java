package ir.drasatia.app.drasatia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that paints a filled circle over its image, colored from a hex string.
 */
public class CirclePaint extends AppCompatImageView {
    private Paint cyrclePaint;
    private String colorString = "#f1ede7";
    private static final int STROKE_WIDTH = 8;
    private float radius = 10.0f;
    private boolean radiusSet = false;

    public CirclePaint(Context context) {
        super(context);
        initialize(context);
    }

    public CirclePaint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CirclePaint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.cyrclePaint = new Paint();
        this.cyrclePaint.setColor(Color.parseColor(colorString));
        this.cyrclePaint.setAntiAlias(true);
        this.cyrclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing the image first keeps the circle on top of it.
        super.onDraw(canvas);

        RectF rect = new RectF();
        rect.left = 8.0F;
        rect.right = (getWidth() - 8);
        rect.top = 8.0F;
        rect.bottom = (getHeight() - 8);

        // Center and default radius use integer division, so a 101 px tall view gets radius 50 centered at
        // y 50. Unless a radius has been set, only the height sets the size, so a view narrower than it
        // is tall clips the circle at the sides.
        float drawRadius = radiusSet ? radius : getHeight() / 2;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, drawRadius, this.cyrclePaint);

    }

    /**
     * An unparseable string makes Color.parseColor throw IllegalArgumentException. postInvalidate
     * allows calling this off the UI thread.
     */
    public void setColor(String color) {
        this.colorString = color;

        this.cyrclePaint.setColor(Color.parseColor(colorString));
        postInvalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.radiusSet = true;
        postInvalidate();
    }
}
