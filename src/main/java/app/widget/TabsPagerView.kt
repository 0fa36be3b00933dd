/*
 * Holds what is needed to bind a tabbed pager again: the binding context, the binder, the event
 * manager, a mutable state path and a map from each tab's container to its binding. rebindTabs
 * walks that map in insertion order. It binds each tab's view with the shared context and the
 * current path. Because path is a var, assigning a new path before calling rebindTabs changes the
 * path every tab is bound with.
 */
package app.widget

import android.view.View
import android.view.ViewGroup

import java.util.LinkedHashMap

import binding.BindingContext
import binding.DivBinder
import binding.ViewCreator

import platform.PlatformHelper

import pager.PagerController

import patch.PatchCache

import pool.ViewPool

import state.StatePath

import ui.BaseTabbedCardUi

class TabsPagerView(viewPool: ViewPool, view: View, tabbedCardConfig: PlatformHelper, heightCalculatorFactory: HeightCalculatorFactory, dynamicHeight: Boolean, bindingContext: BindingContext, textStyleProvider: com.google.firebase.messaging.s, viewCreator: ViewCreator, divBinder: DivBinder, divTabsEventManager: TabsEventManager, path: StatePath, divPatchCache: PatchCache) : BaseTabbedCardUi(viewPool, view, tabbedCardConfig, heightCalculatorFactory, textStyleProvider, divTabsEventManager, divTabsEventManager) {
    val div2View: View = view
    val dynamicHeight: Boolean = dynamicHeight
    val bindingContext: BindingContext = bindingContext
    val viewCreator: ViewCreator = viewCreator
    val divBinder: DivBinder = divBinder
    val tabsEventManager: TabsEventManager = divTabsEventManager
    var path: StatePath = path
    val patchCache: PatchCache = divPatchCache
    val tabViews: LinkedHashMap<ViewGroup, TabBinding> = LinkedHashMap()
    /**
     * The pager controller is built from the base class's pager when the object is constructed.
     */
    val pagerAdapter: PagerController = PagerController(mPager)

    fun rebindTabs() {
        for (entry in tabViews.entries) {
            val value = entry.value
            val tabView = value.view
            divBinder.bind(bindingContext, tabView, value.div, path)
            // Layout is requested on the tab's container after its view is bound, so a size change
            // from the new binding is measured.
            entry.key.requestLayout()
        }
    }
}
