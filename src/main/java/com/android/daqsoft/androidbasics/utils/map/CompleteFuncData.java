/*
 * Callback that receives one result string; HelpMaps passes it a "lat,lng" pair.
 */
package com.android.daqsoft.androidbasics.utils.map;

public interface CompleteFuncData {
    public void success(String data);
}
