/*
 * Adds swipe-to-reveal rows to a RecyclerView by intercepting its touches. onInterceptTouchEvent
 * records the down point and the row under it. It claims the gesture once a mostly horizontal move
 * passes the touch slop, and it handles taps on the open row. Once a gesture is claimed,
 * onTouchEvent drags the row's foreground and snaps it open or shut on release. At most one row is
 * open at a time, tracked by openPosition and openFg. Call the setters before touches arrive,
 * because the view ids default to 0.
 */
package com.zenlalix.jmmessage.bidmodule.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reveal rows of the bid lists: a row's foreground view slides left by the width of its
 * background view, uncovering the option views; a tap on an option of the open row reports the
 * option's id and the row's position, a tap elsewhere closes the row.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Receives the id of the tapped option view and the adapter position of the row it belongs to.
     */
    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }

    private final RecyclerView recyclerView;
    private final int touchSlop;
    private int[] independentViews = new int[0];
    private int[] optionViews = new int[0];
    private int fgViewId;
    private int bgViewId;
    private OnSwipeOptionsClickListener swipeListener;

    /**
     * Raw screen coordinates of the last ACTION_DOWN. Every move offset is measured from these.
     */
    private float downX;
    private float downY;
    /**
     * The row under the current gesture, set on each down. When the down lands between rows, this
     * is NO_POSITION and touchedFg is null.
     */
    private int touchedPosition = RecyclerView.NO_POSITION;
    private View touchedFg;
    /**
     * The single open row: its adapter position, and the foreground view left translated by the
     * background's width.
     */
    private int openPosition = RecyclerView.NO_POSITION;
    private View openFg;
    /**
     * True once the current gesture has been claimed as a horizontal swipe. It is reset on each
     * down and on release.
     */
    private boolean swiping;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Touch slop is the distance in pixels a finger may move before the gesture counts as a
        // drag. It is scaled to the display density.
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public RecyclerTouchListener setIndependentViews(int... viewIds) {
        this.independentViews = viewIds;
        return this;
    }

    public RecyclerTouchListener setSwipeOptionViews(int... viewIds) {
        this.optionViews = viewIds;
        return this;
    }

    /**
     * Both ids are looked up inside each row's view. The foreground's parent is later taken to be
     * the row, so the background should be a sibling of the foreground.
     */
    public RecyclerTouchListener setSwipeable(int foregroundID, int backgroundID, OnSwipeOptionsClickListener listener) {
        this.fgViewId = foregroundID;
        this.bgViewId = backgroundID;
        this.swipeListener = listener;
        return this;
    }

    /**
     * Missing or non-visible views never count as hit. Otherwise the point is tested against the
     * view's visible rectangle.
     */
    private static boolean hit(View view, float x, float y) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) x, (int) y);
    }

    /**
     * How far the foreground slides to open. If the row has no background view this is 0, and the
     * clamping in onTouchEvent then keeps that row shut.
     */
    private int bgWidth(View row) {
        View bg = row.findViewById(bgViewId);
        return bg == null ? 0 : bg.getWidth();
    }

    /**
     * Slides the open row back and forgets it. It does nothing harmful when no row is open.
     */
    private void close() {
        if (openFg != null) {
            openFg.setTranslationX(0);
        }
        openFg = null;
        openPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates do not depend on any view's position, so the offset stays
                // correct while the foreground moves under the finger.
                downX = e.getRawX();
                downY = e.getRawY();
                swiping = false;
                // findChildViewUnder expects coordinates relative to the RecyclerView, which is
                // why the local x and y are used here.
                View row = rv.findChildViewUnder(e.getX(), e.getY());
                touchedPosition = row == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(row);
                touchedFg = row == null ? null : row.findViewById(fgViewId);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getRawX() - downX;
                // Claims only a horizontal move. With a slop of 16, dx -20 and dy 5 start a swipe,
                // but dx -20 and dy 30 stay a scroll.
                if (!swiping && touchedFg != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getRawY() - downY)) {
                    swiping = true;
                    // Starting a swipe on a different row first closes the row that is already
                    // open, so at most one row stays open.
                    if (openPosition != touchedPosition) {
                        close();
                    }
                    // Stops ancestor views from intercepting the rest of this gesture while the
                    // row is being dragged.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true makes RecyclerView send the gesture's later events to
                    // onTouchEvent instead of to its children.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap that began on the open row is tested against each option view in order.
                // The first view hit closes the row and is reported.
                if (openFg != null && touchedPosition == openPosition) {
                    // The open row's view is fetched again by position. It is null when no view
                    // holder is bound there, for example after the row scrolls off.
                    View open = rv.findViewHolderForAdapterPosition(openPosition) == null ? null
                            : rv.findViewHolderForAdapterPosition(openPosition).itemView;
                    if (open != null) {
                        for (int id : optionViews) {
                            if (hit(open.findViewById(id), e.getRawX(), e.getRawY())) {
                                // Saved before the call because close() resets openPosition to
                                // NO_POSITION.
                                int position = openPosition;
                                close();
                                if (swipeListener != null) {
                                    swipeListener.onSwipeOptionClicked(id, position);
                                }
                                return true;
                            }
                        }
                    }
                }
                // Any other release while a row is open only closes that row. Returning true
                // intercepts the release, so it does not reach the touched row as a click.
                if (openFg != null) {
                    close();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // No foreground was found under the down point, so there is nothing to drag.
        if (touchedFg == null) {
            return;
        }
        View row = (View) touchedFg.getParent();
        int width = bgWidth(row);
        float dx = e.getRawX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // An open row starts at -width, so dragging right closes it gradually. For
                // example, with width 200, an open row and dx +50, the translation is -150. The
                // value is always clamped to the range [-width, 0].
                float base = openPosition == touchedPosition ? -width : 0;
                touchedFg.setTranslationX(Math.max(-width, Math.min(0, base + dx)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps at the halfway point. With width 200 the row opens below -100, so -120
                // snaps to -200 and -80 snaps back to 0. A cancel is treated like a release.
                if (touchedFg.getTranslationX() < -width / 2f) {
                    touchedFg.setTranslationX(-width);
                    openFg = touchedFg;
                    openPosition = touchedPosition;
                } else {
                    touchedFg.setTranslationX(0);
                    // Forgets the open row only if it is this one. A different open row was
                    // already closed when this swipe began.
                    if (openPosition == touchedPosition) {
                        openFg = null;
                        openPosition = RecyclerView.NO_POSITION;
                    }
                }
                swiping = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
