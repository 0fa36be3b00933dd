package ui;

import android.view.View;

import app.widget.HeightCalculatorFactory;
import app.widget.TabsEventManager;
import platform.PlatformHelper;
import pool.ViewPool;

/** Tabbed card: a tabs view that is also its pager. */
public abstract class BaseTabbedCardUi {
    public final ViewPool viewPool;
    public final PlatformHelper tabbedCardConfig;
    public final HeightCalculatorFactory heightCalculatorFactory;
    public final Object textStyleProvider;
    public final TabsEventManager activeTabClickListener;
    public final TabsEventManager pageChangeListener;
    protected final View mPager;

    protected BaseTabbedCardUi(ViewPool viewPool, View view, PlatformHelper tabbedCardConfig, HeightCalculatorFactory heightCalculatorFactory, com.google.firebase.messaging.s textStyleProvider, TabsEventManager activeTabClickListener, TabsEventManager pageChangeListener) {
        this.viewPool = viewPool;
        this.tabbedCardConfig = tabbedCardConfig;
        this.heightCalculatorFactory = heightCalculatorFactory;
        this.textStyleProvider = textStyleProvider;
        this.activeTabClickListener = activeTabClickListener;
        this.pageChangeListener = pageChangeListener;
        mPager = view;
    }
}
