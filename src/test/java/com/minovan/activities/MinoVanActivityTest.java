/*
 * Drives the emoji editor the way a person would. A tap on the strip picks a category, which
 * rebuilds the pager of thumbnail grids, and a tap on a cell puts that picture on the category's
 * layer of the canvas. Each test starts from cleared Constants and a new activity. It then checks
 * captions, Constants flags, the layers' drawables, translations and scales, and the files and
 * intents that a save leaves behind.
 */
package com.minovan.activities;

import static com.minovan.UserActions.drag;
import static com.minovan.UserActions.idle;
import static com.minovan.UserActions.tapCell;
import static com.minovan.UserActions.tapItem;
import static com.minovan.UserActions.touch;
import static com.minovan.UserActions.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.minovan.R;
import com.minovan.UserActions;
import com.minovan.listview.HorizontalListView;
import com.minovan.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics give the colour checks real pixels. The fixed screen size keeps the strip and
 * grid positions the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class MinoVanActivityTest {
    /**
     * These are positions on the strip. The caption array in the category test lists all thirteen
     * in strip order.
     */
    private static final int FACE = 0, EYES = 2, NOSE = 3, HAIR = 7;
    private static final int UP = 0, DOWN = 1, LEFT = 2, RIGHT = 3, FLIP = 4, BIGGER = 5, SMALLER = 6, RESET = 7;

    private MinoVanActivity activity;
    private HorizontalListView strip;

    @Before
    public void start() throws Exception {
        // Constants are cleared before the activity is built, so no value from an earlier test is
        // present while it starts.
        UserActions.newProcess();
        activity = Robolectric.buildActivity(MinoVanActivity.class).setup().get();
        strip = activity.findViewById(R.id.list_view);
        idle();
    }

    private ImageView view(int id) {
        return activity.findViewById(id);
    }

    private String caption() {
        return ((TextView) activity.findViewById(R.id.emoji_text)).getText().toString();
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.pager);
    }

    /** The grid of the page on screen. */
    private GridView page() {
        ViewPager pager = pager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager keeps neighbouring pages as children. Only the page on screen has its left
            // edge at the pager's scroll offset: with pages w wide and page 1 current, both values
            // are w.
            if (page.getLeft() == pager.getScrollX()) {
                return page.findViewById(R.id.grid_view);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private boolean shows(ImageView layer, int drawable) {
        // Constant states are compared because every getDrawable call returns a new drawable
        // object, while drawables from one resource share a constant state.
        return layer.getDrawable() != null && layer.getDrawable().getConstantState()
                .equals(activity.getDrawable(drawable).getConstantState());
    }

    private void pick(int category, int cell) {
        // The strip tap must come first because it rebuilds the pager. The cell is then tapped on
        // the new category's page.
        tapItem(strip, category);
        tapCell(page(), cell);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void adjust(int control) {
        tapCell(activity.findViewById(R.id.grid), control);
    }

    /** Puts a nose on the face and opens the adjust grid on it. */
    private ImageView adjustANose() {
        // A pick comes first because adjust will not open until the active category has a picked
        // part.
        pick(NOSE, 0);
        click(R.id.adjust);
        return view(R.id.select_nose);
    }

    private static void assertAtRest(ImageView layer) {
        assertEquals(1, layer.getScaleX(), 0);
        assertEquals(1, layer.getScaleY(), 0);
        assertEquals(0, layer.getTranslationX(), 0);
        assertEquals(0, layer.getTranslationY(), 0);
    }

    /** The colour at a point given as fractions of the image's width and height. */
    private static int colour(Bitmap bitmap, float x, float y) {
        // Fractions below 1 keep the pixel in range. For example, 0.5 of a 200-pixel width samples
        // column 100.
        return bitmap.getPixel((int) (bitmap.getWidth() * x), (int) (bitmap.getHeight() * y));
    }

    private static Bitmap shown(ImageView view) {
        // The cast throws unless the drawable is a BitmapDrawable, so the waits check the type
        // before calling this.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private Bitmap art(int drawable) {
        return BitmapFactory.decodeResource(activity.getResources(), drawable);
    }

    @Test
    public void opensOnTheFaces() {
        // The editor opens on the faces: 13 strip items, 5 pages of 18 cells, the first face as
        // the default, and a strip laid out from its left edge.
        assertEquals("Smiley", caption());
        assertEquals(13, strip.getChildCount());
        assertEquals(5, pager().getAdapter().getCount());
        assertEquals(18, page().getAdapter().getCount());
        assertEquals(R.drawable.a1, Constants.emojiFacePath);
        assertTrue(strip.getChildAt(0).getLeft() == 0 && strip.getChildAt(1).getLeft() > 0);
    }

    @Test
    public void eachCategoryRebuildsThePagerAndTakesTouchOnItsLayerAlone() throws Exception {
        String[] captions = {"Smiley", "Eyebrows", "Eyes", "Nose", "Mustaches", "Happy Mouths", "Beards",
                "Hair", "Hats", "Glasses", "Hands", "Masks", "Accessories"};
        int[] layers = {R.id.select_image, R.id.select_eyebrow, R.id.select_eyes, R.id.select_nose,
                R.id.select_stache, R.id.select_happy, R.id.select_beard, R.id.select_hair, R.id.select_hat,
                R.id.select_glass, R.id.select_hand, R.id.select_mask, R.id.select_misc};
        // Starting at 1 and ending at 0 makes every tap a change of category, with the last tap
        // going back to the faces.
        for (int category : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 0}) {
            tapItem(strip, category);
            assertEquals(captions[category], caption());
            // The nose has 3 pages and every other category has 5. Each rebuild goes back to page
            // 0.
            assertEquals(category == NOSE ? 3 : 5, pager().getAdapter().getCount());
            assertEquals(0, pager().getCurrentItem());
            for (int i = 0; i < layers.length; i++) {
                // Only the active category's layer takes a touch down. The face layer takes none,
                // even while the faces are active.
                boolean takes = view(layers[i]).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
                assertEquals(captions[category] + " layer " + i, i == category && category != FACE, takes);
            }
        }
        tapItem(strip, NOSE);
        ImageView icon = (ImageView) ((ViewGroup) strip.getChildAt(NOSE)).getChildAt(0);
        // The top middle of an icon is clear of its word.
        int selected = colour(art(R.drawable.sel_nose), 0.5f, 0.1f);
        // The strip's nose icon changes asynchronously, so the wait polls until its pixel matches
        // the selected-nose art.
        waitFor(() -> icon.getDrawable() instanceof BitmapDrawable && colour(shown(icon), 0.5f, 0.1f) == selected);
    }

    @Test
    public void aTappedThumbnailGoesOnItsLayer() throws Exception {
        pick(FACE, 2);
        assertTrue(shows(view(R.id.select_image), R.drawable.a3));
        assertEquals(1, Constants.check);
        assertEquals(R.drawable.a3, Constants.emojiFacePath);

        pick(EYES, 1);
        assertTrue(shows(view(R.id.select_eyes), R.drawable.eyes2));
        assertEquals(1, Constants.checkEyes);
        // The first cell of the eyes page comes to show the chosen face, which is checked by its
        // centre colour once the image has loaded.
        ImageView face = page().getChildAt(0).findViewById(R.id.emojis);
        int chosen = colour(art(R.drawable.a3), 0.5f, 0.5f);
        waitFor(() -> face.getDrawable() instanceof BitmapDrawable && colour(shown(face), 0.5f, 0.5f) == chosen);
    }

    @Test
    public void deleteClearsTheActiveLayerAndItsFlag() {
        pick(HAIR, 0);
        assertEquals(1, Constants.checkHair);
        click(R.id.delete_emoji);
        assertNull(view(R.id.select_hair).getDrawable());
        assertEquals(0, Constants.checkHair);
    }

    @Test
    public void fingersDragAndPinchThePartUntilTheNextPick() {
        pick(NOSE, 0);
        ImageView nose = view(R.id.select_nose);
        View canvas = activity.findViewById(R.id.moji_maker);
        // A one-finger drag on the canvas moves the active nose by the finger's travel: 130 - 100
        // = 30 and 140 - 100 = 40.
        drag(canvas, 100, 100, 130, 140);
        assertEquals(30, nose.getTranslationX(), 0.01);
        assertEquals(40, nose.getTranslationY(), 0.01);

        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 120));
        // This puts the second finger down, with pointer index 1 shifted into the action. The two
        // fingers start 40 apart.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                150, 120, 190, 120));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120, 210, 120));
        // The spacing goes from 40 to 80 to 120, so the scale becomes 120 / 40 = 3 while the
        // translation stays at 30.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 110, 120, 230, 120));
        assertEquals(3, nose.getScaleX(), 0.01);
        assertEquals(3, nose.getScaleY(), 0.01);
        assertEquals(30, nose.getTranslationX(), 0.01);

        // Picking another nose puts the layer back at rest.
        tapCell(page(), 1);
        assertAtRest(nose);
    }

    @Test
    public void theAdjustGridMovesFlipsAndResizesThePart() {
        ImageView nose = adjustANose();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.grid_show).getVisibility());
        assertEquals(View.GONE, pager().getVisibility());
        assertFalse(strip.isEnabled());

        // Each move step is 2. Two ups and a left give (-2, -4), then a down and two rights give
        // (2, -2). Bigger raises the scale by 0.1 to 1.1, and two smallers bring it to 0.9.
        adjust(UP);
        adjust(UP);
        adjust(LEFT);
        assertEquals(-4, nose.getTranslationY(), 0);
        assertEquals(-2, nose.getTranslationX(), 0);
        adjust(DOWN);
        adjust(RIGHT);
        adjust(RIGHT);
        assertEquals(-2, nose.getTranslationY(), 0);
        assertEquals(2, nose.getTranslationX(), 0);
        adjust(BIGGER);
        assertEquals(1.1, nose.getScaleX(), 0.001);
        assertEquals(1.1, nose.getScaleY(), 0.001);
        adjust(SMALLER);
        adjust(SMALLER);
        assertEquals(0.9, nose.getScaleY(), 0.001);
        adjust(RESET);
        assertAtRest(nose);

        // The strip ignores taps while the grid is open.
        tapItem(strip, FACE);
        // The strip is disabled while the grid is open, so its onTouchEvent returns false and the
        // tap never reaches the gesture detector.
        assertEquals("Nose", caption());
    }

    @Test
    public void adjustOpensOnlyAfterAPickInTheActiveCategory() {
        pick(EYES, 0);
        tapItem(strip, NOSE);
        click(R.id.adjust);
        assertEquals("Please select item before adjust.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.grid_show).getVisibility());
        assertTrue(strip.isEnabled());
    }

    @Test
    public void smallerStopsBelowATenthAndFlipToggles() {
        ImageView nose = adjustANose();
        // Fifteen steps of 0.1 down from 1 go past the stop. The bounds allow for float rounding
        // near zero, and a sixteenth press leaves the scale unchanged.
        for (int i = 0; i < 15; i++) {
            adjust(SMALLER);
        }
        float smallest = nose.getScaleX();
        assertTrue("scale " + smallest, smallest < 0.1f && smallest > -0.01f);
        adjust(SMALLER);
        assertEquals(smallest, nose.getScaleX(), 0);

        adjust(RESET);
        // Flip negates the horizontal scale, from 1 to -1 and back again.
        adjust(FLIP);
        assertEquals(-1, nose.getScaleX(), 0);
        adjust(FLIP);
        assertEquals(1, nose.getScaleX(), 0);
    }

    @Test
    public void aFlippedPartStaysMirroredAsItGrowsAndShrinks() {
        ImageView nose = adjustANose();
        adjust(FLIP);
        // Resizing keeps the sign. The horizontal scale grows from -1 to -1.1 and shrinks two
        // steps to -0.9 while the vertical scale stays positive, and flipping then gives 0.9.
        adjust(BIGGER);
        assertEquals(-1.1, nose.getScaleX(), 0.001);
        assertEquals(1.1, nose.getScaleY(), 0.001);
        adjust(SMALLER);
        adjust(SMALLER);
        assertEquals(-0.9, nose.getScaleX(), 0.001);
        assertEquals(0.9, nose.getScaleY(), 0.001);
        adjust(FLIP);
        assertEquals(0.9, nose.getScaleX(), 0.001);
    }

    @Test
    public void doneKeepsTheAdjustmentAndCloseUndoesIt() {
        ImageView nose = adjustANose();
        adjust(RIGHT);
        // Done closes the grid, shows the pager again, enables the strip and keeps the move of 2.
        click(R.id.done);
        assertEquals(View.GONE, activity.findViewById(R.id.grid_show).getVisibility());
        assertEquals(View.VISIBLE, pager().getVisibility());
        assertTrue(strip.isEnabled());
        assertEquals(2, nose.getTranslationX(), 0);

        click(R.id.adjust);
        adjust(BIGGER);
        // Close leaves the layer fully at rest, dropping both the bigger step and the earlier move
        // that done had kept.
        click(R.id.close);
        assertEquals(View.GONE, activity.findViewById(R.id.grid_show).getVisibility());
        assertTrue(strip.isEnabled());
        assertAtRest(nose);
    }

    @Test
    public void saveWritesTheCanvasAndOpensTheShareScreen() {
        pick(FACE, 0);
        // Share writes one PNG named emoji_ followed by an eight-digit group and a six-digit group
        // into the EmojiMaker folder. It records the file's path and opens the share screen, and
        // the saved picture is as tall as the canvas view.
        click(R.id.share);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "EmojiMaker").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("emoji_\\d{8}_\\d{6}\\.png") && saved[0].length() > 0);
        assertEquals(saved[0].getPath(), Constants.savePath);
        assertEquals(View.VISIBLE, view(R.id.adjust).getVisibility());
        Bitmap canvas = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.findViewById(R.id.moji_maker).getHeight(), canvas.getHeight());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveShareActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSaveThatCannotBeWrittenStaysInTheEditor() throws Exception {
        // A plain file takes the folder's name, so the save cannot write there. The editor shows a
        // toast, starts nothing and keeps its share button.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "EmojiMaker").createNewFile());
        pick(FACE, 0);
        click(R.id.share);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Emoji could not be saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.share).getVisibility());
    }

    @Test
    public void theBackArrowLeavesTheEditor() {
        click(R.id.back_img);
        assertTrue(activity.isFinishing());
    }
}
