package unnamed;

import android.view.View;

import java.util.Locale;

/**
 * Click on a locale row (kind 1) or on its radio button (kind 0): marks the locale as selected and applies it as the
 * app language.
 */
public final class LocaleClickListener implements View.OnClickListener {
    public final LocaleAdapter adapter;
    public final Locale locale;
    public final byte kind;

    public LocaleClickListener(LocaleAdapter adapter, Locale locale, byte kind) {
        this.adapter = adapter;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.setSelectedLocale(this.locale);
        this.adapter.fragment.applyLocale(this.locale);
    }
}
