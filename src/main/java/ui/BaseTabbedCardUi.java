/*
 * Base for a tabbed card whose tabs view is also its pager: the constructor stores that view as
 * mPager for subclasses to use.
 */
package ui;

import android.view.View;

import app.widget.HeightCalculatorFactory;
import app.widget.TabsEventManager;
import platform.PlatformHelper;
import pool.ViewPool;

/** Tabbed card: a tabs view that is also its pager. */
public abstract class BaseTabbedCardUi {
    protected final View mPager;

    protected BaseTabbedCardUi(ViewPool viewPool, View view, PlatformHelper tabbedCardConfig, HeightCalculatorFactory heightCalculatorFactory, com.google.firebase.messaging.s textStyleProvider, TabsEventManager activeTabClickListener, TabsEventManager pageChangeListener) {
        mPager = view;
    }
}
