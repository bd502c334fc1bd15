/*
 * Circular skip button that counts down. start() runs a ValueAnimator from 100 to 0 over
 * timeMillis; each frame stores the value, redraws and reports it to the listener. onDraw paints a
 * translucent black disc, a green ring whose sweep follows progress, and centred white text. Set
 * the duration and listener before calling start().
 */
package com.valdania.b2b.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// 启动广告上的倒计时“跳过”按钮：进度从 100 走到 0，到 0 时倒计时结束
public class CountDownProgressView extends View {

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Duration in milliseconds; it stays 0 until set, and a 0 duration makes the animator jump
     * straight to 0.
     */
    private int timeMillis;
    /**
     * Remaining share of the ring, 0 to 100; it starts full so the first draw shows a complete
     * ring.
     */
    private int progress = 100;
    private OnProgressListener progressListener;

    public CountDownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeMillis(int timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void start() {
        // The count runs downward, so the listener sees 0 last, and 0 marks the end.
        ValueAnimator animator = ValueAnimator.ofInt(100, 0);
        animator.setDuration(timeMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (int) animation.getAnimatedValue();
                invalidate();
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke scales with width: a 120 px view gets a 10 px ring, and insetting the arc by half
        // the stroke keeps the ring inside the bounds.
        float stroke = getWidth() / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(150, 0, 0, 0));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.rgb(20, 180, 140));
        arcRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        // Starts at twelve o'clock (-90°) and sweeps clockwise: progress 50 gives 180°.
        canvas.drawArc(arcRect, -90, 360 * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent moves the baseline so the glyphs centre on the
        // view's middle.
        canvas.drawText("跳过", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
