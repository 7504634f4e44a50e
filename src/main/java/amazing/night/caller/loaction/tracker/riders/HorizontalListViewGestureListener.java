/*
 * Turns gestures on a HorizontalListView into list behavior: down and fling go back to the list,
 * scrolls add up in its nextX offset, and taps and long presses are hit-tested against the visible
 * children to fire the list's item listeners. Adapter positions are the child index offset by
 * leftViewIndex + 1.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    HorizontalListViewGestureListener(HorizontalListView listView) {
        this.listView = listView;
    }

    /**
     * The view's rectangle and the touch point are both in screen coordinates, so the test holds
     * wherever the list sits on screen.
     */
    private boolean isViewUnder(MotionEvent ev, View view) {
        Rect r = new Rect();

        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        r.set(locations[0], locations[1], locations[0] + view.getWidth(), locations[1] + view.getHeight());

        return r.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent ev) {
        return listView.onDown(ev);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent ev) {
        int childcount = listView.getChildCount();

        for (int i = 0; i < childcount; i++) {
            View view = listView.getChildAt(i);

            if (!isViewUnder(ev, view))
                continue;

            if (listView.onItemLongClickListener != null) {
                // With leftViewIndex 4, the third child (i = 2) reports position 7, and its item
                // id is looked up at that same position.
                listView.onItemLongClickListener.onItemLongClick(listView, view, listView.leftViewIndex + 1 + i,
                            listView.adapter.getItemId(i + (listView.leftViewIndex + 1)));
            }

            break;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // nextX shares the lock the data observer takes for dataChanged; each call adds the scroll
        // since the previous event, so repeated calls sum to the whole drag.
        synchronized (listView) {
            listView.nextX += (int) distanceX;
        }

        listView.requestLayout();

        return true;
    }

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// Only the first child under the tap fires; the click listener runs before the selected
		// listener, and true is returned even when no child was hit.
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			if (!isViewUnder(e, child)) {
				continue;
			}
			if (listView.onItemClickListener != null) {
				listView.onItemClickListener.onItemClick(listView, child,
						listView.leftViewIndex + 1 + i,
						listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
			}

			if (listView.onItemSelectedListener != null) {
				listView.onItemSelectedListener.onItemSelected(listView, child,
						listView.leftViewIndex + 1 + i,
						listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
			}
			break;
		}
		return true;
	}
}
