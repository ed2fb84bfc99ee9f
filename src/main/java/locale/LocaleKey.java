/*
 * Wraps a Locale as a key whose identity is its BCP 47 language tag, so two Locale objects that
 * both give, for example, "tr-TR" are equal and share a hashCode; toString returns that same tag.
 */
package locale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocaleKey)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        String languageTag = this.locale.toLanguageTag();
        if (Intrinsics.areEqual(languageTag, ((LocaleKey) other).locale.toLanguageTag())) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        String languageTag = this.locale.toLanguageTag();
        return languageTag;
    }
}
