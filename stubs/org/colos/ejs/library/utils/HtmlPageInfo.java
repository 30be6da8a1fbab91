// Stand-in for the simulation runtime's description page entry: one page of a model's element, for one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {

    private final LocaleItem localeItem;

    private final String language, file;

    public HtmlPageInfo(LocaleItem _localeItem, String _language, String _file) {
        localeItem = _localeItem;
        language = _language;
        file = _file;
    }

    public LocaleItem getLocaleItem() {
        return localeItem;
    }

}
