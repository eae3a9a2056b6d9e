/*
 * Draws a vertical strip of letters and turns touches on it into letter picks. onMeasure fixes the
 * width at viewWidth, splits the measured height into one equal cell per entry in letter, and
 * derives the text size and baseline from that cell. onDraw then centres each letter in its cell.
 * onLayout stores the view's window position, which onTouchEvent and getLetterIndex share to map a
 * touch Y to a cell. The result goes to the LetterChangeListener, and onTouchEnd follows on
 * release.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import cn.hana.app.R;

public class LetterSideBar extends View {

	public LetterSideBar(Context context) {
		super(context);
		init();
	}

	private void init() {
		paint = new Paint();
		// The gray background shows only while the view is pressed, and setClickable lets the view
		// take the pressed state.
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed },
				getResources().getDrawable(R.color.gray));
		drawable.addState(new int[] {}, getResources().getDrawable(R.color.transparency));
		this.setBackgroundDrawable(drawable);
		this.setClickable(true);
	}

	Paint paint;
	int viewWidth = 80;
	int[] location = new int[2];
	private float cellHeight;
	private float baseline;
	String[] letter = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
			"Y", "Z", "#" };
	private LetterChangeListener listener;
	int padding = 6;

	public int getLetterIndex(float y) {
		// The argument is a raw Y coordinate, and location[1] is the view's top in the window.
		float offsetY = y - location[1];
		// Offsets at or past the last cell clamp to the last index. For example, with cellHeight
		// 20 an offset of 45 gives index 2, which is "C".
		int index = (int) (offsetY / cellHeight >= letter.length ? letter.length-1
				: offsetY / cellHeight);
		return index;
	}

	public String[] getLetter() {
		return letter;
	}

	public int getPadding() {
		return padding;
	}

	public int getViewWidth() {
		return viewWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int length = letter.length;
		for (int i = 0; i < length; i++) {
			canvas.drawText(letter[i], viewWidth / 2, cellHeight*i+baseline+padding, paint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		this.getLocationInWindow(location);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(viewWidth, getDefaultSize(
				getSuggestedMinimumHeight(), heightMeasureSpec));
		// This is integer division. A height of 540 with 27 letters gives cells of 20 pixels, and
		// with padding 6 the text size is 8.
		this.cellHeight = (float) (getMeasuredHeight() / letter.length);

		Integer textSize = (int) (cellHeight - padding*2);
		paint.setTextSize(textSize);
		paint.setTextAlign(Align.CENTER);
		FontMetrics metrics = paint.getFontMetrics();
		float baseline = (metrics.bottom - metrics.ascent) / 2; // 文字高度的一半，和中心对齐
		// Centres the text box in the cell height minus padding. onDraw then adds padding and the
		// cell's top.
		baseline = ((cellHeight-padding)- metrics.bottom + metrics.top) / 2 - metrics.top;

		this.baseline = baseline;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Only touches strictly inside the view's vertical range report a letter; the touch's
			// own Y is taken into the window, where location[1] is the view's top.
			float y = event.getY() + location[1];
			if (y > location[1]
					&& y < (location[1] + this.getMeasuredHeight())) {
				if (listener != null) {
					listener.onLetterChanged(getLetterIndex(y),
							letter[getLetterIndex(y)]);
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			if (listener != null) {
				listener.onTouchEnd();
			}
			break;

		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * A new array or padding changes cellHeight and text size only at the next measure, because
	 * both are computed in onMeasure.
	 */
	public void setLetter(String[] letter) {
		this.letter = letter;
	}

	public void setLetterDicListener(LetterChangeListener listener) {
		this.listener = listener;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	public void setViewWidth(int viewWidth) {
		this.viewWidth = viewWidth;
	}

}
