/*
 * Stores bookings in a single SQLite table and reads them back for display. Callers get the one
 * shared instance from getInstance, write rows with InsertBooking, list the matching days with
 * Selecttime, and then load each day's rows with SelectBooking. getCurrentWeekDay turns a date
 * into a weekday label from WEEKS.
 */
package xts.app.sportsstatistics.unti;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import xts.app.sportsstatistics.bean.IndexBean;

/**
 * The bookings, in SQLite. Each booking has a type (0 expense, 1 income), a price as a number
 * string, a day as "yyyy-MM-dd", its category's name and icon, and a remark.
 */
public class DbManager extends SQLiteOpenHelper {
    /**
     * Ordered Sunday to Saturday, so that index 0 lines up with Calendar.SUNDAY minus one.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * The shared instance. It is created lazily and guarded by the synchronized getInstance.
     */
    private static DbManager dbManager;

    private DbManager(Context context) {
        super(context, "booking.db", null, 1);
    }

    public static synchronized DbManager getInstance(Context context) {
        if (dbManager == null) {
            // Using the application context keeps the long-lived helper from holding on to a
            // caller's activity.
            dbManager = new DbManager(context.getApplicationContext());
        }
        return dbManager;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table booking(id integer primary key autoincrement, type integer, price text,"
                + " time text, name text, icon integer, remarks text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void InsertBooking(int type, String price, String time, String name, int icon, String remarks) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("price", price);
        values.put("time", time);
        values.put("name", name);
        values.put("icon", icon);
        values.put("remarks", remarks);
        // The autoincrement id grows with each insert, and SelectBooking relies on that to order a
        // day's rows by when they were saved.
        getWritableDatabase().insert("booking", null, values);
    }

    /**
     * The distinct days that start with s ("yyyy-MM-dd", "yyyy-MM" or "yyyy"), newest first.
     */
    public List<String> Selecttime(String s) {
        List<String> time = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "select distinct time from booking where time like ? order by time desc", new String[]{s + "%"});
        while (cursor.moveToNext()) {
            time.add(cursor.getString(0));
        }
        cursor.close();
        return time;
    }

    /**
     * The bookings of one day ("yyyy-MM-dd"), the latest saved first.
     */
    public List<IndexBean> SelectBooking(String time) {
        List<IndexBean> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "select type, price, name, icon, remarks from booking where time = ? order by id desc", new String[]{time});
        while (cursor.moveToNext()) {
            // The column indexes follow the select list: type, price, name, icon, remarks.
            list.add(new IndexBean(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4)));
        }
        cursor.close();
        return list;
    }

    public String getCurrentWeekDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Saturday gives 7 - 1 = 6, the last
        // entry.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
