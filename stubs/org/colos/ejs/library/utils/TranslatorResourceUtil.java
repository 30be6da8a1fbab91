// Stand-in for the simulation runtime's translator: looks a model's texts up in the resource bundle it names, for a locale.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {

    private final String bundleName;

    public TranslatorResourceUtil(String _bundleName) {
        bundleName = _bundleName;
    }

    /**
     * The text of the key in the bundle for the item's locale, else the default given
     */
    public String translate(String _key, String _default, LocaleItem _item) {
        try {
            return ResourceBundle.getBundle(bundleName, _item.getLocale(),
                    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES))
                    .getString(_key);
        } catch (MissingResourceException exc) {
            return _default;
        }
    }

}
