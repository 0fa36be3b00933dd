/*
 * Pairs a string with a numeric selector, so that one of many static calls taking a string can be
 * passed around as a LazyValue and run later. These calls are spread across BidMachine,
 * BidMachineFetcher, UrlProvider, VisibilityTrackerImpl and other classes.
 */
package io.bidmachine;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

/**
 * Defers one of several string-based calls, chosen by kind, until get() is called.
 */
public final class LazySwitchValue implements LazyValue {

    public final int kind;
    public final String value;

    public LazySwitchValue(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Kinds 0 through 18 each map to a fixed call, and any other kind, including negatives,
        // ends in VisibilityTrackerImpl.f. For example, kind 4 with value s returns
        // BidMachineFetcher.c(s). Nothing is cached, so each get() makes the call again.
        switch (kind) {
            case  0: return BidMachine.a(value);
            case  1: return BidMachine.f(value);
            case  2: return BidMachine.e(value);
            case  3: return BidMachine.d(value);
            case  4: return BidMachineFetcher.c(value);
            case  5: return N0_2.a(value);
            case  6: return N0_2.b(value);
            case  7: return t1_2.b(value);
            case  8: return t1_2.a(value);
            case  9: return t1_2.c(value);
            case 10: return t1_2.d(value);
            case 11: return x1_2.b(value);
            case 12: return UrlProvider.a(value);
            case 13: return VisibilityTrackerImpl.e(value);
            case 14: return VisibilityTrackerImpl.g(value);
            case 15: return VisibilityTrackerImpl.j(value);
            case 16: return VisibilityTrackerImpl.c(value);
            case 17: return VisibilityTrackerImpl.d(value);
            case 18: return VisibilityTrackerImpl.k(value);
            default: return VisibilityTrackerImpl.f(value);
        }
    }
}
