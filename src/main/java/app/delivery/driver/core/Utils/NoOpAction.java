/*
 * RxJava Action whose run does nothing, for use wherever an Action is required.
 */
package app.delivery.driver.core.Utils;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    @Override
    public void run() {
    }

}
