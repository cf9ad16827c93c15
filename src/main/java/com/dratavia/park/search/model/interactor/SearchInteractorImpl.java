/*
 * Supplies the search screen's data through two network calls to ParkApi, each passed through the
 * shared scheduler transform, and a search history kept in preferences as a JSON string array. The
 * history is stored oldest first. getHistoryList parses it, loadHistory reverses it for display,
 * and updateHistory moves or appends a keyword and writes back at most ten entries. ParamsBuilder
 * supplies the base parameter map for each request, and search adds the keyword to it.
 */
package com.dratavia.park.search.model.interactor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.search.contract.SearchContract;
import com.dratavia.park.search.model.model.SearchKeywords;
import com.dratavia.park.search.model.model.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SearchInteractorImpl implements SearchContract.Interactor {

    /**
     * Set once by the injected constructor and used by both request methods.
     */
    private ParkApi mParkApi;

    @Inject
    public SearchInteractorImpl(ParkApi parkApi) {
        mParkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<SearchKeywords>> getKeywords() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        // The request carries only the base parameters from ParamsBuilder, with no extra keys.
        return mParkApi.getRecommendKeywords(map).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<SearchResult>>> search(String keyword) {
        Map<String, String> params = ParamsBuilder.start().build();
        // The keyword is put as given, and this method does not check it. The activity trims it
        // and rejects empty text before calling here.
        params.put("keyword", keyword);
        return mParkApi.getSearchResults(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public List<String> loadHistory() {
        List<String> historyList = getHistoryList();
        if (historyList != null && !historyList.isEmpty()) {
            // Stored order is oldest first, so reversing puts the newest keyword at index 0. For
            // example, stored [a, b, c] is returned as [c, b, a].
            Collections.reverse(historyList);
        }
        return historyList;
    }

    @Override
    public boolean updateHistory(String keyword) {
        List<String> historyList = getHistoryList();
        if (historyList == null) {
            historyList = new ArrayList<>();
        } else {
            int index = historyList.indexOf(keyword);
            if (index >= 0) {
                // With stored [a, b, c]: c is already last, so false is returned and nothing is
                // written. For a, it is removed here and appended below, giving [b, c, a]. remove
                // drops only the first match.
                if (index != (historyList.size() - 1)) {
                    historyList.remove(keyword);
                } else {
                    return false;
                }
            }
        }

        historyList.add(keyword);
        // newest entries are at the end; keep the latest ten
        List<String> resultList = historyList.size() > 10
                ? historyList.subList(historyList.size() - 10, historyList.size()) : historyList;

        // subList is a view of historyList, so it is serialised at once. With 11 entries it spans
        // indexes 1 to 10, and the oldest entry is dropped.
        String jsonStr = JSONArray.toJSONString(resultList);
        PreferenceUtils.save("search_history", jsonStr);
        return true;
    }

    private List<String> getHistoryList() {
        String value = PreferenceUtils.getValue("search_history", null);
        JSONArray jsonArray = JSONObject.parseArray(value);
        // A null parse result means no stored history. loadHistory then returns null, and
        // updateHistory starts a new list.
        if (jsonArray == null) {
            return null;
        }
        return jsonArray.toJavaList(String.class);
    }

}
