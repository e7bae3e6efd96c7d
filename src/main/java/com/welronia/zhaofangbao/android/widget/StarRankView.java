/*
 * Draws a rating as a row of stars. The empty-star drawable is painted at every slot, then a
 * filled-star bitmap is painted through a shader over as many stars as the rating covers, with the
 * last one cut to a fractional width. Styled attributes supply the size, spacing, count and both
 * drawables. setStarMark rounds the incoming value and triggers a redraw.
 */
package com.welronia.zhaofangbao.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.welronia.zhaofangbao.android.R;

public class StarRankView extends View {

    private Paint paint;
    private Drawable starDrawable;
    private Bitmap starBitmap;
    private int starSpacing = 0;
    private int starCount = 5;
    private int starSize;
    private float rank = 0.0f;
    private boolean integerMark = false;

    public StarRankView(Context context) {
        this(context, null);
    }

    public StarRankView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.setClickable(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRankView);

        // The size defaults to 20 px.
        starSpacing = (int) typedArray.getDimension(R.styleable.StarRankView_srv_distance, 0);
        starSize = (int) typedArray.getDimension(R.styleable.StarRankView_srv_size, 20);
        starCount = typedArray.getInteger(R.styleable.StarRankView_srv_count, 5);
        starDrawable = typedArray.getDrawable(R.styleable.StarRankView_srv_drawableEmpty);
        // starSize is read before this conversion because drawableToBitmap renders the fill at
        // starSize by starSize.
        starBitmap = drawableToBitmap(typedArray.getDrawable(R.styleable.StarRankView_srv_drawableFill));
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (starBitmap != null) {
            // CLAMP keeps the shader from repeating the star. A rectangle drawn with this paint
            // reveals the part of the bitmap it covers, measured from the canvas origin.
            BitmapShader bitmapShader = new BitmapShader(starBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starBitmap == null || starDrawable == null) {
            return;
        }

        for (int i = 0; i < starCount; i++) {
            starDrawable.setBounds((starSpacing + starSize) * i, 0,
                    (starSpacing + starSize) * i + starSize, starSize);
            starDrawable.draw(canvas);
        }

        if (rank > 1) {
            // The shader stays anchored at the canvas origin, so each translate moves that origin
            // to the next slot and the fill bitmap lines up with it. For rank 2.5 the first star
            // is filled, the loop fills the second (i=1 < 1.5), and the third gets a rectangle 0.5
            // × starSize wide.
            canvas.drawRect(0, 0, starSize, starSize, paint);

            if (rank - (int) rank == 0) {
                for (int i = 1; i < rank; i++) {
                    canvas.translate((starSpacing + starSize), 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            } else {
                for (int i = 1; i < rank - 1; i++) {
                    canvas.translate((starSpacing + starSize), 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                canvas.translate((starSpacing + starSize), 0);
                canvas.drawRect(0, 0, starSize * (1.f * Math.round((rank - (int) rank) * 10) / 10), starSize, paint);

            }

        } else {
            // At rank 1 or below only the first star is filled, in proportion: rank 0.4 with
            // starSize 20 fills an 8 px wide strip.
            canvas.drawRect(0, 0, starSize * rank, starSize, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Parent constraints are ignored: 5 stars of 20 px with 4 px spacing measure 5*20+4*4 =
        // 116 px wide and 20 px tall.
        setMeasuredDimension(starCount * starSize + starSpacing * (starCount - 1), starSize);
    }

    /**
     * Affects only later setStarMark calls; the current rank is neither re-rounded nor redrawn.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float rank) {
        // Integer mode rounds up, so 3.2 becomes 4. Otherwise the value is rounded to one decimal
        // place, so 3.46 becomes 3.5.
        if (integerMark) {
            this.rank = (float) Math.ceil(rank);
        } else {
            this.rank = Math.round(rank * 10.0f) * 1.0f / 10.0f;
        }
        invalidate();
    }
}
