package com.minovan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.minovan.listview.HorizontalListView;
import com.minovan.utils.Constants;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What a person does on the screen, as touch events, plus waiting for the main thread. */
public final class UserActions {
    private UserActions() {
    }

    /** Constants outlive an activity, as in the app's process; each test starts from a new process. */
    public static void newProcess() throws IllegalAccessException {
        // getFields lists public fields only; each int field must be static and not final, or
        // setInt throws.
        for (Field field : Constants.class.getFields()) {
            if (field.getType() == int.class) {
                field.setInt(null, 0);
            }
        }
        // Of the fields that are not ints, only this one is reset.
        Constants.savePath = "";
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, while Picasso works on its own threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 20 ms, about two seconds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // The condition is checked once more, so a pass on the last round still counts.
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static MotionEvent touch(int action, float... xy) {
        // xy holds x,y pairs, one per finger; a trailing odd value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // The pointer id equals the index, so index 1 is the second finger in both down and
            // move events.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** One finger from one point to another. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
        // One move covers the whole distance, well past the touch slop.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, toX, toY));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY));
        idle();
    }

    public static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        idle();
    }

    /** Drags the strip until the item is in view, then taps it. */
    public static void tapItem(HorizontalListView strip, int position) {
        View item = strip.getChildAt(position);
        assertNotNull("no item " + position, item);
        // A drag of less than the touch slop is no drag, so each one goes a little further.
        if (item.getRight() > strip.getWidth()) {
            // Lands the item 20 px inside the right edge. Strip 360, item right 500: the finger
            // goes from 359 to 199, 160 to the left, and the edge moves to 340, unless the end of
            // the row stops it first.
            drag(strip, strip.getWidth() - 1, 1, 2 * strip.getWidth() - item.getRight() - 21, 1);
        } else if (item.getLeft() < 0) {
            // Item left at -100: the finger goes from 1 to 121, and the left edge moves to 20.
            drag(strip, 1, 1, 21 - item.getLeft(), 1);
        }
        assertTrue("item " + position + " out of view", item.getLeft() >= 0 && item.getRight() <= strip.getWidth());
        tap(strip, (item.getLeft() + item.getRight()) / 2f, strip.getHeight() / 2f);
    }

    /** Taps a cell of a grid that is on screen. */
    public static void tapCell(GridView grid, int position) {
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        assertNotNull("cell " + position + " is not on screen", cell);
        // Clicks through the grid itself rather than by touch; the cell must be on screen to have
        // a view.
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        idle();
    }
}
