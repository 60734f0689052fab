/*
 * Turns a drag across a grid of dots into an ordered list of Dot positions. Touch events map the
 * finger to a dot through dotAt, and addDot records each new dot once, both in pattern, which
 * keeps the order, and in selected, a grid for lookups. onDraw draws lines along pattern, then a
 * line to the finger while drawing, then every dot. A new press clears the last pattern, and a
 * lift hands a copy to the listener.
 */
package com.calvofen.sms.messenger.messages.ui.widget.patternlockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.messaging.R;

import java.util.ArrayList;

/**
 * A square pad of dotCount x dotCount dots; the user draws a pattern by dragging over them. When
 * the finger lifts, the listener gets the dots in the order they were touched.
 */
public class PatternLockView extends View {

    /** A dot of the pad by row and column, both from 0. */
    public static final class Dot {
        public final int row;
        public final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    /** Hears a finished pattern. */
    public interface PatternListener {
        void onComplete(ArrayList<Dot> pattern);
    }

    private final int dotCount;
    private final float dotNormalSize;
    private final float dotSelectedSize;
    private final int normalStateColor;
    private final int correctStateColor;
    private final int wrongStateColor;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The touched dots in order. The same dots are marked in selected, and addDot and clearPattern
     * always change both together.
     */
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private boolean[][] selected;
    /**
     * True after setWrong. The path and the selected dots then use wrongStateColor instead of
     * correctStateColor.
     */
    private boolean wrong;
    /**
     * True from press until lift; while it is set, onDraw adds a line from the last dot to the
     * finger.
     */
    private boolean drawing;
    private float touchX;
    private float touchY;
    private PatternListener listener;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PatternLockView);
        // Each side has at least 2 dots, whatever the attribute says.
        dotCount = Math.max(2, a.getInt(R.styleable.PatternLockView_dotCount, 3));
        dotNormalSize = a.getDimension(R.styleable.PatternLockView_dotNormalSize, 10 * density);
        dotSelectedSize = a.getDimension(R.styleable.PatternLockView_dotSelectedSize, 24 * density);
        normalStateColor = a.getColor(R.styleable.PatternLockView_normalStateColor, Color.WHITE);
        correctStateColor = a.getColor(R.styleable.PatternLockView_correctStateColor, Color.WHITE);
        wrongStateColor = a.getColor(R.styleable.PatternLockView_wrongStateColor, Color.RED);
        pathPaint.setStrokeWidth(a.getDimension(R.styleable.PatternLockView_pathWidth, 3 * density));
        a.recycle();
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        selected = new boolean[dotCount][dotCount];
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern in the wrong-state color until it is cleared. */
    public void setWrong() {
        wrong = true;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        selected = new boolean[dotCount][dotCount];
        wrong = false;
        drawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The view is square using the width, and the height spec is ignored. With no width limit
        // the side is three selected-dot sizes per column; for example, 3 dots of 24 dp give 216
        // dp.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (dotSelectedSize * dotCount * 3);
        }
        setMeasuredDimension(width, width);
    }

    private float cellSize() {
        // Cells are square and sized from the width only, so rows use the same size, measured down
        // from the top padding.
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * (row + 0.5f);
    }

    /** The dot under (x, y), within the selected size of its center, or null. */
    private Dot dotAt(float x, float y) {
        float cell = cellSize();
        if (cell <= 0) return null;
        // The cell index comes from truncation, so a point slightly left of or above the grid also
        // lands in row or column 0; the distance test below decides whether it counts.
        int column = (int) ((x - getPaddingLeft()) / cell);
        int row = (int) ((y - getPaddingTop()) / cell);
        if (row < 0 || column < 0 || row >= dotCount || column >= dotCount) return null;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        // The hit radius is the larger of the selected dot size and a third of a cell. Example:
        // width 300 px, no padding and 3 dots give 100 px cells with centers at 50, 150 and 250.
        // With a 48 px selected size, (60, 40) is about 14 px from (50, 50) and hits dot (0, 0).
        float hit = Math.max(dotSelectedSize, cell / 3);
        return dx * dx + dy * dy <= hit * hit ? new Dot(row, column) : null;
    }

    private void addDot(Dot dot) {
        // Null dots and dots already selected are skipped, so each dot appears at most once. A
        // fast drag that jumps over a dot does not add that dot.
        if (dot != null && !selected[dot.row][dot.column]) {
            selected[dot.row][dot.column] = true;
            pattern.add(dot);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches and lets them pass on.
        if (!isEnabled()) return false;
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new press starts from an empty pattern that is not marked wrong.
                clearPattern();
                drawing = true;
                addDot(dotAt(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addDot(dotAt(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!pattern.isEmpty() && listener != null) {
                    // The listener gets a copy, so a later clearPattern does not empty the list it
                    // holds. A lift with no dot touched reports nothing, and the pattern stays
                    // drawn until the next press or clear.
                    listener.onComplete(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped without telling the listener.
                clearPattern();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int stateColor = wrong ? wrongStateColor : correctStateColor;
        pathPaint.setColor(stateColor);
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), pathPaint);
        }
        if (drawing && !pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, pathPaint);
        }
        // Dots are drawn after the lines so they sit on top; the sizes are diameters, halved here
        // for the radius.
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                boolean on = selected[row][column];
                dotPaint.setColor(on ? stateColor : normalStateColor);
                canvas.drawCircle(centerX(column), centerY(row), (on ? dotSelectedSize : dotNormalSize) / 2, dotPaint);
            }
        }
    }
}
