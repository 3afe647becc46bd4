/*
 * Keeps small user histories and flags in one private SharedPreferences file through a single
 * lazily created instance. Port and goods histories are comma-joined strings, newest first; a
 * repeated value moves to the front, and the list is held to eight entries. Search-condition
 * histories for goods, boats, boat trades, boat records and trades are fastjson arrays kept in the
 * same way, and each save re-reads, filters and rewrites the whole list. Read markers form a
 * two-level map, cached in memory after its first load and rewritten whole on each save. Every
 * write goes through one shared Editor and apply(), so disk writes are asynchronous.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.cchuangjiang.a3thParty.HZPicker.SearchPortNameActivity;
import com.example.cchuangjiang.home.boat.entity.BoatSearchHistoryBean;
import com.example.cchuangjiang.home.business.entity.BoatTradeSearchBean;
import com.example.cchuangjiang.home.good.entity.GoodSearchHistoryBean;
import com.example.cchuangjiang.home.record.entity.BoatRecordHistoryEntity;
import com.example.cchuangjiang.home.trade.entity.TradeHistoryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SharePreferenceUtils {
    /**
     * Preference key that holds the whole read-marker map as one JSON object.
     */
    private final String readSearchKey = "read_search_condition";
    /**
     * History cap shared by the comma lists and the JSON lists; the full-list branch of the comma
     * saves uses 7, one less than this.
     */
    private final int maxHistorySize = 8;
    public enum BizType{
        Good,
        Boat,
        OTHER
    }

    /**
     * Each constant's name is the outer key of the read-marker map, for example "Boat".
     */
    public enum READTYPE {
        Good,
        Boat,
        Business,
        Record,
        Trade
    }

    /**
     * Each constant's name is appended to historyPortsKey, so every type has its own list, for
     * example "history_portsSZD".
     */
    public enum TypeHistroyPort {
        SZD,
        DDD,
        DDDINPUT,
        SEARCH,
        OTHER
    }

    private final String emptyValue = "";
    private static final String PREFS_NAME = "cht_spf";
    private final String historyPortsKey = "history_ports";
    private final String historyGoodsKey = "history_goods";

    private final String historySearchPortsKey = "history_search_ports";

    /**
     * Created by the first getIntance call and kept for the life of the process.
     */
    private static SharePreferenceUtils instance;

    private final String goodSearchKey = "save_good_search_condition";
    private final String boatSearchKey = "save_boat_search_condition";
    private final String boatTradeSearchKey = "save_boattarde_search_condition";

    private final String boatRecordSearchKey = "save_boatrecord_search_condition";

    private final String tipKey = "save_tip_condition";
    private final String cartTipKey = "save_cart_tip_condition";
    private final String permissionKey = "save_permission_condition_1";

    private final String goodPublishKey = "save_good_publish_condition";
    private final String boatPublishKey = "save_boat_publish_condition";

    private final String tradeSearchKey = "save_trade_search_condition";

    private SharedPreferences preferences;
    /**
     * One editor shared by all methods; each apply() commits whatever is pending on it and writes
     * to disk asynchronously.
     */
    private SharedPreferences.Editor editor;

    private SharePreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    /**
     * Synchronized so that concurrent first calls create only one instance. Only the first
     * caller's context opens the file; later contexts are ignored.
     */
    public static synchronized SharePreferenceUtils getIntance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceUtils(context);
        }
        return instance;

    }

    /**
     * Builds the new list as the new value followed by the old entries, minus any copy of that
     * value. Values must not contain commas, because a comma would split one entry into several on
     * the next read.
     */
    public void saveHistoryPortValues(TypeHistroyPort type, String value) {
        StringBuilder value_new = new StringBuilder();
        String oldResult = preferences.getString(historyPortsKey + type, emptyValue);
        // Empty history: the list becomes just the value.
        if (oldResult.equals(emptyValue)) {
            value_new.append(value);
        } else if (!oldResult.equals(emptyValue) && !oldResult.contains(",")) {
            value_new.append(value);
            if (!oldResult.equals(value))
                value_new.append("," + oldResult);
        } else if (!oldResult.equals(emptyValue) && oldResult.contains(",")) {
            String[] oldResults = oldResult.split(",");

            // Fewer than eight entries: every old entry except a match is kept, so the list grows
            // by one unless the value was already present.
            if (oldResults.length < maxHistorySize) {
                value_new.append(value);
                for (String old : oldResults) {
                    if (!old.equals(value))
                        value_new.append("," + old);
                }
            } else {
                // A full list keeps only 7 old entries when the value is new, giving eight in
                // total: "A,B,C,D,E,F,G,H" plus "X" becomes "X,A,B,C,D,E,F,G". When the value is
                // already present, all eight are scanned and the match is skipped, so "C" gives
                // "C,A,B,D,E,F,G,H".
                int len = 7;

                if (Arrays.asList(oldResults).contains(value))
                    len = maxHistorySize;
                value_new.append(value);

                // Bounded by len rather than oldResults.length, so entries past the eighth in an
                // oversized stored list are dropped.
                for (int i = 0; i < len; i++) {
                    if (!oldResults[i].equals(value))
                        value_new.append("," + oldResults[i]);
                }
            }

        }
        editor.putString(historyPortsKey + type, value_new.toString()).apply();
    }

    public String[] getHistoryPortValues(TypeHistroyPort type) {
        String historyValues = preferences.getString(historyPortsKey + type, emptyValue);
        // Returns an empty array instead of the single empty string that split would produce.
        if (historyValues != null && historyValues.length() == 0)
            return new String[]{};
        String[] results = historyValues.split(",");
        if (results == null) return new String[]{};
        return results;
    }

    public void clearHistoryPortValues(TypeHistroyPort type) {
        editor.putString(historyPortsKey + type, emptyValue).apply();
    }

    /**
     * Same newest-first, eight-entry rules as saveHistoryPortValues, applied to the single goods
     * list.
     */
    public void saveHistoryGoodValues(String value) {
        StringBuilder value_new = new StringBuilder();
        String oldResult = preferences.getString(historyGoodsKey, emptyValue);
        if (oldResult.equals(emptyValue)) {
            value_new.append(value);
        } else if (!oldResult.equals(emptyValue) && !oldResult.contains(",")) {
            value_new.append(value);
            if (!oldResult.equals(value))
                value_new.append("," + oldResult);
        } else if (!oldResult.equals(emptyValue) && oldResult.contains(",")) {
            String[] oldResults = oldResult.split(",");

            if (oldResults.length < maxHistorySize) {
                value_new.append(value);
                for (String old : oldResults) {
                    if (!old.equals(value))
                        value_new.append("," + old);
                }
            } else {
                int len = 7;

                if (Arrays.asList(oldResults).contains(value))
                    len = maxHistorySize;
                value_new.append(value);

                for (int i = 0; i < len; i++) {
                    if (!oldResults[i].equals(value))
                        value_new.append("," + oldResults[i]);
                }
            }

        }
        editor.putString(historyGoodsKey, value_new.toString()).apply();
    }

    public String[] getHistoryGoodValues() {
        String historyValues = preferences.getString(historyGoodsKey, emptyValue);
        // There is no empty check here, so an empty history splits into a one-element array
        // holding the empty string.
        String[] results = historyValues.split(",");
        if (results == null) return new String[]{};
        return results;

    }

    public void clearHistoryGoodValues() {
        editor.putString(historyGoodsKey, emptyValue).apply();
    }


    /**
     * If an entry's kw matches value.kw ignoring case, the history is left unchanged, and the
     * match is not moved to the front. Otherwise the last entry is dropped only when more than
     * eight are stored, and then value is inserted at the front. The list therefore settles at
     * nine: 8 entries plus one gives 9, and each later save drops one and adds one.
     */
    public void saveHistorySearchPortValues(SearchPortNameActivity.SearchPortNameResult value) {
        List<SearchPortNameActivity.SearchPortNameResult> oldResults = getHistorySearchPortValues();
        Boolean contain = false;
        for (SearchPortNameActivity.SearchPortNameResult old : oldResults) {
            // Stored entries with a null kw never match; a null value.kw matches nothing, so such
            // a value is always added.
            if (old.kw != null && old.kw.equalsIgnoreCase(value.kw)) {
                contain = true;
                break;
            }
        }
        if (!contain) {
            if (oldResults.size() > maxHistorySize) {
                oldResults.remove(oldResults.size() - 1);
            }
            oldResults.add(0, value);
            String jsonStr = JSON.toJSONString(oldResults);
            editor.putString(historyPortsKey + TypeHistroyPort.SEARCH, jsonStr).apply();
        }
    }

    public void clearHistorySearchPortValues() {
        editor.putString(historyPortsKey + TypeHistroyPort.SEARCH, emptyValue).apply();
    }

    /**
     * Missing, empty or unparsable content yields an empty list; parse failures are only logged,
     * and the stored string is left as it is.
     */
    public List<SearchPortNameActivity.SearchPortNameResult> getHistorySearchPortValues() {//查询信息的历史记录使用json传出
        List<SearchPortNameActivity.SearchPortNameResult> oldResults = new ArrayList<>();
        String oldResult = preferences.getString(historyPortsKey + TypeHistroyPort.SEARCH, emptyValue);
        try {
            oldResults = JSON.parseArray(oldResult, SearchPortNameActivity.SearchPortNameResult.class);
        } catch (Exception e) {

            Log.d("SharePreferenceUtils", "e == " + e.toString());
        }
        return oldResults == null ? new ArrayList<SearchPortNameActivity.SearchPortNameResult>() : oldResults;

    }

    /**
     * Removes every stored entry with the same getInStr() as value, prepends value and trims to
     * eight: eight distinct entries plus a new one make nine, and the oldest is dropped. Every
     * stored entry must have a non-null getInStr(). Unlike in the getter, a parse error here
     * reaches the caller.
     */
    public void saveGoodSearchConditions(GoodSearchHistoryBean value) {
        String oldResult = preferences.getString(goodSearchKey, "");
        List<GoodSearchHistoryBean> oldResults = new ArrayList<>();
        List<GoodSearchHistoryBean> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)
            oldResults = JSON.parseArray(oldResult, GoodSearchHistoryBean.class);

        for (GoodSearchHistoryBean old : oldResults) {
            if (!old.getInStr().equals(value.getInStr())) {
                newResults.add(old);
            }
        }
        newResults.add(0, value);
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(goodSearchKey, jsonStr).apply();
    }

    public ArrayList<GoodSearchHistoryBean> getGoodSearchConditions() {
        String oldResult = preferences.getString(goodSearchKey, "");

        List<GoodSearchHistoryBean> oldResults = new ArrayList<>();
        try {
            oldResults = JSON.parseArray(oldResult, GoodSearchHistoryBean.class);

        } catch (Exception e) {
            // Overwrites unparsable content with an empty JSON array, so later reads and saves
            // start from an empty list.
            editor.putString(goodSearchKey, "[]").apply();
        }
        // The cast relies on the parser returning an ArrayList.
        return oldResults == null ? new ArrayList<GoodSearchHistoryBean>() : (ArrayList<GoodSearchHistoryBean>) oldResults;

    }

    /**
     * Filters out entries with the same getInStr() without adding anything; the trim acts only
     * when more than eight entries remain after filtering.
     */
    public void removeGoodSearchConditions(GoodSearchHistoryBean value) {
        String oldResult = preferences.getString(goodSearchKey, "");
        List<GoodSearchHistoryBean> oldResults = new ArrayList<>();
        List<GoodSearchHistoryBean> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)
            oldResults = JSON.parseArray(oldResult, GoodSearchHistoryBean.class);

        for (GoodSearchHistoryBean old : oldResults) {
            if (!old.getInStr().equals(value.getInStr())) {
                newResults.add(old);
            }
        }
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(goodSearchKey, jsonStr).apply();
    }

    public void clearGoodSearchConditions() {
        editor.putString(goodSearchKey, emptyValue).apply();
    }

    /**
     * Duplicates are decided by toString(): two entries count as the same only when their
     * toString() results are equal. Otherwise the rules match saveGoodSearchConditions.
     */
    public void saveTradeSearchConditions(TradeHistoryEntity value) {
        String oldResult = preferences.getString(tradeSearchKey, "");

        List<TradeHistoryEntity> oldResults = new ArrayList<>();
        List<TradeHistoryEntity> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)
            oldResults = JSON.parseArray(oldResult, TradeHistoryEntity.class);

        for (TradeHistoryEntity old : oldResults) {
            if (!old.toString().equals(value.toString())) {
                newResults.add(old);
            }
        }
        newResults.add(0, value);
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(tradeSearchKey, jsonStr).apply();
    }

    public ArrayList<TradeHistoryEntity> getTradeSearchConditions() {
        String oldResult = preferences.getString(tradeSearchKey, "");

        List<TradeHistoryEntity> oldResults = new ArrayList<>();
        try {
            oldResults = JSON.parseArray(oldResult, TradeHistoryEntity.class);

        } catch (Exception e) {
            editor.putString(tradeSearchKey, "[]").apply();
        }
        return oldResults == null ? new ArrayList<TradeHistoryEntity>() : (ArrayList<TradeHistoryEntity>) oldResults;

    }

    /**
     * Removes by toString() equality and keeps the order of the remaining entries.
     */
    public void removeTradeSearchConditions(TradeHistoryEntity value) {
        String oldResult = preferences.getString(tradeSearchKey, "");
        List<TradeHistoryEntity> oldResults = new ArrayList<>();
        List<TradeHistoryEntity> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)
            oldResults = JSON.parseArray(oldResult, TradeHistoryEntity.class);

        for (TradeHistoryEntity old : oldResults) {
            if (!old.toString().equals(value.toString())) {
                newResults.add(old);
            }
        }
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(tradeSearchKey, jsonStr).apply();
    }

    public void clearTradeSearchConditions() {
        editor.putString(tradeSearchKey, emptyValue).apply();
    }

    /**
     * Same rules as saveGoodSearchConditions, with getInStr() deciding duplicates.
     */
    public void saveBoatSearchConditions(BoatSearchHistoryBean value) {
        String oldResult = preferences.getString(boatSearchKey, "");

        List<BoatSearchHistoryBean> oldResults = new ArrayList<>();
        List<BoatSearchHistoryBean> newResults = new ArrayList<>();

        if (oldResult != null && oldResult.length() > 0)

            oldResults = JSON.parseArray(oldResult, BoatSearchHistoryBean.class);

        for (BoatSearchHistoryBean old : oldResults) {
            if (!old.getInStr().equals(value.getInStr())) {
                newResults.add(old);
            }
        }
        newResults.add(0, value);
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(boatSearchKey, jsonStr).apply();
    }

    public ArrayList<BoatSearchHistoryBean> getBoatSearchConditions() {
        String oldResult = preferences.getString(boatSearchKey, "");

        List<BoatSearchHistoryBean> oldResults = new ArrayList<>();
        try {
            oldResults = JSON.parseArray(oldResult, BoatSearchHistoryBean.class);

        } catch (Exception e) {
            editor.putString(boatSearchKey, "[]").apply();
        }
        return oldResults == null ? new ArrayList<BoatSearchHistoryBean>() : (ArrayList<BoatSearchHistoryBean>) oldResults;
    }

    public void removeBoatSearchConditions(BoatSearchHistoryBean value) {
        String oldResult = preferences.getString(boatSearchKey, "");
        List<BoatSearchHistoryBean> oldResults = new ArrayList<>();
        List<BoatSearchHistoryBean> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)
            oldResults = JSON.parseArray(oldResult, BoatSearchHistoryBean.class);

        for (BoatSearchHistoryBean old : oldResults) {
            if (!old.getInStr().equals(value.getInStr())) {
                newResults.add(old);
            }
        }
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(boatSearchKey, jsonStr).apply();
    }

    public void clearBoatSearchConditions() {
        editor.putString(boatSearchKey, emptyValue).apply();
    }


    /**
     * Like saveTradeSearchConditions, using toString() equality to drop an older copy before
     * prepending.
     */
    public void saveBoatTradeSearchConditions(BoatTradeSearchBean value) {
        String oldResult = preferences.getString(boatTradeSearchKey, "");
        List<BoatTradeSearchBean> oldResults = new ArrayList<>();
        List<BoatTradeSearchBean> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)

            oldResults = JSON.parseArray(oldResult, BoatTradeSearchBean.class);

        for (BoatTradeSearchBean old : oldResults) {
            if (!old.toString().equals(value.toString())) {
                newResults.add(old);
            }
        }
        newResults.add(0, value);
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(boatTradeSearchKey, jsonStr).apply();
    }

    public ArrayList<BoatTradeSearchBean> getBoatTradeSearchConditions() {
        String oldResult = preferences.getString(boatTradeSearchKey, "");
        List<BoatTradeSearchBean> oldResults = new ArrayList<>();
        try {
            oldResults = JSON.parseArray(oldResult, BoatTradeSearchBean.class);

        } catch (Exception e) {
            editor.putString(boatTradeSearchKey, "[]").apply();
        }
        return oldResults == null ? new ArrayList<BoatTradeSearchBean>() : (ArrayList<BoatTradeSearchBean>) oldResults;
    }

    public void clearBoatTradeSearchConditions() {
        editor.putString(boatTradeSearchKey, emptyValue).apply();
    }

    public void removeBoatTradeSearchConditions(BoatTradeSearchBean value) {
        String oldResult = preferences.getString(boatTradeSearchKey, "");
        List<BoatTradeSearchBean> oldResults = new ArrayList<>();
        List<BoatTradeSearchBean> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)
            oldResults = JSON.parseArray(oldResult, BoatTradeSearchBean.class);

        for (BoatTradeSearchBean old : oldResults) {
            if (!old.toString().equals(value.toString())) {
                newResults.add(old);
            }
        }
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(boatTradeSearchKey, jsonStr).apply();
    }

    /**
     * Same toString()-based replace-and-prepend as the trade history, capped at eight entries.
     */
    public void saveBoatRecordSearchConditions(BoatRecordHistoryEntity value) {
        String oldResult = preferences.getString(boatRecordSearchKey, "");

        List<BoatRecordHistoryEntity> oldResults = new ArrayList<>();
        List<BoatRecordHistoryEntity> newResults = new ArrayList<>();

        if (oldResult != null && oldResult.length() > 0)

            oldResults = JSON.parseArray(oldResult, BoatRecordHistoryEntity.class);

        for (BoatRecordHistoryEntity old : oldResults) {
            if (!old.toString().equals(value.toString())) {
                newResults.add(old);
            }
        }
        newResults.add(0, value);
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(boatRecordSearchKey, jsonStr).apply();
    }

    public ArrayList<BoatRecordHistoryEntity> getBoatRecordSearchConditions() {
        String oldResult = preferences.getString(boatRecordSearchKey, "");

        List<BoatRecordHistoryEntity> oldResults = new ArrayList<>();
        try {
            oldResults = JSON.parseArray(oldResult, BoatRecordHistoryEntity.class);

        } catch (Exception e) {
            editor.putString(boatRecordSearchKey, "[]").apply();
        }
        return oldResults == null ? new ArrayList<BoatRecordHistoryEntity>() : (ArrayList<BoatRecordHistoryEntity>) oldResults;
    }

    public void clearBoatRecordSearchConditions() {
        editor.putString(boatRecordSearchKey, emptyValue).apply();
    }

    public void removeBoatRecordSearchConditions(BoatRecordHistoryEntity value) {
        String oldResult = preferences.getString(boatRecordSearchKey, "");
        List<BoatRecordHistoryEntity> oldResults = new ArrayList<>();
        List<BoatRecordHistoryEntity> newResults = new ArrayList<>();
        if (oldResult != null && oldResult.length() > 0)
            oldResults = JSON.parseArray(oldResult, BoatRecordHistoryEntity.class);

        for (BoatRecordHistoryEntity old : oldResults) {
            if (!old.toString().equals(value.toString())) {
                newResults.add(old);
            }
        }
        if (newResults.size() > maxHistorySize) {
            newResults.remove(newResults.size() - 1);
        }
        String jsonStr = JSON.toJSONString(newResults);
        editor.putString(boatRecordSearchKey, jsonStr).apply();
    }


    /**
     * The methods below store and return plain strings under fixed keys; each getter returns an
     * empty string when nothing was saved.
     */
    public void savePermissionConditions(String value) {
        editor.putString(permissionKey, value).apply();
    }

    public String getPermissionConditions() {
        String oldResult = preferences.getString(permissionKey, "");
        return oldResult;
    }

    public void saveTipConditions(String value) {
        editor.putString(tipKey, value).apply();
    }

    public String getTipConditions() {
        String oldResult = preferences.getString(tipKey, "");
        return oldResult;
    }

    public void saveCartTipConditions(String value) {
        editor.putString(cartTipKey, value).apply();
    }

    public String getCartTipConditions() {
        String oldResult = preferences.getString(cartTipKey, "");
        return oldResult;
    }

    public void saveGoodPublishConditions(String value) {
        editor.putString(goodPublishKey, value).apply();
    }

    public String getGoodPublishConditions() {
        String oldResult = preferences.getString(goodPublishKey, "");
        return oldResult;
    }

    public void saveBoatPublishConditions(String value) {
        editor.putString(boatPublishKey, value).apply();
    }

    public String getBoatPublishConditions() {
        String oldResult = preferences.getString(boatPublishKey, "");
        return oldResult;
    }

    /**
     * Loaded lazily by getReadMap from readSearchKey and then kept in memory. Saves update this
     * cache and rewrite it whole, so the file is not read again once it is loaded.
     */
    Map<String, Map<String, String>> readMapCache = null;

    /**
     * Null or empty ids are ignored. The message id is stored with the marker "1" under the type's
     * name, and the whole cache, all types included, is serialized back into one preference.
     */
    public void saveReadMap(READTYPE typeflag, String msgId) {
        if (msgId == null || msgId.length() == 0)
            return;
        if (readMapCache == null) {
            // Loads the cache on first use; as a side effect it also inserts an empty map for this
            // type.
            getReadMap(typeflag);
        }
        Map<String, String> readMap = readMapCache.get(typeflag + "");
        if (readMap == null) {
            readMap = new HashMap<>();
        }
        readMap.put(msgId, "1");
        readMapCache.put(typeflag + "", readMap);

        String jsonStr = JSON.toJSONString(readMapCache);
        editor.putString(readSearchKey, jsonStr).apply();
    }

    /**
     * Returns the live map held in the cache, so a caller's changes alter the cache and reach
     * storage on the next saveReadMap.
     */
    public Map<String, String> getReadMap(READTYPE typeflag) {
        if (readMapCache == null) {
            String oldResult = preferences.getString(readSearchKey, "");
            if (oldResult != null) {
                // The unchecked cast treats the parsed JSON object as nested string maps.
                readMapCache = (Map<String, Map<String, String>>) JSON.parse(oldResult);
            }
            // Covers missing or empty content, where parsing produced no map.
            if (readMapCache == null) {
                readMapCache = new HashMap<>();
            }
        }

        Map<String, String> readMap = readMapCache.get(typeflag + "");
        // A type seen for the first time gets an empty map in the cache, which is not written to
        // disk until a save.
        if (readMap == null) {
            readMap = new HashMap<>();
            readMapCache.put(typeflag + "", readMap);
        }

        return readMap;
    }

}
