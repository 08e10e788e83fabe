package com.meituan.android.bus.external.web.handler.placeholder;

/**
 * Base of the sample entry points (TextSamples); it adds no members of its own.
 */
public class BaseSamples {
}
