package app.widget;

/** Receives tab clicks and page changes. */
public class TabsEventManager {
}
