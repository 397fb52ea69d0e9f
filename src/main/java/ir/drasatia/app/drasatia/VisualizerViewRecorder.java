package ir.drasatia.app.drasatia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a rolling waveform: one vertical line plus an end point per pixel column.
 */
public class VisualizerViewRecorder extends View {

    private float[] amplitudes;
    private float[] vectors;
    private int width;
    private int height;
    private int insertIdx = 0;
    private Paint linePaint = new Paint();
    private Paint pointPaint;

    private static final int MAX_AMPLITUDE = 0x7FFF;

    public VisualizerViewRecorder(Context context, AttributeSet attributes) {
        super(context, attributes);
        linePaint.setColor(Color.rgb(0, 128, 255));
        linePaint.setStrokeWidth(1f);
        pointPaint = new Paint();
        pointPaint.setColor(Color.BLUE);
        pointPaint.setStrokeWidth(1.0f);
    }

    /**
     * Adds a new amplitude to the waveform.
     * The amplitude is inserted at position x = insertIdx
     * along a vertical line starting at the top of the view.
     *
     * @param amplitude The amplitude to add to the waveform.
     */
    public void addAmplitude(int amplitude) {
        // Only schedules a redraw, so calling it before the buffers are written is fine.
        invalidate();
        // Full scale maps to the last row: with height 201, 0x7FFF gives 200 and 16383 gives about
        // 100.
        float scaledHeight = (amplitude / (float) MAX_AMPLITUDE) * (height - 1);

        // The point buffer holds x,y pairs, two floats per column.
        int idx = insertIdx << 1;
        amplitudes[idx] = insertIdx;
        amplitudes[idx + 1] = scaledHeight;

        // The line buffer holds x0,y0,x1,y1, four floats per column, drawn from the top edge.
        idx = insertIdx << 2;
        vectors[idx++] = insertIdx;
        vectors[idx++] = 0f;
        vectors[idx++] = insertIdx;
        vectors[idx] = scaledHeight;

        ++insertIdx;
        // Wraps to column 0 and overwrites the oldest sample, so memory stays fixed at the view
        // width.
        if (insertIdx >= width) {
            insertIdx = 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawLines(vectors, linePaint);
        canvas.drawPoints(amplitudes, pointPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        // Resizing replaces both buffers, so earlier samples are dropped and unwritten columns
        // stay zero.
        amplitudes = new float[width << 1];
        vectors = new float[width << 2];
        // Keep the insert position inside the resized buffers
        if (insertIdx >= width) {
            insertIdx = 0;
        }
    }
}
