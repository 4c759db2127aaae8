/*
 * Downloads a JSON list of wallpapers and rebuilds the stored wallpapers only when the content's
 * MD5 differs from the one saved last time. After a rebuild it saves the non-empty class names,
 * joined by commas, which getFragmentTabNames later splits into tab titles. showLoadingDialog is
 * set to true when the request starts and set to false by posting on either error or completion.
 * The subscription is kept so that onCleared can cancel a request still running.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.common.api.ApiBaseWrapper;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperViewModel extends AndroidViewModel {

    private static final String TAG = MainActivity.class.getName();
    public MutableLiveData<Boolean> showLoadingDialog = new MutableLiveData<>();

    public WallpaperViewModel(@NonNull Application application) {
        super(application);
    }

    private Disposable subscribe;

    /**
     * Preference key that holds the MD5 hex of the last content that parsed successfully.
     */
    private static final String PREFERENCES_CONTENT_KEY = "MD5TOSTRING";
    /**
     * Preference key that holds the comma-joined class names written after a parse.
     */
    private static final String PREFERENCES_TABNAME_KEY = "PREFERENCES_TABNAME_KEY";

    // Replaces the stored wallpapers with the parsed ones and groups them by class
    private Map<String, List<WallpaperInfo>> parseContent(String content) throws JSONException {
        // Throws JSONException if the content is not an array or an item lacks one of the four
        // fields. Because the delete runs first, such a throw comes after the old rows are gone
        // and any earlier items are inserted.
        JSONArray jsonArray = new JSONArray(content);

        Map<String, List<WallpaperInfo>> infoMap = new HashMap<>();

        DataManager.getInstance(getApplication()).deleteAllWallpapers();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String kind = jsonObject.getString("kind");
            String url = jsonObject.getString("url");
            String name = jsonObject.getString("name");
            // Trimming makes values such as "a" and " a" fall into one group and one tab.
            String classes = jsonObject.getString("classes").trim();

            WallpaperInfo wallpaperInfo = new WallpaperInfo(kind, url, name, classes, false);

            DataManager.getInstance(getApplication()).insertWallpaper(wallpaperInfo);

            // Items with an empty class are still inserted into the database but are kept out of
            // the map, so they produce no tab.
            if (infoMap.get(classes) == null && !TextUtils.isEmpty(classes)) {
                List<WallpaperInfo> temp = new ArrayList<>();
                temp.add(wallpaperInfo);
                infoMap.put(classes, temp);

            } else if (!TextUtils.isEmpty(classes)) {
                infoMap.get(classes).add(wallpaperInfo);
            }
        }
        return infoMap;

    }

    public String[] getFragmentTabNames() {
        // The built-in list is returned until a parse has stored the key. A single stored class
        // with no comma yields a one-element array.
        String tabNames = SharedPreferencesUtil.getString(getApplication(), PREFERENCES_TABNAME_KEY, "插画,潮流,综合,写实,油画,抽象");


        return tabNames.split(",");
    }

    public void initWallpaperAll() {

        ApiBaseWrapper apiBaseWrapper = new ApiBaseWrapper();

        // setValue must run on the main thread, so initWallpaperAll must be called from there. The
        // callbacks below run on io threads and use postValue instead.
        showLoadingDialog.setValue(true);

        // Both the request and the callbacks run on io threads, so parsing and database writes
        // stay off the main thread.
        subscribe = apiBaseWrapper.commonRequest_get_responseBody("https://cdn.example/moban/huiHuaWallpaper_data.json")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws IOException, JSONException {
                                   String contentTemp = responseBody.string();

                                   VtbLogUtil.d(TAG, "Object: " + contentTemp);

                                   // The hex MD5 of the body is compared with the saved one, so
                                   // unchanged content skips the delete and insert work.
                                   String encryptMD5ToString = EncryptUtils.encryptMD5ToString(contentTemp);

                                   String md5ToString = SharedPreferencesUtil.getString(getApplication(), PREFERENCES_CONTENT_KEY);

                                   // Only re-parse when the downloaded content has changed
                                   if (md5ToString == null || !SharedPreferencesUtil.getString(getApplication(), PREFERENCES_CONTENT_KEY).equals(encryptMD5ToString)) {
                                       // The new hash is saved only after parseContent returns. If
                                       // parsing throws, the old hash remains and the next call
                                       // parses again.
                                       Map<String, List<WallpaperInfo>> map = parseContent(contentTemp);
                                       SharedPreferencesUtil.putString(getApplication(), PREFERENCES_CONTENT_KEY, encryptMD5ToString);

                                       // The keys are joined in HashMap iteration order, so tab
                                       // order need not follow the JSON order. For example, keys a
                                       // and b give "a,b". If no item had a class, name stays null
                                       // and null is what gets stored.
                                       String name = null;
                                       Set<String> strings = map.keySet();
                                       for (String s : strings) {
                                           if (TextUtils.isEmpty(name)) {
                                               name = s;
                                           } else {
                                               name = name + "," + s;
                                           }
                                       }
                                       SharedPreferencesUtil.putString(getApplication(), PREFERENCES_TABNAME_KEY, name);

                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Exceptions thrown by the success consumer, such as
                                // JSONException, also arrive here.
                                VtbLogUtil.d(TAG, "accept: " + throwable.getMessage());

                                showLoadingDialog.postValue(false);
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Throwable {
                                // Completion after a successful response also hides the loading
                                // dialog.
                                showLoadingDialog.postValue(false);
                            }
                        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels a request still running when the ViewModel is cleared.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }
}
