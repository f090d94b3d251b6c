/*
 * ItemTouchHelper's swipe callback drives the buttons. While a row is dragged left, onChildDraw
 * asks the subclass once per position for that row's buttons, caches them in buttonsBuffer and
 * draws them in the uncovered strip. When a swipe completes, onSwiped makes the cached list the
 * live buttons and records the open row in swipedPos. Touches inside the open row reach the
 * GestureDetector, which tests each single tap against every button's last drawn rectangle. Rows
 * to be closed wait in recoverQueue, and recoverSwipedItem calls notifyItemChanged on them, which
 * resets their offset.
 */
package com.zenlalix.jmmessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Swipe-to-reveal buttons on the rows of a RecyclerView. Swiping a row to the left uncovers the buttons that
 * instantiateUnderlayButton gives for that row; a tap on one calls its listener with the row's position. A tap
 * outside the row, or a swipe of another row, closes the open row again.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * The width is in pixels, not dp, so buttons look narrower on denser screens unless
     * buttonWidth is overridden.
     */
    public static final int BUTTON_WIDTH = 200;

    /**
     * This field is static and is overwritten by each new SwipeHelper. UnderlayButton.onDraw loads
     * icons through it, so every instance uses the last context given.
     */
    public static Context context;

    private RecyclerView recyclerView;
    private List<UnderlayButton> buttons = new ArrayList<>();
    private GestureDetector gestureDetector;
    /**
     * -1 means that no row is open.
     */
    private int swipedPos = -1;
    /**
     * This starts as a fraction of the row width. After a swipe it becomes 0.5 × buttons ×
     * buttonWidth; for example, 2 buttons give 200, and no buttons give 0. ItemTouchHelper reads
     * the value as a fraction of the row width, so a value above 1 can't be reached and the open
     * row isn't swiped again.
     */
    private float swipeThreshold = 0.5f;
    /**
     * This maps each adapter position to its buttons. It is filled while drawing and cleared on
     * every completed swipe, so rows rebuild their buttons after each swipe.
     */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /**
     * This queue holds the positions of rows that must be redrawn closed. Its add ignores a
     * position that is already queued.
     */
    private Queue<Integer> recoverQueue;

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            for (UnderlayButton button : buttons) {
                if (button.onClick(e.getX(), e.getY())) {
                    break;
                }
            }
            return true;
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener onTouchListener = (view, e) -> {
        // The listener returns false in every branch, so scrolling and ordinary clicks stay with
        // the RecyclerView.
        if (swipedPos < 0) {
            return false;
        }
        // The open row may have scrolled off screen, which gives null. In that case touches pass
        // through and the row stays recorded as open.
        RecyclerView.ViewHolder swiped = this.recyclerView.findViewHolderForAdapterPosition(swipedPos);
        if (swiped == null) {
            return false;
        }
        Rect rect = new Rect();
        swiped.itemView.getHitRect(rect);
        int action = e.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
            // Only the vertical band is tested. A touch level with the open row goes to the
            // gesture detector even when it lies left of the buttons, while a touch above or below
            // the row closes it.
            if (rect.top < e.getY() && rect.bottom > e.getY()) {
                gestureDetector.onTouchEvent(e);
            } else {
                recoverQueue.add(swipedPos);
                swipedPos = -1;
                recoverSwipedItem();
            }
        }
        return false;
    };

    @SuppressLint("ClickableViewAccessibility")
    public SwipeHelper(Context context, RecyclerView recyclerView) {
        // Zero drag directions disables moving rows, so only leftward swipes are tracked.
        super(0, ItemTouchHelper.LEFT);
        SwipeHelper.context = context;
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(context, gestureListener);
        // This replaces any touch listener already set on the RecyclerView.
        this.recyclerView.setOnTouchListener(onTouchListener);
        reinitializeRecoverQueue();
        // The helper attaches itself here, so a subclass only needs to be constructed.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    /** The buttons of the swiped row, added to the list in their order from left to right. */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    /** Forgets the rows waiting to be closed and the open row, for a list that was loaded again. */
    public void reinitializeRecoverQueue() {
        recoverQueue = new LinkedList<Integer>() {
            @Override
            public boolean add(Integer position) {
                // Calling add(3) twice leaves a single 3 in the queue, so a row isn't notified
                // twice in one pass.
                return !contains(position) && super.add(position);
            }
        };
        swipedPos = -1;
        buttonsBuffer.clear();
    }

    /** The width of one button in pixels. */
    protected int buttonWidth() {
        return BUTTON_WIDTH;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // The previously open row is queued for closing. When no row was open, -1 is queued, and
        // recoverSwipedItem skips it.
        if (swipedPos != pos) {
            recoverQueue.add(swipedPos);
        }
        swipedPos = pos;
        // This takes the buttons built for this position while it was drawn. If the row was never
        // drawn, it gets no buttons and the threshold drops to 0.
        buttons = buttonsBuffer.containsKey(swipedPos) ? buttonsBuffer.get(swipedPos) : new ArrayList<>();
        buttonsBuffer.clear();
        swipeThreshold = 0.5f * buttons.size() * buttonWidth();
        // This closes any queued row. The swiped row itself is not queued, so it stays open.
        recoverSwipedItem();
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A fling needs only a tenth of the default speed to count as a swipe.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // This raises the cap on the fling speed that ItemTouchHelper computes to five times the
        // default.
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // A holder that is no longer in the adapter has position -1. That value is stored as the
        // open position and nothing is drawn.
        if (pos < 0) {
            swipedPos = pos;
            return;
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> buffer = buttonsBuffer.get(pos);
            if (buffer == null) {
                buffer = new ArrayList<>();
                instantiateUnderlayButton(viewHolder, buffer);
                buttonsBuffer.put(pos, buffer);
            }
            // This scales the finger's travel to the total width of the buttons. For example, a
            // 1000 px row dragged to dX = -1000 with 2 buttons moves -1000 × 2 × 200 / 1000 = -400
            // px. max(1, …) avoids dividing by zero before the row has been measured.
            translationX = dX * buffer.size() * buttonWidth() / Math.max(1, itemView.getWidth());
            drawButtons(c, itemView, buffer, pos, translationX);
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    /**
     * The method is synchronized so two callers can't poll the same queue at once. Each position
     * is notified once, and the queue ends empty.
     */
    private synchronized void recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            int pos = recoverQueue.poll();
            if (pos > -1 && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    /**
     * Buttons are laid out from the row's right edge leftwards, each -dX / n wide. For dX = -400
     * and 2 buttons, the last button covers right-200 to right and the first covers right-400 to
     * right-200.
     */
    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> buffer, int pos, float dX) {
        if (buffer.isEmpty()) {
            return;
        }
        float right = itemView.getRight();
        float width = -1 * dX / buffer.size();
        for (int i = buffer.size() - 1; i >= 0; i--) {
            float left = right - width;
            buffer.get(i).onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos);
            right = left;
        }
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /** One button under a row: its label, icon (0 for none), background colour and listener. */
    public static class UnderlayButton {
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        private int pos;
        private RectF clickRegion;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        /**
         * clickRegion is null until the first draw, so no tap can match before then.
         */
        public boolean onClick(float x, float y) {
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(pos);
                return true;
            }
            return false;
        }

        public void onDraw(Canvas c, RectF rect, int pos) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(color);
            c.drawRect(rect, p);

            // For a cell 160 px high and 200 px wide, the text size is min(36, 40) = 36 and the
            // icon size is min(200, 160) / 3 ≈ 53. The icon and the text are centred vertically as
            // one block.
            float textSize = Math.min(36f, rect.height() / 4);
            float iconSize = Math.min(rect.width(), rect.height()) / 3;
            float iconTop = rect.centerY() - (iconSize + textSize) / 2;
            if (imageResId != 0 && context != null) {
                Drawable icon = ContextCompat.getDrawable(context, imageResId);
                if (icon != null) {
                    icon.setBounds((int) (rect.centerX() - iconSize / 2), (int) iconTop,
                            (int) (rect.centerX() + iconSize / 2), (int) (iconTop + iconSize));
                    icon.draw(c);
                }
            }
            // Dark text on a light background, white text on a dark one.
            double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
            // Pure red gives 0.299 × 255 / 255 = 0.299, which is under 0.6, so its label is white.
            // White gives 1.0 and a black label.
            p.setColor(luminance > 0.6 ? Color.BLACK : Color.WHITE);
            p.setTextSize(textSize);
            p.setTextAlign(Paint.Align.CENTER);
            // The text baseline sits textSize below the bottom of the icon's box. That gap is kept
            // even when no icon is drawn.
            c.drawText(text, rect.centerX(), iconTop + iconSize + textSize, p);

            // Storing the drawn rectangle and position on every draw makes the click region follow
            // the last frame, so a tap hits what was last shown.
            clickRegion = rect;
            this.pos = pos;
        }
    }
}
