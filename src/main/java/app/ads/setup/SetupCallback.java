package app.ads.setup;

import ads.ResultCallback;

/**
 * Told once the ads set-up has been applied.
 */
public interface SetupCallback extends ResultCallback {
}
