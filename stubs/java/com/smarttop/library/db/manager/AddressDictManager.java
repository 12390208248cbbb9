// Stand-in for the address picker library's AddressDictManager (com.smarttop.library): a small
// region dictionary (province > city > county > street, parentId 0 = province) kept in the SQLite
// table address_dict of the app-private database address_dict.db, seeded on first use.
package com.smarttop.library.db.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.smarttop.library.bean.AdressBean;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressDictManager {

    private static final String TABLE = "address_dict";

    // {id, parentId, name}; the code of a row is its id written out.
    private static final Object[][] SEED = {
            {11, 0, "北京市"},
            {1101, 11, "市辖区"},
            {110101, 1101, "东城区"},
            {110101001, 110101, "东华门街道"},
            {110101002, 110101, "景山街道"},
            {110102, 1101, "西城区"},
            {110102001, 110102, "西长安街街道"},
            {110102002, 110102, "新街口街道"},
            {33, 0, "浙江省"},
            {3301, 33, "杭州市"},
            {330102, 3301, "上城区"},
            {330102001, 330102, "清波街道"},
            {330102002, 330102, "湖滨街道"},
            {330106, 3301, "西湖区"},
            {330106001, 330106, "北山街道"},
            {330106002, 330106, "灵隐街道"},
            {3302, 33, "宁波市"},
            {330203, 3302, "海曙区"},
            {330203001, 330203, "鼓楼街道"},
            {330203002, 330203, "南门街道"},
            {330205, 3302, "江北区"},
            {330205001, 330205, "中马街道"},
            {330205002, 330205, "白沙街道"},
            {44, 0, "广东省"},
            {4401, 44, "广州市"},
            {440104, 4401, "越秀区"},
            {440104001, 440104, "北京街道"},
            {440104002, 440104, "人民街道"},
            {440106, 4401, "天河区"},
            {440106001, 440106, "五山街道"},
            {440106002, 440106, "石牌街道"},
            {4403, 44, "深圳市"},
            {440304, 4403, "福田区"},
            {440304001, 440304, "园岭街道"},
            {440304002, 440304, "华富街道"},
            {440305, 4403, "南山区"},
            {440305001, 440305, "南头街道"},
            {440305002, 440305, "粤海街道"},
    };

    private final SQLiteOpenHelper mHelper;

    public AddressDictManager(Context context) {
        // The dictionary is built here from the rows in SEED, which cover only three provinces
        // with two cities, two districts and two streets under each. The library's own manager
        // instead ships a prebuilt address database for the whole country.
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), "address_dict.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER UNIQUE, parentId INTEGER, code TEXT, name TEXT)");
                for (Object[] row : SEED) {
                    insert(db, (Integer) row[0], (Integer) row[1], (String) row[2]);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static long insert(SQLiteDatabase db, int id, int parentId, String name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("parentId", parentId);
        values.put("code", String.valueOf(id));
        values.put("name", name);
        return db.insert(TABLE, null, values);
    }

    /**
     * Adds one row; an id already in the dictionary is left as it is.
     */
    public void inserddress(AdressBean.ChangeRecordsBean bean) {
        insert(mHelper.getWritableDatabase(), bean.id, bean.parentId, bean.name);
        mHelper.close();
    }

    public List<Province> getProvinceList() {
        List<Province> list = new ArrayList<>();
        for (Object[] row : children(0)) {
            Province item = new Province();
            item.id = (Integer) row[0];
            item.code = (String) row[1];
            item.name = (String) row[2];
            list.add(item);
        }
        return list;
    }

    public List<City> getCityList(int provinceId) {
        List<City> list = new ArrayList<>();
        for (Object[] row : children(provinceId)) {
            City item = new City();
            item.id = (Integer) row[0];
            item.code = (String) row[1];
            item.name = (String) row[2];
            list.add(item);
        }
        return list;
    }

    public List<County> getCountyList(int cityId) {
        List<County> list = new ArrayList<>();
        for (Object[] row : children(cityId)) {
            County item = new County();
            item.id = (Integer) row[0];
            item.code = (String) row[1];
            item.name = (String) row[2];
            list.add(item);
        }
        return list;
    }

    public List<Street> getStreetList(int countyId) {
        List<Street> list = new ArrayList<>();
        for (Object[] row : children(countyId)) {
            Street item = new Street();
            item.id = (Integer) row[0];
            item.code = (String) row[1];
            item.name = (String) row[2];
            list.add(item);
        }
        return list;
    }

    // {id, code, name} of the rows under parentId, in the order they were added, so an inserted
    // entry comes after the seeded ones.
    private List<Object[]> children(int parentId) {
        List<Object[]> rows = new ArrayList<>();
        Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"id", "code", "name"},
                "parentId = ?", new String[]{String.valueOf(parentId)}, null, null, "rowid");
        while (cursor.moveToNext()) {
            rows.add(new Object[]{cursor.getInt(0), cursor.getString(1), cursor.getString(2)});
        }
        cursor.close();
        mHelper.close();
        return rows;
    }
}
