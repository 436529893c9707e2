/*
 * Turns a list of any type into spinner rows by inflating the given layout, finding its text view
 * and writing a label read by reflection. The closed view and the drop-down share getView, and a
 * null list becomes an empty one, so getCount returns 0 instead of throwing.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the rey material Spinner: one text row per item, the same row layout for the
 * closed spinner and the drop-down. The text is the item's display name (itemText, name,
 * goodsName or packName of the dictionary beans), else toString().
 */
public class SpinnerAdapter<T> extends BaseAdapter {

    // 按顺序查找的显示字段
    private static final String[] NAME_FIELDS = {"itemText", "name", "goodsName", "packName"};

    /**
     * The list is public and can be replaced; after changing it the caller has to call
     * notifyDataSetChanged for the spinner to redraw.
     */
    public List<T> data;
    private final Context context;
    private final int layoutRes;

    public SpinnerAdapter(Context context, int layoutRes, List<T> data) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        }
        // The row layout may be a bare TextView or contain one with the id android.R.id.text1.
        // With neither, the row is returned without text.
        TextView text = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(labelOf(getItem(position)));
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    /**
     * The text shown for an item.
     */
    static String labelOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        for (String name : NAME_FIELDS) {
            // A field that exists but holds null falls through to the next name, so a bean with a
            // null itemText but a set name shows the name.
            Object value = read(item, name);
            if (value != null) {
                return value.toString();
            }
        }
        return item.toString();
    }

    private static Object read(Object item, String name) {
        // Walks up from the item's class, so private fields declared in a superclass are found
        // too. The first class that declares the name wins.
        for (Class<?> c = item.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(item);
            } catch (NoSuchFieldException e) {
                // 查父类
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        try {
            // Reached only when no class declares the field: "itemText" becomes a call to the
            // public no-argument getItemText. Any failure, including a missing method, yields
            // null.
            Method getter = item.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            return getter.invoke(item);
        } catch (Exception e) {
            return null;
        }
    }
}
