/*
 * Lays pages out side by side at multiples of the page step (client width plus margin) and moves
 * between them by scrolling the group itself. Touch handling turns horizontal drags past the touch
 * slop into live scrolling, then settles on a whole page through setCurrentItemInternal, which
 * clamps the index, repopulates and starts a Scroller-driven settle. Scroll changes feed
 * pageScrolled, which pins decor children to the visible area, applies the optional page
 * transformer and reports progress. Adapter pages are tracked as ItemInfo records, and populate,
 * dataSetChanged and onLayout all rely on that list matching the adapter.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Horizontal pager: the adapter's pages lie side by side, a drag or fling moves one page.
 */
public class NineOldViewPager extends ViewGroup {

    static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout_gravity};

    /**
     * Values passed to onPageScrollStateChanged; idle is package-visible while the other two stay
     * private.
     */
    static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;
    /**
     * Upper bound on a settle animation; shorter distances get less time, as smoothScrollTo
     * computes.
     */
    private static final int MAX_SETTLE_DURATION = 600; // ms
    /**
     * Minimum horizontal travel, in density-independent pixels, for a release to change page; the
     * constructor converts it to pixels.
     */
    private static final int MIN_DISTANCE_FOR_FLING = 25; // dips

    /**
     * One record per instantiated page, re-sorted after each populate.
     */
    private final ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
    /**
     * Reusable buffer for getChildDrawingOrder, rebuilt when a drawing pass starts or the child
     * count changes.
     */
    private final ArrayList<View> drawingOrderedChildren = new ArrayList<View>();
    private final Runnable endScrollRunnable = new ScrollStateResetTask(this);
    private final Runnable settleScrollTask = new SettleScrollTask(this);
    private final PagerDataSetObserver observer = new PagerDataSetObserver(this);
    private final Scroller scroller;
    private final int touchSlop;
    private final int flingDistance;

    PagerAdapter adapter;
    int currentItem;
    private int pageMargin;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * True from the move that passes the slop until release or the next down; while true, onLayout
     * does not snap the scroll.
     */
    private boolean isBeingDragged;
    /**
     * The initial values mark the down point for the slop and fling checks; lastMotionX is the
     * previous move's x, used for step-by-step scrolling.
     */
    private float initialMotionX;
    private float initialMotionY;
    private float lastMotionX;
    private boolean reverseDrawingOrder;
    private PageTransformer pageTransformer;
    private OnPageChangeListener onPageChangeListener;
    private OnAdapterChangeListener adapterChangeListener;

    public NineOldViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new QuinticEaseOutInterpolator());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Fling distance in pixels: 25 dips at density 2.0 gives 50 px.
        flingDistance = (int) (MIN_DISTANCE_FOR_FLING * context.getResources().getDisplayMetrics().density);
        ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
    }

    /**
     * Tears down the old adapter inside one update bracket, destroying every tracked page and
     * resetting position and scroll, then registers and populates the new one. The change listener
     * gets both adapters, and either may be null.
     */
    public void setAdapter(PagerAdapter adapter) {
        final PagerAdapter oldAdapter = this.adapter;
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(observer);
            oldAdapter.startUpdate(this);
            for (ItemInfo ii : items) {
                oldAdapter.destroyItem(this, ii.position, ii.object);
            }
            oldAdapter.finishUpdate(this);
            items.clear();
            currentItem = 0;
            scrollTo(0, 0);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
        if (adapterChangeListener != null) {
            adapterChangeListener.onAdapterChanged(oldAdapter, adapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    void setOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        requestLayout();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.reverseDrawingOrder = reverseDrawingOrder;
        pageTransformer = transformer;
        // Custom drawing order is turned on only with a transformer, so getChildDrawingOrder is
        // consulted only then.
        setChildrenDrawingOrderEnabled(transformer != null);
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, true);
    }

    private void setCurrentItemInternal(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Clamps to a valid index: 7 with 3 pages becomes 2, and -1 becomes 0.
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        // Worked out before currentItem changes, so onPageSelected fires only on a real change.
        final boolean dispatchSelected = currentItem != item;
        currentItem = item;
        populate();
        // A smooth scroll needs a measured width, since its target is the item times the page
        // step.
        if (smoothScroll && getWidth() > 0) {
            smoothScrollTo(item * getPageStep());
        } else {
            // before the first layout onLayout scrolls to the current item
            scroller.abortAnimation();
            if (getWidth() > 0) {
                scrollTo(item * getPageStep(), 0);
            }
            setScrollState(SCROLL_STATE_IDLE);
        }
        if (dispatchSelected && onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(item);
        }
    }

    /**
     * The listener hears only real transitions; a repeated state is dropped.
     */
    void setScrollState(int newState) {
        if (scrollState == newState) {
            return;
        }
        scrollState = newState;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(newState);
        }
    }

    /**
     * Instantiates every page the adapter has (the pads hold only a few) and marks the current one.
     */
    void populate() {
        if (adapter == null) {
            return;
        }
        adapter.startUpdate(this);
        // Positions already tracked are skipped, so repeated calls only add pages the adapter has
        // gained.
        for (int position = 0; position < adapter.getCount(); position++) {
            if (infoForPosition(position) == null) {
                final ItemInfo ii = new ItemInfo();
                ii.position = position;
                ii.object = adapter.instantiateItem(this, position);
                items.add(ii);
            }
        }
        Collections.sort(items, new EntryIndexComparator());
        final ItemInfo current = infoForPosition(currentItem);
        // setPrimaryItem is called only when the current position has a page.
        if (current != null) {
            adapter.setPrimaryItem(this, currentItem, current.object);
        }
        adapter.finishUpdate(this);
        // Each child stores its page position as childIndex, or its own index among the children
        // when no page record owns it.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            final ItemInfo ii = infoForChild(child);
            ((DecorLayoutParams) child.getLayoutParams()).childIndex = ii != null ? ii.position : i;
        }
    }

    /**
     * Walks the items backwards so removing by index skips none. Pages reported as POSITION_NONE
     * are dropped and destroyed and moved pages take their new position; then the current item is
     * clamped and missing pages are created.
     */
    void dataSetChanged() {
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            final ItemInfo ii = items.get(i);
            final int newPos = adapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_NONE) {
                items.remove(i);
                adapter.destroyItem(this, ii.position, ii.object);
            } else if (newPos != PagerAdapter.POSITION_UNCHANGED) {
                ii.position = newPos;
            }
        }
        adapter.finishUpdate(this);
        // With an empty adapter the clamp gives max(0, -1) = 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        populate();
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : items) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    /**
     * Linear scan asking the adapter which record owns the view; returns null when none does.
     */
    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : items) {
            if (adapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    private int getClientWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Distance between page origins: client width 1000 and margin 20 give 1020, so page 2 starts
     * at 2040.
     */
    private int getPageStep() {
        return getClientWidth() + pageMargin;
    }

    private void smoothScrollTo(int x) {
        final int dx = x - getScrollX();
        if (dx == 0) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        // The duration grows with distance: a full page of 1020 px gives 200 + 400 = 600 ms and
        // half a page gives 400 ms, capped at 600.
        final int duration = Math.min(MAX_SETTLE_DURATION, 200 + 400 * Math.abs(dx) / getPageStep());
        scroller.startScroll(getScrollX(), 0, dx, 0, duration);
        // The posted task runs on the next animation frame.
        ViewCompat.postOnAnimation(this, settleScrollTask);
    }

    /**
     * Jumps an ongoing settle to its end and runs the end-of-scroll task at once, so a new touch
     * starts from a page at rest.
     */
    private void completeScroll() {
        if (scrollState == SCROLL_STATE_SETTLING) {
            scroller.abortAnimation();
            scrollTo(scroller.getFinalX(), 0);
            endScrollRunnable.run();
        }
    }

    @Override
    public void computeScroll() {
        // Advances the scroller on each pass; once it has finished, the end task is posted rather
        // than run inline.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            if (scroller.isFinished()) {
                post(endScrollRunnable);
            } else {
                // frames step the scroll even where nothing is drawn
                removeCallbacks(settleScrollTask);
                ViewCompat.postOnAnimation(this, settleScrollTask);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pageScrolled(l);
    }

    private void pageScrolled(int xpos) {
        final int width = getClientWidth();
        // Skipped until the view has a client width, which also keeps step positive when the
        // margin is not negative.
        if (width <= 0) {
            return;
        }
        final int step = getPageStep();
        // Page under the left edge and the distance past it: x 1530 with step 1020 gives position
        // 1, offset 510 and fraction 0.5.
        final int position = xpos / step;
        final int offsetPixels = xpos - position * step;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (((DecorLayoutParams) child.getLayoutParams()).isDecor) {
                // decor views stay in the visible area
                child.offsetLeftAndRight(getPaddingLeft() + xpos - child.getLeft());
            } else if (pageTransformer != null) {
                // The transformer gets the page's left edge relative to the scroll, in page
                // widths: 0 when the page fills the view, -1 one page to the left.
                pageTransformer.transformPage(child, (float) (child.getLeft() - getPaddingLeft() - xpos) / width);
            }
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, (float) offsetPixels / step, offsetPixels);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // A negative direction asks for an earlier page and a positive one for a later page; with
        // no adapter neither is possible.
        return adapter != null && (direction < 0 ? currentItem > 0 : currentItem < adapter.getCount() - 1);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!checkLayoutParams(params)) {
            // Foreign params are replaced by defaults and lose their values; Marker children are
            // forced to decor.
            params = generateLayoutParams(params);
        }
        ((DecorLayoutParams) params).isDecor |= child instanceof Marker;
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size the parent offers; every child gets exactly the client width, pages
        // get exactly the client height and decor views at most that height.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        final int width = getClientWidth();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final boolean isDecor = ((DecorLayoutParams) child.getLayoutParams()).isDecor;
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, isDecor ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int step = getPageStep();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final DecorLayoutParams lp = (DecorLayoutParams) child.getLayoutParams();
            int left;
            int top = getPaddingTop();
            if (lp.isDecor) {
                // Decor views are placed at the current scroll so they stay in view; bottom
                // gravity puts them against the bottom padding.
                left = getPaddingLeft() + getScrollX();
                if ((lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                    top = b - t - getPaddingBottom() - child.getMeasuredHeight();
                }
            } else {
                final ItemInfo ii = infoForChild(child);
                if (ii == null) {
                    // Children that no page record owns keep their current place.
                    continue;
                }
                left = getPaddingLeft() + ii.position * step;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // Snaps to the current page unless a settle or drag is moving the scroll, for example
        // after a resize changes the page step.
        if (scroller.isFinished() && !isBeingDragged) {
            scrollTo(currentItem * step, 0);
        }
        pageScrolled(getScrollX());
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Rebuilds the sorted list at the start of each drawing pass or when children changed; the
        // other calls reuse it.
        if (i == 0 || drawingOrderedChildren.size() != childCount) {
            drawingOrderedChildren.clear();
            for (int c = 0; c < childCount; c++) {
                drawingOrderedChildren.add(getChildAt(c));
            }
            Collections.sort(drawingOrderedChildren, new DecorViewComparator());
        }
        // Maps drawing slot i to a child index, reading the sorted list from the end when reverse
        // order was requested.
        return indexOfChild(drawingOrderedChildren.get(reverseDrawingOrder ? childCount - 1 - i : i));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // A new touch stops any settle, so the page under the finger is at rest, and records the
        // start point for the slop test.
        if (action == MotionEvent.ACTION_DOWN) {
            completeScroll();
            isBeingDragged = false;
            initialMotionX = lastMotionX = ev.getX();
            initialMotionY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            startDragIfNeeded(ev);
        } else {
            // Up or cancel during interception ends any drag.
            isBeingDragged = false;
        }
        // Returning true takes the gesture from the child pages once a drag starts.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pages nothing can scroll, so touches are declined.
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                completeScroll();
                initialMotionX = lastMotionX = ev.getX();
                initialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged) {
                    startDragIfNeeded(ev);
                }
                if (isBeingDragged) {
                    final float x = ev.getX();
                    final int maxX = (adapter.getCount() - 1) * getPageStep();
                    // Scrolls by the finger's movement since the last event, clamped to the first
                    // and last page origins: 3 pages at step 1020 allow 0 to 2040.
                    scrollTo(Math.max(0, Math.min(maxX, (int) (getScrollX() + lastMotionX - x))), 0);
                    lastMotionX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // a drag or fling past the fling distance moves one page that way
                    final float deltaX = ev.getX() - initialMotionX;
                    int target = currentItem;
                    // Only a release, not a cancel, can change page: with a fling distance of 50,
                    // a 120 px leftward swipe moves from page 1 to 2, while a 30 px swipe settles
                    // back on 1.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(deltaX) > flingDistance) {
                        target += deltaX < 0 ? 1 : -1;
                    }
                    // Passes through the clamp, so a swipe past the last page just settles on it.
                    setCurrentItemInternal(target, true);
                }
                break;
        }
        return true;
    }

    private void startDragIfNeeded(MotionEvent ev) {
        final float dx = Math.abs(ev.getX() - initialMotionX);
        // A drag needs more horizontal than vertical travel and more than the touch slop, which
        // leaves vertical gestures to the parents.
        if (dx > touchSlop && dx > Math.abs(ev.getY() - initialMotionY)) {
            isBeingDragged = true;
            lastMotionX = ev.getX();
            setScrollState(SCROLL_STATE_DRAGGING);
            if (getParent() != null) {
                // Stops ancestors such as scroll views from taking the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this pager's own params type is accepted; addView regenerates anything else.
        return p instanceof DecorLayoutParams && super.checkLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new DecorLayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return generateDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DecorLayoutParams(getContext(), attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final SavedState ss = new SavedState(super.onSaveInstanceState());
        // Saves the position and the adapter's state, which may be null.
        ss.position = currentItem;
        if (adapter != null) {
            ss.adapterState = adapter.saveState();
        }
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (adapter != null) {
            // Restores only when an adapter is already set, jumping to the saved page without
            // animation.
            adapter.restoreState(ss.adapterState, ss.loader);
            setCurrentItemInternal(ss.position, false);
        }
    }

    /**
     * The current page and the adapter's state, kept across recreation.
     */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                ParcelableCompat.newCreator(new SavedStateCreator());
        int position;
        Parcelable adapterState;
        /**
         * Loader used when unparcelling; it is handed to the adapter on restore.
         */
        ClassLoader loader;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Falls back to this class's loader when none is given, and keeps it for the adapter's
         * restoreState.
         */
        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            position = in.readInt();
            adapterState = in.readParcelable(loader);
            this.loader = loader;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The write order must match the reading constructor: position first, then the adapter
            // state.
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }
    }
}
