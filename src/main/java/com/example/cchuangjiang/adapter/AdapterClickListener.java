/*
 * Defines a callback for item clicks that also passes the item's data.
 */
package com.example.cchuangjiang.adapter;

import android.view.View;

public interface AdapterClickListener {
     boolean  adapterOnclick(View v, Object data);
}
