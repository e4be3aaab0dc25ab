/*
 * Walks the user through three list dialogs, each opened from the click handler of the one before.
 * The chosen province and city stay captured in the nested listeners until a district is picked,
 * and every choice comes from the fixed REGIONS table.
 */
package com.quararix.mk.passenger.common.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Province / city / district chooser for a mailing address: three lists, one after the other,
 * over a small region table; the three chosen names, joined (e.g. "广东省深圳市南山区"), go to
 * the listener.
 */
public class CityPicker {

    public interface CityPickerListener {
        void getCity(String city);
    }

    /**
     * Each row: a province, one of its cities, then that city's districts.
     */
    private static final String[][] REGIONS = {
            {"北京市", "北京市", "东城区", "西城区", "朝阳区", "海淀区"},
            {"上海市", "上海市", "黄浦区", "徐汇区", "静安区", "浦东新区"},
            {"广东省", "广州市", "越秀区", "海珠区", "天河区"},
            {"广东省", "深圳市", "罗湖区", "福田区", "南山区"},
            {"浙江省", "杭州市", "上城区", "西湖区", "滨江区"},
            {"四川省", "成都市", "锦江区", "青羊区", "武侯区"},
    };

    private final Activity mActivity;
    private final CityPickerListener mListener;

    public CityPicker(Activity activity, CityPickerListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void show() {
        // Each province appears once, in the order of its first row, so the six rows give five
        // entries with 广东省 listed once.
        final List<String> provinces = new ArrayList<>();
        for (String[] row : REGIONS) {
            if (!provinces.contains(row[0])) {
                provinces.add(row[0]);
            }
        }
        choose("选择省份", provinces, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String province = provinces.get(which);
                // rows and cities are filled together, so the index of the clicked city also picks
                // its row; for 广东省 they hold 广州市 and 深圳市.
                final List<String[]> rows = new ArrayList<>();
                List<String> cities = new ArrayList<>();
                for (String[] row : REGIONS) {
                    if (row[0].equals(province)) {
                        rows.add(row);
                        cities.add(row[1]);
                    }
                }
                choose("选择城市", cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String[] row = rows.get(which);
                        // Entries from index 2 onward are the districts, for example 罗湖区, 福田区 and
                        // 南山区 for the 深圳市 row.
                        final List<String> districts = Arrays.asList(row).subList(2, row.length);
                        choose("选择区县", districts, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The three names are joined with no separator, so a municipality
                                // repeats its name, as in 北京市北京市东城区.
                                mListener.getCity(province + row[1] + districts.get(which));
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Clicking an item closes the list before next runs. Closing a list without choosing ends the
     * chain, and the listener is never called.
     */
    private void choose(String title, List<String> names, DialogInterface.OnClickListener next) {
        new AlertDialog.Builder(mActivity).setTitle(title).setItems(names.toArray(new String[0]), next).show();
    }
}
