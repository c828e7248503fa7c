/*
 * A four-tab bottom bar inflated from a layout. Each tab is a clickable RelativeLayout with an
 * icon and a label. The current tab shows its selectIcon entry and orange text, and the others
 * show normalIcon and grey. A tap asks the registered listener first, and only a true answer moves
 * the selection; afterwards, if a ViewPager is attached, it pages to currentPosition. init selects
 * tab 0 through setCurrentPage. onDraw paints the whole canvas white before the children draw.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calmero.yxjapp.R;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    private Paint paint;
    private Path path;
    private float width;
    /**
     * selectIcon and normalIcon are indexed by tab position 0–3, and the same order is used by
     * setUnSelect and setCurrentPage.
     */
    private int[] selectIcon = new int[]{R.mipmap.nav_home_sel, R.mipmap.nav_home_renovation_sel, R.mipmap.nav_home_family_life_sel, R.mipmap.nav_home_my_sel};
    private String[] titles = new String[]{"首页", "我要装修", "居家生活", "我的"};
    private int[] normalIcon = new int[]{R.mipmap.nav_home, R.mipmap.nav_home_renovation, R.mipmap.nav_home_family_life, R.mipmap.nav_home_my};
    private RelativeLayout rel1, rel2, rel3, rel4, imgCenter;
    private ImageButton img1, img2, img3, img4;
    private TextView tv_first, tv_second, tv_third, tv_fourth;
    private final int textNormalColor = Color.parseColor("#7E807E");
    private final int textSelectColor = Color.parseColor("#FF7144");

    /**
     * The highlighted tab's index. The next selection change reads it to restore that tab's normal
     * icon and colour.
     */
    private int currentPosition = 0;
    private ViewPager viewPager;

    public BottomNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar, this);
        rel1 = view.findViewById(R.id.rel_first);
        rel2 = view.findViewById(R.id.rel_second);
        rel3 = view.findViewById(R.id.rel_third);
        rel4 = view.findViewById(R.id.rel_fourth);
        img1 = view.findViewById(R.id.first);
        img2 = view.findViewById(R.id.second);
        // imgCenter gets this click listener, but onClick has no branch for its id. A tap on it
        // only reaches the ViewPager step and re-pages to the current tab.
        imgCenter = view.findViewById(R.id.centerIcon);
        img3 = view.findViewById(R.id.third);
        img4 = view.findViewById(R.id.fourth);
        tv_first = (TextView) findViewById(R.id.tv_first);
        tv_second = (TextView) findViewById(R.id.tv_second);
        tv_third = (TextView) findViewById(R.id.tv_third);
        tv_fourth = (TextView) findViewById(R.id.tv_fourth);

        // LinearLayout skips onDraw by default, and clearing this flag lets onDraw paint the white
        // background.
        setWillNotDraw(false);
        width = getResources().getDisplayMetrics().widthPixels;
        rel1.setOnClickListener(this);
        rel2.setOnClickListener(this);
        rel3.setOnClickListener(this);
        rel4.setOnClickListener(this);
        imgCenter.setOnClickListener(this);
        // Highlights the first tab at construction. Its setUnSelect(0) step just resets tab 0
        // before it is selected again.
        setCurrentPage(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_first) {
            // A null listener or a false return leaves the selection as it was. The ViewPager call
            // below still runs with the old position.
            if (listener != null && listener.onIconClick(v.getId(), 0)) {
                setUnSelect(currentPosition);
                setCurrentPage(0);
            }
        } else if (v.getId() == R.id.rel_second) {
            if (listener != null && listener.onIconClick(v.getId(), 1)) {
                setUnSelect(currentPosition);
                setCurrentPage(1);
            }
        } else if (v.getId() == R.id.rel_third) {
            if (listener != null && listener.onIconClick(v.getId(), 2)) {
                setUnSelect(currentPosition);
                setCurrentPage(2);
            }
        } else if (v.getId() == R.id.rel_fourth) {
            // Unlike the other tabs, tapping the fourth tab while it is already current returns at
            // once. The listener is not asked and the ViewPager is not touched.
            if(currentPosition == 3){
                return;
            }
            if (listener != null && listener.onIconClick(v.getId(), 3)) {
                setUnSelect(currentPosition);
                setCurrentPage(3);
            }
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(currentPosition, true);
        }
    }

    /**
     * Puts one tab back to its normal icon and grey text. Positions outside 0–3 change nothing.
     */
    private void setUnSelect(int preePosition) {
        switch (preePosition) {
            case 0:
                img1.setImageResource(normalIcon[0]);
                tv_first.setTextColor(textNormalColor);
                break;
            case 1:
                img2.setImageResource(normalIcon[1]);
                tv_second.setTextColor(textNormalColor);
                break;
            case 2:
                img3.setImageResource(normalIcon[2]);
                tv_third.setTextColor(textNormalColor);
                break;
            case 3:
                img4.setImageResource(normalIcon[3]);
                tv_fourth.setTextColor(textNormalColor);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawPaint(paint);
        super.onDraw(canvas);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    private onBottomNavClickListener listener;

    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }

    /**
     * onIconClick gets the tapped tab's view id and index. Returning true tells the bar to accept
     * the change.
     */
    public interface onBottomNavClickListener {
        boolean onIconClick(int icionId, int newPosition);
    }


    /**
     * Converts dp to pixels, rounding to the nearest pixel: 15 dp at density 3 gives 45 + 0.5,
     * truncated to 45.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置当前页
     */
    public void setCurrentPage(int postion){
        // Clears the old tab first. A position outside 0–3 still becomes currentPosition, but then
        // no tab is highlighted.
        setUnSelect(currentPosition);
        currentPosition = postion;
        if (postion == 0) {
            img1.setImageResource(selectIcon[postion]);
            tv_first.setTextColor(textSelectColor);
        } else if (postion == 1) {
            img2.setImageResource(selectIcon[postion]);
            tv_second.setTextColor(textSelectColor);
        } else if (postion == 2) {
            img3.setImageResource(selectIcon[postion]);
            tv_third.setTextColor(textSelectColor);
        } else if (postion == 3) {
            img4.setImageResource(selectIcon[postion]);
            tv_fourth.setTextColor(textSelectColor);
        }
    }

    /**
     * 设置首页tab图标
     */
    public void setHomeTabImg(boolean isLocationCity){
       // This changes only the first tab's image, not its text colour or currentPosition. A later
       // setUnSelect(0) or setCurrentPage(0) overwrites it.
       if(isLocationCity){
           // Uses the first tab's own selected icon, whichever tab is current.
           img1.setImageResource(selectIcon[0]);
       }else{
           img1.setImageResource(R.mipmap.nav_home_sel2);
       }
    }

    /*icom图标的选择*/

    public void setIcon(int[] selectIcon, int[] normalIcon,String[] label) {
        // The new arrays are used from the next setUnSelect or setCurrentPage call on; icons
        // already shown stay as they are. Both arrays are indexed up to 3, so arrays shorter than
        // four entries throw on those calls.
        this.selectIcon = selectIcon;
        this.normalIcon = normalIcon;
        this.titles = label;
    }

    public void setNormalIcon(int[] normalIcon) {
        this.normalIcon = normalIcon;
    }

}
