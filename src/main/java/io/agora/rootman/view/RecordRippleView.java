/*
 * Animates a ripple while it runs. start stamps the time and asks for a draw. Each onDraw paints
 * the rings for the time since then and schedules the next frame about 16 ms later, so the loop
 * sustains itself until stop makes onDraw return early.
 */
package io.agora.rootman.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws rings that grow from the centre and fade out while recording runs.
 */
public class RecordRippleView extends View {

    private static final long PERIOD = 1500;
    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public RecordRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void start() {
        running = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // Rings are spaced a third of the period apart. At elapsed 600 ms the fractions are
            // 600/1500 = 0.4, 1100/1500 = 0.733 and 1600 mod 1500 = 100, giving 0.067. Radius
            // grows with the fraction while alpha falls, so at 0.4 a ring has 40% of the maximum
            // radius and alpha 255 * 0.6 = 153.
            float fraction = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        postInvalidateDelayed(16);
    }
}
