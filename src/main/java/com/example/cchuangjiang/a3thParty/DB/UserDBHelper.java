/*
 * Opens the app's local SQLite file and creates its three tables when the file is first made.
 * These are the profile table that User seeds, reads and updates; tiaos, which getScrollData
 * reads; and tuisong, which getTyisong lists and updateV and updateVa change. SQLiteOpenHelper
 * calls onCreate only when the database does not yet exist, and calls onUpgrade when the stored
 * version is below DATABASE_VERSION.
 */
package com.example.cchuangjiang.a3thParty.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDBHelper extends SQLiteOpenHelper {

    private final static String DATABASE_NAME = "cjcht3min3yu7ht21u12hg.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs. onCreate is
     * not rerun, so tables or columns added there reach only fresh installs unless onUpgrade also
     * creates them.
     */
    private final static int DATABASE_VERSION = 4;
    private final static String TABLE_NAME = "huiyuanzhanghaosjkxin";
    public UserDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is not null, which is why User.add supplies a value for each one.
        // varchar(20) is only a type name to SQLite, so longer strings are still stored.
        String sql = "create table " + TABLE_NAME + " (" +
                " id integer " +
                "primary key," +
                "name varchar(20) not null," +
                "mima varchar(20) not null," +
                "xingming varchar(20) not null," +
                "shouji varchar(20) not null," +
                "xingbie varchar(20) not null," +
                "huozhu varchar(20) not null," +
                "qq varchar(20) not null," +
                "qiyemingc varchar(20) not null," +
                "zhuangtai varchar(20) not null," +
                "jing varchar(20) not null," +
                "wei varchar(20) not null," +
                "gangkou varchar(20) not null," +
                "jingang varchar(20) not null," +
                "bei1 varchar(20) not null," +
                "bei2 varchar(20) not null," +
                "bei3 varchar(20) not null," +
                "bei4 varchar(20) not null," +
                "bei5 varchar(20) not null," +
                "bei6 varchar(20) not null," +
                "bei7 varchar(20) not null," +
                "bei8 varchar(20) not null," +
                "bei9 varchar(20) not null," +
                "bei10 varchar(20) not null," +
                "bei11 varchar(20) not null," +
                "bei12 varchar(20) not null," +
                "bei13 varchar(20) not null," +
                "bei14 varchar(20) not null," +
                "bei15 varchar(20) not null," +
                "bei16 varchar(20) not null," +
                "bei17 varchar(20) not null," +
                "bei18 varchar(20) not null," +
                "bei19 varchar(20) not null," +
                "bei20 varchar(20) not null," +
                "bei21 varchar(20) not null," +
                "bei22 varchar(20) not null," +
                "bei23 varchar(20) not null," +
                "bei24 varchar(20) not null," +
                "bei25 varchar(20) not null" +
                ")";

        //创建登入者信息表
        db.execSQL(sql);

        //创建公告信息滚动表
        String tiaoSQL = "create table " + "tiaos" + " (" +
                " id integer " +
                "primary key," +
                "shuj varchar(20) not null" +
                ")";
        // The id is an integer primary key without autoincrement, so SQLite assigns a rowid when
        // no id is given.
        db.execSQL(tiaoSQL);
        // Unlike the other two tables, tuisong uses autoincrement, so ids of deleted rows are not
        // reused. Ordering by id descending in getTyisong therefore lists the latest inserts
        // first.
        String itemSQL = "create table " + "tuisong" + " (" +
                " id integer " +
                "primary key autoincrement," +
                "biaoshi varchar(20) not null," +
                "biaoti varchar(20) not null," +
                "neir varchar(20) not null," +
                "shuxing varchar(20) not null," +
                "guanjianz varchar(20) not null,"+
                "wangz varchar(20) not null," +
                "sjian varchar(20) not null," +
                "zhuangtai varchar(20) not null" +
                ")";
        db.execSQL(itemSQL);
    }

    /**
     * The body is empty, so moving from an older version to 4 keeps the existing tables and data
     * as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
