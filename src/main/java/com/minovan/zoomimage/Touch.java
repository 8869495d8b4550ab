package com.minovan.zoomimage;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags the touched view with one finger and pinch-zooms it with two, through its translation
 * and scale. The finger positions are taken on the screen (raw), or scaled back up from the
 * view's own coordinates, so that the view's move or zoom does not feed back into the gesture.
 */
public class Touch implements View.OnTouchListener {
	private static final int NONE = 0, DRAG = 1, ZOOM = 2;

	private ImageView image;
	private int mode = NONE;
	private float startX, startY, startTranslationX, startTranslationY;
	private float startSpacing, startScaleX, startScaleY;

	/** Names the layer that resetZoom puts back. */
	public void setImage(ImageView image) {
		this.image = image;
	}

	/** Puts the named layer back to scale 1 and translation 0. */
	public void resetZoom() {
		if (image == null) {
			return;
		}
		image.setScaleX(1);
		image.setScaleY(1);
		image.setTranslationX(0);
		image.setTranslationY(0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen coordinates, because moving the view shifts its own coordinates under the
			// finger.
			startX = event.getRawX();
			startY = event.getRawY();
			startTranslationX = v.getTranslationX();
			startTranslationY = v.getTranslationY();
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpacing = spacing(v, event);
			startScaleX = v.getScaleX();
			startScaleY = v.getScaleY();
			// Two fingers at the same point would make the ratio a division by zero, so no zoom
			// starts.
			mode = startSpacing > 0 ? ZOOM : NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				v.setTranslationX(startTranslationX + event.getRawX() - startX);
				v.setTranslationY(startTranslationY + event.getRawY() - startY);
			} else if (mode == ZOOM && event.getPointerCount() > 1) {
				// Fingers 40 apart, then 120 apart: the ratio is 3, so a scale of 1 becomes 3.
				float ratio = spacing(v, event) / startSpacing;
				v.setScaleX(startScaleX * ratio);
				v.setScaleY(startScaleY * ratio);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting either finger ends the gesture; dragging resumes only after a new first
			// down.
			mode = NONE;
			break;
		}
		return true;
	}

	/** The distance between the first two fingers on the screen. */
	private static float spacing(View v, MotionEvent event) {
		// getX is in the view's scaled coordinates, so multiplying by the scale gives the distance
		// on screen.
		float x = (event.getX(0) - event.getX(1)) * v.getScaleX();
		float y = (event.getY(0) - event.getY(1)) * v.getScaleY();
		return (float) Math.hypot(x, y);
	}
}
