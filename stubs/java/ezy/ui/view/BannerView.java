// Stand-in for the banner view of ezy.ui.view: a ViewPager whose pages the ViewFactory builds from
// the data list; start() moves to the next page every 5 s (wrapping to the first).
package ezy.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerView<T> extends FrameLayout {

    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    private static final int INTERVAL = 5000;

    private final ViewPager mViewPager;
    private ViewFactory<T> mFactory;
    private final List<T> mDataList = new ArrayList<>();
    private boolean mStarted;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mDataList.size() > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % mDataList.size();
                mViewPager.setCurrentItem(next, next != 0);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mFactory == null ? 0 : mDataList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mFactory.create(mDataList.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setViewFactory(ViewFactory<T> factory) {
        mFactory = factory;
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    public void setDataList(List<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    public void start() {
        mStarted = true;
        removeCallbacks(mPlayTask);
        postDelayed(mPlayTask, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
