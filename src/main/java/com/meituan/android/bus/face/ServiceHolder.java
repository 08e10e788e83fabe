/*
 * Holds the lazily built YodaApi service that startYodaConfirm calls share.
 */
package com.meituan.android.bus.face;

final class ServiceHolder {
    static YodaApi yodaApi = null;
}
