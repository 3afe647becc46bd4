package com.cjj;

/** Stand-in for the MaterialRefreshLayout library's listener: pull-down refresh and pull-up load more. */
public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
