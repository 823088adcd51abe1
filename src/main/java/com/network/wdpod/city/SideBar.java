/*
 * Draws the index letters in equal slots down the view and maps touches back to a slot. onDraw and
 * onTouchEvent share indexes and selected: a touch stores its slot in selected and invalidates so
 * that letter repaints in selectColor, and lifting the finger sets selected back to -1. Slot size
 * follows indexes.size(), so each entry added with addIndex shrinks every slot.
 */
package com.network.wdpod.city;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.network.wdpod.R;

import java.util.ArrayList;

/**
 * The letter index beside the country list: "A" to "Z" from top to bottom, each an equal share
 * of the height. Touching or dragging over a letter marks it and tells the listener; letting go
 * resets it.
 */
public class SideBar extends View {
    public final ArrayList<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int letterColor;
    private final int selectColor;
    /**
     * -1 means no letter is highlighted; any other value is an index into indexes.
     */
    private int selected = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onReset();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) {
            indexes.add(String.valueOf(c));
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
        letterColor = ta.getColor(R.styleable.SideBar_letterColor, Color.GRAY);
        selectColor = ta.getColor(R.styleable.SideBar_selectColor, Color.BLUE);
        paint.setTextSize(ta.getDimension(R.styleable.SideBar_letterSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        ta.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Puts index at position in the list, e.g. "#" after "Z" with position indexes.size().
     */
    public void addIndex(String index, int position) {
        // position must lie between 0 and indexes.size(), or ArrayList throws
        // IndexOutOfBoundsException.
        indexes.add(position, index);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = (float) getHeight() / indexes.size();
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline just
        // enough to centre the glyphs in each slot.
        float baseline = height / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < indexes.size(); i++) {
            paint.setColor(i == selected ? selectColor : letterColor);
            canvas.drawText(indexes.get(i), getWidth() / 2f, height * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: with height 520 and 26 entries, y 130 gives 130 / 520 * 26 = 6.5, which
                // truncates to 6, the letter G.
                int index = (int) (event.getY() / getHeight() * indexes.size());
                // Clamped because a drag can leave the view, giving a negative or too-large slot.
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                // Only a change of slot notifies the listener, so dragging within one letter does
                // not repeat the call.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (onLetterChangeListener != null) onLetterChangeListener.onLetterChange(indexes.get(index));
                }
                // Consuming ACTION_DOWN is what brings this view the later MOVE and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                if (onLetterChangeListener != null) onLetterChangeListener.onReset();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
