/*
 * Holds a raw JSON array string and its first three entries. setData resets every field, then
 * fills first, second and third from indices 0, 1 and 2 when the array has at least three entries.
 */
package com.alipay.sdk.protocol.upgrade;

import android.text.TextUtils;

import com.alipay.sdk.util.AppLogger;

import org.json.JSONArray;

public class UpgradeWarnData {
    public String raw;
    public String first;
    public String third;
    public String second;

    public UpgradeWarnData() {
        this.raw=null;
        this.first=null;
        this.third=null;
        this.second=null;
    }

    public String getRaw() {
        return raw;
    }

    public void setData(String data) {
        AppLogger.logWarning("mspl", "DebugUpgradeWarnData setData:" + data);

        this.raw =data;
        this.first =null;
        this.third =null;
        this.second=null;

        if (TextUtils.isEmpty(data))
            return;

        try{
            JSONArray array = new JSONArray(data);
            if (array.length()>=3){
                this.first =array.getString(0);
                this.second=array.getString(1);
                this.third =array.getString(2);
            }
        }catch (Throwable e){
            AppLogger.logThrowable(e);
        }
    }

}
