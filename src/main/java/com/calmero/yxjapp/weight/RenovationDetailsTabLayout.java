/*
 * A vertical container whose header collapses by scrolling the whole layout up, before an inner
 * list scrolls. The layout scrolls itself between 0 and the header height less an 80 dp title bar,
 * then passes gestures to the inner list. That list is either a fixed RecyclerView or the one on
 * the current ViewPager page. onInterceptTouchEvent and dispatchTouchEvent decide who owns a drag
 * from isTopHidden, isInControl and whether the list sits at its top. onTouchEvent scrolls and
 * flings through an OverScroller that computeScroll steps. Every scroll position is clamped and
 * reported to an optional OnChangeListener.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.yxjapp.R;

public class RenovationDetailsTabLayout extends LinearLayout {

    private RecyclerView recycler;
    private View no_data_layout;
    private LinearLayout topView;
    private ViewPager viewPager;
    private AutoHorizontalScrollView menu;
    /**
     * Maximum scroll offset; at this value the header is hidden except for the title bar's height.
     */
    private int distanceFromViewPagerToX;
    private int distanceTopViewHeight;
    private OverScroller scroller;
    private VelocityTracker mVelocityTracker;
    private int mTouchSlop;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    private float mLastY;
    private boolean mDragging;
    /**
     * Set once this layout has taken a downward drag back from the list at its top. Cleared when
     * that drag collapses the header again.
     */
    private boolean isInControl = false;
    private boolean isTopHidden = false;
    private OnChangeListener listener;
    private final Context mContext;
    /**
     * In dp; converted to pixels each time it is used.
     */
    private int searchHeight = 80; //定义标题栏的高度
    private int rootViewHeight; //获取当前根布局的高度
    /** Ids of the list and of its empty view in each pager page. */
    protected int pageListId = R.id.fragment_home_page_tab_waterfall_flow_recycler;
    protected int pageNoDataId = R.id.fragment_home_page_tab_waterfall_flow_no_data_layout;

    public int getDistanceTopViewHeight() {
        return distanceTopViewHeight;
    }

    public int getRootViewHeight() {
        return rootViewHeight;
    }

    public void setOnScrollChange(OnChangeListener listener) {
        this.listener = listener;
    }

    public RenovationDetailsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
        mContext = context;
        scroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMaximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        mMinimumVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.home_header_layout);
        viewPager = findViewById(R.id.home_tab_viewpager);
        recycler = findViewById(R.id.home_tab_recycler_view);
        no_data_layout = findViewById(R.id.home_page_no_data_layout);
        menu = findViewById(R.id.home_tab_horizontalmenu);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a 300 px header and density 2, 80 dp is 160 px, so the layout can scroll 140 px.
        distanceTopViewHeight = topView.getMeasuredHeight() - DisplayUtils.dp2px(mContext, searchHeight);
        distanceFromViewPagerToX = distanceTopViewHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (viewPager != null) {
            // Sizes the pager or list to fill what remains below the menu and title bar once the
            // header is collapsed. The super call has already measured the children, so the new
            // height takes effect on the next measure pass. rootViewHeight is recorded only in the
            // RecyclerView case.
            viewPager.getLayoutParams().height = getMeasuredHeight() - menu.getMeasuredHeight() - DisplayUtils.dp2px(mContext, searchHeight);
        } else if (recycler != null) {
            recycler.getLayoutParams().height = getMeasuredHeight() - menu.getMeasuredHeight() - DisplayUtils.dp2px(mContext, searchHeight);
            rootViewHeight = getMeasuredHeight();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    public void fling(int velocityY) {
        // Flings are bounded to the same 0 to distanceFromViewPagerToX range that scrollTo
        // enforces.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, distanceFromViewPagerToX);
        invalidate();
    }

    /**
     * scrollBy also ends up here, so every movement is clamped. The listener receives the clamped
     * value on every call, even when the position did not change.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if (y > distanceFromViewPagerToX) {
            y = distanceFromViewPagerToX;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        //判断是否滑动到距离VIEWPAGER处
        isTopHidden = getScrollY() == distanceFromViewPagerToX;
        if(listener!=null){
            listener.setOnChangeListener(y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        switch (action) {
            //上一次触摸的点 为y 也就是当前触摸的位置
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                break;
            //获得上一次触摸的点也就是y，到move的时候则是上一次触摸的点为手指移动之前的
            // 位置y为当前触摸点的位置，这时候 y - mLastY 就能得到你往上/下滑动的距离了
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved down, pulling content down; the same sign
                // holds in dispatchTouchEvent and onTouchEvent.
                final float dy = y - mLastY;
                if (viewPager != null) {
                    // Points recycler and no_data_layout at the current page's views before their
                    // position is tested.
                    getCurrentListView();
                }
                //当滑动距离大于 滑动触发距离
                if (Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                    //获得第一个item的view view指的是ScrollView内容
                    View currentListFirstItem=null;
                    // A list whose first visible child's top is 0 counts as scrolled to its start.
                    // When the list is hidden, the empty view stands in for it.
                    if (recycler.getVisibility() == View.VISIBLE) {
                        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                        if (layoutManager != null) {
                            int firstItemPosition = firstVisiblePosition(layoutManager);
                            currentListFirstItem = recycler.getChildAt(firstItemPosition);
                        }
                    } else {
                        currentListFirstItem = no_data_layout;
                    }
                    //topView未完全隐藏时，建立速度追踪
                    //或者 list处于顶部，而且Y轴方向向下滑动，建立速度追踪
                    if (!isTopHidden ||
                            (isTopHidden && //上层已经需要滑动
                                    currentListFirstItem != null && //且RecyclerView中第一个item不为空
                                    currentListFirstItem.getTop() == 0 && //前提条件RecyclerView要滚动到顶了
                                    dy > 0 //当列表向下滑动时候
                            )
                            )
                    {
                        initVelocityTrackerIfNotExists();
                        mLastY = y;
                        //获取触摸事件，记录一系列动作，捕获手势后用以获取速度
                        mVelocityTracker.addMovement(event);
                        //进行拦截
                        return true;
                    }

                }
                break;
            //滑动取消或者离开后，回收旧的速度追踪
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        final int action = e.getAction();
        final float y = e.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录按下事件
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final float dy = y - mLastY;
                if (viewPager != null) {
                    getCurrentListView();
                }
                View currentListFirstItem = null;
                if (recycler.getVisibility() == View.VISIBLE) {
                    RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                    if (layoutManager != null) {
                        int firstItemPosition = firstVisiblePosition(layoutManager);
                        currentListFirstItem = recycler.getChildAt(firstItemPosition);
                    }
                } else {
                    currentListFirstItem = no_data_layout;
                }
                //为了实现同一个手势滑动  topview完全隐藏后 切换成 recyclerview 来拦截
                //topview 已隐藏、list处于顶部且向下滑动时，把事件交回本布局处理
                if (!isInControl && currentListFirstItem != null && currentListFirstItem.getTop() == 0 && isTopHidden && dy > 0) {
                    //告诉onInterceptTouchEvent 我们来接手
                    isInControl = true;
                    e.setAction(MotionEvent.ACTION_CANCEL);
                    MotionEvent ne = MotionEvent.obtain(e);
                    dispatchTouchEvent(e);
                    ne.setAction(MotionEvent.ACTION_DOWN);
                    //这时候经过onInterceptTouchEvent处理之后就到了onTouchEvent去了
                    return this.dispatchTouchEvent(ne);
                }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        initVelocityTrackerIfNotExists();
        mVelocityTracker.addMovement(e);
        final int action = e.getAction();
        final float y = e.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                //当时的y表示的是手指接触到View时的坐标值
                mLastY = y;
                return true;
            //这时候 y为最后的值 y - mLastY表示的是Y轴方向手指滑动过的距离
            case MotionEvent.ACTION_MOVE:
                final float dy = y - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Content follows the finger: moving up by 30 px scrolls 30 px further,
                    // revealing less header.
                    scrollBy(0, (int) -dy);
                    //同一手势的上下滑动
                    //当滑动到 topVIew完全隐藏时 dy<0 代表用户还在上滑动
                    if (getScrollY() == distanceFromViewPagerToX && dy < 0) {
                        e.setAction(MotionEvent.ACTION_DOWN);
                        dispatchTouchEvent(e);
                        isInControl = false;
                    }
                }
                //记录当前位置的Y轴方向的点
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                //获取当前一个手势动作单位，换句话说就是你手指离开屏幕一段的时长内，获取当前y轴方向的速度有多大
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                //获取到我们刚才算出来的当前的速度
                int yVelocity = (int) mVelocityTracker.getYVelocity();
                //利用fling做个平滑过渡 类似Android阻尼的效果
                if (Math.abs(yVelocity) > mMinimumVelocity) {
                    fling(-yVelocity);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                recycleVelocityTracker();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** First visible adapter position of a list or (in the home pages) a waterfall grid. */
    private int firstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // For a staggered grid the first span's first visible position is used.
        return layoutManager instanceof StaggeredGridLayoutManager
                ? ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0]
                : ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    }

    /**
     * Assumes a FragmentPagerAdapter whose current page fragment already has a view containing
     * both pageListId and pageNoDataId. instantiateItem returns the fragment the adapter holds for
     * that position.
     */
    private void getCurrentListView() {
        int currentItem = viewPager.getCurrentItem();
        Fragment fragment = (Fragment) ((FragmentPagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, currentItem);
        RecyclerView currentRecyclerView = fragment.getView().findViewById(pageListId);
        RecyclerView currentScrollView = currentRecyclerView;
        View no_data_layout1 = fragment.getView().findViewById(pageNoDataId);
        recycler = currentScrollView;
        no_data_layout = no_data_layout1;
    }

    /**
     * Receives the clamped vertical scroll offset after every scrollTo call.
     */
    public interface OnChangeListener {
        void setOnChangeListener(int scrollY);
    }
}
