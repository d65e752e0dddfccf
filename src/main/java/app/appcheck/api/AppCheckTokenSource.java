package app.appcheck.api;

import w5.i_2;

/**
 * AppCheck token source interface.
 */
public interface AppCheckTokenSource {
    /**
     * Returns a task that yields the current token.
     */
    i_2 getToken();

    /**
     * Asks the source to refresh its token.
     */
    void refresh();
}
