/*
 * A serializable record for one language entry with public fields; the constructor takes the code
 * first, then the name, the description and a selected flag.
 */
package com.garlera.gallery.model;

import java.io.Serializable;

public class LanguageModel implements Serializable {
    public String langName;
    public String langCode;
    public String langDesc;
    public boolean isLangSelect;

    public LanguageModel(String langCode,String langName, String langDesc, boolean isLangSelect) {
        this.langCode=langCode;
        this.langName = langName;
        this.langDesc = langDesc;
        this.isLangSelect = isLangSelect;
    }
}
