/*
 * Serializable holder for the recommended keyword list. SearchPresenter passes reference_keyword
 * to the view unchanged, even when it is null.
 */
package com.dratavia.park.search.model.model;

import java.io.Serializable;
import java.util.List;

public class SearchKeywords implements Serializable {

    private List<String> reference_keyword;

    public List<String> getReference_keyword() {
        return reference_keyword;
    }

    public void setReference_keyword(List<String> reference_keyword) {
        this.reference_keyword = reference_keyword;
    }
}
