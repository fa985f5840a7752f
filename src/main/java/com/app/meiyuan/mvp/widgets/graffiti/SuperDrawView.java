package com.app.meiyuan.mvp.widgets.graffiti;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The correcting canvas: a drag draws a free line, an arrow or an oval with the picked tool;
 * undo takes back the last shape and forward puts back the last one undone.
 */
public class SuperDrawView extends View {
    public static final int TOOL_PEN = 0;
    public static final int TOOL_ARROW = 1;
    public static final int TOOL_CIRCLE = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Shape> shapes = new ArrayList<>();
    private final List<Shape> undone = new ArrayList<>();
    private int tool = TOOL_PEN;

    public static class Shape {
        public final int tool;
        final Path path = new Path();
        float startX, startY, endX, endY;

        Shape(int tool, float x, float y) {
            this.tool = tool;
            startX = endX = x;
            startY = endY = y;
            path.moveTo(x, y);
        }
    }

    public SuperDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public void setTool(int tool) {
        this.tool = tool;
    }

    public List<Shape> getShapes() {
        return shapes;
    }

    public void undo() {
        if (!shapes.isEmpty()) {
            undone.add(shapes.remove(shapes.size() - 1));
            invalidate();
        }
    }

    public void forward() {
        if (!undone.isEmpty()) {
            shapes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /** Writes what the canvas shows to a PNG file. */
    public void save(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                shapes.add(new Shape(tool, x, y));
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                Shape shape = shapes.get(shapes.size() - 1);
                shape.path.lineTo(x, y);
                shape.endX = x;
                shape.endY = y;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Shape s : shapes) {
            if (s.tool == TOOL_PEN) {
                canvas.drawPath(s.path, paint);
            } else if (s.tool == TOOL_CIRCLE) {
                canvas.drawOval(new RectF(Math.min(s.startX, s.endX), Math.min(s.startY, s.endY),
                        Math.max(s.startX, s.endX), Math.max(s.startY, s.endY)), paint);
            } else {
                canvas.drawLine(s.startX, s.startY, s.endX, s.endY, paint);
                double angle = Math.atan2(s.endY - s.startY, s.endX - s.startX);
                for (double side : new double[]{-0.5, 0.5}) {
                    canvas.drawLine(s.endX, s.endY, (float) (s.endX - 30 * Math.cos(angle + side)),
                            (float) (s.endY - 30 * Math.sin(angle + side)), paint);
                }
            }
        }
    }
}
