/*
 * Image view that clips its drawing to a rounded rectangle. The constructor reads one radius
 * attribute plus four per-corner attributes into a radii array. onDraw rebuilds the clip path at
 * the current size before the image is drawn.
 */
package com.jalretec.huabai.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalretec.huabai.R;

/**
 * Image view clipped to a rounded rectangle; radius sets every corner, the corner attributes override it.
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    /**
     * Eight floats as x/y pairs, in the corner order Path.addRoundRect expects: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Custom_Round_Image_View);
        int radius = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_radius, 0);
        // Each corner defaults to radius. For example, radius 8dp at xhdpi gives 16px everywhere,
        // but left_top_radius 0 leaves that corner square.
        int leftTop = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_left_top_radius, radius);
        int rightTop = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_right_top_radius, radius);
        int rightBottom = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_right_bottom_radius, radius);
        int leftBottom = a.getDimensionPixelSize(R.styleable.Custom_Round_Image_View_left_bottom_radius, radius);
        // The TypedArray has to be recycled after use.
        a.recycle();
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused across draws, so it is cleared before the new shape is added.
        path.reset();
        // Size is read at draw time, so a resized view gets a matching clip.
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image pixels inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
