// Stand-in for the address picker library's AddressSelector (com.smarttop.library): a view with
// four tabs (province, city, county, street) over a list read from AddressDictManager. Picking an
// item opens the next level; the pick ends at a street or at an item with no children, and then
// OnAddressSelectedListener gets the four levels (null below the last one picked). Tapping a tab
// goes back to that level.
package com.smarttop.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.db.manager.AddressDictManager;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout {

    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition);
    }

    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;
    private static final int STREET = 3;

    private final AddressDictManager mDict;
    private List<Province> mProvinces;
    private List<City> mCities = new ArrayList<>();
    private List<County> mCounties = new ArrayList<>();
    private List<Street> mStreets = new ArrayList<>();
    // Picked index per level, -1 when not picked.
    private final int[] mPositions = {-1, -1, -1, -1};
    private int mLevel = PROVINCE;

    private final TextView[] mTabs = new TextView[4];
    private final View[] mIndicators = new View[4];
    private final ItemAdapter mAdapter = new ItemAdapter();
    private final ListView mListView;

    private float mTextSize = 14;
    private int mIndicatorColor = Color.RED;
    private int mSelectedColor = Color.RED;
    private int mUnSelectedColor = Color.DKGRAY;

    private OnAddressSelectedListener mListener;
    private onSelectorAreaPositionListener mPositionListener;

    public AddressSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mDict = new AddressDictManager(context);
        mProvinces = mDict.getProvinceList();

        LinearLayout tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        int padding = dp(10);
        for (int i = 0; i < 4; i++) {
            final int level = i;
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            TextView tab = new TextView(context);
            tab.setPadding(padding, padding, padding, padding);
            tab.setSingleLine(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLevel = level;
                    refresh();
                }
            });
            View indicator = new View(context);
            column.addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));
            tabBar.addView(column);
            mTabs[i] = tab;
            mIndicators[i] = indicator;
        }
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(context);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mLevel, position);
            }
        });
        addView(mListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));
        refresh();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public void setSelectorAreaPositionListener(onSelectorAreaPositionListener listener) {
        mPositionListener = listener;
    }

    public void setTextSize(float sp) {
        mTextSize = sp;
        refresh();
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        mIndicatorColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    public void setTextSelectedColor(int colorRes) {
        mSelectedColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    public void setTextUnSelectedColor(int colorRes) {
        mUnSelectedColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    private void pick(int level, int index) {
        mPositions[level] = index;
        for (int l = level + 1; l < 4; l++) {
            mPositions[l] = -1;
        }
        if (mPositionListener != null) {
            mPositionListener.selectorAreaPosition(mPositions[PROVINCE], mPositions[CITY], mPositions[COUNTY], mPositions[STREET]);
        }
        boolean hasNext = false;
        switch (level) {
            case PROVINCE:
                mCities = mDict.getCityList(mProvinces.get(index).id);
                hasNext = !mCities.isEmpty();
                break;
            case CITY:
                mCounties = mDict.getCountyList(mCities.get(index).id);
                hasNext = !mCounties.isEmpty();
                break;
            case COUNTY:
                mStreets = mDict.getStreetList(mCounties.get(index).id);
                hasNext = !mStreets.isEmpty();
                break;
        }
        if (hasNext) {
            mLevel = level + 1;
            refresh();
            return;
        }
        mLevel = level;
        refresh();
        if (mListener != null) {
            mListener.onAddressSelected(
                    mPositions[PROVINCE] < 0 ? null : mProvinces.get(mPositions[PROVINCE]),
                    mPositions[CITY] < 0 ? null : mCities.get(mPositions[CITY]),
                    mPositions[COUNTY] < 0 ? null : mCounties.get(mPositions[COUNTY]),
                    mPositions[STREET] < 0 ? null : mStreets.get(mPositions[STREET]));
        }
    }

    private int size(int level) {
        switch (level) {
            case PROVINCE:
                return mProvinces.size();
            case CITY:
                return mCities.size();
            case COUNTY:
                return mCounties.size();
            default:
                return mStreets.size();
        }
    }

    private String name(int level, int index) {
        switch (level) {
            case PROVINCE:
                return mProvinces.get(index).name;
            case CITY:
                return mCities.get(index).name;
            case COUNTY:
                return mCounties.get(index).name;
            default:
                return mStreets.get(index).name;
        }
    }

    private void refresh() {
        for (int l = 0; l < 4; l++) {
            // A tab shows once the level above it is picked and this level has items.
            boolean shown = l == PROVINCE || (mPositions[l - 1] >= 0 && size(l) > 0);
            mTabs[l].setVisibility(shown ? VISIBLE : GONE);
            mTabs[l].setText(mPositions[l] >= 0 ? name(l, mPositions[l]) : "请选择");
            mTabs[l].setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            mTabs[l].setTextColor(l == mLevel ? mSelectedColor : mUnSelectedColor);
            mIndicators[l].setBackgroundColor(mIndicatorColor);
            mIndicators[l].setVisibility(shown && l == mLevel ? VISIBLE : INVISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        mListView.setSelection(Math.max(0, mPositions[mLevel]));
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return size(mLevel);
        }

        @Override
        public Object getItem(int position) {
            return name(mLevel, position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            if (convertView == null) {
                item.setPadding(dp(15), dp(10), dp(15), dp(10));
                item.setGravity(Gravity.CENTER_VERTICAL);
            }
            item.setText(name(mLevel, position));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            item.setTextColor(position == mPositions[mLevel] ? mSelectedColor : mUnSelectedColor);
            return item;
        }
    }
}
