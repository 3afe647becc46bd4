/*
 * Wraps the SQLite database from UserDBHelper to hold a profile row for the logged-in user, plus
 * two side tables, tiaos and tuisong. Constructing a User inserts a default row when the profile
 * table is empty, so reads by column name through toString(String) find a row from then on.
 * Accessors such as userId, userLevel and userToken are thin calls to toString for one column
 * each. The update methods rewrite that row in place. Every method reopens the writable database
 * and stores it in the shared database field before it queries.
 */
package com.example.cchuangjiang.a3thParty.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

public class User {
    private SQLiteDatabase database;
    private UserDBHelper dbHelper;
    /**
     * This stays 0 throughout this class, so the "id > ?" filters in toString and the updates
     * match every profile row with a positive id, and toString reads the first row returned.
     */
    private int userRowId = 0; //保存登入者数据所在行id

    public User(Context context) {
        dbHelper = new UserDBHelper(context);
        // Seeds the profile row on first use so that later reads and updates have a row to act on.
        // A second User over the same data finds a count of 1 and adds nothing.
        if (getCount() == 0){
            add();
        }
    }

    /**
     * The current time in milliseconds is appended as a query parameter, so each call yields a
     * different URL for the same id.
     */
    public static String headerUrlById(String id){
        return "http://img.shipping.example/idimg/" + id + ".jpg?timeStamp=" + System.currentTimeMillis();
    }

    /**
     * Every profile column is declared not null, so each one gets a value here, mostly empty
     * strings. Leaving one out would make the insert fail and return -1.
     */
    public void add() {
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", "");
        values.put("mima", "");
        values.put("xingming", "");
        values.put("shouji", "");
        values.put("xingbie", "男");
        values.put("huozhu", "货主");
        values.put("qq", "");
        values.put("qiyemingc", "");
        values.put("zhuangtai", "0");
        values.put("jing", "0");
        values.put("wei", "0");
        values.put("gangkou", "示例物流平台");
        values.put("jingang", "0");
        values.put("bei1", "");
        values.put("bei2", "");
        values.put("bei3", "");
        values.put("bei4", "");
        values.put("bei5", "");
        values.put("bei6", "安徽省");
        values.put("bei7", "1");
        values.put("bei8", "");
        values.put("bei9", "");
        values.put("bei10", "");
        values.put("bei11", "");
        values.put("bei12", "");
        values.put("bei13", "");
        values.put("bei14", "");
        values.put("bei15", "");
        values.put("bei16", "");
        values.put("bei17", "");
        values.put("bei18", "");
        values.put("bei19", "");
        values.put("bei20", "");
        values.put("bei21", "");
        values.put("bei22", "");
        values.put("bei23", "");
        values.put("bei24", "");
        values.put("bei25", "");
        database.insert("huiyuanzhanghaosjkxin", "id", values);
    }
    public long getCount() {
       database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("select count(id) from huiyuanzhanghaosjkxin", null);
        // An empty cursor yields 0 instead of throwing.
        long count = cursor.moveToNext() ? cursor.getLong(0) : 0;
        cursor.close();
        return count;
    }
    /**
     * Concatenates the shuj value of each tiaos row, up to 9999999 rows, with each value preceded
     * by CR LF. The result therefore starts with a line break, and it is empty when the table has
     * no rows.
     */
    public String getScrollData(){
        database = dbHelper.getWritableDatabase();
        String cc= "";
        Cursor cursor = database.rawQuery("select * from tiaos limit ?,?", new String[] {"0", "9999999"});
        while (cursor.moveToNext()) {
            cc+="\r\n";
            cc+=cursor.getString(cursor.getColumnIndex("shuj"));
        }
        cursor.close();
        return cc;
    }
    /**
     * Appends one list per tuisong row to ss, newest id first, with nine strings in fixed order:
     * biaoshi, biaoti, neir, shuxing, guanjianz, wangz, sjian, zhuangtai and the id as text. It
     * returns true after the loop, while a failing query throws instead.
     */
    public boolean getTyisong(ArrayList<ArrayList<String>> ss) {
        database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("select * from tuisong order by id desc limit ?,?", new String[] {"0", "9999999"});
        while (cursor.moveToNext()) {
            ArrayList<String> s = new ArrayList<String>();
            s.add(cursor.getString(cursor.getColumnIndex("biaoshi")));
            s.add(cursor.getString(cursor.getColumnIndex("biaoti")));
            s.add(cursor.getString(cursor.getColumnIndex("neir")));
            s.add(cursor.getString(cursor.getColumnIndex("shuxing")));
            s.add(cursor.getString(cursor.getColumnIndex("guanjianz")));
            s.add(cursor.getString(cursor.getColumnIndex("wangz")));
            s.add(cursor.getString(cursor.getColumnIndex("sjian")));
            s.add(cursor.getString(cursor.getColumnIndex("zhuangtai")));
            s.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("id"))));
            ss.add(s);
        }
        cursor.close();
        return true;
    }
    public String headerUrl(){
        return "http://img.shipping.example/idimg/" + userId() + ".jpg?timeStamp=" + System.currentTimeMillis();
    }
    public String idType() {
        return toString("huozhu");
    }
    /**
     * Null, or any value that contains the literal 免, counts as free. toString returns an empty
     * string rather than null when no row is found, and an empty level is not free.
     */
    public boolean isFreeLevel() {
        if (userLevel() == null) {
            return true;
        } else if (userLevel().contains("免")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * A zhuangtai value longer than three characters counts as a login token. The default row's
     * "0" and the empty value that logout writes both fail this test.
     */
    public boolean isLogin(){
        String token = toString("zhuangtai");
        return token != null && token.length() > 3;
    }
    /**
     * Keeps name and mima and blanks every other column that update writes, including zhuangtai,
     * which makes isLogin return false.
     */
    public void logout() {
        database = dbHelper.getWritableDatabase();
        update(toString("name"), toString("mima"), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }
    /**
     * Works like logout but also blanks mima, so only name survives.
     */
    public void logoutWithoutPwd(){
        database = dbHelper.getWritableDatabase();
        update(toString("name"), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }
    public String mima(){
        return  toString("mima");
    }
    public String mobilePhone(){
        return toString("shouji");
    }

    public String pushAlias(){
        return "cht_" + userId();
    }
    public String qymc() {
        return toString("qiyemingc");
    }

    /**
     * Despite its name, this reads one column of the first profile row whose id is above
     * userRowId. Any exception is logged and turned into an empty string, and so is an empty
     * table. The inner finally closes the cursor on both the return and the throw path.
     */
    public String toString(String name) {
        try {
            database = dbHelper.getWritableDatabase();
            Cursor cursor = database.rawQuery("select * from huiyuanzhanghaosjkxin where id > ?", new String[]{String.valueOf(userRowId)});
            try {
                if (cursor.moveToNext()) {
                    return cursor.getString(cursor.getColumnIndex(name));
                }
            } finally {
                cursor.close();
            }
        } catch (Exception ex) {
            Log.d(" User toString ", ex.toString());
        }
        return "";
    }
    /**
     * Parameters map to columns by position, not by name. For example, mingcheng goes to qq, qq to
     * bei14, gjz to qiyemingc, ppli to bei19 (read back by userId) and zhuangtai to the token
     * column. Columns bei15 and bei18 are not touched. The write hits every row whose id is above
     * userRowId.
     */
    public void update(String mime, String mima, String sss, String jnj, String fjlx, String hho, String mingcheng, String gjz, String wzu, String jjs, String jjl, String pppl, String s, String qq, String l,String baoggl,String ppli,String zhuangtai) {
        database = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", mime);
        values.put("mima", mima);
        values.put("xingming", sss);
        values.put("shouji", jnj);
        values.put("xingbie", fjlx);
        values.put("huozhu", hho);
        values.put("qq", mingcheng);
        values.put("qiyemingc", gjz);
        values.put("bei9", wzu);
        values.put("bei10", jjs);
        values.put("bei11", jjl);
        values.put("bei12", pppl);
        values.put("bei13", s);
        values.put("bei14", qq);

        values.put("bei16", l);
        values.put("bei17", baoggl);
        values.put("bei19", ppli);
        values.put("zhuangtai", zhuangtai);

        database.update("huiyuanzhanghaosjkxin", values, "id > ?", new String[]{String.valueOf(userRowId)});
    }
    /**
     * Sets zhuangtai to "1" on the tuisong row whose id equals uu. No row changes if that id is
     * absent.
     */
    public void updateV(String uu) {
        database = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("zhuangtai", "1");

        database.update("tuisong", values, "id = ?", new String[]{uu});
    }
    /**
     * Deletes the tuisong row with that id, with the id bound as a parameter rather than joined
     * into the SQL text.
     */
    public void updateVa(String uu) {
        database = dbHelper.getWritableDatabase();
        String sql = "delete from tuisong where id  = ?";
        database.execSQL(sql, new Object[]{uu});
    }
    public void update_account_mima(String zh, String mm) {
        database = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("mima", mm);
        values.put("name", zh);
        database.update("huiyuanzhanghaosjkxin", values, "id > ?", new String[]{String.valueOf(userRowId)});
    }
    /**
     * Writes bei12, the column that userLevel and isFreeLevel read.
     */
    public void update_level(String pd) {
        database = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("bei12", pd);
        database.update("huiyuanzhanghaosjkxin", values, "id > ?", new String[]{String.valueOf(userRowId)});
    }
    public String userAccount() {
        return toString("name");
    }
    public String userId(){
        return toString("bei19");
    }
    public String userLevel() {
        return toString("bei12");
    }
    public String userName() {
        return toString("xingming");
    }
    public String userToken(){
        return toString("zhuangtai");
    }
}
