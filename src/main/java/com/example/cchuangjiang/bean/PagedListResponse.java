/*
 * Holds one page of results as a plain bean: a count, a message and a list of RangeItem entries,
 * each with a row number, an id, three integer values and a title. Nothing is computed or checked,
 * so count and the list size can differ and an unset list stays null.
 */
package com.example.cchuangjiang.bean;

import java.util.List;

public class PagedListResponse {

    private int count;
    private List<RangeItem> list;
    private String message;

    public int getCount() {
        return count;
    }

    public List<RangeItem> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<RangeItem> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so items can be created on their own; unset int fields read as 0 and title as
     * null.
     */
    public static class RangeItem {

        private int row;
        private int id;
        private int cb_con;
        private int max_dw;
        private int min_dw;
        private String title;

        public int getCb_con() {
            return cb_con;
        }

        public int getId() {
            return id;
        }

        public int getMax_dw() {
            return max_dw;
        }

        public int getMin_dw() {
            return min_dw;
        }

        public int getRow() {
            return row;
        }

        public String getTitle() {
            return title;
        }

        public void setCb_con(int cb_con) {
            this.cb_con = cb_con;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMax_dw(int max_dw) {
            this.max_dw = max_dw;
        }

        public void setMin_dw(int min_dw) {
            this.min_dw = min_dw;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
