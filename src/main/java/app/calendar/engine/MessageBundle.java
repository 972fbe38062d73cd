/*
 * Resolves name keys through a ResourceBundle, whose getString throws MissingResourceException for
 * an absent key.
 */
package app.calendar.engine;

import java.util.ResourceBundle;

final class MessageBundle  {

    private ResourceBundle bundle;

    MessageBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    String lookup(String key) {
        return this.bundle.getString(key);
    }
}
