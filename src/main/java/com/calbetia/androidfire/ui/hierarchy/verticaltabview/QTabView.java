/*
 * Draws one tab as a centred container holding an icon view and a title view, with an optional
 * badge bound to that container. setIcon rebuilds the container's children and orientation from a
 * TabIcon, and setTitle applies the text and size from a TabTitle. setChecked stores the state.
 * All three end in refreshState, which recolours the title and swaps the icon resource. The
 * TabIcon and TabTitle are kept by reference, so refreshState reads their current values. When an
 * icon comes from a URL through Glide, the checked state no longer changes the picture.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import q.rorbin.badgeview.QBadgeView;

/**
 * A vertical tab of the left column: an icon (a resource per state, or a loaded picture) beside a
 * title, checked or not.
 */
public class QTabView extends TabView {
    private Context mContext;
    private LinearLayout mContainer;
    private ImageView mIconView;
    private TextView mTitleView;
    private TabIcon mTabIcon;
    private TabTitle mTabTitle;
    private QBadgeView mBadgeView;
    private boolean mChecked;

    public QTabView(Context context) {
        super(context);
        mContext = context;
        mContainer = new LinearLayout(context);
        mContainer.setGravity(Gravity.CENTER);
        mIconView = new ImageView(context);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // 48dp is converted to pixels for the current screen density; for example, it is 96px at
        // density 2.0.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    /**
     * The constructor adds neither the icon view nor the title view to the container, so the title
     * only appears once this method has placed both.
     */
    public QTabView setIcon(TabIcon icon) {
        mTabIcon = icon;
        mContainer.removeAllViews();
        // Only TOP or BOTTOM stacks icon and title vertically, with the margin below the icon. Any
        // other gravity, including the START default, makes a horizontal row with the margin to
        // the icon's right.
        boolean vertical = icon.mIconGravity == Gravity.TOP || icon.mIconGravity == Gravity.BOTTOM;
        mContainer.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // A width or height of 0 or less falls back to WRAP_CONTENT, so the drawable's own size is
        // used on that axis.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                icon.mIconWidth > 0 ? icon.mIconWidth : LayoutParams.WRAP_CONTENT,
                icon.mIconHeight > 0 ? icon.mIconHeight : LayoutParams.WRAP_CONTENT);
        if (vertical) {
            iconParams.bottomMargin = icon.mIconMargin;
        } else {
            iconParams.rightMargin = icon.mIconMargin;
        }
        iconParams.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER;
        // BOTTOM, END or RIGHT puts the title first and the icon after it; every other gravity
        // puts the icon first.
        if (icon.mIconGravity == Gravity.BOTTOM || icon.mIconGravity == Gravity.END || icon.mIconGravity == Gravity.RIGHT) {
            mContainer.addView(mTitleView, titleParams);
            mContainer.addView(mIconView, iconParams);
        } else {
            mContainer.addView(mIconView, iconParams);
            mContainer.addView(mTitleView, titleParams);
        }
        // Glide shows the normal-state resource while the picture loads and again if the load
        // fails.
        if (icon.mLoadURL) {
            Glide.with(mContext).load(icon.mIconURL)
                    .placeholder(icon.mNormalIcon)
                    .error(icon.mNormalIcon)
                    .into(mIconView);
        }
        // Reapplies the current checked state, so a newly set icon shows the right resource at
        // once.
        refreshState();
        return this;
    }

    /**
     * Text colour is not set here; refreshState picks the selected or normal colour from this
     * title.
     */
    public QTabView setTitle(TabTitle title) {
        mTabTitle = title;
        mTitleView.setText(title.mContent);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.mTextSize);
        refreshState();
        return this;
    }

    @Override
    public QTabView setBadge(int badgeCount) {
        // The badge view is created and bound to the container only on the first call; later calls
        // only change the number shown.
        if (mBadgeView == null) {
            mBadgeView = new QBadgeView(mContext);
            mBadgeView.bindTarget(mContainer);
        }
        mBadgeView.setBadgeNumber(badgeCount);
        return this;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refreshState();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * setSelected drives the selected state of the tab's own background drawable. The title colour
     * and the resource icon follow mChecked, and each is skipped until its TabTitle or TabIcon has
     * been set. With URL loading on, the icon is left as Glide set it.
     */
    private void refreshState() {
        setSelected(mChecked);
        if (mTabTitle != null) {
            mTitleView.setTextColor(mChecked ? mTabTitle.mSelectedColor : mTabTitle.mNormalColor);
        }
        if (mTabIcon != null && !mTabIcon.mLoadURL) {
            int res = mChecked ? mTabIcon.mSelectedIcon : mTabIcon.mNormalIcon;
            // Resource id 0 is treated as no icon, so the previous picture stays in place.
            if (res != 0) {
                mIconView.setImageResource(res);
            }
        }
    }

    /**
     * 标签图标
     */
    public static class TabIcon {
        /**
         * Both resource ids stay 0 unless setIcon is called on the builder.
         */
        private int mSelectedIcon;
        private int mNormalIcon;
        private String mIconURL;
        private boolean mLoadURL;
        private int mIconMargin;
        private int mIconWidth;
        private int mIconHeight;
        /**
         * With the START default, the icon comes before the title in a horizontal row.
         */
        private int mIconGravity = Gravity.START;

        public static class Builder {
            /**
             * build returns this same instance, so setters called after build still change a
             * TabIcon already handed out.
             */
            private TabIcon mTabIcon = new TabIcon();

            public Builder setIcon(int selectedIcon, int normalIcon) {
                mTabIcon.mSelectedIcon = selectedIcon;
                mTabIcon.mNormalIcon = normalIcon;
                return this;
            }

            /**
             * @param isLoadURL 为true时加载网络图片url，否则显示setIcon的图片
             */
            public Builder setIconURL(String url, boolean isLoadURL) {
                mTabIcon.mIconURL = url;
                mTabIcon.mLoadURL = isLoadURL;
                return this;
            }

            public Builder setIconMargin(int margin) {
                mTabIcon.mIconMargin = margin;
                return this;
            }

            public Builder setIconSize(int width, int height) {
                mTabIcon.mIconWidth = width;
                mTabIcon.mIconHeight = height;
                return this;
            }

            public Builder setIconGravity(int gravity) {
                mTabIcon.mIconGravity = gravity;
                return this;
            }

            /**
             * Every field keeps its default unless a setter was called.
             */
            public TabIcon build() {
                return mTabIcon;
            }
        }
    }

    /**
     * 标签文字
     */
    public static class TabTitle {
        /**
         * Defaults used when the builder leaves a value unset: empty text, black when checked,
         * grey otherwise, and 14sp.
         */
        private String mContent = "";
        private int mSelectedColor = Color.BLACK;
        private int mNormalColor = Color.GRAY;
        private int mTextSize = 14;

        public static class Builder {
            private TabTitle mTabTitle = new TabTitle();

            public Builder(Context context) {
            }

            public Builder setContent(String content) {
                mTabTitle.mContent = content;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                mTabTitle.mSelectedColor = selectedColor;
                mTabTitle.mNormalColor = normalColor;
                return this;
            }

            public Builder setTextSize(int sp) {
                mTabTitle.mTextSize = sp;
                return this;
            }

            /**
             * As with TabIcon, this returns the builder's single instance rather than a new one.
             */
            public TabTitle build() {
                return mTabTitle;
            }
        }
    }
}
