// Stand-in for the simulation runtime's locale item: a locale that a model can be shown in, or the default one.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {

    private static final LocaleItem DEFAULT_ITEM = new LocaleItem(Locale.ROOT);

    private final Locale locale;

    private LocaleItem(Locale _locale) {
        locale = _locale;
    }

    /**
     * "_default_" gives the default item, a language or language_COUNTRY code an item of that
     * locale, anything else null
     */
    public static LocaleItem getLocaleItem(String _name) {
        if ("_default_".equals(_name))
            return DEFAULT_ITEM;
        if (_name == null || !_name.matches("[a-z]{2}(_[A-Z]{2})?"))
            return null;
        String[] parts = _name.split("_");
        if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0]))
            return null;
        if (parts.length == 1)
            return new LocaleItem(new Locale(parts[0]));
        if (!Arrays.asList(Locale.getISOCountries()).contains(parts[1]))
            return null;
        return new LocaleItem(new Locale(parts[0], parts[1]));
    }

    public Locale getLocale() {
        return locale;
    }

    public boolean isDefaultItem() {
        return this == DEFAULT_ITEM;
    }

    public boolean equals(Object _other) {
        return _other instanceof LocaleItem && ((LocaleItem) _other).locale.equals(locale);
    }

    public int hashCode() {
        return locale.hashCode();
    }

}
