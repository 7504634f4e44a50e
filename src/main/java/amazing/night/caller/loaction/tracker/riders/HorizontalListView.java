/*
 * Keeps a sideways list's children in step with a scroll position. Each layout pass clamps nextX
 * to 0..maxX, queues children that have left the view for reuse, and adds adapter views at either
 * edge until the width is covered. It then places the children left to right, starting at
 * displayOffset - nextX. A fling starts the Scroller, and each pass takes nextX from it. While the
 * fling runs, each pass posts a LayoutRequester for the next frame.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * List that lays its items out side by side and scrolls sideways. Only the items in view are
 * children: child i shows adapter item leftViewIndex + 1 + i. nextX is the scroll position asked
 * for and currentX the one laid out; views scrolled out are kept for reuse.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	int leftViewIndex;
	int rightViewIndex;
	int currentX, nextX, maxX;
	/** Content position of the first child's left edge. */
	int displayOffset;
	boolean dataChanged = false;
	AdapterView.OnItemClickListener onItemClickListener;
	AdapterView.OnItemLongClickListener onItemLongClickListener;
	AdapterView.OnItemSelectedListener onItemSelectedListener;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	private final DataSetObserver dataObserver = new HorizontalListViewDataObserver(this);
	private final LinkedList<View> removedViews = new LinkedList<View>();

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListViewGestureListener(this));
		reset();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		// The adapter must not be null, since it is registered without a check.
		adapter.registerDataSetObserver(dataObserver);
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	/** Back to the first item, with every child removed. */
	synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		currentX = nextX = displayOffset = 0;
		// The full width is unknown until the last item is added, so nextX has no upper limit
		// until then.
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// The old scroll position survives a data change. Items are re-added from item 0, and
			// those left of the view are dropped on a later pass.
			int oldX = currentX;
			reset();
			nextX = oldX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// With maxX 300, a fling that reaches 420 stops at 300 and ends.
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		fillList(removeHiddenViews());
		// With displayOffset 200 and nextX 250, the first child starts at -50, partly past the
		// left edge.
		int x = displayOffset - nextX;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		currentX = nextX;
		if (!scroller.isFinished()) {
			post(new LayoutRequester(this));
		}
	}

	/** Removes the children scrolled out of view; gives the content position of the right edge. */
	private int removeHiddenViews() {
		View child = getChildAt(0);
		// A child goes only once its right edge is at or before nextX. With widths of 100,
		// displayOffset 0 and nextX 250, two go, displayOffset becomes 200 and leftViewIndex rises
		// by 2.
		while (child != null && displayOffset + child.getMeasuredWidth() <= nextX) {
			displayOffset += child.getMeasuredWidth();
			leftViewIndex++;
			removedViews.offer(child);
			removeViewInLayout(child);
			child = getChildAt(0);
		}
		int rightEdge = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			rightEdge += getChildAt(i).getMeasuredWidth();
		}
		child = getChildAt(getChildCount() - 1);
		// A child goes once its left edge is at or past the view's right edge.
		while (child != null && rightEdge - child.getMeasuredWidth() >= nextX + getWidth()) {
			rightEdge -= child.getMeasuredWidth();
			rightViewIndex--;
			removedViews.offer(child);
			removeViewInLayout(child);
			child = getChildAt(getChildCount() - 1);
		}
		return rightEdge;
	}

	private void fillList(int rightEdge) {
		while (rightEdge < nextX + getWidth() && rightViewIndex < adapter.getCount()) {
			// Index -1 appends. poll gives null on an empty queue, so the adapter makes a new
			// view.
			rightEdge += addAndMeasure(adapter.getView(rightViewIndex, removedViews.poll(), this), -1);
			rightViewIndex++;
			if (rightViewIndex == adapter.getCount()) {
				// Content 1000 wide in a 400-wide view gives 600. Content narrower than the view
				// gives 0.
				maxX = Math.max(0, rightEdge - getWidth());
			}
		}
		// leftViewIndex is the item just before the first child, and inserting at index 0 puts it
		// in front.
		while (displayOffset > nextX && leftViewIndex >= 0) {
			displayOffset -= addAndMeasure(adapter.getView(leftViewIndex, removedViews.poll(), this), 0);
			leftViewIndex--;
		}
	}

	private int addAndMeasure(View child, int index) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		// Children may use at most this view's width and height. The default params give
		// wrap-content width and full height.
		child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 0, params.width),
				getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST), 0, params.height));
		return child.getMeasuredWidth();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The detector sees every event even when a child consumed it.
		return gestureDetector.onTouchEvent(ev) || handled;
	}

	/** A touch stops the scrolling. */
	boolean onDown(MotionEvent ev) {
		scroller.forceFinished(true);
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// The velocity is negated, so a leftward swipe raises the position. The fling stays
			// within 0..maxX.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
